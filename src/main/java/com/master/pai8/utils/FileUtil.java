package com.master.pai8.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.master.pai8.base.BaseApplication;
import com.master.pai8.widget.camera.PictureUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * The file path behind a picked image: a file Uri's own path, else the media store's DATA
     * column (deprecated, hence the name). A provider that gives no path has its content copied
     * into the cache, and that copy's path is returned. Null when nothing can be read.
     */
    public static String getPathDeprecated(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e("FileUtil", "no DATA for " + uri + ": " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picked");
        checkFileExist(dir.getAbsolutePath());
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("FileUtil", "cannot read " + uri + ": " + e);
            return null;
        }
    }

    /**
     * Makes the folder, with its parents, when it is missing.
     */
    public static boolean checkFileExist(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * Tells the media scanner about a new picture so the gallery lists it.
     */
    public static void sendBroadcastImage(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Deletes a photo of the local truth album, named as it is listed there (in
     * PictureUtils.SAVE_CAMER), and tells the media scanner.
     */
    public static boolean deleteTrueFile(String name) {
        File file = new File(PictureUtils.SAVE_CAMER, name);
        boolean deleted = file.delete();
        if (deleted) {
            sendBroadcastImage(BaseApplication.getAppContext(), file);
        }
        return deleted;
    }
}
