/*
 * Robolectric tests of the home screen (EventUserActivity), its navigation drawer, logging out and
 * the offline screen, each starting from a backend reset by Host. home() logs a user in, builds
 * the activity with that USERID in the intent, idles so the replies arrive, and lays the window
 * out so the RecyclerView and the drawer have child views. titles() and drawerRow() then read
 * those child views directly. Every navigation check reads the intent the activity started. Both
 * ways of ending a session, the drawer's log out and a rejected user id, are checked by
 * assertLogIn, which also builds the log-in screen to see that it stays up.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.MyAccount.ProfileActivity;
import com.app.drjr.MyEvent.MyEventActivity;
import com.app.drjr.SubscribedEvent.SubscribedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home ("Events For You"), its drawer, log out and the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void homeListsTheEventsForTheUserAndTheSearchNarrowsThemToOne() {
        String organiser = Host.logIn("association@example.com");
        // Both events are for Cardiology by default; Neuro Summit overrides its field and starts
        // in 3 days, the meet in 5, and the expected order lists Neuro Summit first.
        Host.createEvent(organiser, "Cardiology Meet", 5, 6, new String[0][]);
        String neuro = Host.createEvent(organiser, "Neuro Summit", 3, 3, new String[0][], "prefered_field", "Neurology");
        EventUserActivity home = home("individual@example.com");
        assertEquals(Arrays.asList("Neuro Summit", "Cardiology Meet"), titles(home));
        // An individual user gets no create button; the organiser test below expects it visible.
        assertEquals(View.GONE, home.findViewById(R.id.imageEventCreate).getVisibility());

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        // The search box is the action view of the action_filter menu item; setQuery with submit
        // false is enough to narrow the list, since titles() lays out again and reads the rows.
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_filter));
        search.setQuery("neuro", false);
        assertEquals(Arrays.asList("Neuro Summit"), titles(home));

        RecyclerView list = (RecyclerView) home.findViewById(R.id.recyclerView);
        // Opening a row both starts EventDetailsActivity and saves the event id under EVENTID in
        // "Preference" for that screen to read.
        list.getChildAt(0).findViewById(R.id.blogLayout).performClick();
        assertEquals(EventDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(neuro, home.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("EVENTID", ""));
    }

    @Test
    public void anOrganiserCanCreateEventsAndEveryDrawerItemOpensItsScreen() {
        EventUserActivity home = home("association@example.com");
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageEventCreate).getVisibility());
        View header = drawerRow(home, 0);
        assertEquals("Indian Medical Association", ((TextView) header.findViewById(R.id.textUser)).getText().toString());
        assertEquals("association@example.com", ((TextView) header.findViewById(R.id.textUserEmail)).getText().toString());
        assertEquals("0 Credit Points", ((TextView) header.findViewById(R.id.textCredit)).getText().toString());

        // Twelve entries for drawer rows 1 to 12, row 0 being the header; the two rows whose
        // intent has no component are recorded by action, VIEW at row 10 and CHOOSER at row 11.
        Object[] expected = {EventUserActivity.class, EventActivity.class, MyEventActivity.class,
                SubscribedActivity.class, FavoritesEventActivity.class, NotificationActivity.class,
                ProfileActivity.class, HelpActivity.class, ContactUsActivity.class, Intent.ACTION_VIEW,
                Intent.ACTION_CHOOSER, LoginActivity.class};
        List<Object> opened = new ArrayList<>();
        for (int i = 1; i <= expected.length; i++) {
            drawerRow(home, i).findViewById(R.id.navigationLinearInner).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // Components become loaded Class objects so that they equal the class literals in
            // expected.
            opened.add(next.getComponent() == null ? next.getAction() : classOf(next));
        }
        assertEquals(Arrays.asList(expected), opened);
    }

    @Test
    public void logoutAndALostSessionClearTheSessionAndLandOnLogIn() {
        EventUserActivity home = home("individual@example.com");
        // For this individual user, drawer row 11 is the one whose click must end the session.
        drawerRow(home, 11).findViewById(R.id.navigationLinearInner).performClick();
        assertLogIn(home);

        Host.logIn("individual@example.com");
        // The intent carries USERID 999 rather than the id just stored; once its requests finish,
        // the screen must clear the session and go to log in, as after logging out.
        EventUserActivity lost = Robolectric.buildActivity(EventUserActivity.class,
                new Intent().putExtra("USERID", "999")).setup().get();
        Host.idle();
        assertLogIn(lost);
    }

    @Test
    public void theOfflineScreenOpensWithoutNetworkAndMovesOnHomeWhenOnline() {
        String userid = Host.logIn("individual@example.com");
        // With the network off, setup alone starts InternetActivity and finishes home; no idle is
        // needed before reading the intent.
        Host.network(false);
        EventUserActivity home = Robolectric.buildActivity(EventUserActivity.class,
                new Intent().putExtra("USERID", userid)).setup().get();
        Intent offline = shadowOf(home).getNextStartedActivity();
        assertEquals(InternetActivity.class.getName(), offline.getComponent().getClassName());
        assertTrue(home.isFinishing());

        ActivityController<InternetActivity> screen = Robolectric.buildActivity(InternetActivity.class, offline).setup();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        Host.network(true);
        // The screen only checks again on resume, so pause then resume after going online; it must
        // forward the same USERID it was given and finish.
        screen.pause().resume();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(EventUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userid, next.getStringExtra("USERID"));
        assertTrue(screen.get().isFinishing());
    }

    static EventUserActivity home(String email) {
        String userid = Host.logIn(email);
        EventUserActivity home = Robolectric.buildActivity(EventUserActivity.class,
                new Intent().putExtra("USERID", userid)).setup().get();
        // The idle lets the events and profile replies fill the screen before layout creates the
        // rows.
        Host.idle();
        layout(home);
        return home;
    }

    /**
     * Unlike FavouritesTest.layOut this does not idle, so callers idle first when replies are
     * pending.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays out again first so that a filter change shows; only attached children are read, so rows
     * beyond the 1920 pixel height are not listed.
     */
    static List<String> titles(Activity home) {
        layout(home);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /** A row of the drawer: 0 is the profile header, then the menu in its order. */
    static View drawerRow(Activity home, int position) {
        // Uses attached children, so it needs a prior layout pass and returns null for a row that
        // is not laid out.
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        return drawer.getChildAt(position);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test as an assertion rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    static void assertLogIn(Activity from) {
        Intent login = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", from.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", ""));
        // With USERID cleared, the log-in screen must stay put instead of moving on, and show its
        // log-in button.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageLogin).getVisibility());
    }
}
