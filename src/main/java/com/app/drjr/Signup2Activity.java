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
import android.text.Html;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location step of signing up, for every account kind but students. The user picks a state and
 * a city from the web service's lists and types an address. Next stores the state and city ids
 * as "STATE" and "CITY" and the address as "ADDRESS" in the "Preference" shared preferences,
 * which Signup3Activity sends with the registration, and opens Signup3Activity.
 */
public class Signup2Activity extends AppCompatActivity {

    Spinner spinner, spinnercity;
    EditText editAddress;
    ImageView imageNext;
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    String strselectedState = "", strselectedCity = "", strAddress;
    SharedPreferences sharedpreferences;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup2);
        sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        objCustom = new CustomFont();
        spinner = (Spinner) findViewById(R.id.spinnerstate);
        spinnercity = (Spinner) findViewById(R.id.spinnercity);
        editAddress = (EditText) findViewById(R.id.editAddress);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        String address = getResources().getString(R.string.address);
        editAddress.setHint(Html.fromHtml(address + " " + "<font color='#EE0000'>*</font>"));
        objCustom.setCustomFont(getApplicationContext(), editAddress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Location");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // Until a state is chosen the city spinner holds only its hint row.
        createCityView(cityHintList());
        new GetStateList().execute();

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strAddress = editAddress.getText().toString();
                // The hint rows carry the id "", so an unchosen state or city counts as empty.
                if (strselectedState.equalsIgnoreCase("") || strselectedCity.equalsIgnoreCase("")
                        || strAddress.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("STATE", strselectedState);
                    editor.putString("CITY", strselectedCity);
                    editor.putString("ADDRESS", strAddress);
                    editor.commit();
                    Intent intent = new Intent(Signup2Activity.this, Signup3Activity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * A city list holding only the "Select City" hint row.
     */
    ArrayList<CityDetails> cityHintList() {
        ArrayList<CityDetails> list = new ArrayList<CityDetails>();
        CityDetails objCity = new CityDetails();
        objCity.setCityid("");
        objCity.setCityname("Select City");
        list.add(objCity);
        return list;
    }

    /**
     * An adapter of the names whose position 0, the hint row, is grey and cannot be picked.
     */
    ArrayAdapter<String> hintAdapter(List<String> names) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, names) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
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
        return spinnerArrayAdapter;
    }

    /**
     * Fills the state spinner. Index 0 is the "Select State" hint row; choosing a state loads its
     * cities.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        List<String> stateList = new ArrayList<String>();
        for (int i = 0; i < stateDetailsList.size(); i++) {
            stateList.add(stateDetailsList.get(i).getStatename());
        }
        spinner.setAdapter(hintAdapter(stateList));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StateDetails objState = stateDetailsList.get(position);
                // A new state drops the city chosen for the previous one.
                strselectedState = objState.getStateid();
                strselectedCity = "";
                if (strselectedState.equalsIgnoreCase("")) {
                    createCityView(cityHintList());
                } else {
                    new GetCityList(strselectedState).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the city spinner. Index 0 is the "Select City" hint row.
     */
    public void createCityView(final ArrayList<CityDetails> cityDetailsList) {
        List<String> cityList = new ArrayList<String>();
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
     * Loads the states, {id,name} rows or "null", behind a "Select State" hint row.
     */
    class GetStateList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup2Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getStateDetails();
            stateDetailsList = new ArrayList<StateDetails>();
            try {
                StateDetails objState = new StateDetails();
                objState.setStateid("");
                objState.setStatename("Select State");
                stateDetailsList.add(objState);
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
     * Loads the cities of one state, {id,name} rows or "null", behind a "Select City" hint row.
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
            pDialog = new ProgressDialog(Signup2Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getcityDetails(stateid);
            cityDetailsList = cityHintList();
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        CityDetails objCity = new CityDetails();
                        objCity.setCityid(json_data.getString("id"));
                        objCity.setCityname(json_data.getString("name"));
                        cityDetailsList.add(objCity);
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
