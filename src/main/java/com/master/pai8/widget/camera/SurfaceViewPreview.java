/*
 * Wraps a SurfaceView inflated into a given parent and relays its surface lifecycle to one
 * optional CameraSurfaceViewCallback. The holder callback records the latest surface size, which
 * getWidth, getHeight and isReady read, and forwards that size to the callback. It also asks the
 * callback to dispatch a change unless the view is mid-layout. A callback set late misses earlier
 * events, though the stored size still reflects them.
 */
package com.master.pai8.widget.camera;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.master.pai8.R;

public class SurfaceViewPreview {

    private int mWidth;
    private int mHeight;
    final SurfaceView mSurfaceView;

    private CameraSurfaceViewCallback cameraSurfaceViewCallback;

    SurfaceViewPreview(Context context, ViewGroup parent) {
        // With a non-null parent, View.inflate attaches the layout and returns the parent, so the
        // lookup searches the parent's tree for surface_view.
        final View view = View.inflate(context, R.layout.surface_view, parent);
        mSurfaceView = view.findViewById(R.id.surface_view);
        final SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (cameraSurfaceViewCallback != null) {
                    cameraSurfaceViewCallback.surfaceCreated(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mWidth = width;
                mHeight = height;
                if (cameraSurfaceViewCallback != null) {
                    cameraSurfaceViewCallback.setSize(width, height);
                    // During a layout pass the callback still receives the new size, but no change
                    // dispatch happens for this event.
                    if (ViewCompat.isInLayout(mSurfaceView)) {
                        return;
                    }
                    cameraSurfaceViewCallback.dispatchSurfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The stored size goes back to 0x0 too, so isReady is false until the next
                // surfaceChanged.
                mWidth = 0;
                mHeight = 0;
                // No destroy event is forwarded; the callback learns of it only through setSize(0,
                // 0).
                if (cameraSurfaceViewCallback != null)
                cameraSurfaceViewCallback.setSize(0, 0);
            }
        });
    }

    public Surface getSurface() {
        return getSurfaceHolder().getSurface();
    }

    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceView.getHolder();
    }


    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }

    /**
     * 判断SurfaceView是否准备好
     */
    public boolean isReady() {
        // Ready means surfaceChanged has reported a non-zero width and height since the surface
        // was last destroyed.
        return getWidth() != 0 && getHeight() != 0;
    }

    public View getView() {
        return mSurfaceView;
    }

    public void setCameraSurfaceViewCallback(CameraSurfaceViewCallback cameraSurfaceViewCallback) {
        this.cameraSurfaceViewCallback = cameraSurfaceViewCallback;
    }

    /**
     * surfaceCreated passes the holder, setSize receives every size change including 0 by 0 on
     * destroy, and dispatchSurfaceChanged follows setSize only outside a layout pass.
     */
    public interface CameraSurfaceViewCallback{
        void surfaceCreated(SurfaceHolder holder);
        void setSize(int width, int height);
        void dispatchSurfaceChanged();
    }
}
