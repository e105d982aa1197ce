/*
 * Binds the chat screen's layout views to the fields of a ChatActivity and later clears them. The
 * constructor looks up each view by resource id inside the given source view and assigns it to the
 * matching field on the target. unbind() nulls those same fields and then drops the target.
 * Construction must come first, and unbind may run only once, because the second call finds no
 * target and throws.
 */
package com.master.pai8.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;
import com.master.pai8.widget.camera.CameraView;
import com.master.pai8.widget.edit.ContactEditText;
import com.master.pai8.widget.tkrefreshlayout.TwinklingRefreshLayout;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  @UiThread
  public ChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout change that removes an id
    // breaks construction.
    target.baseRootView = Utils.findRequiredViewAsType(source, R.id.baseRootView, "field 'baseRootView'", LinearLayout.class);
    target.messageBox = Utils.findRequiredViewAsType(source, R.id.messageBox, "field 'messageBox'", LinearLayout.class);
    // Two different ids are in play: pictureRecyclerView comes from recycler_view while
    // recyclerView comes from recyclerView, so renaming either id in the layout silently swaps
    // nothing but fails this lookup.
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pictureRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.messageEdit, "field 'messageEdit'", ContactEditText.class);
    target.outBack = Utils.findRequiredViewAsType(source, R.id.outBack, "field 'outBack'", ImageView.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chatName, "field 'chatName'", TextView.class);
    target.loctionTv = Utils.findRequiredViewAsType(source, R.id.loctionTv, "field 'loctionTv'", TextView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraView.class);
    target.cameraParents = Utils.findRequiredViewAsType(source, R.id.cameraParents, "field 'cameraParents'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.lsq_switchButton = Utils.findRequiredViewAsType(source, R.id.lsq_switchButton, "field 'lsq_switchButton'", ImageView.class);
    target.lsq_captureButton = Utils.findRequiredViewAsType(source, R.id.lsq_captureButton, "field 'lsq_captureButton'", ImageButton.class);
    target.xmppComment = Utils.findRequiredViewAsType(source, R.id.xmppComment, "field 'xmppComment'", TextView.class);
    target.nearTruth = Utils.findRequiredViewAsType(source, R.id.nearTruth, "field 'nearTruth'", TextView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'shareView'", ImageView.class);
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'messageListView'", LinearLayout.class);
    target.chartClose = Utils.findRequiredViewAsType(source, R.id.chartClose, "field 'chartClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the check works because the last step below nulls
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the activity stop holding the view tree after unbinding; every
    // field set in the constructor is cleared here in the same order.
    target.baseRootView = null;
    target.messageBox = null;
    target.pictureRecyclerView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.addImage = null;
    target.sendMessage = null;
    target.messageEdit = null;
    target.outBack = null;
    target.chatName = null;
    target.loctionTv = null;
    target.cameraPreview = null;
    target.cameraParents = null;
    target.close = null;
    target.lsq_switchButton = null;
    target.lsq_captureButton = null;
    target.xmppComment = null;
    target.nearTruth = null;
    target.shareView = null;
    target.messageListView = null;
    target.chartClose = null;

    // Cleared last so the field reads above still have the target, and so a repeat call hits the
    // guard.
    this.target = null;
  }
}
