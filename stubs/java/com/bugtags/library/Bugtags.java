/*
 * Stand-in for Bugtags (com.bugtags.library), a bug-report service that is not served and can't be
 * reached here. Plain: these hooks do nothing.
 */
package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

public class Bugtags {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
