/*
 * Base class for chat row holders. It stores the bound message and the shared click listener that
 * subclasses read when a click happens. setAvatar parses the stored message, so subclasses must
 * call setMessage before setAvatar.
 */
package com.master.pai8.chat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.master.pai8.account.MobleUser;
import com.master.pai8.chat.listener.OnChatItemClickListener;
import com.master.pai8.im.chat.ChatUtils;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.body.UserInfo;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.widget.CircleImageView;

import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.Jid;

public class BaseChatMessageViewHolder extends RecyclerView.ViewHolder {
    private Message message;
    /**
     * Public so that subclasses' click handlers read it at click time; it may be null, which each
     * caller checks.
     */
    public OnChatItemClickListener onChatItemClickListener;

    public BaseChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the user up by the resource part of the sender jid; when there is no resource, an
     * empty string is passed.
     */
    public MobleUser getvCard(Jid from) {
        return ChatUtils.getvCard(from.getResourceOrEmpty().toString());
    }

    public void setAvatar(final CircleImageView circularImageView) {
        BaseBody baseBody = new Gson().fromJson(message.getBody(), BaseBody.class);
        UserInfo userInfo = baseBody.getUserInfo();
        ImageUtil.loadImg(circularImageView, userInfo.getAvatar());
        // Returning false leaves the long press unconsumed, so the view's other handling still
        // runs after the callback.
        circularImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onChatItemClickListener != null) {
                    onChatItemClickListener.onLongClickChatAvatar(circularImageView, message);
                }
                return false;
            }
        });
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setOnChatItemClickListener(OnChatItemClickListener onChatItemClickListener) {
        this.onChatItemClickListener = onChatItemClickListener;
    }
}
