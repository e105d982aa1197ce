/*
 * Connects SetingActivity's six bound view fields to an inflated layout and clears them again. The
 * constructor fills each field by id and class, and unbind nulls each field and the target, so a
 * second unbind throws.
 */
package com.master.pai8.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;
import com.master.pai8.widget.CircleImageView;

public class SetingActivity_ViewBinding<T extends SetingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SetingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws an exception naming the quoted field when
        // the id is absent or the view is not a CircleImageView.
        target.userPhoto = Utils.findRequiredViewAsType(source, R.id.userPhoto, "field 'userPhoto'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
        target.upUserPhoto = Utils.findRequiredViewAsType(source, R.id.upUserPhoto, "field 'upUserPhoto'", RelativeLayout.class);
        target.modifyInfo = Utils.findRequiredViewAsType(source, R.id.modifyInfo, "field 'modifyInfo'", RelativeLayout.class);
        target.exitLogin = Utils.findRequiredViewAsType(source, R.id.exitLogin, "field 'exitLogin'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.userPhoto = null;
        target.userName = null;
        target.versionTv = null;
        target.upUserPhoto = null;
        target.modifyInfo = null;
        target.exitLogin = null;

        // Clearing target is what lets the guard above catch a second call.
        this.target = null;
    }
}
