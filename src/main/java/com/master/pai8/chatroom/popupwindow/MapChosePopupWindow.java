/*
 * Full-screen dropdown popup with two horizontal tag strips, one from getTruth_tag_ids and one
 * from getMoment_tag_ids, each its own MapChosePopuTruthAdapter. It also has two info panels that
 * can be collapsed and reopened. The group type passed in (2 or 3) picks which strip receives
 * tagId as its selection, while the other strip gets -1; setTagId keeps that rule. Tapping a tag
 * reports its group type and the tag to the caller, moves the selection to that strip and
 * dismisses. Taps on the root dismiss, while the content box swallows its own taps. The window
 * shows itself from the constructor.
 */
package com.master.pai8.chatroom.popupwindow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.master.pai8.R;
import com.master.pai8.chatroom.listener.OnClickMapTagListener;
import com.master.pai8.chatroom.listener.OnClickTagListener;
import com.master.pai8.utils.RxUtil;

public class MapChosePopupWindow extends PopupWindow {
    public MapChosePopupWindow(View prent, int type, int tagId, MapTagData mapTagData, OnClickMapTagListener onClickMapTagListener) {
        View popuView = View.inflate(prent.getContext(), R.layout.popuwindow_map_chose, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable(prent.getContext().getResources(), (Bitmap) null));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popuView);
        // Displayed before its contents are wired; the listeners and adapters below are attached
        // to the already-shown view.
        showAsDropDown(prent);
        update();

        LinearLayout box = popuView.findViewById(R.id.box);
        // Consumes clicks on the content box so they don't dismiss the popup
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        LinearLayout turthAbout = popuView.findViewById(R.id.turthAbout);
        ImageView turthAboutClose = popuView.findViewById(R.id.turthAboutClose);
        ImageView showTurthAbout = popuView.findViewById(R.id.showTurthAbout);
        // Each info panel has a close icon and a reopen icon. Closing hides the panel and shows
        // the reopen icon, and reopening does the reverse, so after either tap one of the pair is
        // visible.
        turthAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turthAbout.setVisibility(View.GONE);
                showTurthAbout.setVisibility(View.VISIBLE);
            }
        });
        showTurthAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turthAbout.setVisibility(View.VISIBLE);
                showTurthAbout.setVisibility(View.GONE);
            }
        });
        LinearLayout chatAbout = popuView.findViewById(R.id.chatAbout);
        ImageView chatAboutClose = popuView.findViewById(R.id.chatAboutClose);
        ImageView showChatAbout = popuView.findViewById(R.id.showChatAbout);
        chatAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatAbout.setVisibility(View.GONE);
                showChatAbout.setVisibility(View.VISIBLE);
            }
        });
        showChatAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatAbout.setVisibility(View.VISIBLE);
                showChatAbout.setVisibility(View.GONE);
            }
        });

        // Each RecyclerView needs its own layout manager, hence two horizontal ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(prent.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager momentLayoutManager = new LinearLayoutManager(prent.getContext());
        momentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView truthTages = popuView.findViewById(R.id.truthTages);
        truthTages.setLayoutManager(linearLayoutManager);
        RecyclerView momentTages = popuView.findViewById(R.id.momentTages);
        momentTages.setLayoutManager(momentLayoutManager);

        MapChosePopuTruthAdapter mapChosePopuTruthAdapter = new MapChosePopuTruthAdapter();
        MapChosePopuTruthAdapter momentAdapter = new MapChosePopuTruthAdapter();
        mapChosePopuTruthAdapter.setOnClickTagListener(new OnClickTagListener() {
            @Override
            public void OnClickTag(MapTag mapTag) {
                if (onClickMapTagListener != null) {
                    // Tags from the truth strip are reported as group 2.
                    onClickMapTagListener.OnClickTag(2, mapTag);
                }
                // Moves the selection to the truth strip and resets the moment strip to -1 before
                // closing.
                setTagId(mapChosePopuTruthAdapter, momentAdapter, 2, mapTag.getId());
                dismiss();
            }
        });
        momentAdapter.setOnClickTagListener(new OnClickTagListener() {
            @Override
            public void OnClickTag(MapTag mapTag) {
                if (onClickMapTagListener != null) {
                    // Tags from the moment strip are reported as group 3.
                    onClickMapTagListener.OnClickTag(3, mapTag);
                }
                setTagId(mapChosePopuTruthAdapter, momentAdapter, 3, mapTag.getId());
                dismiss();
            }
        });
        // The initial selection is set before the lists are loaded and attached. With type 2 and
        // tagId 5, the truth strip gets 5 and the moment strip gets -1. Any other type leaves both
        // strips at their default of -1.
        setTagId(mapChosePopuTruthAdapter, momentAdapter, type, tagId);
        mapChosePopuTruthAdapter.setMessages(mapTagData.getTruth_tag_ids());
        momentAdapter.setMessages(mapTagData.getMoment_tag_ids());

        truthTages.setAdapter(mapChosePopuTruthAdapter);
        momentTages.setAdapter(momentAdapter);

        // Root taps close the popup; taps inside the box do not reach here because the box
        // consumes them.
        RxUtil.click(popuView)
                .subscribe(o -> {
                    dismiss();
                });
    }

    /**
     * Gives the selection to the strip named by type and clears the other, so at most one strip
     * holds a selection. Types other than 2 and 3 change nothing.
     */
    private void setTagId(MapChosePopuTruthAdapter mapChosePopuTruthAdapter, MapChosePopuTruthAdapter momentAdapter, int type, int tagId) {
        if (type == 2) {
            mapChosePopuTruthAdapter.setTagid(tagId);
            momentAdapter.setTagid(-1);
        } else if (type == 3) {
            mapChosePopuTruthAdapter.setTagid(-1);
            momentAdapter.setTagid(tagId);
        }
    }

}
