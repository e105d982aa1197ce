/*
 * Checks where the splash screen sends the user. routeFromSplash builds OpenActivity, runs the
 * main looper through half a second of virtual time so posted work can fire, and returns the
 * intent the splash started. With nothing stored, the next screen is the login, whose two tab
 * buttons swap the account and SMS panels. With a stored user holding an id and a token, the next
 * screen is MainActivity.
 */
package com.master.pai8;

import android.content.Intent;
import android.view.View;

import com.master.pai8.account.LoginActivity;
import com.master.pai8.account.MobleUser;
import com.master.pai8.start.OpenActivity;
import com.master.pai8.utils.StorageUserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent routeFromSplash() {
        OpenActivity splash = Robolectric.buildActivity(OpenActivity.class).setup().get();
        // Posted work on the paused main looper only runs when the test advances it, so the result
        // is null if nothing was started within these 500 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutUserTheSplashOpensLoginWhoseTabsSwitch() {
        Intent next = routeFromSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login is built from the very intent the splash produced, so any extras it carries
        // reach the screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        View accountView = login.findViewById(R.id.accountView);
        View smsView = login.findViewById(R.id.smsView);
        assertEquals(View.VISIBLE, accountView.getVisibility());
        login.findViewById(R.id.smsLong).performClick();
        assertEquals(View.VISIBLE, smsView.getVisibility());
        assertEquals(View.GONE, accountView.getVisibility());
        login.findViewById(R.id.accountLong).performClick();
        assertEquals(View.GONE, smsView.getVisibility());
        assertEquals(View.VISIBLE, accountView.getVisibility());
    }

    @Test
    public void withStoredUserTheSplashOpensMain() {
        MobleUser user = new MobleUser();
        user.setId("1");
        user.setAccess_token("token");
        // Storing the user before the splash is built is what makes the splash route to the main
        // screen.
        StorageUserUtil.setUser(RuntimeEnvironment.getApplication(), user);
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
