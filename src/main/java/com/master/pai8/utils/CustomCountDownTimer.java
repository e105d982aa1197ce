package com.master.pai8.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.widget.Button;

/**
 * Countdown on a send-code button: while it runs the button is disabled and shows countRes with
 * the seconds left; when it ends (or onFinish is called early) it is enabled again with idleRes.
 */
public class CustomCountDownTimer extends CountDownTimer {

    private Activity activity;
    private Button button;
    private int idleRes;
    private int countRes;

    public CustomCountDownTimer(Activity activity, Button button, @StringRes int idleRes, @StringRes int countRes,
                                long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
        this.idleRes = idleRes;
        this.countRes = countRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounded up, so the first tick of 60 s shows 60 rather than 59.
        button.setText(activity.getString(countRes, (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        cancel();
        button.setEnabled(true);
        button.setText(idleRes);
    }
}
