package com.master.pai8.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview (android.hardware.Camera shown in a SurfaceViewPreview) with capture.
 * start() opens the camera of the chosen facing (0 = back, 1 = front) and starts the preview,
 * stop() releases it. takePicture() hands the JPEG to every Callback added.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    private final SurfaceViewPreview mPreview;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private onStartPreviewListener mOnStartPreviewListener;

    private Camera mCamera;
    private final Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
    private int mFacing = FACING_BACK;
    /** 0 = off, 1 = on, 3 = auto. */
    private int mFlash = 3;
    private boolean mShowingPreview;
    private boolean mTakingPicture;

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreview = new SurfaceViewPreview(context, this);
        mPreview.setCameraSurfaceViewCallback(new SurfaceViewPreview.CameraSurfaceViewCallback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // surfaceChanged always follows with the size; the preview is set up then.
            }

            @Override
            public void setSize(int width, int height) {
                // A 0x0 size means the surface is gone: the preview has nowhere to go until the
                // next surfaceChanged.
                if (width == 0 && height == 0 && mCamera != null && mShowingPreview && !mTakingPicture) {
                    mCamera.stopPreview();
                    mShowingPreview = false;
                }
            }

            @Override
            public void dispatchSurfaceChanged() {
                if (mCamera != null && !mTakingPicture) {
                    if (mShowingPreview) {
                        mCamera.stopPreview();
                        mShowingPreview = false;
                    }
                    setPreviewDisplay();
                    startPreview();
                }
            }
        });
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void setOnStartPreviewListener(onStartPreviewListener onStartPreviewListener) {
        mOnStartPreviewListener = onStartPreviewListener;
    }

    /**
     * Opens the camera and starts the preview. Does nothing when it is already open or no camera
     * can be opened (isCameraOpened then stays false).
     */
    public void start() {
        if (mCamera != null) {
            return;
        }
        int cameraId = chooseCamera();
        if (cameraId < 0) {
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // In use by another app, or no permission.
            mCamera = null;
            return;
        }
        Camera.getCameraInfo(cameraId, mCameraInfo);
        adjustCameraParameters();
        int screenDegrees = screenOrientationDegrees();
        mCamera.setDisplayOrientation(calcDisplayOrientation(screenDegrees));
        if (mPreview.isReady()) {
            setPreviewDisplay();
        }
        startPreview();
    }

    /** Stops the preview and releases the camera. */
    public void stop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mShowingPreview = false;
        mTakingPicture = false;
    }

    public boolean isCameraOpened() {
        return mCamera != null;
    }

    public int getFacing() {
        return mFacing;
    }

    /** 0 = back, 1 = front. An open camera is reopened with the new facing. */
    public void setFacing(int facing) {
        if (mFacing == facing) {
            return;
        }
        mFacing = facing;
        if (mCamera != null) {
            stop();
            start();
        }
    }

    /** 0 = off, 1 = on, 3 = auto; a mode the camera lacks is ignored. */
    public void setFlash(int flash) {
        mFlash = flash;
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            if (applyFlash(parameters)) {
                mCamera.setParameters(parameters);
            }
        }
    }

    /**
     * Takes a picture; the callbacks get its JPEG data, and the preview then goes on.
     */
    public void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    mTakingPicture = false;
                    mShowingPreview = false;
                    for (Callback callback : new ArrayList<>(mCallbacks)) {
                        callback.onPictureTaken(CameraView.this, data);
                    }
                    if (mCamera != null) {
                        startPreview();
                    }
                }
            });
        } catch (RuntimeException e) {
            // The camera refused (e.g. no preview running): no picture this time.
            mTakingPicture = false;
        }
    }

    private int chooseCamera() {
        int count = Camera.getNumberOfCameras();
        int wanted = mFacing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        // A device without a camera of that facing shows the one it has.
        return count > 0 ? 0 : -1;
    }

    private void setPreviewDisplay() {
        try {
            mCamera.setPreviewDisplay(mPreview.getSurfaceHolder());
        } catch (IOException e) {
            // The surface is not usable yet; the next surfaceChanged sets it again.
        }
    }

    private void startPreview() {
        mCamera.startPreview();
        mShowingPreview = true;
        if (mOnStartPreviewListener != null) {
            mOnStartPreviewListener.onStartPreview();
        }
    }

    private void adjustCameraParameters() {
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setRotation(calcCameraRotation(screenOrientationDegrees()));
        applyFlash(parameters);
        mCamera.setParameters(parameters);
    }

    /** Puts mFlash into parameters; false when the camera has no such flash mode. */
    private boolean applyFlash(Camera.Parameters parameters) {
        String mode;
        switch (mFlash) {
            case 0:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
            case 1:
                mode = Camera.Parameters.FLASH_MODE_ON;
                break;
            case 3:
                mode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
            default:
                return false;
        }
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        return true;
    }

    private int screenOrientationDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** How far to turn the preview so it shows upright on the screen. */
    private int calcDisplayOrientation(int screenDegrees) {
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (mCameraInfo.orientation + screenDegrees) % 360) % 360;
        }
        return (mCameraInfo.orientation - screenDegrees + 360) % 360;
    }

    /** How far the JPEG is to be turned so the picture comes out upright. */
    private int calcCameraRotation(int screenDegrees) {
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (mCameraInfo.orientation + screenDegrees) % 360;
        }
        int landscapeFlip = (screenDegrees == 90 || screenDegrees == 270) ? 180 : 0;
        return (mCameraInfo.orientation + screenDegrees + landscapeFlip) % 360;
    }

    public interface Callback {
        void onPictureTaken(CameraView cameraView, byte[] data);
    }

    public interface onStartPreviewListener {
        void onStartPreview();
    }
}
