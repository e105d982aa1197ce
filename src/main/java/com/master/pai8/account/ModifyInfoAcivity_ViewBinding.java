/*
 * Butter Knife binding for ModifyInfoAcivity. The constructor stores the target and fills its
 * mEditText from the inflated layout. unbind later nulls that field and the target, so the pair
 * runs constructor first and unbind once.
 */
package com.master.pai8.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

/**
 * Binds and releases ModifyInfoAcivity's view field.
 */
public class ModifyInfoAcivity_ViewBinding<T extends ModifyInfoAcivity> implements Unbinder {
    protected T target;

    @UiThread
    public ModifyInfoAcivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.inPutView, "field 'mEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditText = null;

        this.target = null;
    }
}
