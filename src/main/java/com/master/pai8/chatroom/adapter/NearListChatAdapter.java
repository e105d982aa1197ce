/*
 * Lists nearby rooms from MapChatData items and opens ChatActivity on a row tap. Row 0 uses
 * OneLineViewHoler and every later row uses ListLineViewHoler, chosen by getItemViewType and
 * mapped in onCreateViewHolder. setRooms replaces the data wholesale.
 */
package com.master.pai8.chatroom.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.chatroom.viewHolder.ListLineViewHoler;
import com.master.pai8.chatroom.viewHolder.OneLineViewHoler;

import java.util.ArrayList;
import java.util.List;

public class NearListChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until setRooms, giving a count of 0.
     */
    private List<MapChatData> rooms = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new OneLineViewHoler(parent);
        } else if (viewType == 2) {
            return new ListLineViewHoler(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneLineViewHoler) {
            ((OneLineViewHoler) holder).setData(rooms.get(position));
        } else if (holder instanceof ListLineViewHoler) {
            ((ListLineViewHoler) holder).setData(rooms.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "groupName" extra is filled from getMoment_id(), not from a room id field.
                view.getContext().startActivity(new Intent(view.getContext(), ChatActivity.class)
                        .putExtra("groupName", rooms.get(position).getMoment_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type: four rooms give 1, 2, 2, 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setRooms(List<MapChatData> rooms) {
        // Stores the caller's list reference and redraws all rows.
        this.rooms = rooms;
        notifyDataSetChanged();
    }
}
