/*
 * Stand-in for OkGo's com.lzy.okgo.convert.Converter (OkGo 3.x API shape; OkGo is not served):
 * turns an OkHttp response into the callback's type, on OkHttp's worker thread.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
