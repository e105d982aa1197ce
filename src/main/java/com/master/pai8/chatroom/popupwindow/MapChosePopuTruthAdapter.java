/*
 * Tag strip adapter that puts an added tag with id 0 ahead of the given MapTag list. Rows with id
 * 0 are bound by TgeAllViewHoler and all others by TgeMoreViewHoler, each handed the current
 * tagid. Taps are reported through an optional OnClickTagListener. The popup windows call setTagid
 * and setMessages before attaching the adapter, because setMessages does not notify.
 */
package com.master.pai8.chatroom.popupwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.chatroom.listener.OnClickTagListener;
import com.master.pai8.chatroom.viewHolder.TgeAllViewHoler;
import com.master.pai8.chatroom.viewHolder.TgeMoreViewHoler;

import java.util.ArrayList;
import java.util.List;

public class MapChosePopuTruthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MapTag> mapTruthTags = new ArrayList<>();
    /**
     * -1 until setTagid is called; MapChosePopupWindow also uses -1 to clear a strip's selection.
     */
    private int tagid = -1;
    private OnClickTagListener onClickTagListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TgeAllViewHoler(parent);
        } else {
            return new TgeMoreViewHoler(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TgeAllViewHoler) {
            ((TgeAllViewHoler) holder).setData(tagid, mapTruthTags.get(position));
        }
        if (holder instanceof TgeMoreViewHoler) {
            ((TgeMoreViewHoler) holder).setData(tagid, mapTruthTags.get(position));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickTagListener != null) {
                    onClickTagListener.OnClickTag(mapTruthTags.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapTruthTags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the tag id: the added tag, or any supplied tag whose id is 0, gets
        // type 0.
        if (mapTruthTags.get(position).getId() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Rebuilds the list as the added tag followed by the messages. With 3 supplied tags,
     * getItemCount becomes 4 and the supplied tags sit at positions 1 to 3.
     */
    public void setMessages(List<MapTag> messages) {
        mapTruthTags.clear();
        MapTag mapTag = new MapTag();
        // The added entry has type "1", id 0 and the name "全部".
        mapTag.setType("1");
        mapTag.setId(0);
        mapTag.setName("全部");
        mapTruthTags.add(mapTag);
        mapTruthTags.addAll(messages);
    }

    public void setOnClickTagListener(OnClickTagListener onClickTagListener) {
        this.onClickTagListener = onClickTagListener;
    }

    public void setTagid(int tagid) {
        this.tagid = tagid;
    }
}
