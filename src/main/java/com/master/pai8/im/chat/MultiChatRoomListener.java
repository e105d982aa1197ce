/*
 * Callback contract for reporting room failures: not connected, or another error.
 */
package com.master.pai8.im.chat;

public interface MultiChatRoomListener {
    void OnNotConnected();
    void OnOtherError();
}
