/*
 * Binds a text message from outside the room radius to a right-aligned row showing the text,
 * sender name, avatar and relative send time. The body is parsed with Gson, first for its type and
 * then as a typed text body. A runtime exception anywhere in binding falls back to showing the raw
 * body.
 */
package com.master.pai8.chat.viewHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.pai8.R;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.body.TextMessage;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.widget.CircleImageView;

import org.jivesoftware.smack.packet.Message;

public class MessageBaseTextRightViewHolder extends BaseChatMessageViewHolder {
    TextView messageTv;
    TextView user;
    TextView sendTime;

    CircleImageView circularImageView ;

    public MessageBaseTextRightViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_message_right, parent, false)
        );

        circularImageView =   itemView.findViewById(R.id.rightAvatar);
        messageTv = itemView.findViewById(R.id.message);
        user = itemView.findViewById(R.id.user);
        sendTime = itemView.findViewById(R.id.sendTime);

    }

    public void setdata(Message message) {
        // Stored before setAvatar, which parses this message.
        setMessage(message);
        try {
            BaseBody baseBody = new Gson().fromJson(message.getBody(), BaseBody.class);
            // Only type 1 sets the message text; for other types the text view keeps whatever it
            // showed before.
            switch (baseBody.getType()) {
                case 1:
                    BaseBody<TextMessage> baseBodyText = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<TextMessage>>() {
                    }.getType());
                    // Concatenating with an empty string shows a null message as the text "null"
                    // rather than throwing.
                    messageTv.setText(baseBodyText.getData().getMessage() + "");
                    break;
            }
            user.setText(baseBody.getUserInfo().getNickName());
            ImageUtil.loadImg(circularImageView, baseBody.getUserInfo().getAvatar());
            // setAvatar parses the body again from the stored message, loads the same avatar and
            // adds the long-press handler.
            setAvatar(circularImageView);
            // The seconds value is multiplied by 1000L so the millisecond result is computed as a
            // long.
            sendTime.setText(DateUtils.getDateDiffFoIm(baseBody.getTime() * 1000L));

        } catch (RuntimeException e) {
            // Any parse or binding failure shows the raw body instead.
            messageTv.setText(message.getBody() + "");
        }

    }

    /**
     * An empty array gives null; otherwise the whole array is decoded.
     */
    public Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

}
