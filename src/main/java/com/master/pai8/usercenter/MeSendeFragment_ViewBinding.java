/*
 * Binds MeSendeFragment's SwipeToLoadLayout and list fields from the inflated view in the
 * constructor and clears them in unbind, after which this binding holds no fragment.
 */
package com.master.pai8.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.master.pai8.R;

/**
 * Butter Knife binding that fills MeSendeFragment's view fields from the inflated layout.
 */
public class MeSendeFragment_ViewBinding<T extends MeSendeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeSendeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is absent or the view has another type, so a
    // layout change fails here at once.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
