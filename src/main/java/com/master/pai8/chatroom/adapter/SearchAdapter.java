/*
 * Lists PoiItem search results, one SearchItemViewHoler row each, and reports a tapped row's item
 * to an optional OnPoiListener. setPoiItems copies entries into the adapter's own list. The
 * listener is read only at tap time, so it can be set before or after data arrives.
 */
package com.master.pai8.chatroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.master.pai8.chatroom.viewHolder.SearchItemViewHoler;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and refilled in place, so it never aliases a caller's list.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    private OnPoiListener onPoiListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchItemViewHoler(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((SearchItemViewHoler) holder).setData(poiItems.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (onPoiListener != null) {
                    onPoiListener.onPoiItem(poiItems.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        // Clear then addAll: the rows match the given list exactly, and an empty list empties the
        // view.
        this.poiItems.clear();
        this.poiItems.addAll(poiItems);
        notifyDataSetChanged();
    }

    public void setOnPoiListener(OnPoiListener onPoiListener) {
        this.onPoiListener = onPoiListener;
    }

    public interface OnPoiListener {
        void onPoiItem(PoiItem poiItem);
    }
}
