/*
 * A splash screen that waits 500 ms after setting its layout, then opens the main screen if
 * ToolsUtils.isLoging reports a logged-in user, or the login screen otherwise. It finishes itself
 * so that Back does not return to it.
 */
package com.master.pai8.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.account.LoginActivity;
import com.master.pai8.base.activity.BaseBarActivity;
import com.master.pai8.utils.ToolsUtils;

public class OpenActivity extends BaseBarActivity {

    /**
     * Overriding dispatchMessage makes any message routed here trigger navigation, whatever its
     * what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            //开屏页-判断跳转
            if (ToolsUtils.isLoging(OpenActivity.this)) {
                startActivity(new Intent(OpenActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(OpenActivity.this, LoginActivity.class));
            }
            OpenActivity.this.finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        // The value 1001 is never read; only the 500 ms delay matters.
        mHandler.sendEmptyMessageDelayed(1001, 500);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash within the 500 ms drops the routing.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void immersionBar(ImmersionBar mImmersionBar) {
        // The status bar is made transparent over the primary colour, and init() applies the
        // settings, so it must come last.
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
    }

}
