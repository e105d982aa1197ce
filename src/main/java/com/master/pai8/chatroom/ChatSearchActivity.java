/*
 * Shows search results for a keyword in a two-column grid with a full-width first cell, loading
 * them a page at a time from the moment-list endpoint. iniView wires up the swipe layout, grid and
 * adapter, reads the keyword from the launching intent and then asks for a refresh. onRefresh and
 * onLoadMore adjust page and call getMonentList, whose callback fills the shared rooms list and
 * clears both loading indicators. page and total_page are shared by these calls: onRefresh resets
 * both to 1, onLoadMore increments page, and a successful response with data sets total_page.
 */
package com.master.pai8.chatroom;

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
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.chat.data.ChatListData;
import com.master.pai8.chat.data.ChatRoomList;
import com.master.pai8.chatroom.adapter.ListChatAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatSearchActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The adapter is given this same list object, so every change to the results goes through it:
     * page-1 responses replace its contents and later pages append to it.
     */
    private List<ChatRoomList> rooms = new ArrayList<>();

    private ListChatAdapter listChatAdapter;

    /**
     * Next page to request, starting at 1. After onLoadMore it can run past total_page, which is
     * the condition getMonentList checks.
     */
    private int page = 1;
    private int total_page = 1;

    private String key_word;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    @Override
    protected void iniView() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns and every other item takes one, so positions 1, 3,
                // 5 land in the left column and 2, 4, 6 in the right. ListChatDecoration's
                // odd/even rule depends on this layout.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ListChatDecoration(DisplayUtil.dip2px(this, 3f)));
        listChatAdapter = new ListChatAdapter();
        listChatAdapter.setRooms(rooms);
        recyclerView.setAdapter(listChatAdapter);
        // ListChatFragment.onSearchListener supplies this under the same key. If the extra is
        // absent, key_word is null and the request below sends the text "null".
        key_word = getIntent().getExtras().getString("key_word");
        // Nothing here calls getMonentList directly; the first page is requested through the
        // refresh listener registered above.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * onLoadMore has already advanced page before this check, and it is not moved back here. Only
     * onRefresh returns it to 1, and total_page with it, so a refresh always sends a request.
     */
    private void getMonentList() {
        if (page > total_page) {
            showToast("已经是最后一页了");
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("page", "" + page);
        params.put("key_word", "" + key_word);
        // The tag is fixed at 0 here, unlike ListChatFragment, which sends its chosen tag.
        params.put("tag_id", "0");
        OkGo.<Pai8Response<ChatListData>>post(HttpStaticData.MOMENT_GET_MOMENTLIST)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<ChatListData>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<ChatListData>> response) {
                        // Only a page-1 response clears the list, so a refresh replaces the
                        // results while later pages append to them.
                        if (page == 1) {
                            rooms.clear();
                        }
                        if (response.body().data != null && response.body().data.getList() != null)
                            rooms.addAll(response.body().data.getList());
                        // If data is null, total_page keeps its old value. After a refresh that
                        // value is 1, so the next load-more (page 2) is stopped by the check at
                        // the top.
                        if (response.body().data != null)
                            total_page = response.body().data.getTotal_page();
                        // rooms is the list handed to the adapter in iniView, so changing it and
                        // notifying is enough to redraw.
                        listChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are cleared here whichever gesture started the request.
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                });
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("搜索结果");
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
        page = 1;
        total_page = 1;
        getMonentList();
    }

    @Override
    public void onLoadMore() {
        // Example: total_page is 3 and page 3 has loaded, so load-more moves page to 4 and
        // getMonentList refuses. Each further load-more moves page higher and is refused again
        // until a refresh.
        page++;
        getMonentList();
    }
}
