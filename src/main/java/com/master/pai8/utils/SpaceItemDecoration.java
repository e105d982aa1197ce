/*
 * Adds spacing for a three-column grid: a left gap on every column except the first, a bottom gap
 * on every item, and a separate top gap for the first row.
 */
package com.master.pai8.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int top;

    public SpaceItemDecoration(int space, int top) {
        this.space = space;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        outRect.top = 0;
        outRect.right = 0;
        // Positions 0, 3, 6 and so on are the first column, so they get no left gap.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
        // Only positions 0, 1 and 2, the first row, get the top offset.
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 2) {
            outRect.top = top;
        }
    }
}
