/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo 3.x API shape; OkGo is not served): the
 * outcome handed to onSuccess (the converted body) or onError (the failure).
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable throwable;

    private Response(T body, Throwable throwable) {
        this.body = body;
        this.throwable = throwable;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable throwable) {
        return new Response<>(null, throwable);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
