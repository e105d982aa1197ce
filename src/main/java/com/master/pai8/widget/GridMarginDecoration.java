/*
 * Converts the four dp values to pixels once and gives every item the same offsets, so two
 * neighbouring cells are separated by one's right plus the other's left.
 */
package com.master.pai8.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same margins, given in dp, around every cell of a grid.
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridMarginDecoration(Context context, int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels: 5 dp at density 1.5 is 7.5, stored as 8.
        this.left = Math.round(left * density);
        this.top = Math.round(top * density);
        this.right = Math.round(right * density);
        this.bottom = Math.round(bottom * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
