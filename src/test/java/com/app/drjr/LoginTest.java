/*
 * A Robolectric test of the path from the launcher's log-in screen to home, against a backend
 * reset by Host. A wrong password must leave no session and start nothing. The right password must
 * store USERID, pass the same id to EventUserActivity and finish the log-in screen. Home, built
 * from that intent, shows its title and the user's name in the drawer header once its requests
 * finish.
 */
package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: log in at the launcher screen and reach the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensHomeWithTheUsersName() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "individual@example.com", "Wrong1234");
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", login.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", ""));

        logIn(login, "individual@example.com", "Doctor123");
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(EventUserActivity.class.getName(), home.getComponent().getClassName());
        String userid = home.getStringExtra("USERID");
        assertEquals(userid, login.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", ""));
        assertTrue(login.isFinishing());

        EventUserActivity events = Robolectric.buildActivity(EventUserActivity.class, home).setup().get();
        Host.idle();
        assertEquals("Events For You", ((TextView) events.findViewById(R.id.toolbar_title)).getText().toString());
        ListView drawer = (ListView) events.findViewById(R.id.left_drawer);
        // The header view is taken straight from the adapter, so no layout pass is needed here.
        View header = drawer.getAdapter().getView(0, null, drawer);
        assertEquals("Dr. Asha Menon", ((TextView) header.findViewById(R.id.textUser)).getText().toString());
    }

    /**
     * Fills both fields and presses the button, then idles so the log-in request and its reply run
     * before the caller checks the toast or the started intent.
     */
    static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editPass)).setText(password);
        login.findViewById(R.id.imageLogin).performClick();
        Host.idle();
    }
}
