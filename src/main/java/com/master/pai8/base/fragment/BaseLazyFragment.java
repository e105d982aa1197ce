package com.master.pai8.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Fragment that defers its work until the user can see it. onPrepare runs once the views are
 * inflated and bound; the first time the page is visible onFirstVisibility runs, every later time
 * onVisibility, and onInvisible when it stops being visible. Visibility is the pager's user
 * visible hint (ViewPager sets it on its pages; it stays true for a fragment outside a pager)
 * while the fragment is resumed and, for a page inside another lazy fragment, while that one is
 * visible.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Activity activity;
    private boolean isPrepared;
    private boolean isFirstVisible = true;
    private boolean isShowing;

    /**
     * 0 means the fragment has no view.
     */
    public abstract int getLayoutId();

    protected abstract void onPrepare();

    protected abstract void onFirstVisibility();

    protected abstract void onVisibility();

    public void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
        }
        isPrepared = true;
        onPrepare();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isPrepared && isResumed()) {
            refreshVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVisibility();
    }

    private void refreshVisibility() {
        Fragment parent = getParentFragment();
        if (getUserVisibleHint() && (!(parent instanceof BaseLazyFragment) || ((BaseLazyFragment) parent).isShowing)) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    /**
     * The pages inside this fragment follow its visibility.
     */
    private void refreshChildren() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseLazyFragment && child.isResumed()) {
                ((BaseLazyFragment) child).refreshVisibility();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again later is new: it gets its first-visibility setup again.
        isPrepared = false;
        isFirstVisible = true;
    }

    private void dispatchVisible() {
        if (isShowing) {
            return;
        }
        isShowing = true;
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisibility();
        } else {
            onVisibility();
        }
        refreshChildren();
    }

    private void dispatchInvisible() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        onInvisible();
        refreshChildren();
    }

    public void showToast(String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
