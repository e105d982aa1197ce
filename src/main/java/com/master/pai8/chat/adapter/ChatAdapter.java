/*
 * Shows XMPP chat messages in a RecyclerView, choosing one of seven row layouts for each message.
 * getItemViewType parses each message body as JSON with Gson. A message with a non-empty subject
 * becomes a time row. Otherwise body type 1 is treated as text and every other type as an image,
 * and the distance from the sender's coordinates to the room centre, compared with the room
 * radius, decides between an "in" and an "out" layout. onCreateViewHolder turns the code back into
 * a holder class, and onBindViewHolder hands over the shared click listener and the message.
 * Distance checks need setChatRoomInfo first; before that, text is always TEXT_OUT_TXT and images
 * TEXT_OUT_IMAGE.
 */
package com.master.pai8.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.pai8.chat.data.ChatRoomInfo;
import com.master.pai8.chat.listener.OnChatItemClickListener;
import com.master.pai8.chat.viewHolder.BaseChatMessageViewHolder;
import com.master.pai8.chat.viewHolder.MessageBaseImageLeftViewHolder;
import com.master.pai8.chat.viewHolder.MessageBaseImageRightViewHolder;
import com.master.pai8.chat.viewHolder.MessageBaseTextRightViewHolder;
import com.master.pai8.chat.viewHolder.MessageBaseTextViewHolder;
import com.master.pai8.chat.viewHolder.MessageTextVideoRightViewHolder;
import com.master.pai8.chat.viewHolder.MessageTextVideoViewHolder;
import com.master.pai8.chat.viewHolder.MessageTimeViewHolder;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.body.Image;
import com.master.pai8.im.packet.body.TextMessage;
import com.master.pai8.utils.StringUtils;

import java.util.List;

import org.jivesoftware.smack.packet.Message;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and mapped back in onCreateViewHolder, so the
     * values must stay distinct; TIME is 0, the same as the starting value in getItemViewType.
     */
    private int TIME = 0;
    private int TEXT_IN_TXT = 1;
    private int TEXT_OUT_TXT = 2;
    private int TEXT_IN_IMAGE = 3;
    private int TEXT_OUT_IMAGE = 4;
    private int TEXT_IN_TXT_VIDEO = 5;
    private int TEXT_OUT_TXT_VIDEO = 6;

    /**
     * Held by reference and only read here, so callers that change the list must notify the
     * adapter themselves.
     */
    private List<Message> messages;
    private ChatRoomInfo chatRoomInfo;
    /**
     * Room centre built from chatRoomInfo in setChatRoomInfo; null means no distance can be
     * measured yet.
     */
    private LatLng chatLatLng;
    private OnChatItemClickListener onChatItemClickListener;

    //region 初始化ItemView

    public ChatAdapter(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code 0 to 6 maps to one holder class; any other code yields null.
        return viewType == TIME ? new MessageTimeViewHolder(parent) :
                viewType == TEXT_IN_TXT ? new MessageBaseTextViewHolder(parent) :
                        viewType == TEXT_OUT_TXT ? new MessageBaseTextRightViewHolder(parent) :
                                viewType == TEXT_IN_IMAGE ? new MessageBaseImageLeftViewHolder(parent) :
                                        viewType == TEXT_OUT_IMAGE ? new MessageBaseImageRightViewHolder(parent) :
                                                viewType == TEXT_IN_TXT_VIDEO ? new MessageTextVideoViewHolder(parent) :
                                                        viewType == TEXT_OUT_TXT_VIDEO ? new MessageTextVideoRightViewHolder(parent) :
                                                                null;
    }

    /**
     * Binding dispatches on the holder's concrete class rather than on the view type, and each
     * branch passes the message at this position to that holder's setdata.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * Click Listener
         */
        if (holder instanceof BaseChatMessageViewHolder) {
            ((BaseChatMessageViewHolder) holder).setOnChatItemClickListener(onChatItemClickListener);
        }
        /**
         * ViewHolder
         */
        if (holder instanceof MessageBaseTextViewHolder) {
            ((MessageBaseTextViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageTimeViewHolder) {
            ((MessageTimeViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageBaseTextRightViewHolder) {
            ((MessageBaseTextRightViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageBaseImageLeftViewHolder) {
            ((MessageBaseImageLeftViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageBaseImageRightViewHolder) {
            ((MessageBaseImageRightViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageTextVideoViewHolder) {
            ((MessageTextVideoViewHolder) holder).setdata(messages.get(position));
        } else if (holder instanceof MessageTextVideoRightViewHolder) {
            ((MessageTextVideoRightViewHolder) holder).setdata(messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0, which is TIME, only if no branch below assigns a code; every branch does.
        int type = 0;
        // a message with a subject is shown as a time divider
        if (!StringUtils.isEmpty(messages.get(position).getSubject())) {
            type = TIME;
        } else {
            // First pass reads only the type field, so a raw BaseBody is enough; the typed data is
            // parsed again below with a TypeToken once the kind is known.
            BaseBody baseBody = new Gson().fromJson(messages.get(position).getBody(), BaseBody.class);
            switch (baseBody.getType()) {
                case 1:
                    // With no room centre there is nothing to measure against, so text falls back
                    // to the outside layout.
                    if (chatLatLng == null) {
                        type = TEXT_OUT_TXT;
                        break;
                    }
                    BaseBody<TextMessage> baseBodyText = new Gson().fromJson(messages.get(position).getBody(), new TypeToken<BaseBody<TextMessage>>() {
                    }.getType());
                    LatLng messageLagLng = new LatLng(baseBodyText.getData().getLatitude(), baseBodyText.getData().getLongitude());
                    // Straight-line distance from the room centre to the sender, compared directly
                    // with the room radius, so both must be in the same unit.
                    float distan = AMapUtils.calculateLineDistance(chatLatLng, messageLagLng);
                    String message = baseBodyText.getData().getMessage();
                    if (chatRoomInfo != null) {
                        if (distan > chatRoomInfo.getRadius()) {
                            // For example, with radius 500 a distance of 620 is outside; if the
                            // text also contains a listed link the code is TEXT_OUT_TXT_VIDEO (6),
                            // otherwise TEXT_OUT_TXT (2). A distance of exactly 500 counts as
                            // inside.
                            type = haveVideouRL(message) ? TEXT_OUT_TXT_VIDEO : TEXT_OUT_TXT;
                        } else {
                            type = haveVideouRL(message) ? TEXT_IN_TXT_VIDEO : TEXT_IN_TXT;
                        }
                    } else {
                        type = TEXT_OUT_TXT;
                    }
                    break;
                // Every body type other than 1 is laid out as an image.
                default:
                    if (chatLatLng == null) {
                        type = TEXT_OUT_IMAGE;
                        break;
                    }
                    BaseBody<Image> baseBodyImage = new Gson().fromJson(messages.get(position).getBody(), new TypeToken<BaseBody<Image>>() {
                    }.getType());
                    LatLng imageLagLng = new LatLng(baseBodyImage.getData().getLatitude(), baseBodyImage.getData().getLongitude());
                    float imageDistan = AMapUtils.calculateLineDistance(chatLatLng, imageLagLng);
                    if (chatRoomInfo != null) {
                        // Same boundary rule as for text: only a distance strictly greater than
                        // the radius is outside.
                        type = imageDistan > chatRoomInfo.getRadius() ? TEXT_OUT_IMAGE : TEXT_IN_IMAGE;
                    } else {
                        type = TEXT_OUT_IMAGE;
                    }

                    break;
            }
        }
        return type;
    }

    /**
     * True if the text contains any of the fixed link prefixes anywhere in it, not only at the
     * start.
     */
    private boolean haveVideouRL(String message) {
        return message.contains("https://www.iesdouyin.com/share") ||
                message.contains("http://m.v.qq.com/play") ||
                message.contains("http://m.tv.sohu.com") ||
                message.contains("http://m.iqiyi.com") ||
                message.contains("https://reflow.huoshan.com/share") ||
                message.contains("https://m.365yg.com");
    }
    //endregion

    //region Out Method
    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        // Empty latitude or longitude strings become 0; a non-numeric string makes
        // Double.parseDouble throw. Passing null clears chatRoomInfo but leaves chatLatLng as it
        // was, so later rows fall into the chatRoomInfo-null branches. Existing rows are not
        // re-laid out until the caller notifies the adapter.
        this.chatRoomInfo = chatRoomInfo;
        if (chatRoomInfo != null) {
            chatLatLng = new LatLng(StringUtils.isEmpty(chatRoomInfo.getLat()) ? 0d : Double.parseDouble(chatRoomInfo.getLat()),
                    StringUtils.isEmpty(chatRoomInfo.getLng()) ? 0d : Double.parseDouble(chatRoomInfo.getLng())
            );
        }
    }

    /**
     * Stored and passed to holders on each bind, so a new listener reaches only rows bound after
     * this call.
     */
    public void setOnChatItemClickListener(OnChatItemClickListener onChatItemClickListener) {
        this.onChatItemClickListener = onChatItemClickListener;
    }
    //endregion
}
