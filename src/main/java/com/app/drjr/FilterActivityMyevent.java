/*
 * Lets a user filter their own events by free text, by a preferred field taken from a
 * server-supplied list, and by a time range, then opens a results screen with the matches. On
 * creation it restores the last time-range position from the "Preference" store, wires the search
 * and reset buttons, and starts GetStateList, whose result feeds createView to build the
 * preferred-field spinner. The spinner listeners write the shared fields strSortby and
 * strselectedState, which the search button reads when it constructs GetFilterEvent.
 * GetFilterEvent fetches and parses the matching events off the main thread, then either starts
 * MyeventFilterActivity with them or shows a toast.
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

public class FilterActivityMyevent extends AppCompatActivity {
    Spinner spinnersort;
    /**
     * Label of the chosen time range, one entry of the sortby array, sent unchanged with the
     * filter request.
     */
    String strSortby;
    /**
     * Position of the last time-range choice; saved under "SortIndex" so the next instance of this
     * screen reopens on it.
     */
    Integer selectedPosition;
    EditText editField;
    ImageView imageSearch, imageReset;
    String strFiled;
    private Toolbar toolbar;
    private ListView leftDrawerList;
    private DrawerLayout drawerLayout;
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    ArrayList<EventDetails> eventDetailsList;
    Integer SortIndex;
    /**
     * Time-range position read back at startup; -1 when nothing was saved or after a reset removed
     * it.
     */
    Integer strIndexid;
    /**
     * strselectedState holds the id of the chosen preferred field, not its name; it is null until
     * createView's spinner reports a selection, and "" while the hint row is selected.
     */
    String strselectedCity, strselectedState, userid;
	String medicalValue = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorites_filter);
        final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // Read before the spinner is built so the saved position can be applied once the adapter
        // is in place.
        this.strIndexid = sharedpreferences.getInt("SortIndex", -1);
        editField = (EditText) findViewById(R.id.editField);
        imageSearch = (ImageView) findViewById(R.id.imageSearch);
        imageReset = (ImageView) findViewById(R.id.imageReset);
        spinnersort = (Spinner) findViewById(R.id.spinnerduration);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            mTitle.setText("Myevent Filter");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();
                }
            });


        }
        // Runs for each user pick and also when the spinner reports its restored selection, so
        // strSortby gets a label even if the user never touches the spinner.
        AdapterView.OnItemSelectedListener spinnerSelectedLister = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                String selectedSort = (String) parent.getItemAtPosition(position);
                selectedPosition = position;
                strSortby = selectedSort;

                SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedpreferences.edit();
                // The index is stored rather than the label, so the meaning of a saved value
                // depends on the order of the sortby array.
                editor.putInt("SortIndex", selectedPosition);
                editor.commit();
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) alertLayout.findViewById(android.R.id.text1);
                mytext.setText(selectedSort);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        };
        // Positions in this array are what gets persisted as SortIndex, while the label text is
        // what the search sends as strSortby.
        String[] sortby = {"All Times", "Today", "Tomorrow", "This week", "This month"};
        ArrayAdapter<String> sortbyAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sortby) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        Typeface externalFont = null;
                        // The font is loaded from assets on every call; each row gets Roboto at
                        // size 12 so the closed spinner and the dropdown look the same.
                        externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                        ((TextView) v).setTypeface(externalFont);
                        ((TextView) v).setTextSize(12);
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View v = super.getDropDownView(position, convertView, parent);
                        Typeface externalFont = null;
                        externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                        ((TextView) v).setTypeface(externalFont);
                        ((TextView) v).setTextSize(12);
                        LayoutInflater inflater = getLayoutInflater();
                        View alertLayout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                        TextView mytext = (TextView) alertLayout.findViewById(android.R.id.text1);
                        String selectedSort = strSortby;
                        mytext.setText(selectedSort);
                        return v;
                    }


                };
        sortbyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnersort.setAdapter(sortbyAdapter);
        spinnersort.setOnItemSelectedListener(spinnerSelectedLister);
        // Applied after the listener is attached so the restored position also fills strSortby and
        // rewrites SortIndex.
        spinnersort.setSelection(strIndexid);

        getIntent().getExtras();
        new GetStateList().execute();
        // This local shadows the field of the same name; it is the value both click listeners
        // capture, and it is "" when no USERID is stored.
        String userid = sharedpreferences.getString("USERID", "");
        imageSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Values are read at click time, so the request uses whatever the spinners last
                // reported; strselectedState is still null if the field list has not loaded yet.
                strFiled = editField.getText().toString();
                 new GetFilterEvent(strFiled , strselectedState, strSortby, userid).execute();
            }
        });
        imageReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With SortIndex removed, the relaunched screen reads -1 at startup and loses the
                // previous time-range choice.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.remove("SortIndex");
                editor.remove("SortType");
                editor.commit();

                // A fresh instance of this screen is started instead of resetting widgets in
                // place, so onCreate rebuilds both spinners and fetches the field list again.
                Intent intent = new Intent(FilterActivityMyevent.this, FilterActivityMyevent.class);
                intent.putExtra("USERID", userid);
                startActivity(intent);

            }
        });
    }

    /**
     * Expects the list built by GetStateList, whose entry 0 is the hint row, so spinner positions
     * map one to one onto list indices.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        List<String> courseList = new ArrayList<>();

        for (int i = 0; i < stateDetailsList.size(); i++) {
            courseList.add(stateDetailsList.get(i).getStatename());
        }

        Spinner category = (Spinner) findViewById(R.id.spinnerqualification);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, courseList) {
			// the first entry is only a hint and cannot be picked
			@Override
			public boolean isEnabled(int position) {
				if (position == 0) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View view = super.getDropDownView(position, convertView, parent);
				TextView tv = (TextView) view;
				// Grey marks the hint row, which isEnabled makes unpickable; every other row is
				// black.
				if (position == 0) {
					tv.setTextColor(Color.GRAY);
				} else {
					tv.setTextColor(Color.BLACK);
				}
				return view;
			}
		};
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        category.setAdapter(spinnerArrayAdapter);

        category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes stateDetailsList directly; e.g. a response
                // [{"id":"7","name":"X"}] yields index 0 as the hint with id "" and index 1 with
                // id "7", so picking row 1 sets strselectedState to "7".
                StateDetails objstate = stateDetailsList.get(i);
                strselectedState = objstate.getStateid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    

    /**
     * Loads the preferred-field list in the background and hands it to createView on the main
     * thread; the result travels through the activity field stateDetailsList, not the return
     * value.
     */
    class GetStateList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        public GetStateList() {

        }

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivityMyevent.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args) {
            webservice objwebservice = new webservice();
            result = objwebservice.getPreferredDetails();
            System.out.println("State List" + result);
            // A new list is assigned before parsing, so onPostExecute sees an empty list rather
            // than null when parsing fails.
            stateDetailsList = new ArrayList<StateDetails>();
            System.out.println("Result Event List ::" + result);
            try {
                // The service sends the literal text "null" when there is nothing; then not even
                // the hint row is added and the list stays empty.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());

                    // Added first so it lands at spinner position 0, the row the adapter disables
                    // and greys out.
                    StateDetails objstate1 = new StateDetails();
                    objstate1.setStateid("");
                    objstate1.setStatename("Select Prefered Field");
                    stateDetailsList.add(objstate1);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);

                        StateDetails objstate = new StateDetails();
                        objstate.setStateid(json_data.getString("id"));
                        objstate.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objstate);
                    }

                    System.out.println("Event List Size ::+" + stateDetailsList.size());
                }
            } catch (JSONException e) {

                // A malformed element ends the loop; rows parsed before it, including the hint,
                // are kept and still shown.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();


            // An empty list means a "null" reply or an unparsable top-level array, and the field
            // spinner is then left without an adapter.
            if (stateDetailsList.size() != 0) {
                createView(stateDetailsList);
            }

        }
    }

    /**
     * Runs the event search with filter values copied in at construction, so spinner changes made
     * while it runs do not alter the request.
     */
    class GetFilterEvent extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result, Userid;
        String strFiled, strselectedState, strSortby;

        public GetFilterEvent(String strFiled, String strselectedState, String strSortby, String Userid) {
            this.strFiled = strFiled;
            this.strselectedState = strselectedState;
            this.strSortby = strSortby;
            this.Userid = Userid;
        }

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivityMyevent.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args) {
            webservice objwebservice = new webservice();
            result = objwebservice.getMyEventFilterDetails(strFiled, strselectedState, strSortby, Userid);
            // Replaced on each search, so results from an earlier search never leak into this one.
            eventDetailsList = new ArrayList<EventDetails>();
            System.out.println("SUCCESS MY EVENT FILTER DETAILS ::" + result);
            try {

                // A "null" reply leaves eventDetailsList empty, which onPostExecute reports as no
                // events found.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);

                        // Every key read below must be present; getString throws on a missing one,
                        // ending the loop with only the earlier events kept.
                        EventDetails objEvent = new EventDetails();
                        objEvent.setEventid(json_data.getString("event_id"));
                        objEvent.setTitle(json_data.getString("title"));
                        objEvent.setEventname(json_data.getString("post_name"));
                        objEvent.setEventaddress(json_data.getString("address"));
                        objEvent.setEventdescription(json_data.getString("description"));
                        objEvent.setEventsdate(json_data.getString("start_date"));
                        objEvent.setEventedate(json_data.getString("end_date"));
                        objEvent.setEvent_type(json_data.getString("event_type"));
                        objEvent.setEventimage(json_data.getString("image"));
                        objEvent.setEventStatus(json_data.getString("event_status"));
                        objEvent.setEventUser(json_data.getString("event_user"));
                        eventDetailsList.add(objEvent);
                    }

                    System.out.println("Event List Size ::+" + eventDetailsList.size());
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();


            // Only a non-empty result opens the results screen; the list goes under "DATA" and the
            // user id under "USERID".
            if (eventDetailsList.size() != 0) {
                Intent intent = new Intent(FilterActivityMyevent.this, MyeventFilterActivity.class);
                intent.putExtra("DATA", eventDetailsList);
                intent.putExtra("USERID", Userid);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "Sorry no event found ", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
