/*
 * Shows a chat text message whose JSON body may carry a video link, on MessageBaseTextViewHolder's
 * views, and also decodes byte arrays into bitmaps. setdata reads the body with Gson, first
 * untyped to get the type and then, for type 1, with a TextMessage payload. From that it builds an
 * icon, a "视频：" prefix and a colored link that starts Pai8WebActivity with the rebuilt URL. The
 * sender, avatar and relative time come from the parsed body, and a RuntimeException anywhere in
 * this replaces the text with the raw body.
 */
package com.master.pai8.chat.viewHolder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.master.pai8.R;
import com.master.pai8.chat.Pai8WebActivity;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.body.TextMessage;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StringUtils;

import org.jivesoftware.smack.packet.Message;

public class MessageTextVideoViewHolder extends MessageBaseTextViewHolder {


    public MessageTextVideoViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void setdata(Message message) {
        setMessage(message);
        try {
            BaseBody baseBody = new Gson().fromJson(message.getBody(), BaseBody.class);
            // Other types skip the link building, so messageTv keeps whatever text it already had
            // before the name, avatar and time are set.
            if (baseBody.getType() == 1) {
                baseBody = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<TextMessage>>() {
                }.getType());
                ImageSpan imgSpan = new ImageSpan(itemView.getContext(),
                        R.drawable.video_icon);
                // "0 " gives the ImageSpan one character to replace with the video icon.
                SpannableString spannableString = new SpannableString(0 + " ");
                spannableString.setSpan(imgSpan, 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageTv.setText(spannableString);
                messageTv.append("视频：");
                final String url[] = ((TextMessage) baseBody.getData()).getMessage().split("http", 2);
                // An empty caption, as when the body starts with "http", is replaced by a fixed
                // placeholder so the clickable span has text to cover.
                url[0] = StringUtils.isEmpty(url[0]) ? "点击查看视频" : url[0];
                SpannableString content = new SpannableString(url[0]);
                content.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        view.getContext().startActivity(new Intent(view.getContext(), Pai8WebActivity.class).putExtra("url", "http" + url[1]));
                    }
                }, 0, url[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#14bfa9")), 0, url[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageTv.append(content);
                messageTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            user.setText(baseBody.getUserInfo().getNickName());
            ImageUtil.loadImg(circularImageView, baseBody.getUserInfo().getAvatar());
            setAvatar(circularImageView);
            sendTime.setText(DateUtils.getDateDiffFoIm(baseBody.getTime() * 1000L));
        } catch (RuntimeException e) {
            // Appending "" makes a null body show as the text "null".
            messageTv.setText(message.getBody()+"");
        }
    }

    @Override
    public Bitmap Bytes2Bimap(byte[] b) {
        // An empty array returns null without calling BitmapFactory, which itself returns null for
        // bytes it cannot decode.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }}}
