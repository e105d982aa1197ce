/*
 * Shows a list of ChatImage items, each in a PictureViewHolder. Tapping an item opens
 * ChatImageShowActivity with the tapped image view, the whole list and the tapped index.
 */
package com.master.pai8.chat.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.chat.ChatImageShowActivity;
import com.master.pai8.chat.data.ChatImage;
import com.master.pai8.chat.viewHolder.PictureViewHolder;

import java.util.List;

public class PicturerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatImage> chatImages;

    public PicturerRecyclerAdapter(List<ChatImage> chatImages) {
        this.chatImages = chatImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((PictureViewHolder) holder).setData(chatImages.get(position));
        // The index is captured at bind time. The view's context is cast to Activity, so the list
        // must be hosted in an Activity context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatImageShowActivity
                        .launch((Activity) v.getContext(), ((PictureViewHolder) holder).getImage(), chatImages, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatImages.size();
    }
}
