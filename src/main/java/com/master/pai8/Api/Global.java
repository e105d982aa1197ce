/*
 * Holds process-wide static settings: a page size, two fixed rate values, an in-memory login flag
 * and the API server host. getHost reads the host from a string resource on its first call and
 * caches it in a static field.
 */
package com.master.pai8.Api;

import android.text.TextUtils;

import com.master.pai8.R;
import com.master.pai8.base.BaseApplication;

public class Global {
    /**
     * Kept only in memory, so it is false again after every process restart.
     */
    private static boolean isLogin=false;
    public static final int PAGE_SIZE=20;
    private static final float GLODEN_RATE=1f;
    private static final float SILVER_RATE=0.1f;

    public static float getGlodenRate(){
        return GLODEN_RATE;
    }

    public static float getSilverRate(){
        return SILVER_RATE;
    }
    private static String http_image_server_host;
    // request server host, read lazily from resources
    private static String http_server_host;
    public static final String getHost() {
        // Only an empty cached value triggers the lookup, so an empty resource is re-read on every
        // call.
        if (TextUtils.isEmpty(http_server_host)) {
            http_server_host = BaseApplication.getAppContext().getString(R.string.api_server_host);
        }
        return http_server_host;
    }

    public static void setIsLogin(boolean loggedIn){
        isLogin=loggedIn;
    }

    public static boolean isLogin(){
        return isLogin;
    }
}
