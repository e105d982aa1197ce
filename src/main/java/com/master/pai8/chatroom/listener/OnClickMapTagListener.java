/*
 * Reports a picked MapTag with its group type; MapChosePopupWindow sends 2 or 3.
 */
package com.master.pai8.chatroom.listener;

import com.master.pai8.chatroom.popupwindow.MapTag;

public interface OnClickMapTagListener {
    void OnClickTag(int type,MapTag mapTag);
}
