/*
 * Shows the user's uploaded images from the Truth_myAlbum endpoint in a three-column grid, with
 * pull-to-refresh, paged load-more, tap-to-view and long-press delete. Paging runs through the
 * page field: refresh sets it to 1 and the callback clears the list, load-more advances it and
 * appends, and a failed load-more steps it back. A tap builds an image list from all loaded items
 * and opens ImageShowActivity. A long press asks for confirmation, then calls one of two delete
 * endpoints depending on whether the item is published. The row at the given position is removed
 * when the response code is 200.
 */
package com.master.pai8.usercenter;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.usercenter.adapter.MyPostImageAdapter;
import com.master.pai8.usercenter.ben.MyPostList;
import com.master.pai8.usercenter.ben.PostImageBen;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.widget.ChatMessageDialog;
import com.master.pai8.widget.GridMarginDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MePostFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private MyPostImageAdapter interactionAdapter;
    private List<PostImageBen> list = new ArrayList<>();
    private int page = 1;
    private int totalPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_post;
    }


    @Override
    protected void onPrepare() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The grid has three columns and scrolls vertically. setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the grid's own size, so it can skip measuring itself
        // again.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.findFirstCompletelyVisibleItemPosition();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new GridMarginDecoration(getContext(), 5, 5, 5, 5));
        interactionAdapter = new MyPostImageAdapter(list);
        interactionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, View view, int position) {
                // Each item adds its image and its watermark image, skipping empty ones. An item
                // with both adds two entries, so the viewer opens at the tapped item's first entry,
                // not at its grid position.
                List<String> images = new ArrayList<>();
                // Take items A (image and watermark), B (image only) and C (watermark only). The
                // list becomes A-image, A-watermark, B-image, C-watermark, so tapping C opens
                // index 3 although its grid position is 2. If no item is the same object as data,
                // item stays 0.
                int item = 0;
                for (PostImageBen img : list) {
                    if (img == data) item = images.size();
                    if (!StringUtils.isEmpty(img.getImage()))
                        images.add(img.getImage());
                    if (!StringUtils.isEmpty(img.getWater_mark_img()))
                        images.add(img.getWater_mark_img());
                }
                ImageShowActivity.launch(getActivity(), view, images, item);
            }
        });
        interactionAdapter.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public void onLongClick(Object data, int position) {
                // The cast has no type check, so the adapter must pass a PostImageBen here.
                PostImageBen postImageBen = (PostImageBen) data;
                ChatMessageDialog.creatDialog(getContext())
                        .setMessageTv("你确认删除这张图片吗？")
                        .setDownloadTv("删除")
                        .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Unpublished items ("0") are deleted by their own id through the
                                // photo-removal endpoint. Any other value deletes by truth_id
                                // through Truth_REMOVE.
                                if (postImageBen.getIs_publish().equals("0")) {
                                    //判断发布状态删除接口不同
                                    deletImage(postImageBen.getId() + "", position);//未发布
                                } else {
                                    deletMyTruth(postImageBen.getTruth_id() + "", position);
                                }
                            }
                        })
                        .show();
            }
        });
        mRecyclerView.setAdapter(interactionAdapter);
    }

    @Override
    protected void onFirstVisibility() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onVisibility() {

    }

    /**
     * Requests the page held in page from Truth_myAlbum. The callbacks share page and list with
     * onRefresh and onLoadMore.
     */
    private void getMyTruth() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        OkGo.<Pai8Response<MyPostList>>post(HttpStaticData.Truth_myAlbum)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MyPostList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<MyPostList>> response) {
                        if (response.body().data != null) {
                            if (response.body().data.getList() != null) {
                                // Page 1 clears the list first, so a refresh replaces the grid,
                                // and later pages append. Null data or a null list leaves
                                // everything unchanged.
                                if (page == 1) list.clear();
                                list.addAll(response.body().data.getList());
                                totalPage = response.body().data.getTotal_page();
                                interactionAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<Pai8Response<MyPostList>> response) {
                        super.onError(response);
                        // The page > 1 check keeps a failed refresh at page 1.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish follows both success and error, so both indicators stop on
                        // either outcome.
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                });
    }


    @Override
    public void onRefresh() {
        page=1;
        getMyTruth();
    }


    @Override
    public void onLoadMore() {
        // Advanced before the request and restored if it fails.
        page++;
        getMyTruth();
    }

    //删除个人中心上传的照片
    private void deletImage(String id, int position) {
        // Sends the photo id. On code 200 the adapter is told that the item at position was
        // removed, rows from position onward are marked changed, and the entry is dropped from
        // list. Any other code shows the response data as a toast.
        Map<String, String> params = new ArrayMap<>();
        params.put("id", id + "");
        OkGo.<Pai8Response<String>>post(HttpStaticData.TRUTH_REMOVE_MY_PHOTO)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        if (response.body().code == 200) {
                            interactionAdapter.notifyItemRemoved(position);
                            interactionAdapter.notifyItemRangeChanged(position, interactionAdapter.getItemCount());
                            list.remove(position);
                        } else {
                            showToast(response.body().data);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }


    /**
     * 删除已经发布的照片
     */
    private void deletMyTruth(String truth_id, int position) {
        // Follows the same flow as deletImage but is keyed by truth_id and posts to Truth_REMOVE.
        // It is used for published items.
        Map<String, String> params = new ArrayMap<>();
        params.put("truth_id", truth_id + "");
        OkGo.<Pai8Response<String>>post(HttpStaticData.Truth_REMOVE)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        if (response.body().code == 200) {
                            interactionAdapter.notifyItemRemoved(position);
                            interactionAdapter.notifyItemRangeChanged(position, interactionAdapter.getItemCount());
                            list.remove(position);
                        } else {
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
