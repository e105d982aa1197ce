/*
 * Connects the UserCenterFragment fields marked with @BindView to views in an inflated layout and
 * clears them again. The constructor looks up each view by id and type, and ButterKnife fails if
 * one is missing or of another type; unbind sets every field back to null. The fields set here
 * must match those bound in the fragment, or a field stays null.
 */
package com.master.pai8.main.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.master.pai8.R;

public class UserCenterFragment_ViewBinding<T extends UserCenterFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserCenterFragment_ViewBinding(T target, View source) {
    // target is kept so unbind can null the same fields later.
    this.target = target;

    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'homeTabLayout'", CommonTabLayout.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", ViewPager.class);
    target.setingView = Utils.findRequiredViewAsType(source, R.id.setingView, "field 'setingView'", ImageView.class);
    target.moveViewLog = Utils.findRequiredViewAsType(source, R.id.moveViewLog, "field 'moveViewLog'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.juliView = Utils.findRequiredViewAsType(source, R.id.juliView, "field 'juliView'", LinearLayout.class);
    target.moveView = Utils.findRequiredViewAsType(source, R.id.moveView, "field 'moveView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.homeTabLayout = null;
    target.homeViewPager = null;
    target.setingView = null;
    target.moveViewLog = null;
    target.distance = null;
    target.juliView = null;
    target.moveView = null;

    // Dropping target marks the bindings as cleared and stops this object from holding the
    // fragment.
    this.target = null;
  }
}
