package com.master.pai8.chat;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;

/**
 * Shows the page of a video link from a room message (extra "url") in a WebView.
 */
public class Pai8WebActivity extends BaseTitleActivity {

    private WebView webView;

    @Override
    protected void initTitle() {
        setTitleLeftBack();
        setTitleMiddle("视频");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pai8_web;
    }

    @Override
    protected void iniView() {
        webView = findViewById(R.id.webView);
        // Video pages need scripts; links followed inside the page stay in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onClickTitleLeft() {
        finish();
    }

    @Override
    protected void onClickTitleRight() {

    }
}
