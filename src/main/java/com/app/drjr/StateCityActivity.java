package com.app.drjr;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.drjr.Entities.CityDetails;
import com.app.drjr.Entities.StateDetails;
import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks for a state and a city, the base of the sign-up location step
 * (Signup2Activity) and of the create-event Venue step (CreateEvent2Activity). Its layout holds
 * the spinners R.id.spinnerstate and R.id.spinnercity; loadStates(), called from the screen's
 * onCreate, fills the state spinner from the web service behind a grey, unpickable "Select State"
 * hint row, and each state chosen fills the city spinner with its cities behind a "Select City"
 * hint row (the hint row alone, with no call, until a state is chosen). strselectedState and
 * strselectedCity hold the chosen ids for the screen's Next.
 */
public abstract class StateCityActivity extends AppCompatActivity {

    Spinner spinnerstate, spinnercity;
    ArrayList<StateDetails> stateDetailsList;
    ArrayList<CityDetails> cityDetailsList;
    /**
     * Ids of the selected state and city; "" while a "Select ..." hint row is selected.
     */
    String strselectedState = "", strselectedCity = "";

    /**
     * Finds the two spinners of the layout set, shows the city hint row and loads the states.
     */
    void loadStates() {
        spinnerstate = (Spinner) findViewById(R.id.spinnerstate);
        spinnercity = (Spinner) findViewById(R.id.spinnercity);
        // Until a state is chosen the city spinner holds only its hint row.
        createCityView(cityHintList());
        new GetStateList().execute();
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

    /**
     * Fills the state spinner. Index 0 is the "Select State" hint row; choosing a state loads its
     * cities.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        List<String> stateList = new ArrayList<String>();
        for (int i = 0; i < stateDetailsList.size(); i++) {
            stateList.add(stateDetailsList.get(i).getStatename());
        }
        spinnerstate.setAdapter(hintAdapter(stateList));
        spinnerstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new state drops the city chosen for the previous one.
                strselectedState = stateDetailsList.get(position).getStateid();
                strselectedCity = "";
                if (strselectedState.equals("")) {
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
            pDialog = new ProgressDialog(StateCityActivity.this);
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
            pDialog = new ProgressDialog(StateCityActivity.this);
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
