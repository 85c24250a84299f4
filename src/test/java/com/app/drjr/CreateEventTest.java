/*
 * Drives the event-creation wizard under Robolectric the way a user would: it types into fields,
 * answers picker and list dialogs and taps Next, then checks through the webservice calls what the
 * server stored. Each screen is built by next() from the intent the previous screen started, and
 * Host.idle() is called after each step so pending work and replies are handled before the next
 * read. The first test walks all seven steps. The second checks that a step with a missing
 * mandatory field stays put and shows a toast. The third checks that a guest added on a return
 * visit is stored after the earlier one.
 */
package com.app.drjr;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An organiser creates an event through the seven-step wizard. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventTest {

    /**
     * Id returned by Host.logIn in setUp; it goes to the first screen as the USERID extra and to
     * the webservice reads.
     */
    String userid;

    /**
     * Runs before each test, so every test starts from Host.backend() and a fresh log-in as the
     * association account.
     */
    @Before
    public void setUp() {
        Host.backend();
        userid = Host.logIn("association@example.com");
    }

    @Test
    public void theWizardCreatesTheEventWithItsPassesAndContactsAndShowsItsPreviewLink() throws Exception {
        // The events screen gets the user from the USERID extra; setup() takes it through create,
        // start and resume.
        Intent home = new Intent().putExtra("USERID", userid);
        EventUserActivity events = Robolectric.buildActivity(EventUserActivity.class, home).setup().get();
        Host.idle();
        events.findViewById(R.id.imageEventCreate).performClick();
        CreateEventActivity steps = next(events, CreateEventActivity.class);
        // A ListView creates its rows only when it is laid out, so without layout() getChildAt(0)
        // would return null.
        layout(steps);
        ((ListView) steps.findViewById(R.id.listView)).getChildAt(0).performClick();

        CreateEvent1Activity basic = next(steps, CreateEvent1Activity.class);
        type(basic, R.id.editEvent, "Heart Summit");
        type(basic, R.id.editOrganizer, "Heart Society");
        // The start is 10 days from today at 09:00 and the end is 12 days from today at 17:00. The
        // info check later expects Host.day(10) + " 09:00" and Host.day(12) + " 17:00".
        pickDate(basic.findViewById(R.id.editSDate), 10);
        pickTime(basic.findViewById(R.id.editSTime), 9);
        pickDate(basic.findViewById(R.id.editEDate), 12);
        pickTime(basic.findViewById(R.id.editETime), 17);
        basic.findViewById(R.id.imageNext).performClick();

        CreateEvent2Activity venue = next(basic, CreateEvent2Activity.class);
        // These are spinner positions, not values. select() lays out and idles after each pick,
        // because the screen only hears of a selection at layout.
        select(venue, R.id.spinnerstate, 1);
        select(venue, R.id.spinnercity, 2);
        type(venue, R.id.editAddress, "12 Marine Drive");
        type(venue, R.id.editVenue, "Hall A");
        type(venue, R.id.editLocation, "Near the jetty");
        venue.findViewById(R.id.imageNext).performClick();

        CreateEvent3Activity more = next(venue, CreateEvent3Activity.class);
        answerYesToMedical(more);
        Host.idle();
        more.findViewById(R.id.editMedical).performClick();
        // Ticks row 1 of the medical list and confirms it; the second test shows that Next is
        // refused when this choice is left out.
        choose(ShadowDialog.getLatestDialog(), 1);
        more.findViewById(R.id.radioButton6).performClick();
        more.findViewById(R.id.editRelated).performClick();
        // Rows 0 and 2 of the related list are both ticked before OK.
        choose(ShadowDialog.getLatestDialog(), 0, 2);
        more.findViewById(R.id.imageNext).performClick();

        CreateEvent3_1Activity details = next(more, CreateEvent3_1Activity.class);
        pickDate(details.findViewById(R.id.editAbs), 5);
        type(details, R.id.editAbsemail, "abstracts@heart.example");
        pickDate(details.findViewById(R.id.editldatereg), 8);
        type(details, R.id.editcredit, "5");
        type(details, R.id.editWeblink, "www.heart.example");
        type(details, R.id.editmedcoun, "TCMC");
        select(details, R.id.spinner, 1);
        type(details, R.id.editBankdetails, "Bank of Kochi 1234");
        details.findViewById(R.id.imageNext).performClick();
        Host.idle();
        // getNextStartedActivity removes the intent it returns. This call reads the guest step
        // started by the first Next and leaves the queue empty for the second Next.
        Intent faculty = shadowOf(details).getNextStartedActivity();
        String eventid = faculty.getStringExtra("EVENTID");
        // Back from the next step, Next again goes on with the event already made.
        details.findViewById(R.id.imageNext).performClick();
        Host.idle();
        // next() now reads the intent from the second Next. The same EVENTID shows that the second
        // Next did not make a new event.
        CreateEvent4Activity guests = next(details, CreateEvent4Activity.class);
        assertEquals(eventid, guests.eventId);

        // textnew opens the add-guest dialog, and textAdd adds the typed guest to the list before
        // Next sends it.
        guests.findViewById(R.id.textnew).performClick();
        Dialog guest = ShadowDialog.getLatestDialog();
        type(guest, R.id.editName, "Dr. Rao");
        type(guest, R.id.editPosition, "Chief Guest");
        guest.findViewById(R.id.textAdd).performClick();
        guests.findViewById(R.id.imageNext).performClick();
        Host.idle();

        CreateEvent5Activity passes = next(guests, CreateEvent5Activity.class);
        type(passes, R.id.editCategory, "Delegate");
        type(passes, R.id.editQuantity, "100");
        passes.findViewById(R.id.textSubCate).performClick();
        subEntries(ShadowDialog.getLatestDialog(), "Early bird", 3, "1500");
        passes.findViewById(R.id.textnew).performClick();
        // Row 0 of linearCategory holds the category typed above. textnew added row 1, whose
        // sub-entry button has its own id, textSubCate1.
        View row = ((LinearLayout) passes.findViewById(R.id.linearCategory)).getChildAt(1);
        ((EditText) row.findViewById(R.id.editCategory)).setText("Student");
        ((EditText) row.findViewById(R.id.editQuantity)).setText("50");
        row.findViewById(R.id.textSubCate1).performClick();
        // Adds two sub-entries to this row: Regular, 4 days from today, at 500, and Late, 9 days
        // from today, at 800. subEntries fills both field sets of the dialog.
        subEntries(ShadowDialog.getLatestDialog(), "Regular", 4, "500", "Late", 9, "800");
        // Opening the row's sub-entry dialog again must show what was added, so its first name
        // field reads Regular. dismiss closes the dialog without adding anything.
        row.findViewById(R.id.textSubCate1).performClick();
        assertEquals("Regular", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editSubCategory)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        passes.findViewById(R.id.imageNext).performClick();
        Host.idle();

        CreateEvent6Activity contacts = next(passes, CreateEvent6Activity.class);
        contact(contacts, "Anil", "Secretary", "9847000011", "anil@heart.example");
        // A second contact with an empty email is accepted; it is stored under the index suffix
        // _1.
        contact(contacts, "Beena", "Treasurer", "9847000012", "");
        contacts.findViewById(R.id.imageNext).performClick();
        Host.idle();

        CreateEvent7Activity documents = next(contacts, CreateEvent7Activity.class);
        // No document is added, and Next still leads to the approval screen.
        documents.findViewById(R.id.imageNext).performClick();
        Host.idle();
        EventApprovalActivity approval = next(documents, EventApprovalActivity.class);

        webservice ws = new webservice();
        // The webservice returns JSON array text; the event's fields are in its first object.
        JSONObject info = new JSONArray(ws.getMyEventInfoDetails(userid, eventid)).getJSONObject(0);
        // faculty_name_1 is empty, which shows that only the one guest was stored. description,
        // accomodation and registration come from answerYesToMedical.
        assertKeys(info, "Title", "Heart Summit", "organizer_name", "Heart Society",
                "start_date", Host.day(10) + " 09:00", "end_date", Host.day(12) + " 17:00",
                "address", "12 Marine Drive", "venue", "Hall A", "location", "Near the jetty",
                "description", "Talks and workshops", "accomodation", "Rooms nearby", "registration", "Online",
                "event_type", "Paid", "event_spot", "Yes", "association_name", "Bangalore Medical College",
                "council_name", "TCMC", "abstract_date", Host.day(5), "abstract_email", "abstracts@heart.example",
                "credit_points", "5", "web_link", "www.heart.example",
                "faculty_name", "Dr. Rao", "faculty_position", "Chief Guest", "faculty_name_1", "");
        // The raw reply of this filter call, made through Host.call, must be the text "null".
        assertEquals("null", Host.call("getEventFilterDetails", "userid", userid, "medical", "1"));
        JSONObject tickets = new JSONArray(ws.getEventRegistrationDetails(userid, eventid)).getJSONObject(0);
        // Each sub-entry is stored as price@@@name!!!enabled, so Early bird at 1500 gives
        // "1500@@@Early bird!!!enabled". A category's unused sub slot reads N/A, and the first
        // unused category reads "". The first category has no index and the second takes _1, so
        // Late, the second entry of Student, is ticket_type_1_sub_1.
        assertKeys(tickets, "last_date", Host.day(8), "ticket_type", "Delegate",
                "ticket_type_sub", "1500@@@Early bird!!!enabled", "ticket_type_sub_1", "N/A",
                "ticket_type_1", "Student", "ticket_type_1_sub", "500@@@Regular!!!enabled",
                "ticket_type_1_sub_1", "800@@@Late!!!enabled", "ticket_type_1_sub_2", "N/A", "ticket_type_2", "");
        JSONObject people = new JSONArray(ws.getContactDetails(userid, eventid)).getJSONObject(0);
        // Contacts use the same index suffixes; contact_phone_2 is empty, which shows that no
        // third contact was stored.
        assertKeys(people, "contact_first_name", "Anil", "contact_desc", "Secretary",
                "contact_phone", "9847000011", "contact_email", "anil@heart.example",
                "contact_first_name_1", "Beena", "contact_phone_1", "9847000012", "contact_phone_2", "");

        approval.findViewById(R.id.imageEventCreate).performClick();
        // The preview link joins the user id with the TitleLink the server returned for the event.
        assertEquals("https://events.example/event_edit.php?user_id=" + userid
                        + "&status=event-preview&event_name=" + info.getString("TitleLink"),
                shadowOf(approval).getNextStartedActivity().getDataString());
        approval.findViewById(R.id.myImageView).performClick();
        // myImageView leads to EventActivity.
        assertEquals(EventActivity.class.getName(), shadowOf(approval).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStepWithAMandatoryFieldMissingSaysSoAndStays() {
        // Each screen here is built without an intent and checked alone. Only the start date and
        // time are set, so the end date and time are missing.
        CreateEvent1Activity basic = Robolectric.buildActivity(CreateEvent1Activity.class).setup().get();
        type(basic, R.id.editEvent, "Heart Summit");
        type(basic, R.id.editOrganizer, "Heart Society");
        pickDate(basic.findViewById(R.id.editSDate), 10);
        pickTime(basic.findViewById(R.id.editSTime), 9);
        basic.findViewById(R.id.imageNext).performClick();
        assertEquals("Please enter all mandatory details", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(basic).getNextStartedActivity());

        CreateEvent3Activity more = Robolectric.buildActivity(CreateEvent3Activity.class).setup().get();
        Host.idle();
        answerYesToMedical(more);
        // The related list is answered but no medical college is chosen, which Next refuses.
        more.findViewById(R.id.editRelated).performClick();
        choose(ShadowDialog.getLatestDialog(), 0);
        more.findViewById(R.id.imageNext).performClick();
        assertEquals("Please enter medical college name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(more).getNextStartedActivity());

        // A category with a quantity but no sub-entry is refused.
        CreateEvent5Activity passes = Robolectric.buildActivity(CreateEvent5Activity.class).setup().get();
        type(passes, R.id.editCategory, "Delegate");
        type(passes, R.id.editQuantity, "100");
        passes.findViewById(R.id.imageNext).performClick();
        assertEquals("Please enter at least one Event pass sub category name,date and price", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(passes).getNextStartedActivity());

        // No contact is added at all.
        CreateEvent6Activity contacts = Robolectric.buildActivity(CreateEvent6Activity.class).setup().get();
        contacts.findViewById(R.id.imageNext).performClick();
        assertEquals("Please enter at least one contact details", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contacts).getNextStartedActivity());
    }

    @Test
    public void aGuestAddedAfterGoingBackFollowsTheOthers() throws Exception {
        // The event is made directly through Host with no passes, so the guest step can be opened
        // alone with its EVENTID.
        String eventid = Host.createEvent(userid, "Heart Summit", 10, 12, new String[0][]);
        Intent step = new Intent().putExtra("EVENTID", eventid);
        CreateEvent4Activity guests = Robolectric.buildActivity(CreateEvent4Activity.class, step).setup().get();
        // Each round adds one guest and taps Next on the same screen, as a user coming back to
        // this step would. Dr. Iyer must be stored after Dr. Rao, not in place of Dr. Rao.
        for (String name : new String[]{"Dr. Rao", "Dr. Iyer"}) {
            guests.findViewById(R.id.textnew).performClick();
            Dialog guest = ShadowDialog.getLatestDialog();
            type(guest, R.id.editName, name);
            type(guest, R.id.editPosition, "Faculty");
            guest.findViewById(R.id.textAdd).performClick();
            guests.findViewById(R.id.imageNext).performClick();
            Host.idle();
        }
        JSONObject info = new JSONArray(new webservice().getMyEventInfoDetails(userid, eventid)).getJSONObject(0);
        // faculty_name_2 is empty, which shows that exactly two guests were stored.
        assertKeys(info, "faculty_name", "Dr. Rao", "faculty_name_1", "Dr. Iyer", "faculty_name_2", "");
    }

    /** The activity the screen started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent out of the queue, so each started screen is seen only once. The intent
        // must name the expected class, and the new activity is set up from that same intent so
        // its extras carry over.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle();
        return activity;
    }

    static void layout(Activity activity) {
        // Measures and lays out the whole window at a fixed 1080 by 1920 size. This creates
        // adapter-backed rows and delivers pending spinner selections.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Sets the text directly; text-change listeners still see it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Does the same as the activity form, for fields inside a dialog.
     */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Picks an entry of a spinner; the screen hears of it at its next layout. */
    static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        layout(activity);
        Host.idle();
    }

    /** Taps the date field and sets the day so many days from today in the picker it shows. */
    static void pickDate(View field, int fromToday) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // java.time months run from 1 to 12, while DatePickerDialog takes 0 to 11, so a day in
        // March is set with month 2.
        LocalDate day = LocalDate.now().plusDays(fromToday);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button makes the dialog pass the date to the field's listener; updateDate
        // only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    static void pickTime(View field, int hour) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 0, so hour 9 is stored as 09:00.
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Fills the third step's texts and answers its questions, Yes to the medical/dental one. */
    static void answerYesToMedical(Activity more) {
        // Fills the description, accommodation and registration fields; the info check later
        // expects Talks and workshops, Rooms nearby and Online.
        type(more, R.id.editRole, "Talks and workshops");
        type(more, R.id.editAccom, "Rooms nearby");
        type(more, R.id.editReg, "Online");
        ((RadioGroup) more.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        ((RadioGroup) more.findViewById(R.id.radioGroup1)).getChildAt(0).performClick();
        more.findViewById(R.id.radioButton5).performClick();
    }

    /** Ticks the rows of a list dialog and taps its OK button. */
    static void choose(Dialog dialog, int... rows) {
        // performItemClick is given a null view and the row as both its position and its id, which
        // acts as a tap on that row.
        ListView list = (ListView) dialog.findViewById(R.id.list);
        for (int row : rows) {
            list.performItemClick(null, row, row);
        }
        dialog.findViewById(R.id.okbutton).performClick();
    }

    /** Fills a pass's sub-entry dialog, {name, days from today, price} per entry, and adds them. */
    static void subEntries(Dialog dialog, Object... entries) {
        // The dialog has two field sets, so at most two entries fit; a third entry would index
        // past ids.
        int[][] ids = {{R.id.editSubCategory, R.id.editDate, R.id.editPrice},
                {R.id.editSubCategory1, R.id.editDate1, R.id.editPrice1}};
        // entries.length / 3 drops any incomplete trailing entry.
        for (int i = 0; i < entries.length / 3; i++) {
            type(dialog, ids[i][0], (String) entries[3 * i]);
            pickDate(dialog.findViewById(ids[i][1]), (Integer) entries[3 * i + 1]);
            type(dialog, ids[i][2], (String) entries[3 * i + 2]);
        }
        // textAdd adds the filled entries to the pass category.
        dialog.findViewById(R.id.textAdd).performClick();
    }

    static void contact(Activity screen, String name, String role, String phone, String email) {
        // Each call opens the add-contact dialog again and adds one contact.
        screen.findViewById(R.id.textnew).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.editName, name);
        type(dialog, R.id.editRole, role);
        type(dialog, R.id.editPhone, phone);
        type(dialog, R.id.editEmail, email);
        dialog.findViewById(R.id.textAdd).performClick();
    }

    static void assertKeys(JSONObject row, String... keysAndValues) throws Exception {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // The key is the failure message, so a mismatch names the field. getString fails on a
            // key the row lacks, and an odd count fails on the last key.
            assertEquals(keysAndValues[i], keysAndValues[i + 1], row.getString(keysAndValues[i]));
        }
    }
}
