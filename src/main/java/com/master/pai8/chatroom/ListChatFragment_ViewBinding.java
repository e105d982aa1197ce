/*
 * Connects ListChatFragment's two view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor writes straight into the target's fields, so those
 * fields must stay visible inside this package. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.master.pai8.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.master.pai8.R;

public class ListChatFragment_ViewBinding<T extends ListChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ListChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    this.target = null;
  }
}
