/*
 * Shows a chat time separator: the message's JSON body is parsed with Gson for its time, which is
 * formatted as a clock time in one TextView. The holder also offers a byte-array-to-bitmap helper
 * that returns null for an empty array.
 */
package com.master.pai8.chat.viewHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.master.pai8.R;
import com.master.pai8.im.packet.BaseBody;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.packet.Message;

public class MessageTimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * One formatter per holder, using the device's default time zone; the pattern shows only hours
     * and minutes, with no date.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");

    private TextView timeTag;
    public MessageTimeViewHolder(ViewGroup parent) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_message_time,parent,false));
        timeTag = itemView.findViewById(R.id.timeTag);
    }
    public void setdata(Message message){

        // Shows the message's time (its body's seconds) in 24-hour HH:mm.
        timeTag.setText(sdf.format(new Date(new Gson().fromJson(message.getBody(), BaseBody.class).getTime() * 1000L)));
    }
    /**
     * Decodes the whole array with BitmapFactory, giving null both for an empty array and for
     * bytes that are not an image.
     */
    public Bitmap Bytes2Bimap(byte[] b) {

        if (b.length != 0) {

            return BitmapFactory.decodeByteArray(b, 0, b.length);

        }else{
            return null;

        }}}
