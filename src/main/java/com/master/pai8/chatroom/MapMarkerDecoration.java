/*
 * Spaces the items of the two-column marker grid so the outer edges get more room than the gap
 * between the columns.
 */
package com.master.pai8.chatroom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.master.pai8.utils.DisplayUtil;

public class MapMarkerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.top = 0;
        outRect.right = 0;
        int position = parent.getChildLayoutPosition(view);
        // Odd positions sit in the right column and even ones in the left. The result is 12 dp on
        // each outer edge and 9 dp between the columns. A view with no layout position gives -1,
        // and since -1 % 2 is -1 in Java, its left and right stay zero.
        if (position % 2 == 1) {
            outRect.left = DisplayUtil.dip2px(view.getContext(), 4.5f);
            outRect.right = DisplayUtil.dip2px(view.getContext(), 12f);
        } else if (position % 2 == 0) {
            outRect.left = DisplayUtil.dip2px(view.getContext(), 12f);
            outRect.right = DisplayUtil.dip2px(view.getContext(), 4.5f);
        }
        outRect.bottom = DisplayUtil.dip2px(view.getContext(), 4.5f);
        outRect.top = DisplayUtil.dip2px(view.getContext(), 4.5f);

    }

}
