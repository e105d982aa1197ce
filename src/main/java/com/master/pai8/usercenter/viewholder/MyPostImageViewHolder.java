/*
 * Renders one posted image as a cell sized for three columns, with a marker that shows whether the
 * image is published. setData sets the image height, uses the publish flag to pick which image
 * source to load, and wires taps and long presses back to the listeners passed in. Each event
 * carries the item and the position it had when it was bound.
 */
package com.master.pai8.usercenter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.master.pai8.R;
import com.master.pai8.usercenter.OnItemClickListener;
import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.usercenter.ben.PostImageBen;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StringUtils;

public class MyPostImageViewHolder extends RecyclerView.ViewHolder {

    private ImageView image;
    private ImageView isSend;

    public MyPostImageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.me_post_image_item, parent, false));
        image = itemView.findViewById(R.id.image);
        isSend = itemView.findViewById(R.id.isSend);
    }

    public void setData(final PostImageBen data, final OnItemClickListener onItemClickListener, final OnLongClickListener onLongClickListener, final int position) {

        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // The height is a third of the screen width minus 5 pixels, using integer division; on a
        // screen 1080 pixels wide that is (1080 - 5) / 3 = 358.
        layoutParams.height = (DisplayUtil.getDisplayWidthPixels(itemView.getContext()) - 5) / 3;
        image.setLayoutParams(layoutParams);

        // Unpublished items show the full image with the marker hidden. Published items show the
        // marker and load the thumbnail, or the watermarked image when thumb_img is empty.
        if (data.getIs_publish().equals("0")) {
            isSend.setVisibility(View.GONE);
            // Appending "" turns a null source into the text "null", so loadImg never receives a
            // null reference.
            ImageUtil.loadImg(image, data.getImage() + "");
        } else {
            isSend.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(image, data.getThumb_img() + "");
            // The watermark load is issued after the thumbnail load, so it takes over the view
            // whenever the thumbnail source is empty.
            if (StringUtils.isEmpty(data.getThumb_img())) {
                ImageUtil.loadImg(image, data.getWater_mark_img() + "");
            }
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data, v, position);
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(data, position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                return true;
            }
        });
    }
}
