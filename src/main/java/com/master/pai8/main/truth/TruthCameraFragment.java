/*
 * Hosts a lazily shown fragment that inflates the truth-camera layout; onPrepare does nothing and
 * the visibility callbacks only log under the tag lgr.
 */
package com.master.pai8.main.truth;

import android.util.Log;

import com.master.pai8.R;
import com.master.pai8.base.fragment.BaseLazyFragment;

public class TruthCameraFragment extends BaseLazyFragment {

    public static TruthCameraFragment instance = null;

    /**
     * Each call makes a new fragment and stores it in the static instance, which therefore holds
     * the most recently made one.
     */
    public static TruthCameraFragment getInstance() {
        instance = new TruthCameraFragment();
        return instance;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_truth_camera;
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onFirstVisibility() {
        Log.e("lgr", "TruthCameraFragment: onFirstVisibility");
    }

    @Override
    protected void onVisibility() {
        Log.e("lgr", "TruthCameraFragment: onVisibility");
    }

    @Override
    public void onInvisible() {
        Log.e("lgr", "TruthCameraFragment: onInvisible");
    }
}
