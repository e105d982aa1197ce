/*
 * Lists chat rooms in a two-column grid with a full-width first cell, filtered by a tag id and
 * paged from the moment-list endpoint. Listeners, grid and adapter are set up in
 * onFirstVisibility, which ends by asking for a refresh so that the refresh listener loads the
 * first page. chooseTage changes the tag and starts another refresh, and onLoadMore advances page;
 * both paths end in getMonentList, whose callback fills the shared rooms list. onSearchListener
 * does not filter this list; it hands the keyword to ChatSearchActivity.
 */
package com.master.pai8.chatroom;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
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
import com.master.pai8.chat.data.ChatListData;
import com.master.pai8.chat.data.ChatRoomList;
import com.master.pai8.chatroom.adapter.ListChatAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListChatFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The adapter holds this same list object, so changing it and calling notifyDataSetChanged is
     * enough to redraw the grid.
     */
    private List<ChatRoomList> rooms = new ArrayList<>();

    private ListChatAdapter listChatAdapter;
    /**
     * Tag sent with every request. It starts at 0, and chooseTage stores whatever value it is
     * given.
     */
    private int tag_id = 0;

    private int page = 1;
    private int total_page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_chat;
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onFirstVisibility() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Position 0 spans both columns and the rest take one each, which puts odd positions on
        // the left as ListChatDecoration expects.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ListChatDecoration(DisplayUtil.dip2px(getActivity(), 9f)));
        listChatAdapter = new ListChatAdapter();
        listChatAdapter.setRooms(rooms);
        recyclerView.setAdapter(listChatAdapter);
        swipeToLoadLayout.setRefreshing(true);
    }

    private void getMonentList() {
        // onLoadMore has already advanced page before this check. Only onRefresh sets it back to
        // 1, and total_page with it, so a refresh always sends a request.
        if (page > total_page) {
            showToast("已经是最后一页了");
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("page", "" + page);
        // No key_word is sent here, so the list is narrowed only by tag_id.
        params.put("tag_id", "" + tag_id);
        OkGo.<Pai8Response<ChatListData>>post(HttpStaticData.MOMENT_GET_MOMENTLIST)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<ChatListData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<ChatListData>> response) {
                        // A page-1 response replaces the old rooms, so after chooseTage the rooms
                        // of the previous tag are dropped rather than mixed with the new ones.
                        if (page == 1) {
                            rooms.clear();
                        }
                        if (response.body().data != null && response.body().data.getList() != null)
                            rooms.addAll(response.body().data.getList());
                        // When data is null, total_page stays at its reset value of 1, and the
                        // next load-more is refused.
                        if (response.body().data != null)
                            total_page = response.body().data.getTotal_page();
                        listChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears both indicators, since the request may have come from either a
                        // refresh or a load-more.
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                });
    }

    @Override
    protected void onVisibility() {

    }

    public void onSearchListener(String text) {
        // The "key_word" extra must match the key that ChatSearchActivity reads in iniView.
        startActivity(new Intent(getActivity(), ChatSearchActivity.class).putExtra("key_word", text));
    }

    @Override
    public void onLoadMore() {
        // Example: total_page is 2 and page 2 has loaded, so page becomes 3 and getMonentList only
        // shows the last-page toast.
        page++;
        getMonentList();
    }

    public int getTagId() {
        // Returns the tag last passed to chooseTage, or 0 if none has been chosen.
        return tag_id;
    }

    @Override
    public void onRefresh() {
        page = 1;
        total_page = 1;
        getMonentList();
    }

    /**
     * Every branch resets total_page to 1, as the refresh it starts does too.
     */
    public void chooseTage(int tag_id) {
        if (tag_id == 0) {
            this.tag_id = 0;
            total_page = 1;
        } else {
            this.tag_id = tag_id;
            total_page = 1;
        }
        // The refresh this starts resets page to 1, so the new tag is always loaded from its first
        // page.
        swipeToLoadLayout.setRefreshing(true);
    }
}
