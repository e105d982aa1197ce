// Stands in for SwipeToLoadLayout's com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout (not served): the
// container the app's layouts use for the swipe_refresh_header view. Plain: SwipeToLoadLayout shows it while
// pulling down and refreshing.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
