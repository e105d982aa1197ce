/*
 * Lists the user's own MyTruthBean items from the Truth_myTruth endpoint, with pull-to-refresh,
 * paged load-more and long-press delete. The fragment itself is the adapter's long-press listener.
 * onLongClick shows a confirmation naming the item's title, and on confirm deletMyTruth posts its
 * id and removes the row at the given position on code 200. The page field is shared by refresh,
 * load-more and the request callbacks. Refresh turns load-more back on and resets to page 1, and
 * each successful page uses total_page to decide whether load-more stays on.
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
import com.master.pai8.widget.ChatMessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeSendeFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener, OnLongClickListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    MyReallyAdapter interactionAdapter;
    /**
     * This list is given to the adapter when it is created. The request and delete callbacks
     * change it in place.
     */
    private List<MyTruthBean> dynamicListBeen = new ArrayList<>();
    private int page = 1;
    private int totalPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sende_me;
    }


    @Override
    protected void onPrepare() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // MeCommentFragment passes false as the second argument to the same adapter type, while
        // this fragment passes true.
        interactionAdapter = new MyReallyAdapter(dynamicListBeen, true);
        interactionAdapter.setOnLongClickListener(this);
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
        OkGo.<Pai8Response<MyTruthList>>post(HttpStaticData.Truth_myTruth)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MyTruthList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<MyTruthList>> response) {
                        if (response.body().data != null) {
                            if (response.body().data.getList() != null) {
                                // Page 1 replaces the list and later pages append. Null data or a
                                // null list leaves the items, the page and the load-more state
                                // unchanged.
                                if (page == 1) dynamicListBeen.clear();
                                dynamicListBeen.addAll(response.body().data.getList());
                                interactionAdapter.notifyDataSetChanged();
                                // With total_page 3, pages 1 and 2 leave load-more on and page 3
                                // turns it off. With total_page 0, page 1 turns it off.
                                totalPage = response.body().data.getTotal_page();
                                // The last page switches load-more off until the next refresh.
                                swipeToLoadLayout.setLoadMoreEnabled(page < totalPage);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<Pai8Response<MyTruthList>> response) {
                        super.onError(response);
                        // The page > 1 check keeps a failed refresh at page 1. Load-more stays as
                        // the last success left it.
                        if (page > 1) page--;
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
    public void onRefresh() {
        // Load-more is turned on first because an earlier last page may have turned it off.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        page=1;
        getMyTruth();
    }


    @Override
    public void onLoadMore() {
        // The page number is advanced before the request and is rolled back when the request
        // fails.
        page++;
        getMyTruth();
    }


    @Override
    public void onLongClick(Object data, int position) {
        // Data of any other type is ignored, so the long press does nothing.
        if(data instanceof MyTruthBean){
            MyTruthBean myTruthBean=(MyTruthBean) data;
            ChatMessageDialog.creatDialog(getContext())
                    .setMessageTv("你确认删除 "+myTruthBean.getTitle()+" 真相吗？")
                    .setDownloadTv("删除")
                    .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The id and position are captured when the dialog opens and used
                            // unchanged on confirm.
                            deletMyTruth(myTruthBean.getId()+"",position);
                        }
                    })
                    .show();
        }
    }

    private void deletMyTruth(String truth_id,int position) {
        Map<String, String> params = new ArrayMap<>();
        params.put("truth_id", truth_id+"");
        OkGo.<Pai8Response<String>>post(HttpStaticData.Truth_REMOVE)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // On code 200 the adapter is told of the removal at position, rows from
                        // position onward are marked changed, and the item is dropped from the
                        // list. Any other code shows the response data as a toast.
                        if(response.body().code==200){
                            interactionAdapter.notifyItemRemoved(position);
                            interactionAdapter.notifyItemRangeChanged(position, interactionAdapter.getItemCount());
                            dynamicListBeen.remove(position);
                        }else{
                            showToast(response.body().data);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
