/*
 * Connects each @BindView field of a LoginActivity to its view inside a given source view, and
 * clears those fields again, following the Butter Knife Unbinder contract. The constructor looks
 * up every id with Utils.findRequiredView or findRequiredViewAsType, which throw when a view is
 * missing or of the wrong type and name the field in the message. unbind nulls every field and
 * then the stored target, so it can run only once per binding.
 */
package com.master.pai8.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

/**
 * The type parameter lets the same binding serve LoginActivity subclasses, because the fields are
 * set through T.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // centerLin is declared as a plain View, so it needs no type cast and uses the untyped
        // lookup.
        target.centerLin = Utils.findRequiredView(source, R.id.centerLin, "field 'centerLin'");
        // The description string is used only to build the error message if the lookup fails.
        target.accountLong = Utils.findRequiredViewAsType(source, R.id.accountLong, "field 'accountLong'", TextView.class);
        target.smsLong = Utils.findRequiredViewAsType(source, R.id.smsLong, "field 'smsLong'", TextView.class);
        target.smsPhoneIcon = Utils.findRequiredViewAsType(source, R.id.smsPhoneIcon, "field 'smsPhoneIcon'", ImageView.class);
        target.smsPhone = Utils.findRequiredViewAsType(source, R.id.smsPhone, "field 'smsPhone'", EditText.class);
        target.codeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'codeImage'", ImageView.class);
        target.smsImageCode = Utils.findRequiredViewAsType(source, R.id.smsImageCode, "field 'smsImageCode'", EditText.class);
        target.getCodeView = Utils.findRequiredViewAsType(source, R.id.getCodeView, "field 'getCodeView'", Button.class);
        target.smsPhoneCode = Utils.findRequiredViewAsType(source, R.id.smsPhoneCode, "field 'smsPhoneCode'", EditText.class);
        target.smsLogin = Utils.findRequiredViewAsType(source, R.id.smsLogin, "field 'smsLogin'", Button.class);
        target.smsView = Utils.findRequiredViewAsType(source, R.id.smsView, "field 'smsView'", LinearLayout.class);
        target.accountPhone = Utils.findRequiredViewAsType(source, R.id.accountPhone, "field 'accountPhone'", EditText.class);
        target.accountPwd = Utils.findRequiredViewAsType(source, R.id.accountPwd, "field 'accountPwd'", EditText.class);
        target.accountLogin = Utils.findRequiredViewAsType(source, R.id.accountLogin, "field 'accountLogin'", Button.class);
        target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
        target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Releasing the view references lets the views be garbage collected even while the
        // activity object is still reachable.
        target.centerLin = null;
        target.accountLong = null;
        target.smsLong = null;
        target.smsPhoneIcon = null;
        target.smsPhone = null;
        target.codeImage = null;
        target.smsImageCode = null;
        target.getCodeView = null;
        target.smsPhoneCode = null;
        target.smsLogin = null;
        target.smsView = null;
        target.accountPhone = null;
        target.accountPwd = null;
        target.accountLogin = null;
        target.forgetPwd = null;
        target.accountView = null;

        // Clearing the target last is what makes the null check above reject repeated calls.
        this.target = null;
    }
}
