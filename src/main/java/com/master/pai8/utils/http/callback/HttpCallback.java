package com.master.pai8.utils.http.callback;

import com.master.pai8.utils.http.JsonCallback;

/**
 * Callback for requests made without any screen feedback: no dialog and no toast (a failure is
 * only printed, by AbsCallback).
 */
public abstract class HttpCallback<T> extends JsonCallback<T> {
}
