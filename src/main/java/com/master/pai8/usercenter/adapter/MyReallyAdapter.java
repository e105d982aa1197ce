/*
 * Feeds MyTruthBean entries to MyReallyViewHolder rows and passes every row the same isShow flag,
 * which is fixed at construction. setList replaces the contents of the list held since
 * construction and addList appends to it, and each one then triggers a full redraw. Long presses
 * from rows are routed through the adapter to the listener set with setOnLongClickListener.
 */
package com.master.pai8.usercenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.usercenter.ben.MyTruthBean;
import com.master.pai8.usercenter.viewholder.MyReallyViewHolder;

import java.util.List;

public class MyReallyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnLongClickListener {
    private List<MyTruthBean> dynamicListBeen;
    private OnLongClickListener onLongClickListener;
    private boolean isShow;

    /**
     * The list is kept by reference and later edited in place by setList and addList, so it must
     * be mutable, and the caller's list changes along with it.
     */
    public MyReallyAdapter(List<MyTruthBean> dynamicListBeen, boolean isShow) {
        this.dynamicListBeen = dynamicListBeen;
        this.isShow = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyReallyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyReallyViewHolder) holder).setData(dynamicListBeen.get(position), this, position, isShow);
    }

    @Override
    public int getItemCount() {
        return dynamicListBeen.size();
    }

    /**
     * A null argument leaves the rows unchanged, while an empty list clears them.
     */
    public void setList(List<MyTruthBean> commentListBeen) {
        if (commentListBeen != null) {
            dynamicListBeen.clear();
            dynamicListBeen.addAll(commentListBeen);
            notifyDataSetChanged();
        }
    }

    public void addList(List<MyTruthBean> commentListBeen) {
        if (commentListBeen != null) {
            dynamicListBeen.addAll(commentListBeen);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list rather than a copy, so edits to it change what the adapter
     * shows once it is notified.
     */
    public List<MyTruthBean> getDynamicListBeen() {
        return dynamicListBeen;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void onLongClick(Object data, int position) {
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(data, position);
        }
    }
}
