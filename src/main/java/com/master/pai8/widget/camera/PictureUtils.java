/*
 * Writes camera JPEG bytes and ImageView bitmaps to disk and shrinks images with CompressHelper,
 * reporting results through two listener interfaces. Raw bytes first go through the private
 * savePicture(byte[], String), which yields a temp or final path; compressor and
 * compressorAndsendBroad then resize that file into a target directory. Listener callbacks are
 * made before each method returns, on the caller's thread. All generated file names come from the
 * shared simpleDateFormat, so they are distinct only to the second.
 */
package com.master.pai8.widget.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.master.pai8.R;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.utils.FileUtil;
import com.master.pai8.utils.LogUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PictureUtils {

    /**
     * Public external-storage folder named after the app's name string, with a trailing slash so
     * file names can be appended directly; the static initializer needs BaseApplication's context
     * to exist when this class loads.
     */
    public final static String SAVE_CAMER = Environment.getExternalStorageDirectory() + "/" + BaseApplication.getAppContext().getString(R.string.app_name) + "/";//图片保存文件夹的文件目录
    /**
     * App-specific external cache folder for temp copies and unpublished compressed results;
     * unlike SAVE_CAMER it has no trailing slash, so callers add the separator themselves.
     */
    public final static String CACHE_DIR_PATH = new File(BaseApplication.getAppContext().getExternalCacheDir(), "images").getAbsolutePath();
    public final static String SAVE_CAMER_TAKE_PICTURE = SAVE_CAMER;
    /**
     * Subfolder of the public folder used for chat pictures by compressorSaveChatPicture.
     */
    public final static String CHAT_SAVE_CAMER_TAKE_PICTURE = SAVE_CAMER + "此刻在/";

    public final static String CACHE_DIR_PATH_THUMB = CACHE_DIR_PATH + "/thumb/";

    /**
     * Shared compression settings: quality 66 out of 100 and a 1080 by 1920 bounding box for full
     * images, with 346 as the thumbnail width cap.
     */
    private static final int QUALITY = 66;
    private static final int WIDTH = 1080;
    private static final int THUMB_WIDTH = 346;
    private static final int HEIGHT = 1920;

    /**
     * Month, day, hours, minutes and seconds only, so two saves within the same second build the
     * same path and the later write replaces the earlier file.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd_HH.mm.ss");

    private static PictureUtils ourInstance;

    /**
     * Lazily creates the shared instance on first call and returns that same object afterwards.
     */
    public static PictureUtils getInstance() {
        if (ourInstance == null)
            ourInstance = new PictureUtils();
        return ourInstance;
    }

    /**
     * Runs FileUtil.checkFileExist on every folder the save methods write into, so this happens
     * before any instance method can write.
     */
    public PictureUtils() {
        FileUtil.checkFileExist(SAVE_CAMER);
        FileUtil.checkFileExist(CACHE_DIR_PATH);
        FileUtil.checkFileExist(CACHE_DIR_PATH_THUMB);
        FileUtil.checkFileExist(CHAT_SAVE_CAMER_TAKE_PICTURE);
    }

    /**
     * Writes the whole byte array to savePath, replacing any existing file; returns true only if
     * opening and writing both complete, and any failure is printed and yields false instead of
     * throwing.
     */
    private boolean savePicture(byte[] data, String savePath) {
        boolean isSave = false;
        FileOutputStream fosout = null;
        try {
            fosout = new FileOutputStream(savePath);
            fosout.write(data);
            fosout.close();
            isSave = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fosout != null) {
                try {
                    fosout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSave;
    }

    /**
     * 图片保存，成功后通知媒体库扫描，失败返回空字符串
     */
    public String savePicture(byte[] data) {
        // Produces SAVE_CAMER followed by pai8_, the timestamp and .jpg; the timestamp fills the
        // only placeholder.
        String savePath = String.format(SAVE_CAMER_TAKE_PICTURE + "pai8_" + "%s.jpg", simpleDateFormat.format(new Date()));
        if (savePicture(data, savePath)) {
            Uri uri = Uri.fromFile(new File(savePath));
            // The media-scanner broadcast lets gallery apps see the new public file, and it is
            // sent only after a successful write.
            BaseApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } else {
            savePath = "";
        }
        return savePath;
    }

    /**
     * 真图保存
     */
    public void compressorSavePicture(final Context mContext, final byte[] data, OnPictureSaveListener onPictureSaveListener) {
        // SAVE_CAMER_TAKE_PICTURE contains no placeholder, so format returns the folder path
        // unchanged and the timestamp argument is dropped; the value serves as the destination
        // directory for compressor.
        final String savePath = String.format(SAVE_CAMER_TAKE_PICTURE, simpleDateFormat.format(new Date()));
        // The uncompressed bytes go first to a timestamped file in the context's external cache
        // images folder, which compression then reads.
        String pictureTmp = new File(mContext.getExternalCacheDir(), "images").getAbsolutePath() + "/真相_%s.jpg";
        pictureTmp = String.format(pictureTmp, simpleDateFormat.format(new Date()));
        // On a failed write the listener gets onError and no compression runs; on success
        // compressor reports with isSave true.
        if (savePicture(data, pictureTmp)) {
            compressor(mContext, pictureTmp, savePath, true, onPictureSaveListener);
        } else {
            onPictureSaveListener.onError(new RuntimeException("没有保存成功"));
        }
    }

    /**
     * 此刻保存，压缩后通知媒体库
     */
    public void compressorSaveChatPicture(final Context mContext, final byte[] data, OnPictureSaveListener onPictureSaveListener) {
        // As in compressorSavePicture, the format string has no placeholder, so this is just the
        // chat folder path.
        final String savePath = String.format(CHAT_SAVE_CAMER_TAKE_PICTURE, simpleDateFormat.format(new Date()));
        String pictureTmp = new File(mContext.getExternalCacheDir(), "images").getAbsolutePath() + "/此刻在_%s.jpg";
        pictureTmp = String.format(pictureTmp, simpleDateFormat.format(new Date()));
        if (savePicture(data, pictureTmp)) {
            // Unlike compressorSavePicture, this route announces the compressed file to the media
            // library before notifying the listener.
            compressorAndsendBroad(mContext, pictureTmp, savePath, true, onPictureSaveListener);
        } else {
            onPictureSaveListener.onError(new RuntimeException("没有保存成功"));
        }
    }

    /**
     * 保存到缓存目录并压缩
     */
    public void compressorPicture(Context mContext, byte[] data, OnPictureSaveListener onPictureSaveListener) {
        // Both the raw copy and the compressed output stay in CACHE_DIR_PATH, and isSave false
        // tells the listener the result was not published.
        String pictureTmp = String.format(CACHE_DIR_PATH + "/真相_%s.jpg", simpleDateFormat.format(new Date()));
        if (savePicture(data, pictureTmp)) {
            compressor(mContext, pictureTmp, CACHE_DIR_PATH, false, onPictureSaveListener);
        } else {
            onPictureSaveListener.onError(new RuntimeException("没有保存成功"));
        }
    }

    /**
     * 真图保存到临时目录，失败返回空字符串
     */
    public String truthTmpSave(byte[] data) {
        // Only writes the raw bytes; the returned path is the form turthTmpCompressorPicture
        // accepts, and an empty string signals a failed write.
        String pictureTmp = String.format(CACHE_DIR_PATH + "/真相_%s.jpg", simpleDateFormat.format(new Date()));
        if (!savePicture(data, pictureTmp))
            pictureTmp = "";
        return pictureTmp;
    }

    /**
     * 压缩临时图片到缓存目录
     */
    public void turthTmpCompressorPicture(Context mContext, String path, OnPictureSaveListener onPictureSaveListener) {
        compressor(mContext, path, CACHE_DIR_PATH, false, onPictureSaveListener);
    }

    /**
     * Shrinks the file at path into directory savePath within 1080 by 1920 at quality 66, then
     * calls compressorSuccess with isSave passed through, or onError when no output file exists.
     */
    private void compressor(Context mContext, String path, String savePath, boolean isSave, OnPictureSaveListener onPictureSaveListener) {
        File file = new CompressHelper.Builder(mContext)
                .setDestinationDirectoryPath(savePath)
                .setMaxWidth(WIDTH)
                .setMaxHeight(HEIGHT)
                .setQuality(QUALITY)
                .build().compressToFile(new File(path));
        if (file != null && file.exists()) {
            onPictureSaveListener.compressorSuccess(isSave, file);
        } else {
            onPictureSaveListener.onError(new Exception("file null"));
        }
        // The output path is logged whenever a File object came back, even if that file is missing
        // on disk.
        if (file != null) {
            LogUtils.e("lgr", file.getAbsolutePath());
        }
    }

    /**
     * Same steps as compressor, except a successful result is first passed to
     * FileUtil.sendBroadcastImage so the media library can pick it up.
     */
    private void compressorAndsendBroad(Context mContext, String path, String savePath, boolean isSave, OnPictureSaveListener onPictureSaveListener) {
        File file = new CompressHelper.Builder(mContext)
                .setDestinationDirectoryPath(savePath)
                .setMaxWidth(WIDTH)
                .setMaxHeight(HEIGHT)
                .setQuality(QUALITY)
                .build().compressToFile(new File(path));
        if (file != null && file.exists()) {
            FileUtil.sendBroadcastImage(mContext, file);
            onPictureSaveListener.compressorSuccess(isSave, file);
        } else {
            onPictureSaveListener.onError(new Exception("file null"));
        }
        if (file != null) {
            LogUtils.e("lgr", file.getAbsolutePath());
        }
    }

    /**
     * 图片压缩
     */
    public void compressorImage(final Context mContext, final List<String> paths, OnPictureCompressorListener onPictureCompressorListener) {
        // onStart fires once for the whole list; afterwards each path produces its own
        // compressorSuccess or onError, so the listener may get several calls, and an empty list
        // yields only onStart.
        onPictureCompressorListener.onStart();
        for (String path : paths) {
            File file = new CompressHelper.Builder(mContext)
                    .setDestinationDirectoryPath(CACHE_DIR_PATH)
                    .setMaxWidth(WIDTH)
                    .setMaxHeight(HEIGHT)
                    .setQuality(QUALITY)
                    .build()
                    .compressToFile(new File(path));
            if (file != null && file.exists()) {
                onPictureCompressorListener.compressorSuccess(file);
            } else {
                onPictureCompressorListener.onError(new Exception("file null"));
            }
        }
    }

    /**
     * 图片缩略图压缩
     */
    public void compressorThumbImage(final Context mContext, final String path, OnPictureCompressorListener onPictureCompressorListener) {
        onPictureCompressorListener.onStart();
        File file;
        // Thumbnails get only a width cap of 346 with no height cap set here, and output goes to
        // the thumb subfolder of the cache.
        file = new CompressHelper.Builder(mContext)
                .setDestinationDirectoryPath(CACHE_DIR_PATH_THUMB)
                .setMaxWidth(THUMB_WIDTH)
                .setQuality(QUALITY)
                .build()
                .compressToFile(new File(path));
        if (file != null && file.exists()) {
            onPictureCompressorListener.compressorSuccess(file);
        } else {
            onPictureCompressorListener.onError(new Exception("file null"));
        }
    }

    /**
     * 向文件末尾追加内容
     */
    public void pictureEncryptio(File file, String content) {
        BufferedWriter bw = null;
        try {
            // Append mode keeps existing bytes and adds content after them, encoded with the
            // platform default charset; errors are printed, not thrown, so the caller gets no sign
            // of failure.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bw.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean saveBitmap(ImageView imageView) {
        // PNG counterpart of the public-folder name; no media-scanner broadcast is sent here,
        // unlike savePicture(byte[]).
        String savePath = String.format(SAVE_CAMER_TAKE_PICTURE + "pai8_" + "%s.png", simpleDateFormat.format(new Date()));
        return saveBitmap(imageView, savePath);
    }

    /**
     * Returns true only when the view has a drawable, savePath is not a directory, and the PNG
     * write and flush finish without IOException.
     */
    public boolean saveBitmap(ImageView imageView, String savePath) {
        Drawable drawable = imageView.getDrawable();
        boolean isOK = false;
        if (drawable != null) {
            FileOutputStream outStream = null;
            File file = new File(savePath);
            if (!file.isDirectory()) {
                try {
                    outStream = new FileOutputStream(file);
                    // The drawable is cast to BitmapDrawable, so this handles only bitmap-backed
                    // images.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.flush();
                    isOK = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return isOK;
    }

    /**
     * Callbacks for compressorImage and compressorThumbImage, invoked on the caller's thread.
     */
    public interface OnPictureCompressorListener {
        //开始压缩
        void onStart();

        //压缩成功
        void compressorSuccess(File file);

        //压缩失败
        void onError(Throwable e);
    }


    /**
     * Result of the save-and-compress methods; isFinish receives the isSave flag, true for files
     * written to a public folder and false for cache-only results.
     */
    public interface OnPictureSaveListener {
        //压缩成功
        void compressorSuccess(boolean isFinish, File file);

        //压缩失败
        void onError(Throwable e);
    }

}
