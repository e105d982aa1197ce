/*
 * Shows a full-screen share sheet as soon as it is constructed, with buttons for QQ, QZone,
 * WeChat, WeChat Moments and Sina Weibo, plus a cancel button. Each platform button dismisses the
 * sheet and writes the base url, with a one-character suffix, into the caller's ShareParams. It
 * then passes those params to ShareSDK for that platform and tells the optional OnShareToListener
 * which button was used. Tapping the background or cancel only dismisses the sheet.
 */
package com.master.pai8.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.master.pai8.R;

public class SharePopupWindow extends PopupWindow {


    public SharePopupWindow(Context mContext, View parent, Platform.ShareParams sp, String url, PlatformActionListener platformActionListener) {
        // Passes a null OnShareToListener. Every button handler checks for null before calling it.
        init(mContext, parent, sp, url, platformActionListener, null);
    }

    public SharePopupWindow(Context mContext, View parent, Platform.ShareParams sp, String url, PlatformActionListener platformActionListener, OnShareToListener onShareToListener) {
        init(mContext, parent, sp, url, platformActionListener, onShareToListener);
    }

    private void init(final Context mContext, View parent, final Platform.ShareParams sp, final String url, final PlatformActionListener platformActionListener, final OnShareToListener onShareToListener) {
        View view = View.inflate(mContext, R.layout.popu_window_share, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with setOutsideTouchable lets touches outside the content
        // dismiss the window. Older Android versions ignore outside touches when no background is
        // set.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // The window is shown during construction, so parent must already be attached to a window
        // or showAtLocation fails.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.update();
        // The content view fills the screen, so this listener catches taps that land outside the
        // child buttons and closes the sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopupWindow.this.dismiss();
            }
        });


        LinearLayout qq = view.findViewById(R.id.qqFriend);
        LinearLayout qqZone = view.findViewById(R.id.qqZone);
        LinearLayout wechtFriend = view.findViewById(R.id.wechtFriend);
        LinearLayout wechtCir = view.findViewById(R.id.wechtCir);
        LinearLayout sina = view.findViewById(R.id.sina);
        TextView cancel = view.findViewById(R.id.cancel);

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharePopupWindow.this.dismiss();

                // The caller's ShareParams object is changed in place, so after a click it keeps
                // this platform's url. Both QQ buttons use suffix 4, so a base of abc gives abc4.
                sp.setTitleUrl(url + "4");
                sp.setUrl(url + "4");
                sp.setSiteUrl(url + "4");
                share(sp, QQ.NAME, platformActionListener);

                if (onShareToListener != null) {
                    onShareToListener.onQQFriend();
                }
            }
        });

        qqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharePopupWindow.this.dismiss();
                sp.setTitleUrl(url + "4"); // 标题的超链接
                sp.setUrl(url + "4");
                sp.setSiteUrl(url + "4");
                share(sp, QZone.NAME, platformActionListener);
                if (onShareToListener != null) {
                    onShareToListener.onQQCircle();
                }
            }
        });

        wechtFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopupWindow.this.dismiss();
                // Both WeChat targets append 1, so a base of abc becomes abc1 for the title, page
                // and site links alike.
                sp.setTitleUrl(url + "1"); // 标题的超链接
                sp.setUrl(url + "1");
                sp.setSiteUrl(url + "1");
                share(sp, Wechat.NAME, platformActionListener);
                if (onShareToListener != null) {
                    onShareToListener.onWechat();
                }
            }
        });

        wechtCir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharePopupWindow.this.dismiss();

                sp.setTitleUrl(url + "1"); // 标题的超链接
                sp.setUrl(url + "1");
                sp.setSiteUrl(url + "1");

                share(sp, WechatMoments.NAME, platformActionListener);
                if (onShareToListener != null) {
                    onShareToListener.onWechatCircle();
                }
            }
        });

        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharePopupWindow.this.dismiss();

                // Weibo appends 2 to the base url.
                sp.setTitleUrl(url + "2"); // 标题的超链接
                sp.setUrl(url + "2");
                sp.setSiteUrl(url + "2");
                share(sp, SinaWeibo.NAME, platformActionListener);
                if (onShareToListener != null) {
                    onShareToListener.onSinaCircle();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopupWindow.this.dismiss();
            }
        });
    }

    /**
     * Looks up the ShareSDK platform by name, attaches the caller's listener and starts the share.
     * Share results arrive through that PlatformActionListener, not through OnShareToListener.
     */
    private void share(Platform.ShareParams shareParams, String name, PlatformActionListener platformActionListener) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
    }

    /**
     * Each callback is called right after share() is invoked, whatever the share's outcome.
     * onQQFriend is for QQ, onQQCircle for QZone, onWechat for WeChat, onWechatCircle for Moments
     * and onSinaCircle for Weibo.
     */
    public interface OnShareToListener {
        void onQQFriend();

        void onWechat();

        void onSinaCircle();

        void onWechatCircle();

        void onQQCircle();
    }
}
