package com.master.pai8.utils.http.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback for the captcha picture (User/getVerifyPic): the body decoded to a Bitmap.
 */
public abstract class ImageVerificationCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        response.close();
        if (bitmap == null) {
            throw new IllegalStateException("the captcha is not a picture");
        }
        return bitmap;
    }
}
