/*
 * Builds one event in setUp through Host and the webservice, then opens its details screen under
 * Robolectric, either as the owner or as another account, and reads each tab's visible texts.
 * start() puts the event id into the shared preferences the screen reads and sets the screen up
 * before any reply arrives. open() then idles so that replies fill the tabs. tab() taps a tab by
 * its title and walks its page's views depth first, so assertions see the texts in layout order.
 */
package com.app.drjr;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.Webservice.webservice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Event details: each tab shows what the event's creator entered; its discussion takes comments. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    /**
     * Id of the event made in setUp; start() stores it into the preferences.
     */
    private String eventid;

    @Before
    public void setUp() {
        Host.backend();
        String owner = Host.logIn("association@example.com");
        // Each pass row holds category, quantity, sub-entry name, sub-entry date and price. The
        // event runs from 10 to 11 days from today.
        eventid = Host.createEvent(owner, "Cardiology Update", 10, 11, new String[][]{
                {"Delegate", "100", "Early bird", Host.day(1), "Free"},
                {"Student", "50", "Regular", Host.day(2), "Free"}});
        // Lists go as the wizard's own calls send them: one field per entry.
        webservice ws = new webservice();
        // Each list has four slots with the unused ones empty, so one faculty and two contacts are
        // stored.
        ws.CreateFacultyEvent(eventid, list("Dr. Ravi Nair", "", "", ""), list("Chair", "", "", ""));
        ws.CreateContactEvent(eventid, list("Anil Kumar", "Beena Thomas", "", ""), list("Secretary", "Treasurer", "", ""),
                list("9876543210", "9123456780", "", ""), list("anil@example.com", "beena@example.com", "", ""));
    }

    @Test
    public void everyTabShowsWhatTheCreatorEntered() {
        // This account is not the owner, so the screen offers registration through imageNext.
        Host.logIn("individual@example.com");
        EventDetailsActivity details = open();
        assertTrue(tab(details, "INFO").containsAll(list("Cardiology Update", "Dr. Ravi Nair", "Chair")));
        // Phone and email are shown after a leading space, so the expected texts start with one.
        assertTrue(tab(details, "CONTACT").containsAll(list("Anil Kumar", " 9876543210", "Secretary", "Beena Thomas", " beena@example.com")));
        // A sub-entry shows as its name followed by the price in brackets after INR.
        assertTrue(tab(details, "REGISTRATION").containsAll(list("Delegate", "Early bird (INR Free)", "Student", "Regular (INR Free)")));
        // LOCATION must show exactly venue, address and location in that order, with nothing else
        // visible.
        assertEquals(list("Hall A", "12 Marine Drive", "Near the boat jetty"), tab(details, "LOCATION"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.imageNext).getVisibility());
    }

    @Test
    public void anEmptyCommentIsRefusedAndPostedCommentsAreListed() {
        Host.logIn("individual@example.com");
        EventDetailsActivity details = open();
        // An event without comments shows only a placeholder text.
        assertEquals(list("No discussion yet"), tab(details, "DISCUSSION"));
        // Sending with the field empty is refused with a toast.
        details.findViewById(R.id.myImageView).performClick();
        Host.idle();
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());

        EditText text = (EditText) details.findViewById(R.id.Discussion_Text);
        for (String comment : list("Is parking available?", "Will slides be shared?")) {
            text.setText(comment);
            details.findViewById(R.id.myImageView).performClick();
            Host.idle();
        }
        // Each comment is listed under a title made of the poster's name and Host.day(0).
        String title = "Dr. Asha Menon, " + Host.day(0);
        assertEquals(list(title, "Is parking available?", title, "Will slides be shared?"), tab(details, "DISCUSSION"));
        // The field is cleared after each successful send.
        assertEquals("", text.getText().toString());
    }

    @Test
    public void theOwnerGetsTheAttendeeLinkInsteadOfRegistering() {
        Host.logIn("association@example.com");
        EventDetailsActivity details = open();
        // The owner gets no register button; the attendee link is shown instead.
        assertEquals(View.GONE, details.findViewById(R.id.imageNext).getVisibility());
        details.findViewById(R.id.imageViewAttendee).performClick();
        String link = shadowOf(details).getNextStartedActivity().getDataString();
        // The link ends with the title, lowercased and hyphenated, followed by the id: Cardiology
        // Update gives cardiology-update- plus the eventid.
        assertTrue(link, link.endsWith("status=view_attendee&event_name=cardiology-update-" + eventid));
    }

    @Test
    public void leavingTheEventBeforeItsRepliesArriveKeepsAPostedComment() {
        Host.logIn("individual@example.com");
        // The comment is sent before any reply is idled through.
        ActivityController<EventDetailsActivity> commented = start();
        Host.idle();
        tab(commented.get(), "DISCUSSION");
        ((EditText) commented.get().findViewById(R.id.Discussion_Text)).setText("Is parking available?");
        commented.get().findViewById(R.id.myImageView).performClick();
        // A second screen opens and is laid out, then both screens are destroyed before Host.idle
        // runs the pending replies.
        ActivityController<EventDetailsActivity> opened = start();
        HomeTest.layout(opened.get());
        commented.pause().stop().destroy();
        opened.pause().stop().destroy();
        Host.idle();
        // A fresh screen opened afterwards must still list the one comment.
        assertEquals(list("Dr. Asha Menon, " + Host.day(0), "Is parking available?"), tab(open(), "DISCUSSION"));
    }

    /** Opens the event as its rows do. */
    private EventDetailsActivity open() {
        EventDetailsActivity details = start().get();
        Host.idle();
        return details;
    }

    /** The event's screen, up before any reply has arrived. */
    private ActivityController<EventDetailsActivity> start() {
        // commit writes synchronously, so the id is in place before setup() creates the screen;
        // mode 0 is private.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", 0).edit()
                .putString("EVENTID", eventid).commit();
        // There is no idle here, so callers get the screen before any reply.
        return Robolectric.buildActivity(EventDetailsActivity.class).setup();
    }

    /** Taps the tab and returns the texts its page shows. */
    private static List<String> tab(EventDetailsActivity details, String title) {
        // The tab titles sit in the first child of the tabs view; a title that is not found taps
        // nothing.
        ViewGroup strip = (ViewGroup) ((ViewGroup) details.findViewById(R.id.tabs)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((TextView) strip.getChildAt(i)).getText().toString().equals(title)) {
                strip.getChildAt(i).performClick();
            }
        }
        Host.idle();
        View root = details.getWindow().getDecorView();
        // A layout pass at a fixed size creates the page views before they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewPager pager = (ViewPager) details.findViewById(R.id.pager);
        // instantiateItem gives the fragment for the current page, and its view tree is then
        // walked.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        texts(page.getView(), texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is left out, so typed text such as the comment field never counts; empty texts
        // are left out too.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static ArrayList<String> list(String... values) {
        // Makes a mutable copy; equals compares it element by element with the tab's list.
        return new ArrayList<>(Arrays.asList(values));
    }
}
