// Stands in for AMap 3D SDK's com.amap.api.maps.TextureMapView, the view of TextureSupportMapFragment. With no
// map tiles here it draws a plain background, the markers (image hanging from the position), the my-location dot
// and, when UiSettings asks, a scale bar. A drag moves the camera; a tap on a marker's image clicks that marker
// (the topmost one).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Unlike AMap's TextureMapView, a FrameLayout that the host drives through onCreate, onResume,
 * onPause and onDestroy, this plain View needs no lifecycle calls and takes only one-finger drags
 * and taps, so pinch zoom and fling do nothing.
 */
class TextureMapView extends View {
    private static final float DEFAULT_MARKER_RADIUS = 12f;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    TextureMapView(Context context, AMap map) {
        super(context);
        this.map = map;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        map.attachView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        canvas.drawColor(Color.rgb(0xEE, 0xEA, 0xE2));

        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getOptions().getIcon() != null ? marker.getOptions().getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(p.x, p.y - DEFAULT_MARKER_RADIUS, DEFAULT_MARKER_RADIUS, paint);
            }
        }

        Location myLocation = map.myLocation();
        if (myLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 13f, paint);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, 10f, paint);
        }

        if (map.getUiSettings().isScaleControlsEnabled()) {
            float left = 16f;
            float bottom = height - 16f;
            paint.setColor(Color.DKGRAY);
            paint.setStrokeWidth(3f);
            canvas.drawLine(left, bottom, left + 100f, bottom, paint);
            canvas.drawText(Math.round(map.getScalePerPixel() * 100) + " m", left, bottom - 6f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Second-finger events fall through to default and are swallowed, where AMap would treat
        // them as a zoom or rotate gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    map.dragBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragFinished();
                } else {
                    Marker marker = markerAt(x, y);
                    if (marker != null) {
                        map.clickMarker(marker);
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragFinished();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getOptions().getIcon() != null ? marker.getOptions().getIcon().getBitmap() : null;
            float w = icon != null ? icon.getWidth() : 2 * DEFAULT_MARKER_RADIUS;
            float h = icon != null ? icon.getHeight() : 2 * DEFAULT_MARKER_RADIUS;
            if (new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }
}
