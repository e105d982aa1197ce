/*
 * Shows one AMap PoiItem search result in a RecyclerView row, with its title in one text view and
 * an address line in the other.
 */
package com.master.pai8.chatroom.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.master.pai8.R;

public class SearchItemViewHoler extends RecyclerView.ViewHolder {
    private TextView poi_field_id;
    private TextView poi_value_id;

    public SearchItemViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_item_search, parent, false));
        poi_field_id = itemView.findViewById(R.id.poi_field_id);
        poi_value_id = itemView.findViewById(R.id.poi_value_id);

    }

    public void setData(PoiItem data) {
        poi_field_id.setText(data.getTitle() + "");
        // The province, city, getAdName and snippet strings are joined with no separator, and any
        // null part shows as the text "null".
        poi_value_id.setText(data.getProvinceName() + data.getCityName() + data.getAdName() + data.getSnippet());

    }
}
