/*
 * Feeds a RecyclerView of comments, each drawn by a CommentViewHolder that gets the comment, its
 * position and this adapter as its long-click listener. The adapter passes those long clicks on to
 * an outside listener when one is set. The comment list can be swapped by reference, refilled in
 * place or extended; only the last two redraw the rows.
 */
package com.master.pai8.truth.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.master.pai8.truth.ben.CommentList;
import com.master.pai8.truth.viewholder.CommentViewHolder;
import com.master.pai8.usercenter.OnLongClickListener;

import java.util.List;

public class Pai8DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnLongClickListener {
    /**
     * Backing list; setCommentList and addCommentList change it in place, so it must be mutable,
     * and the list passed to the constructor or setDatas changes with it.
     */
    private List<CommentList> commentListBeen;
    private OnLongClickListener onLongClickListener;

    public Pai8DetailAdapter(List<CommentList> baseDatas) {
        this.commentListBeen = baseDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only CommentViewHolder rows are bound, matching the one type onCreateViewHolder makes.
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).setData(commentListBeen.get(position), position, this);
        }
    }

    @Override
    public int getItemCount() {
        return commentListBeen.size();
    }

    /**
     * Replaces the reference without calling notifyDataSetChanged, so the RecyclerView is not told
     * about the change here.
     */
    public void setDatas(List<CommentList> baseDatas)  {
        this.commentListBeen = baseDatas;
    }

    /**
     * The argument must be a different list from the backing one: clear runs before addAll, so
     * passing the adapter's own list leaves it empty.
     */
    public void setCommentList(List<CommentList> commentListBeen) {
        this.commentListBeen.clear();
        this.commentListBeen.addAll(commentListBeen);
        notifyDataSetChanged();
    }

    public void addCommentList(List<CommentList> commentListBeen) {
        this.commentListBeen.addAll(commentListBeen);
        notifyDataSetChanged();
    }

    public List<CommentList> getCommentListBeen() {
        return commentListBeen;
    }

    @Override
    public void onLongClick(Object data, int position) {
        // Long clicks are dropped while no outside listener has been set.
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(data, position);
        }
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
