/*
 * Drives the organiser's My Events screen under Robolectric against Host.backend(), with events
 * made by Host.createEvent whose two numbers are start and end day offsets from today. Each test
 * builds MyEventActivity through open(). It reaches a tab's list with tab(), which taps the tab,
 * lays the window out and takes the page's RecyclerView from the pager. It reads a row with row(),
 * which lays that list out tall enough for its view holders to exist. Screens the activity starts
 * are built from the recorded intent with SearchTest.open, so the state after a change is always
 * read from a newly built screen.
 */
package com.app.drjr;

import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.MyEvent.MyEventActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My events (organiser): the three tabs, cancelling an event, its attendees, the filter. */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest {

    /**
     * User id returned by Host.logIn for the association account; every event the organiser
     * creates in these tests is owned by it.
     */
    String owner;

    @Before
    public void setUp() {
        // Host.backend() runs before each test, then the association account becomes the screen's
        // user, so the lists hold only events created with owner.
        Host.backend();
        owner = Host.logIn("association@example.com");
    }

    @Test
    public void theOrganiserSeesTheirEventsOnTheTabsOfTheirDatesAndARowOpensTheDetails() {
        // Offsets -10 to -9 give one past event and 2 to 2 and 5 to 6 two upcoming ones; the
        // hospital's event below must never reach this organiser's tabs.
        Host.createEvent(owner, "Heart Summit", 5, 6, new String[0][]);
        Host.createEvent(owner, "Old Congress", -10, -9, new String[0][]);
        Host.createEvent(owner, "Heart Camp", 2, 2, new String[0][]);
        String other = Host.call("checkLogin", "email", "hospital@example.com", "password", "Doctor123");
        Host.createEvent(other, "Someone Else's Heart Day", 1, 1, new String[0][]);
        MyEventActivity mine = open();

        // Tab 0 holds all of the organiser's events, soonest start first: offset -10, then 2, then
        // 5.
        assertEquals(List.of("Old Congress", "Heart Camp", "Heart Summit"), titles(tab(mine, 0)));
        MenuItem box = ((Toolbar) mine.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_filter);
        // The lower-case query still keeps both titles containing Heart. Collapsing the box
        // afterwards removes the filter, which is why tab 2 can still show Old Congress.
        box.expandActionView();
        ((SearchView) MenuItemCompat.getActionView(box)).setQuery("heart", false);
        assertEquals(List.of("Heart Camp", "Heart Summit"), titles(tab(mine, 0)));
        box.collapseActionView();

        // Tab 1 holds the upcoming events (offsets 2 and 5) and tab 2 the past one; a row's
        // blogLayout opens EventDetailsActivity.
        assertEquals(List.of("Heart Camp", "Heart Summit"), titles(tab(mine, 1)));
        assertEquals(List.of("Old Congress"), titles(tab(mine, 2)));
        row(tab(mine, 2), 0).findViewById(R.id.blogLayout).performClick();
        assertEquals(EventDetailsActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFilterItemFiltersTheOrganisersOwnEvents() {
        // Only the two offset-1 heart events must come back: Heart Camp at day 40 falls outside
        // Tomorrow, Heart Neuro Day has the Neurology field, and the hospital's event is not the
        // organiser's. Events made without prefered_field still match Cardiology.
        Host.createEvent(owner, "Heart Summit", 1, 1, new String[0][]);
        Host.createEvent(owner, "Heart Camp", 40, 40, new String[0][]);
        Host.createEvent(owner, "Heart Neuro Day", 1, 1, new String[0][], "prefered_field", "Neurology");
        Host.createEvent(owner, "Kochi Heart Meet", 1, 1, new String[0][]);
        String other = Host.call("checkLogin", "email", "hospital@example.com", "password", "Doctor123");
        Host.createEvent(other, "Another Heart Day", 1, 1, new String[0][]);
        MyEventActivity mine = open();
        // The search menu item starts FilterActivityMyevent, and its search button starts
        // MyeventFilterActivity; that intent is read only after Host.idle().
        shadowOf(mine).clickMenuItem(R.id.action_search);
        FilterActivityMyevent filter = SearchTest.open(shadowOf(mine).getNextStartedActivity());
        ((EditText) filter.findViewById(R.id.editField)).setText("heart");
        SearchTest.choose(filter, R.id.spinnerqualification, "Cardiology");
        SearchTest.choose(filter, R.id.spinnerduration, "Tomorrow");
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();

        MyeventFilterActivity results = SearchTest.open(shadowOf(filter).getNextStartedActivity());
        assertEquals(List.of("Heart Summit", "Kochi Heart Meet"), SearchTest.titles(results));
    }

    @Test
    public void cancellingAnEventCancelsItsRegistrationsAndTheListShowsItCancelled() {
        // One Free Delegate pass with quantity 100 and Host.day(1) as its date; register() puts
        // one attendee on it, so cancelling has a registration to act on.
        String eventid = Host.createEvent(owner, "Heart Summit", 5, 6, new String[][]{
                {"Delegate", "100", "Early bird", Host.day(1), "Free"}});
        register("student@example.com", eventid, "Ravi K");
        MyEventActivity mine = open();
        View row = row(tab(mine, 0), 0);
        // imageView4 is the row's cancel icon while the event is live; item 0 of the dialog it
        // opens is the choice this test takes.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView4).getVisibility());
        row.findViewById(R.id.imageView4).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Host.idle();

        // Cancelling starts a new My Events screen. On it the attendees icon imageView1 stays, the
        // cancel icon is gone, and the lone registration reads Cancelled.
        mine = SearchTest.open(shadowOf(mine).getNextStartedActivity());
        row = row(tab(mine, 0), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageView4).getVisibility());
        assertEquals(List.of("Cancelled"), statuses(attendees(mine, row)));
    }

    @Test
    public void theAttendeesAreListedWithTheirPassesAndTheOrganiserCancelsOne() {
        String eventid = Host.createEvent(owner, "Heart Summit", 5, 6, new String[][]{
                {"Delegate", "100", "Early bird", Host.day(1), "Free"}});
        register("student@example.com", eventid, "Ravi K");
        register("individual@example.com", eventid, "Asha M, TCMC 1234");
        MyEventActivity mine = open();
        // attendees() taps imageView1 on the event's row and builds the
        // AttendeeOwnerDetailActivity that this starts.
        AttendeeOwnerDetailActivity attendees = attendees(mine, row(tab(mine, 0), 0));
        assertEquals("Heart Summit", ((TextView) attendees.findViewById(R.id.EventTitle)).getText().toString());
        // Row 1 is the second registration, and each of its texts begins with a space. Its time
        // shows Host.day(6), the event's end offset, not its start.
        View second = SearchTest.row(attendees, 1);
        assertEquals(List.of(" Delegate, Early bird", " Asha M, TCMC 1234", " " + Host.day(6), " Registered"),
                List.of(text(second, R.id.tvTicketType), text(second, R.id.tvTicketDetail),
                        text(second, R.id.tvEventSTime), text(second, R.id.tvTicketStatus)));
        assertEquals(View.VISIBLE, second.findViewById(R.id.imageView).getVisibility());
        // A row's imageView cancels that one registration and restarts the screen; the first row
        // stays Registered and the cancelled row loses its icon.
        second.findViewById(R.id.imageView).performClick();
        Host.idle();

        attendees = SearchTest.open(shadowOf(attendees).getNextStartedActivity());
        assertEquals(List.of("Registered", "Cancelled"), statuses(attendees));
        assertEquals(View.GONE, SearchTest.row(attendees, 1).findViewById(R.id.imageView).getVisibility());
    }

    /**
     * Host.idle() runs after setup so the event lists are filled before any tab is read.
     */
    private MyEventActivity open() {
        MyEventActivity activity = Robolectric.buildActivity(MyEventActivity.class).setup().get();
        Host.idle();
        return activity;
    }

    /** A free registration for the first pass, as AttendeeGetDetailActivity sends it. */
    private static void register(String email, String eventid, String details) {
        // The user's id comes from checkLogin with the shared password. Membership is empty,
        // presentation None and accommodation No, and ticket_type is the same tag that
        // RegisterTest.register uses for its first registration.
        String userid = Host.call("checkLogin", "email", email, "password", "Doctor123");
        Host.call("CreateTicketRegister", "registration_detail", details, "membership", "", "presentation", "None",
                "userid", userid, "eventid", eventid, "ticket_type", "2131558679", "accommodation", "No");
    }

    /** The event's attendees, opened by the attendees icon of its row on My Events. */
    private static AttendeeOwnerDetailActivity attendees(MyEventActivity mine, View row) {
        row.findViewById(R.id.imageView1).performClick();
        return SearchTest.open(shadowOf(mine).getNextStartedActivity());
    }

    private static List<String> statuses(AttendeeOwnerDetailActivity attendees) {
        List<String> statuses = new ArrayList<>();
        // Counts rows from the list's adapter, so every registration is read, and trims the
        // leading space that each status text carries.
        for (int i = 0; i < ((RecyclerView) attendees.findViewById(R.id.recyclerView)).getAdapter().getItemCount(); i++) {
            statuses.add(text(SearchTest.row(attendees, i), R.id.tvTicketStatus).trim());
        }
        return statuses;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the tab and returns its list. */
    private static RecyclerView tab(MyEventActivity activity, int index) {
        // Child 0 of the tabs view holds one child per tab, so index 0 to 2 selects the tab to
        // click.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(index).performClick();
        Host.idle();
        // After the click the window is measured and laid out at 1080 by 1920 so the pager creates
        // its pages. instantiateItem then hands back the fragment already added for index, and its
        // RecyclerView is returned.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // A 5000-pixel-tall layout lets many rows bind; a position beyond that height has no view
        // holder, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A list with no adapter yet gives an empty list rather than failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }
}
