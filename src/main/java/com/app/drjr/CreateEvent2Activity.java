package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.CityDetails;
import com.app.drjr.Entities.StateDetails;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of the create-event wizard, "Venue": state and city (spinners filled from the service),
 * address, venue and location. Next stores them in the "EventPreference" file (state and city as
 * ids) and opens the Additional Details step, CreateEvent3Activity.
 */
public class CreateEvent2Activity extends AppCompatActivity {

    Spinner spinnerstate, spinnercity;
    EditText editAddress, editVenue, editLocation;
    ImageView imageNext;
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    /**
     * Ids of the selected state and city; "" while a "Select ..." hint row is selected.
     */
    String strselectedState = "", strselectedCity = "";
    SharedPreferences sharedpreferences;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create2);

        sharedpreferences = getSharedPreferences("EventPreference", Context.MODE_PRIVATE);

        spinnerstate = (Spinner) findViewById(R.id.spinnerstate);
        spinnercity = (Spinner) findViewById(R.id.spinnercity);
        editAddress = (EditText) findViewById(R.id.editAddress);
        editVenue = (EditText) findViewById(R.id.editVenue);
        editLocation = (EditText) findViewById(R.id.editLocation);
        imageNext = (ImageView) findViewById(R.id.imageNext);

        objCustom = new CustomFont();
        objCustom.setCustomFont(getApplicationContext(), editAddress);
        objCustom.setCustomFont(getApplicationContext(), editVenue);
        objCustom.setCustomFont(getApplicationContext(), editLocation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText("Venue");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        new GetStateList().execute();

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strAddress = editAddress.getText().toString().trim();
                String strVenue = editVenue.getText().toString().trim();
                String strLocation = editLocation.getText().toString().trim();

                if (strselectedState.equals("") || strselectedCity.equals("") || strAddress.equals("")
                        || strVenue.equals("") || strLocation.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                    return;
                }

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("STATE", strselectedState);
                editor.putString("CITY", strselectedCity);
                editor.putString("ADDRESS", strAddress);
                editor.putString("VENUE", strVenue);
                editor.putString("LOCATION", strLocation);
                editor.commit();

                startActivity(new Intent(CreateEvent2Activity.this, CreateEvent3Activity.class));
            }
        });
    }

    /**
     * A spinner adapter over names whose first row is a "Select ..." hint: shown grey in the
     * drop-down and not pickable.
     */
    ArrayAdapter<String> hintAdapter(List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, names) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return tv;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_item);
        return adapter;
    }

    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        List<String> stateList = new ArrayList<>();
        for (int i = 0; i < stateDetailsList.size(); i++) {
            stateList.add(stateDetailsList.get(i).getStatename());
        }
        spinnerstate.setAdapter(hintAdapter(stateList));
        spinnerstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new state empties the city until one of its cities is picked.
                strselectedState = stateDetailsList.get(position).getStateid();
                strselectedCity = "";
                new GetCityList(strselectedState).execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void createCityView(final ArrayList<CityDetails> cityDetailsList) {
        List<String> cityList = new ArrayList<>();
        for (int i = 0; i < cityDetailsList.size(); i++) {
            cityList.add(cityDetailsList.get(i).getCityname());
        }
        spinnercity.setAdapter(hintAdapter(cityList));
        spinnercity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strselectedCity = cityDetailsList.get(position).getCityid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Loads the states ("null" or a JSON array of {id,name}) behind a "Select State" hint row,
     * then builds the state spinner.
     */
    class GetStateList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent2Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getStateDetails();
            stateDetailsList = new ArrayList<>();
            StateDetails objState = new StateDetails();
            objState.setStateid("");
            objState.setStatename("Select State");
            stateDetailsList.add(objState);
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        StateDetails objState1 = new StateDetails();
                        objState1.setStateid(json_data.getString("id"));
                        objState1.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objState1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            createView(stateDetailsList);
        }
    }

    /**
     * Loads the cities of one state behind a "Select City" hint row, then rebuilds the city
     * spinner. The hint row alone is shown while no state is selected.
     */
    class GetCityList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result, stateid;

        public GetCityList(String stateid) {
            this.stateid = stateid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent2Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            cityDetailsList = new ArrayList<>();
            CityDetails objCity = new CityDetails();
            objCity.setCityid("");
            objCity.setCityname("Select City");
            cityDetailsList.add(objCity);
            if (stateid.equals("")) {
                return null;
            }
            webservice ws = new webservice();
            result = ws.getcityDetails(stateid);
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        CityDetails objCity1 = new CityDetails();
                        objCity1.setCityid(json_data.getString("id"));
                        objCity1.setCityname(json_data.getString("name"));
                        cityDetailsList.add(objCity1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            createCityView(cityDetailsList);
        }
    }
}
