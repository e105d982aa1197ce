/*
 * Keeps the logged-in user's id, token, a truth id and the full user as JSON in a private
 * preferences file. setUser writes the id, the token and the JSON together, and getUser reads the
 * JSON back into a MobleUser. The setters write with apply(), while clean() wipes the whole file
 * with commit().
 */
package com.master.pai8.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.master.pai8.account.MobleUser;

public class StorageUserUtil {

    public static final String XML_APP_CONFIG = "app_User";
    private static final String USER_ID = "userId";
    private static final String LAST_TRUE_ID = "last_true_id";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_INFO_JSON = "userInfoJson";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(XML_APP_CONFIG, Context.MODE_PRIVATE);
    }

    public static String getUserId(Context context) {
        return getSharedPreferences(context).getString(USER_ID, "");
    }

    public static void setUserId(Context context, String userId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static String getTruthId(Context context) {
        // Unlike the other keys, this one defaults to "0" when it has never been set.
        return getSharedPreferences(context).getString(LAST_TRUE_ID, "0");
    }

    public static void setTruthId(Context context, String truthId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(LAST_TRUE_ID, truthId);
        editor.apply();
    }

    public static String getUserToken(Context context) {
        return getSharedPreferences(context).getString(USER_TOKEN, "");
    }

    public static void setUserToken(Context context, String token) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_TOKEN, token);
        editor.apply();
    }

    public static String getUserInfoJson(Context context) {
        return getSharedPreferences(context).getString(USER_INFO_JSON, "");
    }

    public static void setUserInfoJson(Context context, String json) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_INFO_JSON, json);
        editor.apply();
    }

    /**
     * The "" + prefix stores a null id or token as the text "null". The empty JSON write is
     * followed at once by the serialized user, so the stored value ends up as the full JSON.
     */
    public static void setUser(Context context, MobleUser userBean) {
        setUserId(context, "" + userBean.getId());
        setUserToken(context, "" + userBean.getAccess_token());
        setUserInfoJson(context, "");
        setUserInfoJson(context, new Gson().toJson(userBean));
    }

    /**
     * Returns null when no user JSON is stored or it is empty; otherwise Gson parses it.
     */
    public static MobleUser getUser(Context context) {
        String userJson = getUserInfoJson(context);
        if (StringUtils.isEmpty(userJson)) {
            return null;
        }
        return new Gson().fromJson(userJson, MobleUser.class);
    }

    public static void clean(Context context) {
        // commit() writes synchronously and returns a success flag, which is ignored here.
        getSharedPreferences(context).edit().clear().commit();
    }
}
