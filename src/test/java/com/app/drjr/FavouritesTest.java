/*
 * Robolectric tests of the favourites screen and its filter, driven through the real backend that
 * Host resets before each test. setUp must set the real-spinner-selection property before any
 * activity is built, and tearDown clears it again. Each test marks events with favourite(), which
 * goes straight to the webservice, then opens the screen for the user whose USERID Host.logIn
 * stored. It checks the rows by the event ids that ids() reads from each adapter position, and
 * follows the activities each click starts by reading the next started intent.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.app.drjr.SearchTest.choose;
import static com.app.drjr.SearchTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourite events: the list, taking one off, and the favourites' own filter. The rows are told
 * apart by their ids. Spinners select as on a device (the
 * filter screen opens with no saved period, which the default shadow reports as position -1).
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    String owner, user;

    @Before
    public void setUp() {
        // This must run before any activity or spinner exists, or spinners keep the default shadow
        // behaviour that the class comment describes.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Host.backend();
        // The owner is logged in with a bare call, which leaves "Preference" alone, so the screens
        // below open as the user that logIn stores next.
        owner = Host.call("checkLogin", "email", "association@example.com", "password", "Doctor123");
        user = Host.logIn("individual@example.com");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theUsersFavouritesAreListedAndAnOverOneHasNoCalendar() {
        // The summit starts in 3 days and the workshop ended 7 days ago; Neuro Update is never
        // made a favourite, so it must not be listed.
        String summit = favourite(Host.createEvent(owner, "Kochi Heart Summit", 3, 4, new String[0][]));
        String over = favourite(Host.createEvent(owner, "Last Week's Workshop", -8, -7, new String[0][]));
        Host.createEvent(owner, "Neuro Update", 1, 1, new String[0][]);
        FavoritesEventActivity favourites = open(FavoritesEventActivity.class);
        // The expected order, past event first, matches ascending start days (-8 before 3).
        assertEquals(List.of(over, summit), ids(favourites));
        // imageView4 is gone on the past event's row and visible on the upcoming one.
        assertEquals(View.GONE, row(favourites, 0).findViewById(R.id.imageView4).getVisibility());
        assertEquals(View.VISIBLE, row(favourites, 1).findViewById(R.id.imageView4).getVisibility());
        assertEquals(List.of("Last Week's Workshop", "Kochi Heart Summit"), SearchTest.titles(favourites));

        // imageView2 starts a chooser, so the text is read from the intent it wraps in
        // EXTRA_INTENT; the link holds the title's slug followed by a dash.
        row(favourites, 1).findViewById(R.id.imageView2).performClick();
        Intent share = shadowOf(favourites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/events/kochi-heart-summit-"));
    }

    @Test
    public void theHeartTakesAFavouriteOffAndTheListFollows() {
        favourite(Host.createEvent(owner, "Kochi Heart Summit", 1, 1, new String[0][]));
        String neuro = favourite(Host.createEvent(owner, "Neuro Update", 2, 2, new String[0][]));
        FavoritesEventActivity favourites = open(FavoritesEventActivity.class);

        // Removing a favourite makes the screen start a fresh copy of itself once the backend
        // replies, so the test idles and then opens that started intent in place of the old
        // activity.
        row(favourites, 0).findViewById(R.id.imageView3).performClick();
        Host.idle();
        favourites = SearchTest.open(shadowOf(favourites).getNextStartedActivity());
        assertEquals(List.of(neuro), ids(favourites));

        row(favourites, 0).findViewById(R.id.imageView3).performClick();
        Host.idle();
        favourites = SearchTest.open(shadowOf(favourites).getNextStartedActivity());
        // With no favourites left the adapter may be empty or absent; ids() copes with both, and
        // textEmpty must show.
        assertEquals(List.of(), ids(favourites));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.textEmpty).getVisibility());
    }

    @Test
    public void theFilterItemFiltersTheFavouritesByTextFieldAndPeriod() {
        // Only the summit passes all three filters: Cardiology Update lacks "summit", Brain Summit
        // is Neurology, Summit Camp starts in 40 days rather than tomorrow, and Valve Summit is
        // not a favourite.
        String summit = favourite(Host.createEvent(owner, "Kochi Heart Summit", 1, 1, new String[0][]));
        favourite(Host.createEvent(owner, "Cardiology Update", 1, 1, new String[0][]));
        favourite(Host.createEvent(owner, "Brain Summit", 1, 1, new String[0][], "prefered_field", "Neurology"));
        favourite(Host.createEvent(owner, "Summit Camp", 40, 40, new String[0][]));
        Host.createEvent(owner, "Valve Summit", 1, 1, new String[0][]);
        FavoritesEventActivity favourites = open(FavoritesEventActivity.class);
        shadowOf(favourites).clickMenuItem(R.id.action_search);
        FilterActivityFavorites filter = SearchTest.open(shadowOf(favourites).getNextStartedActivity());
        ((EditText) filter.findViewById(R.id.editField)).setText("summit");
        choose(filter, R.id.spinnerqualification, "Cardiology");
        choose(filter, R.id.spinnerduration, "Tomorrow");
        // Without this layout pass the spinners would not yet report the chosen field and period
        // when imageSearch reads them.
        layOut(filter);
        filter.findViewById(R.id.imageSearch).performClick();
        Host.idle();

        FavoritesFilterActivity results = SearchTest.open(shadowOf(filter).getNextStartedActivity());
        assertEquals(List.of(summit), ids(results));
    }

    /**
     * Fails the test unless the backend answers "Added"; returning the id lets a caller wrap
     * createEvent inline.
     */
    String favourite(String eventid) {
        assertEquals("Added", Host.call("addMyFavoriteEvent", "userid", user, "eventid", eventid));
        return eventid;
    }

    <T extends Activity> T open(Class<T> type) {
        // An explicit intent by class name inside the app's package, handed to SearchTest.open to
        // build the activity.
        return SearchTest.open(new Intent().setClassName("com.app.drjr", type.getName()));
    }

    /** A layout pass, in which spinners report what was chosen, as a frame does on a device. */
    static void layOut(Activity activity) {
        // An exact 1080x1920 pass, then idle so any work that layout or selection posted runs
        // before the caller goes on.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Host.idle();
    }

    /**
     * Walks adapter positions rather than attached children, and returns an empty list when the
     * adapter is null.
     */
    static List<String> ids(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        List<String> ids = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            ids.add(((TextView) row(activity, i).findViewById(R.id.textEventid)).getText().toString());
        }
        return ids;
    }
}
