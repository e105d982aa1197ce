/*
 * Binds a room-chooser header view that holds a toggleable menu of three mode options, a keyword
 * box with a search button, and a result list of PoiItem entries shown through a SearchAdapter.
 * The constructor looks up every child view, wires clicks through RxUtil.click, then attaches the
 * adapter, so the listener passed in receives mode ids 1, 2 or 3 and search keywords. Callers push
 * results back through setSearchData, which can reveal the result panel; they hide it with
 * goneSearch and receive row taps through setOnPoiListener. Views are found once and kept in
 * fields, so the view passed in must contain every id looked up here.
 */
package com.master.pai8.chatroom;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.master.pai8.R;
import com.master.pai8.chatroom.adapter.SearchAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.RxUtil;

import java.util.ArrayList;

public class RoomChoseUtils {
    private LinearLayout newsMode;
    private TextView chooseOverView;
    private TextView chooseTruthView;
    private TextView chooseChatView;
    private TextView searchBtn;
    private ImageView choseMode;
    private SearchAdapter searchAdapter;
    private LinearLayout searchView;
    /**
     * Public, unlike the other views; the search click reads its text only when the button is
     * tapped, so the keyword sent is whatever is typed at that moment.
     */
    public EditText keyWordEdtv;
    private ImageView close;
    private RecyclerView swipe_target;

    public RoomChoseUtils(View roomChoseView, OnChooseModeListener onChooseModeListener) {
        newsMode = roomChoseView.findViewById(R.id.newsMode);
        chooseOverView = roomChoseView.findViewById(R.id.chooseOverView);
        chooseTruthView = roomChoseView.findViewById(R.id.chooseTruthView);
        chooseChatView = roomChoseView.findViewById(R.id.chooseChatView);
        searchBtn = roomChoseView.findViewById(R.id.searchBtn);
        choseMode = roomChoseView.findViewById(R.id.choseMode);
        searchView = roomChoseView.findViewById(R.id.searchView);
        keyWordEdtv = roomChoseView.findViewById(R.id.keyWordEdtv);
        swipe_target = roomChoseView.findViewById(R.id.swipe_target);
        close = roomChoseView.findViewById(R.id.close);

        // Clicks are wired before the adapter exists, which works because no handler in initClick
        // touches searchAdapter.
        initClick(onChooseModeListener);

        searchAdapter = new SearchAdapter();
        swipe_target.setLayoutManager(new LinearLayoutManager(roomChoseView.getContext()));
        swipe_target.setAdapter(searchAdapter);
    }

    /**
     * Switches the header to list layout: the mode toggle is removed, and the keyword box is
     * left-aligned with the "输入标题" hint and a 10 dp left pad converted to pixels by
     * DisplayUtil.dip2px, the other paddings set to 0. Nothing in this class restores the toggle
     * afterwards.
     */
    public void modeForList() {
        choseMode.setVisibility(View.GONE);
        keyWordEdtv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        keyWordEdtv.setHint("输入标题");
        keyWordEdtv.setPadding(DisplayUtil.dip2px(keyWordEdtv.getContext(), 10), 0, 0, 0);
    }

    /**
     * Each option handler paints its own text in the highlight color and the other two in the
     * muted color, so one option stays highlighted at a time. It then closes the menu and reports
     * its id: chooseOverView sends 1, chooseTruthView 2, chooseChatView 3. The listener may be
     * null, and every callback checks it first.
     */
    private void initClick(OnChooseModeListener onChooseModeListener) {
        RxUtil.click(choseMode)
                .subscribe(o -> {
                    // A visible menu becomes gone; a gone or invisible menu becomes visible.
                    newsMode.setVisibility(newsMode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                });
        RxUtil.click(chooseOverView)
                .subscribe(o -> {
                    chooseOverView.setTextColor(Color.parseColor("#ffb100"));
                    chooseTruthView.setTextColor(Color.parseColor("#a7b1b4"));
                    chooseChatView.setTextColor(Color.parseColor("#a7b1b4"));
                    newsMode.setVisibility(View.GONE);
                    if (onChooseModeListener != null) {
                        onChooseModeListener.chooseMode(1);
                    }
                });
        RxUtil.click(chooseTruthView)
                .subscribe(o -> {
                    chooseOverView.setTextColor(Color.parseColor("#a7b1b4"));
                    chooseTruthView.setTextColor(Color.parseColor("#ffb100"));
                    chooseChatView.setTextColor(Color.parseColor("#a7b1b4"));
                    newsMode.setVisibility(View.GONE);
                    if (onChooseModeListener != null) {
                        onChooseModeListener.chooseMode(2);
                    }
                });
        RxUtil.click(chooseChatView)
                .subscribe(o -> {
                    chooseOverView.setTextColor(Color.parseColor("#a7b1b4"));
                    chooseTruthView.setTextColor(Color.parseColor("#a7b1b4"));
                    chooseChatView.setTextColor(Color.parseColor("#ffb100"));
                    newsMode.setVisibility(View.GONE);
                    if (onChooseModeListener != null) {
                        onChooseModeListener.chooseMode(3);
                    }
                });

        RxUtil.click(searchBtn)
                .subscribe(o -> {
                    // The mode menu is closed before the keyword is passed on. The text is sent
                    // raw, possibly empty, with no trimming or check.
                    newsMode.setVisibility(View.GONE);
                    if (onChooseModeListener != null) {
                        onChooseModeListener.onSearchListener(keyWordEdtv.getText().toString());
                    }
                });

        RxUtil.click(close)
                .subscribe(o -> {
                    // Only hides the result panel; the adapter keeps its items until setSearchData
                    // is called again.
                    searchView.setVisibility(View.GONE);
                });
    }

    /**
     * searchView is opened only for a non-empty list; otherwise its visibility is left as it is.
     * The adapter is handed the list either way, a null list as an empty one.
     */
    public void setSearchData(ArrayList<PoiItem> poiItems) {
        if (poiItems != null && poiItems.size() > 0) {
            searchView.setVisibility(View.VISIBLE);
            // Showing results also closes the mode menu.
            newsMode.setVisibility(View.GONE);
        }
        searchAdapter.setPoiItems(poiItems != null ? poiItems : new ArrayList<>());
    }

    /**
     * Callbacks out of the header: onSearchListener gets the keyword box text, and chooseMode gets
     * 1, 2 or 3 from the three options.
     */
    public interface OnChooseModeListener {
        void onSearchListener(String keyWord);

        void chooseMode(int chooseId);
    }

    public void goneSearch() {
        // Same effect as tapping the close icon.
        searchView.setVisibility(View.GONE);
    }

    public void setOnPoiListener(SearchAdapter.OnPoiListener onPoiListener) {
        // The adapter reads this listener at tap time, so it can be set before or after results
        // arrive.
        searchAdapter.setOnPoiListener(onPoiListener);
    }
}
