/*
 * Long-press callback receiving the pressed item's data and its list position.
 */
package com.master.pai8.usercenter;

public interface OnLongClickListener {
    void onLongClick(Object data, int position);
}
