/*
 * Shows nearby truth entries in a RecyclerView, one NearTruthViewHolder per entry, and opens
 * TruthDetailActivity for a tapped entry, with its truth_id passed as the "truth_id" Intent extra.
 * The list is replaced as a whole through setTruths, which then redraws every row.
 */
package com.master.pai8.truth.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.truth.ben.NearTrurhBean;
import com.master.pai8.truth.viewholder.NearTruthViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NearTruthListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NearTrurhBean> truths = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearTruthViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((NearTruthViewHolder) holder).setData(truths.get(position));
        // The listener captures the bound position and reads truths again at click time, so the
        // tapped row opens whatever entry is at that index in the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), TruthDetailActivity.class).putExtra("truth_id", truths.get(position).getTruth_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return truths.size();
    }

    /**
     * Stores the caller's list object itself rather than a copy, so later changes to that list
     * show up here after the next refresh.
     */
    public void setTruths(List<NearTrurhBean> truths) {
        this.truths = truths;
        notifyDataSetChanged();
    }
}
