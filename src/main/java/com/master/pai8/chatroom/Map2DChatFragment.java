/*
 * Shows moments on a 2D map as clustered markers and loads them from the server around the camera
 * centre. A settled camera, a location fix, a mode change or a chosen POI all call getMonentList.
 * It either redraws the cached list or posts the centre, type, tag_id and a screen-derived radius.
 * mapAddChat clusters the result and records each marker's data in markerDatas, which
 * onMarkerClick reads to open a list panel, open a detail screen or zoom in. An RxBus message
 * hides the list panel, and that subscription is disposed in onDestroy.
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

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.TileOverlayOptions;
import com.amap.api.maps2d.model.TileProvider;
import com.amap.api.maps2d.model.UrlTileProvider;
import com.amap.api.services.core.PoiItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.Api.RxBusStatic;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.base.StartPai8Data2D;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.chatroom.adapter.MapMarkerAdapter;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.MarkeUtils2D;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.map.Aggregation2DUtils;
import com.master.pai8.utils.rxevent.rxbus.RxBus;
import com.master.pai8.utils.rxevent.rxbus.pojo.Msg;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to its own map for location fixes and marker clicks; both listeners are registered in
 * onFirstVisibility and myLoction.
 */
public class Map2DChatFragment extends BaseLazyFragment implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener {

    /**
     * Taken from the child SupportMapFragment with id map; the methods below assume it is set once
     * onFirstVisibility has run.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;

    @BindView(R.id.markesList)
    RecyclerView markesList;
    @BindView(R.id.markesListView)
    LinearLayout markesListView;
    @BindView(R.id.titleSize)
    TextView titleSize;

    @BindView(R.id.meetRefresh)
    ImageView meetRefreshl;
    //聚合地图 初始级别
    private int MAP_DEFT_ZOOM = 12;

    private MapMarkerListAnimation mapMarkerListAnimation;
    private MapMarkerAdapter mapMarkerAdapter;

    private Disposable disposable;
    /**
     * Filters sent with every request; chooseMode changes them, and a change forces a new request.
     */
    private int type = 3;
    private int tag_id = 0;


    /**
     * Marker id to the cluster it draws; emptied and refilled by each mapAddChat.
     */
    private HashMap<String, MapChatData> markerDatas = new HashMap<>();
    /**
     * Last list the server returned; redrawn without a request while the centre stays within
     * centerDistance and the map is not zoomed further out.
     */
    private List<MapChatData> mapChatDatas = new ArrayList<>();
    /**
     * Metres the centre may move before a new request is needed; 1000 applies only until the first
     * request computes it.
     */
    private double centerDistance = 1000;
    /**
     * Snapshot of the last request's centre, filters and zoom, compared against in getMonentList.
     */
    private LatLng lastLatLng = null;
    int lastType;
    int lastTag_id;
    float lastZoom;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_map2d_chat;
    }

    @Override
    protected void onPrepare() {
        if (aMap == null) {
            aMap = ((SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
    }

    @Override
    protected void onFirstVisibility() {

        // Set before the map draws its first frame.
        MapsInitializer.loadWorldGridMap(true);
        if (aMap == null) {
            aMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        if (aMap != null) {
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(false);
            mUiSettings.setScaleControlsEnabled(true);

            aMap.setOnMarkerClickListener(this);
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {


                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Every settled camera move reloads, including the moves started by
                    // onMyLocationChange, onPoiItem and onMarkerClick.
                    getMonentList(cameraPosition.target);
                    LogUtils.e("lgr_map", cameraPosition.target.toString() + " " + aMap.getScalePerPixel() + "  " + cameraPosition
                            .zoom);
                }
            });


            aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_DEFT_ZOOM));
            // Requests a single fix; onMyLocationChange then centres the map and loads.
            myLoction();


            // Supplies 256-pixel tiles addressed by x, y and zoom; a malformed URL makes the
            // method return null.
            TileProvider tileProvider = new UrlTileProvider(256, 256) {
                @Override
                public URL getTileUrl(int x, int y, int zoom) {
                    URL url = null;
                    try {
                        url = new URL(String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, zoom));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    return url;
                }
            };

            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                    .memoryCacheEnabled(true).memCacheSize(100000);
            aMap.addTileOverlay(tileOverlayOptions);
        }
        // Refresh only locates again after a fix has been stored.
        RxUtil.click(meetRefreshl).subscribe(o -> {
            if (StartPai8Data2D.userLatLng != null)
                myLoction();
        });
        mapMarkerListAnimation = new MapMarkerListAnimation(getActivity(), markesListView, markesList);


        RxUtil.click(markesListView).subscribe(o -> {
            ((MainActivity) getActivity()).hideCloseBar();
        });

        mapMarkerAdapter = new MapMarkerAdapter();
        // Two columns of cluster items in the list panel.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        markesList.setLayoutManager(manager);
        markesList.addItemDecoration(new MapMarkerDecoration());
        markesList.setAdapter(mapMarkerAdapter);


        rxBusReceive();
    }


    private void rxBusReceive() {
        // The event may arrive off the main thread, so hiding the panel is posted to the UI
        // thread.
        disposable = RxBus.getInstance().tObservable(Msg.class).subscribe(new Consumer<Msg>() {
            @Override
            public void accept(Msg msg) throws Exception {
                if (msg.code == RxBusStatic.MAP_CLOSE_MARKERS) {
                    activity.runOnUiThread(() -> mapMarkerListAnimation.hide());

                }
            }
        });
    }


    /**
     * The cache is reused only when all four conditions hold. The centre must move at most
     * centerDistance. Type and tag_id must be unchanged. Zoom must be equal or greater, so the
     * view shows no more ground than the last radius covered. Otherwise the snapshot is updated
     * and a request is posted.
     */
    private void getMonentList(LatLng mLatLng) {
//        有范围就不请求
        if (lastLatLng != null) {
            float distan = AMapUtils.calculateLineDistance(mLatLng, lastLatLng);
            LogUtils.e("lgr", "centerDistance " + centerDistance + "  distan" + distan);
            if (distan <= centerDistance && lastType == type && lastTag_id == tag_id && aMap.getCameraPosition().zoom >= lastZoom) {
                // Each cached item's clear() is called before the same objects are clustered
                // again.
                for (MapChatData chatData : mapChatDatas)
                    chatData.clear();
                mapAddChat(mapChatDatas);
                return;
            }
        }
        // Recorded before the request is sent; a request that fails or brings no data clears
        // lastLatLng, so the next load asks again.
        lastLatLng = mLatLng;
        lastType = type;
        lastTag_id = tag_id;
        lastZoom = aMap.getCameraPosition().zoom;
        Map<String, String> params = new ArrayMap<>();
        params.put("lng", mLatLng.longitude + "");
        params.put("lat", mLatLng.latitude + "");
        params.put("type", type + "");
        // Example: a real display of 1080x1920 gives a half diagonal of about 1101 px. With a
        // usable height of 1800 px and 10 m per pixel, centerDistance is (1101 - 900) * 10, about
        // 2010 m. The radius is 1101 * 10, about 11010 m.
        double widthSquared = Math.pow(DisplayUtil.getDisplayRealWidthPixels(getContext()), 2);
        double heightSquared = Math.pow(DisplayUtil.getDisplayRealheightPixels(getContext()), 2);
        double diagonal = Math.sqrt((widthSquared + heightSquared)) / 2;//半条对角线
        // The usable height can be smaller than the real height, which widens this margin.
        centerDistance = (diagonal - (DisplayUtil.getDisplayheightPixels(getContext()) / 2)) * aMap.getScalePerPixel();
        LogUtils.e("lgr", "对角线 " + diagonal + "centerDistance " + centerDistance);
        params.put("radius", diagonal * (aMap.getScalePerPixel()) + "");
        params.put("tag_id", tag_id + "");

        // Tagged with the fragment so OkGo can cancel it by tag.
        OkGo.<Pai8Response<List<MapChatData>>>post(HttpStaticData.MOMENT_GET_RECOMMEND).tag(this).params(params).execute(new
                DialogCallback<Pai8Response<List<MapChatData>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<List<MapChatData>>> response) {
                        if (response.body().data == null) {
                            lastLatLng = null;
                            return;
                        }
                        // The cache is replaced before drawing, so later cache hits redraw this
                        // list.
                        mapChatDatas.clear();
                        mapChatDatas.addAll(response.body().data);
                        mapAddChat(response.body().data);
                    }

                    @Override
                    public void onError(Response<Pai8Response<List<MapChatData>>> response) {
                        super.onError(response);
                        lastLatLng = null;
                    }
                });
    }


    /**
     * Removes everything from the map and markerDatas, then groups the items with
     * Aggregation2DUtils at a 200 setting. Each marker is added when MarkeUtils2D hands back its
     * icon, placed at the item's lat and lng strings parsed as doubles.
     */
    private void mapAddChat(List<MapChatData> mapChatData) {
        aMap.clear();
        markerDatas.clear();
        List<MapChatData> clusters = Aggregation2DUtils.calculateClusters(aMap, mapChatData, 200);
        for (MapChatData chatData : clusters) {
            MarkeUtils2D.creatMarkerIcon(getContext(), aMap, chatData, new MarkeUtils2D.OnMarkerIconBitmpListener() {
                @Override
                public void markerIconBitmp(MapChatData chatData, BitmapDescriptor bitmapDescriptor) {
                    Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble
                            (chatData.getLat()), Double.parseDouble(chatData.getLng()))).icon(bitmapDescriptor));
                    markerDatas.put(marker.getId(), chatData);
                }
            });
        }


    }

    /**
     * LOCATE mode takes one fix and moves the camera; the 2000 ms interval only matters in
     * continuous modes.
     */
    private void myLoction() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝色样式类
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        //定位一次，且将视角移动到地图中心点。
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
            StartPai8Data2D.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(StartPai8Data2D.userLatLng, MAP_DEFT_ZOOM));
            getMonentList(StartPai8Data2D.userLatLng);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MapChatData chatData = markerDatas.get(marker.getId());
        // A marker not added by mapAddChat is left to the map's default handling.
        if (chatData == null)
            return false;
        // At or above the threshold, a cluster of several items opens the list panel. A single
        // item opens the truth detail when content_type is 1 and otherwise the chat named by its
        // moment_id.
        if (aMap.getCameraPosition().zoom >= MarkeUtils2D.MAP_DEFT_ZOOM) {
            if (chatData.getmClusterItems().size() > 1) {
                show(chatData);
            } else {
                if (chatData.getContent_type() == 1) {
                    startActivity(new Intent(getContext(), TruthDetailActivity.class).putExtra("truth_id", chatData.getTruth_id()));
                } else
                    startActivity(new Intent(getContext(), ChatActivity.class).putExtra("groupName", chatData.getMoment_id()));
            }
        } else if (aMap.getCameraPosition().zoom < MarkeUtils2D.MAP_DEFT_ZOOM) {

            // Below the threshold, the map zooms two levels in on the cluster, for example 10 to
            // 12. The settled camera then triggers a reload.
            LatLng mLatLng = new LatLng(Double.parseDouble(chatData.getLat()), Double.parseDouble(chatData.getLng()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, aMap.getCameraPosition().zoom +
                    2.0F));
        }
        // Consumes the click so the default marker handling does not run.
        return true;
    }

    public int getType() {
        return type;
    }

    public int getTagId() {
        return tag_id;
    }

    /**
     * Changing type or tag_id makes the next getMonentList miss the cache. Without a stored fix
     * nothing is loaded until one arrives.
     */
    public void chooseMode(int type, int tag_id) {
        this.type = type;
        this.tag_id = tag_id;
        if (StartPai8Data2D.userLatLng != null) {
            getMonentList(StartPai8Data2D.userLatLng);
        }

    }

    /**
     * Centres on the POI at MAP_DEFT_ZOOM and loads around it right away, without waiting for the
     * camera to settle.
     */
    public void onPoiItem(PoiItem poiItem) {

        LatLng mLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, MAP_DEFT_ZOOM));
        getMonentList(mLatLng);
    }

    /**
     * Shows the count in the title, opens MainActivity's marker panel and this list animation,
     * then hands the cluster's items to the adapter. An empty cluster changes nothing.
     */
    private void show(MapChatData chatData) {


        if (chatData.getmClusterItems().size() > 0) {
            titleSize.setText("当前列表(" + chatData.getmClusterItems().size() + ")");
            ((MainActivity) getActivity()).getMapMarkerAnimation().show();
            mapMarkerListAnimation.show(chatData.getmClusterItems().size());
            mapMarkerAdapter.setRooms(chatData.getmClusterItems());
            mapMarkerAdapter.notifyDataSetChanged();
        }
    }
}
