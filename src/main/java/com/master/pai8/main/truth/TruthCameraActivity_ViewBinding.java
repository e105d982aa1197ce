/*
 * Connects TruthCameraActivity's view fields to the inflated layout and later releases them. The
 * constructor looks up each id under source, checks its type and assigns it to the matching field
 * on target, covering every field the activity marks with @BindView. unbind sets those fields and
 * the stored target back to null. The fields are package-private, which lets this class in the
 * same package write them.
 */
package com.master.pai8.main.truth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;
import com.master.pai8.widget.CircleImageView;
import com.master.pai8.widget.camera.CameraView;

public class TruthCameraActivity_ViewBinding<T extends TruthCameraActivity> implements Unbinder {
    /**
     * Activity whose fields are written. It becomes null after unbind, which marks the binding as
     * released.
     */
    protected T target;

    /**
     * Must run on the UI thread after the layout is set, since each lookup searches the current
     * view tree under source.
     */
    @UiThread
    public TruthCameraActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view is of another type, so a mismatched layout fails here at bind time.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.speedShotTv = Utils.findRequiredViewAsType(source, R.id.speedShotTv, "field 'speedShotTv'", TextView.class);
        target.turePhotoTv = Utils.findRequiredViewAsType(source, R.id.turePhotoTv, "field 'turePhotoTv'", TextView.class);
        target.lsqFlashButton = Utils.findRequiredViewAsType(source, R.id.lsq_flashButton, "field 'lsqFlashButton'", ImageView.class);
        target.lsqSwitchButton = Utils.findRequiredViewAsType(source, R.id.lsq_switchButton, "field 'lsqSwitchButton'", ImageView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.loction = Utils.findRequiredViewAsType(source, R.id.loction, "field 'loction'", TextView.class);
        target.phoneMobile = Utils.findRequiredViewAsType(source, R.id.phoneMobile, "field 'phoneMobile'", TextView.class);
        target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
        target.moveViewLog = Utils.findRequiredViewAsType(source, R.id.moveViewLog, "field 'moveViewLog'", ImageView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.juliView = Utils.findRequiredViewAsType(source, R.id.juliView, "field 'juliView'", LinearLayout.class);
        target.moveView = Utils.findRequiredViewAsType(source, R.id.moveView, "field 'moveView'", LinearLayout.class);
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraView.class);
        target.photo2 = Utils.findRequiredViewAsType(source, R.id.photo2, "field 'photo2'", ImageView.class);
        target.photo1 = Utils.findRequiredViewAsType(source, R.id.photo1, "field 'photo1'", ImageView.class);
        target.toAlbum = Utils.findRequiredViewAsType(source, R.id.toAlbum, "field 'toAlbum'", RelativeLayout.class);
        target.lsqCaptureButton = Utils.findRequiredViewAsType(source, R.id.lsq_captureButton, "field 'lsqCaptureButton'", ImageButton.class);
        target.btm = Utils.findRequiredViewAsType(source, R.id.btm, "field 'btm'", RelativeLayout.class);
        target.userLoction = Utils.findRequiredViewAsType(source, R.id.userLoction, "field 'userLoction'", TextView.class);
        target.loctionBox = Utils.findRequiredViewAsType(source, R.id.loctionBox, "field 'loctionBox'", LinearLayout.class);
        target.userPhoto = Utils.findRequiredViewAsType(source, R.id.userPhoto, "field 'userPhoto'", CircleImageView.class);
    }

    /**
     * Subclasses that override this must call super so these fields are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.close = null;
        target.speedShotTv = null;
        target.turePhotoTv = null;
        target.lsqFlashButton = null;
        target.lsqSwitchButton = null;
        target.top = null;
        target.time = null;
        target.loction = null;
        target.phoneMobile = null;
        target.user = null;
        target.moveViewLog = null;
        target.distance = null;
        target.juliView = null;
        target.moveView = null;
        target.cameraPreview = null;
        target.photo2 = null;
        target.photo1 = null;
        target.toAlbum = null;
        target.lsqCaptureButton = null;
        target.btm = null;
        target.userLoction = null;
        target.loctionBox = null;
        target.userPhoto = null;

        // Nulling target last makes any later unbind hit the check above.
        this.target = null;
    }
}
