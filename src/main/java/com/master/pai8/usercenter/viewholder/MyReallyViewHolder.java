/*
 * Renders one MyTruthBean row with an image, a title, a second text line and a relative time. The
 * isShow flag controls whether the location icon and the location text appear or the content text
 * is shown instead. It also controls whether long presses are reported at all. A tap opens
 * TruthDetailActivity for the item, and a long press is forwarded only for the current user's own
 * items while isShow is true.
 */
package com.master.pai8.usercenter.viewholder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.usercenter.ben.MyTruthBean;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;

import java.text.SimpleDateFormat;

public class MyReallyViewHolder extends RecyclerView.ViewHolder {
    private ImageView reallyImage;
    private TextView reallyTitle;
    private TextView reallyLoction;
    private TextView reallyTime;
    private ImageView loctionIcon;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MyReallyViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_my_really, parent, false));
        reallyImage = itemView.findViewById(R.id.reallyImage);
        reallyTitle = itemView.findViewById(R.id.reallyTitle);
        reallyLoction = itemView.findViewById(R.id.reallyLoction);
        reallyTime = itemView.findViewById(R.id.reallyTime);
        loctionIcon = itemView.findViewById(R.id.loctionIcon);
    }

    public void setData(final MyTruthBean data, final OnLongClickListener onLongClickListener, final int position, final boolean isShow) {

        loctionIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // This uses the same thumbnail-then-watermark fallback as the post image cell, where the
        // second load replaces the first when thumb_img is empty.
        ImageUtil.loadImg(reallyImage, data.getThumb_img() + "");
        if (StringUtils.isEmpty(data.getThumb_img())) {
            ImageUtil.loadImg(reallyImage, data.getWater_mark_img() + "");
        }

        reallyTitle.setText(data.getTitle() + "");
        // When isShow is true the second line shows the location, and otherwise it shows the
        // content.
        reallyLoction.setText(isShow ? data.getLocation() + "" : data.getContent() + "");

        // created_at is in seconds; append "000" to get milliseconds
        reallyTime.setText(DateUtils.getDateDiff(Long.valueOf(data.getCreated_at() + "000")) + "");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the item's id under the "truth_id" extra.
                v.getContext().startActivity(new Intent(v.getContext(), TruthDetailActivity.class).putExtra("truth_id", data.getId()));
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The event is forwarded only when isShow is true and the item's user_id equals
                // the id stored for the current user. In every case the method returns true, so
                // the press is consumed and the tap handler does not run.
                if (isShow) {
                    if (data.getUser_id().equals(StorageUserUtil.getUserId(v.getContext()))) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onLongClick(data, position);
                        }
                    }
                }
                return true;
            }
        });
    }
}
