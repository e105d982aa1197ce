/*
 * Wraps a screen's content in a RelativeLayout under an inflated title bar with left, middle and
 * right slots. The bar starts hidden. Each view setter shows it, clears one slot and adds one
 * vertically centred child. It also marks the slot with a true tag and routes the slot's clicks
 * through onClick to a single BarClickListener. The String overloads inflate a text layout, fill
 * it and pass it to the view setters, returning the inflated view so callers can change it later.
 * A static helper reads the status bar height by reflection.
 */
package com.master.pai8.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.utils.DisplayUtil;

import java.lang.reflect.Field;

public class BaseLayout extends RelativeLayout implements View.OnClickListener {

    private Context mContext;

    private View mTitlebar;
    private View titleLine;
    private FrameLayout mLeft, mRight, mMiddle;
    private View mTitleBarView;

    public interface BarClickListener {
        void onClickLeft();

        void onClickMiddle();

        void onClickRight();
    }

    private BarClickListener mBarClickListener = null;

    /**
     * Builds no title bar, so every field except mContext stays null; the title setters and
     * getters need one of the other two constructors.
     */
    public BaseLayout(Context context) {
        super(context);
        mContext = context;
    }

    public BaseLayout(Context context, int resId) {
        super(context);
        mContext = context;
        setBackgroundColor(getResources().getColor(R.color.white));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are dropped and the
        // RelativeLayout params below decide its size.
        mTitlebar = inflater.inflate(R.layout.base_title, null);
        LayoutParams titlelp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlelp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(mTitlebar, titlelp);
        View contentView = inflater.inflate(resId, null);
        LayoutParams contentlp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content is anchored below the sibling with id lyTitleBar, and the title bar is the
        // only sibling, so that id belongs to the inflated title root; while the bar is GONE,
        // RelativeLayout lets the content start at the top.
        contentlp.addRule(RelativeLayout.BELOW, R.id.lyTitleBar);
        addView(contentView, contentlp);
        titleLine = mTitlebar.findViewById(R.id.titleLine);
        mLeft = mTitlebar.findViewById(R.id.fl_title_left);
        mRight = mTitlebar.findViewById(R.id.fl_title_right);
        mMiddle = mTitlebar.findViewById(R.id.fl_title_middle);
        mTitleBarView = mTitlebar.findViewById(R.id.titleBarView);
        // Hidden until setTitleLeft, setTitleRight or setTitleMiddle makes it visible;
        // setTitleLeftBack does not change visibility.
        mTitlebar.setVisibility(View.GONE);
        // Only this constructor sets fitsSystemWindows; the View-based constructor leaves it at
        // the default.
        setFitsSystemWindows(true);
    }

    public BaseLayout(Context context, View contentView) {
        super(context);
        mContext = context;
        setBackgroundColor(getResources().getColor(R.color.white));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTitlebar = inflater.inflate(R.layout.base_title, null);
        LayoutParams titlelp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlelp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(mTitlebar, titlelp);
        LayoutParams contentlp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentlp.addRule(RelativeLayout.BELOW, R.id.lyTitleBar);
        addView(contentView, contentlp);
        titleLine = mTitlebar.findViewById(R.id.titleLine);
        mLeft = mTitlebar.findViewById(R.id.fl_title_left);
        mRight = mTitlebar.findViewById(R.id.fl_title_right);
        mMiddle = mTitlebar.findViewById(R.id.fl_title_middle);
        mTitleBarView = mTitlebar.findViewById(R.id.titleBarView);
        mTitlebar.setVisibility(View.GONE);
    }

    public void setTitleLeft(View view) {
        if (mTitlebar.getVisibility() == View.GONE) {
            mTitlebar.setVisibility(View.VISIBLE);
        }
        // A null view still shows the bar but leaves the slot's children, listener and tag as they
        // were.
        if (view != null) {
            mLeft.removeAllViews();
            mLeft.setOnClickListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            mLeft.addView(view, lp);
            // onClick reads this tag; it is set only together with the click listener, so a slot
            // never reports clicks before it has content.
            mLeft.setTag(true);
        }
    }

    public void setTitleLeftBack() {
        View view = View.inflate(mContext, R.layout.title_back_icon, null);
        if (view != null) {
            mLeft.removeAllViews();
            mLeft.setOnClickListener(this);
            // The back icon gets a fixed 12 by 20 dp size converted to pixels; the bar stays
            // hidden unless another setter has already made it visible.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 20));
            lp.gravity = Gravity.CENTER_VERTICAL;
            mLeft.addView(view, lp);
            mLeft.setTag(true);
        }
    }

    public void setTitleRight(View view) {
        if (mTitlebar.getVisibility() == View.GONE) {
            mTitlebar.setVisibility(View.VISIBLE);
        }
        if (view != null) {
            mRight.removeAllViews();
            mRight.setOnClickListener(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            mRight.addView(view, lp);
            mRight.setTag(true);
        }
    }

    /**
     * 自定义标题栏中间布局
     *
     * @param view
     */
    public void setTitleMiddle(View view) {
        if (mTitlebar.getVisibility() == View.GONE) {
            mTitlebar.setVisibility(View.VISIBLE);
        }
        if (view != null) {
            mMiddle.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Setting the params on the view and then adding it has the same effect as the
            // two-argument addView used by the other slots.
            view.setLayoutParams(lp);
            mMiddle.setOnClickListener(this);
            mMiddle.addView(view);
            mMiddle.setTag(true);
        }
    }

    public void setBarClickListener(BarClickListener listener) {
        mBarClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each slot's FrameLayout is dispatched by its id. The casts read the true tag stored when
        // that slot was filled, and the call goes to the registered BarClickListener, so
        // setBarClickListener must have run before the first click.
        switch (v.getId()) {
            case R.id.fl_title_left:
                if ((boolean) mLeft.getTag()) {
                    mBarClickListener.onClickLeft();
                }
                break;
            case R.id.fl_title_right:
                if ((boolean) mRight.getTag()) {
                    mBarClickListener.onClickRight();
                }
                break;
            case R.id.fl_title_middle:
                if ((boolean) mMiddle.getTag()) {
                    mBarClickListener.onClickMiddle();
                }
                break;
        }
    }

    /**
     * Inflates title_loding_mid, writes the title into its title_middle TextView and installs it
     * as the middle slot, which also shows the bar.
     */
    public View setTitleMiddle(String title) {
        View middleV = LayoutInflater.from(mContext).inflate(R.layout.title_loding_mid, null);
        TextView title_middle = middleV.findViewById(R.id.title_middle);
        title_middle.setText(title);
        setTitleMiddle(middleV);
        return middleV;
    }

    /**
     * Reuses the title_loding_mid layout for the right slot. txtSize is applied in sp, so 14 gives
     * 14 scaled pixels, and txtColor is a colour value, not a resource id.
     */
    public View setTitleRight(String title, int txtSize, int txtColor) {
        View middleV = LayoutInflater.from(mContext).inflate(R.layout.title_loding_mid, null);
        TextView title_middle = middleV.findViewById(R.id.title_middle);
        title_middle.setText(title);
        title_middle.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
        title_middle.setTextColor(txtColor);
        setTitleRight(middleV);
        return middleV;
    }

    public View getmTitlebar() {
        return mTitlebar;
    }

    public View getmTitleBarView() {
        return mTitleBarView;
    }

    /**
     * 用反射，由于是系统属性，所以要用系统的包
     * @param activity    当前的Activity
     * @return            状态栏高度，获取失败时返回0
     */
    public static int getStatusBarHeightUserTitle(Context activity) {
        Class<?> c;
        Object obj;
        Field field;
        int resourceId;
        int statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The static field holds a resource id, read as text and parsed back to int before
            // being resolved to pixels for this context; if any step throws, the catch keeps
            // statusBarHeight at 0.
            resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public View getTitleLine() {
        return titleLine;
    }
}
