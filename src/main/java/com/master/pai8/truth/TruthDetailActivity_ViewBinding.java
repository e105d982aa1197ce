/*
 * Connects the views of the detail screen layout to fields of a TruthDetailActivity and later
 * releases them. The constructor looks up each view by id under the given root view and assigns
 * it, typed, to the matching field on the target. unbind sets those same fields to null and drops
 * the target reference. Construction must come before unbind, and unbind works only once, because
 * a second call finds the target already null and throws.
 */
package com.master.pai8.truth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.master.pai8.R;
import com.master.pai8.widget.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The type parameter lets the binding assign the activity's fields directly on any
 * TruthDetailActivity subtype.
 */
public class TruthDetailActivity_ViewBinding<T extends TruthDetailActivity> implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  @UiThread
  public TruthDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is not found
    // under source or the view is not of the given class, and the quoted field name is used in
    // that error message.
    target.nameAndtime = Utils.findRequiredViewAsType(source, R.id.nameAndtime, "field 'nameAndtime'", TextView.class);
    target.loctionName = Utils.findRequiredViewAsType(source, R.id.loctionName, "field 'loctionName'", TextView.class);
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", LinearLayout.class);
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", CommonTabLayout.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.messageEdit, "field 'messageEdit'", EditText.class);
    target.selectPriture = Utils.findRequiredViewAsType(source, R.id.selectPriture, "field 'selectPriture'", GridView.class);
    target.messageBox = Utils.findRequiredViewAsType(source, R.id.messageBox, "field 'messageBox'", LinearLayout.class);
    target.reallyImage = Utils.findRequiredViewAsType(source, R.id.reallyImage, "field 'reallyImage'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.addTitle = Utils.findRequiredViewAsType(source, R.id.addTitle, "field 'addTitle'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.upRoomChat = Utils.findRequiredViewAsType(source, R.id.upRoomChat, "field 'upRoomChat'", TextView.class);
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this one to clear these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameAndtime = null;
    target.loctionName = null;
    target.phoneName = null;
    target.idStickynavlayoutTopview = null;
    target.idStickynavlayoutIndicator = null;
    target.idStickynavlayoutViewpager = null;
    target.addImage = null;
    target.sendMessage = null;
    target.messageEdit = null;
    target.selectPriture = null;
    target.messageBox = null;
    target.reallyImage = null;
    target.refreshLayout = null;
    target.addTitle = null;
    target.title = null;
    target.upRoomChat = null;

    // Cleared last, after the fields, so any later call stops at the guard above.
    this.target = null;
  }
}
