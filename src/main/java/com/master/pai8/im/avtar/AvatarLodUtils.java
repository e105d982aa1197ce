/*
 * Decodes avatar image bytes into bitmaps and caches them in memory, keyed by the SHA-1 hex digest
 * of the bytes. showImageByAnsyncTask checks the cache first and shows a hit at once. On a miss it
 * starts an AsyncTask that decodes the bytes in the background, stores the bitmap under the same
 * hash, and sets it on the ImageView back on the UI thread. getInstance creates the single shared
 * instance lazily, and init only calls it.
 */
package com.master.pai8.im.avtar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import com.master.pai8.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;

import org.jivesoftware.smack.util.StringUtils;

public class AvatarLodUtils {
    private static AvatarLodUtils avatarLodUtils;
    private LruCache<String, Bitmap> mMemoryCache;

    public static void init() {
        getInstance();
    }

    public AvatarLodUtils() {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // The cache limit is a quarter of the maximum heap, counted in bytes because sizeOf
        // returns each bitmap's byte count; for example, a 256 MB heap gives a 64 MB cache.
        final int cacheSize = maxMemory / 4;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static AvatarLodUtils getInstance() {
        if (avatarLodUtils == null) {
            avatarLodUtils = new AvatarLodUtils();
        }
        return avatarLodUtils;
    }


    public void showImageByAnsyncTask(ImageView imageView, byte[] bytes) {
        Bitmap bitmap = getBitmapFromCache(getAvatarHash(bytes));
        if (bitmap == null) {
            new AvatarLodAsycTask(imageView, bytes).execute(bytes);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    //将图像放到内存缓存
    public void addBitmapToCache(byte[] bytes, Bitmap bitmap) {
        // An entry already stored for the same bytes is kept, not replaced. This matters when two
        // tasks decode the same avatar at once.
        if (getBitmapFromCache(getAvatarHash(bytes)) == null) {
            mMemoryCache.put(getAvatarHash(bytes), bitmap);
        }

    }

    //从内存缓存取得图片
    public Bitmap getBitmapFromCache(String hash) {
        return mMemoryCache.get(hash);
    }

    //异步解码图片
    public class AvatarLodAsycTask extends AsyncTask<byte[], Void, Bitmap> {
        private ImageView mImageView;
        private byte[] bytes;

        public AvatarLodAsycTask(ImageView imageView, byte[] bytes) {
            mImageView = imageView;
            this.bytes = bytes;
        }

        @Override
        protected Bitmap doInBackground(byte[]... params) {
            // This runs on a worker thread, so the cache is filled before onPostExecute shows the
            // image.
            Bitmap bitmap = getBitmapFromBytes(params[0]);
            if (bitmap != null) {
                addBitmapToCache(params[0], bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The result is null for empty or undecodable bytes, and the view then keeps whatever
            // it showed before.
            if (bitmap != null) {
                mImageView.setImageBitmap(bitmap);
            }
        }
    }

    //将字节转换成bitmap

    public Bitmap getBitmapFromBytes(byte[] bytes) {
        Bitmap bitmap = null;
        // An empty array returns null without calling the decoder. BitmapFactory also returns null
        // for data it cannot decode.
        if (bytes.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmap;
    }

    /**
     * SHA-1 gives 20 bytes, which encodeHex turns into a 40-character hex key. The method returns
     * null if the bytes are null or the digest is unavailable.
     */
    public String getAvatarHash(byte[] bytes) {
        if (bytes != null) {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("SHA-1");
            } catch (NoSuchAlgorithmException e) {
                LogUtils.e("image", Level.SEVERE + "Failed to get message digest" + e);
                return null;
            }
            digest.update(bytes);
            return StringUtils.encodeHex(digest.digest());
        }
        return null;
    }
}
