/*
 * Stand-in for OkGo (com.lzy.okgo, 3.x API shape), which is not served. It hands every request on
 * to OkHttp 3: one shared OkHttpClient with a cookie jar (kept in memory for the process and saved
 * to SharedPreferences once init(Application) has run), and a Handler on the main looper that
 * carries the callbacks to the main thread.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {

    /** OkGo's default for connect, read and write timeouts. */
    private static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final PersistentCookieJar cookieJar = new PersistentCookieJar();
    private final OkHttpClient okHttpClient;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Loads the cookies saved by earlier runs; later cookies are saved too. */
    public OkGo init(Application app) {
        cookieJar.attach(app.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE));
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The main-thread Handler the requests post their callbacks to. */
    public Handler getDelivery() {
        return delivery;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Cookies by name, domain and path. A cookie with the same key replaces the old one; an expired
     * one removes it. Each cookie is stored in its Set-Cookie form and parsed back against its domain.
     */
    private static class PersistentCookieJar implements CookieJar {
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();
        private SharedPreferences prefs;

        synchronized void attach(SharedPreferences prefs) {
            this.prefs = prefs;
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                Cookie cookie = null;
                if (entry.getValue() instanceof String) {
                    String value = (String) entry.getValue();
                    int bar = value.indexOf('|');
                    HttpUrl url = bar > 0 ? HttpUrl.parse("http://" + value.substring(0, bar) + "/") : null;
                    if (url != null) cookie = Cookie.parse(url, value.substring(bar + 1));
                }
                if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                    editor.remove(entry.getKey());
                } else if (!cookies.containsKey(entry.getKey())) {
                    cookies.put(entry.getKey(), cookie);
                }
            }
            // Cookies set before init are saved as well.
            for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue().domain() + "|" + entry.getValue());
            }
            editor.apply();
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
            for (Cookie cookie : list) {
                String key = cookie.name() + "@" + cookie.domain() + cookie.path();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    cookies.remove(key);
                    if (editor != null) editor.remove(key);
                } else {
                    cookies.put(key, cookie);
                    if (editor != null) editor.putString(key, cookie.domain() + "|" + cookie);
                }
            }
            if (editor != null) editor.apply();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies.values()) {
                if (cookie.expiresAt() >= now && cookie.matches(url)) result.add(cookie);
            }
            return result;
        }
    }
}
