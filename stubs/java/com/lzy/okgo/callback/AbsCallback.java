/*
 * Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (OkGo 3.x API shape; OkGo is not served):
 * a Callback whose hooks other than onSuccess and convertResponse do nothing (onError prints the
 * failure).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        // As OkGo does, the failure is printed.
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }
}
