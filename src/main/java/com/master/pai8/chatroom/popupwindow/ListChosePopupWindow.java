/*
 * Full-screen dropdown popup that shows one horizontal strip of tags from getMoment_tag_ids, with
 * the adapter's added id-0 entry first, and passes tagid to the strip as the current selection.
 * Tapping a tag forwards it to the caller's listener, stores its id in the adapter and dismisses.
 * Tapping the popup's root also dismisses. The window is shown inside the constructor, so creating
 * one is enough to display it.
 */
package com.master.pai8.chatroom.popupwindow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.master.pai8.R;
import com.master.pai8.chatroom.listener.OnClickTagListener;
import com.master.pai8.utils.RxUtil;

public class ListChosePopupWindow extends PopupWindow {

    public ListChosePopupWindow(View prent, int tagid, MapTagData mapTagData, OnClickTagListener onClickTagListener) {
        View popuView = View.inflate(prent.getContext(), R.layout.popuwindow_list_chose, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A drawable with a null bitmap gives the window a background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable(prent.getContext().getResources(), (Bitmap) null));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popuView);
        // Shown before the strip is filled; rows appear once the adapter is attached below.
        showAsDropDown(prent);
        update();

        RecyclerView truthTages = popuView.findViewById(R.id.truthTages);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(prent.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        truthTages.setLayoutManager(linearLayoutManager);


        MapChosePopuTruthAdapter mapChosePopuTruthAdapter = new MapChosePopuTruthAdapter();
        // Set before the adapter is attached, so the first bind already hands this id to each row
        // holder.
        mapChosePopuTruthAdapter.setTagid(tagid);
        mapChosePopuTruthAdapter.setMessages(mapTagData.getMoment_tag_ids());
        mapChosePopuTruthAdapter.setOnClickTagListener(new OnClickTagListener() {
            @Override
            public void OnClickTag(MapTag mapTag) {
                if (onClickTagListener != null) {
                    onClickTagListener.OnClickTag(mapTag);
                }
                // Records the new selection in the adapter before the popup closes.
                mapChosePopuTruthAdapter.setTagid(mapTag.getId());
                dismiss();
            }
        });
        truthTages.setAdapter(mapChosePopuTruthAdapter);

        // Any tap on the root view closes the popup without reporting a tag.
        RxUtil.click(popuView)
                .subscribe(o -> {
                    dismiss();
                });
    }


}
