/*
 * Shows the ticket options of one event and records the user's choice for the next screen,
 * AttendeeGetDetailActivity. onCreate reads the user and event ids from the private "Preference"
 * store, blanks all fifteen ticket headings, hides all ninety option buttons and starts
 * GetAttendeeDetails. That task calls the web service off the main thread and parses the last JSON
 * row it receives into an AttendeeInfo. Its onPostExecute, back on the main thread, sets the event
 * title and calls createView, which fills each non-empty heading and shows, labels, enables or
 * disables and tags each option that is not "N/A". Pressing Next checks that an option is checked
 * and that the optional extra-payment fields are both empty or both filled, then writes the choice
 * to the same preference store and opens the next screen.
 */
package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one field per ticket heading and one per option slot: fifteen heading TextViews and
 * fifteen rows of six Buttons, ninety slots in all, each addressed by its own name rather than by
 * an index. onCreate assigns every view field before it returns, so the field is set by the time
 * onPostExecute or a click listener reads it.
 */
public class EventAttendeeActivity extends AppCompatActivity {
    /**
     * Backs the spinner's adapter and holds exactly one choice, "1".
     */
    private String[] arraySpinner;
    /**
     * Raw response text from the ticket web call. The background task writes it, and because it is
     * a field of the activity rather than of the task, the last fetched text stays here after the
     * task ends.
     */
    String result_attendee;
    /**
     * Shows the placeholder "Event Name" until onPostExecute replaces it with the Title value of
     * the parsed row. When nothing could be parsed, the placeholder stays.
     */
    TextView EventTitle;
    /**
     * Fifteen group headings. textTicketType pairs with getTicket_Type(), and textTicketTypeN
     * pairs with getTicket_Type_N() for N from 1 to 14. Each heading starts blank, and createView
     * then either gives it its text or hides it.
     */
    TextView textTicketType, textTicketType1, textTicketType2, textTicketType3, textTicketType4,textTicketType5, textTicketType6, textTicketType7,
            textTicketType8, textTicketType9, textTicketType10,textTicketType11, textTicketType12, textTicketType13,textTicketType14;
    /**
     * The six option slots of the first group, whose heading is textTicketType. In a name
     * radioA_B, A is the slot from 1 to 6 and B is the group from 1 to 14. The first group's six
     * names carry no group suffix.
     */
    Button radio1, radio2, radio3, radio4, radio5, radio6;
    /**
     * Group 1's slots, filled in slot order from getTicket_type_1_sub() through
     * getTicket_type_1_sub_5(). Every later row follows the same slot-then-group naming.
     */
    Button radio1_1, radio2_1, radio3_1, radio4_1, radio5_1, radio6_1;
    Button radio1_2, radio2_2, radio3_2, radio4_2, radio5_2, radio6_2;
    Button radio1_3, radio2_3, radio3_3, radio4_3, radio5_3, radio6_3;
    Button radio1_4, radio2_4, radio3_4, radio4_4, radio5_4, radio6_4;
    Button radio1_5, radio2_5, radio3_5, radio4_5, radio5_5, radio6_5;
    Button radio1_6, radio2_6, radio3_6, radio4_6, radio5_6, radio6_6;
    Button radio1_7, radio2_7, radio3_7, radio4_7, radio5_7, radio6_7;
    Button radio1_8, radio2_8, radio3_8, radio4_8, radio5_8, radio6_8;
    Button radio1_9, radio2_9, radio3_9, radio4_9, radio5_9, radio6_9;
    Button radio1_10, radio2_10, radio3_10, radio4_10, radio5_10, radio6_10;
    Button radio1_11, radio2_11, radio3_11, radio4_11, radio5_11, radio6_11;
    Button radio1_12, radio2_12, radio3_12, radio4_12, radio5_12, radio6_12;
    Button radio1_13, radio2_13, radio3_13, radio4_13, radio5_13, radio6_13;
    /**
     * The last group's slots, filled from the ticket_type_14_sub keys. Group 14 is the highest
     * group the response is read for.
     */
    Button radio1_14, radio2_14, radio3_14, radio4_14, radio5_14, radio6_14;
    /**
     * Shows or hides the two extra-payment fields and their help text. Unchecking it also empties
     * both fields.
     */
    CheckBox other_payments;
    /**
     * Free-text fields for an extra payment. Next accepts them only when both are empty or both
     * are filled.
     */
    EditText EditDetails, EditAmount;
    /**
     * Help text that is shown and hidden together with the two extra-payment fields.
     */
    TextView tvEventHelp;
    /**
     * Back and forward controls. imagePrevious acts like the system back key, and imageNext
     * validates the form and moves on.
     */
    ImageView imagePrevious, imageNext;
    /**
     * Values captured when Next is pressed and written to preferences as TICKETTYPE, ACCDETAILS
     * and ACCAMOUNT.
     */
    String ticket_type, accommodation_details, accommodation_amount;

    /**
     * Builds the screen in a fixed order: read the ids, clear earlier extra-payment values, look
     * up and reset every view, start the ticket fetch, then attach the spinner and the listeners.
     * AttendeeGetDetails' onPostExecute is posted to the main thread by AsyncTask. It therefore
     * cannot run until this method has returned and every field it uses has been assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_attendee);

        // This is the same private preference file that Next writes to. USERID and EVENTID both
        // fall back to an empty string when absent, and that empty string is passed unchanged to
        // the web call.
        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        String userid = sharedpreferences.getString("USERID", "");
        String eventid = sharedpreferences.getString("EVENTID", "");
        // Removing ACCDETAILS and ACCAMOUNT means the next screen only sees extra-payment values
        // written by a Next press made during this visit. apply() writes in the background, unlike
        // the commit() used when Next is pressed.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove("ACCDETAILS");
        editor.remove("ACCAMOUNT");
        editor.apply();
        // EventTitle is the only view onPostExecute touches directly. All other views reached from
        // the background result go through createView.
        EventTitle = (TextView) findViewById(R.id.EventTitle);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        other_payments = (CheckBox) findViewById(R.id.other_payments);
        EditDetails = (EditText) findViewById(R.id.accommodation_details);
        EditAmount = (EditText) findViewById(R.id.accommodation_amount);
        textTicketType = (TextView) findViewById(R.id.textTicketType);
        textTicketType1 = (TextView) findViewById(R.id.textTicketType1);
        textTicketType2 = (TextView) findViewById(R.id.textTicketType2);
        textTicketType3 = (TextView) findViewById(R.id.textTicketType3);
        textTicketType4 = (TextView) findViewById(R.id.textTicketType4);
        textTicketType5 = (TextView) findViewById(R.id.textTicketType5);
        textTicketType6 = (TextView) findViewById(R.id.textTicketType6);
        textTicketType7 = (TextView) findViewById(R.id.textTicketType7);
        textTicketType8 = (TextView) findViewById(R.id.textTicketType8);
        textTicketType9 = (TextView) findViewById(R.id.textTicketType9);
        textTicketType10 = (TextView) findViewById(R.id.textTicketType10);
        textTicketType11 = (TextView) findViewById(R.id.textTicketType11);
        textTicketType12 = (TextView) findViewById(R.id.textTicketType12);
        textTicketType13 = (TextView) findViewById(R.id.textTicketType13);
        textTicketType14 = (TextView) findViewById(R.id.textTicketType14);
        tvEventHelp = (TextView) findViewById(R.id.tvEventHelp);
        // Headings start blank, so whatever text the layout gives them is not shown while the
        // fetch runs. createView later sets the text of non-empty headings and hides empty ones.
        textTicketType.setText("");
        textTicketType1.setText("");
        textTicketType2.setText("");
        textTicketType3.setText("");
        textTicketType4.setText("");
        textTicketType5.setText("");
        textTicketType6.setText("");
        textTicketType7.setText("");
        textTicketType8.setText("");
        textTicketType9.setText("");
        textTicketType10.setText("");
        textTicketType11.setText("");
        textTicketType12.setText("");
        textTicketType13.setText("");
        textTicketType14.setText("");

        // All ninety slots are looked up and hidden, six per group. createView is the only shown
        // code that makes a slot visible again, and only when the slot's option string is not
        // "N/A".
        radio1 = (Button) findViewById(R.id.radio1);
        radio2 = (Button) findViewById(R.id.radio2);
        radio3 = (Button) findViewById(R.id.radio3);
        radio4 = (Button) findViewById(R.id.radio4);
        radio5 = (Button) findViewById(R.id.radio5);
        radio6 = (Button) findViewById(R.id.radio6);
        radio1.setVisibility(View.GONE);
        radio2.setVisibility(View.GONE);
        radio3.setVisibility(View.GONE);
        radio4.setVisibility(View.GONE);
        radio5.setVisibility(View.GONE);
        radio6.setVisibility(View.GONE);
        // Group 1's slots. This look-up-then-hide pattern repeats for groups 1 to 14.
        radio1_1 = (Button) findViewById(R.id.radio1_1);
        radio2_1 = (Button) findViewById(R.id.radio2_1);
        radio3_1 = (Button) findViewById(R.id.radio3_1);
        radio4_1 = (Button) findViewById(R.id.radio4_1);
        radio5_1 = (Button) findViewById(R.id.radio5_1);
        radio6_1 = (Button) findViewById(R.id.radio6_1);
        radio1_1.setVisibility(View.GONE);
        radio2_1.setVisibility(View.GONE);
        radio3_1.setVisibility(View.GONE);
        radio4_1.setVisibility(View.GONE);
        radio5_1.setVisibility(View.GONE);
        radio6_1.setVisibility(View.GONE);
        radio1_2 = (Button) findViewById(R.id.radio1_2);
        radio2_2 = (Button) findViewById(R.id.radio2_2);
        radio3_2 = (Button) findViewById(R.id.radio3_2);
        radio4_2 = (Button) findViewById(R.id.radio4_2);
        radio5_2 = (Button) findViewById(R.id.radio5_2);
        radio6_2 = (Button) findViewById(R.id.radio6_2);
        radio1_2.setVisibility(View.GONE);
        radio2_2.setVisibility(View.GONE);
        radio3_2.setVisibility(View.GONE);
        radio4_2.setVisibility(View.GONE);
        radio5_2.setVisibility(View.GONE);
        radio6_2.setVisibility(View.GONE);
        radio1_3 = (Button) findViewById(R.id.radio1_3);
        radio2_3 = (Button) findViewById(R.id.radio2_3);
        radio3_3 = (Button) findViewById(R.id.radio3_3);
        radio4_3 = (Button) findViewById(R.id.radio4_3);
        radio5_3 = (Button) findViewById(R.id.radio5_3);
        radio6_3 = (Button) findViewById(R.id.radio6_3);
        radio1_3.setVisibility(View.GONE);
        radio2_3.setVisibility(View.GONE);
        radio3_3.setVisibility(View.GONE);
        radio4_3.setVisibility(View.GONE);
        radio5_3.setVisibility(View.GONE);
        radio6_3.setVisibility(View.GONE);
        radio1_4 = (Button) findViewById(R.id.radio1_4);
        radio2_4 = (Button) findViewById(R.id.radio2_4);
        radio3_4 = (Button) findViewById(R.id.radio3_4);
        radio4_4 = (Button) findViewById(R.id.radio4_4);
        radio5_4 = (Button) findViewById(R.id.radio5_4);
        radio6_4 = (Button) findViewById(R.id.radio6_4);
        radio1_4.setVisibility(View.GONE);
        radio2_4.setVisibility(View.GONE);
        radio3_4.setVisibility(View.GONE);
        radio4_4.setVisibility(View.GONE);
        radio5_4.setVisibility(View.GONE);
        radio6_4.setVisibility(View.GONE);
        radio1_5 = (Button) findViewById(R.id.radio1_5);
        radio2_5 = (Button) findViewById(R.id.radio2_5);
        radio3_5 = (Button) findViewById(R.id.radio3_5);
        radio4_5 = (Button) findViewById(R.id.radio4_5);
        radio5_5 = (Button) findViewById(R.id.radio5_5);
        radio6_5 = (Button) findViewById(R.id.radio6_5);
        radio1_5.setVisibility(View.GONE);
        radio2_5.setVisibility(View.GONE);
        radio3_5.setVisibility(View.GONE);
        radio4_5.setVisibility(View.GONE);
        radio5_5.setVisibility(View.GONE);
        radio6_5.setVisibility(View.GONE);
        radio1_6 = (Button) findViewById(R.id.radio1_6);
        radio2_6 = (Button) findViewById(R.id.radio2_6);
        radio3_6 = (Button) findViewById(R.id.radio3_6);
        radio4_6 = (Button) findViewById(R.id.radio4_6);
        radio5_6 = (Button) findViewById(R.id.radio5_6);
        radio6_6 = (Button) findViewById(R.id.radio6_6);
        radio1_6.setVisibility(View.GONE);
        radio2_6.setVisibility(View.GONE);
        radio3_6.setVisibility(View.GONE);
        radio4_6.setVisibility(View.GONE);
        radio5_6.setVisibility(View.GONE);
        radio6_6.setVisibility(View.GONE);
        radio1_7 = (Button) findViewById(R.id.radio1_7);
        radio2_7 = (Button) findViewById(R.id.radio2_7);
        radio3_7 = (Button) findViewById(R.id.radio3_7);
        radio4_7 = (Button) findViewById(R.id.radio4_7);
        radio5_7 = (Button) findViewById(R.id.radio5_7);
        radio6_7 = (Button) findViewById(R.id.radio6_7);
        radio1_7.setVisibility(View.GONE);
        radio2_7.setVisibility(View.GONE);
        radio3_7.setVisibility(View.GONE);
        radio4_7.setVisibility(View.GONE);
        radio5_7.setVisibility(View.GONE);
        radio6_7.setVisibility(View.GONE);
        radio1_8 = (Button) findViewById(R.id.radio1_8);
        radio2_8 = (Button) findViewById(R.id.radio2_8);
        radio3_8 = (Button) findViewById(R.id.radio3_8);
        radio4_8 = (Button) findViewById(R.id.radio4_8);
        radio5_8 = (Button) findViewById(R.id.radio5_8);
        radio6_8 = (Button) findViewById(R.id.radio6_8);
        radio1_8.setVisibility(View.GONE);
        radio2_8.setVisibility(View.GONE);
        radio3_8.setVisibility(View.GONE);
        radio4_8.setVisibility(View.GONE);
        radio5_8.setVisibility(View.GONE);
        radio6_8.setVisibility(View.GONE);
        radio1_9 = (Button) findViewById(R.id.radio1_9);
        radio2_9 = (Button) findViewById(R.id.radio2_9);
        radio3_9 = (Button) findViewById(R.id.radio3_9);
        radio4_9 = (Button) findViewById(R.id.radio4_9);
        radio5_9 = (Button) findViewById(R.id.radio5_9);
        radio6_9 = (Button) findViewById(R.id.radio6_9);
        radio1_9.setVisibility(View.GONE);
        radio2_9.setVisibility(View.GONE);
        radio3_9.setVisibility(View.GONE);
        radio4_9.setVisibility(View.GONE);
        radio5_9.setVisibility(View.GONE);
        radio6_9.setVisibility(View.GONE);
        radio1_10 = (Button) findViewById(R.id.radio1_10);
        radio2_10 = (Button) findViewById(R.id.radio2_10);
        radio3_10 = (Button) findViewById(R.id.radio3_10);
        radio4_10 = (Button) findViewById(R.id.radio4_10);
        radio5_10 = (Button) findViewById(R.id.radio5_10);
        radio6_10 = (Button) findViewById(R.id.radio6_10);
        radio1_10.setVisibility(View.GONE);
        radio2_10.setVisibility(View.GONE);
        radio3_10.setVisibility(View.GONE);
        radio4_10.setVisibility(View.GONE);
        radio5_10.setVisibility(View.GONE);
        radio6_10.setVisibility(View.GONE);
        radio1_11 = (Button) findViewById(R.id.radio1_11);
        radio2_11 = (Button) findViewById(R.id.radio2_11);
        radio3_11 = (Button) findViewById(R.id.radio3_11);
        radio4_11 = (Button) findViewById(R.id.radio4_11);
        radio5_11 = (Button) findViewById(R.id.radio5_11);
        radio6_11 = (Button) findViewById(R.id.radio6_11);
        radio1_11.setVisibility(View.GONE);
        radio2_11.setVisibility(View.GONE);
        radio3_11.setVisibility(View.GONE);
        radio4_11.setVisibility(View.GONE);
        radio5_11.setVisibility(View.GONE);
        radio6_11.setVisibility(View.GONE);
        radio1_12 = (Button) findViewById(R.id.radio1_12);
        radio2_12 = (Button) findViewById(R.id.radio2_12);
        radio3_12 = (Button) findViewById(R.id.radio3_12);
        radio4_12 = (Button) findViewById(R.id.radio4_12);
        radio5_12 = (Button) findViewById(R.id.radio5_12);
        radio6_12 = (Button) findViewById(R.id.radio6_12);
        radio1_12.setVisibility(View.GONE);
        radio2_12.setVisibility(View.GONE);
        radio3_12.setVisibility(View.GONE);
        radio4_12.setVisibility(View.GONE);
        radio5_12.setVisibility(View.GONE);
        radio6_12.setVisibility(View.GONE);
        radio1_13 = (Button) findViewById(R.id.radio1_13);
        radio2_13 = (Button) findViewById(R.id.radio2_13);
        radio3_13 = (Button) findViewById(R.id.radio3_13);
        radio4_13 = (Button) findViewById(R.id.radio4_13);
        radio5_13 = (Button) findViewById(R.id.radio5_13);
        radio6_13 = (Button) findViewById(R.id.radio6_13);
        radio1_13.setVisibility(View.GONE);
        radio2_13.setVisibility(View.GONE);
        radio3_13.setVisibility(View.GONE);
        radio4_13.setVisibility(View.GONE);
        radio5_13.setVisibility(View.GONE);
        radio6_13.setVisibility(View.GONE);
        radio1_14 = (Button) findViewById(R.id.radio1_14);
        radio2_14 = (Button) findViewById(R.id.radio2_14);
        radio3_14 = (Button) findViewById(R.id.radio3_14);
        radio4_14 = (Button) findViewById(R.id.radio4_14);
        radio5_14 = (Button) findViewById(R.id.radio5_14);
        radio6_14 = (Button) findViewById(R.id.radio6_14);
        // Once group 14 is hidden, no option slot is visible. A failed fetch, a "null" response or
        // an empty array leaves the screen in this state with only the placeholder title.
        radio1_14.setVisibility(View.GONE);
        radio2_14.setVisibility(View.GONE);
        radio3_14.setVisibility(View.GONE);
        radio4_14.setVisibility(View.GONE);
        radio5_14.setVisibility(View.GONE);
        radio6_14.setVisibility(View.GONE);

        // Placeholder title. onPostExecute replaces it only when a complete row was parsed.
        EventTitle.setText("Event Name");
        // The back control uses the layout id myImageView.
        imagePrevious = (ImageView) findViewById(R.id.myImageView);
        // Prints the event id read from preferences. An empty string here means EVENTID was never
        // stored.
        System.out.println("Attendee EventId ::" + eventid);

        imagePrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Acts as the system back key, so nothing is written to preferences when leaving
                // this way. ACCDETAILS and ACCAMOUNT therefore stay removed since the start of
                // onCreate.
                onBackPressed();
            }
        });

        // Starts the fetch with the two ids read above. The task's onPostExecute later runs on the
        // main thread and fills the headings and option slots.
        GetAttendeeDetails hAsyncTask = new GetAttendeeDetails(EventAttendeeActivity.this, userid, eventid);
        hAsyncTask.execute();

        // A single-entry list, so the spinner can only ever show "1".
        arraySpinner = new String[]{
                "1"
        };
        Spinner s = (Spinner) findViewById(R.id.spinner2);
        // simple_spinner_dropdown_item is passed as the item layout. With no separate dropdown
        // resource set, the adapter uses it for both the closed spinner and its open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, arraySpinner);
        s.setAdapter(adapter);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        // Next handler. An option must be checked, and the extra-payment pair must be both empty
        // or both filled, before anything is stored or the next screen is opened.
        imageNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 while no child of radio_group is checked.
                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
                int radioId = radioGroup.getCheckedRadioButtonId();
                // The lookup runs before the -1 test. Its result is only read in the branch where
                // a checked id exists.
                RadioButton radioTicketButton = (RadioButton) findViewById(radioId);
                if (radioId == -1) {
                    Toast.makeText(getApplicationContext(), "Please choose all mandatory details", Toast.LENGTH_LONG).show();
                } else {
                    // The tag that createView attached to the chosen slot becomes the ticket type.
                    // String.valueOf turns a missing tag into the text "null" instead of throwing.
                    ticket_type = String.valueOf(radioTicketButton.getTag());
                    // Hidden extra-payment fields read as empty, because unchecking the box clears
                    // them.
                    accommodation_details = EditDetails.getText().toString();
                    accommodation_amount = EditAmount.getText().toString();
                    // A form with exactly one of the two fields filled is rejected, with a message
                    // about the missing one. For example, details "Parking" with no amount asks
                    // for the amount, while amount "200" with no details asks what it pays for.
                    // Both empty or both filled falls through to the save.
                    if (!accommodation_details.equalsIgnoreCase("") && accommodation_amount.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "Please enter the amount", Toast.LENGTH_LONG).show();
                    } else if (!accommodation_amount.equalsIgnoreCase("") && accommodation_details.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "Please enter what you pay for", Toast.LENGTH_LONG).show();
                    } else {
                        // commit() writes synchronously, so all three values are stored before
                        // AttendeeGetDetailActivity is started. Empty details and an empty amount
                        // are stored as empty strings, not removed.
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("TICKETTYPE", ticket_type);
                        editor.putString("ACCDETAILS", accommodation_details);
                        editor.putString("ACCAMOUNT", accommodation_amount);
                        editor.commit();
                        // This activity is not finished here, so going back from the next screen
                        // returns to it.
                        Intent intent = new Intent(EventAttendeeActivity.this, AttendeeGetDetailActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // Toggles the extra-payment inputs. The handler reads the checked state the box has after
        // the click.
        other_payments.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked: the two fields and the help text are shown.
                if(((CheckBox) v).isChecked()) {
                    EditAmount.setVisibility(View.VISIBLE);
                    EditDetails.setVisibility(View.VISIBLE);
                    tvEventHelp.setVisibility(View.VISIBLE);
                } else {
                    EditAmount.setVisibility(View.GONE);
                    EditDetails.setVisibility(View.GONE);
                    // Clearing both fields when the box is unchecked means text typed earlier
                    // cannot reach the details-versus-amount check on Next or the saved ACCDETAILS
                    // and ACCAMOUNT values.
                    EditAmount.setText("");
                    EditDetails.setText("");
                    tvEventHelp.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Handles fifteen groups the same way, one after another. A group with a non-empty heading
     * gets that text, and then each of its six option strings is examined; an empty heading hides
     * the group. An option string of "N/A" hides its slot. Any other option string is split into
     * an amount and a name, shown as "name (INR amount)", enabled unless flagged "disabled", and
     * tagged with a fixed string that Next later stores as TICKETTYPE. onCreate has already hidden
     * every slot, and this method is the only shown code that makes one visible.
     */
    public void createView(AttendeeInfo objAttendee, View v) {

        // Group 0, headed by textTicketType and filled from getTicket_type_sub() through
        // getTicket_type_sub_5(). A zero-length heading hides the group even if its option strings
        // carry data.
        if (objAttendee.getTicket_Type().length() > 0) {
            textTicketType.setText(objAttendee.getTicket_Type());
            // The comparison ignores case, so "n/a" also leaves the slot hidden. Any other value,
            // including an empty string, goes on to be parsed.
            if (!objAttendee.getTicket_type_sub().equalsIgnoreCase("N/A")) {
                radio1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub();
                // The whole option string split on "@@@"; index 0 is the amount shown after INR.
                // For "1200@@@Student!!!disabled" this gives ["1200", "Student!!!disabled"].
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub();
                // The same string split on "!!!": index 0 is the amount-and-name part, and index
                // 1, when present, is the flag. For "1200@@@Student!!!disabled" this gives
                // ["1200@@@Student", "disabled"].
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                // Splitting only the part before "!!!" keeps the flag out of the label.
                // "1200@@@Student" gives the name "Student", whereas index 1 of the whole-string
                // split would be "Student!!!disabled".
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                // Index 0 is empty when the option string starts with "!!!" or is itself empty. In
                // that case the label is built from the whole-string split instead, which needs an
                // "@@@" in the string for index 1 to exist.
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // String.split drops trailing empty strings, so "500@@@Gold!!!" and
                    // "500@@@Gold" both yield a one-element array: a slot with no flag is
                    // enabled. Only the exact flag "disabled" (any case) disables the slot; any
                    // other text, such as "open", enables it.
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1.setEnabled(true);
                        // Label example: "1200@@@Student" shows "Student (INR 1200)". The amount
                        // is copied as text, so "1200.50" appears exactly like that.
                        radio1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        // A "disabled" flag keeps the slot visible with the same label, but the
                        // slot cannot be chosen. "1200@@@Student!!!disabled" still reads "Student
                        // (INR 1200)".
                        radio1.setEnabled(false);
                        radio1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    // In this branch radio1 is set disabled, so an option string beginning with
                    // "!!!" shows a label that cannot be chosen.
                    radio1.setEnabled(false);
                    // An empty option string also lands here: it splits into [""] both ways, and
                    // reading index 1 throws ArrayIndexOutOfBoundsException.
                    radio1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Next stores this tag as TICKETTYPE when radio1 is the checked button. The ninety
                // tags set in this method are all different strings, so the stored value
                // identifies exactly one slot.
                radio1.setTag("2131558679");
            } else {
                // An "N/A" option leaves this slot hidden.
                radio1.setVisibility(View.GONE);
            }

            // Second slot of group 0, read from getTicket_type_sub_1(). Each slot block repeats
            // the full parsing sequence with its own button, getter and tag; nothing is shared
            // between blocks.
            if (!objAttendee.getTicket_type_sub_1().equalsIgnoreCase("N/A")) {
                radio2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // The flag must match exactly apart from case. " disabled" with a leading
                    // space, or "disabled " with a trailing one, does not match and leaves the
                    // slot enabled.
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2.setEnabled(true);
                        radio2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2.setEnabled(false);
                        radio2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    // Unlike the first slot, an option string with an empty part before "!!!"
                    // leaves this slot enabled.
                    radio2.setEnabled(true);
                    radio2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2.setTag("2131558680");
            } else {
                radio2.setVisibility(View.GONE);
            }
            // Third slot of group 0, read from getTicket_type_sub_2(). Slots are independent, so
            // an "N/A" in the slot before does not hide this one.
            if (!objAttendee.getTicket_type_sub_2().equalsIgnoreCase("N/A")) {
                radio3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                // A name that itself holds "@@@" keeps only its first piece. "300@@@Lunch@@@Veg"
                // is labelled "Lunch (INR 300)".
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3.setEnabled(true);
                        radio3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3.setEnabled(false);
                        radio3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3.setEnabled(true);
                    radio3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3.setTag("2131558681");
            } else {
                radio3.setVisibility(View.GONE);
            }
            // Fourth slot of group 0, read from getTicket_type_sub_3().
            if (!objAttendee.getTicket_type_sub_3().equalsIgnoreCase("N/A")) {
                radio4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub_3();
                // Extra "!!!" sections after the flag are ignored. "900@@@VIP!!!disabled!!!note"
                // splits into three parts, and only index 1, "disabled", is tested.
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4.setEnabled(true);
                        radio4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4.setEnabled(false);
                        radio4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4.setEnabled(true);
                    radio4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4.setTag("2131558682");
            } else {
                radio4.setVisibility(View.GONE);
            }
            // Fifth slot of group 0, read from getTicket_type_sub_4(). The getter suffix is always
            // one less than the slot number, with the plain _sub getter serving slot 1.
            if (!objAttendee.getTicket_type_sub_4().equalsIgnoreCase("N/A")) {
                radio5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub_4();
                // A name must follow "@@@". "400@@@" and "400@@@!!!disabled" both leave a
                // one-element name split, because trailing empty strings are dropped, and reading
                // index 1 then throws ArrayIndexOutOfBoundsException.
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5.setEnabled(true);
                        radio5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5.setEnabled(false);
                        radio5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5.setEnabled(true);
                    radio5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5.setTag("2131558683");
            } else {
                radio5.setVisibility(View.GONE);
            }
            // Sixth and last slot of group 0, read from getTicket_type_sub_5().
            if (!objAttendee.getTicket_type_sub_5().equalsIgnoreCase("N/A")) {
                radio6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6.setEnabled(true);
                        radio6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6.setEnabled(false);
                        radio6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6.setEnabled(true);
                    radio6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // The sixth slot's tag repeats the fifth slot's digits with "_6" appended, so the
                // two remain distinct strings. Every group's sixth slot follows this form.
                radio6.setTag("2131558683_6");
            } else {
                radio6.setVisibility(View.GONE);
            }
        } else {
            // Only the heading is hidden here; the six group-0 slots stay hidden from onCreate.
            // The later groups also re-hide their six slots in this branch.
            textTicketType.setVisibility(View.GONE);

        }

        // Group 1, headed by textTicketType1, with options from getTicket_type_1_sub() through
        // getTicket_type_1_sub_5(). Each group is tested on its own, so an empty heading here does
        // not affect group 0 or group 2.
        if (objAttendee.getTicket_Type_1().length() > 0) {
            textTicketType1.setText(objAttendee.getTicket_Type_1());
            // radio1_1 shows only when getTicket_type_1_sub() is something other than "N/A".
            // Setting the heading above does not by itself show any slot.
            if (!objAttendee.getTicket_type_1_sub().equalsIgnoreCase("N/A")) {
                radio1_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub();
                // Worked trace for this slot: "2500@@@Couple!!!disabled" gives the amount "2500",
                // the name "Couple" and the flag "disabled". radio1_1 then shows "Couple (INR
                // 2500)" and cannot be checked.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_1.setEnabled(true);
                        radio1_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_1.setEnabled(false);
                        radio1_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    // As in group 0's slots two to six, and unlike radio1, this branch enables the
                    // slot when the part before "!!!" is empty.
                    radio1_1.setEnabled(true);
                    radio1_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Tag stored for radio1_1. Group 1's tags are the strings ending 686 to 690,
                // followed by the "_6" form for the sixth slot.
                radio1_1.setTag("2131558686");
            } else {
                radio1_1.setVisibility(View.GONE);
            }
            // radio2_1 reads getTicket_type_1_sub_1(), following the rule that slot k reads the
            // getter ending in _sub_(k-1).
            if (!objAttendee.getTicket_type_1_sub_1().equalsIgnoreCase("N/A")) {
                radio2_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_1.setEnabled(true);
                        radio2_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_1.setEnabled(false);
                        radio2_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_1.setEnabled(true);
                    radio2_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_1.setTag("2131558687");
            } else {
                radio2_1.setVisibility(View.GONE);
            }
            // radio3_1 reads getTicket_type_1_sub_2().
            if (!objAttendee.getTicket_type_1_sub_2().equalsIgnoreCase("N/A")) {
                radio3_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_1.setEnabled(true);
                        radio3_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_1.setEnabled(false);
                        radio3_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_1.setEnabled(true);
                    radio3_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_1.setTag("2131558688");
            } else {
                radio3_1.setVisibility(View.GONE);
            }
            // radio4_1 reads getTicket_type_1_sub_3().
            if (!objAttendee.getTicket_type_1_sub_3().equalsIgnoreCase("N/A")) {
                radio4_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_1.setEnabled(true);
                        radio4_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        // Trace for a flagged option with a multi-word name: "350@@@Gala
                        // Dinner!!!disabled" shows "Gala Dinner (INR 350)", and the slot cannot be
                        // checked.
                        radio4_1.setEnabled(false);
                        radio4_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_1.setEnabled(true);
                    radio4_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_1.setTag("2131558689");
            } else {
                radio4_1.setVisibility(View.GONE);
            }
            // radio5_1 reads getTicket_type_1_sub_4().
            if (!objAttendee.getTicket_type_1_sub_4().equalsIgnoreCase("N/A")) {
                radio5_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_1.setEnabled(true);
                        radio5_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_1.setEnabled(false);
                        radio5_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_1.setEnabled(true);
                    radio5_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_1.setTag("2131558690");
            } else {
                radio5_1.setVisibility(View.GONE);
            }
            // radio6_1 reads getTicket_type_1_sub_5(), the last option string of group 1.
            if (!objAttendee.getTicket_type_1_sub_5().equalsIgnoreCase("N/A")) {
                radio6_1.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_1_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_1_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_1.setEnabled(true);
                        radio6_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_1.setEnabled(false);
                        radio6_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_1.setEnabled(true);
                    radio6_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_1 carries group 1's fifth tag with "_6" appended.
                radio6_1.setTag("2131558690_6");
            } else {
                radio6_1.setVisibility(View.GONE);
            }
        } else {
            // An empty group 1 heading hides the heading and all six slots. Hiding the slots
            // repeats what onCreate did, so they stay GONE whatever their option strings hold, and
            // those strings are never read.
            radio1_1.setVisibility(View.GONE);
            radio2_1.setVisibility(View.GONE);
            radio3_1.setVisibility(View.GONE);
            radio4_1.setVisibility(View.GONE);
            radio5_1.setVisibility(View.GONE);
            radio6_1.setVisibility(View.GONE);
            textTicketType1.setVisibility(View.GONE);

        }

        // Group 2 reads its heading from getTicket_Type_2() and its six options from
        // getTicket_type_2_sub() through getTicket_type_2_sub_5(). A heading of a single space
        // still has length 1 and shows the group.
        if (objAttendee.getTicket_Type_2().length() > 0) {
            textTicketType2.setText(objAttendee.getTicket_Type_2());
            // radio1_2 takes the first of group 2's option strings. " N/A" with a leading space
            // does not equal "N/A", so it is parsed rather than hidden.
            if (!objAttendee.getTicket_type_2_sub().equalsIgnoreCase("N/A")) {
                radio1_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub();
                // Example "1,500@@@Gala": index 0 is "1,500", and it is shown exactly like that
                // after INR, because no number parsing takes place.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_2.setEnabled(true);
                        radio1_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_2.setEnabled(false);
                        radio1_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_2.setEnabled(true);
                    radio1_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_2 is checked. Group 2's slots use the strings
                // ending 693 to 697, then "2131558697_6".
                radio1_2.setTag("2131558693");
            } else {
                radio1_2.setVisibility(View.GONE);
            }
            // radio2_2 reads getTicket_type_2_sub_1(). The label replaces whatever text the layout
            // gave the button.
            if (!objAttendee.getTicket_type_2_sub_1().equalsIgnoreCase("N/A")) {
                radio2_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_2.setEnabled(true);
                        radio2_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_2.setEnabled(false);
                        radio2_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_2.setEnabled(true);
                    radio2_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_2.setTag("2131558694");

            } else {
                radio2_2.setVisibility(View.GONE);
            }
            // radio3_2 reads getTicket_type_2_sub_2(). A group can show slots 1 and 3 while slot 2
            // is "N/A" and stays hidden.
            if (!objAttendee.getTicket_type_2_sub_2().equalsIgnoreCase("N/A")) {
                radio3_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                // For "650@@@Delegate" the name split gives ["650", "Delegate"]. Its index 0
                // equals the whole-string amount whenever the string has no "!!!" before its first
                // "@@@".
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");

                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_2.setEnabled(true);
                        radio3_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_2.setEnabled(false);
                        radio3_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_2.setEnabled(true);
                    radio3_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_2.setTag("2131558695");
            } else {
                radio3_2.setVisibility(View.GONE);
            }
            // radio4_2 reads getTicket_type_2_sub_3().
            if (!objAttendee.getTicket_type_2_sub_3().equalsIgnoreCase("N/A")) {
                radio4_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_2.setEnabled(true);
                        radio4_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_2.setEnabled(false);
                        radio4_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_2.setEnabled(true);
                    radio4_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_2.setTag("2131558696");
            } else {
                radio4_2.setVisibility(View.GONE);
            }
            // radio5_2 reads getTicket_type_2_sub_4().
            if (!objAttendee.getTicket_type_2_sub_4().equalsIgnoreCase("N/A")) {
                radio5_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_2.setEnabled(true);
                        radio5_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_2.setEnabled(false);
                        radio5_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_2.setEnabled(true);
                    radio5_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_2.setTag("2131558697");
            } else {
                radio5_2.setVisibility(View.GONE);
            }
            // radio6_2 reads getTicket_type_2_sub_5().
            if (!objAttendee.getTicket_type_2_sub_5().equalsIgnoreCase("N/A")) {
                radio6_2.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_2_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_2_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_2.setEnabled(true);
                        radio6_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_2.setEnabled(false);
                        radio6_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_2.setEnabled(true);
                    radio6_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio6_2.setTag("2131558697_6");
            } else {
                radio6_2.setVisibility(View.GONE);
            }
        } else {
            // With an empty group 2 heading, the heading and all six slots are hidden, and none of
            // group 2's option strings are examined.
            radio1_2.setVisibility(View.GONE);
            radio2_2.setVisibility(View.GONE);
            radio3_2.setVisibility(View.GONE);
            radio4_2.setVisibility(View.GONE);
            radio5_2.setVisibility(View.GONE);
            radio6_2.setVisibility(View.GONE);
            textTicketType2.setVisibility(View.GONE);

        }
        // Group 3 pairs textTicketType3 with getTicket_Type_3(), and radio1_3 through radio6_3
        // with getTicket_type_3_sub() through getTicket_type_3_sub_5().
        if (objAttendee.getTicket_Type_3().length() > 0) {
            textTicketType3.setText(objAttendee.getTicket_Type_3());
            if (!objAttendee.getTicket_type_3_sub().equalsIgnoreCase("N/A")) {
                radio1_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub();
                // An "@@@" at the very start leaves an empty amount. "@@@Guest" splits into ["",
                // "Guest"], giving the label "Guest (INR )" on an enabled slot.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_3.setEnabled(true);
                        radio1_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_3.setEnabled(false);
                        radio1_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_3.setEnabled(true);
                    radio1_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_3 is checked. Group 3's tags end 700 to 704,
                // plus the "_6" form.
                radio1_3.setTag("2131558700");
            } else {
                radio1_3.setVisibility(View.GONE);
            }
            // radio2_3 reads getTicket_type_3_sub_1().
            if (!objAttendee.getTicket_type_3_sub_1().equalsIgnoreCase("N/A")) {
                radio2_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_3.setEnabled(true);
                        radio2_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_3.setEnabled(false);
                        radio2_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_3.setEnabled(true);
                    radio2_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_3.setTag("2131558701");
            } else {
                radio2_3.setVisibility(View.GONE);
            }
            // radio3_3 reads getTicket_type_3_sub_2().
            if (!objAttendee.getTicket_type_3_sub_2().equalsIgnoreCase("N/A")) {
                radio3_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                // The name always comes from index 1 of this split, so the amount must come first
                // in the option string. "Student@@@1200" would show "1200 (INR Student)".
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_3.setEnabled(true);
                        radio3_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_3.setEnabled(false);
                        radio3_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_3.setEnabled(true);
                    radio3_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_3.setTag("2131558702");
            } else {
                radio3_3.setVisibility(View.GONE);
            }
            // radio4_3 reads getTicket_type_3_sub_3().
            if (!objAttendee.getTicket_type_3_sub_3().equalsIgnoreCase("N/A")) {
                radio4_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_3.setEnabled(true);
                        radio4_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_3.setEnabled(false);
                        radio4_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_3.setEnabled(true);
                    radio4_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_3.setTag("2131558703");
            } else {
                radio4_3.setVisibility(View.GONE);
            }
            // radio5_3 reads getTicket_type_3_sub_4().
            if (!objAttendee.getTicket_type_3_sub_4().equalsIgnoreCase("N/A")) {
                radio5_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_3.setEnabled(true);
                        radio5_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_3.setEnabled(false);
                        radio5_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_3.setEnabled(true);
                    radio5_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_3.setTag("2131558704");
            } else {
                radio5_3.setVisibility(View.GONE);
            }
            // radio6_3 reads getTicket_type_3_sub_5().
            if (!objAttendee.getTicket_type_3_sub_5().equalsIgnoreCase("N/A")) {
                radio6_3.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_3_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_3_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_3.setEnabled(true);
                        radio6_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_3.setEnabled(false);
                        radio6_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_3.setEnabled(true);
                    radio6_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_3's tag is group 3's fifth tag with "_6" appended.
                radio6_3.setTag("2131558704_6");
            } else {
                radio6_3.setVisibility(View.GONE);
            }
        } else {
            // An empty group 3 heading hides textTicketType3 and radio1_3 through radio6_3.
            radio1_3.setVisibility(View.GONE);
            radio2_3.setVisibility(View.GONE);
            radio3_3.setVisibility(View.GONE);
            radio4_3.setVisibility(View.GONE);
            radio5_3.setVisibility(View.GONE);
            radio6_3.setVisibility(View.GONE);
            textTicketType3.setVisibility(View.GONE);

        }
        // Group 4: textTicketType4 shows getTicket_Type_4(), and radio1_4 through radio6_4 come
        // from getTicket_type_4_sub() through getTicket_type_4_sub_5().
        if (objAttendee.getTicket_Type_4().length() > 0) {
            textTicketType4.setText(objAttendee.getTicket_Type_4());
            if (!objAttendee.getTicket_type_4_sub().equalsIgnoreCase("N/A")) {
                radio1_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub();
                // The whole-string split supplies the amount in every case, and supplies the name
                // only when the part before "!!!" is empty. "0@@@Volunteer" gives the amount "0",
                // so the label reads "Volunteer (INR 0)", and the slot can still be chosen.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // The flag test is per slot. Disabling radio1_4 leaves the other five slots of
                    // group 4 unaffected.
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_4.setEnabled(true);
                        radio1_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_4.setEnabled(false);
                        radio1_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_4.setEnabled(true);
                    radio1_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_4 is checked. Group 4's tags end 707 to 711,
                // plus the "_6" form.
                radio1_4.setTag("2131558707");
            } else {
                radio1_4.setVisibility(View.GONE);
            }
            // radio2_4 reads getTicket_type_4_sub_1().
            if (!objAttendee.getTicket_type_4_sub_1().equalsIgnoreCase("N/A")) {
                radio2_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_4.setEnabled(true);
                        radio2_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_4.setEnabled(false);
                        radio2_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_4.setEnabled(true);
                    radio2_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_4.setTag("2131558708");
            } else {
                radio2_4.setVisibility(View.GONE);
            }
            // radio3_4 reads getTicket_type_4_sub_2().
            if (!objAttendee.getTicket_type_4_sub_2().equalsIgnoreCase("N/A")) {
                radio3_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_4.setEnabled(true);
                        radio3_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_4.setEnabled(false);
                        radio3_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_4.setEnabled(true);
                    radio3_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_4.setTag("2131558709");
            } else {
                radio3_4.setVisibility(View.GONE);
            }
            // radio4_4 reads getTicket_type_4_sub_3().
            if (!objAttendee.getTicket_type_4_sub_3().equalsIgnoreCase("N/A")) {
                radio4_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_4.setEnabled(true);
                        radio4_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_4.setEnabled(false);
                        radio4_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_4.setEnabled(true);
                    radio4_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_4.setTag("2131558710");
            } else {
                radio4_4.setVisibility(View.GONE);
            }
            // radio5_4 reads getTicket_type_4_sub_4().
            if (!objAttendee.getTicket_type_4_sub_4().equalsIgnoreCase("N/A")) {
                radio5_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_4.setEnabled(true);
                        radio5_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_4.setEnabled(false);
                        radio5_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_4.setEnabled(true);
                    radio5_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_4.setTag("2131558711");
            } else {
                radio5_4.setVisibility(View.GONE);
            }
            // radio6_4 reads getTicket_type_4_sub_5().
            if (!objAttendee.getTicket_type_4_sub_5().equalsIgnoreCase("N/A")) {
                radio6_4.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_4_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_4_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_4.setEnabled(true);
                        radio6_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_4.setEnabled(false);
                        radio6_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_4.setEnabled(true);
                    radio6_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // "2131558711_6" is the only tag in group 4 with an underscore, which keeps it
                // apart from radio5_4's tag.
                radio6_4.setTag("2131558711_6");
            } else {
                radio6_4.setVisibility(View.GONE);
            }
        } else {
            // Re-hiding radio1_4 through radio6_4 here repeats onCreate's work. The effect is that
            // a group with an empty heading never shows an option, even one with a well-formed
            // string.
            radio1_4.setVisibility(View.GONE);
            radio2_4.setVisibility(View.GONE);
            radio3_4.setVisibility(View.GONE);
            radio4_4.setVisibility(View.GONE);
            radio5_4.setVisibility(View.GONE);
            radio6_4.setVisibility(View.GONE);
            textTicketType4.setVisibility(View.GONE);

        }
        // Group 5: textTicketType5 shows getTicket_Type_5(), and radio1_5 through radio6_5 come
        // from getTicket_type_5_sub() through getTicket_type_5_sub_5().
        if (objAttendee.getTicket_Type_5().length() > 0) {
            textTicketType5.setText(objAttendee.getTicket_Type_5());
            // radio1_5 reads getTicket_type_5_sub(). A non-empty heading whose six options are all
            // "N/A" shows the heading alone, with no slot under it.
            if (!objAttendee.getTicket_type_5_sub().equalsIgnoreCase("N/A")) {
                radio1_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_5.setEnabled(true);
                        radio1_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_5.setEnabled(false);
                        radio1_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    // This branch is taken when the option string starts with "!!!", as in
                    // "!!!80@@@Kids". The whole-string split gives ["!!!80", "Kids"], so the label
                    // reads "Kids (INR !!!80)" and the slot stays enabled.
                    radio1_5.setEnabled(true);
                    radio1_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_5 is checked. Group 5's tags end 714 to 718,
                // plus the "_6" form.
                radio1_5.setTag("2131558714");
            } else {
                radio1_5.setVisibility(View.GONE);
            }
            // radio2_5 reads getTicket_type_5_sub_1().
            if (!objAttendee.getTicket_type_5_sub_1().equalsIgnoreCase("N/A")) {
                radio2_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_5.setEnabled(true);
                        radio2_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_5.setEnabled(false);
                        radio2_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_5.setEnabled(true);
                    radio2_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_5.setTag("2131558715");
            } else {
                radio2_5.setVisibility(View.GONE);
            }
            // radio3_5 reads getTicket_type_5_sub_2().
            if (!objAttendee.getTicket_type_5_sub_2().equalsIgnoreCase("N/A")) {
                radio3_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_5.setEnabled(true);
                        radio3_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_5.setEnabled(false);
                        radio3_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_5.setEnabled(true);
                    radio3_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_5.setTag("2131558716");
            } else {
                radio3_5.setVisibility(View.GONE);
            }
            // radio4_5 reads getTicket_type_5_sub_3().
            if (!objAttendee.getTicket_type_5_sub_3().equalsIgnoreCase("N/A")) {
                radio4_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_5.setEnabled(true);
                        radio4_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_5.setEnabled(false);
                        radio4_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_5.setEnabled(true);
                    radio4_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_5.setTag("2131558717");
            } else {
                radio4_5.setVisibility(View.GONE);
            }
            // radio5_5 reads getTicket_type_5_sub_4().
            if (!objAttendee.getTicket_type_5_sub_4().equalsIgnoreCase("N/A")) {
                radio5_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_5.setEnabled(true);
                        radio5_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_5.setEnabled(false);
                        radio5_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_5.setEnabled(true);
                    radio5_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_5.setTag("2131558718");
            } else {
                radio5_5.setVisibility(View.GONE);
            }
            // radio6_5 reads getTicket_type_5_sub_5().
            if (!objAttendee.getTicket_type_5_sub_5().equalsIgnoreCase("N/A")) {
                radio6_5.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_5_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_5_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_5.setEnabled(true);
                        radio6_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_5.setEnabled(false);
                        radio6_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_5.setEnabled(true);
                    radio6_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_5's tag is radio5_5's tag with "_6" appended.
                radio6_5.setTag("2131558718_6");
            } else {
                radio6_5.setVisibility(View.GONE);
            }
        } else {
            // An empty group 5 heading hides the heading and all six slots.
            radio1_5.setVisibility(View.GONE);
            radio2_5.setVisibility(View.GONE);
            radio3_5.setVisibility(View.GONE);
            radio4_5.setVisibility(View.GONE);
            radio5_5.setVisibility(View.GONE);
            radio6_5.setVisibility(View.GONE);
            textTicketType5.setVisibility(View.GONE);

        }
        // Group 6: textTicketType6 shows getTicket_Type_6(), and radio1_6 through radio6_6 come
        // from getTicket_type_6_sub() through getTicket_type_6_sub_5().
        if (objAttendee.getTicket_Type_6().length() > 0) {
            textTicketType6.setText(objAttendee.getTicket_Type_6());
            if (!objAttendee.getTicket_type_6_sub().equalsIgnoreCase("N/A")) {
                radio1_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub();
                // "600@@@Family!!!disabled" splits here into ["600", "Family!!!disabled"]. When
                // the part before "!!!" is non-empty, only index 0, "600", is used from this
                // array.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_6.setEnabled(true);
                        radio1_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_6.setEnabled(false);
                        radio1_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_6.setEnabled(true);
                    radio1_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_6 is checked. Group 6's tags end 721 to 725,
                // plus the "_6" form.
                radio1_6.setTag("2131558721");
            } else {
                radio1_6.setVisibility(View.GONE);
            }
            // radio2_6 reads getTicket_type_6_sub_1().
            if (!objAttendee.getTicket_type_6_sub_1().equalsIgnoreCase("N/A")) {
                radio2_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_6.setEnabled(true);
                        radio2_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_6.setEnabled(false);
                        radio2_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_6.setEnabled(true);
                    radio2_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_6.setTag("2131558722");
            } else {
                radio2_6.setVisibility(View.GONE);
            }
            // radio3_6 reads getTicket_type_6_sub_2().
            if (!objAttendee.getTicket_type_6_sub_2().equalsIgnoreCase("N/A")) {
                radio3_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_6.setEnabled(true);
                        radio3_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_6.setEnabled(false);
                        radio3_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_6.setEnabled(true);
                    radio3_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_6.setTag("2131558723");
            } else {
                radio3_6.setVisibility(View.GONE);
            }
            // radio4_6 reads getTicket_type_6_sub_3().
            if (!objAttendee.getTicket_type_6_sub_3().equalsIgnoreCase("N/A")) {
                radio4_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_6.setEnabled(true);
                        radio4_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_6.setEnabled(false);
                        radio4_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_6.setEnabled(true);
                    radio4_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_6.setTag("2131558724");
            } else {
                radio4_6.setVisibility(View.GONE);
            }
            // radio5_6 reads getTicket_type_6_sub_4().
            if (!objAttendee.getTicket_type_6_sub_4().equalsIgnoreCase("N/A")) {
                radio5_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_6.setEnabled(true);
                        radio5_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_6.setEnabled(false);
                        radio5_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_6.setEnabled(true);
                    radio5_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_6.setTag("2131558725");
            } else {
                radio5_6.setVisibility(View.GONE);
            }
            // radio6_6 reads getTicket_type_6_sub_5().
            if (!objAttendee.getTicket_type_6_sub_5().equalsIgnoreCase("N/A")) {
                radio6_6.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_6_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_6_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_6.setEnabled(true);
                        radio6_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_6.setEnabled(false);
                        radio6_6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_6.setEnabled(true);
                    radio6_6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_6's tag is radio5_6's tag with "_6" appended.
                radio6_6.setTag("2131558725_6");
            } else {
                radio6_6.setVisibility(View.GONE);
            }
        } else {
            // An empty group 6 heading hides the heading and all six slots.
            radio1_6.setVisibility(View.GONE);
            radio2_6.setVisibility(View.GONE);
            radio3_6.setVisibility(View.GONE);
            radio4_6.setVisibility(View.GONE);
            radio5_6.setVisibility(View.GONE);
            radio6_6.setVisibility(View.GONE);
            textTicketType6.setVisibility(View.GONE);

        }
        // Group 7: textTicketType7 shows getTicket_Type_7(), and radio1_7 through radio6_7 come
        // from getTicket_type_7_sub() through getTicket_type_7_sub_5().
        if (objAttendee.getTicket_Type_7().length() > 0) {
            textTicketType7.setText(objAttendee.getTicket_Type_7());
            if (!objAttendee.getTicket_type_7_sub().equalsIgnoreCase("N/A")) {
                // The slot is made visible before its option string is split, so the visibility
                // change does not depend on parsing succeeding.
                radio1_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_7.setEnabled(true);
                        radio1_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_7.setEnabled(false);
                        radio1_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_7.setEnabled(true);
                    radio1_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_7 is checked. Group 7's tags end 728 to 732,
                // plus the "_6" form.
                radio1_7.setTag("2131558728");
            } else {
                radio1_7.setVisibility(View.GONE);
            }
            // radio2_7 reads getTicket_type_7_sub_1().
            if (!objAttendee.getTicket_type_7_sub_1().equalsIgnoreCase("N/A")) {
                radio2_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_7.setEnabled(true);
                        radio2_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_7.setEnabled(false);
                        radio2_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_7.setEnabled(true);
                    radio2_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_7.setTag("2131558729");
            } else {
                radio2_7.setVisibility(View.GONE);
            }
            // radio3_7 reads getTicket_type_7_sub_2().
            if (!objAttendee.getTicket_type_7_sub_2().equalsIgnoreCase("N/A")) {
                radio3_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_7.setEnabled(true);
                        radio3_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_7.setEnabled(false);
                        radio3_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_7.setEnabled(true);
                    radio3_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_7.setTag("2131558730");
            } else {
                radio3_7.setVisibility(View.GONE);
            }
            // radio4_7 reads getTicket_type_7_sub_3().
            if (!objAttendee.getTicket_type_7_sub_3().equalsIgnoreCase("N/A")) {
                radio4_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_7.setEnabled(true);
                        radio4_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_7.setEnabled(false);
                        radio4_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_7.setEnabled(true);
                    radio4_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_7.setTag("2131558731");
            } else {
                radio4_7.setVisibility(View.GONE);
            }
            // radio5_7 reads getTicket_type_7_sub_4().
            if (!objAttendee.getTicket_type_7_sub_4().equalsIgnoreCase("N/A")) {
                radio5_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_7.setEnabled(true);
                        radio5_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_7.setEnabled(false);
                        radio5_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_7.setEnabled(true);
                    radio5_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_7.setTag("2131558732");
            } else {
                radio5_7.setVisibility(View.GONE);
            }
            // radio6_7 reads getTicket_type_7_sub_5().
            if (!objAttendee.getTicket_type_7_sub_5().equalsIgnoreCase("N/A")) {
                radio6_7.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_7_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_7_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_7.setEnabled(true);
                        radio6_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_7.setEnabled(false);
                        radio6_7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_7.setEnabled(true);
                    radio6_7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_7's tag is radio5_7's tag with "_6" appended.
                radio6_7.setTag("2131558732_6");
            } else {
                radio6_7.setVisibility(View.GONE);
            }
        } else {
            // An empty group 7 heading hides the heading and all six slots.
            radio1_7.setVisibility(View.GONE);
            radio2_7.setVisibility(View.GONE);
            radio3_7.setVisibility(View.GONE);
            radio4_7.setVisibility(View.GONE);
            radio5_7.setVisibility(View.GONE);
            radio6_7.setVisibility(View.GONE);
            textTicketType7.setVisibility(View.GONE);

        }
        // Group 8: textTicketType8 shows getTicket_Type_8(), and radio1_8 through radio6_8 come
        // from getTicket_type_8_sub() through getTicket_type_8_sub_5().
        if (objAttendee.getTicket_Type_8().length() > 0) {
            textTicketType8.setText(objAttendee.getTicket_Type_8());
            if (!objAttendee.getTicket_type_8_sub().equalsIgnoreCase("N/A")) {
                radio1_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // A flag of "closed" or "sold out" does not disable the slot. Only the single
                    // word "disabled" does.
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_8.setEnabled(true);
                        radio1_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_8.setEnabled(false);
                        radio1_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_8.setEnabled(true);
                    radio1_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_8 is checked. Group 8's tags end 735 to 739,
                // plus the "_6" form.
                radio1_8.setTag("2131558735");
            } else {
                radio1_8.setVisibility(View.GONE);
            }
            // radio2_8 reads getTicket_type_8_sub_1().
            if (!objAttendee.getTicket_type_8_sub_1().equalsIgnoreCase("N/A")) {
                radio2_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_8.setEnabled(true);
                        radio2_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_8.setEnabled(false);
                        radio2_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_8.setEnabled(true);
                    radio2_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_8.setTag("2131558736");
            } else {
                radio2_8.setVisibility(View.GONE);
            }
            // radio3_8 reads getTicket_type_8_sub_2().
            if (!objAttendee.getTicket_type_8_sub_2().equalsIgnoreCase("N/A")) {
                radio3_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_8.setEnabled(true);
                        radio3_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_8.setEnabled(false);
                        radio3_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_8.setEnabled(true);
                    radio3_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_8.setTag("2131558737");
            } else {
                radio3_8.setVisibility(View.GONE);
            }
            // radio4_8 reads getTicket_type_8_sub_3().
            if (!objAttendee.getTicket_type_8_sub_3().equalsIgnoreCase("N/A")) {
                radio4_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_8.setEnabled(true);
                        radio4_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_8.setEnabled(false);
                        radio4_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_8.setEnabled(true);
                    radio4_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_8.setTag("2131558738");
            } else {
                radio4_8.setVisibility(View.GONE);
            }
            // radio5_8 reads getTicket_type_8_sub_4().
            if (!objAttendee.getTicket_type_8_sub_4().equalsIgnoreCase("N/A")) {
                radio5_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_8.setEnabled(true);
                        radio5_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_8.setEnabled(false);
                        radio5_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_8.setEnabled(true);
                    radio5_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_8.setTag("2131558739");
            } else {
                radio5_8.setVisibility(View.GONE);
            }
            // radio6_8 reads getTicket_type_8_sub_5().
            if (!objAttendee.getTicket_type_8_sub_5().equalsIgnoreCase("N/A")) {
                radio6_8.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_8_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_8_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_8.setEnabled(true);
                        radio6_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_8.setEnabled(false);
                        radio6_8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_8.setEnabled(true);
                    radio6_8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_8's tag is radio5_8's tag with "_6" appended.
                radio6_8.setTag("2131558739_6");
            } else {
                radio6_8.setVisibility(View.GONE);
            }
        } else {
            // An empty group 8 heading hides the heading and all six slots.
            radio1_8.setVisibility(View.GONE);
            radio2_8.setVisibility(View.GONE);
            radio3_8.setVisibility(View.GONE);
            radio4_8.setVisibility(View.GONE);
            radio5_8.setVisibility(View.GONE);
            radio6_8.setVisibility(View.GONE);
            textTicketType8.setVisibility(View.GONE);

        }
        // Group 9: textTicketType9 shows getTicket_Type_9(), and radio1_9 through radio6_9 come
        // from getTicket_type_9_sub() through getTicket_type_9_sub_5().
        if (objAttendee.getTicket_Type_9().length() > 0) {
            textTicketType9.setText(objAttendee.getTicket_Type_9());
            if (!objAttendee.getTicket_type_9_sub().equalsIgnoreCase("N/A")) {
                radio1_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_9.setEnabled(true);
                        radio1_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_9.setEnabled(false);
                        radio1_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_9.setEnabled(true);
                    radio1_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_9 is checked. Group 9's tags end 742 to 746,
                // plus the "_6" form.
                radio1_9.setTag("2131558742");
            } else {
                radio1_9.setVisibility(View.GONE);
            }
            // radio2_9 reads getTicket_type_9_sub_1().
            if (!objAttendee.getTicket_type_9_sub_1().equalsIgnoreCase("N/A")) {
                radio2_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub_1();

                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_9.setEnabled(true);
                        radio2_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_9.setEnabled(false);
                        radio2_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_9.setEnabled(true);
                    radio2_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_9.setTag("2131558743");

            } else {
                radio2_9.setVisibility(View.GONE);
            }
            // radio3_9 reads getTicket_type_9_sub_2().
            if (!objAttendee.getTicket_type_9_sub_2().equalsIgnoreCase("N/A")) {
                radio3_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_9.setEnabled(true);
                        radio3_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_9.setEnabled(false);
                        radio3_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_9.setEnabled(true);
                    radio3_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_9.setTag("2131558744");
            } else {
                radio3_9.setVisibility(View.GONE);
            }
            // radio4_9 reads getTicket_type_9_sub_3().
            if (!objAttendee.getTicket_type_9_sub_3().equalsIgnoreCase("N/A")) {
                radio4_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_9.setEnabled(true);
                        radio4_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_9.setEnabled(false);
                        radio4_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_9.setEnabled(true);
                    radio4_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_9.setTag("2131558745");
            } else {
                radio4_9.setVisibility(View.GONE);
            }
            // radio5_9 reads getTicket_type_9_sub_4().
            if (!objAttendee.getTicket_type_9_sub_4().equalsIgnoreCase("N/A")) {
                radio5_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_9.setEnabled(true);
                        radio5_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_9.setEnabled(false);
                        radio5_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_9.setEnabled(true);
                    radio5_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_9.setTag("2131558746");
            } else {
                radio5_9.setVisibility(View.GONE);
            }
            // radio6_9 reads getTicket_type_9_sub_5().
            if (!objAttendee.getTicket_type_9_sub_5().equalsIgnoreCase("N/A")) {
                radio6_9.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_9_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_9_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_9.setEnabled(true);
                        radio6_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_9.setEnabled(false);
                        radio6_9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_9.setEnabled(true);
                    radio6_9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_9's tag is radio5_9's tag with "_6" appended.
                radio6_9.setTag("2131558746_6");
            } else {
                radio6_9.setVisibility(View.GONE);
            }
        } else {
            // An empty group 9 heading hides the heading and all six slots.
            radio1_9.setVisibility(View.GONE);
            radio2_9.setVisibility(View.GONE);
            radio3_9.setVisibility(View.GONE);
            radio4_9.setVisibility(View.GONE);
            radio5_9.setVisibility(View.GONE);
            radio6_9.setVisibility(View.GONE);
            textTicketType9.setVisibility(View.GONE);

        }
        // Group 10: textTicketType10 shows getTicket_Type_10(), and radio1_10 through radio6_10
        // come from getTicket_type_10_sub() through getTicket_type_10_sub_5().
        if (objAttendee.getTicket_Type_10().length() > 0) {
            textTicketType10.setText(objAttendee.getTicket_Type_10());
            if (!objAttendee.getTicket_type_10_sub().equalsIgnoreCase("N/A")) {
                radio1_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_10.setEnabled(true);
                        radio1_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_10.setEnabled(false);
                        radio1_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_10.setEnabled(true);
                    radio1_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_10 is checked. Group 10's tags end 749 to 753,
                // plus the "_6" form.
                radio1_10.setTag("2131558749");
            } else {
                radio1_10.setVisibility(View.GONE);
            }
            // radio2_10 reads getTicket_type_10_sub_1().
            if (!objAttendee.getTicket_type_10_sub_1().equalsIgnoreCase("N/A")) {
                radio2_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_10.setEnabled(true);
                        radio2_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_10.setEnabled(false);
                        radio2_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_10.setEnabled(true);
                    radio2_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_10.setTag("2131558750");
            } else {
                radio2_10.setVisibility(View.GONE);
            }
            // radio3_10 reads getTicket_type_10_sub_2().
            if (!objAttendee.getTicket_type_10_sub_2().equalsIgnoreCase("N/A")) {
                radio3_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_10.setEnabled(true);
                        radio3_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_10.setEnabled(false);
                        radio3_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_10.setEnabled(true);
                    radio3_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_10.setTag("2131558751");
            } else {
                radio3_10.setVisibility(View.GONE);
            }
            // radio4_10 reads getTicket_type_10_sub_3().
            if (!objAttendee.getTicket_type_10_sub_3().equalsIgnoreCase("N/A")) {
                radio4_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_10.setEnabled(true);
                        radio4_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_10.setEnabled(false);
                        radio4_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_10.setEnabled(true);
                    radio4_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_10.setTag("2131558752");
            } else {
                radio4_10.setVisibility(View.GONE);
            }
            // radio5_10 reads getTicket_type_10_sub_4().
            if (!objAttendee.getTicket_type_10_sub_4().equalsIgnoreCase("N/A")) {
                radio5_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_10.setEnabled(true);
                        radio5_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_10.setEnabled(false);
                        radio5_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_10.setEnabled(true);
                    radio5_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_10.setTag("2131558753");
            } else {
                radio5_10.setVisibility(View.GONE);
            }
            // radio6_10 reads getTicket_type_10_sub_5().
            if (!objAttendee.getTicket_type_10_sub_5().equalsIgnoreCase("N/A")) {
                radio6_10.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_10_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_10_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_10.setEnabled(true);
                        radio6_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_10.setEnabled(false);
                        radio6_10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_10.setEnabled(true);
                    radio6_10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_10's tag is radio5_10's tag with "_6" appended.
                radio6_10.setTag("2131558753_6");
            } else {
                radio6_10.setVisibility(View.GONE);
            }
        } else {
            // An empty group 10 heading hides the heading and all six slots.
            radio1_10.setVisibility(View.GONE);
            radio2_10.setVisibility(View.GONE);
            radio3_10.setVisibility(View.GONE);
            radio4_10.setVisibility(View.GONE);
            radio5_10.setVisibility(View.GONE);
            radio6_10.setVisibility(View.GONE);
            textTicketType10.setVisibility(View.GONE);

        }
        // Group 11: textTicketType11 shows getTicket_Type_11(), and radio1_11 through radio6_11
        // come from getTicket_type_11_sub() through getTicket_type_11_sub_5().
        if (objAttendee.getTicket_Type_11().length() > 0) {
            textTicketType11.setText(objAttendee.getTicket_Type_11());
            if (!objAttendee.getTicket_type_11_sub().equalsIgnoreCase("N/A")) {
                radio1_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_11.setEnabled(true);
                        radio1_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_11.setEnabled(false);
                        radio1_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_11.setEnabled(true);
                    radio1_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_11 is checked. Group 11's tags end 756 to 760,
                // plus the "_6" form.
                radio1_11.setTag("2131558756");
            } else {
                radio1_11.setVisibility(View.GONE);
            }
            // radio2_11 reads getTicket_type_11_sub_1().
            if (!objAttendee.getTicket_type_11_sub_1().equalsIgnoreCase("N/A")) {
                radio2_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_11.setEnabled(true);
                        radio2_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_11.setEnabled(false);
                        radio2_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_11.setEnabled(true);
                    radio2_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_11.setTag("2131558757");
            } else {
                radio2_11.setVisibility(View.GONE);
            }
            // radio3_11 reads getTicket_type_11_sub_2().
            if (!objAttendee.getTicket_type_11_sub_2().equalsIgnoreCase("N/A")) {
                radio3_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_11.setEnabled(true);
                        radio3_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_11.setEnabled(false);
                        radio3_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_11.setEnabled(true);
                    radio3_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_11.setTag("2131558758");
            } else {
                radio3_11.setVisibility(View.GONE);
            }
            // radio4_11 reads getTicket_type_11_sub_3().
            if (!objAttendee.getTicket_type_11_sub_3().equalsIgnoreCase("N/A")) {
                radio4_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_11.setEnabled(true);
                        radio4_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_11.setEnabled(false);
                        radio4_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_11.setEnabled(true);
                    radio4_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_11.setTag("2131558759");
            } else {
                radio4_11.setVisibility(View.GONE);
            }
            // radio5_11 reads getTicket_type_11_sub_4().
            if (!objAttendee.getTicket_type_11_sub_4().equalsIgnoreCase("N/A")) {
                radio5_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_11.setEnabled(true);
                        radio5_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_11.setEnabled(false);
                        radio5_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_11.setEnabled(true);
                    radio5_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_11.setTag("2131558760");
            } else {
                radio5_11.setVisibility(View.GONE);
            }
            // radio6_11 reads getTicket_type_11_sub_5().
            if (!objAttendee.getTicket_type_11_sub_5().equalsIgnoreCase("N/A")) {
                radio6_11.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_11_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_11_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_11.setEnabled(true);
                        radio6_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_11.setEnabled(false);
                        radio6_11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_11.setEnabled(true);
                    radio6_11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_11's tag is radio5_11's tag with "_6" appended.
                radio6_11.setTag("2131558760_6");
            } else {
                radio6_11.setVisibility(View.GONE);
            }
        } else {
            // An empty group 11 heading hides the heading and all six slots.
            radio1_11.setVisibility(View.GONE);
            radio2_11.setVisibility(View.GONE);
            radio3_11.setVisibility(View.GONE);
            radio4_11.setVisibility(View.GONE);
            radio5_11.setVisibility(View.GONE);
            radio6_11.setVisibility(View.GONE);
            textTicketType11.setVisibility(View.GONE);

        }
        // Group 12: textTicketType12 shows getTicket_Type_12(), and radio1_12 through radio6_12
        // come from getTicket_type_12_sub() through getTicket_type_12_sub_5().
        if (objAttendee.getTicket_Type_12().length() > 0) {
            textTicketType12.setText(objAttendee.getTicket_Type_12());
            if (!objAttendee.getTicket_type_12_sub().equalsIgnoreCase("N/A")) {
                radio1_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_12.setEnabled(true);
                        radio1_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_12.setEnabled(false);
                        radio1_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_12.setEnabled(true);
                    radio1_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_12 is checked. Group 12's tags end 763 to 767,
                // plus the "_6" form.
                radio1_12.setTag("2131558763");
            } else {
                radio1_12.setVisibility(View.GONE);
            }
            // radio2_12 reads getTicket_type_12_sub_1().
            if (!objAttendee.getTicket_type_12_sub_1().equalsIgnoreCase("N/A")) {
                radio2_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_12.setEnabled(true);
                        radio2_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_12.setEnabled(false);
                        radio2_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_12.setEnabled(true);
                    radio2_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_12.setTag("2131558764");
            } else {
                radio2_12.setVisibility(View.GONE);
            }
            // radio3_12 reads getTicket_type_12_sub_2().
            if (!objAttendee.getTicket_type_12_sub_2().equalsIgnoreCase("N/A")) {
                radio3_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_12.setEnabled(true);
                        radio3_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_12.setEnabled(false);
                        radio3_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_12.setEnabled(true);
                    radio3_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_12.setTag("2131558765");
            } else {
                radio3_12.setVisibility(View.GONE);
            }
            // radio4_12 reads getTicket_type_12_sub_3().
            if (!objAttendee.getTicket_type_12_sub_3().equalsIgnoreCase("N/A")) {
                radio4_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_12.setEnabled(true);
                        radio4_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_12.setEnabled(false);
                        radio4_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_12.setEnabled(true);
                    radio4_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_12.setTag("2131558766");
            } else {
                radio4_12.setVisibility(View.GONE);
            }
            // radio5_12 reads getTicket_type_12_sub_4().
            if (!objAttendee.getTicket_type_12_sub_4().equalsIgnoreCase("N/A")) {
                radio5_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_12.setEnabled(true);
                        radio5_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_12.setEnabled(false);
                        radio5_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_12.setEnabled(true);
                    radio5_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_12.setTag("2131558767");
            } else {
                radio5_12.setVisibility(View.GONE);
            }
            // radio6_12 reads getTicket_type_12_sub_5().
            if (!objAttendee.getTicket_type_12_sub_5().equalsIgnoreCase("N/A")) {
                radio6_12.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_12_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_12_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_12.setEnabled(true);
                        radio6_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_12.setEnabled(false);
                        radio6_12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_12.setEnabled(true);
                    radio6_12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_12's tag is radio5_12's tag with "_6" appended.
                radio6_12.setTag("2131558767_6");
            } else {
                radio6_12.setVisibility(View.GONE);
            }
        } else {
            // An empty group 12 heading hides the heading and all six slots.
            radio1_12.setVisibility(View.GONE);
            radio2_12.setVisibility(View.GONE);
            radio3_12.setVisibility(View.GONE);
            radio4_12.setVisibility(View.GONE);
            radio5_12.setVisibility(View.GONE);
            radio6_12.setVisibility(View.GONE);
            textTicketType12.setVisibility(View.GONE);

        }
        // Group 13: textTicketType13 shows getTicket_Type_13(), and radio1_13 through radio6_13
        // come from getTicket_type_13_sub() through getTicket_type_13_sub_5().
        if (objAttendee.getTicket_Type_13().length() > 0) {
            textTicketType13.setText(objAttendee.getTicket_Type_13());
            if (!objAttendee.getTicket_type_13_sub().equalsIgnoreCase("N/A")) {
                radio1_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_13.setEnabled(true);
                        radio1_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_13.setEnabled(false);
                        radio1_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_13.setEnabled(true);
                    radio1_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_13 is checked. Group 13's tags end 770 to 774,
                // plus the "_6" form.
                radio1_13.setTag("2131558770");
            } else {
                radio1_13.setVisibility(View.GONE);
            }
            // radio2_13 reads getTicket_type_13_sub_1().
            if (!objAttendee.getTicket_type_13_sub_1().equalsIgnoreCase("N/A")) {
                radio2_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_13.setEnabled(true);
                        radio2_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_13.setEnabled(false);
                        radio2_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio2_13.setEnabled(true);
                    radio2_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_13.setTag("2131558771");
            } else {
                radio2_13.setVisibility(View.GONE);
            }
            // radio3_13 reads getTicket_type_13_sub_2().
            if (!objAttendee.getTicket_type_13_sub_2().equalsIgnoreCase("N/A")) {
                radio3_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_13.setEnabled(true);
                        radio3_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_13.setEnabled(false);
                        radio3_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio3_13.setEnabled(true);
                    radio3_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_13.setTag("2131558772");
            } else {
                radio3_13.setVisibility(View.GONE);
            }
            // radio4_13 reads getTicket_type_13_sub_3().
            if (!objAttendee.getTicket_type_13_sub_3().equalsIgnoreCase("N/A")) {
                radio4_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_13.setEnabled(true);
                        radio4_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_13.setEnabled(false);
                        radio4_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_13.setEnabled(true);
                    radio4_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_13.setTag("2131558773");
            } else {
                radio4_13.setVisibility(View.GONE);
            }
            // radio5_13 reads getTicket_type_13_sub_4().
            if (!objAttendee.getTicket_type_13_sub_4().equalsIgnoreCase("N/A")) {
                radio5_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_13.setEnabled(true);
                        radio5_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_13.setEnabled(false);
                        radio5_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_13.setEnabled(true);
                    radio5_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_13.setTag("2131558774");
            } else {
                radio5_13.setVisibility(View.GONE);
            }
            // radio6_13 reads getTicket_type_13_sub_5().
            if (!objAttendee.getTicket_type_13_sub_5().equalsIgnoreCase("N/A")) {
                radio6_13.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_13_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_13_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_13.setEnabled(true);
                        radio6_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_13.setEnabled(false);
                        radio6_13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_13.setEnabled(true);
                    radio6_13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_13's tag is radio5_13's tag with "_6" appended.
                radio6_13.setTag("2131558774_6");
            } else {
                radio6_13.setVisibility(View.GONE);
            }
        } else {
            // An empty group 13 heading hides the heading and all six slots.
            radio1_13.setVisibility(View.GONE);
            radio2_13.setVisibility(View.GONE);
            radio3_13.setVisibility(View.GONE);
            radio4_13.setVisibility(View.GONE);
            radio5_13.setVisibility(View.GONE);
            radio6_13.setVisibility(View.GONE);
            textTicketType13.setVisibility(View.GONE);

        }
        // Group 14, the last: textTicketType14 shows getTicket_Type_14(), and radio1_14 through
        // radio6_14 come from getTicket_type_14_sub() through getTicket_type_14_sub_5().
        if (objAttendee.getTicket_Type_14().length() > 0) {
            textTicketType14.setText(objAttendee.getTicket_Type_14());
            if (!objAttendee.getTicket_type_14_sub().equalsIgnoreCase("N/A")) {
                radio1_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio1_14.setEnabled(true);
                        radio1_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio1_14.setEnabled(false);
                        radio1_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio1_14.setEnabled(true);
                    radio1_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // Stored as TICKETTYPE when radio1_14 is checked. Group 14's tags end 777 to 781,
                // plus the "_6" form.
                radio1_14.setTag("2131558777");
            } else {
                radio1_14.setVisibility(View.GONE);
            }
            // radio2_14 reads getTicket_type_14_sub_1().
            if (!objAttendee.getTicket_type_14_sub_1().equalsIgnoreCase("N/A")) {
                radio2_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub_1();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio2_14.setEnabled(true);
                        radio2_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio2_14.setEnabled(false);
                        radio2_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }

                } else {
                    radio2_14.setEnabled(true);
                    radio2_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio2_14.setTag("2131558778");

            } else {
                radio2_14.setVisibility(View.GONE);
            }
            // radio3_14 reads getTicket_type_14_sub_2().
            if (!objAttendee.getTicket_type_14_sub_2().equalsIgnoreCase("N/A")) {
                radio3_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub_2();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio3_14.setEnabled(true);
                        radio3_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio3_14.setEnabled(false);
                        radio3_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }

                } else {
                    radio3_14.setEnabled(true);
                    radio3_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio3_14.setTag("2131558779");
            } else {
                radio3_14.setVisibility(View.GONE);
            }
            // radio4_14 reads getTicket_type_14_sub_3().
            if (!objAttendee.getTicket_type_14_sub_3().equalsIgnoreCase("N/A")) {
                radio4_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub_3();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio4_14.setEnabled(true);
                        radio4_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio4_14.setEnabled(false);
                        radio4_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio4_14.setEnabled(true);
                    radio4_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio4_14.setTag("2131558780");
            } else {
                radio4_14.setVisibility(View.GONE);
            }
            // radio5_14 reads getTicket_type_14_sub_4().
            if (!objAttendee.getTicket_type_14_sub_4().equalsIgnoreCase("N/A")) {
                radio5_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub_4();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio5_14.setEnabled(true);
                        radio5_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio5_14.setEnabled(false);
                        radio5_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio5_14.setEnabled(true);
                    radio5_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                radio5_14.setTag("2131558781");
            } else {
                radio5_14.setVisibility(View.GONE);
            }
            // radio6_14 reads getTicket_type_14_sub_5(), the last of the ninety option strings.
            if (!objAttendee.getTicket_type_14_sub_5().equalsIgnoreCase("N/A")) {
                radio6_14.setVisibility(View.VISIBLE);
                String CurrentString = objAttendee.getTicket_type_14_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_disable = objAttendee.getTicket_type_14_sub_5();
                String[] separated_sub_disable = CurrentString_disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !separated_sub_disable[1].equalsIgnoreCase("disabled")) {
                        radio6_14.setEnabled(true);
                        radio6_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else {
                        radio6_14.setEnabled(false);
                        radio6_14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    }
                } else {
                    radio6_14.setEnabled(true);
                    radio6_14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
                // radio6_14's tag is radio5_14's tag with "_6" appended.
                radio6_14.setTag("2131558781_6");
            } else {
                radio6_14.setVisibility(View.GONE);
            }
        } else {
            // An empty group 14 heading hides the heading and all six slots. This ends createView,
            // leaving every group either filled or hidden.
            radio1_14.setVisibility(View.GONE);
            radio2_14.setVisibility(View.GONE);
            radio3_14.setVisibility(View.GONE);
            radio4_14.setVisibility(View.GONE);
            radio5_14.setVisibility(View.GONE);
            radio6_14.setVisibility(View.GONE);
            textTicketType14.setVisibility(View.GONE);

        }

    }


    /**
     * Fetches ticket data for one user and event off the main thread, and keeps the parsed result
     * in its own fields for onPostExecute. execute() is called with no arguments, so the ids come
     * in through the constructor.
     */
    class GetAttendeeDetails extends AsyncTask<String, String, String> {
        /**
         * Stays null unless a complete row was parsed. onPostExecute draws nothing while it is
         * null.
         */
        AttendeeInfo objAttendee;
        ImageView imageHide;
        View v;
        String attendee_status;
        // The event's title, read in the background and shown on the main thread.
        String title;
        /**
         * The ids passed to the web call. They default to empty strings, but the constructor
         * always overwrites them.
         */
        String strUser = "", strEvent = "";
        Context context;

        /**
         * Called on the main thread from onCreate with the ids read from preferences.
         */
        public GetAttendeeDetails(Context context, String strUser, String strEvent) {
            this.strUser = strUser;
            this.strEvent = strEvent;
            this.context = context;

        }

        /**
         * Runs off the main thread, so it touches no views. It returns null and hands its results
         * over through objAttendee and title.
         */
        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The call's text result is kept in the activity's result_attendee field.
            result_attendee = ws.getMyEventAttendeeDetails(strUser, strEvent);
            try {
                // Logs the raw response. A Java null prints as "null" here without throwing.
                System.out.println("Userid ::" + strUser + "\nEvent Info Details in try loop ::"
                        + result_attendee);
                // A response of the literal text "null" skips parsing and leaves objAttendee null.
                // A Java null reference throws a NullPointerException here instead, which the
                // catch below handles the same way.
                if (!result_attendee.equals("null")) {

                    // The response must be a JSON array of objects. Text that is not a JSON array
                    // throws JSONException, which the catch handles.
                    JSONArray jAArray = new JSONArray(result_attendee);

                    // Each row builds a fresh AttendeeInfo and overwrites title, so after the loop
                    // only the last row is kept. An empty array leaves objAttendee null.
                    for (int i = 0; i < jAArray.length(); i++) {

                        JSONObject json_sadata = jAArray.getJSONObject(i);
                        objAttendee = new AttendeeInfo();
                        // Every key read here is required: JSONObject.getString throws when a key
                        // is absent, ending the loop at that point with nothing drawn.
                        objAttendee.setTicket_Type(json_sadata.getString("ticket_type"));
                        // Heading keys ticket_type and ticket_type_1 through ticket_type_14 feed
                        // the fifteen group headings. An empty value hides that group in
                        // createView.
                        objAttendee.setTicket_Type_1(json_sadata.getString("ticket_type_1"));
                        objAttendee.setTicket_Type_2(json_sadata.getString("ticket_type_2"));
                        objAttendee.setTicket_Type_3(json_sadata.getString("ticket_type_3"));
                        objAttendee.setTicket_Type_4(json_sadata.getString("ticket_type_4"));
                        objAttendee.setTicket_Type_5(json_sadata.getString("ticket_type_5"));
                        objAttendee.setTicket_Type_6(json_sadata.getString("ticket_type_6"));
                        objAttendee.setTicket_Type_7(json_sadata.getString("ticket_type_7"));
                        objAttendee.setTicket_Type_8(json_sadata.getString("ticket_type_8"));
                        objAttendee.setTicket_Type_9(json_sadata.getString("ticket_type_9"));
                        objAttendee.setTicket_Type_10(json_sadata.getString("ticket_type_10"));
                        objAttendee.setTicket_Type_11(json_sadata.getString("ticket_type_11"));
                        objAttendee.setTicket_Type_12(json_sadata.getString("ticket_type_12"));
                        objAttendee.setTicket_Type_13(json_sadata.getString("ticket_type_13"));
                        objAttendee.setTicket_Type_14(json_sadata.getString("ticket_type_14"));

                        //Ticket type Subs
                        objAttendee.setTicket_type_sub(json_sadata.getString("ticket_type_sub"));
                        // Option keys are ticket_type_sub and ticket_type_sub_1 through _5 for
                        // group 0, and ticket_type_N_sub and ticket_type_N_sub_1 through _5 for
                        // group N: six per group, ninety in all. Each value is the raw
                        // "amount@@@name" string, optionally followed by "!!!flag", that
                        // createView splits.
                        objAttendee.setTicket_type_sub_1(json_sadata.getString("ticket_type_sub_1"));
                        objAttendee.setTicket_type_sub_2(json_sadata.getString("ticket_type_sub_2"));
                        objAttendee.setTicket_type_sub_3(json_sadata.getString("ticket_type_sub_3"));
                        objAttendee.setTicket_type_sub_4(json_sadata.getString("ticket_type_sub_4"));
                        objAttendee.setTicket_type_sub_5(json_sadata.getString("ticket_type_sub_5"));
                        // Group 1's six option keys. The digit after ticket_type_ is the group,
                        // and the trailing digit is the slot minus one.
                        objAttendee.setTicket_type_1_sub(json_sadata.getString("ticket_type_1_sub"));
                        objAttendee.setTicket_type_1_sub_1(json_sadata.getString("ticket_type_1_sub_1"));
                        objAttendee.setTicket_type_1_sub_2(json_sadata.getString("ticket_type_1_sub_2"));
                        objAttendee.setTicket_type_1_sub_3(json_sadata.getString("ticket_type_1_sub_3"));
                        objAttendee.setTicket_type_1_sub_4(json_sadata.getString("ticket_type_1_sub_4"));
                        objAttendee.setTicket_type_1_sub_5(json_sadata.getString("ticket_type_1_sub_5"));
                        objAttendee.setTicket_type_2_sub(json_sadata.getString("ticket_type_2_sub"));
                        objAttendee.setTicket_type_2_sub_1(json_sadata.getString("ticket_type_2_sub_1"));
                        objAttendee.setTicket_type_2_sub_2(json_sadata.getString("ticket_type_2_sub_2"));
                        objAttendee.setTicket_type_2_sub_3(json_sadata.getString("ticket_type_2_sub_3"));
                        objAttendee.setTicket_type_2_sub_4(json_sadata.getString("ticket_type_2_sub_4"));
                        objAttendee.setTicket_type_2_sub_5(json_sadata.getString("ticket_type_2_sub_5"));
                        objAttendee.setTicket_type_3_sub(json_sadata.getString("ticket_type_3_sub"));
                        objAttendee.setTicket_type_3_sub_1(json_sadata.getString("ticket_type_3_sub_1"));
                        objAttendee.setTicket_type_3_sub_2(json_sadata.getString("ticket_type_3_sub_2"));
                        objAttendee.setTicket_type_3_sub_3(json_sadata.getString("ticket_type_3_sub_3"));
                        objAttendee.setTicket_type_3_sub_4(json_sadata.getString("ticket_type_3_sub_4"));
                        objAttendee.setTicket_type_3_sub_5(json_sadata.getString("ticket_type_3_sub_5"));
                        objAttendee.setTicket_type_4_sub(json_sadata.getString("ticket_type_4_sub"));
                        objAttendee.setTicket_type_4_sub_1(json_sadata.getString("ticket_type_4_sub_1"));
                        objAttendee.setTicket_type_4_sub_2(json_sadata.getString("ticket_type_4_sub_2"));
                        objAttendee.setTicket_type_4_sub_3(json_sadata.getString("ticket_type_4_sub_3"));
                        objAttendee.setTicket_type_4_sub_4(json_sadata.getString("ticket_type_4_sub_4"));
                        objAttendee.setTicket_type_4_sub_5(json_sadata.getString("ticket_type_4_sub_5"));
                        objAttendee.setTicket_type_5_sub(json_sadata.getString("ticket_type_5_sub"));
                        objAttendee.setTicket_type_5_sub_1(json_sadata.getString("ticket_type_5_sub_1"));
                        objAttendee.setTicket_type_5_sub_2(json_sadata.getString("ticket_type_5_sub_2"));
                        objAttendee.setTicket_type_5_sub_3(json_sadata.getString("ticket_type_5_sub_3"));
                        objAttendee.setTicket_type_5_sub_4(json_sadata.getString("ticket_type_5_sub_4"));
                        objAttendee.setTicket_type_5_sub_5(json_sadata.getString("ticket_type_5_sub_5"));
                        objAttendee.setTicket_type_6_sub(json_sadata.getString("ticket_type_6_sub"));
                        objAttendee.setTicket_type_6_sub_1(json_sadata.getString("ticket_type_6_sub_1"));
                        objAttendee.setTicket_type_6_sub_2(json_sadata.getString("ticket_type_6_sub_2"));
                        objAttendee.setTicket_type_6_sub_3(json_sadata.getString("ticket_type_6_sub_3"));
                        objAttendee.setTicket_type_6_sub_4(json_sadata.getString("ticket_type_6_sub_4"));
                        objAttendee.setTicket_type_6_sub_5(json_sadata.getString("ticket_type_6_sub_5"));
                        objAttendee.setTicket_type_7_sub(json_sadata.getString("ticket_type_7_sub"));
                        objAttendee.setTicket_type_7_sub_1(json_sadata.getString("ticket_type_7_sub_1"));
                        objAttendee.setTicket_type_7_sub_2(json_sadata.getString("ticket_type_7_sub_2"));
                        objAttendee.setTicket_type_7_sub_3(json_sadata.getString("ticket_type_7_sub_3"));
                        objAttendee.setTicket_type_7_sub_4(json_sadata.getString("ticket_type_7_sub_4"));
                        objAttendee.setTicket_type_7_sub_5(json_sadata.getString("ticket_type_7_sub_5"));
                        objAttendee.setTicket_type_8_sub(json_sadata.getString("ticket_type_8_sub"));
                        objAttendee.setTicket_type_8_sub_1(json_sadata.getString("ticket_type_8_sub_1"));
                        objAttendee.setTicket_type_8_sub_2(json_sadata.getString("ticket_type_8_sub_2"));
                        objAttendee.setTicket_type_8_sub_3(json_sadata.getString("ticket_type_8_sub_3"));
                        objAttendee.setTicket_type_8_sub_4(json_sadata.getString("ticket_type_8_sub_4"));
                        objAttendee.setTicket_type_8_sub_5(json_sadata.getString("ticket_type_8_sub_5"));
                        objAttendee.setTicket_type_9_sub(json_sadata.getString("ticket_type_9_sub"));
                        objAttendee.setTicket_type_9_sub_1(json_sadata.getString("ticket_type_9_sub_1"));
                        objAttendee.setTicket_type_9_sub_2(json_sadata.getString("ticket_type_9_sub_2"));
                        objAttendee.setTicket_type_9_sub_3(json_sadata.getString("ticket_type_9_sub_3"));
                        objAttendee.setTicket_type_9_sub_4(json_sadata.getString("ticket_type_9_sub_4"));
                        objAttendee.setTicket_type_9_sub_5(json_sadata.getString("ticket_type_9_sub_5"));
                        objAttendee.setTicket_type_10_sub(json_sadata.getString("ticket_type_10_sub"));
                        objAttendee.setTicket_type_10_sub_1(json_sadata.getString("ticket_type_10_sub_1"));
                        objAttendee.setTicket_type_10_sub_2(json_sadata.getString("ticket_type_10_sub_2"));
                        objAttendee.setTicket_type_10_sub_3(json_sadata.getString("ticket_type_10_sub_3"));
                        objAttendee.setTicket_type_10_sub_4(json_sadata.getString("ticket_type_10_sub_4"));
                        objAttendee.setTicket_type_10_sub_5(json_sadata.getString("ticket_type_10_sub_5"));
                        objAttendee.setTicket_type_11_sub(json_sadata.getString("ticket_type_11_sub"));
                        objAttendee.setTicket_type_11_sub_1(json_sadata.getString("ticket_type_11_sub_1"));
                        objAttendee.setTicket_type_11_sub_2(json_sadata.getString("ticket_type_11_sub_2"));
                        objAttendee.setTicket_type_11_sub_3(json_sadata.getString("ticket_type_11_sub_3"));
                        objAttendee.setTicket_type_11_sub_4(json_sadata.getString("ticket_type_11_sub_4"));
                        objAttendee.setTicket_type_11_sub_5(json_sadata.getString("ticket_type_11_sub_5"));
                        objAttendee.setTicket_type_12_sub(json_sadata.getString("ticket_type_12_sub"));
                        objAttendee.setTicket_type_12_sub_1(json_sadata.getString("ticket_type_12_sub_1"));
                        objAttendee.setTicket_type_12_sub_2(json_sadata.getString("ticket_type_12_sub_2"));
                        objAttendee.setTicket_type_12_sub_3(json_sadata.getString("ticket_type_12_sub_3"));
                        objAttendee.setTicket_type_12_sub_4(json_sadata.getString("ticket_type_12_sub_4"));
                        objAttendee.setTicket_type_12_sub_5(json_sadata.getString("ticket_type_12_sub_5"));
                        objAttendee.setTicket_type_13_sub(json_sadata.getString("ticket_type_13_sub"));
                        objAttendee.setTicket_type_13_sub_1(json_sadata.getString("ticket_type_13_sub_1"));
                        objAttendee.setTicket_type_13_sub_2(json_sadata.getString("ticket_type_13_sub_2"));
                        objAttendee.setTicket_type_13_sub_3(json_sadata.getString("ticket_type_13_sub_3"));
                        objAttendee.setTicket_type_13_sub_4(json_sadata.getString("ticket_type_13_sub_4"));
                        objAttendee.setTicket_type_13_sub_5(json_sadata.getString("ticket_type_13_sub_5"));
                        objAttendee.setTicket_type_14_sub(json_sadata.getString("ticket_type_14_sub"));
                        objAttendee.setTicket_type_14_sub_1(json_sadata.getString("ticket_type_14_sub_1"));
                        objAttendee.setTicket_type_14_sub_2(json_sadata.getString("ticket_type_14_sub_2"));
                        objAttendee.setTicket_type_14_sub_3(json_sadata.getString("ticket_type_14_sub_3"));
                        objAttendee.setTicket_type_14_sub_4(json_sadata.getString("ticket_type_14_sub_4"));
                        objAttendee.setTicket_type_14_sub_5(json_sadata.getString("ticket_type_14_sub_5"));
                        // The last row's Title becomes the screen title in onPostExecute.
                        title = json_sadata.getString("Title");
                        // Each parsed row is logged in full.
                        Log.e("Response: ", "> " + json_sadata);
                    }

                }

            } catch (Exception e) {

                // Any failure, from the response check to a missing key, ends up here and is only
                // printed.
                System.out.println("Exception e" + e.getMessage());
                // A half-filled objAttendee is dropped, so nothing is drawn.
                objAttendee = null;
            }
            // onPostExecute receives this null as file_url and works from the task's fields
            // instead.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground has finished, so views may be changed here.
         */
        @Override
        protected void onPostExecute(String file_url)
        {
            // A null objAttendee leaves the placeholder title and all ninety slots hidden.
            if (objAttendee != null)
            {
                // title comes from the same row as objAttendee, the last one parsed.
                EventTitle.setText(title);
                // createView runs here on the main thread, outside the try block of
                // doInBackground, and fills the headings and option slots from the parsed row.
                createView(objAttendee, v);
            }

        }

    }

}
