/*
 * Animates a TextView through three "connecting" texts with one, two and three dots, one step
 * every 500 ms, until stopped, then hides it. start() posts the first step, and each step shows
 * the view, sets its text and, while isStop is false, posts the next step, wrapping from the third
 * back to the first. stop() sets the flag, removes all pending steps and posts GONE to hide the
 * view. The handler uses the Looper of the thread that builds this object, so all steps run on
 * that thread.
 */
package com.master.pai8.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * 实现 链接中... 动态加载方法
 */

public class XMPPCommentTvTimer {
    /**
     * Distinct message codes for the handler: the three text steps and the hide step.
     */
    private final int ONE = 11401;
    private final int TWO = 11402;
    private final int TRHEE = 11403;
    private final int GONE = 11404;
    TextView xmppComment;
    /**
     * 是否停止
     */
    private boolean isStop = false;

    public XMPPCommentTvTimer(TextView textView) {
        xmppComment = textView;

    }

    /**
     * Pending steps are not cleared here, so a second start() while a chain is running adds
     * another chain.
     */
    public void start() {
        isStop = false;
        mHandler.sendEmptyMessage(ONE);
    }

    public void stop() {
        isStop = true;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(GONE);

    }

    Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case ONE:
                    xmppComment.setVisibility(View.VISIBLE);
                    xmppComment.setText("链接中.");
                    // stop() drops the step already queued, so a start() right after it runs one
                    // chain; a stopped timer hides the view instead of posting the next step.
                    if (!isStop) {
                        sendEmptyMessageDelayed(TWO, 500);
                    } else {
                        xmppComment.setVisibility(View.GONE);
                    }
                    break;
                case TWO:
                    xmppComment.setVisibility(View.VISIBLE);
                    xmppComment.setText("链接中..");
                    if (!isStop) {
                        sendEmptyMessageDelayed(TRHEE, 500);
                    } else {
                        xmppComment.setVisibility(View.GONE);
                    }
                    break;
                case TRHEE:
                    xmppComment.setVisibility(View.VISIBLE);
                    xmppComment.setText("链接中...");
                    if (!isStop) {
                        sendEmptyMessageDelayed(ONE, 500);
                    } else {
                        xmppComment.setVisibility(View.GONE);
                    }
                    break;
                case GONE:
                    xmppComment.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Returns true even before start() is first called, because isStop begins false.
     */
    public boolean isStart() {
        return !isStop;
    }
}
