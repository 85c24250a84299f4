/*
 * Shows the attendees of the event whose id is stored under EVENTID in the "Preference" shared
 * preferences, with that event's title in the header. onCreate reads the user and event ids and
 * starts two background tasks. GetAttendeeOwnerDetails fills the AttendeeList field and then, on
 * the UI thread, either hands the rows to createView or shows the empty or error text.
 * GetEventDetails parses the event record and passes it to createMainView, which replaces the
 * placeholder title.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.drjr.Adapter.AttendeeListAdapter;
import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendeeOwnerDetailActivity extends AppCompatActivity {

    String userid;
    String eventid;

    /**
     * Raw service replies, written on the background threads of the two tasks and kept on the
     * activity.
     */
    String result_attendeedetail;
    String result_attendeealldetail;
    TextView EventTitle;
    private String[] arraySpinner;

    ImageView imagePrevious;

    TextView empty_text;

    /**
     * Replaced with a new list on every run of GetAttendeeOwnerDetails and read in its
     * onPostExecute, which AsyncTask runs on the UI thread after doInBackground returns.
     */
    ArrayList<AttendeeInfo> AttendeeList;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendee_list);
        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);

        // These locals, not the same-named fields, are what both tasks receive; a missing key
        // yields an empty string that is sent to the service unchanged.
        String userid = sharedpreferences.getString("USERID","");
        String eventid = sharedpreferences.getString("EVENTID","");
        EventTitle=(TextView)findViewById(R.id.EventTitle);
        empty_text=(TextView)findViewById(R.id.textEmpty);
        // Placeholder kept until GetEventDetails delivers a non-empty title.
        EventTitle.setText("Event Name");
        new GetAttendeeOwnerDetails(this, userid, eventid).execute();

        new GetEventDetails(this, userid, eventid).execute();

        imagePrevious = (ImageView)findViewById(R.id.myImageView);

        imagePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }
    /**
     * Called only after a successful load with at least one row; each call installs a new vertical
     * layout manager and adapter over the given list.
     */
    public void createView(ArrayList<AttendeeInfo> AttendeeList){
        RecyclerView mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new AttendeeListAdapter(this, AttendeeList));
    }

    class GetEventDetails extends AsyncTask<String, String, String> {

        AttendeeInfo objAttendee;
        View v;
        String strUser = "";
        String strEvent = "";

        Context context;
        public GetEventDetails(Context context,String strUser, String strEvent) {
            this.strUser=strUser;
            this.strEvent=strEvent;
            this.context=context;
        }

        /**
         * Every array element overwrites objAttendee, so only the last one's Title reaches the
         * header: a reply of [{"Title":"A"},{"Title":"B"}] shows "B". A null reply or bad JSON is
         * caught and logged, and the task always returns null.
         */
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result_attendeedetail = ws.getMyEventAttendeeDetails(strUser, strEvent);

            try {
                // The literal text "null" means no record, so objAttendee stays null and the title
                // is left unchanged.
                if (result_attendeedetail.equals("null")) {

                } else {
                    JSONArray jATArray = new JSONArray(result_attendeedetail);
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objAttendee = new AttendeeInfo();
                        objAttendee.setTicket_Type(json_asdata.getString("Title"));
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception e" + e.getMessage());
            }
            return null;
        }

        /**
         * Runs on the UI thread; nothing happens when no element was parsed.
         */
        protected void onPostExecute(String file_url) {
            if(objAttendee != null){
                createMainView(objAttendee, v);
            }
        }
    }

    public void createMainView(AttendeeInfo objAttendee, View v){

         // An empty Title keeps the placeholder text.
         if (!objAttendee.getTicket_Type().equalsIgnoreCase("")) {
            EventTitle.setText(objAttendee.getTicket_Type());
        }
    }


    class GetAttendeeOwnerDetails extends AsyncTask<String, String, String> {

        Context context;
        String strUser = "";
        String strEvent = "";
        ProgressDialog pDialog;
        View v;
        public GetAttendeeOwnerDetails(Context context,String strUser,String strEvent) {
            this.strUser=strUser;
            this.strEvent=strEvent;
            this.context=context;
            this.v=v;
        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            // Cancelling this dialog only closes it; the task keeps running, since no cancel
            // listener is set.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait...");

            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result_attendeealldetail = ws.getEventAttendeeDetails(strUser, strEvent);
            // The list is created before parsing, so a failure partway through leaves the rows
            // parsed so far, but the "error" return makes onPostExecute ignore them.
            AttendeeList = new ArrayList<AttendeeInfo>();
            try {
                if (result_attendeealldetail.equals("null")) {

                } else {
                    JSONArray jATDArray = new JSONArray(result_attendeealldetail);
                    for (int j = 0; j < jATDArray.length(); j++) {
                        JSONObject json_atsdata = jATDArray.getJSONObject(j);
                        AttendeeInfo objAttendeeInfo = new AttendeeInfo();
                        // Each key is required: getString throws JSONException when one is
                        // missing, which aborts the whole parse into the error path. The mapping
                        // is positional by setter, e.g. end_date is stored through
                        // setTvEventSTime.
                        objAttendeeInfo.setEventid(json_atsdata.getString("event_id"));
                        objAttendeeInfo.setTvTicketOrderNo(json_atsdata.getString("order_no"));
                        objAttendeeInfo.setTvTicketType(json_atsdata.getString("ticket"));
                        objAttendeeInfo.setTvTicketDetail(json_atsdata.getString("name"));
                        objAttendeeInfo.setTvEventSTime(json_atsdata.getString("end_date"));
                        objAttendeeInfo.setTvTicketStatus(json_atsdata.getString("status"));
                        objAttendeeInfo.setTvTicketCancelStatus(json_atsdata.getString("cancel_status"));
                        objAttendeeInfo.setEventUserid(json_atsdata.getString("post_author"));
                        AttendeeList.add(objAttendeeInfo);
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception e" + e.getMessage());
                // A non-null return is the failure signal for onPostExecute; a successful parse,
                // including the "null" reply, returns null.
                return "error";
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            // Dismissed first so that no branch below leaves the dialog on screen.
            pDialog.dismiss();

            // A failed load shows an error message instead of a partial or empty list.
            if (file_url != null) {
                empty_text.setText("Unable to load attendees");
                empty_text.setVisibility(View.VISIBLE);
                return;
            }

            // Zero rows shows the empty-state text instead of the list.
            if (AttendeeList.size() != 0) {
                createView(AttendeeList);
            } else {

                empty_text.setVisibility(View.VISIBLE);
            }
        }
    }

}
