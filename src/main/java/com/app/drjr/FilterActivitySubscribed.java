/*
 * Filters a user's subscribed events by a typed text, a preferred field and a time range, then
 * hands the matching events to SubscribedFilterActivity. onCreate sets up the time spinner, whose
 * position is saved under "SortIndex" in the "Preference" store, and starts GetStateList, which
 * fetches the preferred fields off the main thread and calls createView to fill a second spinner.
 * The two spinner listeners write strSortby and strselectedState. The search icon reads both,
 * together with the text field, to start GetFilterEvent. That task fills eventDetailsList in the
 * background and then, back on the main thread, either opens the results screen or shows a toast.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.CityDetails;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.StateDetails;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterActivitySubscribed extends AppCompatActivity
{
    EditText editField;
    ImageView imageSearch,imageReset;
    ArrayList<CityDetails> cityDetailsList;
    /**
     * Preferred fields built by GetStateList with the hint entry at index 0. The listener set in
     * createView indexes this list by spinner position.
     */
    ArrayList<StateDetails> stateDetailsList;
    /**
     * Written by GetFilterEvent's background step and read in its onPostExecute. It is replaced
     * with a new list on every search.
     */
    ArrayList<EventDetails> eventDetailsList;
     /**
      * strselectedState holds the id of the chosen preferred field and stays null until the field
      * spinner reports a selection. strSortby holds the label text of the chosen time option, not
      * its index.
      */
     String strselectedState,strselectedCity,strFiled;
    private Toolbar toolbar;
    String medicalValue="";
    private ListView leftDrawerList;
    private DrawerLayout drawerLayout;
    String userid;
    Spinner spinnersort;
    /**
     * strIndexid is the time-spinner position restored from preferences at startup, and
     * sortPosition is the position picked last.
     */
    Integer sortPosition,SortIndex,strIndexid;
    String strSortby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_filter);

        // The sort listener and the reset icon use this same private "Preference" store, so the
        // time choice survives leaving and reopening the screen.
        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The default -1 is returned when no index was saved, as on first launch or right after a
        // reset.
        strIndexid=sharedpreferences.getInt("SortIndex", -1);

        editField=(EditText)findViewById(R.id.editField);
        imageSearch=(ImageView)findViewById(R.id.imageSearch);
        imageReset=(ImageView) findViewById(R.id.imageReset);
        spinnersort=(Spinner)findViewById(R.id.spinnerduration);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // All toolbar setup, including the back navigation below, is skipped if the layout has no
        // toolbar view.
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView mtitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            mtitle.setText("Subscribed Filter");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        AdapterView.OnItemSelectedListener onSortSpinner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label string itself becomes strSortby, e.g. "This week" at position 3, and
                // the search sends that text to the web service.
                String selectedSort = (String) parent.getItemAtPosition(position);
                 sortPosition=position;
                strSortby=selectedSort;
                SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("SortIndex", sortPosition);
                // commit writes synchronously, so the index is stored before a reset or a new
                // instance of this screen reads it.
                editor.commit();

                LayoutInflater inflater = getLayoutInflater();
                View myView = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) myView.findViewById(android.R.id.text1);
                mytext.setText(selectedSort);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        };

        // Saved SortIndex values are positions in this array, so reordering it changes what a
        // restored index selects.
        String[] timeOptions = {"All Times", "Today", "Tomorrow", "This week", "This month"};

        ArrayAdapter<String> adapter =new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeOptions)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The font asset is loaded on each call and applied with a 12-unit text size, both
                // here for the closed spinner and below for each drop-down row.
                View v = super.getView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12.0f);
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v =super.getDropDownView(position, convertView, parent);

                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12.0f);
                LayoutInflater inflater = getLayoutInflater();
                View myView = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) myView.findViewById(android.R.id.text1);
                mytext.setText(strSortby);

                return v;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnersort.setAdapter(adapter);
        spinnersort.setOnItemSelectedListener(onSortSpinner);
        // The listener is attached before the saved position is applied, so when the spinner
        // reports this selection, onItemSelected fills strSortby and writes SortIndex again.
        spinnersort.setSelection(strIndexid);

        Bundle extras = getIntent().getExtras();
        if ( extras != null)
        {
            // userid stays null when the activity is started without extras. It is forwarded to
            // both the search and the reset.
            userid = extras.getString("USERID");
        }

        // The preferred-field spinner is filled only when this task finishes, so strselectedState
        // is still null if a search runs first.
        new GetStateList().execute();

        sharedpreferences.getString("USERID", "");

        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                strFiled=editField.getText().toString();
                 // Values are read at click time and copied into the task, so a spinner change
                 // after the click does not affect a search already running. Example: with the
                 // field hint still showing, strselectedState is the hint's empty id.
                 new GetFilterEvent(strFiled,strselectedState, strSortby, userid).execute();
            }
        });

        imageReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The stored sort keys are cleared and a fresh copy of this screen is opened for
                // the same user. Because SortIndex is gone, the new copy reads -1 at startup.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.remove("SortIndex");
                editor.remove("SortType");
                editor.commit();
                Intent intentReset=new Intent(FilterActivitySubscribed.this, FilterActivitySubscribed.class);
                intentReset.putExtra("USERID",userid);
                startActivity(intentReset);
            }
        });

    }

    /**
     * Labels are collected in the same order as stateDetailsList, so a spinner position is also an
     * index into that list. Position 0 is the hint entry that GetStateList inserts.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {

        List<String> stateList = new ArrayList<String>();
        for(int i=0;i<stateDetailsList.size();i++)
        {
            stateList.add(stateDetailsList.get(i).getStatename());
        }
        Spinner A_Spinner = (Spinner) findViewById(R.id.spinnerqualification);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, stateList) {
            @Override
            public boolean isEnabled(int position){
                // Position 0 cannot be picked from the drop-down, yet it is the spinner's initial
                // selection.
                if(position == 0) {
                    // Disable the first item from Spinner since it is used as Hint
                    return false;
                }
                else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        A_Spinner.setAdapter(spinnerArrayAdapter);

        A_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

                // The parameter list passed to createView is used here, so the initial selection
                // at position 0 yields the hint's empty id rather than leaving strselectedState
                // null.
                StateDetails objState = stateDetailsList.get(position);

                strselectedState=objState.getStateid();
            }


            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Runs one filtered search. Its fields copy the outer values at construction and shadow the
     * activity's fields of the same names, and the request uses these copies.
     */
    class GetFilterEvent extends AsyncTask<String, String, String> {
        String strFiled,strselectedState, strSortby, Userid;
        String result;
        ProgressDialog pDialog;

        public GetFilterEvent(String strFiled, String strselectedState, String strSortby, String Userid)
        {
            this.strFiled = strFiled;
            this.strselectedState = strselectedState;
            this.strSortby = strSortby;
            this.Userid = Userid;

        }

        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivitySubscribed.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // Cancelling the dialog with back only hides it. The task keeps running and
            // onPostExecute still fires.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * Fetches the filtered subscribed events and parses them into the event list
         * */
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The web service call blocks this worker thread. A reply of the literal text "null"
            // means no events and leaves the new list empty.
            result = ws.getSubscribedUpEventFilterDetails(strFiled,strselectedState, strSortby, Userid);

            eventDetailsList = new ArrayList<>();
            System.out.println("SUCCESS FAVORITE EVENT FILTER DETAILS ::" + result);
            try {

                if(!result.equals("null"))
                {
                    // A reply that is not a JSON array throws JSONException, which is caught
                    // below. A missing key in any object also throws, so parsing stops at that
                    // object and only the events before it are kept.
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        EventDetails objEvent = new EventDetails();
                        objEvent.setEventid(json_data.getString("event_id"));

                        objEvent.setEventname(json_data.getString("title"));
                        objEvent.setEventpostname(json_data.getString("post_name"));
                        objEvent.setEventaddress(json_data.getString("address"));
                        objEvent.setEventdescription(json_data.getString("description"));
                        objEvent.setEventsdate(json_data.getString("start_date"));
                        objEvent.setEventedate(json_data.getString("end_date"));
                        objEvent.setEvent_type(json_data.getString("event_type"));
                        objEvent.setEventimage(json_data.getString("image"));
                        objEvent.setEventStatus(json_data.getString("event_status"));
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setEventCancelStatus(json_data.getString("cancel_status"));

                        eventDetailsList.add(objEvent);
                    }
                    System.out.println("Event List Size ::+" + eventDetailsList.size());


                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once got all details
            pDialog.dismiss();


            // Runs on the main thread. An empty list, whether from no results or from a parse
            // failure at the first object, shows the toast instead of navigating.
            if(eventDetailsList.size()!=0)
            {

                Intent intent=new Intent(FilterActivitySubscribed.this,SubscribedFilterActivity.class);
                // The whole list goes as one extra under "DATA", with the activity's userid, not
                // the task's copy, under "USERID".
                intent.putExtra("DATA", eventDetailsList);
                intent.putExtra("USERID",userid);

                startActivity(intent);
            }
            else
            {
                Toast.makeText(getApplicationContext(),
                        "Sorry no event found ", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Loads the preferred-field choices once, when the screen is created, and hands them to
     * createView.
     */
    class GetStateList extends AsyncTask<String, String, String> {

        String result;
        ProgressDialog pDialog;

        public GetStateList()
        {
        }

        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivitySubscribed.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * Fetches the preferred fields and builds the state list with a hint entry first
         * */
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Each element of the returned array must carry "id" and "name", which become the
            // state id and label.
            result = ws.getPreferredDetails();
            System.out.println("State List"+result);


            stateDetailsList =new ArrayList<>();
            System.out.println("Result Event List ::" + result);
            try {

                if(!result.equals("null"))
                {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    // The hint entry is added only after the reply parses as an array. On a "null"
                    // reply or a parse failure there, the list stays empty and onPostExecute skips
                    // createView, leaving the spinner unfilled.
                    StateDetails objState = new StateDetails();
                    objState.setStateid("");
                    objState.setStatename("Select Prefered Field");
                    stateDetailsList.add(objState);
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        StateDetails objState1 = new StateDetails();
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objState1);

                    }
                    System.out.println("Event List Size ::+" + stateDetailsList.size());


                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once got all details
            pDialog.dismiss();


            // A partly parsed list still holds the hint plus the entries read before the failure,
            // so it is shown.
            if (stateDetailsList.size() != 0) {
                createView(stateDetailsList);
            }
        }

    }


}
