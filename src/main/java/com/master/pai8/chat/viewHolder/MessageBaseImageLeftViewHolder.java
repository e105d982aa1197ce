/*
 * Binds a message from inside the room radius to a left-aligned image row. For body type 2 it sets
 * a caption chosen by the camera flag, loads a rounded thumbnail and wires the image tap to the
 * listener. For every type it then sets the sender's name, avatar and relative send time. Any
 * runtime exception during parsing or binding, such as malformed JSON or a missing field, is
 * caught, and the raw body is shown as text instead.
 */
package com.master.pai8.chat.viewHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.pai8.R;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.body.Image;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.widget.CircleImageView;

import org.jivesoftware.smack.packet.Message;

public class MessageBaseImageLeftViewHolder extends BaseChatMessageViewHolder {
    TextView messageTv;
    TextView user;
    TextView sendTime;
    RoundedImageView image;
    CircleImageView circularImageView;


    public MessageBaseImageLeftViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_message_left_image_prompt, parent, false)
        );

        circularImageView = itemView.findViewById(R.id.avatar);
        messageTv = itemView.findViewById(R.id.message);
        user = itemView.findViewById(R.id.user);
        sendTime = itemView.findViewById(R.id.sendTime);
        image = itemView.findViewById(R.id.image);
    }

    /**
     * setMessage comes first because setAvatar parses the stored message.
     */
    public void setdata(final Message message) {
        setMessage(message);
        try {
            BaseBody baseBody = new Gson().fromJson(message.getBody(), BaseBody.class);
            // Only type 2 gets image content; other types still get name, avatar and time from the
            // shared code below.
            if (baseBody.getType() == 2) {
                BaseBody<Image> baseBodyImage = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<Image>>() {
                }.getType());
                // The flag is compared as the string "1"; any other value selects the second
                // caption, and a null flag throws and lands in the catch.
                if (baseBodyImage.getData().getIs_camera().equals("1")) {
                    messageTv.setText("在现场拍了");
                } else {
                    messageTv.setText("发了");
                }
                ImageUtil.loadRoundedImg(image, baseBodyImage.getData().getThumbImg());
                // The thumbnail loads first; when its URL is empty the full image URL is loaded
                // into the same view instead.
                if (StringUtils.isEmpty(baseBodyImage.getData().getThumbImg())) {
                    ImageUtil.loadRoundedImg(image, baseBodyImage.getData().getImageUrl());
                }
                setAvatar(circularImageView);
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives it.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChatItemClickListener != null) {
                            onChatItemClickListener.onClickChatImage(image, message);
                        }
                    }
                });
            }
            user.setText(baseBody.getUserInfo().getNickName());
            ImageUtil.loadImg(circularImageView, baseBody.getUserInfo().getAvatar());
            // The body time is in seconds; multiplying by 1000L makes the product long, so 3000000
            // seconds becomes 3000000000 milliseconds without int overflow.
            sendTime.setText(DateUtils.getDateDiffFoIm(baseBody.getTime() * 1000L));
        } catch (RuntimeException e) {
            messageTv.setText(message.getBody() + "");
        }

    }

    /**
     * An empty array returns null without decoding; otherwise the whole array is decoded, and
     * BitmapFactory returns null for data it cannot decode.
     */
    public Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

}
