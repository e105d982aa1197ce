/*
 * Shows one MapTag as a selectable chip inflated from view_holder_tag_more. setData writes the tag
 * name and marks the chip as selected when the passed tagid equals the tag's id, otherwise as
 * plain.
 */
package com.master.pai8.chatroom.viewHolder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.chatroom.popupwindow.MapTag;

public class TgeMoreViewHoler extends RecyclerView.ViewHolder {
    TextView all;
    public TgeMoreViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tag_more, parent, false));
        all=itemView.findViewById(R.id.all);
    }

    public void setData(int tagid,MapTag data) {
       all.setText(data.getName());
       // Both branches set both the background and the text colour, so a recycled holder never
       // keeps the previous row's selected look.
       if(tagid==data.getId()){
           all.setTextColor(Color.parseColor("#ffffff"));
           all.setBackgroundResource(R.drawable.map_tag_selected_bg);
       }else{
           all.setBackgroundResource(R.drawable.map_tag_bg);
           all.setTextColor(Color.parseColor("#6d6f70"));

       }

    }
}
