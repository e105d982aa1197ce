/*
 * Shows a paged list of the current user's comments on a truth-detail screen (comment type 3),
 * using the truth id taken from the hosting TruthDetailActivity. onPrepare attaches an adapter
 * over commentListBeen to the RecyclerView, and onFirstVisibility loads the first page through
 * onRefresh. getData posts the page number. Page 1 replaces the rows and updates the activity's
 * truth and moment info, and any later page is appended. A long press on a comment shows a delete
 * confirmation; on confirm, a delete request is posted, and code 200 removes the pressed row.
 */
package com.master.pai8.truth.fragment;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.truth.adapter.Pai8DetailAdapter;
import com.master.pai8.truth.ben.CommentList;
import com.master.pai8.truth.ben.TruthDetailList;
import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.widget.ChatMessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 吐槽详情  我的评论
 */
public class MyCommentFragment extends BaseLazyFragment implements OnLongClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * This list is shared with the adapter. It is edited in place and then the adapter is
     * notified, and it is never reassigned.
     */
    private List<CommentList> commentListBeen = new ArrayList<>();
    private Pai8DetailAdapter pai8DetailAdapter;
    /**
     * Page counting starts at 1. onRefresh sets it back to 1 and onLoadMore increments it before
     * fetching, so after a refresh and one load-more the next request is for page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.detail_comment;
    }

    @Override
    protected void onPrepare() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must be set up before getData replies come back, because they call its
        // notify methods.
        pai8DetailAdapter = new Pai8DetailAdapter(commentListBeen);
        pai8DetailAdapter.setOnLongClickListener(this);
        mRecyclerView.setAdapter(pai8DetailAdapter);
    }


    @Override
    protected void onFirstVisibility() {
        onRefresh();
    }

    @Override
    protected void onVisibility() {

    }


    public void onRefresh() {
        page = 1;
        getData();
    }

    public void onLoadMore() {
        page++;
        getData();
    }

    private void getData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        // The cast requires a TruthDetailActivity host; anything else throws ClassCastException.
        params.put("id", ((TruthDetailActivity) getActivity()).getTruth_id() + "");
        params.put("comment_type", "3");     // 我的评论(评论类型:1=最新评论，2=作者评论，3=我的评论)
        OkGo.<Pai8Response<TruthDetailList>>post(HttpStaticData.Truth_getTruthInfo)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<TruthDetailList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<TruthDetailList>> response) {
                        // A reply is used only if it holds a comment list; a missing list changes
                        // nothing on screen.
                        if (response.body().data != null && response.body().data.getComment() != null) {
                            // On page 1 the header is refreshed and old rows are dropped first, so
                            // a refresh never mixes stale rows with new ones.
                            if (page == 1) {
                                // 设置标题
                                ((TruthDetailActivity) getActivity()).setTruth(response.body().data.getTruth());
                                // 设置题目
                                ((TruthDetailActivity) getActivity()).setMoment(response.body().data.getMoment_info());
                                commentListBeen.clear();
                            }
                            commentListBeen.addAll(response.body().data.getComment());
                            pai8DetailAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFinish() {
                        // Both successful and failed requests end here, so the activity always
                        // hears about the finish.
                        super.onFinish();
                        ((TruthDetailActivity) getActivity()).onFinish();
                    }
                });
    }

    @Override
    public void onLongClick(Object data, int position) {
        // Long presses on non-CommentList items are ignored.
        if (data instanceof CommentList) {
            CommentList comment = (CommentList) data;
            ChatMessageDialog.creatDialog(getContext())
                    .setMessageTv("你确认删除当前回复吗？")
                    .setDownloadTv("删除")
                    .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // This passes the comment id as text and the row position from the
                            // long press.
                            deletComment(comment.getId() + "",position);
                        }
                    }).show();
        }
    }

    private void deletComment(String truth_comment_id, int position) {
        Map<String, String> params = new ArrayMap<>();
        params.put("truth_comment_id", truth_comment_id);
        OkGo.<Pai8Response<String>>post(HttpStaticData.Truth_REMOVE_TRUTH_COMMENT)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // When the code is not 200, the rows stay as they are and the data string
                        // is toasted.
                        if (response.body().code == 200) {
                            if (position >= 0 && position < commentListBeen.size()) {
                                commentListBeen.remove(position);
                            }
                            // For example, with three rows and position 2, the last row goes,
                            // leaving two, and the range count is 2 − 2 = 0, so no row is rebound.
                            pai8DetailAdapter.notifyItemRemoved(position);
                            // The rows after it are bound again, so each long press hands on its new position.
                            pai8DetailAdapter.notifyItemRangeChanged(position, commentListBeen.size() - position);
                        } else {
                            showToast(response.body().data);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((TruthDetailActivity) getActivity()).onFinish();
                    }
                });
    }


}
