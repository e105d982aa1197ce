/*
 * Slides closeMarkesView horizontally. init makes the view as wide as the real display and shifts
 * it left by that width, so it starts fully off-screen. show animates translationX from 0 up to
 * that width, bringing the view in, and hide animates it back to 0, each over 200 ms.
 */
package com.master.pai8;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.master.pai8.utils.DisplayUtil;

public class MapMarkerAnimation {

    RelativeLayout closeMarkesView;
    Activity act;

    public MapMarkerAnimation(Activity activity, RelativeLayout closeMarkesView) {
        this.closeMarkesView = closeMarkesView;
        this.act = activity;
        init();
    }
    int maxWidth;

    private void init() {
        maxWidth = DisplayUtil.getDisplayRealWidthPixels(act);

        RelativeLayout.LayoutParams upLayoutParams = (RelativeLayout.LayoutParams) closeMarkesView.getLayoutParams();
        // Example: on a 1080-pixel display the width is 1080 and leftMargin is -1080. show then
        // translates by +1080, so the left edge lands at 0.
        upLayoutParams.width = maxWidth;
        upLayoutParams.leftMargin = -maxWidth;
        closeMarkesView.setLayoutParams(upLayoutParams);
    }


    public void show() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(closeMarkesView, "translationX", 0, maxWidth);
        anim.setDuration(200);
        anim.start();
    }

    public void hide() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(closeMarkesView, "translationX", maxWidth, 0);
        anim.setDuration(200);
        anim.start();
    }
}
