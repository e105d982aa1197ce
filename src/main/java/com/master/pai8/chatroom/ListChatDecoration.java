/*
 * Sets the spacing around each item of the two-column chat grid, choosing offsets only from the
 * item's layout position. All four offsets start at zero. Items after the first then get 2dp top
 * and bottom gaps plus column-specific side insets, and the first item gets 5dp side insets and a
 * 6dp bottom inset.
 */
package com.master.pai8.chatroom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.master.pai8.utils.DisplayUtil;

public class ListChatDecoration extends RecyclerView.ItemDecoration {

    private int space = 6;

    public ListChatDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.top = 0;
        outRect.right = 0;
        int position = parent.getChildLayoutPosition(view);
        if (position != 0) {
            // Odd positions are left-column cells in a grid whose first item spans both columns.
            // For example, position 3 gets a 6dp left inset, and position 4 gets 1dp left and 6dp
            // right.
            if (position % 2 == 1) {
                outRect.left = DisplayUtil.dip2px(view.getContext(), 6f);
            } else if (position % 2 == 0) {
                outRect.left = DisplayUtil.dip2px(view.getContext(), 1f);
                outRect.right = DisplayUtil.dip2px(view.getContext(), 6f);
            }
            outRect.bottom = DisplayUtil.dip2px(view.getContext(), 2f);
            outRect.top = DisplayUtil.dip2px(view.getContext(), 2f);
        } else if (position != 1 && position != 2) {
            // full-width header item
            outRect.left = DisplayUtil.dip2px(view.getContext(), 5f);
            outRect.right = DisplayUtil.dip2px(view.getContext(), 5f);
            outRect.bottom = DisplayUtil.dip2px(view.getContext(), 6f);
        }
    }
}
