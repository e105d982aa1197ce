package com.master.pai8.widget.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header a TwinklingRefreshLayout shows above its content while it is pulled down: an arrow
 * and a line of text. The arrow points down while pulling, turns up once letting go would
 * refresh, and hides while refreshing.
 */
public class SinaRefreshView extends LinearLayout {

    private static final String PULL_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "释放刷新";
    private static final String REFRESHING_TEXT = "正在刷新...";

    private final ImageView arrow;
    private final TextView textView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = dp(56);
        setMinimumHeight(height);
        arrow = new ImageView(context);
        LayoutParams arrowParams = new LayoutParams(dp(20), dp(20));
        arrowParams.rightMargin = dp(8);
        addView(arrow, arrowParams);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(PULL_TEXT);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The pull so far, as a share of the pull that refreshes (1 or more: letting go refreshes).
     */
    public void onPullingDown(float fraction) {
        arrow.setVisibility(View.VISIBLE);
        if (fraction >= 1f) {
            arrow.setRotation(180f);
            textView.setText(RELEASE_TEXT);
        } else {
            arrow.setRotation(0f);
            textView.setText(PULL_TEXT);
        }
    }

    /** The refresh has been started. */
    public void startAnim() {
        arrow.setVisibility(View.GONE);
        textView.setText(REFRESHING_TEXT);
    }

    /** Back to the look before any pull. */
    public void reset() {
        arrow.setVisibility(View.VISIBLE);
        arrow.setRotation(0f);
        textView.setText(PULL_TEXT);
    }
}
