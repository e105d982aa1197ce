/*
 * Shows one MapTag as a selectable chip in the tag list. setData writes the tag name, then
 * compares the tag's id with the passed tagid to choose between the selected look (white text on
 * map_tag_selected_bg) and the plain look (grey text on map_tag_bg).
 */
package com.master.pai8.chatroom.viewHolder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.chatroom.popupwindow.MapTag;

public class TgeAllViewHoler extends RecyclerView.ViewHolder {
    TextView all;
    public TgeAllViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tag_all, parent, false));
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
