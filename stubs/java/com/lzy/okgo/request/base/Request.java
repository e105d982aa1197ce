/*
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo 3.x API shape; OkGo is not served).
 * Holds the url, tag and params of one call and runs it on OkHttp's dispatcher: onStart on the main
 * thread before the OkHttp request is built (so callbacks may still add params there),
 * convertResponse on OkHttp's worker thread, then onSuccess or onError and onFinish on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    /** Text params; each key keeps its values in order. */
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected Callback<T> callback;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets the value of key, replacing any earlier one. A null key or value is skipped, as OkGo does. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParams.put(key, values);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /** The OkHttp request for the current url and params. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        this.callback = callback;
        final OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = okGo.getOkHttpClient().newCall(generateRequest());
            } catch (Throwable e) {
                deliverError(e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        int code = response.code();
                        // OkGo passes every other status to the converter.
                        if (code == 404 || code >= 500) {
                            deliverError(new IllegalStateException("network error! http response code is 404 or 5xx! (" + code + ")"));
                            return;
                        }
                        final T body = callback.convertResponse(response);
                        okGo.getDelivery().post(() -> {
                            callback.onSuccess(Response.success(body));
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        deliverError(e);
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private void deliverError(final Throwable e) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(Response.<T>error(e));
            callback.onFinish();
        });
    }
}
