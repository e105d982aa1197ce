package com.master.pai8.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.ToolsUtils;

public class MapSearchAnimation {
    RelativeLayout searchTitle;
    Activity act;
    int maxHeight;

    public MapSearchAnimation(Activity act, RelativeLayout searchTitle) {
        this.searchTitle = searchTitle;
        this.act = act;
        init();
    }

    private void init() {
        // Example: a 24 px status bar plus 33 dp at density 3 (99 px) gives maxHeight 123 px.
        maxHeight = ToolsUtils.getStatusBarHeightUserTitle(act) + DisplayUtil.dip2px(act,33);//33为searchTitle原本的高度,加上状态栏高度，因为沉浸，不然顶部会盖在状态栏上方
        RelativeLayout.LayoutParams upLayoutParams = (RelativeLayout.LayoutParams) searchTitle.getLayoutParams();
        upLayoutParams.height = maxHeight;
        // A negative top margin equal to the height places the bar fully above the parent. show()
        // slides it down by maxHeight into view, and hide() slides it back.
        upLayoutParams.topMargin = -maxHeight;
        searchTitle.setLayoutParams(upLayoutParams);
    }

    public void show() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(searchTitle, "translationY", 0, maxHeight);
        anim.setDuration(200);
        anim.start();
    }

    public void hide() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(searchTitle, "translationY", maxHeight, 0);
        anim.setDuration(200);
        anim.start();
    }
}
