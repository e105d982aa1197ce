/*
 * Binds the fragment's annotated view fields for ButterKnife: the constructor looks each id up in
 * the inflated source view and writes the result straight into the matching field of target, and
 * unbind sets each of those fields back to null. The fields are assigned directly, so they must
 * stay non-private and in this package. unbind may run only once per binding.
 */
package com.master.pai8.main.where;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.pai8.R;
import com.master.pai8.widget.CustomViewPager;

/**
 * T lets the same binding serve subclasses of AtWhereFragment; target is held until unbind.
 */
public class AtWhereFragment_ViewBinding<T extends AtWhereFragment> implements Unbinder {

    protected T target;

    /**
     * Each lookup throws with a message naming the field if the id is missing or, for typed
     * lookups, the view has another class, so a layout that no longer matches the fields fails at
     * bind time.
     */
    @UiThread
    public AtWhereFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.truthlistTv = Utils.findRequiredViewAsType(source, R.id.truthlistTv, "field 'truthlistTv'", TextView.class);
        target.truthlistIcom = Utils.findRequiredViewAsType(source, R.id.truthlistIcom, "field 'truthlistIcom'", ImageView.class);
        target.truthlist = Utils.findRequiredViewAsType(source, R.id.truthlist, "field 'truthlist'", LinearLayout.class);
        target.meViewTv = Utils.findRequiredViewAsType(source, R.id.meViewTv, "field 'meViewTv'", TextView.class);
        target.meViewTvIcon = Utils.findRequiredViewAsType(source, R.id.meViewTvIcon, "field 'meViewTvIcon'", ImageView.class);
        target.meView = Utils.findRequiredViewAsType(source, R.id.meView, "field 'meView'", LinearLayout.class);
        target.choseModeView = Utils.findRequiredViewAsType(source, R.id.choseModeView, "field 'choseModeView'", RelativeLayout.class);
        target.searchGo = Utils.findRequiredViewAsType(source, R.id.searchGo, "field 'searchGo'", TextView.class);
        // Fields declared as plain View need no cast, so the untyped lookup is used.
        target.rightLine = Utils.findRequiredView(source, R.id.rightLine, "field 'rightLine'");
        target.searchClose = Utils.findRequiredViewAsType(source, R.id.searchClose, "field 'searchClose'", ImageView.class);
        target.leftLine = Utils.findRequiredView(source, R.id.leftLine, "field 'leftLine'");
        target.keyWordEdtv = Utils.findRequiredViewAsType(source, R.id.keyWordEdtv, "field 'keyWordEdtv'", EditText.class);
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.searchTitle, "field 'searchTitle'", RelativeLayout.class);
        target.titleBox = Utils.findRequiredViewAsType(source, R.id.titleBox, "field 'titleBox'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
        target.titleSearch = Utils.findRequiredViewAsType(source, R.id.titleSearch, "field 'titleSearch'", TextView.class);
        target.mapChoseMode = Utils.findRequiredViewAsType(source, R.id.mapChoseMode, "field 'mapChoseMode'", ImageView.class);
        target.titleBtomLine = Utils.findRequiredView(source, R.id.titleBtomLine, "field 'titleBtomLine'");
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    }

    /**
     * A subclass that overrides unbind must call this one so these fields still get cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.truthlistTv = null;
        target.truthlistIcom = null;
        target.truthlist = null;
        target.meViewTv = null;
        target.meViewTvIcon = null;
        target.meView = null;
        target.choseModeView = null;
        target.searchGo = null;
        target.rightLine = null;
        target.searchClose = null;
        target.leftLine = null;
        target.keyWordEdtv = null;
        target.searchTitle = null;
        target.titleBox = null;
        target.viewPager = null;
        target.titleSearch = null;
        target.mapChoseMode = null;
        target.titleBtomLine = null;
        target.rl_root = null;

        // Dropping target ends the binding's hold on the fragment and marks it unbound for the
        // check above.
        this.target = null;
    }
}
