/*
 * Shows a list of PostImageBen items as image cells in a RecyclerView, with one
 * MyPostImageViewHolder per item. The adapter passes itself to each holder as both the click
 * listener and the long-click listener, then forwards those events to whichever outside listeners
 * are set. Because the holder reaches the listeners through the adapter at event time, listeners
 * registered after binding still receive events.
 */
package com.master.pai8.usercenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.usercenter.OnItemClickListener;
import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.usercenter.ben.PostImageBen;
import com.master.pai8.usercenter.viewholder.MyPostImageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPostImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnLongClickListener, OnItemClickListener {
    private List<PostImageBen> data = new ArrayList<>();
    private OnLongClickListener onLongClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference and replaces the empty list from the field initializer, so
     * later edits to it show up only after a notify call.
     */
    public MyPostImageAdapter(List<PostImageBen> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyPostImageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyPostImageViewHolder) holder).setData(data.get(position), this, this, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holders call this on a long press; when no listener has been set the event is dropped.
     */
    @Override
    public void onLongClick(Object data, int position) {
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(data, position);
        }
    }

    @Override
    public void onItemClick(Object data, View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, view, position);
        }
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
