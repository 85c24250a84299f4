/*
 * Covers registering for an event. The free path runs from the pass screen EventAttendeeActivity
 * through AttendeeGetDetailActivity to SubscribedActivity. The paid path runs through
 * AttendeeGetPayment and WebViewActivity to the gateway named by drjr.gateway. setUp points that
 * property at a /gateway path of Host.backend() and logs in the individual account; the hospital
 * account only owns the events. Each step reads the intent the current screen started and builds
 * it with open(), which runs Host.idle(), so the screens are walked in order. post() sends the
 * WebView's requests to the gateway directly so its replies can be checked.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.drjr.SubscribedEvent.SubscribedActivity;
import com.app.drjr.utility.ServiceUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering for an event: a free pass, and a paid pass that the gateway stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The hospital account's id, used only as the creator of events.
     */
    String owner;

    @Before
    public void setUp() {
        // The property is set before any screen is built, and post() reads it back for every
        // request.
        System.setProperty("drjr.gateway", Host.backend().url() + "/gateway");
        owner = Host.call("checkLogin", "email", "hospital@example.com", "password", "Doctor123");
        Host.logIn("individual@example.com");
    }

    @Test
    public void aFreePassRegistersAndTheEventIsListedInSubscribedEvents() {
        // This pass row is Delegate with quantity 50, then two sets of name, date and price:
        // Doctor and Student, both Free. radio2 is the second one, Student.
        String event = Host.createEvent(owner, "Cardio Update", 10, 11, new String[][]{
                {"Delegate", "50", "Doctor", Host.day(10), "Free", "Student", Host.day(10), "Free"}});
        EventAttendeeActivity passes = passes(event, "Free");
        assertEquals("Student (INR Free)", radio(passes, R.id.radio2).getText().toString());
        radio(passes, R.id.radio2).performClick();
        passes.findViewById(R.id.imageNext).performClick();
        AttendeeGetDetailActivity details = (AttendeeGetDetailActivity) open(passes);
        assertEquals("Cardio Update", ((TextView) details.findViewById(R.id.EventTitle)).getText().toString());
        ((EditText) details.findViewById(R.id.MedNo)).setText("TCMC 4521");
        details.findViewById(R.id.AccNo).performClick();
        details.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Success"));

        // The details screen then starts SubscribedActivity, whose upcoming list holds exactly
        // this event, matched by its id.
        SubscribedActivity subscribed = (SubscribedActivity) open(details);
        RecyclerView upcoming = rows(subscribed);
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals(event, ((TextView) upcoming.getChildAt(0).findViewById(R.id.textEventid)).getText().toString());
    }

    @Test
    public void aPassWhoseQuantityIsUsedUpIsDisabledAndASecondRegistrationIsRefused() {
        // Delegate has quantity 1 and Workshop 5, so one registration uses up Delegate.
        String event = Host.createEvent(owner, "Cardio Update", 10, 11, new String[][]{
                {"Delegate", "1", "Doctor", Host.day(10), "Free"},
                {"Workshop", "5", "Hands-on", Host.day(11), "Free"}});
        String student = Host.call("checkLogin", "email", "student@example.com", "password", "Doctor123");
        // These go straight to the backend through register(). The first takes the only Delegate
        // seat, a second user gets sold out, and the first user with the other tag is refused as
        // already registered.
        assertTrue(register(student, event, "2131558679").startsWith("Success"));
        String other = Host.call("checkLogin", "email", "other@example.com", "password", "Doctor123");
        assertEquals("This pass is sold out", register(other, event, "2131558679"));
        assertEquals("You are already registered for this event", register(student, event, "2131558686"));

        // The pass screen disables radio1 for the used-up Delegate pass but leaves the Workshop's
        // radio1_1 enabled, and textTicketType1 names that second pass.
        EventAttendeeActivity passes = passes(event, "Free");
        assertFalse(radio(passes, R.id.radio1).isEnabled());
        assertTrue(radio(passes, R.id.radio1_1).isEnabled());
        assertEquals("Workshop", ((TextView) passes.findViewById(R.id.textTicketType1)).getText().toString());
    }

    @Test
    public void nextIsRefusedWithoutAPassAndWithOnlyHalfOfTheExtraPayment() {
        String event = Host.createEvent(owner, "Cardio Update", 10, 11, new String[][]{
                {"Delegate", "50", "Doctor", Host.day(10), "Free"}});
        EventAttendeeActivity passes = passes(event, "Free");
        // Next with no pass chosen is refused. With a pass and accommodation details but no amount
        // it is refused again, and no screen is started.
        passes.findViewById(R.id.imageNext).performClick();
        assertEquals("Please choose all mandatory details", ShadowToast.getTextOfLatestToast());
        radio(passes, R.id.radio1).performClick();
        passes.findViewById(R.id.other_payments).performClick();
        ((EditText) passes.findViewById(R.id.accommodation_details)).setText("Hotel, 2 nights");
        passes.findViewById(R.id.imageNext).performClick();
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(passes).getNextStartedActivity());
    }

    @Test
    public void aPaidPassShowsItsAmountsWithTheAccommodation() {
        AttendeeGetDetailActivity details = paidDetails();
        // The pass's 500 is shown with 30 and 15 beside it, and the 1000 for accommodation under
        // its details.
        assertEquals("INR 500", text(details, R.id.TicketValue));
        assertEquals("INR 30", text(details, R.id.ConValue));
        assertEquals("INR 15", text(details, R.id.AdminValue));
        assertEquals("Hotel, 2 nights", text(details, R.id.OtherDetails));
        assertEquals("INR 1000", text(details, R.id.OtherValue));
    }

    @Test
    public void aPaidPassGoesToTheGatewayAndComesBackUnpaid() throws Exception {
        AttendeeGetDetailActivity details = paidDetails();
        ((EditText) details.findViewById(R.id.MedNo)).setText("TCMC 4521");
        details.findViewById(R.id.imageNext).performClick();
        Host.idle();
        // Next starts AttendeeGetPayment, which starts WebViewActivity; its amount is 500 + 30 +
        // 15 + 1000 = 1545.
        AttendeeGetPayment payment = (AttendeeGetPayment) open(details);
        WebViewActivity web = (WebViewActivity) open(payment);
        assertEquals("1545", web.amount);

        // What the WebView posts, and the address the gateway sends it to.
        String key = post("/GetRSA.php", "access_code=" + web.accessCode + "&order_id=" + web.orderId, null);
        String answer = post("/transaction/initTrans", "access_code=" + web.accessCode + "&merchant_id="
                + web.merchantId + "&order_id=" + web.orderId + "&redirect_url=" + web.redirectUrl + "&cancel_url="
                + web.cancelUrl + "&enc_val=" + URLEncoder.encode(ServiceUtility.encrypt("amount=1545&currency=INR", key), "UTF-8"), "Location");
        // initTrans answers with a redirect whose Location is the redirect_url carrying the order
        // id, order_status=Failure and a closing message.
        assertTrue(answer, answer.startsWith(web.redirectUrl + "?order_id=" + web.orderId + "&order_status=Failure"));
        assertTrue(answer, answer.endsWith("Payments+are+not+taken+here"));
        WebView view = (WebView) web.findViewById(R.id.webview);
        // Passing that address to the WebView's client as a page start lets the activity see the
        // outcome: it shows the declined toast and starts the next screen.
        shadowOf(view).getWebViewClient().onPageStarted(view, answer, null);
        Intent back = shadowOf(web).getNextStartedActivity();
        assertEquals("Transaction Declined!", ShadowToast.getTextOfLatestToast());

        // The order stays unpaid: not a subscribed event, and the gateway still takes it.
        SubscribedActivity subscribed = Robolectric.buildActivity(SubscribedActivity.class, back).setup().get();
        // SubscribedActivity built from that intent shows textEmpty, so the failed order
        // subscribed no one.
        Host.idle();
        assertEquals(View.VISIBLE, subscribed.findViewById(R.id.textEmpty).getVisibility());
        // A second initTrans for the same order with amount 1 gets the mismatch message, so the
        // order's amount is still compared against 1545.
        String wrong = post("/transaction/initTrans", "access_code=x&order_id=" + web.orderId + "&redirect_url=" + web.redirectUrl
                + "&enc_val=" + URLEncoder.encode(ServiceUtility.encrypt("amount=1&currency=INR", key), "UTF-8"), "Location");
        assertTrue(wrong, wrong.endsWith("The+amount+does+not+match+the+order"));
    }

    /** A paid event's pass of 500 picked with 1000 for accommodation, on the details screen. */
    AttendeeGetDetailActivity paidDetails() {
        // event_type Paid makes this a paid event with a pass price of 500; passes() gets Paid as
        // TICKETMAINTYPE to match.
        String event = Host.createEvent(owner, "Cardio Update", 10, 11, new String[][]{
                {"Delegate", "50", "Doctor", Host.day(10), "500"}}, "event_type", "Paid");
        EventAttendeeActivity passes = passes(event, "Paid");
        radio(passes, R.id.radio1).performClick();
        // other_payments is tapped before the accommodation details and amount are set; the 1000
        // is what the details screen later shows.
        passes.findViewById(R.id.other_payments).performClick();
        ((EditText) passes.findViewById(R.id.accommodation_details)).setText("Hotel, 2 nights");
        ((EditText) passes.findViewById(R.id.accommodation_amount)).setText("1000");
        passes.findViewById(R.id.imageNext).performClick();
        return (AttendeeGetDetailActivity) open(passes);
    }

    /** The pass screen of the event, as the event's details leave EVENTID and TICKETMAINTYPE. */
    static EventAttendeeActivity passes(String event, String type) {
        // commit() writes at once, so both values are stored before EventAttendeeActivity is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE).edit()
                .putString("EVENTID", event).putString("TICKETMAINTYPE", type).commit();
        EventAttendeeActivity passes = Robolectric.buildActivity(EventAttendeeActivity.class).setup().get();
        Host.idle();
        return passes;
    }

    static RadioButton radio(Activity activity, int id) {
        return (RadioButton) activity.findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String register(String userid, String event, String tag) {
        // Every call sends the same details: medical number TCMC 1, no membership, presentation
        // None and no accommodation. Only the tag chooses the pass, and the backend's answer
        // string is returned.
        return Host.call("CreateTicketRegister", "registration_detail", "TCMC 1", "membership", "", "presentation", "None",
                "userid", userid, "eventid", event, "ticket_type", tag, "accommodation", "No");
    }

    /** The screen the activity started, built and loaded. */
    static Activity open(Activity from) {
        // Takes the next started intent off the shadow's queue, so each call uses up one intent;
        // the class is then loaded by the name in its component.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Host.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The upcoming tab's list, laid out so that its rows exist. */
    static RecyclerView rows(Activity activity) {
        // Measured and laid out at 1080 by 1920 so that the RecyclerView creates child views for
        // getChildAt to return.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    /** Posts to the gateway stand-in; returns the header, or the body when header is null. */
    static String post(String path, String body, String header) throws Exception {
        String gateway = System.getProperty("drjr.gateway");
        HttpURLConnection connection = (HttpURLConnection) new URL(gateway + path).openConnection();
        // Redirects are not followed, so a redirect's Location header stays readable instead of
        // being fetched.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        // Writing the body makes this a POST; reading a header or the input stream then sends it.
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        if (header != null) {
            return connection.getHeaderField(header);
        }
        // Without a header name, the whole reply body is read as UTF-8.
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        connection.getInputStream().transferTo(reply);
        return reply.toString("UTF-8");
    }
}
