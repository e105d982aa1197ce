/*
 * Base for screens with the shared title bar. onCreate passes getLayoutId to setContentView, which
 * wraps that layout in a BaseLayout and installs it. It then registers this activity for bar
 * clicks and calls initTitle and iniView in that order. Left and right bar clicks reach the
 * abstract handlers, and middle clicks do nothing.
 */
package com.master.pai8.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.master.pai8.R;
import com.master.pai8.base.BaseLayout;

public abstract class BaseTitleActivity extends BaseBarActivity implements BaseLayout.BarClickListener {

    protected BaseLayout mBaseLayout;

    /**
     * Activity标题
     */
    protected abstract void initTitle();

    /**
     * 获得资源文件ID
     *
     * @return layout资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void iniView();

    /**
     * 标题左侧按钮条目点击事件
     */
    protected abstract void onClickTitleLeft();

    /**
     * 标题右侧按钮条目点击事件
     */
    protected abstract void onClickTitleRight();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Any setContentView(int) call, not only the one in onCreate, builds a new BaseLayout and
        // runs the init hooks again.
        mBaseLayout = new BaseLayout(this, layoutResID);
        // Goes through the View overload, so ButterKnife binds and the status bar is styled before
        // iniView runs.
        super.setContentView(mBaseLayout);
        contentInit();
        initTitle();
        iniView();
    }

    private void contentInit() {
        mBaseLayout.setBarClickListener(this);
    }

    public void setTitleLeft(View view) {
        mBaseLayout.setTitleLeft(view);
    }

    public void setTitleRight(View view) {
        mBaseLayout.setTitleRight(view);
    }

    public void setTitleMiddle(View view) {
        mBaseLayout.setTitleMiddle(view);
    }

    public void setTitleMiddle(String title) {
        mBaseLayout.setTitleMiddle(title);
    }

    public void setTitleLeftBack() {
        mBaseLayout.setTitleLeftBack();
    }

    public void setTitleRight(String title, int txtSize) {
        // The text colour comes from the title_color resource.
        mBaseLayout.setTitleRight(title, txtSize, getResources().getColor(R.color.title_color));
    }

    public void setTitleRight(String title, int txtSize,int txtColor) {
        mBaseLayout.setTitleRight(title, txtSize,txtColor);
    }

    @Override
    public void onClickRight() {
        onClickTitleRight();
    }

    @Override
    public void onClickLeft() {
        onClickTitleLeft();
    }

    @Override
    public void onClickMiddle() {

    }

    public View getTitlebar() {
        return mBaseLayout.getmTitlebar();
    }

}
