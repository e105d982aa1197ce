/*
 * Styles the status bar after either setContentView overload through one lazily created
 * ImmersionBar, which is destroyed in onDestroy.
 */
package com.master.pai8.base.activity;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.master.pai8.R;

public class BaseBarActivity extends BaseActivity {
    private ImmersionBar mImmersionBar;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        // Runs on every setContentView call, after the content is set, reusing the same
        // ImmersionBar.
        immersionBar(mImmersionBar);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        immersionBar(mImmersionBar);
    }

    /**
     * Public so subclasses can override the styling; init must come after the setters because it
     * applies them.
     */
    public void immersionBar(ImmersionBar mImmersionBar) {
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
