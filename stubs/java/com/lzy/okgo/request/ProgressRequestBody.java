/*
 * Part of the OkGo stand-in (OkGo is not served): wraps a request body, counts the bytes OkHttp
 * writes and posts uploadProgress to the main thread, at most every 300 ms and once at the end,
 * as OkGo does.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Each Progress this body posts carries currentSize, totalSize and fraction, while OkGo's own
 * progress body also fills in the upload speed.
 */
class ProgressRequestBody<T> extends RequestBody {

    private static final long REFRESH_TIME = 300;

    private final RequestBody delegate;
    private final Callback<T> callback;

    ProgressRequestBody(RequestBody delegate, Callback<T> callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long totalSize = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long currentSize;
            long lastPost;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                currentSize += byteCount;
                long now = System.currentTimeMillis();
                if (now - lastPost >= REFRESH_TIME || currentSize == totalSize) {
                    lastPost = now;
                    final Progress progress = new Progress();
                    progress.currentSize = currentSize;
                    progress.totalSize = totalSize;
                    progress.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
                    OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(progress));
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
