/*
 * Connects the fragment's four annotated view fields to their views in the inflated layout and
 * clears them again on unbind. Each lookup is required, so a missing id or wrong view type fails
 * at bind time.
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

public class Map2DChatFragment_ViewBinding<T extends Map2DChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public Map2DChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field description that appears in the error when the id is missing.
    target.markesList = Utils.findRequiredViewAsType(source, R.id.markesList, "field 'markesList'", RecyclerView.class);
    target.markesListView = Utils.findRequiredViewAsType(source, R.id.markesListView, "field 'markesListView'", LinearLayout.class);
    target.titleSize = Utils.findRequiredViewAsType(source, R.id.titleSize, "field 'titleSize'", TextView.class);
    target.meetRefreshl = Utils.findRequiredViewAsType(source, R.id.meetRefresh, "field 'meetRefreshl'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.markesList = null;
    target.markesListView = null;
    target.titleSize = null;
    target.meetRefreshl = null;

    this.target = null;
  }
}
