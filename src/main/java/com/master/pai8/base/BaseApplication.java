package com.master.pai8.base;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.master.pai8.account.LoginActivity;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.StorageUserUtil;

public class BaseApplication extends Application {

    private static BaseApplication appContext;

    public static BaseApplication getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // HTTP: the captcha, SMS and login requests share the server's session cookie, which is
        // kept across runs.
        OkGo.getInstance().init(this);
        // XMPP: builds the one connection that the settings, profile and chat screens use.
        Pai8Sdk.init(this);
    }

    /**
     * The session is gone (logged out, or the server answered "logged in elsewhere"): the stored
     * user and its XMPP session are dropped and the login screen replaces every open screen.
     * Callable from any thread.
     */
    public void OnTokenOutmoded() {
        StorageUserUtil.clean(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            Pai8ImCommectTools.logout();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
