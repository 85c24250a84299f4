/*
 * Builds a search form for events. State, city, field and college spinners are filled from the
 * webservice, two fixed spinners pick a time range and a free/paid type, and a search button sends
 * the chosen values and opens EventFilterActivity with the matches. onCreate starts three
 * background list loads, and each state pick starts a city load that rebuilds the city spinner.
 * Selections live in activity fields that the search click copies into a GetFilterEvent task. The
 * two sort positions persist in the Preference SharedPreferences file between visits until the
 * reset button clears them, and a checkbox switches between a general mode and a medical mode.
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
import android.widget.CheckBox;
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

/**
 * Every list task below follows the same steps: it shows a dialog, fetches JSON text in
 * doInBackground, fills an activity field, and builds a spinner from that field in onPostExecute
 * on the UI thread.
 */
public class FilterActivity extends AppCompatActivity {

    private ListView leftDrawerList;
    private DrawerLayout drawerLayout;
    /**
     * Each of these lists is replaced wholesale by its loading task and read back in
     * onPostExecute. Index 0 of the state, city, speciality and college lists is a hint entry with
     * an empty id.
     */
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    ArrayList<EventDetails> eventDetailsList;
    /**
     * Speciality and college entries reuse StateDetails only as an id/name pair. The name field
     * carries the speciality or college text.
     */
    ArrayList<StateDetails> PreferedDetailsList;
    ArrayList<StateDetails> CollegeDetailsList;
    EditText editField,editSearch;
    Spinner spinnersort, spinnertype;
    ImageView imageSearch, imageReset;
    /**
     * These hold the current selections. State and city hold ids, field and college hold display
     * names, and sort-by and sort-type hold the spinner label text. Any value whose spinner has
     * not reported a pick yet stays null.
     */
    String userid,strSorttype, strSortby, strselectedState, strselectedCity, strselectedField, strselectedCollege, strFiled;
    /**
     * Set to "1" in medical mode and "" otherwise, at the moment search is clicked.
     */
    String medicalValue = "";
    CheckBox checkBox;
    private Toolbar toolbar;
    /**
     * Spinner positions saved on an earlier visit and read back at start. Each is -1 when its key
     * was never stored or was removed by reset.
     */
    Integer strIndexid,strIndexType;
    /**
     * The latest positions picked in the two sort spinners. They are written straight to
     * SharedPreferences.
     */
    Integer sortIndex,sortTypeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        editSearch = (EditText) findViewById(R.id.editSearch);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        imageSearch = (ImageView) findViewById(R.id.imageSearch);
        imageReset = (ImageView) findViewById(R.id.imageReset);
        spinnersort = (Spinner) findViewById(R.id.spinnerduration);
        spinnertype = (Spinner) findViewById(R.id.spinnertype);

        // The toolbar title is blanked and "Filter" is shown in the custom toolbar_title view
        // instead. The navigation icon acts as the back button.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            titleTextView.setText("Filter");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // The user id comes from the launching intent and is passed on to the search task and to
        // the screens started from here. Without extras it stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userid = bundle.getString("USERID");
        }
        // Three independent loads start here. Each builds its own spinner when it finishes, so the
        // order in which they complete does not matter.
        new GetStateList().execute();
        new GetSpecialityList().execute();
        new GetCollegeList().execute();
        // One SharedPreferences file, "Preference", is shared by onCreate, the reset click and
        // both sort listeners.
        final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        sharedpreferences.getString("USERID", "");
        // These are read before the sort spinners get their adapters, so the setSelection calls
        // below can restore the last visit's choice.
        strIndexid=sharedpreferences.getInt("SortIndex",-1);
        strIndexType=sharedpreferences.getInt("SortType",-1);
        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The free text is read at click time, not as the user types.
                strFiled = editSearch.getText().toString();
                // Medical mode searches by state and college only, so the general-mode values are
                // blanked; general mode blanks the college instead. The state id is sent in both
                // modes. Example: with the box checked, state id 5 and college "X" chosen, the
                // request carries text "", state 5, city "", medical "1", field "" and college
                // "X".
                if (checkBox.isChecked()) {
                    medicalValue = "1";
                    strselectedCity = "";
                    strselectedField = "";
                    strFiled = "";
                } else {
                    medicalValue = "";
                    strselectedCollege = "";
                }
                // The argument order matches the GetFilterEvent constructor: text, state, city,
                // medical flag, user id, field, college, sort-by, then sort-type.
                new GetFilterEvent(strFiled, strselectedState, strselectedCity, medicalValue, userid, strselectedField, strselectedCollege, strSortby, strSorttype).execute();
            }
        });
        imageReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing both sort keys makes the next read return -1. The activity then starts
                // a fresh FilterActivity with the same user id, so every spinner begins from its
                // defaults.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.remove("SortIndex");
                editor.remove("SortType");
                editor.commit();
                Intent intent = new Intent(FilterActivity.this, FilterActivity.class);
                intent.putExtra("USERID", userid);
                startActivity(intent);
            }
        });
        AdapterView.OnItemSelectedListener textSortListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
                // Stores the chosen label and its position, and commits the position at once so it
                // carries over to the next FilterActivity. Example: picking "This week" gives
                // nPosition 3, strSortby "This week" and a stored SortIndex of 3.
                String selectedValue = (String) parent.getItemAtPosition(nPosition);
               sortIndex=nPosition;
                strSortby=selectedValue;
                SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedpreferences.edit();
                editor.putInt("SortIndex",sortIndex);
                editor.commit();
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) layout.findViewById(android.R.id.text1);
                mytext.setText(selectedValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        // These labels are sent as text in strSortby, so their spelling is part of the request.
        // Their order fixes the stored index: All Times is 0 and This month is 4.
        final String[] text = new String[]
                {
                        "All Times", "Today", "Tomorrow", "This week", "This month"
                };
        // Both overrides load Roboto-Regular from the assets on every call and set 12sp text on
        // the row built by the base adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, text) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) layout.findViewById(android.R.id.text1);
                String selectedValue = strSortby;
                mytext.setText(selectedValue);
                return v;
            }
        };
        // The closed spinner uses simple_spinner_item rows and the open list uses
        // simple_spinner_dropdown_item rows, both styled by the overrides above.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnersort.setAdapter(adapter);
        // The listener is attached before the saved position is applied, so the restored pick
        // flows into strSortby when the spinner reports it.
        spinnersort.setOnItemSelectedListener(textSortListener);
        spinnersort.setSelection(strIndexid);
        // Mirrors the sort-by listener: it saves the type label in strSorttype and its position
        // under the SortType key.
        AdapterView.OnItemSelectedListener textTypeListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
                String selectedValue = (String) parent.getItemAtPosition(nPosition);
                sortTypeIndex=nPosition;
                strSorttype=selectedValue;
                SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedpreferences.edit();
                editor.putInt("SortType",sortTypeIndex);
                editor.commit();
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView)layout.findViewById(android.R.id.text1);
                mytext.setText(selectedValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        // This order fixes the SortType index: All is 0, Free is 1 and Paid is 2.
        final String[] text_type = new String[]
                {
                        "All", "Free", "Paid"
                };
        // Uses the same font and text-size handling as the sort-by adapter.
        ArrayAdapter<String> adapter_type = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, text_type) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Regular.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextSize(12);
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(android.R.layout.simple_spinner_item, null);
                TextView mytext = (TextView) layout.findViewById(android.R.id.text1);
                String selectedValue=strSorttype;
                mytext.setText(selectedValue);
                Integer selPos=sortTypeIndex;
                spinnertype.setSelection(selPos);
                return v;
            }
        };
        adapter_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnertype.setAdapter(adapter_type);
        spinnertype.setOnItemSelectedListener(textTypeListener);
        // Restores the saved type position, as for the sort-by spinner.
        spinnertype.setSelection(strIndexType);
    }

    /**
     * Takes the clicked View so it can serve as a click handler. It only changes visibility;
     * clearing the values of the hidden inputs is left to the search click.
     */
    public void Oncheck(View view) {
        Spinner spinner_state = (Spinner) findViewById(R.id.spinnerstate);
        Spinner spinnercity = (Spinner) findViewById(R.id.spinnercity);
        Spinner editField = (Spinner) findViewById(R.id.editField);
        Spinner spinnercollege = (Spinner) findViewById(R.id.spinnercollege);
        // Checked shows the medical inputs, state and college. Unchecked shows text, state, city
        // and field. The state spinner stays visible either way.
        if (checkBox.isChecked()) {
            editSearch.setVisibility(View.GONE);
            spinner_state.setVisibility(View.VISIBLE);
            spinnercity.setVisibility(View.GONE);
            editField.setVisibility(View.GONE);
            spinnercollege.setVisibility(View.VISIBLE);
        } else {
            editSearch.setVisibility(View.VISIBLE);
            spinner_state.setVisibility(View.VISIBLE);
            spinnercity.setVisibility(View.VISIBLE);
            editField.setVisibility(View.VISIBLE);
            spinnercollege.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the loaded states into the state spinner. Label positions line up with
     * stateDetailsList, so a picked position indexes straight back into it to get the id.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        // Spinner Drop down elements

        List<String> stateList = new ArrayList<>();

        // Only names are shown. The ids stay in the entity list for lookup on selection.
        for (int nPoss = 0; nPoss < stateDetailsList.size(); nPoss++) {
            stateList.add(stateDetailsList.get(nPoss).getStatename());

        }
        // Creating adapter for spinner
        Spinner spinner = (Spinner) findViewById(R.id.spinnerstate);

        // Position 0 is the Select State hint. It is disabled in the drop-down and drawn grey,
        // while the other rows are drawn black.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, stateList) {
            // Disable click listener for the hint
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
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        // The same custom spinner_item layout serves both the closed view and the drop-down rows.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Spinner click listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Every reported pick, the hint included, stores the state id and reloads the
                // cities. The hint's empty id leaves an empty state filter and sends a city
                // request for an empty id.
                StateDetails objState = stateDetailsList.get(pos);
                strselectedState = objState.getStateid();
                new GetCityList(objState.getStateid()).execute();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Follows the same pattern for cities. It runs after every city load, so each state pick
     * replaces the city adapter and list.
     */
    public void createCityView(final ArrayList<CityDetails> cityDetailsList) {
        // Spinner Drop down elements
        List<String> stateList = new ArrayList<>();

        for (int nPoss = 0; nPoss < cityDetailsList.size(); nPoss++) {
            stateList.add(cityDetailsList.get(nPoss).getCityname());

        }
        // Creating adapter for spinner
        Spinner spinnercity = (Spinner) findViewById(R.id.spinnercity);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, stateList) {
            // Disable click listener for the hint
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
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        spinnercity.setAdapter(spinnerArrayAdapter);

        // Spinner click listener
        spinnercity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Stores the city id. The Select City hint has id "", so choosing it clears the
                // city filter.
                CityDetails objCity = cityDetailsList.get(pos);
                strselectedCity = objCity.getCityid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Follows the same pattern for fields, but the selection keeps the name rather than the id.
     */
    public void createSpecialityView(final ArrayList<StateDetails> PreferedDetailsList) {
        // Spinner Drop down elements
        List<String> preferedList = new ArrayList<>();

        for (int nPoss = 0; nPoss < PreferedDetailsList.size(); nPoss++) {
            preferedList.add(PreferedDetailsList.get(nPoss).getStatename());

        }
        // Creating adapter for spinner
        Spinner spinner = (Spinner) findViewById(R.id.editField);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, preferedList) {
            // Disable click listener for the hint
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
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);

        // Spinner click listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                StateDetails objState = PreferedDetailsList.get(pos);
                // The hint is recognised by its text, ignoring case, and mapped to "", so no field
                // name is sent.
                if (objState.getStatename().equalsIgnoreCase("Select Field"))
                    strselectedField = "";
                else
                    strselectedField = objState.getStatename();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Follows the same pattern for colleges and also keeps the name.
     */
    public void createCollegeView(final ArrayList<StateDetails> CollegeDetailsList) {
        // Spinner Drop down elements
        List<String> collegeList = new ArrayList<>();

        for (int nPoss = 0; nPoss < CollegeDetailsList.size(); nPoss++) {
            collegeList.add(CollegeDetailsList.get(nPoss).getStatename());

        }
        // Creating adapter for spinner
        Spinner spinner = (Spinner) findViewById(R.id.spinnercollege);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, collegeList) {
            // Disable click listener for the hint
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
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);

        // Spinner click listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                StateDetails objState = CollegeDetailsList.get(pos);
                // The hint text maps to "", which sends no college name.
                if (objState.getStatename().equalsIgnoreCase("Select College"))
                    strselectedCollege = "";
                else
                    strselectedCollege = objState.getStatename();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads the college list off the UI thread.
     */
    class GetCollegeList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        public GetCollegeList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is cancelable, so the user can dismiss it while the request is still
            // running. Dismissing the dialog does not stop the task.
            pDialog = new ProgressDialog(FilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getCollegeDetails();
            // A new list is assigned before parsing, so an earlier run's entries never mix into
            // this one.
            CollegeDetailsList = new ArrayList<StateDetails>();
            System.out.println("Result Event List ::" + String.valueOf(result));
            try {
                // The service text "null" means no data: the list stays empty and no spinner is
                // built. Otherwise the hint goes first, followed by one entry per JSON object,
                // each with an id and a name.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + String.valueOf(jArray.length()));
                    StateDetails objState = new StateDetails();
                    objState.setStateid("");
                    objState.setStatename("Select College");
                    CollegeDetailsList.add(objState);
                    for (int nPos = 0; nPos < jArray.length(); nPos++) {
                        JSONObject json_data = jArray.getJSONObject(nPos);

                        StateDetails objState1 = new StateDetails();
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        CollegeDetailsList.add(objState1);
                    }
                    System.out.println("Speciality List Size ::+" + String.valueOf(CollegeDetailsList.size()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Runs on the UI thread. An empty list leaves the college spinner without an adapter.
            if (CollegeDetailsList.size() != 0) {
                createCollegeView(CollegeDetailsList);
            }
        }
    }

    /**
     * Uses the same flow as GetCollegeList, filling the field spinner behind a Select Field hint.
     */
    class GetSpecialityList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        public GetSpecialityList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(FilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The raw response is the whole data source; the parsed list is rebuilt from it on
            // every run.
            result = ws.getPreferredDetails();
            PreferedDetailsList = new ArrayList<StateDetails>();
            System.out.println("Result Event List ::" + String.valueOf(result));
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + String.valueOf(jArray.length()));
                    StateDetails objState = new StateDetails();
                    objState.setStateid("");
                    objState.setStatename("Select Field");
                    PreferedDetailsList.add(objState);
                    for (int nPos = 0; nPos < jArray.length(); nPos++) {
                        JSONObject json_data = jArray.getJSONObject(nPos);

                        StateDetails objState1 = new StateDetails();
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        PreferedDetailsList.add(objState1);
                    }
                    System.out.println("Speciality List Size ::+" + String.valueOf(PreferedDetailsList.size()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Builds the field spinner only when the service returned something other than "null".
            if (PreferedDetailsList.size() != 0) {
                createSpecialityView(PreferedDetailsList);
            }
        }
    }

    /**
     * Runs the event search with values captured at construction. Changes to the activity fields
     * after the click do not affect a request already running.
     */
    class GetFilterEvent extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strselectedState, strFiled, strselectedCity, medicalValue, Userid, Speciality, strselectedCollege, strSortby, strSorttype, result;

        public GetFilterEvent(String strFiled, String strselectedState, String strselectedCity, String medicalValue, String Userid,
                              String Speciality, String strselectedCollege, String strSortby, String strSorttype) {
            this.strFiled = strFiled;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.medicalValue = medicalValue;
            this.Userid = Userid;
            this.Speciality = Speciality;
            this.strselectedCollege = strselectedCollege;
            this.strSortby = strSortby;
            this.strSorttype = strSorttype;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(FilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // All nine values go to the service as given. Blank strings stand for filters the user
            // left unset or that the mode cleared.
            result = ws.getEventFilterDetails(strFiled, strselectedState, strselectedCity, medicalValue, Userid, Speciality, strselectedCollege, strSortby, strSorttype);
            System.out.println("SUCCESS EVENT FILTER DETAILS" + String.valueOf(result));
            // Each event object needs all eleven keys read below. A missing key raises
            // JSONException, which ends the loop and keeps the events parsed before it. Example:
            // if the third of five objects lacks Favorite, two events are kept.
            eventDetailsList = new ArrayList<EventDetails>();
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + String.valueOf(jArray.length()));
                    for (int nPos = 0; nPos < jArray.length(); nPos++) {
                        JSONObject json_data = jArray.getJSONObject(nPos);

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
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setSpot(json_data.getString("event_spot"));

                        eventDetailsList.add(objEvent);
                    }
                    System.out.println("Event List Size ::+" + String.valueOf(eventDetailsList.size()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Any match opens the results screen with the whole list under DATA and the user id
            // under USERID. No match shows a short toast and leaves the form in place.
            if (eventDetailsList.size() != 0) {
                Intent i = new Intent(FilterActivity.this, EventFilterActivity.class);
                i.putExtra("DATA", eventDetailsList);
                i.putExtra("USERID", userid);
                startActivity(i);

            } else {
                Toast.makeText(getApplicationContext(), "Sorry no event found ", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Loads the cities for one state id. The state spinner starts it each time a state is
     * reported.
     */
    class GetCityList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String stateid, result;

        public GetCityList(String stateid) {
            this.stateid = stateid;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(FilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The id is passed through unchanged, including the hint's empty id.
            result = ws.getcityDetails(stateid);
            cityDetailsList = new ArrayList<CityDetails>();
            System.out.println("City List" + String.valueOf(result));
            try {
                // Unlike the other lists, the Select City hint is added before the "null" check.
                // The list therefore always holds at least the hint, and the city spinner is
                // rebuilt even for a state with no cities.
                CityDetails objCity = new CityDetails();
                objCity.setCityid("");
                objCity.setCityname("Select City");
                cityDetailsList.add(objCity);
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + String.valueOf(jArray.length()));
                    for (int nPos = 0; nPos < jArray.length(); nPos++) {
                        JSONObject json_data = jArray.getJSONObject(nPos);

                        CityDetails objCity1 = new CityDetails();

                        objCity1.setCityid(json_data.getString("id"));
                        objCity1.setCityname(json_data.getString("name"));

                        cityDetailsList.add(objCity1);
                    }
                    System.out.println("Event List Size ::+" + String.valueOf(cityDetailsList.size()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Always true here, because the hint entry is always present.
            if (cityDetailsList.size() != 0) {
                createCityView(cityDetailsList);
            }
        }
    }

    /**
     * Loads the states once at start. Its result drives the state spinner and, through that
     * spinner, every city load.
     */
    class GetStateList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        public GetStateList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(FilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getStateDetails();
            System.out.println("State List" + String.valueOf(result));
            stateDetailsList = new ArrayList<StateDetails>();
            System.out.println("Result Event List ::" + String.valueOf(result));
            try {
                // Uses the same "null" handling and hint-first layout as the college list, with
                // Select State as the hint.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + String.valueOf(jArray.length()));
                    StateDetails objState = new StateDetails();
                    objState.setStateid("");
                    objState.setStatename("Select State");
                    stateDetailsList.add(objState);
                    for (int nPos = 0; nPos < jArray.length(); nPos++) {
                        JSONObject json_data = jArray.getJSONObject(nPos);

                        StateDetails objState1 = new StateDetails();
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objState1);
                    }
                    System.out.println("Event List Size ::+" + String.valueOf(stateDetailsList.size()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Building the state spinner lets it report its first selection, which triggers the
            // first city load.
            if (stateDetailsList.size() != 0) {
                createView(stateDetailsList);
            }
        }
    }

}
