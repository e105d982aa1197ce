/*
 * Stand-in for RePlugin's com.qihoo360.replugin.loader.a.PluginAppCompatActivity (the plug-in
 * host's base activity; RePlugin is not served). Plain: the app runs on its own, so this is an
 * AppCompatActivity.
 */
package com.qihoo360.replugin.loader.a;

import android.support.v7.app.AppCompatActivity;

public class PluginAppCompatActivity extends AppCompatActivity {
}
