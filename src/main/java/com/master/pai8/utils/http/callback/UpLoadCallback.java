package com.master.pai8.utils.http.callback;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.master.pai8.base.activity.BaseActivity;
import com.master.pai8.utils.http.CallBackException;
import com.master.pai8.utils.http.JsonCallback;

/**
 * Callback for file uploads. The caller shows the progress (uploadProgress); a failure is toasted
 * on the activity: the server's message, else a generic upload error.
 */
public abstract class UpLoadCallback<T> extends JsonCallback<T> {

    private Activity activity;

    public UpLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (activity instanceof BaseActivity) {
            if (response.getException() instanceof CallBackException) {
                ((BaseActivity) activity).showToast("" + response.getException().getMessage());
            } else {
                ((BaseActivity) activity).showToast("上传失败！请稍后重试。");
            }
        }
    }
}
