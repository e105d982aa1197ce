/*
 * Binds one album row: it loads the photo, and in edit mode shows a tick that reflects and toggles
 * membership of the name in the shared selection list. Outside edit mode a tap asks the activity
 * to show the photo and a long press asks it to start selecting. Results flow back through the
 * adapter and the hosting TrueAlbumActivity, so the row must sit in that activity or the context
 * casts fail.
 */
package com.master.pai8.main.truth.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.master.pai8.R;
import com.master.pai8.base.BaseViewHolder;
import com.master.pai8.main.truth.TrueAlbumActivity;
import com.master.pai8.main.truth.adapter.TrueAlbumAdapter;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.widget.camera.PictureUtils;

import java.util.ArrayList;

public class TrueAlbumViewHoler extends BaseViewHolder {

    private ImageView photoView;
    private ImageView selectView;

    public TrueAlbumViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.loction_photo_item, parent, false));
        this.photoView = (ImageView) findViewById(R.id.photoView);
        this.selectView = (ImageView) findViewById(R.id.selectView);
    }


    public void setUri(ArrayList<String> selectLoctionPhotos, String uri, TrueAlbumAdapter trueAlbumAdapter, int position, boolean isEdit) {

        // The image is loaded from uri appended to PictureUtils.SAVE_CAMER, while the bare uri is
        // what the selection list stores and compares.
        ImageUtil.loadImg(photoView, PictureUtils.SAVE_CAMER + uri);

        if (isEdit) {

            selectView.setVisibility(View.VISIBLE);
            // The unselected icon is set first so a recycled holder drops an old tick; the loop
            // below swaps it on the first equal name.
            selectView.setImageResource(R.drawable.image_select_nomer_icon);

            boolean isSelect = false;

            for (String select : selectLoctionPhotos) {
                if (select.equals(uri)) {
                    selectView.setImageResource(R.drawable.image_select_paps_icon);
                    isSelect = true;
                    break;
                }
            }


            // The click uses the state found at bind time; notifyItemChanged rebinds the row, so
            // an unselected row tapped once is rebound as selected and the next tap removes it.
            boolean finalIsSelect = isSelect;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalIsSelect) {
                        selectLoctionPhotos.remove(uri);
                    } else {
                        selectLoctionPhotos.add(uri);
                    }

                    trueAlbumAdapter.notifyItemChanged(position);

                    ((TrueAlbumActivity) view.getContext()).refresh();
                }
            });

            // Recycled holders may still carry the long-press listener set outside edit mode, so
            // it is cleared here.
            itemView.setOnLongClickListener(null);
        } else {

            selectView.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TrueAlbumActivity) view.getContext()).showImage(photoView, uri, position);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ((TrueAlbumActivity) view.getContext()).select();
                    return true;
                }
            });


        }
    }


}
