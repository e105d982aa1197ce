/*
 * Builds a map marker icon for a chat cluster. It picks one of two layouts, fills in the texts,
 * loads the image into the inflated view with Glide, and then turns the whole view into a
 * BitmapDescriptor for the listener. A cluster of more than one item always gets the badge layout;
 * a single item gets the detailed layout only when the camera zoom is at least MAP_DEFT_ZOOM.
 * convertViewToBitmap is a separate helper that reads a view's drawing cache.
 */
package com.master.pai8.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.master.pai8.R;
import com.master.pai8.chat.data.MapChatData;

/**
 * Builds AMap marker icons from inflated layouts. The icon reaches the listener asynchronously,
 * once Glide has loaded the image or failed to.
 */
public class MarkeUtils {


    /**
     * This public static threshold is read on every icon request, so changing it affects later
     * layout choices.
     */
    public static int MAP_DEFT_ZOOM = 16;

    /**
     * Example: 3 items gives a badge of "3"; 1 item at zoom 17 gives the detailed layout; 1 item
     * at zoom 12 gives a badge of "1". getmClusterItems() must not be null.
     */
    public static void creatMarkerIcon(Context mContext, AMap mAMap, MapChatData chatData, OnMarkerIconBitmpListener onMarkerIconBitmpListener) {
        LogUtils.e("llll", "chatData " + chatData.getmClusterItems().size());
        if (chatData.getmClusterItems().size() > 1) {
            creatMarkerAggregation(mContext, chatData, onMarkerIconBitmpListener);
        } else if (mAMap.getCameraPosition().zoom >= MAP_DEFT_ZOOM) {
            creatMarkerOne(mContext, chatData, onMarkerIconBitmpListener);
        } else {
            creatMarkerAggregation(mContext, chatData, onMarkerIconBitmpListener);
        }
    }

    /**
     * Content type 1 hides the bottom row of counts, and any other type shows the in and out
     * counts. The thumbnail is used unless it is empty, in which case the full image is used.
     */
    private static void creatMarkerOne(Context mContext, MapChatData chatData, OnMarkerIconBitmpListener onMarkerIconBitmpListener) {
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.map_marke, null);
        RoundedImageView roundedImageView = markerView.findViewById(R.id.image);
        TextView title = markerView.findViewById(R.id.title);
        TextView inTv = markerView.findViewById(R.id.inTv);
        TextView outTv = markerView.findViewById(R.id.outTv);
        RelativeLayout botn = markerView.findViewById(R.id.botn);
        title.setText("" + chatData.getTitle());
        if (chatData.getContent_type() == 1) {
            botn.setVisibility(View.GONE);
        } else {
            botn.setVisibility(View.VISIBLE);
            inTv.setText("现场·" + chatData.getScene_in_count());
            outTv.setText("围观·" + chatData.getScene_out_count());
        }
        String imagePath = chatData.getThumb_img();
        if (StringUtils.isEmpty(chatData.getThumb_img())) {
            imagePath = chatData.getImage();
        }
        // Prefixing with "" turns a null path into the text "null" instead of a null model.
        Glide.with(mContext).load("" + imagePath).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e("lgr", "onLoadFailed --->" + e);
                // A failed load still delivers the icon, without the image.
                onMarkerIconBitmpListener.markerIconBitmp(chatData, BitmapDescriptorFactory.fromView(markerView));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.e("lgr", "onResourceReady---> " + resource);
                // The drawable is set before the view is drawn by fromView, so the icon includes
                // the image. Returning false lets Glide also deliver the image to the target view.
                roundedImageView.setImageDrawable(resource);
                onMarkerIconBitmpListener.markerIconBitmp(chatData, BitmapDescriptorFactory.fromView(markerView));
                return false;
            }
        }).into(roundedImageView);
    }

    /**
     * The badge layout shows the item count and always loads getImage(), without the thumbnail
     * fallback used by creatMarkerOne.
     */
    private static void creatMarkerAggregation(Context mContext, MapChatData chatData, OnMarkerIconBitmpListener onMarkerIconBitmpListener) {
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.map_marke2, null);
        TextView badgeView = markerView.findViewById(R.id.badgeView);
        badgeView.setText("" + chatData.getmClusterItems().size());

        RoundedImageView roundedImageView = markerView.findViewById(R.id.image);

        Glide.with(mContext).load("" + chatData.getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e("lgr", "onLoadFailed --->" + e);
                // On a failed load the listener still gets the badge icon, without the image.
                onMarkerIconBitmpListener.markerIconBitmp(chatData, BitmapDescriptorFactory.fromView(markerView));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.e("lgr", "onResourceReady---> " + resource);
                roundedImageView.setImageDrawable(resource);
                onMarkerIconBitmpListener.markerIconBitmp(chatData, BitmapDescriptorFactory.fromView(markerView));
                return false;
            }
        }).into(roundedImageView);
    }

    /**
     * Returns the view's own drawing cache bitmap, or null for a null view; the view must already
     * have a size for the cache to hold anything.
     */
    public static Bitmap convertViewToBitmap(View v) {
        Bitmap bitmap = null;
        if (v == null) {
            return bitmap;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        bitmap = v.getDrawingCache();
        return bitmap;
    }

    public interface OnMarkerIconBitmpListener {
        void markerIconBitmp(MapChatData chatData, BitmapDescriptor bitmap);
    }

    public interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View markerView);
    }

}
