/*
 * Animates the height of a search title bar by resizing its layout params on each CountDownTimer
 * tick. onStart stores the direction and starts the countdown, onTick sets the height in
 * proportion to the time gone or left, and onFinish sets the exact end value. The full height is
 * the status bar height plus 33dp.
 */
package com.master.pai8.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;

public class MapSearchTimer extends CountDownTimer {

    RelativeLayout searchTitle;
    Activity act;
    long millisInFuture, countDownInterval;
    int maxHeight;
    /**
     * Set by onStart before the timer starts, then read by both onTick and onFinish.
     */
    int mode;//1: expand, otherwise collapse

    public MapSearchTimer(Activity act, RelativeLayout searchTitle, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.searchTitle = searchTitle;
        this.act = act;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        maxHeight = ToolsUtils.getStatusBarHeightUserTitle(act) + DisplayUtil.dip2px(act, 33f);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mode == 1) {
            RelativeLayout.LayoutParams upLayoutParams = (RelativeLayout.LayoutParams) searchTitle.getLayoutParams();
            // Example: maxHeight 120, millisInFuture 300, 100 ms left gives 120/300*100 = 40, so
            // an expanding bar is 80 high and a collapsing bar is 40.
            upLayoutParams.height = maxHeight - (int) ((float) maxHeight / millisInFuture * millisUntilFinished);
            searchTitle.setLayoutParams(upLayoutParams);
        } else {
            RelativeLayout.LayoutParams upLayoutParams = (RelativeLayout.LayoutParams) searchTitle.getLayoutParams();
            upLayoutParams.height = (int) ((float) maxHeight / millisInFuture * millisUntilFinished);
            searchTitle.setLayoutParams(upLayoutParams);
        }
    }

    /**
     * Sets the final height, maxHeight after expanding and 0 after collapsing.
     */
    @Override
    public void onFinish() {
        RelativeLayout.LayoutParams upLayoutParams = (RelativeLayout.LayoutParams) searchTitle.getLayoutParams();
        upLayoutParams.height = mode == 1 ? maxHeight : 0;
        searchTitle.setLayoutParams(upLayoutParams);
    }

    /**
     * Use this instead of start() directly, so that mode is set before the first tick.
     */
    public void onStart(int mode) {
        this.mode = mode;
        this.start();
    }
}
