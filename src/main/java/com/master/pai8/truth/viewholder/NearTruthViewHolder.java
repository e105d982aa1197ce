/*
 * Binds one nearby item to a row: a rounded thumbnail, the title, and publisher and publish-time
 * lines that each start with a fixed label. The constructor inflates the layout and finds the
 * views, and setData fills them.
 */
package com.master.pai8.truth.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.master.pai8.R;
import com.master.pai8.truth.ben.NearTrurhBean;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StringUtils;

public class NearTruthViewHolder extends RecyclerView.ViewHolder {
    private RoundedImageView roundedImageView;
    private TextView title;
    private TextView author;
    private TextView time;

    public NearTruthViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.near_truth_view_holder, parent, false));
        roundedImageView=itemView.findViewById(R.id.image);
        title=itemView.findViewById(R.id.title);
        author=itemView.findViewById(R.id.author);
        time=itemView.findViewById(R.id.time);
    }

    public void setData(NearTrurhBean data) {
        ImageUtil.loadImg(roundedImageView,data.getThumb_img());
        // When the thumbnail URL is empty, the watermark image URL is loaded into the same view
        // instead.
        if (StringUtils.isEmpty(data.getThumb_img())) {
            ImageUtil.loadImg(roundedImageView,data.getWater_mark_img());
        }
        // Joining with an empty string shows "null" instead of throwing when the title is null.
        title.setText(""+data.getTitle());
        author.setText("发布者： "+data.getNickname());
        time.setText("发布于： "+DateUtils.toTime(data.getCreated_at()));
    }


}
