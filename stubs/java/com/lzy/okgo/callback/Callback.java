/*
 * Stand-in for OkGo's com.lzy.okgo.callback.Callback (OkGo 3.x API shape; OkGo is not served).
 * onStart, onSuccess, onError, onFinish and uploadProgress run on the main thread; convertResponse
 * runs on OkHttp's worker thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    /** Before the request is built: params added here are sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();

    void uploadProgress(Progress progress);
}
