/*
 * Lists recommended items near a point passed as the Parcelable extra latLng, in a two-column grid
 * whose first item spans both columns. iniView wires the list, reads the point and requests items
 * from the endpoint the map uses. It sends fixed type 3 and tag_id 0 and no radius. The response
 * replaces rooms, the list the adapter holds. Pull to refresh and load more are both turned off,
 * and their handlers would only repeat the same request.
 */
package com.master.pai8.chatroom;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.chatroom.adapter.NearListChatAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NearChatListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener {
    private LatLng imageLatLng;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private NearListChatAdapter listChatAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    @Override
    protected void iniView() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Both gestures are disabled, so onRefresh and onLoadMore only run if something enables
        // them later.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position==0){
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ListChatDecoration(DisplayUtil.dip2px(this, 3f)));
        listChatAdapter = new NearListChatAdapter();
        listChatAdapter.setRooms(rooms);
        recyclerView.setAdapter(listChatAdapter);
        // Must be read before getMonentList, which dereferences it. A missing extras bundle fails
        // here, and a missing key fails in the request.
        imageLatLng= getIntent().getExtras().getParcelable("latLng");
        getMonentList();
    }

    /**
     * Handed to the adapter in iniView. Changing it in place and calling notifyDataSetChanged
     * updates the grid.
     */
    private List<MapChatData> rooms=new ArrayList<>();

    private void getMonentList() {
        Map<String, String> params = new ArrayMap<>();
        params.put("lng", "" + imageLatLng.longitude);
        params.put("lat", "" + imageLatLng.latitude);
        params.put("type", "3");
        params.put("tag_id", "0");
        OkGo.<Pai8Response<List<MapChatData>>>post(HttpStaticData.MOMENT_GET_RECOMMEND)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<List<MapChatData>>>(this) {

                    @Override
                    public void onSuccess(Response<Pai8Response<List<MapChatData>>> response) {
                        // Cleared before the null check, so a response without data empties the
                        // list.
                        rooms.clear();
                        if (response.body().data != null) {
                            rooms.addAll(response.body().data);
                        }
                        listChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                });
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("附近的此刻在");
        setTitleLeftBack();
    }

    @Override
    protected void onClickTitleLeft() {
        onBackPressed();
    }

    @Override
    protected void onClickTitleRight() {

    }

    @Override
    public void onRefresh() {
        // Repeats the whole request with the same parameters; no page is sent.
        getMonentList();
    }

    @Override
    public void onLoadMore() {
        getMonentList();
    }
}
