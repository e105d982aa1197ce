/*
 * Reports a single picked MapTag, with no group type.
 */
package com.master.pai8.chatroom.listener;

import com.master.pai8.chatroom.popupwindow.MapTag;

public interface OnClickTagListener {
    void OnClickTag(MapTag mapTag);
}
