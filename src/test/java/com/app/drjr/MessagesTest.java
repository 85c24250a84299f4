/*
 * Robolectric tests of the notifications screen, the help form and the contact form. setUp keeps
 * the reset backend so that messages() can read what it stored, logs the hospital organiser in by
 * a bare call and stores the individual user's session. registered() creates an event with one
 * pass and signs the user up through the webservice. notifications() then builds
 * NotificationActivity for whoever is in "Preference", idles and lays it out to read the rows. The
 * form tests submit once without a mandatory field, expect a toast and nothing stored, then submit
 * again and check both the screen and the stored record.
 */
package com.app.drjr;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Notifications, the support question and the contact message. The app shows no more of a sent
 * question or message than its "Success", so what the stand-in kept is read from its data.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    Backend backend;
    String owner, user;

    @Before
    public void setUp() {
        backend = Host.backend();
        owner = Host.call("checkLogin", "email", "hospital@example.com", "password", "Doctor123");
        user = Host.logIn("individual@example.com");
    }

    @Test
    public void aRegistrationAndItsCancellationAreBothNotifiedNewestFirst() {
        // The angle brackets check that the title reaches the row as plain text.
        String event = registered("Cardio <Live>");
        Host.call("CancelEventUser", "userid", user, "eventid", event);
        RecyclerView rows = notifications();
        // Two rows, the cancellation above the registration it undoes.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Your registration for Cardio <Live> is cancelled", text(rows.getChildAt(0), R.id.NotificationTitle));
        assertEquals("You are registered for Cardio <Live> (Doctor)", text(rows.getChildAt(1), R.id.NotificationTitle));
        // The registration happened today, so its row shows today in the app's M/d/yyyy form.
        assertEquals(Host.day(0), text(rows.getChildAt(1), R.id.tvEventETime));
    }

    @Test
    public void theOrganisersCancellationsOfTheRegistrationAndOfTheEventAreNotified() {
        String first = registered("Cardio Update"), second = registered("Cardio Review");
        // The user's registration on the first event is cancelled by the organiser, and the whole
        // second event is cancelled by its owner.
        Host.call("CancelEventOrganizer", "userid", user, "eventid", first);
        Host.call("CancelEntireEventOrganizer", "userid", owner, "eventid", second);
        RecyclerView rows = notifications();
        // Two registrations plus two cancellations make four rows; the last action, the event's
        // cancellation, is on top.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Cardio Review is cancelled by its organiser", text(rows.getChildAt(0), R.id.NotificationTitle));
        assertEquals("Your registration for Cardio Update is cancelled by its organiser",
                text(rows.getChildAt(1), R.id.NotificationTitle));
    }

    @Test
    public void theOwnerIsNotifiedOfOthersCommentsOnly() {
        String event = Host.createEvent(owner, "Cardio Update", 10, 11, new String[][]{{"Delegate", "50", "Doctor", Host.day(10), "Free"}});
        Host.call("CreateDiscussionSubmit", "userid", owner, "eventid", event, "comment", "Lunch is served at one");
        // Switching the session to the owner makes the notification screens below show the owner's
        // notifications; the owner's own comment must leave the list empty.
        Host.logIn("hospital@example.com");
        NotificationActivity none = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Host.idle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.textEmpty).getVisibility());

        Host.call("CreateDiscussionSubmit", "userid", user, "eventid", event, "comment", "Is parking free?");
        RecyclerView rows = notifications();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Dr. Asha Menon commented on your event Cardio Update", text(rows.getChildAt(0), R.id.NotificationTitle));
    }

    @Test
    public void aSupportQuestionWithoutAMessageIsRefusedThenSent() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Host.idle();
        ((EditText) help.findViewById(R.id.Name)).setText("Asha Menon");
        ((Spinner) help.findViewById(R.id.spinner2)).setSelection(3);
        // Name and spinner are set but Message is empty, so the form must refuse and nothing may
        // be stored.
        help.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertEquals("Please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        assertTrue(messages().isEmpty());

        ((EditText) help.findViewById(R.id.Message)).setText("The reset mail does not come");
        help.findViewById(R.id.imageNext).performClick();
        Host.idle();
        // The subject is the spinner's item at position 3, and the stored email, never typed, is
        // the logged-in user's.
        assertSent(help, "help", "How do I change my password ?", "The reset mail does not come");
    }

    @Test
    public void aContactMessageWithoutASubjectIsRefusedThenSent() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Host.idle();
        ((EditText) contact.findViewById(R.id.Name)).setText("Asha Menon");
        ((EditText) contact.findViewById(R.id.Message)).setText("Please list dental events too");
        // Name and message are filled but EmailSubject is empty, which must be refused.
        contact.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertEquals("Please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        assertTrue(messages().isEmpty());

        ((EditText) contact.findViewById(R.id.EmailSubject)).setText("Dental events");
        contact.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertSent(contact, "contact", "Dental events", "Please list dental events too");
    }

    /** The form shows its thanks and clears name and message; the stand-in kept what was sent. */
    void assertSent(Activity form, String kind, String subject, String message) {
        // Name and Message are read from the decor view, so the check reaches them wherever they
        // sit in the form's views.
        assertEquals(View.VISIBLE, form.findViewById(R.id.SuccessTitle).getVisibility());
        assertEquals("", text(form.getWindow().getDecorView(), R.id.Name));
        assertEquals("", text(form.getWindow().getDecorView(), R.id.Message));
        // Exactly one record must exist, so the refused first attempt stored nothing; its fields
        // are kind, name, email, subject and message.
        assertEquals(1, messages().size());
        assertArrayEquals(new String[]{kind, "Asha Menon", "individual@example.com", subject, message}, messages().get(0));
    }

    String registered(String title) {
        // One pass group: Delegate, quantity 50, with a single Doctor entry on the event's start
        // day at price "Free".
        String event = Host.createEvent(owner, title, 10, 11, new String[][]{{"Delegate", "50", "Doctor", Host.day(10), "Free"}});
        Host.call("CreateTicketRegister", "registration_detail", "TCMC 4521", "userid", user, "eventid", event,
                "ticket_type", "2131558679", "accommodation", "No");
        return event;
    }

    RecyclerView notifications() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Host.idle();
        // SubscribedTest.layOut returns the activity it laid out, so the list can be looked up in
        // the same expression.
        return (RecyclerView) SubscribedTest.layOut(activity).findViewById(R.id.recyclerView);
    }

    List<String[]> messages() {
        // Reads the backend store's private "messages" list by reflection, because the app shows
        // nothing of what it sent beyond success.
        return ReflectionHelpers.getField(backend.store(), "messages");
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
