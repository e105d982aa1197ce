/*
 * Wires the views of a SendTruthActivity layout into that activity's fields, following the
 * ButterKnife Unbinder contract. The constructor finds each view by resource id inside the given
 * source view and casts it to the field's type. unbind sets the same fields back to null and drops
 * the target, so a second call throws.
 */
package com.master.pai8.truth;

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
import com.master.pai8.widget.progress.ImageUpView;

public class SendTruthActivity_ViewBinding<T extends SendTruthActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null to mean the bindings are
   * already cleared.
   */
  protected T target;

  @UiThread
  public SendTruthActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type; the quoted
    // field name is what its error reports.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.reallyImage = Utils.findRequiredViewAsType(source, R.id.reallyImage, "field 'reallyImage'", ImageView.class);
    target.nameAndtime = Utils.findRequiredViewAsType(source, R.id.nameAndtime, "field 'nameAndtime'", TextView.class);
    target.loctionName = Utils.findRequiredViewAsType(source, R.id.loctionName, "field 'loctionName'", TextView.class);
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.addSendIcon = Utils.findRequiredViewAsType(source, R.id.addSendIcon, "field 'addSendIcon'", ImageView.class);
    target.addSend = Utils.findRequiredViewAsType(source, R.id.addSend, "field 'addSend'", LinearLayout.class);
    target.sendPai8 = Utils.findRequiredViewAsType(source, R.id.sendPai8, "field 'sendPai8'", Button.class);
    target.imageUpView = Utils.findRequiredViewAsType(source, R.id.imageUpView, "field 'imageUpView'", ImageUpView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.reallyImage = null;
    target.nameAndtime = null;
    target.loctionName = null;
    target.phoneName = null;
    target.addSendIcon = null;
    target.addSend = null;
    target.sendPai8 = null;
    target.imageUpView = null;

    // Cleared last, so the check above catches any later unbind call.
    this.target = null;
  }
}
