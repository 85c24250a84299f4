/*
 * Checks the event search screen EventActivity, the filter screen FilterActivity with its results
 * screen EventFilterActivity, and the favourite, calendar and share icons on a result row. Events
 * are owned by the association account and the individual account is logged in, against
 * Host.backend(). open() builds a screen either from a class, adding the user's USERID, or from an
 * intent the previous screen started, and runs Host.idle() after each build. row() lays out a
 * screen's RecyclerView to reach a row's view, and titles() reads every row's title through it.
 * choose(), row(), titles() and open(Intent) are also used by MyEventsTest.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.app.drjr.EventDetails.EventDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search events, filter them, and the favourite, calendar and share actions of their rows. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * owner creates the events; user is the logged-in individual whose id open(Class) passes as
     * USERID.
     */
    String owner, user;

    @Before
    public void setUp() {
        Host.backend();
        owner = Host.call("checkLogin", "email", "association@example.com", "password", "Doctor123");
        user = Host.logIn("individual@example.com");
    }

    @Test
    public void searchListsEveryEventAndItsBoxNarrowsThemAndARowOpensTheDetails() {
        // Start offsets 3, 1 and 2 fix the order the list must show, soonest start first.
        Host.createEvent(owner, "Kochi Heart Summit", 3, 4, new String[0][]);
        Host.createEvent(owner, "Neuro Update", 1, 1, new String[0][]);
        Host.createEvent(owner, "Heart Failure Workshop", 2, 2, new String[0][]);
        EventActivity search = open(EventActivity.class);
        assertEquals(List.of("Neuro Update", "Heart Failure Workshop", "Kochi Heart Summit"), titles(search));

        Toolbar toolbar = (Toolbar) search.findViewById(R.id.toolbar);
        MenuItem box = toolbar.getMenu().findItem(R.id.action_filter);
        box.expandActionView();
        ((SearchView) MenuItemCompat.getActionView(box)).setQuery("HEART", false);
        assertEquals(List.of("Heart Failure Workshop", "Kochi Heart Summit"), titles(search));

        row(search, 0).findViewById(R.id.blogLayout).performClick();
        assertEquals(EventDetailsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterByStateAndFieldKeepsTheMatchingEventsOfThePeriodSoonestFirst() {
        // Only two of the five events should pass. Bengaluru Heart Meet has state 2, Neuro Day has
        // the Neurology field, and Heart Camp starts at day 40, outside Tomorrow. The running
        // event spans offsets 0 to 2, so it counts for tomorrow and, starting earlier, comes
        // first.
        String tomorrow = Host.createEvent(owner, "Kochi Heart Summit", 1, 1, new String[0][]);
        String running = Host.createEvent(owner, "Cardiac Update", 0, 2, new String[0][]);
        Host.createEvent(owner, "Bengaluru Heart Meet", 1, 1, new String[0][], "state", "2", "city", "4");
        Host.createEvent(owner, "Neuro Day", 1, 1, new String[0][], "prefered_field", "Neurology");
        Host.createEvent(owner, "Heart Camp", 40, 40, new String[0][]);
        EventActivity search = open(EventActivity.class);
        shadowOf(search).clickMenuItem(R.id.action_search);
        FilterActivity filter = open(shadowOf(search).getNextStartedActivity());
        choose(filter, R.id.spinnerstate, "Kerala");
        Host.idle();
        choose(filter, R.id.editField, "Cardiology");
        choose(filter, R.id.spinnerduration, "Tomorrow");
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();

        EventFilterActivity results = open(shadowOf(filter).getNextStartedActivity());
        assertEquals(List.of("Cardiac Update", "Kochi Heart Summit"), titles(results));
        // Event ids fix the order as well as the titles.
        assertEquals(running, ((TextView) row(results, 0).findViewById(R.id.textEventid)).getText().toString());
        assertEquals(tomorrow, ((TextView) row(results, 1).findViewById(R.id.textEventid)).getText().toString());
    }

    @Test
    public void aFilterThatMatchesNothingSaysSo() {
        Host.createEvent(owner, "Kochi Heart Summit", 1, 1, new String[0][]);
        FilterActivity filter = open(FilterActivity.class);
        // Paid matches nothing, because the only event is made without event_type Paid.
        choose(filter, R.id.spinnertype, "Paid");
        Spinner type = (Spinner) filter.findViewById(R.id.spinnertype);
        // Drawing the dropdown's first entry must leave Paid selected.
        type.getAdapter().getDropDownView(0, null, type);
        assertEquals("Paid", type.getSelectedItem());
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();
        // The toast keeps its trailing space, and no results screen is started.
        assertEquals("Sorry no event found ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    @Test
    public void theHeartAddsTheEventToFavouritesAndTakesItOffAgain() {
        Host.createEvent(owner, "Kochi Heart Summit", 1, 1, new String[0][]);
        EventActivity search = open(EventActivity.class);
        // heart() reads the resource the icon was created from: icon_fav when off, icon_fav_full
        // when on.
        assertEquals(R.drawable.icon_fav, heart(search));

        // Each tap on the heart starts a new search screen, which is built to read the icon's new
        // state.
        row(search, 0).findViewById(R.id.imageView3).performClick();
        Host.idle();
        search = open(shadowOf(search).getNextStartedActivity());
        assertEquals(R.drawable.icon_fav_full, heart(search));

        row(search, 0).findViewById(R.id.imageView3).performClick();
        Host.idle();
        search = open(shadowOf(search).getNextStartedActivity());
        assertEquals(R.drawable.icon_fav, heart(search));
    }

    @Test
    public void theCalendarOpensTheEventAsAnICalendarFileAndShareOffersItsLink() throws Exception {
        // Offsets 1 and 2 with end_time 16:30 and no start time; the file is expected to start at
        // 09:00.
        Host.createEvent(owner, "Kochi Heart Summit", 1, 2, new String[0][], "end_time", "16:30");
        EventActivity search = open(EventActivity.class);
        row(search, 0).findViewById(R.id.imageView4).performClick();
        Host.idle();
        Intent view = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data is a URL fetched over HTTP, and it must be served as
        // text/calendar.
        HttpURLConnection calendar = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertTrue(calendar.getContentType().startsWith("text/calendar"));
        String ics;
        try (InputStream in = calendar.getInputStream()) {
            ics = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Dates are in the basic ISO form, year, month and day with no separators, as the DTSTART
        // and DTEND values use.
        String day1 = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        String day2 = LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
        // Lines end with CRLF. Start and end carry the local times 090000 and 163000 with no zone
        // suffix.
        assertTrue(ics, ics.startsWith("BEGIN:VCALENDAR\r\n") && ics.contains("\r\nSUMMARY:Kochi Heart Summit\r\n")
                && ics.contains("\r\nDTSTART:" + day1 + "T090000\r\n") && ics.contains("\r\nDTEND:" + day2 + "T163000\r\n"));

        row(search, 0).findViewById(R.id.imageView2).performClick();
        // Share wraps its intent in a chooser; the inner EXTRA_TEXT holds an event link whose path
        // starts with the lower-case, hyphenated title.
        Intent chooser = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/events/kochi-heart-summit-"));
    }

    <T extends Activity> T open(Class<T> type) {
        // Sets the component by name under the app's package and adds USERID for this test's user.
        return open(new Intent().setClassName("com.app.drjr", type.getName()).putExtra("USERID", user));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The cast is unchecked: if the caller expects a different type from the intent's
            // class, it fails only where the result is used.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            Host.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks the entry with this text, as a user's pick reaches the spinner's listener. */
    static void choose(Activity activity, int spinnerId, String text) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        // Compares each entry with equals, so entries must be the exact strings; if nothing
        // matches, the test fails.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    static View row(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Same 1080 by 5000 layout as in MyEventsTest; a position that does not fit has no view
        // holder, and the call fails on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // A list with no adapter gives an empty list; each title needs its row laid out first,
        // which row() does.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(activity, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    static int heart(Activity activity) {
        // Reads row 0 only; the shadow drawable keeps the resource id it was created from.
        return shadowOf(((ImageView) row(activity, 0).findViewById(R.id.imageView3)).getDrawable()).getCreatedFromResId();
    }
}
