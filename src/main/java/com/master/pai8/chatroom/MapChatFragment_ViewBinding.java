/*
 * Binds MapChatFragment's four annotated view fields. The constructor finds each view in source by
 * id and assigns it, and fails if any is absent or of another type. unbind sets those fields and
 * the target to null, so after it the fragment must not touch these views.
 */
package com.master.pai8.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

public class MapChatFragment_ViewBinding<T extends MapChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MapChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.markesList = Utils.findRequiredViewAsType(source, R.id.markesList, "field 'markesList'", RecyclerView.class);
    target.markesListView = Utils.findRequiredViewAsType(source, R.id.markesListView, "field 'markesListView'", LinearLayout.class);
    target.titleSize = Utils.findRequiredViewAsType(source, R.id.titleSize, "field 'titleSize'", TextView.class);
    target.meetRefreshl = Utils.findRequiredViewAsType(source, R.id.meetRefresh, "field 'meetRefreshl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.markesList = null;
    target.markesListView = null;
    target.titleSize = null;
    target.meetRefreshl = null;

    this.target = null;
  }
}
