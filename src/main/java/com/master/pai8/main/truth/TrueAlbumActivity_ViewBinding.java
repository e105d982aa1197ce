package com.master.pai8.main.truth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;

/**
 * Binds TrueAlbumActivity's grid and edit bar views into its fields by id, and clears them again
 * on unbind.
 */
public class TrueAlbumActivity_ViewBinding<T extends TrueAlbumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrueAlbumActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_recyclerFragment_content, "field 'recyclerView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", TextView.class);
    target.selectShare = Utils.findRequiredViewAsType(source, R.id.selectShare, "field 'selectShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.editView = null;
    target.delete = null;
    target.selectAll = null;
    target.selectShare = null;

    this.target = null;
  }
}
