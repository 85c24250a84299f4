/*
 * Tests the Subscribed Events screen against the backend. Before each test a hospital account
 * creates two events, the individual user registers for both, and the second is moved into the
 * past by editing the backend's stored event fields. Tests open SubscribedActivity and lay it out
 * at a fixed size so the tab lists create rows. They then compare the event id each row shows with
 * the ids setUp kept. tab finds a tab's fragment by its class name, and list reads that fragment's
 * RecyclerView.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.drjr.SubscribedEvent.SubscribedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Subscribed Events: the upcoming and past tabs, cancelling a registration, the filter. */
@RunWith(RobolectricTestRunner.class)
public class SubscribedTest {

    Backend backend;
    /**
     * The ids the backend returned for the hosting account, the logged-in user and the two
     * registered events.
     */
    String owner, user, upcoming, past;

    @Before
    public void setUp() {
        backend = Host.backend();
        // checkLogin answers with the user id when the password matches, so owner holds the
        // hospital's id.
        owner = Host.call("checkLogin", "email", "hospital@example.com", "password", "Doctor123");
        user = Host.logIn("individual@example.com");
        upcoming = registered("Cardio Update");
        past = registered("Cardio Review");
        // The event is over: its days move into the past, as time would move them.
        Map<String, String> fields = ReflectionHelpers.getField(
                ((Map<String, Object>) ReflectionHelpers.getField(backend.store(), "events")).get(past), "fields");
        // Both dates now lie before today, which moves the event to the past tab, while Cardio
        // Update keeps its later days.
        fields.put("start_date", Host.day(-3));
        fields.put("end_date", Host.day(-2));
    }

    String registered(String title) {
        // Each event gets one ticket row, and the user then registers for it with a council number
        // and no accommodation.
        String event = Host.createEvent(owner, title, 10, 11, new String[][]{{"Delegate", "50", "Doctor", Host.day(10), "Free"}});
        Host.call("CreateTicketRegister", "registration_detail", "TCMC 4521", "userid", user, "eventid", event,
                "ticket_type", "2131558679", "accommodation", "No");
        return event;
    }

    @Test
    public void eachRegisteredEventIsOnItsTab() {
        SubscribedActivity subscribed = subscribed();
        RecyclerView upcomingTab = list(subscribed, 0), pastTab = list(subscribed, 1);
        assertEquals(1, upcomingTab.getAdapter().getItemCount());
        // getChildAt(0) exists only because list lays the screen out first, so the RecyclerView
        // has a size to create rows in.
        assertEquals(upcoming, eventId(upcomingTab.getChildAt(0)));
        // The cancel icon shows on upcoming rows and is GONE on past ones, so only upcoming
        // registrations can be cancelled.
        assertEquals(View.VISIBLE, upcomingTab.getChildAt(0).findViewById(R.id.imageView1).getVisibility());
        assertEquals(1, pastTab.getAdapter().getItemCount());
        assertEquals(past, eventId(pastTab.getChildAt(0)));
        assertEquals(View.GONE, pastTab.getChildAt(0).findViewById(R.id.imageView1).getVisibility());
    }

    @Test
    public void cancellingARegistrationTakesTheEventOffTheList() {
        SubscribedActivity subscribed = subscribed();
        list(subscribed, 0).getChildAt(0).findViewById(R.id.imageView1).performClick();
        // Item 0 of the alert dialog is the choice that cancels the registration.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Host.idle();
        assertEquals("Your registration for Cardio Update is cancelled", ShadowToast.getTextOfLatestToast());
        // After cancelling, the screen starts a new SubscribedActivity to reload, and the test
        // builds it to see the result.
        Intent again = shadowOf(subscribed).getNextStartedActivity();
        assertEquals(SubscribedActivity.class.getName(), again.getComponent().getClassName());
        SubscribedActivity reloaded = Robolectric.buildActivity(SubscribedActivity.class, again).setup().get();
        Host.idle();
        // With no upcoming registration left, the tab sets no adapter and shows its empty text
        // instead.
        assertNull(list(reloaded, 0).getAdapter());
        assertEquals(View.VISIBLE, tab(reloaded, 0).findViewById(R.id.textEmpty).getVisibility());
    }

    @Test
    public void theFilterFindsOnlyMatchingUpcomingSubscribedEvents() {
        // Cardio Update is expected as the only match. Oncology Meet is registered but does not
        // match "cardio", Cardio Camp matches but has no registration, and Cardio Review matches
        // but is past.
        registered("Oncology Meet");
        Host.createEvent(owner, "Cardio Camp", 10, 11, new String[][]{{"Delegate", "50", "Doctor", Host.day(10), "Free"}});
        SubscribedActivity subscribed = subscribed();
        shadowOf(subscribed).clickMenuItem(R.id.action_search);
        Intent open = shadowOf(subscribed).getNextStartedActivity();
        assertEquals(FilterActivitySubscribed.class.getName(), open.getComponent().getClassName());
        FilterActivitySubscribed filter = Robolectric.buildActivity(FilterActivitySubscribed.class, open).setup().get();
        Host.idle();

        ((EditText) filter.findViewById(R.id.editField)).setText("dermatology");
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();
        // The expected toast keeps its trailing space, because the comparison is exact.
        assertEquals("Sorry no event found ", ShadowToast.getTextOfLatestToast());

        ((EditText) filter.findViewById(R.id.editField)).setText("cardio");
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();
        // A match opens SubscribedFilterActivity with the results rather than filtering in place.
        Intent found = shadowOf(filter).getNextStartedActivity();
        SubscribedFilterActivity results = Robolectric.buildActivity(SubscribedFilterActivity.class, found).setup().get();
        Host.idle();
        // layOut returns the decor view, so the result rows exist by the time they are looked up.
        RecyclerView rows = (RecyclerView) layOut(results).findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(upcoming, eventId(rows.getChildAt(0)));
    }

    SubscribedActivity subscribed() {
        SubscribedActivity subscribed = Robolectric.buildActivity(SubscribedActivity.class).setup().get();
        // Idling before the layout pass lets the backend replies fill the tabs first.
        Host.idle();
        layOut(subscribed);
        return subscribed;
    }

    /**
     * An exact 1080 by 1920 measure and layout gives RecyclerViews a size, without which they
     * create no child rows.
     */
    static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The view of the tab (0 upcoming, 1 past). */
    static View tab(SubscribedActivity subscribed, int position) {
        for (Fragment fragment : subscribed.getSupportFragmentManager().getFragments()) {
            // Position 0 matches a fragment named Tab1 and position 1 one named Tab2; if neither
            // is attached, the test fails with an AssertionError.
            if (fragment.getClass().getSimpleName().equals("Tab" + (position + 1))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + position);
    }

    static RecyclerView list(SubscribedActivity subscribed, int position) {
        // The layout pass is repeated on each call, since data may have arrived after the last
        // one.
        layOut(subscribed);
        return (RecyclerView) tab(subscribed, position).findViewById(R.id.recyclerView);
    }

    static String eventId(View row) {
        // Each row's textEventid holds the id of its event, which the tests compare with the ids
        // setUp kept.
        return ((TextView) row.findViewById(R.id.textEventid)).getText().toString();
    }
}
