/*
 * Sets AuthorCommentFragment's list field from the inflated view when constructed; unbind nulls
 * it, so the fragment keeps no view after unbinding. Bind once per view and unbind once.
 */
package com.master.pai8.truth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

/**
 * Butter Knife binding that fills AuthorCommentFragment's comment list field from the inflated layout.
 */
public class AuthorCommentFragment_ViewBinding<T extends AuthorCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuthorCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
