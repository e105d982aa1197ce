/*
 * Full-screen dropdown popup that lists PoiItem results through its own SearchAdapter, with row
 * taps going to the OnPoiListener given at construction. It shows itself in the constructor with
 * an empty list. setSearchData fills it afterwards and can be called again to replace the results.
 */
package com.master.pai8.chatroom.popupwindow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.master.pai8.R;
import com.master.pai8.chatroom.adapter.SearchAdapter;

import java.util.ArrayList;

public class MapPoiPopupWindow extends PopupWindow {


    private RecyclerView swipe_target;
    private SearchAdapter searchAdapter;

    public MapPoiPopupWindow(View prent, SearchAdapter.OnPoiListener onPoiListener) {
        View popuView = View.inflate(prent.getContext(), R.layout.popuwindow_map_poi, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable(prent.getContext().getResources(), (Bitmap) null));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popuView);
        showAsDropDown(prent);
        update();

        // The list is wired after the window is shown, so it first appears with no rows.
        swipe_target = popuView.findViewById(R.id.swipe_target);
        searchAdapter = new SearchAdapter();
        swipe_target.setLayoutManager(new LinearLayoutManager(prent.getContext()));
        swipe_target.setAdapter(searchAdapter);
        searchAdapter.setOnPoiListener(onPoiListener);
    }


    /**
     * Passes the list straight to setPoiItems, which copies its entries and redraws; unlike
     * RoomChoseUtils.setSearchData, no panel is shown or hidden.
     */
    public void setSearchData(ArrayList<PoiItem> poiItems) {
        searchAdapter.setPoiItems(poiItems);
    }
}
