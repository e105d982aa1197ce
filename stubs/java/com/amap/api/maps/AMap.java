// Stands in for AMap 3D SDK's com.amap.api.maps.AMap (the served 3D jar's renderer is native code that cannot
// load here). The map's state, computed for real: the camera (centre and zoom, no tilt or rotation), the markers
// in the order they were added, the my-location layer (fed by the com.amap.api.location stand-in, that is by
// android.location.LocationManager) and the listeners. Camera changes take effect at once (no animation); the
// camera listener hears of them on the main looper, and at once while a finger drags the map. The map view
// (TextureMapView) draws the markers and routes a tap on a marker to the marker click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        /** Returns true when it has handled the click; otherwise the map centres on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        /** A fix, or a failure: then latitude/longitude are 0 and getExtras() holds "errorCode" and "errorInfo". */
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int markerCount;
    // AMap's default camera: Beijing at zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private TextureMapView view;

    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient myLocationClient;
    private Location myLocation;

    AMap(Context context) {
        this.context = context.getApplicationContext();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in has no indoor maps. */
    public void showIndoorMap(boolean enable) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.applyTo(cameraPosition));
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update.applyTo(cameraPosition));
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view != null ? view.getWidth() : 0, view != null ? view.getHeight() : 0);
    }

    /** Metres per screen pixel at the camera target. */
    public float getScalePerPixel() {
        return Projection.scalePerPixel(cameraPosition);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + (++markerCount), options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    /** The markers whose position is inside the visible region, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (bounds.contains(marker.getPosition())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    /** Removes all markers; the my-location dot stays when keepMyLocationOverlay is true. */
    public void clear(boolean keepMyLocationOverlay) {
        markers.clear();
        if (!keepMyLocationOverlay) {
            myLocation = null;
        }
        invalidate();
    }

    /** Takes effect at the next (re)start of the location layer, which happens here when it is on. */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            startMyLocation();
        }
    }

    /** Turning it on starts locating (again) with the current style: each call gives a new fix. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startMyLocation();
        } else {
            stopMyLocation();
        }
    }

    private void startMyLocation() {
        stopMyLocation();
        final int type = myLocationStyle.getMyLocationType();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(type <= MyLocationStyle.LOCATION_TYPE_LOCATE);
        option.setInterval(myLocationStyle.getInterval());
        option.setNeedAddress(false);
        myLocationClient = new AMapLocationClient(context);
        myLocationClient.setLocationOption(option);
        myLocationClient.setLocationListener(location -> onMyLocation(location, type));
        myLocationClient.startLocation();
    }

    void stopMyLocation() {
        if (myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    private void onMyLocation(AMapLocation location, int type) {
        Bundle extras = new Bundle();
        extras.putInt("errorCode", location.getErrorCode());
        extras.putString("errorInfo", location.getErrorInfo());
        location.setExtras(extras);
        if (location.getErrorCode() == 0) {
            myLocation = location;
            if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE) {
                changeCamera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom));
            }
            invalidate();
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    private void changeCamera(CameraPosition position) {
        setCamera(position);
        final CameraPosition moved = cameraPosition;
        mainHandler.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(moved);
                onCameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = new CameraPosition(position.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)));
        invalidate();
    }

    // ---- called by TextureMapView ----

    void attachView(TextureMapView mapView) {
        view = mapView;
    }

    /** A finger moved the map by (dx, dy) pixels: the centre moves the other way. */
    void dragBy(float dx, float dy) {
        setCamera(new CameraPosition(getProjection().fromScreenLocation(
                new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy))), cameraPosition.zoom));
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    void dragFinished() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            changeCamera(new CameraPosition(marker.getPosition(), cameraPosition.zoom));
        }
    }

    List<Marker> markers() {
        return markers;
    }

    Location myLocation() {
        return myLocation;
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }
}
