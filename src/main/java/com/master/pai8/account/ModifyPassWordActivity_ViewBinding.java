/*
 * Connects ModifyPassWordActivity's seven bound view fields to the views of an inflated layout and
 * later releases them. The constructor fills every field from source by id, and unbind clears them
 * all, so unbind may run only once after construction. The type parameter T lets a subclass of the
 * activity use the same binding.
 */
package com.master.pai8.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

public class ModifyPassWordActivity_ViewBinding<T extends ModifyPassWordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ModifyPassWordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws an exception naming the quoted field if the
        // id is missing or the view is not the given class, so a mismatched layout fails here.
        target.getCodeView = Utils.findRequiredViewAsType(source, R.id.getCodeView, "field 'getCodeView'", Button.class);
        target.smsPhoneCode = Utils.findRequiredViewAsType(source, R.id.smsPhoneCode, "field 'smsPhoneCode'", EditText.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
        target.smsLogin = Utils.findRequiredViewAsType(source, R.id.smsLogin, "field 'smsLogin'", Button.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
        target.smsImageCode = Utils.findRequiredViewAsType(source, R.id.smsImageCode, "field 'smsImageCode'", EditText.class);
        target.codeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'codeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.getCodeView = null;
        target.smsPhoneCode = null;
        target.pass = null;
        target.smsLogin = null;
        target.phoneEditText = null;
        target.smsImageCode = null;
        target.codeImage = null;

        // Clearing target makes any later unbind hit the check above.
        this.target = null;
    }
}
