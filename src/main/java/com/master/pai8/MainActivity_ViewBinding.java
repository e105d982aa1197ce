/*
 * The ButterKnife view binder for MainActivity. The constructor looks up each of the six annotated
 * views in the source view by id and assigns them to the activity's package-visible fields;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls those fields
 * and its own target reference, so a second call throws IllegalStateException.
 */
package com.master.pai8;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.widget.CustomViewPager;
import com.master.pai8.widget.tabsindicator.TabView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it has already run.
   */
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is absent or has the wrong
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'viewPager'", CustomViewPager.class);
    target.cameraGo = Utils.findRequiredViewAsType(source, R.id.cameraGo, "field 'cameraGo'", ImageView.class);
    target.mapMode = Utils.findRequiredViewAsType(source, R.id.mapMode, "field 'mapMode'", TabView.class);
    target.meMode = Utils.findRequiredViewAsType(source, R.id.meMode, "field 'meMode'", TabView.class);
    target.closeMarkes = Utils.findRequiredViewAsType(source, R.id.closeMarkes, "field 'closeMarkes'", ImageView.class);
    target.closeMarkesView = Utils.findRequiredViewAsType(source, R.id.closeMarkesView, "field 'closeMarkesView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.cameraGo = null;
    target.mapMode = null;
    target.meMode = null;
    target.closeMarkes = null;
    target.closeMarkesView = null;

    this.target = null;
  }
}
