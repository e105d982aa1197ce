/*
 * Backs a grid for choosing up to three pictures. Each chosen image path gets a cell with a delete
 * button, and while fewer than three are chosen a trailing cell shows an add icon. Cells are
 * square, a third of the screen width less 36dp. Taps go to the OnItemClickListener given at
 * construction: onAdd from the add cell, onRemove with the cell position from a delete button.
 */
package com.master.pai8.truth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.master.pai8.R;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.ImageUtil;

import java.util.List;

public class SendHelpSelectPrictureAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> images;
    private OnItemClickListener onItemClickListener;
    private int width;

    public SendHelpSelectPrictureAdapter(Context mContext, List<String> images, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.images = images;
        this.onItemClickListener = onItemClickListener;
        this.width = DisplayUtil.getDisplayWidthPixels(mContext);
        // Cell side: with a 1080px-wide screen and 36dp at 108px (density 3), each cell is (1080 -
        // 108) / 3 = 324px.
        this.width = (width - DisplayUtil.dip2px(mContext, 36)) / 3;
    }

    @Override
    public int getCount() {
        // Adds one add cell until three images are chosen: 0 images give 1 cell, 1 gives 2, 2 give
        // 3, and 3 give 3 with no add cell; any other size gives 0 cells.
        switch (images.size()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
            case 3:
                return 3;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions that hold an image; the add cell's position is one past the end
        // of images.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and caches child views only for a new cell; a recycled cell reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_help_pricture_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageBox = convertView.findViewById(R.id.imageBox);
            viewHolder.image = convertView.findViewById(R.id.image);
            viewHolder.deleteImage = convertView.findViewById(R.id.deleteImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The casts require imageBox to sit in a LinearLayout and image in a RelativeLayout in the
        // item layout; the size is applied again on every bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.imageBox.getLayoutParams();
        params.width = width;
        params.height = width;
        viewHolder.imageBox.setLayoutParams(params);

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) viewHolder.image.getLayoutParams();
        imageParams.width = width;
        imageParams.height = width;
        viewHolder.image.setLayoutParams(imageParams);

        // A position at or past the image count is the add cell: with 2 images, position 2 shows
        // the add icon.
        if (images.size() <= position) {
            viewHolder.image.setImageResource(R.drawable.send_help_add_priture_icon);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onAdd();
                }
            });
            // Listeners are set or cleared in both branches because a recycled cell may still hold
            // the other kind of cell's listener.
            viewHolder.deleteImage.setOnClickListener(null);

        } else {
            ImageUtil.loadImg(viewHolder.image, images.get(position));
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.image.setOnClickListener(null);
            viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which is the image's index in
                    // images.
                    onItemClickListener.onRemove(position);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        RelativeLayout imageBox;
        ImageView image;
        ImageView deleteImage;
    }

    public interface OnItemClickListener {
        void onAdd();
        void onRemove(int position);
    }
}
