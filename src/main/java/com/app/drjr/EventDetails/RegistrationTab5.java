/*
 * Shows one event's ticket types and their priced sub-tickets for the current user, and hides
 * every row it has no data for. onCreateView inflates the layout and binds fifteen ticket-type
 * groups into fields, each with a header and six sub-ticket rows, plus one last-date line. It then
 * reads the user and event ids from the "Preference" store and starts GetAttendeeDetails. That
 * task fetches and parses the JSON on a worker thread into an AttendeeInfo. Its onPostExecute,
 * back on the main thread, passes the record to createRegistrationView, which writes or hides each
 * bound row. The bound view fields are the state these steps share.
 */
package com.app.drjr.EventDetails;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.Entities.Contact;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call to onCreateView inflates a fresh layout, reassigns every view field below and starts a
 * new GetAttendeeDetails task, so each showing of the fragment sends its own request.
 * createRegistrationView writes to whatever views the fields point at when it runs, which is the
 * layout from the latest onCreateView call.
 */
public class RegistrationTab5 extends Fragment {

    ArrayList<Contact> contactList;
    /**
     * Holds the raw text returned by the registration-details request. doInBackground writes it on
     * the worker thread, compares it with the literal text "null" and then parses it as a JSON
     * array. It keeps the last response until the next request replaces it.
     */
    String result_attendee;
    /**
     * The first group uses textTicketType as its header and textSub plus textSub_1 to textSub_5 as
     * its rows. Group N uses textTicketTypeN and textSubN plus textSubN_1 to textSubN_5.
     * textTicketLast is the single last-date line. The number after "textSub" picks the group and
     * the number after the underscore picks the slot, following the getter and JSON key names:
     * ticket_type_3_sub_2 ends up in textSub3_2. All of these are bound in onCreateView and
     * written only in createRegistrationView.
     */
    TextView textSub, textSub_1, textSub_2, textSub_3, textSub_4, textSub_5, textTicketType, textTicketLast, textTicketType1, textTicketType2, textTicketType3, textTicketType4, textTicketType5,
            textTicketType6, textTicketType7, textTicketType8, textTicketType9, textTicketType10, textTicketType11, textTicketType12, textTicketType13, textTicketType14, textSub1, textSub1_1, textSub1_2, textSub1_3, textSub1_4, textSub1_5,
            textSub2, textSub2_1, textSub2_2, textSub2_3, textSub2_4, textSub2_5, textSub3, textSub3_1, textSub3_2, textSub3_3, textSub3_4, textSub3_5, textSub4, textSub4_1, textSub4_2, textSub4_3, textSub4_4, textSub4_5,
            textSub5, textSub5_1, textSub5_2, textSub5_3, textSub5_4, textSub5_5, textSub6, textSub6_1, textSub6_2, textSub6_3, textSub6_4, textSub6_5, textSub7, textSub7_1, textSub7_2, textSub7_3, textSub7_4, textSub7_5,
            textSub8, textSub8_1, textSub8_2, textSub8_3, textSub8_4, textSub8_5, textSub9, textSub9_1, textSub9_2, textSub9_3, textSub9_4, textSub9_5, textSub10, textSub10_1, textSub10_2, textSub10_3, textSub10_4, textSub10_5,
            textSub11, textSub11_1, textSub11_2, textSub11_3, textSub11_4, textSub11_5, textSub12, textSub12_1, textSub12_2, textSub12_3, textSub12_4, textSub12_5, textSub13, textSub13_1, textSub13_2, textSub13_3, textSub13_4, textSub13_5,
            textSub14, textSub14_1, textSub14_2, textSub14_3, textSub14_4, textSub14_5;
    TextView empty_text;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The layout event_ticket must define every id looked up below.
        // findViewById returns null for an id it lacks, and the first setText or setVisibility on
        // that field in createRegistrationView would then throw a NullPointerException.
        View v = inflater.inflate(R.layout.event_ticket, container, false);
        empty_text = v.findViewById(R.id.textEmpty);
        // The ids are read here on the main thread before the task starts, so the task gets plain
        // strings and never touches the preference store. A missing USERID or EVENTID key yields
        // an empty string, which is passed to the request unchanged.
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE);
        String userid = sharedpreferences.getString("USERID", "");
        String eventid = sharedpreferences.getString("EVENTID", "");
        // This line gets text only when the first group's ticket type is non-empty. In every other
        // case it keeps what the layout defines, because the first group's else branch hides its
        // header and rows but leaves this line alone.
        textTicketLast = v.findViewById(R.id.textTicketLast);
        // These are the fifteen group headers. createRegistrationView sets each one to its
        // ticket-type text when that text is non-empty, and sets it GONE otherwise. A header's
        // text is never parsed, unlike the sub-ticket rows.
        textTicketType = v.findViewById(R.id.textTicketType);
        textTicketType1 = v.findViewById(R.id.textTicketType1);
        textTicketType2 = v.findViewById(R.id.textTicketType2);
        textTicketType3 = v.findViewById(R.id.textTicketType3);
        textTicketType4 = v.findViewById(R.id.textTicketType4);
        textTicketType5 = v.findViewById(R.id.textTicketType5);
        textTicketType6 = v.findViewById(R.id.textTicketType6);
        textTicketType7 = v.findViewById(R.id.textTicketType7);
        textTicketType8 = v.findViewById(R.id.textTicketType8);
        textTicketType9 = v.findViewById(R.id.textTicketType9);
        textTicketType10 = v.findViewById(R.id.textTicketType10);
        textTicketType11 = v.findViewById(R.id.textTicketType11);
        textTicketType12 = v.findViewById(R.id.textTicketType12);
        textTicketType13 = v.findViewById(R.id.textTicketType13);
        textTicketType14 = v.findViewById(R.id.textTicketType14);
        // These are the sub-ticket rows of the first group: textSub is the base slot and textSub_1
        // to textSub_5 are the numbered ones. Each row is fed by the AttendeeInfo getter with the
        // same suffix, which doInBackground filled from the JSON key of the same shape. For
        // example, ticket_type_sub_3 ends up in textSub_3.
        textSub = (TextView) v.findViewById(R.id.textSub);
        textSub_1 = (TextView) v.findViewById(R.id.textSub_1);
        textSub_2 = (TextView) v.findViewById(R.id.textSub_2);
        textSub_3 = (TextView) v.findViewById(R.id.textSub_3);
        textSub_4 = (TextView) v.findViewById(R.id.textSub_4);
        textSub_5 = (TextView) v.findViewById(R.id.textSub_5);
        // These are the rows of group 1, and the blocks after it repeat the same six-row pattern
        // for groups 2 to 14. Adding or removing a slot needs a field here and a getter and setter
        // on AttendeeInfo. It also needs a getString key in doInBackground and a branch in
        // createRegistrationView, because each of these is written out per slot with no loop.
        textSub1 = (TextView) v.findViewById(R.id.textSub1);
        textSub1_1 = (TextView) v.findViewById(R.id.textSub1_1);
        textSub1_2 = (TextView) v.findViewById(R.id.textSub1_2);
        textSub1_3 = (TextView) v.findViewById(R.id.textSub1_3);
        textSub1_4 = (TextView) v.findViewById(R.id.textSub1_4);
        textSub1_5 = (TextView) v.findViewById(R.id.textSub1_5);
        textSub2 = (TextView) v.findViewById(R.id.textSub2);
        textSub2_1 = (TextView) v.findViewById(R.id.textSub2_1);
        textSub2_2 = (TextView) v.findViewById(R.id.textSub2_2);
        textSub2_3 = (TextView) v.findViewById(R.id.textSub2_3);
        textSub2_4 = (TextView) v.findViewById(R.id.textSub2_4);
        textSub2_5 = (TextView) v.findViewById(R.id.textSub2_5);
        textSub3 = (TextView) v.findViewById(R.id.textSub3);
        textSub3_1 = (TextView) v.findViewById(R.id.textSub3_1);
        textSub3_2 = (TextView) v.findViewById(R.id.textSub3_2);
        textSub3_3 = (TextView) v.findViewById(R.id.textSub3_3);
        textSub3_4 = (TextView) v.findViewById(R.id.textSub3_4);
        textSub3_5 = (TextView) v.findViewById(R.id.textSub3_5);
        textSub4 = (TextView) v.findViewById(R.id.textSub4);
        textSub4_1 = (TextView) v.findViewById(R.id.textSub4_1);
        textSub4_2 = (TextView) v.findViewById(R.id.textSub4_2);
        textSub4_3 = (TextView) v.findViewById(R.id.textSub4_3);
        textSub4_4 = (TextView) v.findViewById(R.id.textSub4_4);
        textSub4_5 = (TextView) v.findViewById(R.id.textSub4_5);
        textSub5 = (TextView) v.findViewById(R.id.textSub5);
        textSub5_1 = (TextView) v.findViewById(R.id.textSub5_1);
        textSub5_2 = (TextView) v.findViewById(R.id.textSub5_2);
        textSub5_3 = (TextView) v.findViewById(R.id.textSub5_3);
        textSub5_4 = (TextView) v.findViewById(R.id.textSub5_4);
        textSub5_5 = (TextView) v.findViewById(R.id.textSub5_5);
        textSub6 = (TextView) v.findViewById(R.id.textSub6);
        textSub6_1 = (TextView) v.findViewById(R.id.textSub6_1);
        textSub6_2 = (TextView) v.findViewById(R.id.textSub6_2);
        textSub6_3 = (TextView) v.findViewById(R.id.textSub6_3);
        textSub6_4 = (TextView) v.findViewById(R.id.textSub6_4);
        textSub6_5 = (TextView) v.findViewById(R.id.textSub6_5);
        textSub7 = (TextView) v.findViewById(R.id.textSub7);
        textSub7_1 = (TextView) v.findViewById(R.id.textSub7_1);
        textSub7_2 = (TextView) v.findViewById(R.id.textSub7_2);
        textSub7_3 = (TextView) v.findViewById(R.id.textSub7_3);
        textSub7_4 = (TextView) v.findViewById(R.id.textSub7_4);
        textSub7_5 = (TextView) v.findViewById(R.id.textSub7_5);
        textSub8 = (TextView) v.findViewById(R.id.textSub8);
        textSub8_1 = (TextView) v.findViewById(R.id.textSub8_1);
        textSub8_2 = (TextView) v.findViewById(R.id.textSub8_2);
        textSub8_3 = (TextView) v.findViewById(R.id.textSub8_3);
        textSub8_4 = (TextView) v.findViewById(R.id.textSub8_4);
        textSub8_5 = (TextView) v.findViewById(R.id.textSub8_5);
        textSub9 = (TextView) v.findViewById(R.id.textSub9);
        textSub9_1 = (TextView) v.findViewById(R.id.textSub9_1);
        textSub9_2 = (TextView) v.findViewById(R.id.textSub9_2);
        textSub9_3 = (TextView) v.findViewById(R.id.textSub9_3);
        textSub9_4 = (TextView) v.findViewById(R.id.textSub9_4);
        textSub9_5 = (TextView) v.findViewById(R.id.textSub9_5);
        textSub10 = (TextView) v.findViewById(R.id.textSub10);
        textSub10_1 = (TextView) v.findViewById(R.id.textSub10_1);
        textSub10_2 = (TextView) v.findViewById(R.id.textSub10_2);
        textSub10_3 = (TextView) v.findViewById(R.id.textSub10_3);
        textSub10_4 = (TextView) v.findViewById(R.id.textSub10_4);
        textSub10_5 = (TextView) v.findViewById(R.id.textSub10_5);
        textSub11 = (TextView) v.findViewById(R.id.textSub11);
        textSub11_1 = (TextView) v.findViewById(R.id.textSub11_1);
        textSub11_2 = (TextView) v.findViewById(R.id.textSub11_2);
        textSub11_3 = (TextView) v.findViewById(R.id.textSub11_3);
        textSub11_4 = (TextView) v.findViewById(R.id.textSub11_4);
        textSub11_5 = (TextView) v.findViewById(R.id.textSub11_5);
        textSub12 = (TextView) v.findViewById(R.id.textSub12);
        textSub12_1 = (TextView) v.findViewById(R.id.textSub12_1);
        textSub12_2 = (TextView) v.findViewById(R.id.textSub12_2);
        textSub12_3 = (TextView) v.findViewById(R.id.textSub12_3);
        textSub12_4 = (TextView) v.findViewById(R.id.textSub12_4);
        textSub12_5 = (TextView) v.findViewById(R.id.textSub12_5);
        textSub13 = (TextView) v.findViewById(R.id.textSub13);
        textSub13_1 = (TextView) v.findViewById(R.id.textSub13_1);
        textSub13_2 = (TextView) v.findViewById(R.id.textSub13_2);
        textSub13_3 = (TextView) v.findViewById(R.id.textSub13_3);
        textSub13_4 = (TextView) v.findViewById(R.id.textSub13_4);
        textSub13_5 = (TextView) v.findViewById(R.id.textSub13_5);
        // Group 14 is the last group bound here. doInBackground reads no keys past
        // ticket_type_14_sub_5, and createRegistrationView has no branch after group 14 either.
        textSub14 = (TextView) v.findViewById(R.id.textSub14);
        textSub14_1 = (TextView) v.findViewById(R.id.textSub14_1);
        textSub14_2 = (TextView) v.findViewById(R.id.textSub14_2);
        textSub14_3 = (TextView) v.findViewById(R.id.textSub14_3);
        textSub14_4 = (TextView) v.findViewById(R.id.textSub14_4);
        textSub14_5 = (TextView) v.findViewById(R.id.textSub14_5);

        // The context is the hosting activity, taken while the fragment is attached. The two ids
        // read above are copied into the task by its constructor, so a later change to the
        // preference store does not affect this request.
        GetAttendeeDetails objTask = new GetAttendeeDetails(getActivity(), userid, eventid);
        // execute is called with no arguments, and doInBackground uses the ids given to the
        // constructor instead of its varargs. onPostExecute is posted to the main thread, which is
        // still busy running this method. So it cannot draw before every field above is bound and
        // the view has been returned.
        objTask.execute();
        // The view goes back to the framework before any data has arrived. Until onPostExecute
        // runs, every row shows the text and visibility given by the layout. If the request or the
        // parse fails, that layout state is what stays on screen.
        return v;
    }

    // Each sub-ticket value is split on "@@@" (price first, then name) and on "!!!" (trailing status).
    public void createRegistrationView(AttendeeInfo objAttendee, View v) {

        // A non-empty ticket-type text switches the first group on. The length test counts any
        // character, even a lone space, as present. An empty text takes this group's else branch,
        // which hides the header and all six rows. Each group below is tested on its own, so an
        // empty group between two filled ones hides only its own rows.
        if (objAttendee.getTicket_Type().length() > 0) {
            // The header shows the ticket-type text exactly as received, with no trimming, case
            // change or "N/A" check.
            textTicketType.setText(objAttendee.getTicket_Type());
            // The last-date line is written only from inside the first group. An event whose first
            // ticket type is empty never gets this text, whatever the later groups hold. The date
            // text is appended unchanged after the fixed label.
            textTicketLast.setText("Last date for registration: " + objAttendee.getTvTicketDetail());
            // "N/A", compared without regard to case, marks a sub-ticket slot as unused and hides
            // its view. Any other value must hold price@@@name, optionally followed by
            // !!!status, or the indexing below throws.
            if (!objAttendee.getTicket_type_sub().equalsIgnoreCase("N/A")) {
                // The same getter feeds both this split and the "!!!" split below. This split
                // keeps everything after "@@@", including any status suffix. That is why the usual
                // branch takes only its element 0, the price, from it.
                String CurrentString = objAttendee.getTicket_type_sub();
                // Neither "@@@" nor "!!!" contains a regular-expression metacharacter, so split
                // matches both literally. Worked example: "750@@@VIP!!!disabled" gives ["750",
                // "VIP!!!disabled"] here, and element 0, "750", becomes the price shown in the
                // row.
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub();
                // Cutting at "!!!" separates the price@@@name part from the status. For
                // "750@@@VIP!!!disabled" this gives ["750@@@VIP", "disabled"]. split with no limit
                // drops trailing empty strings. A value made of nothing but "!!!" therefore yields
                // an empty array, and the next line throws ArrayIndexOutOfBoundsException when it
                // reads element 0.
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                // This second "@@@" split works on the text before "!!!", so the name it yields
                // has no status suffix. For "750@@@VIP!!!disabled" it gives ["750", "VIP"], and
                // the row reads "VIP (INR 750)". Any text after a second "@@@", as in
                // "750@@@VIP@@@x", lands in element 2 and is not shown.
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                // This test is true for any value that does not begin with "!!!", with one
                // exception. An empty value gives [""] from "".split("!!!"), so it takes the else
                // branch. There "".split("@@@") also returns [""], and reading element 1 throws.
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // Index 1 exists only when the value has a non-empty part after "!!!". A value
                    // with nothing after it has no status and is written like an enabled one.
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        // The row text is the name followed by the price inside " (INR ...)". The
                        // price is copied as text and never parsed as a number. So "0" shows as
                        // "(INR 0)", "1,500" keeps its comma, and an empty price from "@@@Gold"
                        // gives "Gold (INR )".
                        textSub.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    // This branch is reached only when the value starts with "!!!". Name and price
                    // then come from the whole-value split, so the leading "!!!" stays on the
                    // price. For example, "!!!5@@@Gold" splits into ["!!!5", "Gold"] and the row
                    // reads "Gold (INR !!!5)". If no "@@@" follows the leading "!!!", element 1 is
                    // missing and this line throws.
                    textSub.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                // GONE removes the row from the layout as well as from view, so the rows under it
                // move up to close the gap. Only "N/A" in some letter case lands here. " N/A" with
                // a leading space goes through the parsing above instead and throws there for lack
                // of "@@@".
                textSub.setVisibility(View.GONE);
            }
            // Each later slot repeats the same steps on its own value. A value without "@@@" throws
            // at the slot where it appears, and the slots after it are then left unset.
            if (!objAttendee.getTicket_type_sub_1().equalsIgnoreCase("N/A")) {
                // This is slot 1 of the first group. Worked example: "1200@@@Student" has no
                // "!!!", so the status split yields one element and the length test below is true.
                // The row reads "Student (INR 1200)".
                String CurrentString = objAttendee.getTicket_type_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    // The status test ignores case, so "Disabled" and "DISABLED" match as well as
                    // "disabled". Only element 1 is compared. "300@@@A!!!disabled!!!x" splits into
                    // ["300@@@A", "disabled", "x"], and element 1 is the one checked.
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                // Hiding goes one way only. Nothing in this method sets a row back to VISIBLE, so
                // a row is shown only when the layout makes it visible to begin with.
                textSub_1.setVisibility(View.GONE);
            }
            // This is slot 2 of the first group. The "N/A" test runs before any parsing and
            // ignores case, so "n/a" and "N/a" also hide the row without being split.
            if (!objAttendee.getTicket_type_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub_2.setVisibility(View.GONE);
            }
            // Slot 3, worked example: "99@@@Early bird" gives price "99" and name "Early bird".
            // Spaces are kept wherever they stand, so "99 @@@ Early" splits into ["99 ", " Early"]
            // and shows " Early (INR 99 )".
            if (!objAttendee.getTicket_type_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub_3.setVisibility(View.GONE);
            }
            // Slot 4 declares its own CurrentString and arrays inside its if block, like every
            // other slot. Nothing parsed for one row can carry over into the next.
            if (!objAttendee.getTicket_type_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub_4.setVisibility(View.GONE);
            }
            // Slot 5 is the last slot of the first group. After it the method goes on to group 1
            // whatever happened to these six rows. A header can stay visible with all six rows
            // hidden when each slot holds "N/A".
            if (!objAttendee.getTicket_type_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub_5.setVisibility(View.GONE);
            }
        } else {
            // The first ticket type is empty here, so the header and all six rows are hidden and
            // their sub values are never read. A malformed sub value in this group cannot throw on
            // this path. textTicketLast keeps whatever the layout gives it.
            textTicketType.setVisibility(View.GONE);
            textSub.setVisibility(View.GONE);
            textSub_1.setVisibility(View.GONE);
            textSub_2.setVisibility(View.GONE);
            textSub_3.setVisibility(View.GONE);
            textSub_4.setVisibility(View.GONE);
            textSub_5.setVisibility(View.GONE);

        }

        // Group 1 follows the same steps as the first group with one difference: it has no
        // last-date line to write. That line is set only inside the first group's branch.
        if (objAttendee.getTicket_Type_1().length() > 0) {
            textTicketType1.setText(objAttendee.getTicket_Type_1());
            // Worked example for group 1's base slot: "2500@@@Couple!!!open" splits at "!!!" into
            // ["2500@@@Couple", "open"]. Element 1 is not "disabled", so the row reads "Couple
            // (INR 2500)". Any status word other than "disabled" takes the same path as having no
            // status.
            if (!objAttendee.getTicket_type_1_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1.setVisibility(View.GONE);
            }
            // Getter names for groups 1 to 14 put the group number before "sub", as in
            // getTicket_type_1_sub_1, while the first group's have none, as in
            // getTicket_type_sub_1. The JSON keys follow the same shape, so this slot comes from
            // ticket_type_1_sub_1.
            if (!objAttendee.getTicket_type_1_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1_1.setVisibility(View.GONE);
            }
            // Example: "499.50@@@Day pass" shows "Day pass (INR 499.50)". The decimal point and
            // every digit are kept exactly as received.
            if (!objAttendee.getTicket_type_1_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1_2.setVisibility(View.GONE);
            }
            // A value with an empty name throws here: "200@@@" has no "!!!", and the name split
            // drops the trailing empty string and returns ["200"]. separated_sub_name then has
            // length 1, and reading element 1 throws ArrayIndexOutOfBoundsException.
            if (!objAttendee.getTicket_type_1_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1_3.setVisibility(View.GONE);
            }
            // The "N/A" marker must be the whole value. "N/A!!!disabled" is not equal to "N/A", so
            // it is parsed. Its part before "!!!" is "N/A", which has no "@@@", so the name split
            // returns ["N/A"] and reading element 1 throws.
            if (!objAttendee.getTicket_type_1_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1_4.setVisibility(View.GONE);
            }
            // The "!!!" part must come after the name. In "5!!!x@@@Gold", cutting at "!!!" leaves
            // only "5" as the price@@@name part. The name split then yields ["5"] and reading
            // element 1 throws, even though the whole value does contain "@@@".
            if (!objAttendee.getTicket_type_1_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_1_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_1_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub1_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub1_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub1_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub1_5.setVisibility(View.GONE);
            }
        } else {
            // Group 1's header is empty, so its six rows are hidden even if their sub values hold
            // valid price@@@name text. The sub values matter only when the header text is
            // non-empty.
            textSub1.setVisibility(View.GONE);
            textSub1_1.setVisibility(View.GONE);
            textSub1_2.setVisibility(View.GONE);
            textSub1_3.setVisibility(View.GONE);
            textSub1_4.setVisibility(View.GONE);
            textSub1_5.setVisibility(View.GONE);
            textTicketType1.setVisibility(View.GONE);
        }
        // Groups are tested one by one, so gaps are allowed. If ticket_type_2 is empty while
        // groups 1 and 3 have text, only group 2's header and six rows disappear, and group 3 is
        // still filled from its own getters.
        if (objAttendee.getTicket_Type_2().length() > 0) {
            textTicketType2.setText(objAttendee.getTicket_Type_2());
            // The order inside a value is fixed: price first, name second. A value written
            // name-first, such as "Gold@@@500", is not rejected. It shows as "500 (INR Gold)".
            if (!objAttendee.getTicket_type_2_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2.setVisibility(View.GONE);
            }
            // The status must be exactly "disabled", ignoring case. In "1000@@@Family!!!disabled "
            // the trailing space stays in element 1, so the comparison fails. The same happens
            // with "!!! disabled", where the leading space stays in element 1.
            if (!objAttendee.getTicket_type_2_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2_1.setVisibility(View.GONE);
            }
            // Example with more than one "!!!": "10@@@A!!!B!!!disabled" splits into ["10@@@A",
            // "B", "disabled"]. Only element 1, "B", is checked as the status, so "disabled" in
            // element 2 is not seen. The row reads "A (INR 10)".
            if (!objAttendee.getTicket_type_2_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2_2.setVisibility(View.GONE);
            }
            // A value of just "@@@" has no "!!!", so the status split returns ["@@@"] and the
            // empty-prefix test is false. "@@@".split("@@@") contains only empty strings, so split
            // returns an empty array, and reading element 1 of it throws.
            if (!objAttendee.getTicket_type_2_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2_3.setVisibility(View.GONE);
            }
            // The name goes into the row unchanged. A name that already has brackets, as in
            // "150@@@Lunch (veg)", shows "Lunch (veg) (INR 150)" with two bracket pairs.
            if (!objAttendee.getTicket_type_2_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2_4.setVisibility(View.GONE);
            }
            // "@@@" is matched from the left, so a run of four at signs splits after the first
            // three. "100@@@@Gold" gives ["100", "@Gold"], and the row reads "@Gold (INR 100)".
            if (!objAttendee.getTicket_type_2_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_2_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_2_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub2_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub2_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub2_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub2_5.setVisibility(View.GONE);
            }
        } else {
            // Here the rows are hidden before the header, while the first group hides its header
            // first. The order has no effect, since each of the seven calls only marks one view
            // GONE and none of them reads another view.
            textSub2.setVisibility(View.GONE);
            textSub2_1.setVisibility(View.GONE);
            textSub2_2.setVisibility(View.GONE);
            textSub2_3.setVisibility(View.GONE);
            textSub2_4.setVisibility(View.GONE);
            textSub2_5.setVisibility(View.GONE);
            textTicketType2.setVisibility(View.GONE);

        }
        // Headers are not checked for the "N/A" marker. A ticket_type_3 of "N/A" is non-empty, so
        // the header shows the text "N/A" and the six rows are processed as usual.
        if (objAttendee.getTicket_Type_3().length() > 0) {
            // The header is written before any row is parsed. If a row in this group throws, the
            // header keeps its new text, while this group's later rows and all later groups stay
            // as the layout left them.
            textTicketType3.setText(objAttendee.getTicket_Type_3());
            // Four exclamation marks split after the first three. "100@@@A!!!!disabled" cuts into
            // ["100@@@A", "!disabled"], and "!disabled" does not equal "disabled".
            if (!objAttendee.getTicket_type_3_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3.setVisibility(View.GONE);
            }
            // Example: "0@@@Free entry" shows "Free entry (INR 0)". A zero price gets no special
            // treatment and looks like any other row.
            if (!objAttendee.getTicket_type_3_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3_1.setVisibility(View.GONE);
            }
            // Example where both splits agree: "75@@@Tee!!!x" gives ["75", "Tee!!!x"] from the
            // whole value and ["75", "Tee"] from the part before "!!!". Element 0 is "75" in both.
            // That agreement is why the price can be taken from the whole-value split while the
            // name comes from the trimmed one.
            if (!objAttendee.getTicket_type_3_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3_2.setVisibility(View.GONE);
            }
            // The empty-prefix test is true only for a zero-length string. A single space before
            // "!!!", as in " !!!x", counts as content and takes the usual branch. There "
            // ".split("@@@") returns [" "], and reading element 1 throws.
            if (!objAttendee.getTicket_type_3_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3_3.setVisibility(View.GONE);
            }
            // Names outside ASCII pass through unchanged: "800@@@Café" shows "Café (INR 800)".
            // split and equalsIgnoreCase work on whole Java strings, so accented letters need no
            // extra handling here.
            if (!objAttendee.getTicket_type_3_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3_4.setVisibility(View.GONE);
            }
            // This is group 3's last slot. Like most slots, it changes only the row's text or
            // visibility. The single other view property set in this method is setEnabled(true),
            // in group 4's slot 2.
            if (!objAttendee.getTicket_type_3_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_3_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_3_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub3_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub3_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub3_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub3_5.setVisibility(View.GONE);
            }
        } else {
            // Group 3 is hidden as a block. The sub getters are not called on this path, so group
            // 3's sub values may hold any text, even text that would throw if it were parsed.
            textSub3.setVisibility(View.GONE);
            textSub3_1.setVisibility(View.GONE);
            textSub3_2.setVisibility(View.GONE);
            textSub3_3.setVisibility(View.GONE);
            textSub3_4.setVisibility(View.GONE);
            textSub3_5.setVisibility(View.GONE);
            textTicketType3.setVisibility(View.GONE);

        }
        // Group 4 has one extra step over the other groups: its slot 2 also calls setEnabled in
        // the leading-"!!!" branch. The other five slots of this group follow the first group's
        // steps unchanged.
        if (objAttendee.getTicket_Type_4().length() > 0) {
            textTicketType4.setText(objAttendee.getTicket_Type_4());
            // Example: "1500@@@Delegate" has no status and gives "Delegate (INR 1500)". A currency
            // sign typed into the price, as in "₹1500", would appear inside the brackets next to
            // "INR", because the price is not parsed.
            if (!objAttendee.getTicket_type_4_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4.setVisibility(View.GONE);
            }
            // Example with status text after the name: "90@@@Kit!!!sold out" gives ["90@@@Kit",
            // "sold out"]. "sold out" is not "disabled", so the row reads "Kit (INR 90)".
            if (!objAttendee.getTicket_type_4_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub4_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4_1.setVisibility(View.GONE);
            }
            // Slot 2 parses its value the same way as every other slot. Its one difference is the
            // setEnabled call in the leading-"!!!" branch below.
            if (!objAttendee.getTicket_type_4_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    // setEnabled(true) runs only in this slot's leading-"!!!" branch, before the
                    // text is written. It is the only setEnabled call in the method, so the other
                    // rows keep whatever enabled state the layout gives them. If the next line
                    // throws, this row has already been marked enabled.
                    textSub4_2.setEnabled(true);
                    // Example: "!!!40@@@Pass" splits at "@@@" into ["!!!40", "Pass"], so this row
                    // becomes enabled and reads "Pass (INR !!!40)".
                    textSub4_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4_2.setVisibility(View.GONE);
            }
            // Example: "2000@@@Gala dinner" shows "Gala dinner (INR 2000)". The row text replaces
            // any text the layout set; it is not appended to it.
            if (!objAttendee.getTicket_type_4_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub4_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4_3.setVisibility(View.GONE);
            }
            // Slot 4, example of the hide marker in another case: "N/a" equals "N/A" when case is
            // ignored, so the row is hidden before any split runs.
            if (!objAttendee.getTicket_type_4_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub4_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4_4.setVisibility(View.GONE);
            }
            // Slot 5 is read even when every earlier slot of group 4 held "N/A". The slots do not
            // depend on one another, only on the group's header being non-empty.
            if (!objAttendee.getTicket_type_4_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_4_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_4_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub4_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub4_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub4_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub4_5.setVisibility(View.GONE);
            }
        } else {
            // Group 4 is hidden as a block. The setEnabled call of slot 2 is not reached on this
            // path, so textSub4_2 keeps the enabled state the layout gives it.
            textSub4.setVisibility(View.GONE);
            textSub4_1.setVisibility(View.GONE);
            textSub4_2.setVisibility(View.GONE);
            textSub4_3.setVisibility(View.GONE);
            textSub4_4.setVisibility(View.GONE);
            textSub4_5.setVisibility(View.GONE);
            textTicketType4.setVisibility(View.GONE);

        }
        // Groups 5 to 14 repeat group 1's steps exactly. Only the getters, such as
        // getTicket_type_5_sub_N, and the target fields, textSub5 to textSub5_5, change with the
        // group number.
        if (objAttendee.getTicket_Type_5().length() > 0) {
            textTicketType5.setText(objAttendee.getTicket_Type_5());
            // Negative or signed prices are shown as typed: "-50@@@Discount" gives "Discount (INR
            // -50)", since nothing checks the price range or sign.
            if (!objAttendee.getTicket_type_5_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_5_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5_1.setVisibility(View.GONE);
            }
            // Duplicate values are not merged. If two slots of this group both hold
            // "400@@@Standard", two identical rows reading "Standard (INR 400)" are shown.
            if (!objAttendee.getTicket_type_5_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_5_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5_3.setVisibility(View.GONE);
            }
            // The status is looked for only after "!!!". A name that is itself "disabled", as in
            // "5@@@disabled", has no "!!!", so the status split has one element and the row reads
            // "disabled (INR 5)".
            if (!objAttendee.getTicket_type_5_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_5_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_5_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_5_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub5_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub5_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub5_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub5_5.setVisibility(View.GONE);
            }
        } else {
            // The header text is empty, so all seven views of group 5 are hidden. The sub values
            // for this group are not read.
            textSub5.setVisibility(View.GONE);
            textSub5_1.setVisibility(View.GONE);
            textSub5_2.setVisibility(View.GONE);
            textSub5_3.setVisibility(View.GONE);
            textSub5_4.setVisibility(View.GONE);
            textSub5_5.setVisibility(View.GONE);
            textTicketType5.setVisibility(View.GONE);

        }

        // If all fifteen headers are empty, every header and all 90 rows end up GONE. Only views
        // this method does not touch, such as textTicketLast, are left as the layout sets them.
        if (objAttendee.getTicket_Type_6().length() > 0) {
            textTicketType6.setText(objAttendee.getTicket_Type_6());
            // Group 6 uses the same parsing as the first group: getTicket_type_6_sub feeds
            // textSub6, and getTicket_type_6_sub_N feeds textSub6_N for N from 1 to 5.
            if (!objAttendee.getTicket_type_6_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_6_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6_1.setVisibility(View.GONE);
            }
            // Each slot calls its getter three times: once for the "N/A" test and once for each of
            // the two splits of the whole value. The third split works on the part already cut out
            // by the "!!!" split.
            if (!objAttendee.getTicket_type_6_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_6_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6_3.setVisibility(View.GONE);
            }
            // In the leading-"!!!" branch, the name can carry a later status:
            // "!!!5@@@Gold!!!disabled" splits at "@@@" into ["!!!5", "Gold!!!disabled"]. The row
            // reads "Gold!!!disabled (INR !!!5)".
            if (!objAttendee.getTicket_type_6_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_6_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_6_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_6_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub6_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub6_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub6_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub6_5.setVisibility(View.GONE);
            }
        } else {
            // Group 6 is hidden here without reading any of its six sub values.
            textSub6.setVisibility(View.GONE);
            textSub6_1.setVisibility(View.GONE);
            textSub6_2.setVisibility(View.GONE);
            textSub6_3.setVisibility(View.GONE);
            textSub6_4.setVisibility(View.GONE);
            textSub6_5.setVisibility(View.GONE);
            textTicketType6.setVisibility(View.GONE);

        }
        // Group 7 reads ticket_type_7 through getTicket_Type_7 for its header. Its slots come from
        // the ticket_type_7_sub keys and go to textSub7 to textSub7_5.
        if (objAttendee.getTicket_Type_7().length() > 0) {
            textTicketType7.setText(objAttendee.getTicket_Type_7());
            // Example: "120@@@Parking!!!open" gives price "120" from the whole-value split and
            // name "Parking" from the part before "!!!". The row reads "Parking (INR 120)".
            if (!objAttendee.getTicket_type_7_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_7_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7_1.setVisibility(View.GONE);
            }
            // Extra "@@@" segments before the status are dropped. "1@@@A@@@B!!!x" gives
            // ["1@@@A@@@B", "x"] at "!!!", and then ["1", "A", "B"] for the name split, so the row
            // reads "A (INR 1)".
            if (!objAttendee.getTicket_type_7_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_7_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7_3.setVisibility(View.GONE);
            }
            // Example: "60@@@Shuttle" shows "Shuttle (INR 60)". The same text can appear in
            // several groups, and each group writes only its own row.
            if (!objAttendee.getTicket_type_7_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_7_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_7_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_7_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub7_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub7_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub7_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub7_5.setVisibility(View.GONE);
            }
        } else {
            // Group 7 is hidden here; its header text was empty, so none of its sub values are
            // read.
            textSub7.setVisibility(View.GONE);
            textSub7_1.setVisibility(View.GONE);
            textSub7_2.setVisibility(View.GONE);
            textSub7_3.setVisibility(View.GONE);
            textSub7_4.setVisibility(View.GONE);
            textSub7_5.setVisibility(View.GONE);
            textTicketType7.setVisibility(View.GONE);

        }
        // Group 8 is filled only from getTicket_Type_8 and the getTicket_type_8_sub getters, which
        // doInBackground set from keys of the same shape.
        if (objAttendee.getTicket_Type_8().length() > 0) {
            textTicketType8.setText(objAttendee.getTicket_Type_8());
            // Example: "250@@@Guest!!!" ends with "!!!" and nothing after it. split drops the
            // trailing empty string, leaving ["250@@@Guest"], and the row reads "Guest (INR 250)".
            if (!objAttendee.getTicket_type_8_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_8_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8_1.setVisibility(View.GONE);
            }
            // Example: "10000@@@Sponsor" shows "Sponsor (INR 10000)". The price text has no length
            // limit, and no digit grouping is added.
            if (!objAttendee.getTicket_type_8_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_8_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8_3.setVisibility(View.GONE);
            }
            // Example: "75@@@Tee" in slot 4 and "N/A" in slot 5 show one row and hide the other.
            // Each slot's result depends only on its own value.
            if (!objAttendee.getTicket_type_8_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_8_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_8_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_8_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub8_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub8_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub8_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub8_5.setVisibility(View.GONE);
            }
        } else {
            // Group 8 is hidden here as a block; its sub values are not read on this path.
            textSub8.setVisibility(View.GONE);
            textSub8_1.setVisibility(View.GONE);
            textSub8_2.setVisibility(View.GONE);
            textSub8_3.setVisibility(View.GONE);
            textSub8_4.setVisibility(View.GONE);
            textSub8_5.setVisibility(View.GONE);
            textTicketType8.setVisibility(View.GONE);

        }

        // Group 9 follows the same steps as group 1, with getTicket_Type_9 as its header text and
        // textSub9 to textSub9_5 as its rows.
        if (objAttendee.getTicket_Type_9().length() > 0) {
            textTicketType9.setText(objAttendee.getTicket_Type_9());
            // Example: "330@@@Combo!!!DISABLED" splits into ["330@@@Combo", "DISABLED"]. The
            // status check ignores case and sees element 1 as the status "disabled".
            if (!objAttendee.getTicket_type_9_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_9_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9_1.setVisibility(View.GONE);
            }
            // Example: "45@@@Snack" shows "Snack (INR 45)". This slot is written before slots 3 to
            // 5 of this group, so a throw here leaves those three at their layout state.
            if (!objAttendee.getTicket_type_9_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_9_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9_3.setVisibility(View.GONE);
            }
            // Example: "@@@Gold" with an empty price splits into ["", "Gold"], because a non-empty
            // separator at the very start still produces a leading empty string. The row reads
            // "Gold (INR )".
            if (!objAttendee.getTicket_type_9_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_9_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_9_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_9_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub9_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub9_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub9_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub9_5.setVisibility(View.GONE);
            }
        } else {
            // Group 9 is hidden here as a block; none of its sub values are read.
            textSub9.setVisibility(View.GONE);
            textSub9_1.setVisibility(View.GONE);
            textSub9_2.setVisibility(View.GONE);
            textSub9_3.setVisibility(View.GONE);
            textSub9_4.setVisibility(View.GONE);
            textSub9_5.setVisibility(View.GONE);
            textTicketType9.setVisibility(View.GONE);

        }
        // Group 10's header text comes from ticket_type_10, and its rows come from the
        // ticket_type_10_sub keys through the matching getters.
        if (objAttendee.getTicket_Type_10().length() > 0) {
            textTicketType10.setText(objAttendee.getTicket_Type_10());
            // Example: "600@@@Premium" shows "Premium (INR 600)". Nothing here checks that a price
            // is a number, so "six hundred@@@Premium" would show "Premium (INR six hundred)".
            if (!objAttendee.getTicket_type_10_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_10_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10_1.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_10_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10_2.setVisibility(View.GONE);
            }
            // Example: "20@@@Badge!!!x!!!y" splits at "!!!" into ["20@@@Badge", "x", "y"]. Only
            // "x" is checked as the status, and the row reads "Badge (INR 20)".
            if (!objAttendee.getTicket_type_10_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10_3.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_10_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_10_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_10_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_10_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub10_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub10_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub10_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub10_5.setVisibility(View.GONE);
            }
        } else {
            // Group 10 is hidden here as a block; its sub values are not read.
            textSub10.setVisibility(View.GONE);
            textSub10_1.setVisibility(View.GONE);
            textSub10_2.setVisibility(View.GONE);
            textSub10_3.setVisibility(View.GONE);
            textSub10_4.setVisibility(View.GONE);
            textSub10_5.setVisibility(View.GONE);
            textTicketType10.setVisibility(View.GONE);

        }
        // Group 11 is filled from getTicket_Type_11 and the getTicket_type_11_sub getters into
        // textTicketType11 and textSub11 to textSub11_5.
        if (objAttendee.getTicket_Type_11().length() > 0) {
            textTicketType11.setText(objAttendee.getTicket_Type_11());
            // Example: "180@@@Tour (A)" shows "Tour (A) (INR 180)". Bracket characters in the name
            // are not treated as separators.
            if (!objAttendee.getTicket_type_11_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_11_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11_1.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_11_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11_2.setVisibility(View.GONE);
            }
            // Example: "35@@@Map@Guide" shows "Map@Guide (INR 35)". A single "@" is not a
            // separator; only three in a row are.
            if (!objAttendee.getTicket_type_11_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11_3.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_11_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_11_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_11_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_11_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub11_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub11_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub11_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub11_5.setVisibility(View.GONE);
            }
        } else {
            // Group 11 is hidden here as a block; its sub values are not read.
            textSub11.setVisibility(View.GONE);
            textSub11_1.setVisibility(View.GONE);
            textSub11_2.setVisibility(View.GONE);
            textSub11_3.setVisibility(View.GONE);
            textSub11_4.setVisibility(View.GONE);
            textSub11_5.setVisibility(View.GONE);
            textTicketType11.setVisibility(View.GONE);

        }
        // Group 12 uses getTicket_Type_12 for its header and the getTicket_type_12_sub getters for
        // textSub12 to textSub12_5.
        if (objAttendee.getTicket_Type_12().length() > 0) {
            textTicketType12.setText(objAttendee.getTicket_Type_12());
            // Example: "95@@@Pass!!!disabled" splits into ["95@@@Pass", "disabled"], and element 1
            // matches the status word. The name for the row comes from ["95", "Pass"].
            if (!objAttendee.getTicket_type_12_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_12_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12_1.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_12_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12_2.setVisibility(View.GONE);
            }
            // Example: "5@@@ " with a single-space name keeps that space as element 1, since split
            // drops only trailing empty strings and a space is not empty. The row reads "  (INR
            // 5)".
            if (!objAttendee.getTicket_type_12_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12_3.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_12_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_12_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_12_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_12_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub12_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub12_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub12_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub12_5.setVisibility(View.GONE);
            }
        } else {
            // Group 12 is hidden here as a block; its sub values are not read.
            textSub12.setVisibility(View.GONE);
            textSub12_1.setVisibility(View.GONE);
            textSub12_2.setVisibility(View.GONE);
            textSub12_3.setVisibility(View.GONE);
            textSub12_4.setVisibility(View.GONE);
            textSub12_5.setVisibility(View.GONE);
            textTicketType12.setVisibility(View.GONE);

        }
        // Group 13 reads ticket_type_13 for its header text and the ticket_type_13_sub keys for
        // textSub13 to textSub13_5.
        if (objAttendee.getTicket_Type_13().length() > 0) {
            textTicketType13.setText(objAttendee.getTicket_Type_13());
            // Example: "1100@@@Team of 4" shows "Team of 4 (INR 1100)". Digits inside the name are
            // left as part of the name.
            if (!objAttendee.getTicket_type_13_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_13_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13_1.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_13_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13_2.setVisibility(View.GONE);
            }
            // Example: "n/A" matches "N/A" when case is ignored, so this row is hidden, while "NA"
            // without the slash is parsed and throws for lack of "@@@".
            if (!objAttendee.getTicket_type_13_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13_3.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_13_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13_4.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_13_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_13_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_13_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub13_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub13_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub13_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub13_5.setVisibility(View.GONE);
            }
        } else {
            // Group 13 is hidden here as a block; its sub values are not read.
            textSub13.setVisibility(View.GONE);
            textSub13_1.setVisibility(View.GONE);
            textSub13_2.setVisibility(View.GONE);
            textSub13_3.setVisibility(View.GONE);
            textSub13_4.setVisibility(View.GONE);
            textSub13_5.setVisibility(View.GONE);
            textTicketType13.setVisibility(View.GONE);

        }
        // Group 14 is the last group the method handles. Once it is processed, the method returns,
        // leaving every row either written, hidden or unchanged.
        if (objAttendee.getTicket_Type_14().length() > 0) {
            textTicketType14.setText(objAttendee.getTicket_Type_14());
            // Example: "2750@@@Full access" shows "Full access (INR 2750)". It comes from the key
            // ticket_type_14_sub and goes to textSub14.
            if (!objAttendee.getTicket_type_14_sub().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_14_sub_1().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub_1();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub_1();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14_1.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14_1.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14_1.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_14_sub_2().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub_2();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub_2();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14_2.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14_2.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14_2.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_14_sub_3().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub_3();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub_3();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14_3.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14_3.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14_3.setVisibility(View.GONE);
            }
            if (!objAttendee.getTicket_type_14_sub_4().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub_4();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub_4();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14_4.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14_4.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14_4.setVisibility(View.GONE);
            }
            // Slot 5 of group 14 is the final row written. Reaching it means every earlier
            // non-"N/A" value in a non-empty group parsed without throwing.
            if (!objAttendee.getTicket_type_14_sub_5().equalsIgnoreCase("N/A")) {
                String CurrentString = objAttendee.getTicket_type_14_sub_5();
                String[] separated_sub = CurrentString.split("@@@");
                String CurrentString_sub_Disable = objAttendee.getTicket_type_14_sub_5();
                String[] separated_sub_disable = CurrentString_sub_Disable.split("!!!");
                String CurrentString_sub_name = separated_sub_disable[0];
                String[] separated_sub_name = CurrentString_sub_name.split("@@@");
                if (!separated_sub_disable[0].equalsIgnoreCase("")) {
                    if (separated_sub_disable.length < 2 || !(separated_sub_disable[1]).equalsIgnoreCase("disabled")) {
                        textSub14_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                    } else
                        textSub14_5.setText(separated_sub_name[1] + " (INR " + separated_sub[0] + ")");
                } else {
                    textSub14_5.setText(separated_sub[1] + " (INR " + separated_sub[0] + ")");
                }
            } else {
                textSub14_5.setVisibility(View.GONE);
            }
        } else {
            // Group 14 is hidden here as a block; its sub values are not read.
            textSub14.setVisibility(View.GONE);
            textSub14_1.setVisibility(View.GONE);
            textSub14_2.setVisibility(View.GONE);
            textSub14_3.setVisibility(View.GONE);
            textSub14_4.setVisibility(View.GONE);
            textSub14_5.setVisibility(View.GONE);
            textTicketType14.setVisibility(View.GONE);

        }

    }

    /**
     * Runs the registration-details request and the JSON parse off the main thread, then hands the
     * parsed record back through the objAttendee field. onCreateView makes a new instance for each
     * request, since an AsyncTask instance can be executed only once.
     */
    class GetAttendeeDetails extends AsyncTask<String, String, String> {

        String strUser = "", strEvent = "";
        Context context;
        ImageView imageHide;
        View v;
        String attendee_status;
        /**
         * Written on the worker thread in doInBackground and read on the main thread in
         * onPostExecute. AsyncTask runs the two in that order, so the read sees the last value
         * written. It stays null when the response is the text "null" or an empty array, and it is
         * set to null when parsing fails.
         */
        AttendeeInfo objAttendee;

        /**
         * The constructor only stores the ids and the context. The request starts when execute is
         * called, and these fields are not changed afterwards.
         */
        public GetAttendeeDetails(Context context, String strUser, String strEvent) {
            this.strUser = strUser;
            this.strEvent = strEvent;
            this.context = context;

        }

        /**
         * Runs on a worker thread, so it touches no views. It only fetches, parses and stores into
         * fields. The ids come from the constructor, not from args.
         */
        @Override
        protected String doInBackground(String... args) {

            // A new webservice helper is made for each request. The call below sits before the try
            // block, so anything it throws is not handled by the catch that follows.
            webservice ws = new webservice();
            // The response is stored in the fragment's result_attendee field rather than a local
            // variable, so it stays on the fragment after this task ends.
            result_attendee = ws.getEventRegistrationDetails(strUser, strEvent);

            try {
                System.out.println("Userid ::" + strUser + "\nEvent Info Details in try loop ::" + result_attendee);
                // The literal text "null" means no data: parsing is skipped, objAttendee stays
                // null and nothing is drawn. A Java null result makes equals throw
                // NullPointerException, which the catch below turns into the same empty outcome.
                if (!result_attendee.equals("null")) {

                    // The response must be a top-level JSON array. An object or any malformed text
                    // throws JSONException, which lands in the catch below with nothing drawn.
                    JSONArray jAArray = new JSONArray(result_attendee);
                    // Each element is parsed into the same field, so when the array holds several
                    // elements only the last one reaches the screen. With "[]" the loop body never
                    // runs and objAttendee stays null. A failure on a later element clears the
                    // record even if earlier ones parsed.
                    for (int i = 0; i < jAArray.length(); i++) {
                        // getJSONObject throws if an element is not an object, for example a bare
                        // string or number, and control then goes to the catch.
                        JSONObject json_sadata = jAArray.getJSONObject(i);
                        // The object is assigned before any field is read. If a getString call
                        // below throws, the catch drops the partly filled object.
                        objAttendee = new AttendeeInfo();

                        // getString throws JSONException when a key is missing, so each element
                        // must carry all 106 keys read here: 15 ticket_type keys, 90 sub keys and
                        // last_date. A value that is not a string, such as a number, is returned
                        // in its text form.
                        objAttendee.setTicket_Type(json_sadata.getString("ticket_type"));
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

                        // Sub keys name the group first and the slot second. The first group uses
                        // ticket_type_sub and ticket_type_sub_N, and group G uses
                        // ticket_type_G_sub and ticket_type_G_sub_N. These strings are stored as
                        // received; the "@@@" and "!!!" parsing happens later in
                        // createRegistrationView.
                        objAttendee.setTicket_type_sub(json_sadata.getString("ticket_type_sub"));
                        objAttendee.setTicket_type_sub_1(json_sadata.getString("ticket_type_sub_1"));
                        objAttendee.setTicket_type_sub_2(json_sadata.getString("ticket_type_sub_2"));
                        objAttendee.setTicket_type_sub_3(json_sadata.getString("ticket_type_sub_3"));
                        objAttendee.setTicket_type_sub_4(json_sadata.getString("ticket_type_sub_4"));
                        objAttendee.setTicket_type_sub_5(json_sadata.getString("ticket_type_sub_5"));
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
                        // last_date is stored through setTvTicketDetail, and
                        // createRegistrationView reads it back through getTvTicketDetail for
                        // textTicketLast. The setter name does not match the key, so searching for
                        // last_date will not find where it is shown.
                        objAttendee.setTvTicketDetail(json_sadata.getString("last_date"));


                        // Logs each parsed object at error level under the tag "Response: " after
                        // all its fields have been read. An element that throws partway through is
                        // therefore never logged.
                        Log.e("Response: ", "> " + json_sadata);


                    }
                }
            } catch (Exception e) {
                // Every failure in the request or the parsing ends here with only a console line.
                // A half-filled objAttendee is dropped, so onPostExecute draws nothing.
                System.out.println("Exception e" + e.getMessage());
                objAttendee = null;

            }
            // The String result is null on every path. onPostExecute does not use its parameter;
            // it reads objAttendee instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // null means no usable record, and the views then keep the state the layout gave them
            // in onCreateView.
            if (objAttendee != null) {

                // Runs on the main thread, where view writes must happen. Nothing here catches an
                // exception thrown by createRegistrationView, such as one for a sub value without
                // "@@@", so it propagates out of onPostExecute. Rows written before the throw keep
                // their new text.
                createRegistrationView(objAttendee, v);
            }
        }
    }
}
