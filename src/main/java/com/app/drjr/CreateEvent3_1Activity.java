/*
 * Collects the last page of answers for a new event: an abstract date, an abstract email or link,
 * a last registration date, credits, a web link, a medical council and payout details. On Next it
 * merges these with the earlier pages' answers stored in the EventPreference shared preferences
 * and sends everything through the webservice CreateEvent call on a background task. Both date
 * fields open pickers that allow dates from today up to a number of days read from preferences.
 * The payout spinner controls which details field is visible. Once a non-empty response comes
 * back, it is saved under INSERTEVENTID and passed to CreateEvent4Activity, and later presses of
 * Next reuse that stored id instead of uploading again.
 */
package com.app.drjr;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the form widgets, the answers read from them, and copies of earlier answers loaded from
 * preferences; all of these are activity fields shared by the click listeners and the inner task.
 */
public class CreateEvent3_1Activity  extends AppCompatActivity {



    /**
     * Input fields whose text is read only when Next is pressed; a field hidden by the payout
     * spinner is still read and sent.
     */
    EditText editAbs, editAbsemail, editldatereg, editcredit, editWeblink, editmedcoun, editBankdetails, editChequedetails, editAccountdetails;
    /**
     * strPayout holds the visible text of the chosen spinner item, not its index, and stays ""
     * until the selection listener sets it.
     */
    String strWeblink, strReg, strMedicalCouncil, strdatereg, strAbsemail, strAbs, strSpotReg, strMedical, strMedicalDental, strRelated, strcheque, strbank, straccount,
            strcredit, strPayout = "", strDifference, strEventType;
    ImageView imageNext;
    /**
     * Overwritten with today's year, zero-based month and day each time either date field is
     * tapped; both pickers share them as their starting date and as the base for the range limits.
     */
    private int mYear, mMonth, mDay;
    String strEDate, strVenue, strAccom, strRole, strLocation;

    String strEvent, strOrganizer, strselectedState, strSTime, strSDate, strETime, strselectedCity, strAddress;
    String EncodedImage;

    /**
     * Reassigned to the same EventPreference file when Next is pressed; CreateEvent writes
     * INSERTEVENTID through this field after a successful upload.
     */
    SharedPreferences sharedpreferences;
    /**
     * The value "-1" selects the plain branch of the minimum-date check in both date pickers.
     */
    String strStartDifference;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create3_1);

        // These values are read once here; the date click handlers pass strDifference and
        // strStartDifference to Integer.parseInt, so they must hold whole numbers when a picker is
        // opened.
        sharedpreferences = getSharedPreferences("EventPreference", Context.MODE_PRIVATE);
        strEDate = sharedpreferences.getString("EDATE", "");
        strDifference = sharedpreferences.getString("EVENTDIFFERENCE", "");
        strEventType = sharedpreferences.getString("EVENTTYPE", "");
        strStartDifference = sharedpreferences.getString("EVENTSTARTDIFFERENCE", "");


        imageNext = (ImageView) findViewById(R.id.imageNext);

        editAbs = (EditText) findViewById(R.id.editAbs);
        editAbsemail = (EditText) findViewById(R.id.editAbsemail);
        editldatereg = (EditText) findViewById(R.id.editldatereg);

        editcredit = (EditText) findViewById(R.id.editcredit);
        editWeblink = (EditText) findViewById(R.id.editWeblink);
        editmedcoun = (EditText) findViewById(R.id.editmedcoun);
        editBankdetails = (EditText) findViewById(R.id.editBankdetails);
        editChequedetails = (EditText) findViewById(R.id.editChequedetails);
        editAccountdetails = (EditText) findViewById(R.id.editAccountdetails);


        String ldatereg = getResources().getString(R.string.ldatereg);
        String web_text = getResources().getString(R.string.weblink);
        String star = "<font color='#EE0000'>*</font>";

        // The red asterisk is rendered through Html.fromHtml and marks the two fields that Next
        // requires to be filled.
        editldatereg.setHint(Html.fromHtml(ldatereg + " " + star));
        editWeblink.setHint(Html.fromHtml(web_text + " " + star));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Looks up the same toolbar again to set up its title, back icon and colours.
        final Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();

            final TextView toolbar_title = (TextView) toolbar1.findViewById(R.id.toolbar_title);
            toolbar_title.setText("Additional Details");

            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);

            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation arrow behaves like the system back key and returns to the
                    // previous page.
                    onBackPressed();
                }
            });
        }
        // Get reference of widgets from XML layout
        final Spinner spinner = (Spinner) findViewById(R.id.spinner);

        // Free events, matched without regard to case, hide the payout spinner; any other stored
        // type shows it.
        if (strEventType.equalsIgnoreCase("Free")) {
            spinner.setVisibility(View.GONE);

        } else
            spinner.setVisibility(View.VISIBLE);

        // Spinner Drop down elements
        String[] prefix = { "Using own payment system", "Direct payment", "DD/Cheque","Card payment"};

        // The fixed labels are copied into an ArrayList for the adapter, and the position order
        // below depends on this order.
        final List<String> prefixsList = new ArrayList<>(Arrays.asList(prefix));

        // Initializing an ArrayAdapter
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, prefixsList){
            @Override
            public boolean isEnabled(int position){
                // Every item is enabled, so the first, gray item is a real choice and is sent as
                // the payout text like the others.
                return true;
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Only the first drop-down row is drawn gray; the rest use black text.
                if(position == 0){
                    // First item is shown in gray
                    tv.setTextColor(Color.GRAY);

                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Show only the details field matching the selected payout type
                strPayout = (String) parent.getItemAtPosition(position);
                // Position 0 hides all three details fields, 1 shows bank details, 2 shows cheque
                // details and 3 shows account details. Text entered before switching stays in a
                // hidden field and is still read on Next.
                if(position == 0)
                {
                    editBankdetails.setVisibility(View.GONE);
                    editChequedetails.setVisibility(View.GONE);
                    editAccountdetails.setVisibility(View.GONE);
                }
                else if(position == 1)
                {
                    editBankdetails.setVisibility(View.VISIBLE);
                    editChequedetails.setVisibility(View.GONE);
                    editAccountdetails.setVisibility(View.GONE);
                }
                else if(position == 2)
                {
                    editBankdetails.setVisibility(View.GONE);
                    editChequedetails.setVisibility(View.VISIBLE);
                    editAccountdetails.setVisibility(View.GONE);
                }
                else if(position == 3)
                {
                    editBankdetails.setVisibility(View.GONE);
                    editChequedetails.setVisibility(View.GONE);
                    editAccountdetails.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        editldatereg.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent3_1Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so 1 is added; the third month
                                // arrives as 2 and is written as 3, giving month/day/year with no
                                // zero padding.
                                editldatereg.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                // Both branches set the earliest selectable date to the current time minus one
                // second, which keeps today inside the allowed range.
                if (!strStartDifference.equalsIgnoreCase("-1")) {


                    Calendar mincal = Calendar.getInstance();
                    mincal.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    mincal.set(Calendar.MONTH, mMonth);
                    mincal.set(Calendar.YEAR, mYear);
                    mincal.set(Calendar.HOUR, 23);
                    mincal.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }


                Calendar maxcal = Calendar.getInstance();
                // The latest date is today's day of month plus strDifference. Calendar is lenient
                // by default and rolls an overflow into the next month: day 28 plus 10 in a 30-day
                // month becomes day 8 of the following month.
                maxcal.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                maxcal.set(Calendar.MONTH, mMonth);
                maxcal.set(Calendar.YEAR, mYear);
                // Setting 23:59 keeps the whole last day selectable rather than cutting it off at
                // the current time of day.
                maxcal.set(Calendar.HOUR_OF_DAY, 23);
                maxcal.set(Calendar.MINUTE, 59);
                datePickerDialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());


                // Only the dialog is shown here; the field text changes when a date is set, so
                // cancelling leaves the old value in place.
                datePickerDialog.show();


            }
        });

        // Uses the same picker setup and range limits as the registration date, but writes the
        // chosen date into the abstract field.
        editAbs.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent3_1Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                editAbs.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {


                    Calendar mincal = Calendar.getInstance();
                    mincal.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    mincal.set(Calendar.MONTH, mMonth);
                    mincal.set(Calendar.YEAR, mYear);
                    mincal.set(Calendar.HOUR, 23);
                    mincal.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }


                Calendar maxcal = Calendar.getInstance();
                maxcal.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                maxcal.set(Calendar.MONTH, mMonth);
                maxcal.set(Calendar.YEAR, mYear);
                maxcal.set(Calendar.HOUR_OF_DAY, 23);
                maxcal.set(Calendar.MINUTE, 59);
                datePickerDialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());


                datePickerDialog.show();


            }
        });

        imageNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads every input as plain text at the moment of the click; none is trimmed, so
                // spaces alone count as filled.
                strAbs = editAbs.getText().toString();
                strAbsemail = editAbsemail.getText().toString();

                strdatereg = editldatereg.getText().toString();

                strcredit = editcredit.getText().toString();
                strWeblink = editWeblink.getText().toString();
                strMedicalCouncil = editmedcoun.getText().toString();
                strbank = editBankdetails.getText().toString();
                strcheque = editChequedetails.getText().toString();
                straccount = editAccountdetails.getText().toString();

                /**
                 *  Start event create
                 */


                sharedpreferences = getSharedPreferences("EventPreference", Context.MODE_PRIVATE);
                // Reloads the earlier pages' answers on every press so that the request uses the
                // stored values as they are at this moment.
                strEvent = sharedpreferences.getString("EVENTNAME", "");
                strOrganizer = sharedpreferences.getString("ORGANIZER", "");
                strSDate = sharedpreferences.getString("SDATE", "");
                strSTime = sharedpreferences.getString("STIME", "");
                strEDate = sharedpreferences.getString("EDATE", "");
                strETime = sharedpreferences.getString("ETIME", "");
                EncodedImage = sharedpreferences.getString("EVENTIMAGE", "");
                strselectedState = sharedpreferences.getString("STATE", "");
                strselectedCity = sharedpreferences.getString("CITY", "");
                strAddress = sharedpreferences.getString("ADDRESS", "");
                strVenue = sharedpreferences.getString("VENUE", "");
                strLocation = sharedpreferences.getString("LOCATION", "");
                strRole = sharedpreferences.getString("ROLE", "");
                strAccom = sharedpreferences.getString("ACCOM", "");
                strReg = sharedpreferences.getString("REGI", "");
                // The event type is reloaded here, so the request uses the stored value rather
                // than the one read in onCreate.
                strEventType = sharedpreferences.getString("EVENTTYPE", "");
                strSpotReg = sharedpreferences.getString("SPOTREG", "");
                strMedicalDental = sharedpreferences.getString("MEDICALDENTAL", "");
                strMedical = sharedpreferences.getString("MEDICAL", "");
                strRelated = sharedpreferences.getString("PREFERRED", "");

                // A stored "Yes" answer stays "Yes" and anything else becomes "No"; the request
                // gets a flag, not the stored text.
                if ("Yes".equals(strMedicalDental)){
                    strMedicalDental = "Yes";
                }else
                    strMedicalDental = "No";


                // The user id comes from a separate preferences file named Preference.
                SharedPreferences usersharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
                String userid = usersharedpreferences.getString("USERID", "");
                // A non-empty INSERTEVENTID means an earlier upload from this page already
                // succeeded.
                String EVENTID = sharedpreferences.getString("INSERTEVENTID", "");

                // Only the registration date and the web link are required; if either is empty,
                // nothing else is checked and a toast is shown.
                if (!strdatereg.equalsIgnoreCase("") && !strWeblink.equalsIgnoreCase("")) {
                    // The web link format is checked before the stored id, so an invalid link
                    // blocks moving on even after the event was created.
                    if (!isValidUrl(strWeblink)) {
                        Toast.makeText(getApplicationContext(), "Please enter valid Url", Toast.LENGTH_LONG).show();

                    } else if (!EVENTID.equalsIgnoreCase("")) {

                        // An event already exists, so no upload happens and the next screen gets
                        // the stored id.
                        Intent intent = new Intent(CreateEvent3_1Activity.this, CreateEvent4Activity.class);
                        intent.putExtra("EVENTID", EVENTID);

                        startActivity(intent);
                    } else {
                        // The abstract contact is optional; when given, it is accepted as either
                        // an email address or a URL.
                        if (!strAbsemail.equalsIgnoreCase("")) {
                            if (!isValidEmail(strAbsemail) && !isValidUrl(strAbsemail)) {
                                Toast.makeText(getApplicationContext(), "Please enter valid email / link", Toast.LENGTH_LONG).show();

                            } else
                            new CreateEvent(userid, strEvent, strOrganizer, strSDate, strSTime, strEDate, strETime, EncodedImage, strselectedState, strselectedCity, strAddress, strVenue, strLocation, strRole, strAccom, strReg, strEventType, strSpotReg, strMedicalDental, strMedical, strMedicalCouncil, strRelated, strAbs, strAbsemail, strdatereg, strcredit, strWeblink, strPayout, strbank, strcheque, straccount).execute();

                        } else
                            new CreateEvent(userid, strEvent, strOrganizer, strSDate, strSTime, strEDate, strETime, EncodedImage, strselectedState, strselectedCity, strAddress, strVenue, strLocation, strRole, strAccom, strReg, strEventType, strSpotReg, strMedicalDental, strMedical, strMedicalCouncil, strRelated, strAbs, strAbsemail, strdatereg, strcredit, strWeblink, strPayout, strbank, strcheque, straccount).execute();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                }


            }

        });


    }

    /**
     * The URL is lowercased and must match Patterns.WEB_URL as a whole string, because matches()
     * requires the entire input to fit, not just a part of it.
     */
    private boolean isValidUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());
        return m.matches();
    }

    /**
     * A null target returns false; otherwise the whole text must match Patterns.EMAIL_ADDRESS.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }


    /**
     * Creating Events
     */
    class CreateEvent extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String userid, strEvent, strOrganizer, strSDate, strSTime, strEDate, strETime,
                EncodedImage, strselectedState, strselectedCity, strAddress, strVenue, strLocation, strRole, strAccom, strReg, strEventType, strSpotReg,
                strMedicalDental, strMedical, strMedicalCouncil, strRelated, strAbs, strAbsemail, strdatereg, strcredit, strWeblink, strPayout, strbank, strcheque, straccount;

        /**
         * Copies each argument into a field of the same name; the argument order must match the
         * webservice CreateEvent parameter order used below.
         */
        public CreateEvent(String userid, String strEvent, String strOrganizer, String strSDate, String strSTime, String strEDate, String strETime, String encodedImage, String strselectedState, String strselectedCity, String strAddress, String strVenue, String strLocation, String strRole, String strAccom, String strReg, String strEventType, String strSpotReg, String strMedicalDental, String strMedical, String strMedicalCouncil, String strRelated, String strAbs, String strAbsemail, String strdatereg, String strcredit, String strWeblink, String strPayout, String strbank, String strcheque, String straccount) {
            this.userid = userid;
            this.strEvent = strEvent;
            this.strOrganizer = strOrganizer;
            this.strSDate = strSDate;
            this.strSTime = strSTime;
            this.strEDate = strEDate;
            this.strETime = strETime;
            EncodedImage = encodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.strVenue = strVenue;
            this.strLocation = strLocation;
            this.strRole = strRole;
            this.strAccom = strAccom;
            this.strReg = strReg;
            this.strEventType = strEventType;
            this.strSpotReg = strSpotReg;
            this.strMedicalDental = strMedicalDental;
            this.strMedical = strMedical;
            this.strMedicalCouncil = strMedicalCouncil;
            this.strRelated = strRelated;
            this.strAbs = strAbs;
            this.strAbsemail = strAbsemail;
            this.strdatereg = strdatereg;
            this.strcredit = strcredit;
            this.strWeblink = strWeblink;
            this.strPayout = strPayout;
            this.strbank = strbank;
            this.strcheque = strcheque;
            this.straccount = straccount;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the request starts; because the dialog is cancelable,
            // back dismisses it but the request keeps running.
            pDialog = new ProgressDialog(CreateEvent3_1Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            // Runs off the UI thread; the returned string is used as the new event id.
            result = ws.CreateEvent(userid, strEvent, strOrganizer, strSDate, strSTime, strEDate, strETime, EncodedImage, strselectedState, strselectedCity, strAddress, strVenue, strLocation, strRole, strAccom, strReg, strEventType, strSpotReg, strMedicalDental, strMedical, strMedicalCouncil, strRelated, strAbs, strAbsemail, strdatereg, strcredit, strWeblink, strPayout, strbank, strcheque, straccount);
            System.out.println("********************** SUCCESS EVENT CREATION ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before checking the result, so it closes on failure as well.
            pDialog.dismiss();

            // A null or empty response stores nothing, so a later press of Next will try to create
            // the event again.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(getApplicationContext(), "Could not save the Event, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            // The result is stored under INSERTEVENTID in the EventPreference file, where a later
            // Next finds it and moves on without creating the event again.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // commit() writes synchronously, so the id is saved before the next screen starts.
            editor.putString("INSERTEVENTID", result);
            editor.commit();

            // The next screen receives the service response as EVENTID once it is not empty.
            Intent intent = new Intent(CreateEvent3_1Activity.this, CreateEvent4Activity.class);
            // The same response string goes to CreateEvent4Activity as EVENTID, matching the extra
            // sent when the id is reused.
            intent.putExtra("EVENTID", result);
            startActivity(intent);

        }
    }


}
