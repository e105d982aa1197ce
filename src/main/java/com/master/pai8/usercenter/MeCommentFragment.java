/*
 * Shows a paged list of MyTruthBean items from the Truth_myCommentTruth endpoint, with
 * pull-to-refresh and load-more. onPrepare wires the swipe layout's listeners and sets the adapter
 * over the shared list. The first time the fragment becomes visible, it puts the layout into its
 * refreshing state. The page field is shared by refresh, load-more and the request callbacks: page
 * 1 replaces the list, later pages append, and a failed load-more steps page back.
 */
package com.master.pai8.usercenter;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.usercenter.adapter.MyReallyAdapter;
import com.master.pai8.usercenter.ben.MyTruthBean;
import com.master.pai8.usercenter.ben.MyTruthList;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeCommentFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    MyReallyAdapter interactionAdapter;
    /**
     * This list is given to the adapter when it is created. The request callback changes it in
     * place and then calls notifyDataSetChanged.
     */
    private List<MyTruthBean> dynamicListBeen = new ArrayList<>();
    private int page = 1;
    private int totalPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_comment;
    }


    @Override
    protected void onPrepare() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        interactionAdapter = new MyReallyAdapter(dynamicListBeen,false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(interactionAdapter);
    }

    @Override
    protected void onFirstVisibility() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onVisibility() {

    }

    private void getMyTruth() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        OkGo.<Pai8Response<MyTruthList>>post(HttpStaticData.Truth_myCommentTruth)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MyTruthList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<MyTruthList>> response) {
                        // Null data or a null list changes nothing. Page 1 clears the list before
                        // adding, so a refresh replaces the items. For example, page 3 adds its
                        // items after those of pages 1 and 2.
                        if (response.body().data != null) {
                            if (response.body().data.getList() != null) {
                                if (page == 1) dynamicListBeen.clear();
                                dynamicListBeen.addAll(response.body().data.getList());
                                interactionAdapter.notifyDataSetChanged();
                                totalPage = response.body().data.getTotal_page();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<Pai8Response<MyTruthList>> response) {
                        super.onError(response);
                        // The page > 1 check keeps a failed refresh at page 1.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        // This runs after either success or error, so both swipe indicators stop
                        // whatever the outcome.
                        super.onFinish();
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback clear the list before adding the response.
        page=1;
        getMyTruth();
    }


    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and stepped back if the request fails.
        // It stays advanced if the request returns no list.
        page++;
        getMyTruth();
    }
}
