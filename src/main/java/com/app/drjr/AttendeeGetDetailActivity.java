/*
 * Collects an attendee's registration details for an event and submits them. onCreate reads user,
 * event, ticket and accommodation values from the "Preference" store, starts a background load of
 * the ticket title and category, and for a "Paid" category fetches and shows the price breakdown.
 * On Next, the form values are saved back to the store and sent either as a free registration,
 * which opens the subscribed-events screen on success, or as a paid temporary registration, which
 * stores the returned order number and amount and opens AttendeeGetPayment. The inner tasks read
 * and write the activity's fields and views, and a category reported by the server can replace the
 * stored one and trigger the price fetch again.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.SubscribedEvent.SubscribedActivity;
import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendeeGetDetailActivity extends AppCompatActivity {
    private String[] arraySpinner;
    ImageView imagePrevious,imageNext;
    /**
     * userid, eventid, ticket_type and the accommodation values are read once in onCreate, the
     * med_* values are refreshed on each Next click, and ticket_category starts from the store but
     * can be replaced by GetAttendeeGetDetails.
     */
    String result_attendeedetail,userid,eventid,ticket_type,med_text,med_membership,med_accomdation,med_presentation,ticket_category,accommodation_details,accommodation_amount;
    TextView TicketValue,ConValue,AdminValue,EventTitle,OtherDetails,OtherValue;
    EditText EditMedNo,EditMemberShipNo,EditAmount,EditDetails;
    Spinner EditPresentation;
    View layout_price,layout_con,layout_admin,layout_other;
    RadioButton radio1,radio2;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendee_getdetail);
        
        // Every key is read from the one "Preference" file shared with the other screens, and a
        // missing key reads as "", which the checks below treat as "not set".
        final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);

        userid = sharedpreferences.getString("USERID", "");
        eventid = sharedpreferences.getString("EVENTID", "");

        ticket_type = sharedpreferences.getString("TICKETTYPE", "");
        accommodation_details = sharedpreferences.getString("ACCDETAILS", "");
        accommodation_amount = sharedpreferences.getString("ACCAMOUNT", "");

        layout_price=findViewById(R.id.linearStart);
        layout_con=findViewById(R.id.linearCon);
        layout_admin=findViewById(R.id.linearAdmin);
        layout_other=findViewById(R.id.linearOther);

        EventTitle=(TextView) findViewById(R.id.EventTitle);
        EditMedNo=(EditText) findViewById(R.id.MedNo);
        EditMemberShipNo=(EditText) findViewById(R.id.MemberShipNo);
        EditPresentation=(Spinner) findViewById(R.id.spinner2);

        TicketValue=(TextView) findViewById(R.id.TicketValue);
        ConValue=(TextView) findViewById(R.id.ConValue);
        AdminValue=(TextView) findViewById(R.id.AdminValue);

        OtherDetails=(TextView) findViewById(R.id.OtherDetails);
        OtherValue=(TextView) findViewById(R.id.OtherValue);

        radio1=(RadioButton) findViewById(R.id.AccYes);
        radio2=(RadioButton) findViewById(R.id.AccNo);

        String txt1 = "Name / Medical Council No / Email Id / Phone Number";
        String txt2 = "<font color='#EE0000'>*</font>";
        // Html.fromHtml renders the appended font tag, so the hint ends in a red asterisk marking
        // the field as mandatory.
        EditMedNo.setHint(Html.fromHtml(txt1 + " " + txt2));

        // The chosen label itself, for example "Oral", is what gets saved and sent as the
        // presentation value.
        arraySpinner = new String[] {
                "None","Oral","Poster"
        };

        Spinner s = (Spinner) findViewById(R.id.spinner2);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, arraySpinner);
        s.setAdapter(adapter);

        // The load starts before ticket_category is read at the later line, but its onPostExecute
        // runs on the main thread after onCreate returns, so createView always compares against
        // the stored category.
        GetAttendeeGetDetails objRegisterAt = new GetAttendeeGetDetails(this,userid,eventid);
        objRegisterAt.execute();

        imagePrevious=(ImageView) findViewById(R.id.myImageView);
        imagePrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        imageNext=(ImageView) findViewById(R.id.imageNext);



        ticket_category = sharedpreferences.getString("TICKETMAINTYPE", "");

        // This first decision uses the stored category and may run again from createView when the
        // server reports a different one.
        showTicketCategory();

        imageNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                med_text = EditMedNo.getText().toString();
                med_membership = EditMemberShipNo.getText().toString();
                med_presentation = EditPresentation.getSelectedItem().toString();


                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("MEDICALCOUNCILNO", med_text);
                editor.putString("MEMBERSHIPNUMBER", med_membership);
                editor.putString("MEMBERSHIPPRESENTATION", med_presentation);

                // If neither radio button is checked, med_accomdation keeps the value from an
                // earlier click, or null before any, and that value is stored and sent.
                if (radio1.isChecked() == true) {
                    med_accomdation = "Yes";
                } else if (radio2.isChecked() == true) {
                    med_accomdation = "No";
                }

                editor.putString("MEMBERSHIPACCOMDATION", med_accomdation);
                // commit writes synchronously, so the values are in the store before either task
                // starts and before the payment screen reads them.
                editor.commit();


                // Only the first field is required; membership number may be empty and is sent as
                // "".
                if(!med_text.equalsIgnoreCase(""))
                {
                    // The comparison ignores case; any other category, including "", takes the
                    // free registration path.
                    if(ticket_category.equalsIgnoreCase("Paid"))
                    {
                        // The paid path also sends the accommodation details and amount read from
                        // the store in onCreate.
                        CreateTicketRegisterAdd objRegisterAdd=new CreateTicketRegisterAdd(med_text,med_membership,med_presentation,userid,eventid,ticket_type,med_accomdation,accommodation_details,accommodation_amount);
                        objRegisterAdd.execute();
                    }
                    else
                    {
                        CreateTicketRegister objRegister=new CreateTicketRegister(med_text,med_membership,med_presentation,userid,eventid,ticket_type,med_accomdation);
                        objRegister.execute();
                    }

                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Please enter mandatory fields", Toast.LENGTH_LONG).show();
                }

            }
        });

    }



    /**
     * For "Paid" the price rows are made visible by getTicketDetails once the amounts arrive; for
     * any other category all four price rows are hidden.
     */
    void showTicketCategory() {
        if(ticket_category.equalsIgnoreCase("Paid"))
        {

            getTicketDetails objgetTicketDetails=new getTicketDetails(userid,eventid,ticket_type,accommodation_amount);
            objgetTicketDetails.execute();

        }
        else
        {
            layout_price.setVisibility(View.GONE);
            layout_con.setVisibility(View.GONE);
            layout_admin.setVisibility(View.GONE);
            layout_other.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title only when the server sent one, always stores the server's event_type as
     * TICKETMAINTYPE, and reruns showTicketCategory only when that type differs from the current
     * category.
     */
    public void createView(AttendeeInfo  objAttendee, View v) {

        if (!objAttendee.getTicket_Type().equalsIgnoreCase("")) {
            EventTitle.setText(objAttendee.getTicket_Type());
        }

        if (!objAttendee.getTicket_Type_1().equalsIgnoreCase("")) {
            final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("TICKETMAINTYPE", objAttendee.getTicket_Type_1());
            editor.commit();

            // Example: stored "Free" and server "Paid" switches the category and fetches the
            // amounts; stored "paid" and server "Paid" match ignoring case, so no second fetch
            // happens.
            if (!objAttendee.getTicket_Type_1().equalsIgnoreCase(ticket_category)) {
                ticket_category = objAttendee.getTicket_Type_1();
                showTicketCategory();
            }
        }




    }

  

    /**
     * Background Async Task that loads the attendee's ticket details
     * */


    class GetAttendeeGetDetails extends AsyncTask<String, String, String> {

        String strUser = "",strEvent="";
        AttendeeInfo objAttendee;
        /**
         * Set on any exception in doInBackground and read only in onPostExecute.
         */
        boolean failed;
        View v;
        Context context;



        public GetAttendeeGetDetails(Context context,String strUser,String strEvent) {
            this.strUser = strUser;
            this.strEvent=strEvent;
            this.context=context;
        }


        @Override
        protected String doInBackground(String... args) {
            webservice webservices = new webservice();
            // The raw reply is kept in the activity field result_attendeedetail, not in this task.
            result_attendeedetail = webservices.getMyEventAttendeeDetails(strUser,strEvent);

            try {

                // The literal text "null" means no data, leaving objAttendee null so nothing is
                // shown; a Java null reply throws here inside the try and is reported as a
                // failure.
                if(!result_attendeedetail.equals("null"))
                {
                    JSONArray jATArray = new JSONArray(result_attendeedetail);
                    // Each element replaces objAttendee, so only the last element's Title and
                    // event_type reach createView; an empty array leaves it null.
                    for(int i=0; i<jATArray.length(); i++){

                        JSONObject json_asdata = jATArray.getJSONObject(i);

                        objAttendee=new AttendeeInfo();
                        objAttendee.setTicket_Type(json_asdata.getString("Title"));
                        objAttendee.setTicket_Type_1(json_asdata.getString("event_type"));


                    }

                }


            } catch (Exception e) {


                // Any parse or network failure is printed and reported in onPostExecute.
                // objAttendee keeps whatever was assigned before the failure.
                failed = true;
                System.out.println("Exception e" + e.getMessage());
            }
            // The outcome travels through objAttendee and failed, not through the return value.
            return null;

        }

        /**
         * After completing background task show the loaded details
         * **/
        @Override
        protected void onPostExecute(String file_url) {

            // An exception after an element was parsed gives both a view update and the failure
            // toast.
            if(objAttendee!=null) {
                createView(objAttendee,v);
            }
            if(failed) {
                Toast.makeText(getApplicationContext(), "Unable to load details", Toast.LENGTH_LONG).show();
            }

        }

    }


    /**
     * Fetches the ticket, convenience and admin amounts for a paid ticket and fills the price
     * rows.
     */
    class getTicketDetails extends AsyncTask<String, String, String> {

        String result, strAction, userid,eventid,ticket_type,accommodation_amount;
        ProgressDialog pDialog;


        public getTicketDetails(String userid,String eventid,String ticket_type,String accommodation_amount) {
            this.userid = userid;
            this.eventid=eventid;
            this.ticket_type=ticket_type;
            this.accommodation_amount=accommodation_amount;
            this.strAction = strAction;
        }


        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AttendeeGetDetailActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();


        }


        @Override
        protected String doInBackground(String... args) {
            webservice webservices = new webservice();


            // Blocking web call on the worker thread; the accommodation amount from the store is
            // part of the request.
            result = webservices.getTicketAmount(userid,eventid,ticket_type,accommodation_amount);


            System.out.println("********************** Success Register Other ******************" + result);

            return result;

        }


        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before parsing, so it also closes when the reply is shown as
            // a toast.
            pDialog.dismiss();


            // The three price rows are made visible before the reply is checked, so they stay
            // visible even when the reply turns out malformed.
            layout_price.setVisibility(View.VISIBLE);
            layout_con.setVisibility(View.VISIBLE);
            layout_admin.setVisibility(View.VISIBLE);

            // Response format: ticket@@@convenience~admin_...
            String[] separated_sub=result.split("@@@");

            // For "500@@@50~20_x" the values are ticket 500, convenience 50 and admin 20. A
            // response without "@@@" or "~" is shown as a toast instead.
            if(separated_sub.length<2 || separated_sub[1].split("~").length<2)
            {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                return;
            }
            String ticket_amount=separated_sub[0];

            String[] separated_convience=separated_sub[1].split("~");

            // Only the first "_" piece is the admin fee; with "50~20" and no underscore the split
            // gives ["20"], so admin is still 20.
            String[] separated_converience=separated_convience[1].split("_");

            String convience=separated_convience[0];

            String ticket_admin=separated_converience[0];

            // The amounts are shown as returned, with an "INR " prefix and no numeric parsing.
            TicketValue.setText("INR "+ticket_amount);
            ConValue.setText("INR "+convience);
            AdminValue.setText("INR "+ticket_admin);

            // The accommodation row is shown only when details exist; otherwise its text is
            // cleared and its visibility is left unchanged.
            if(!accommodation_details.equalsIgnoreCase("")) {
                layout_other.setVisibility(View.VISIBLE);
                OtherDetails.setText(accommodation_details);
            }
            else
            {
                OtherDetails.setText("");
            }


            // The amount text is set independently of the details, so an amount without details
            // fills a row that may not be visible.
            if(!accommodation_amount.equalsIgnoreCase("")) {
                OtherValue.setText("INR "+accommodation_amount);
            }
            else
            {
                OtherValue.setText("");
            }

        }
    }



    /**
     * Submits a free registration and opens the subscribed-events screen when the reply says so.
     */
    class CreateTicketRegister extends AsyncTask<String, String, String> {

        String result, strAction, med_text, med_membership, med_presentation, med_accomdation, userid, eventid, ticket_type;

        ProgressDialog pDialog;


        public CreateTicketRegister(String med_text, String med_membership, String med_presentation, String userid, String eventid, String ticket_type, String med_accomdation) {
            this.med_text = med_text;
            this.med_membership = med_membership;
            this.med_presentation = med_presentation;
            this.userid = userid;
            this.eventid = eventid;
            this.ticket_type = ticket_type;
            this.med_accomdation = med_accomdation;

            this.strAction = strAction;
        }


        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AttendeeGetDetailActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();


        }


        @Override
        protected String doInBackground(String... args) {
            webservice webservices = new webservice();


            // Blocking web call with the values captured in the constructor at click time.
            result = webservices.CreateTicketRegister(med_text, med_membership, med_presentation, userid, eventid, ticket_type, med_accomdation);


            System.out.println("********************** Success Register Other ******************" + result);

            return result;

        }


        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();


            // The raw reply is toasted in every case, success or not.
            Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();


            // Success is detected by the case-sensitive substring "Success"; any other reply
            // leaves the user on this form.
            if (result.contains("Success")) {

                Intent myintent = new Intent(AttendeeGetDetailActivity.this, SubscribedActivity.class);

                startActivity(myintent);

            }

        }
    }


    /**
     * Submits a paid registration as a temporary order and hands its number and amount to the
     * payment screen.
     */
    class CreateTicketRegisterAdd extends AsyncTask<String, String, String> {

        String result, strAction, med_text, med_membership, med_presentation, med_accomdation, userid, eventid, ticket_type,accommodation_details,accommodation_amount;

        ProgressDialog pDialog;


        public CreateTicketRegisterAdd(String med_text, String med_membership, String med_presentation, String userid, String eventid, String ticket_type, String med_accomdation,String accommodation_details,String accommodation_amount) {
            this.med_text = med_text;
            this.med_membership = med_membership;
            this.med_presentation = med_presentation;
            this.userid = userid;
            this.eventid = eventid;
            this.ticket_type = ticket_type;
            this.med_accomdation = med_accomdation;
            this.accommodation_details = accommodation_details;
            this.accommodation_amount = accommodation_amount;


            this.strAction = strAction;
        }


        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AttendeeGetDetailActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();


        }


        @Override
        protected String doInBackground(String... args) {
            webservice webservices = new webservice();


            // Same fields as the free registration plus the accommodation details and amount.
            result = webservices.CreateTicketRegisterTemp(med_text, med_membership, med_presentation, userid, eventid, ticket_type, med_accomdation,accommodation_details,accommodation_amount);


            System.out.println("********************** Success Register Other ******************" + result);

            return result;

        }


        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();

            // Response format: orderno@@@amount
            String[] separated = result.split("@@@");

            // For "1234@@@550" the order number is 1234 and the amount is 550. A reply without
            // "@@@" is shown as a toast, and the payment screen is not opened.
            if (separated.length < 2) {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                return;
            }
            String ORDERNO = separated[0];

            String EVENTAMOUNT = separated[1];




            // AttendeeGetPayment reads ORDERNO and EVENTAMOUNT from this store in its onCreate, so
            // the synchronous commit must come before startActivity.
            final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("ORDERNO", ORDERNO);
            editor.putString("EVENTAMOUNT",EVENTAMOUNT);

            editor.commit();

            Intent myintent = new Intent(AttendeeGetDetailActivity.this, AttendeeGetPayment.class);
            startActivity(myintent);

        }
    }




}
