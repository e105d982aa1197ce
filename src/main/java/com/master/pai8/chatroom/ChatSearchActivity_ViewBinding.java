/*
 * Butter Knife binding for ChatSearchActivity. The constructor copies two views from the inflated
 * layout into the activity's fields, and unbind later nulls them and forgets the activity.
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

/**
 * Binds recyclerView (id swipe_target) and swipeToLoadLayout. It throws if either is absent or of
 * another type.
 */
public class ChatSearchActivity_ViewBinding<T extends ChatSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list is looked up by the id swipe_target, the id SwipeToLoadLayout looks for in its
    // scrolling child.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views of a layout that is torn down.
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    this.target = null;
  }
}
