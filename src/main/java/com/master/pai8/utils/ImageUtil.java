package com.master.pai8.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.master.pai8.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image loading through Glide: a URL or a local file path into an ImageView, and saving a
 * picture into the gallery.
 */
public class ImageUtil {

    public static void loadImg(ImageView imageView, String url) {
        loadImg(imageView, url, true);
    }

    /**
     * @param isAnimate false shows the picture at once, without the cross-fade (for the shape
     *                  image views, which redraw their mask from the drawable)
     */
    public static void loadImg(ImageView imageView, String url, boolean isAnimate) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
        if (isAnimate) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        } else {
            builder = builder.apply(RequestOptions.noAnimation());
        }
        builder.into(imageView);
    }

    /**
     * Cropped to fill the view, with rounded corners.
     */
    public static void loadRoundedImg(ImageView imageView, String url) {
        int radius = DisplayUtil.dip2px(imageView.getContext(), 6);
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(imageView);
    }

    /**
     * Downloads the picture at url (or reads a local path) in the background and writes it as a
     * JPEG into the public Pictures/<app_name> folder, then tells the media scanner.
     */
    public static void saveBitMap(Context context, String url) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        appContext.getString(R.string.app_name));
                FileUtil.checkFileExist(dir.getAbsolutePath());
                String name = "pai8_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                FileUtil.sendBroadcastImage(appContext, file);
            } catch (Exception e) {
                LogUtils.e("ImageUtil", "saveBitMap " + url + ": " + e);
            }
        }).start();
    }
}
