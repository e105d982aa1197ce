/*
 * Walks the app's start-up path in Robolectric and reports where it ends. start builds the
 * launcher's activity, lets the main looper run, and follows each activity that one starts until
 * one starts nothing; the last activity is the landing screen. collectTexts then walks that
 * screen's view tree depth-first to list its texts, and the decor view is drawn into a bitmap
 * saved as a PNG.
 */
package com.master.pai8;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would, in Robolectric: the manifest's MAIN/LAUNCHER activity, then
 * each activity it starts. Prints the screen it lands on with its texts and writes it to
 * target/start.png. Not a test: run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out before they are read or drawn.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Two seconds of looper time let delayed posts fire, so an activity that moves on
            // after a delay is followed as well.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Null once the activity started nothing, which ends the walk; otherwise the next pass
            // builds the started activity from this intent.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        StringBuilder texts = new StringBuilder();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        System.out.println("Landed on " + activity.getClass().getName() + texts);
        // The decor view's size after layout sets the bitmap's size; NATIVE graphics mode makes
        // the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Returning here skips the whole subtree, so children of a hidden group are never listed
        // even when their own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint: a field with no text but a hint "Phone" is listed as [Phone].
            if (text.length() > 0) {
                texts.append("\n  ").append(text);
            } else if (hint != null && hint.length() > 0) {
                texts.append("\n  [").append(hint).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
