/*
 * Lets a user narrow their favorite events by keyword, by an entry from a server-supplied
 * preferred-field list, and by a time range, then opens the matching events on a results screen.
 * onCreate restores the saved time-range position, wires both buttons and starts GetStateList,
 * which downloads the field list and hands it to createView to build the second spinner. The
 * search button starts GetFilterEvent with the values that the spinners and text box currently
 * hold. It parses the reply into EventDetails and then starts FavoritesFilterActivity or shows a
 * toast. The listeners and tasks share state through activity fields, and shownDialogs ties each
 * progress dialog to the activity's lifetime.
 */
package com.app.drjr;

import android.app.ProgressDialog;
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

public class FilterActivityFavorites extends AppCompatActivity {

    Spinner spinnersort;
    String strSortby;
    ArrayList<EventDetails> eventDetailsList;
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    /**
     * strselectedState is the id of the chosen field entry: null until that spinner reports a
     * selection, and "" while the hint row at position 0 is selected.
     */
    String strselectedState,strselectedCity;
    Integer sortPosition;
    /**
     * Saved time-range position read at startup, or -1 when no "SortIndex" has been stored, e.g.
     * on the first visit or after a reset.
     */
    Integer strIndexid;
    Integer SortIndex;
    String userid;
    String medicalValue="",strFiled;
    EditText editField;
    ImageView imageSearch,imageReset;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    /**
     * Each task adds its dialog in onPreExecute and removes it in onPostExecute. A dialog still
     * listed here belongs to a task that has not finished, so onDestroy can dismiss it.
     */
    private final ArrayList<ProgressDialog> shownDialogs = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_filter);

        // Mode 0 is MODE_PRIVATE; the same file and keys are written by the spinner listener and
        // cleared by the reset button.
        final SharedPreferences sharedpreferences = getSharedPreferences("Preference", 0);
        strIndexid  = sharedpreferences.getInt("SortIndex", -1);


        editField=(EditText)findViewById(R.id.editField);
        imageSearch=(ImageView)findViewById(R.id.imageSearch);
        imageReset=(ImageView)findViewById(R.id.imageReset);
        spinnersort = (Spinner) findViewById(R.id.spinnerduration);
        toolbar = (Toolbar) findViewById(R.id.toolbar);


        if (toolbar != null) {

            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            final TextView mytext = (TextView) toolbar.findViewById(R.id.toolbar_title);
            mytext.setText("Favorites Filter");

            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toolbar's back arrow behaves exactly like the system back key.
                    onBackPressed();
                }
            });

        }

        // Runs on every selection, including the one that follows setSelection below. It stores
        // the row index and its label, and persists the index so the next launch of this screen
        // reopens on the same range.
        AdapterView.OnItemSelectedListener selectDurationItemListener=new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                sortPosition=position;
                strSortby=item;

                // Remember the chosen duration for the next visit
                SharedPreferences sharedpreferences = getSharedPreferences("Preference", 0);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("SortIndex", sortPosition);

                // commit writes synchronously, so the value is on disk before a reset relaunch or
                // a later visit reads it.
                editor.commit();

                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                final TextView mytext = (TextView)alertLayout.findViewById(android.R.id.text1);
                mytext.setText(item);



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // The array order fixes the stored index. Picking "This week" saves SortIndex 3 and sends
        // the label "This week" as the sort value.
        final String[] sortList = new String[]{"All Times","Today","Tomorrow","This week","This month"};
        // Both overrides restyle the stock row with the asset font at size 12; the font is loaded
        // from assets on every call.
        ArrayAdapter<String> sortAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sortList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(),"font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(),"font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);

                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                final TextView mytext = (TextView)alertLayout.findViewById(android.R.id.text1);

                String item=strSortby;
                mytext.setText(item);

                return v;
            }
        };

        sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnersort.setAdapter(sortAdapter);
        // The listener is attached before the saved index is applied, so the selection callback
        // for the restored row fills strSortby and sortPosition.
        spinnersort.setOnItemSelectedListener(selectDurationItemListener);
        spinnersort.setSelection(strIndexid);


        // userid stays null when the screen is opened without extras; it is forwarded unchanged to
        // the search task and to both relaunches.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            userid = extras.getString("USERID");

        }

        // The field spinner only exists after this task succeeds; until then strselectedState
        // stays null.
        new GetStateList().execute();

        sharedpreferences.getString("USERID", "");



        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current values are read at click time, so a search started before the field
                // list loads sends a null field id.
                strFiled=editField.getText().toString();

                // The task copies its arguments into its own fields, so later spinner changes do
                // not alter a request already running.
                new GetFilterEvent(strFiled,strselectedState,strSortby, userid).execute();
            }
        });
        
        // Clears the saved time range and starts a new instance of this screen with the same user
        // id; that instance reads -1 for SortIndex.
        imageReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.remove("SortIndex");
                editor.remove("SortType");
                editor.commit();

                Intent intent=new Intent(FilterActivityFavorites.this,FilterActivityFavorites.class);
                intent.putExtra("USERID", userid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialogs and emptying the list makes any task that finishes later find its
        // dialog missing and return early.
        for (ProgressDialog dialog : shownDialogs) {
            dialog.dismiss();
        }
        shownDialogs.clear();
        super.onDestroy();
    }

    /**
     * Labels are added in list order, so spinner position i always maps to
     * stateDetailsList.get(i); position 0 is the hint row when GetStateList added one.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList)
    {

        List<String> spinnerArray = new ArrayList<String>();

        for(int i=0;i<stateDetailsList.size();i++)
        {
            spinnerArray.add(stateDetailsList.get(i).getStatename());
        }

        Spinner spinner = (Spinner) findViewById(R.id.spinnerqualification);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerArray) {
            @Override
            public boolean isEnabled(int position){
                // Returning false keeps the hint row from being tapped in the dropdown, though it
                // can still be the initial selection.
                if(position == 0)
                {
                    // Disable the first (hint) item of the Spinner
                    return false;
                }
                else
                {
                    return true;
                }
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    // Set the disable item text color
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
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // Position i indexes the same list the labels came from: choosing row 2 stores the
                // id of the second server entry, and the initial row 0 stores the hint's "".
                StateDetails objState = (StateDetails) stateDetailsList.get(i);
                strselectedState = objState.getStateid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Runs one filtered-favorites request off the UI thread and routes the outcome to a results
     * screen or a toast.
     */
    class GetFilterEvent extends AsyncTask<String, String, String>
    {

        ProgressDialog pDialog;
        String result;
        /**
         * These fields hide the activity fields of the same names, so the background code uses the
         * snapshot taken at construction.
         */
        String strselectedState,strFiled,strSortby,Userid;
        /**
         * Set on the background thread when parsing throws, and read in onPostExecute on the UI
         * thread after the task completes.
         */
        boolean parseFailed;

        public GetFilterEvent(String strFiled,String strselectedState,String strSortby,String Userid)
        {
            this.strFiled=strFiled;
            this.strselectedState=strselectedState;
            this.strSortby=strSortby;
            this.Userid=Userid;


        }


        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivityFavorites.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // Cancelable only lets the user dismiss the dialog; the request keeps running and
            // onPostExecute still executes.
            pDialog.setCancelable(true);
            pDialog.show();
            shownDialogs.add(pDialog);

        }

        /**
         * Fetches the filtered favorite events in the background
         * */
        protected String doInBackground(String... args) {

            webservice objWebservice = new webservice();
            result = objWebservice.getFavoriteEventFilterDetails(strFiled,strselectedState,strSortby,Userid);

            // Each run replaces the activity-level list, and onPostExecute reads that shared field
            // rather than a return value.
            eventDetailsList = new ArrayList<>();
            System.out.println("SUCCESS FAVORITE EVENT FILTER DETAILS ::"+result);
            try
            {
                // A literal "null" reply is treated as no matches: the list stays empty and the
                // user sees "Sorry no event found".
                if(!result.equals("null"))
                {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::"+jArray.length());
                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject json_data = jArray.getJSONObject(i);
                        EventDetails objEvent = new EventDetails();
                        // getString throws JSONException when a key is missing. That stops the
                        // loop, keeps the events parsed so far and sets parseFailed.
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
                        eventDetailsList.add(objEvent);

                    }
                    System.out.println("Event List Size ::+"+eventDetailsList.size());

                }


            }
            catch (JSONException e) {
                e.printStackTrace();
                parseFailed = true;
            }

            // Results travel through fields, so the returned value is never used.
            return null;
        }


        protected void onPostExecute(String value)
        {
            // remove returns false once onDestroy has cleared the list, so nothing below runs
            // against a destroyed activity.
            if (!shownDialogs.remove(pDialog)) return;
            pDialog.dismiss(); // dismiss the dialog after loading

            // A parse failure wins even when some events were parsed, so a partial list is never
            // shown.
            if(parseFailed)
            {
                Toast.makeText(getApplicationContext(), "Could not load all events, please try again",Toast.LENGTH_SHORT).show();
            }
            else if(eventDetailsList.size()!=0)
            {

                Intent intent =new Intent(FilterActivityFavorites.this, FavoritesFilterActivity.class);
                // The ArrayList goes into the intent as a Serializable extra, so its EventDetails
                // elements must be serializable at runtime.
                intent.putExtra("DATA", eventDetailsList);
                intent.putExtra("USERID", userid);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Sorry no event found ",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Loads the preferred-field list once per screen creation and hands it to createView on the UI
     * thread.
     */
    class GetStateList extends AsyncTask<String, String, String>
    {
        ProgressDialog pDialog;
        String result;

        public GetStateList()
        {
        }


        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivityFavorites.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
            shownDialogs.add(pDialog);

        }

        /**
         * Fetches the preferred field list in the background
         * */
        protected String doInBackground(String... args) {

            webservice objWebservice = new webservice();
            result = objWebservice.getPreferredDetails();
            System.out.println("State List"+result);
            // A fresh list per run; it stays empty when the reply is "null", so onPostExecute
            // skips building the spinner.
            stateDetailsList  = new ArrayList<>();

            System.out.println("Result Event List ::" + result);
            try {
                if(!result.equals("null"))
                {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::"+jArray.length());
                    // Hint entry shown as the first, disabled spinner item
                    StateDetails objState = new StateDetails();
                    objState.setStateid("");
                    objState.setStatename("Select Prefered Field");
                    stateDetailsList .add(objState);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        StateDetails objState1 = new StateDetails();
                        // Each entry needs "id" and "name"; a missing key ends parsing with the
                        // entries read so far.
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objState1);
                    }
                    System.out.println("Event List Size ::+"+stateDetailsList.size());

                }


            }
            catch (JSONException e) {
                // After a parse error the list still holds the hint and any earlier entries, so
                // the spinner is still built from them.
                e.printStackTrace();
            }

            return null;
        }


        protected void onPostExecute(String value)
        {
            if (!shownDialogs.remove(pDialog)) return;
            pDialog.dismiss(); // dismiss the dialog after loading

            // The list is empty only for a "null" reply; in that case no field spinner is created
            // and searches send a null field id.
            if(stateDetailsList.size()!=0)
            {
                createView(stateDetailsList);
            }
        }

    }

}
