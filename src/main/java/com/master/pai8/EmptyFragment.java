/*
 * A lazy-loading fragment with no layout (id 0) and empty lifecycle hooks. getInstance builds a
 * new fragment on every call and stores it in the static instance field.
 */
package com.master.pai8;

import com.master.pai8.base.fragment.BaseLazyFragment;

public class EmptyFragment extends BaseLazyFragment {
    public static EmptyFragment instance = null;

    public static EmptyFragment getInstance() {
        instance = new EmptyFragment();
        return instance;
    }
    @Override
    public int getLayoutId() { return 0; }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onFirstVisibility() {

    }

    @Override
    protected void onVisibility() {

    }
}
