/*
 * Callbacks that chat row holders invoke with the tapped avatar or image view and the message
 * shown in that row.
 */
package com.master.pai8.chat.listener;

import android.widget.ImageView;

import org.jivesoftware.smack.packet.Message;

public interface OnChatItemClickListener {
    void onClickChatAvatar(ImageView imageView, Message message);
    void onClickChatImage(ImageView imageView, Message message);
    void onLongClickChatAvatar(ImageView imageView, Message message);
}
