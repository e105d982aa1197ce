/*
 * Shows truths near a given location. iniView reads "latLng" and "truth_id" from the intent
 * extras, binds the adapter to the shared truths list and sends one POST with those values. The
 * reply replaces the list's contents, moves the entry whose id equals truth_id to the top and
 * notifies the adapter. Pull-to-refresh and load-more are switched off and their handlers are
 * empty, so the list loads once per creation.
 */
package com.master.pai8.truth;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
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
import com.master.pai8.truth.adapter.NearTruthListAdapter;
import com.master.pai8.truth.ben.NearTrurhBean;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NearTruthActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The adapter holds this same list instance, so clearing and refilling it in place is how the
     * view updates; assigning a new list would leave the adapter showing the old one.
     */
    private List<NearTrurhBean> truths = new ArrayList<>();

    private LatLng imageLatLng;
    private String truth_id;
    private NearTruthListAdapter nearTruthListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_truth;
    }

    @Override
    protected void iniView() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The listeners are registered, but both gestures are disabled, so onRefresh and
        // onLoadMore are not reached by swiping.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearTruthListAdapter = new NearTruthListAdapter();
        nearTruthListAdapter.setTruths(truths);
        recyclerView.setAdapter(nearTruthListAdapter);
        // The extras must exist and contain a "latLng" parcelable, because getNearTruthList reads
        // its longitude and latitude straight away.
        imageLatLng = getIntent().getExtras().getParcelable("latLng");
        truth_id = getIntent().getExtras().getString("truth_id");
        getNearTruthList();
    }

    private void getNearTruthList() {
        Map<String, String> params = new ArrayMap<>();
        params.put("lng", "" + imageLatLng.longitude);
        params.put("lat", "" + imageLatLng.latitude);
        params.put("truth_id", "" + truth_id);

        OkGo.<Pai8Response<List<NearTrurhBean>>>post(HttpStaticData.MOMENT_GET_NER_TRUTHLIST)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<List<NearTrurhBean>>>(NearTruthActivity.this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<List<NearTrurhBean>>> response) {
                        // Clearing first makes each reply replace the list rather than append to
                        // it; a null data field leaves the list empty.
                        truths.clear();
                        if (response.body().data != null) truths.addAll(response.body().data);
                        NearTrurhBean nearTrurhBean = null;
                        // Only the first match moves. For example, ids [a, b, c] with truth_id b
                        // give removal at index 1 and reinsertion at 0, so the list becomes [b, a,
                        // c]; with no match the order is unchanged.
                        for (int i = 0; i < truths.size(); i++) {
                            if (truths.get(i).getTruth_id().equals(truth_id)) {
                                nearTrurhBean = truths.get(i);
                                truths.remove(i);
                                break;
                            }
                        }
                        if (nearTrurhBean != null)
                            truths.add(0, nearTrurhBean);

                        nearTruthListAdapter.notifyDataSetChanged();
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
        setTitleMiddle("附近真相");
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

    }

    @Override
    public void onLoadMore() {

    }

}
