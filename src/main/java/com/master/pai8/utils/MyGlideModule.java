/*
 * Sets Glide's app-wide options through the annotated module: the disk cache goes in a named
 * folder under the app's internal cache, with a size cap.
 */
package com.master.pai8.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 1024 * 1024 * 100 = 104,857,600 bytes.
        int diskCacheSizeBytes = 1024 * 1024 * 100;  //100 MB
        builder.setDiskCache(
                new InternalCacheDiskCacheFactory(context, "cacheFolderName", diskCacheSizeBytes));
    }
}
