/*
 * Shows recommended items as markers on an AMap map and reloads them as the map moves. When a
 * camera move ends, a location fix arrives, a filter is chosen or a POI is picked, getMonentList
 * either re-clusters the cached list or posts the centre, filter and a radius sized to the screen
 * to the server. mapAddChat then draws one marker per cluster. markerDatas links each drawn marker
 * id to its cluster, so onMarkerClick can zoom in, open a detail or chat screen, or show the
 * cluster's members in the sliding grid panel. The map, adapter, panel animation, marker listener
 * and RxBus subscription are all set up in onFirstVisibility, so clicks and RxBus messages are
 * only handled after it runs.
 */
package com.master.pai8.chatroom;

import android.content.Intent;
import android.location.Location;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.Api.RxBusStatic;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.chatroom.adapter.MapMarkerAdapter;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.MarkeUtils;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.map.AggregationUtils;
import com.master.pai8.utils.rxevent.rxbus.RxBus;
import com.master.pai8.utils.rxevent.rxbus.pojo.Msg;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives location fixes through onMyLocationChange, which myLoction registers, and marker taps
 * through onMarkerClick, which onFirstVisibility registers.
 */
public class MapChatFragment extends BaseLazyFragment implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener {
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;
    private Disposable disposable;
    private MapMarkerAdapter mapMarkerAdapter;

    @BindView(R.id.markesList)
    RecyclerView markesList;

    @BindView(R.id.markesListView)
    LinearLayout markesListView;

    @BindView(R.id.titleSize)
    TextView titleSize;

    @BindView(R.id.meetRefresh)
    ImageView meetRefreshl;

    private MapMarkerListAnimation mapMarkerListAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_chat;
    }

    @Override
    protected void onPrepare() {
        if (aMap == null) {
            // onPrepare and onFirstVisibility both fetch the map lazily from the child fragment
            // with id map, so whichever runs first sets it. The cast requires that child to be a
            // TextureSupportMapFragment.
            aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
    }

    @Override
    protected void onFirstVisibility() {
        if (aMap == null) {
            aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        // Without a map, the map setup is skipped, but the refresh button, panel, adapter and
        // RxBus wiring below still run.
        if (aMap != null) {
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(false);
            mUiSettings.setScaleControlsEnabled(true);
            mUiSettings.setTiltGesturesEnabled(true);
            aMap.showIndoorMap(true);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Every finished camera move ends here, including the animations started by
                    // onMyLocationChange, onPoiItem and onMarkerClick. The cache check in
                    // getMonentList decides whether the move costs a request.
                    getMonentList(cameraPosition.target);

                    LogUtils.e("lgr_map", cameraPosition.target.toString() + " " + aMap.getScalePerPixel() + "  " + cameraPosition.zoom);
                }
            });

            // The map starts at MAP_DEFT_ZOOM before any location is known. myLoction then turns
            // on location, and its callback centres the map on the user.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_DEFT_ZOOM));
            myLoction();

        }
        // The refresh button only re-runs location setup when StartPai8Data.userLatLng is set,
        // which onMyLocationChange does.
        RxUtil.click(meetRefreshl).subscribe(o -> {
            if (StartPai8Data.userLatLng != null) {
                myLoction();
            }
        });
        mapMarkerListAnimation = new MapMarkerListAnimation(getActivity(), markesListView, markesList);
        // Tapping the panel's backdrop calls hideCloseBar on the host, so the cast requires the
        // fragment to be hosted by MainActivity.
        RxUtil.click(markesListView).subscribe(o->{
            ((MainActivity)getActivity()).hideCloseBar();
        });
        mapMarkerAdapter = new MapMarkerAdapter();
        // Two columns: MapMarkerDecoration pads each item by its column, and
        // MapMarkerListAnimation sizes the panel for this half-width layout.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        markesList.setLayoutManager(manager);
        markesList.addItemDecoration(new MapMarkerDecoration());
        markesList.setAdapter(mapMarkerAdapter);
        rxBusReceive();
    }

    private void rxBusReceive() {

        // Kept so onDestroy can unregister it. Only MAP_CLOSE_MARKERS messages are acted on.
        disposable = RxBus.getInstance().tObservable(Msg.class)
                .subscribe(new Consumer<Msg>() {
                    @Override
                    public void accept(Msg msg) throws Exception {
                        if (msg.code == RxBusStatic.MAP_CLOSE_MARKERS) {
                            // hide() animates views, so it is posted to the UI thread.
                            activity.runOnUiThread(()->mapMarkerListAnimation.hide());
                        }
                    }
                });
    }


    /**
     * type and tag_id are the filter sent to the server. lastType and lastTag_id record the filter
     * of the last request, and lastZoom its zoom. centerDistance is in metres, and its initial
     * value is never compared, because the first request recomputes it before any check.
     */
    private int type = 3;
    private int tag_id = 0;
    /**
     * Zoom used for the first view and for location and POI jumps. onMarkerClick compares against
     * MarkeUtils.MAP_DEFT_ZOOM instead, which is a separate constant.
     */
    private int MAP_DEFT_ZOOM = 12;
    /**
     * Holds the last server result. When a load is answered from cache, its items are re-clustered
     * in place.
     */
    private List<MapChatData> mapChatDatas = new ArrayList<>();
    /**
     * Maps each drawn marker's id to its cluster. Each mapAddChat clears and refills it.
     */
    private HashMap<String, MapChatData> markerDatas = new HashMap<>();
    private double centerDistance = 1000;
    private LatLng lastLatLng = null;
    int lastType, lastTag_id;
    float lastZoom;

    /**
     * The server is skipped when the new centre is within centerDistance of the last requested
     * centre, the filter is unchanged and the map is not zoomed further out. The cached items are
     * then reset and re-clustered for the current zoom.
     */
    private void getMonentList(LatLng mLatLng) {
        if (lastLatLng != null) {
            float distan = AMapUtils.calculateLineDistance(mLatLng, lastLatLng);//两点间距离
            LogUtils.e("lgr", "centerDistance " + centerDistance + "  distan" + distan);
            // The threshold is the centerDistance computed at the last request. Zooming out,
            // moving past that distance, or a new type or tag_id forces a request.
            if (distan <= centerDistance && lastType == type && lastTag_id == tag_id && aMap.getCameraPosition().zoom >= lastZoom) {
                for (MapChatData chatData : mapChatDatas) {
                    chatData.clear();
                }
                mapAddChat(mapChatDatas);
                return;
            }
        }
        // These are recorded before the request is sent. A request that fails or brings no data
        // clears lastLatLng, so the next load asks the server again.
        lastLatLng = mLatLng;
        lastType = type;
        lastTag_id = tag_id;
        lastZoom = aMap.getCameraPosition().zoom;
        Map<String, String> params = new ArrayMap<>();
        params.put("lng", "" + mLatLng.longitude);
        params.put("lat", "" + mLatLng.latitude);
        params.put("type", "" + type);

        // radius is the half-diagonal of the real screen in metres, and centerDistance is that
        // half-diagonal minus half the display height. For example, a 1080 by 1920 real screen
        // gives a half-diagonal of about 1101 px. If getDisplayheightPixels gave 1800 and the
        // scale were 10 m per pixel, radius would be about 11014 m and centerDistance about (1101
        // − 900) × 10 ≈ 2014 m.
        double widthSquared = Math.pow(DisplayUtil.getDisplayRealWidthPixels(getContext()), 2);
        double heightSquared = Math.pow(DisplayUtil.getDisplayRealheightPixels(getContext()), 2);
        double diagonal = Math.sqrt(widthSquared + heightSquared);//对角线
        diagonal = diagonal / 2;
        centerDistance = (diagonal - DisplayUtil.getDisplayheightPixels(getContext()) / 2) * aMap.getScalePerPixel();
        LogUtils.e("lgr", "对角线 " + diagonal + "centerDistance " + centerDistance);
        params.put("radius", diagonal * aMap.getScalePerPixel() + "");//地图显示距离
        params.put("tag_id", "" + tag_id);
        OkGo.<Pai8Response<List<MapChatData>>>post(HttpStaticData.MOMENT_GET_RECOMMEND)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<List<MapChatData>>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Pai8Response<List<MapChatData>>> response) {
                        // Null data leaves the current markers and the cache as they are, but the
                        // next load asks the server again.
                        if (response.body().data != null) {
                            // The cache is replaced before drawing. A later cache hit therefore
                            // re-clusters exactly the objects passed to mapAddChat here.
                            mapChatDatas.clear();
                            mapChatDatas.addAll(response.body().data);
                            mapAddChat(response.body().data);
                        } else {
                            lastLatLng = null;
                        }
                    }

                    @Override
                    public void onError(Response<Pai8Response<List<MapChatData>>> response) {
                        super.onError(response);
                        lastLatLng = null;
                    }

                });
    }

    private void mapAddChat(List<MapChatData> mapChatData) {
        // clear(true) removes the overlays but keeps the my-location display. markerDatas is
        // cleared at the same time so no old marker id stays mapped.
        aMap.clear(true);
        markerDatas.clear();
        // Clusters depend on the current camera, which is why a cache hit after a zoom still comes
        // through here.
        List<MapChatData> clusters = AggregationUtils.calculateClusters(aMap, mapChatData, 200);
        for (MapChatData chatData : clusters) {
            // Each marker and its markerDatas entry are added together in the icon callback, so
            // every marker drawn here can be found in onMarkerClick. lat and lng arrive as
            // strings, and a non-numeric one makes parseDouble throw NumberFormatException.
            MarkeUtils.creatMarkerIcon(getContext(), aMap,chatData, new MarkeUtils.OnMarkerIconBitmpListener() {
                @Override
                public void markerIconBitmp(MapChatData chatData,BitmapDescriptor bitmapDescriptor) {
                    Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(chatData.getLat()), Double.parseDouble(chatData.getLng()))).icon(bitmapDescriptor));
                    markerDatas.put(marker.getId(), chatData);
                }
            });
        }
    }

    private void myLoction() {
        // Uses LOCATE mode with a 2000 ms interval. Fixes are delivered to onMyLocationChange
        // through the listener set last.
        myLocationStyle = new MyLocationStyle();

        myLocationStyle.interval(2000);

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    protected void onVisibility() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unRegister(disposable);
    }

    @Override
    public void onMyLocationChange(Location location) {
        LogUtils.e("location", String.valueOf(location));
        if (location != null) {
            // Stored in the shared StartPai8Data, which the refresh button and chooseMode check
            // before reloading. Each fix moves the camera back to the user at MAP_DEFT_ZOOM and
            // loads around that point.
            StartPai8Data.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(StartPai8Data.userLatLng, MAP_DEFT_ZOOM));
            getMonentList(StartPai8Data.userLatLng);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers added by mapAddChat have an entry here; any other marker is left to the
        // map's default handling.
        MapChatData chatData = markerDatas.get(marker.getId());
        if (chatData == null) {
            return false;
        }
        // At or above MarkeUtils.MAP_DEFT_ZOOM, a cluster of several items opens the grid panel. A
        // single item opens TruthDetailActivity when content_type is 1, or ChatActivity with its
        // moment id otherwise. Below that zoom, the map zooms two levels in on the marker, and the
        // camera-finish callback then reloads.
        if (aMap.getCameraPosition().zoom >= MarkeUtils.MAP_DEFT_ZOOM) {
            if (chatData.getmClusterItems().size() > 1) {
                show(chatData);
            } else {
                if (chatData.getContent_type() == 1) {
                    startActivity(new Intent(getContext(), TruthDetailActivity.class).putExtra("truth_id", chatData.getTruth_id()));
                } else {
                    startActivity(new Intent(getContext(), ChatActivity.class).putExtra("groupName", chatData.getMoment_id()));
                }
            }
        } else if (aMap.getCameraPosition().zoom < MarkeUtils.MAP_DEFT_ZOOM) {
            LatLng mLatLng = new LatLng(Double.parseDouble(chatData.getLat()), Double.parseDouble(chatData.getLng()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, aMap.getCameraPosition().zoom + 2));
        }
        // Returning true marks the tap as handled, so the map does not apply its own marker click
        // behaviour.
        return true;
    }

    public int getType() {
        return type;
    }

    public int getTagId() {
        return tag_id;
    }

    /**
     * Stores the filter that getMonentList sends. A changed type or tag_id fails its cache check,
     * so the server is asked. Nothing reloads until a location is known.
     */
    public void chooseMode(int type, int tag_id) {
        this.type = type;
        this.tag_id = tag_id;
        if (StartPai8Data.userLatLng != null) {
            getMonentList(StartPai8Data.userLatLng);
        }
    }

    /**
     * Loads around the picked POI at once. When the animation ends, the camera-finish callback
     * calls getMonentList again for the same centre.
     */
    public void onPoiItem(PoiItem poiItem) {
        LatLng mLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, MAP_DEFT_ZOOM));
        getMonentList(mLatLng);
    }

    private void show(MapChatData chatData) {
        // An empty cluster does nothing. Otherwise the title shows the member count,
        // MainActivity's marker animation is started, and the panel is sized for that count before
        // the adapter receives the members.
        if (chatData.getmClusterItems().size() > 0) {
            titleSize.setText("当前列表(" + chatData.getmClusterItems().size() + ")");
            ((MainActivity)getActivity()).getMapMarkerAnimation().show();
            mapMarkerListAnimation.show(chatData.getmClusterItems().size());
            mapMarkerAdapter.setRooms(chatData.getmClusterItems());
            mapMarkerAdapter.notifyDataSetChanged();
        }
    }


}
