/*
 * Shows MapChatData entries with a single row type, each bound by MarkerViewHoler. Unlike the two
 * list adapters, it installs no click handling. setRooms swaps in a new list and redraws
 * everything.
 */
package com.master.pai8.chatroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.chatroom.viewHolder.MarkerViewHoler;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MapChatData> rooms = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarkerViewHoler(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MarkerViewHoler) {
            ((MarkerViewHoler) holder).setData(rooms.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public void setRooms(List<MapChatData> rooms) {
        // Keeps the caller's list reference; later changes to that list appear on the next bind.
        this.rooms = rooms;
        notifyDataSetChanged();
    }
}
