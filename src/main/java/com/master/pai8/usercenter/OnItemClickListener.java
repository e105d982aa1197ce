/*
 * Tap callback receiving the item's data, its view and its position.
 */
package com.master.pai8.usercenter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Object data, View view, int position);
}
