/*
 * Lists chat rooms from ChatRoomList items and opens ChatActivity when a row is tapped.
 * getItemViewType picks a type from the position alone, onCreateViewHolder maps type 1 to
 * OneLineViewHoler and type 2 to ListLineViewHoler, and onBindViewHolder fills the holder and
 * installs the click. setRooms replaces the data wholesale.
 */
package com.master.pai8.chatroom.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.ChatRoomList;
import com.master.pai8.chatroom.viewHolder.ListLineViewHoler;
import com.master.pai8.chatroom.viewHolder.OneLineViewHoler;

import java.util.ArrayList;
import java.util.List;

public class ListChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the count is 0 until setRooms is called.
     */
    private List<ChatRoomList> rooms = new ArrayList<>();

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
                // The "groupName" extra carries the room's getId() value.
                view.getContext().startActivity(new Intent(view.getContext(), ChatActivity.class)
                        .putExtra("groupName", rooms.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row differs: three rooms give types 1, 2, 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setRooms(List<ChatRoomList> rooms) {
        // The caller's list reference is kept rather than copied, and the whole list is redrawn.
        this.rooms = rooms;
        notifyDataSetChanged();
    }
}
