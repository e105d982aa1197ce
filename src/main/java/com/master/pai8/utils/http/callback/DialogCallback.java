/*
 * JsonCallback that can show a spinner while a request runs and shows errors as toasts through the
 * hosting BaseActivity. The one-argument constructor only stores the activity and builds no
 * dialog, so onStart and onFinish do nothing with a dialog. The two-argument form builds the
 * dialog up front. onStart shows it after the credentials are added, and onFinish dismisses it.
 */
package com.master.pai8.utils.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.master.pai8.base.activity.BaseActivity;
import com.master.pai8.utils.http.CallBackException;
import com.master.pai8.utils.http.JsonCallback;

/*
* 带有等待框的回调
*
*/

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog dialog;
    private Activity activity;
    private boolean isShowDialog = false;

    /**
     * 默认不显示等待框
     *
     * @param activity
     */
    public DialogCallback(Activity activity) {
        initDialog(activity);
    }

    /**
     * @param activity
     * @param isShowDialog true:显示等待框
     */
    public DialogCallback(Activity activity, boolean isShowDialog) {
        initDialog(activity, isShowDialog);
    }

    private void initDialog(Activity activity) {
        this.activity = activity;
    }

    private void initDialog(Activity activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        // The dialog is built even when isShowDialog is false, but then it is never shown.
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (isShowDialog && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);

        // Only CallBackException carries the server msg, from a code other than 200, 100 or 1000.
        // All other failures, including the IllegalStateException for 100 and 1000 and parse
        // errors, show the generic network-error text.
        if (response.getException() instanceof CallBackException) {
            // Toasts appear only when the activity is a BaseActivity. The "" + turns a null
            // message into the text "null".
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showToast("" + response.getException().getMessage());
            }
        } else {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showToast("网络错误！请稍后重试。");
            }
        }
    }

    @Override
    public void onFinish() {
        if (isShowDialog && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
