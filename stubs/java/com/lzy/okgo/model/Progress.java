/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo 3.x API shape; OkGo is not served): how far
 * an upload has got.
 */
package com.lzy.okgo.model;

public class Progress {

    /** Share of the body sent so far, 0 to 1. */
    public float fraction;
    /** Bytes sent so far. */
    public long currentSize;
    /** Bytes of the whole body, -1 when unknown. */
    public long totalSize;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
