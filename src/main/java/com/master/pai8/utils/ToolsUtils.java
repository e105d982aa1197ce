package com.master.pai8.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.master.pai8.base.BaseLayout;

public class ToolsUtils {

    /**
     * Logged in means a user is stored.
     */
    public static boolean isLoging(Context context) {
        return StorageUserUtil.getUser(context) != null;
    }

    /**
     * The manifest's versionName, or "" if it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getStatusBarHeightUserTitle(Context context) {
        return BaseLayout.getStatusBarHeightUserTitle(context);
    }
}
