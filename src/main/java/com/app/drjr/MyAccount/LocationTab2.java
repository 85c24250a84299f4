/*
 * Lets the signed-in user edit the location part of their profile: a state and a city picked from
 * server lists, and a free-text address. On creation it starts the state-list load and the profile
 * load. The state list fills the state spinner, and each state selection fetches that state's
 * cities. The loaded profile preselects its state, city and address. On submit the tap handler
 * picks one of five update tasks by the profile's user_type, sends every non-location value copied
 * from objProfile together with this tab's state id, city id and address, and shows the server's
 * reply text in a toast.
 */
package com.app.drjr.MyAccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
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
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Entities.StateDetails;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views, loaded lists, profile and current selections that the async tasks and spinner
 * listeners share. The tasks' onPreExecute and onPostExecute run on the main thread, but their
 * doInBackground steps also write stateDetailsList, cityDetailsList, objProfile and cityPosition.
 */
public class LocationTab2 extends Fragment {
    /**
     * Tapping this image runs the submit handler wired in onCreateView.
     */
    ImageView imageNext;
    Spinner spinner, spinnercity;
    /**
     * Index 0 is the hint entry with an empty id, and index i > 0 is server array element i - 1.
     * It is null until GetStateList's background step runs, and each load replaces it with a new
     * list.
     */
    ArrayList<StateDetails> stateDetailsList;
    /**
     * Cities of the state most recently fetched, laid out like stateDetailsList with the hint at
     * index 0. Each GetCityList replaces it with a new list.
     */
    ArrayList<CityDetails> cityDetailsList;
    EditText editAddress;
    CustomFont objCustom;
    /**
     * Last profile parsed by GetUserInfo, null until one parse succeeds. The submit handler takes
     * every non-location value from it, and the city preselection reads its city id.
     */
    ProfileDetails objProfile;
    /**
     * Spinner indexes to preselect. Both already include the hint offset, so 0 means the hint
     * entry.
     */
    int statePosition, cityPosition;
    /**
     * Only UpdateProfile stores its dialog here, so that onDestroyView can dismiss it if the view
     * goes away during the request.
     */
    private ProgressDialog updateDialog;
    /**
     * strselectedState and strselectedCity hold the ids of the current spinner choices and start
     * empty, so a submit made before a real choice fails the state and city checks. The other
     * strings are scratch copies that the submit handler fills just before it builds an update
     * task.
     */
    String strselectedState = "", strselectedCity = "", strGender = "", strPreferred = "", strPractice = "", strAddress, strPhnno, strCurrentPosition,
            strMedno, strMiddlename, strLastname, strFirstname, strPrefix, strQualification, strAddQua, userid, strPreferredAsso,
            strAssoci, strZone, strWeb, strOfficeno, strOrgname, strPhnOther, strcontactperson, strAddress_other,
            strHosname, strHosWeb, strPhnHos, strCollege = "", strPhnCol;

    /**
     * Inflates the tab, starts the state-list and profile loads, installs placeholder adapters
     * that hold only the hint entries, and wires the submit handler. The placeholders stay until
     * the tasks' onPostExecute steps replace them with real lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View v = inflater.inflate(R.layout.location_tab_2, container, false);
        objCustom = new CustomFont();
        editAddress = (EditText) v.findViewById(R.id.editAddress);
        this.spinner = (Spinner) v.findViewById(R.id.spinnerstate);
        this.spinnercity = (Spinner) v.findViewById(R.id.spinnercity);
        objCustom.setCustomFont(getActivity(), editAddress);
        imageNext = (ImageView) v.findViewById(R.id.imageNext);

        // createView(ProfileDetails), which GetUserInfo calls to preselect the state, walks
        // stateDetailsList. So the state-list load is started here, before the profile load.
        new GetStateList().execute();
        // The user id comes from the "Preference" shared preferences. A missing key gives an empty
        // id, which is passed to the server unchanged.
        userid = getActivity().getSharedPreferences("Preference", 0).getString("USERID", "");

        new GetUserInfo(getActivity(), userid, v).execute();


        // These locals look up the same two view ids as the fields, so they are the same Spinner
        // objects. The adapters set on them below are replaced later by createView and
        // createCityView.
        Spinner spinner = (Spinner) v.findViewById(R.id.spinnerstate);
        Spinner spinnercity = (Spinner) v.findViewById(R.id.spinnercity);

        // A one-entry list with only the hint. isEnabled makes that entry unpickable, so the
        // spinner just shows "State *" until the real states arrive.
        String[] state = {"State *"};
        List<String> stateList = new ArrayList<String>(Arrays.asList(state));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.spinner_item, stateList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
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
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // This placeholder listener reads the selected text and discards it. It stays only until
        // createView installs the listener that records the state id.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The city spinner also starts with only its hint, because no state has been chosen yet.
        String[] city = {"City *"};
        List<String> cityList = new ArrayList<String>(Arrays.asList(city));
        // Despite its name, this adapter serves the city spinner.
        ArrayAdapter<String> spinnerGenderArrayAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.spinner_item, cityList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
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
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerGenderArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnercity.setAdapter(spinnerGenderArrayAdapter);
        // As with states, this listener discards the text. createCityView replaces it with the one
        // that records the city id.
        spinnercity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Validates and submits the location. The checks use strselectedState and strselectedCity,
        // which the spinner listeners set, and the text currently in editAddress.
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these five user types send an update. For "Student" or any other type the
                // tap sends nothing and shows no message. user_type comes from GetUserInfo, so
                // the tap does nothing until objProfile is loaded.
                if (objProfile == null) {
                    return;
                }
                // user_type is compared case-insensitively, as in GetUserInfo. For an association
                // only the address comes from the form. Association, zone, web, phone and
                // preferred field are sent again exactly as loaded.
                if (objProfile.getUser_type().equalsIgnoreCase("Association")) {

                    strAddress = editAddress.getText().toString();
                    strAssoci = objProfile.getAssociation();
                    strZone = objProfile.getZone();
                    strWeb = objProfile.getWeb();
                    strOfficeno = objProfile.getPhone_number();
                    strPreferredAsso = objProfile.getPrefered_field();

                    // Requires a non-empty state id, city id and address. The hint entries carry
                    // empty ids, so leaving either spinner on its hint fails here. For example, a
                    // chosen state with the city left on "City *" gives an empty city id: the
                    // toast shows and no request is made.
                    if (!strselectedState.equalsIgnoreCase("") && !strselectedCity.equalsIgnoreCase("")
                            && !strAddress.equalsIgnoreCase("")) {

                        // The image argument is passed as an empty string, as in every update
                        // started from this tab.
                        new UpdateProfile(userid, strAssoci, strZone, strWeb, strOfficeno, strPreferredAsso, strselectedState, strselectedCity,
                                strAddress, "").execute();
                    } else {
                        Toast.makeText(getActivity(), "Please enter all fileds", Toast.LENGTH_LONG).show();
                    }
                } else if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
                    // The name, qualification, gender, position, council number, phone and both
                    // field values are all resent from the loaded profile. Only the address is
                    // read from the form.
                    strPrefix = objProfile.getSurname();
                    strFirstname = objProfile.getFirst_name();
                    strMiddlename = objProfile.getMiddle_name();
                    strLastname = objProfile.getLast_name();
                    strQualification = objProfile.getQualification();
                    strAddQua = objProfile.getAdditional_qualification();
                    strGender = objProfile.getGender();

                    strCurrentPosition = objProfile.getCurrent_position();
                    strMedno = objProfile.getCouncil_number();
                    strPhnno = objProfile.getPhone_number();
                    strPreferred = objProfile.getPrefered_field();
                    strPractice = objProfile.getPractice_field();
                    strAddress = editAddress.getText().toString();

                    // For individuals the check covers the name fields, plus the qualification and
                    // the two field values from the loaded profile. It does not check state, city
                    // or address. Middle name, additional qualification, gender, position, council
                    // number and phone may be empty, as at sign-up.
                    if (!strPrefix.equalsIgnoreCase("") && !strFirstname.equalsIgnoreCase("") &&
                            !strLastname.equalsIgnoreCase("")
                            && !strQualification.equalsIgnoreCase("")
                            && !strPreferred.equalsIgnoreCase("") && !strPractice.equalsIgnoreCase(""))
                    {
                        // State, city and address are passed as they stand, possibly empty,
                        // because the check above does not cover them.
                        new UpdateIndividualProfile(userid, strPrefix, strFirstname, strMiddlename,
                                strLastname, strGender, strQualification, strAddQua, strCurrentPosition,
                                strMedno, strPhnno, strPreferred, strPractice, strselectedState,
                                strselectedCity, strAddress, "").execute();
                    } else {
                        Toast.makeText(getActivity(), "Please enter all mandatory fileds", Toast.LENGTH_LONG).show();
                    }
                } else if (objProfile.getUser_type().equalsIgnoreCase("Hospital")) {
                    // For hospitals the name, web, phone and preferred field are resent from the
                    // profile, and the check below matches the association one.
                    strHosname = objProfile.getHospital_name();
                    strHosWeb = objProfile.getWeb();
                    strPhnHos = objProfile.getPhone_number();
                    strPreferred = objProfile.getPrefered_field();

                    strAddress = editAddress.getText().toString();

                    if (!strselectedState.equalsIgnoreCase("") && !strselectedCity.equalsIgnoreCase("")
                            && !strAddress.equalsIgnoreCase("")) {

                        // Constructor order here is name, web, preferred field, phone.
                        // UpdateHospitalProfile keeps that order in its webservice call.
                        new UpdateHospitalProfile(userid, strHosname, strHosWeb, strPreferred, strPhnHos, strselectedState,
                                strselectedCity, strAddress, "").execute();
                    } else {
                        Toast.makeText(getActivity(), "Please enter all mandatory fileds", Toast.LENGTH_LONG).show();
                    }
                } else if (objProfile.getUser_type().equalsIgnoreCase("College")) {
                    // For colleges the name, phone and preferred field come from the profile. Only
                    // state, city and address change.
                    strCollege = objProfile.getCollege_name();
                    strPhnCol = objProfile.getPhone_number();
                    strPreferred = objProfile.getPrefered_field();
                    strAddress = editAddress.getText().toString();

                    if (!strselectedState.equalsIgnoreCase("") && !strselectedCity.equalsIgnoreCase("")
                            && !strAddress.equalsIgnoreCase(""))

                    {

                        new UpdateCollegeProfile(userid, strCollege, strPreferred, strPhnCol, strselectedState,
                                strselectedCity, strAddress, "").execute();
                    } else {
                        Toast.makeText(getActivity(), "Please enter all mandatory fileds", Toast.LENGTH_LONG).show();
                    }
                } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
                    // For "Other" the organisation name is read from first_name, the field
                    // GetUserInfo fills from the "first_name" key for this type. address_other is
                    // resent from the profile, while address comes from the form.
                    strOrgname = objProfile.getFirst_name();
                    strcontactperson = objProfile.getPerson_incharge();
                    strPhnOther = objProfile.getPhone_number();
                    strAddress_other = objProfile.getAddress_other();
                    strAddress = editAddress.getText().toString();

                    if (!strselectedState.equalsIgnoreCase("") && !strselectedCity.equalsIgnoreCase("")
                            && !strAddress.equalsIgnoreCase("")) {

                        // strAddress precedes strAddress_other, which matches the constructor's
                        // parameter order.
                        new UpdateOtherProfile(userid, strOrgname, strcontactperson, strPhnOther, strselectedState, strselectedCity,
                                strAddress, strAddress_other, "").execute();
                    } else {
                        Toast.makeText(getActivity(), "Please enter all mandatory fileds", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        return v;
    }

    /**
     * Each update sends the whole profile back, so the profile is read again whenever this tab is
     * shown: a save on the other tab is then not undone by this tab's older copy.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The check skips the reload when no view exists, before onCreateView or after
        // onDestroyView. userid is set in onCreateView, so the same check ensures it has been
        // read.
        if (isVisibleToUser && getView() != null) {
            new GetUserInfo(getActivity(), userid, getView()).execute();
        }
    }

    /**
     * Only the association update's dialog is recorded in updateDialog, so only that dialog is
     * dismissed here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    /**
     * Preselects the profile's state and fills the address. It needs stateDetailsList to be
     * assigned already. Ids are compared case-insensitively, and each match calls setSelection, so
     * the last match wins. Example: with the list [hint "", "4", "7"] and profile state "7",
     * statePosition becomes 2. A Student profile has state "", which matches the hint at index 0.
     */
    public void createView(ProfileDetails objProfile, View v) {
        for (int i = 0; i < stateDetailsList.size(); i++) {
            if (stateDetailsList.get(i).getStateid().equalsIgnoreCase(objProfile.getState())) {
                statePosition = i;
                System.out.println("State Position ::" + statePosition);
                // A changed selection fires the listener installed by createView(list), which
                // records the state id and starts GetCityList. Its result then goes through
                // createCityView, which preselects the profile's city.
                spinner.setSelection(statePosition);
            }
        }
        // The address box is overwritten with the server value on every profile load, including
        // the reload in setUserVisibleHint, so text typed but not submitted is replaced.
        editAddress.setText(objProfile.getAddress());
    }

    /**
     * Replaces the placeholder state adapter with the full list and installs the listener that
     * turns a selection into a state id and a city fetch.
     */
    public void createView(final ArrayList<StateDetails> stateDetailsList) {
        // Names are added in list order, so adapter position i is always stateDetailsList index i.
        // The listener relies on this.
        List<String> stateList = new ArrayList<String>();
        for (int i = 0; i < stateDetailsList.size(); i++) {
            stateList.add(stateDetailsList.get(i).getStatename());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.spinner_item, stateList) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is the hint entry added by GetStateList. It is shown gray and cannot
                // be picked from the dropdown, though setSelection can still select it.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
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
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Position maps straight into stateDetailsList. Each selection, including the hint at
        // position 0, sets strselectedState and starts a GetCityList. For the hint the id is
        // empty, so the city request is made with an empty state id.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StateDetails objState = stateDetailsList.get(position);
                strselectedState = objState.getStateid();
                // Each state change starts a new fetch. cityDetailsList and cityPosition end up
                // with whatever the last-finishing fetch writes.
                new GetCityList(objState.getStateid()).execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the city adapter for one state and preselects the profile's city. It reads
     * objProfile; without a loaded profile the hint entry is selected. The local list named
     * stateList holds city names.
     */
    public void createCityView(final ArrayList<CityDetails> cityDetailsList) {
        // Logs the profile's city id, or null when no profile has loaded yet.
        System.out.println("GET CITY ID ::" + (objProfile != null ? objProfile.getCity() : null));
        List<String> stateList = new ArrayList<String>();
        cityPosition = 0;
        for (int i = 0; i < cityDetailsList.size(); i++) {
            stateList.add(cityDetailsList.get(i).getCityname());
            // Matching is case-insensitive, and the last matching id wins. cityPosition is reset
            // before the loop, so when no id matches the hint entry is selected.
            if (objProfile != null && objProfile.getCity().equalsIgnoreCase(cityDetailsList.get(i).getCityid())) {
                cityPosition = i;
            }
        }
        // Same hint handling as the state adapter, applied to the list just built.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.spinner_item, stateList) {
            @Override
            public boolean isEnabled(int position) {
                // As with states, the hint entry added by GetCityList is gray and cannot be picked
                // from the dropdown. setSelection(cityPosition) can still select it.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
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
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnercity.setAdapter(spinnerArrayAdapter);
        // Records the chosen city's id, and the hint gives an empty id that fails the submit
        // checks. The listener uses the list passed to this call, not the field, so its positions
        // stay aligned with this adapter even after a later fetch replaces cityDetailsList.
        spinnercity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CityDetails objCity = cityDetailsList.get(position);
                strselectedCity = objCity.getCityid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selecting after the listener is attached lets that listener store the profile's city id
        // in strselectedCity. Example: with the profile city matching list index 3, the spinner
        // shows that city and strselectedCity takes its id.
        spinnercity.setSelection(cityPosition);
    }

    /**
     * Fetches the user's profile in the background, parses it into objProfile, then applies it to
     * the views through createView. The user id and view are fixed when the task is built.
     */
    class GetUserInfo extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        Context context;
        String result;
        View v;
        String userid;

        public GetUserInfo(Context context, String strUserid, View v) {
            this.context = context;
            userid = strUserid;
            this.v = v;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built from the context given at construction and dismissed in
            // onPostExecute whether or not parsing succeeded. Being cancelable, it can be closed
            // with back. No cancel listener is set, so the task keeps running.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The response text is parsed below. The literal string "null" means no profile, and
            // in that case objProfile keeps its previous value.
            result = ws.getUserInfo(userid);
            System.out.println("Userid ::" + result);
            System.out.println("Result USERINFO ::" + result);
            try {
                if (!result.equals("null")) {
                    // The response is expected to be a JSON array of profile objects. Text that is
                    // not an array throws JSONException, and that leaves objProfile unchanged.
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        // A new ProfileDetails is filled locally and assigned to objProfile once
                        // its fields are set. With several array entries the last one wins. A
                        // missing key makes getString throw JSONException, which leaves the
                        // previous objProfile in place.
                        ProfileDetails objProfile = new ProfileDetails();

                        // Branches by user_type, case-insensitively, and reads only the keys that
                        // type carries. The Student branch sets state, city and address to empty
                        // strings instead of reading them. The Other branch reads no UserImage. A
                        // type matching none of the six branches still produces an empty
                        // ProfileDetails, which is assigned below.
                        if (json_data.getString("user_type").equalsIgnoreCase("Individual")) {
                            objProfile.setSurname(json_data.getString("surname"));
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setMiddle_name(json_data.getString("middle_name"));
                            objProfile.setLast_name(json_data.getString("last_name"));
                            objProfile.setGender(json_data.getString("gender"));
                            objProfile.setQualification(json_data.getString("qualification"));
                            objProfile.setAdditional_qualification(json_data.getString("additional_qualification"));

                            objProfile.setPrefered_field(json_data.getString("prefered_field"));

                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setCurrent_position(json_data.getString("current_position"));
                            objProfile.setCouncil_number(json_data.getString("council_number"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));

                            objProfile.setPractice_field(json_data.getString("practice_field"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        } else if (json_data.getString("user_type").equalsIgnoreCase("Association")) {
                            objProfile.setAssociation(json_data.getString("association"));
                            objProfile.setZone(json_data.getString("zone"));
                            objProfile.setWeb(json_data.getString("web"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));

                        } else if (json_data.getString("user_type").equalsIgnoreCase("Hospital")) {
                            objProfile.setHospital_name(json_data.getString("hospital_name"));
                            objProfile.setWeb(json_data.getString("web"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        } else if (json_data.getString("user_type").equalsIgnoreCase("College")) {
                            objProfile.setCollege_name(json_data.getString("college_name"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        } else if (json_data.getString("user_type").equalsIgnoreCase("Student")) {
                            objProfile.setSurname(json_data.getString("surname"));
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setMiddle_name(json_data.getString("middle_name"));
                            objProfile.setLast_name(json_data.getString("last_name"));
                            objProfile.setGender(json_data.getString("gender"));
                            objProfile.setQualification(json_data.getString("qualification"));
                            objProfile.setAdditional_qualification(json_data.getString("additional_qualification"));
                            objProfile.setState("");
                            objProfile.setCity("");
                            objProfile.setAddress("");
                            objProfile.setCollege_name(json_data.getString("college_name"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        } else if (json_data.getString("user_type").equalsIgnoreCase("Other")) {
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setPerson_incharge(json_data.getString("person_incharge"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setAddress_other(json_data.getString("address_other"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        }
                        // Written on the background thread. onPostExecute reads it on the main
                        // thread after doInBackground returns.
                        LocationTab2.this.objProfile = objProfile;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The return value is unused, and results travel through objProfile instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            pDialog.dismiss();
            // This checks the fragment's field, so when parsing failed but an earlier load
            // succeeded, the earlier profile is applied again.
            if (objProfile != null) {
                createView(objProfile, v);
            }
        }
    }


    /**
     * Fetches all states, builds stateDetailsList with the hint first, and hands it to
     * createView(list) on the main thread.
     */
    class GetStateList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;

        public GetStateList() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built from getActivity(), so the task must start while the fragment is
            // attached.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getStateDetails();
            System.out.println("State List" + result);
            // The list is replaced before parsing. A "null" response or a JSON error therefore
            // leaves an empty list, and onPostExecute skips createView, which keeps the
            // placeholder adapter.
            stateDetailsList = new ArrayList<>();
            System.out.println("Result Event List ::" + result);
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    // The hint entry, with no id, comes first, as in the adapter it replaces.
                    StateDetails objHint = new StateDetails();
                    objHint.setStateid("");
                    objHint.setStatename("State *");
                    stateDetailsList.add(objHint);
                    // Only the "id" and "name" keys are read. Example: two states in the response
                    // give a three-entry list [hint, first, second], and spinner position 2 is
                    // array element 1.
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        StateDetails objState = new StateDetails();
                        objState.setStateid(json_data.getString("id"));
                        objState.setStatename(json_data.getString("name"));
                        stateDetailsList.add(objState);
                    }
                    System.out.println("Event List Size ::+" + stateDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            pDialog.dismiss();
            // A response with an empty array still yields a one-entry list holding the hint, which
            // passes this check and installs a hint-only adapter.
            if (stateDetailsList.size() != 0) {
                createView(stateDetailsList);
            }
        }
    }


    /**
     * Fetches the cities of one state id, builds cityDetailsList with the hint first, and hands it
     * to createCityView.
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
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getcityDetails(stateid);
            // The list is replaced before parsing, so a failed load ends with an empty list and
            // takes the else branch in onPostExecute.
            cityDetailsList = new ArrayList<>();
            System.out.println("City List" + result);
            try {
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    // Same empty-id hint entry as the state list, so a hint selection leaves
                    // strselectedCity empty.
                    CityDetails objHint = new CityDetails();
                    objHint.setCityid("");
                    objHint.setCityname("City *");
                    cityDetailsList.add(objHint);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        CityDetails objCity = new CityDetails();
                        objCity.setCityid(json_data.getString("id"));
                        objCity.setCityname(json_data.getString("name"));
                        // This runs on the background thread and reads objProfile; with no
                        // profile loaded no index is recorded here. The index stored here
                        // is the position within the newly fetched city list, and createCityView
                        // recomputes the same index on the UI thread.
                        if (objProfile != null && json_data.getString("id").equalsIgnoreCase(objProfile.getCity())) {
                            // The +1 accounts for the hint at index 0: array element 2 becomes
                            // spinner position 3.
                            cityPosition = i + 1;
                        }
                        cityDetailsList.add(objCity);
                    }
                    System.out.println("Event List Size ::+" + cityDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            pDialog.dismiss();
            // An empty list means the response was "null" or failed to parse. The city spinner
            // keeps its previous adapter. Clearing strselectedCity makes submits fail the city
            // check until the listener records a city again.
            if (cityDetailsList.size() != 0) {
                createCityView(cityDetailsList);
            } else {
                strselectedCity = "";
            }
        }
    }


    /**
     * Sends the association profile update in the background and toasts the server's reply text.
     * The constructor copies every value into the task's own fields, so later changes to the
     * fragment's strings do not affect a task already running.
     */
    class UpdateProfile extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strAssoci, strZone, strWeb, strPreferredAsso, strOfficeno
                , strEmail, strAction, strCPass, strPass, userid, strselectedState, strselectedCity,
                strAddress, result, EncodedImage;
        byte[] imagebyteArray;

        public UpdateProfile(String userid, String strAssoci, String strZone, String strWeb, String strOfficeno, String strPreferredAsso,
                             String strselectedState, String strselectedCity, String strAddress, String EncodedImage) {
            this.userid = userid;
            this.strAssoci = strAssoci;
            this.strZone = strZone;
            this.strWeb = strWeb;
            this.strOfficeno = strOfficeno;
            this.strPreferredAsso = strPreferredAsso;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage = EncodedImage;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            // Stored in the fragment so that onDestroyView can dismiss this dialog if the view is
            // torn down mid-request.
            updateDialog = pDialog;
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Execute Edit User Profile and Return Result
            result = ws.updateProfile(userid, strAssoci, strZone, strWeb, strOfficeno,
                    strPreferredAsso, strselectedState, strselectedCity,
                    strAddress, EncodedImage);

            System.out.println("********************** Success Update Association ******************" + result);

            // The raw reply is passed to onPostExecute, which displays it.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            // getActivity() is null once the fragment is detached. The toast needs a context, so
            // it is skipped, after the dialog has already been dismissed.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the hospital profile update. Its values are name, web, preferred field, phone, state,
     * city, address and image string, in the order the constructor receives them.
     */
    class UpdateHospitalProfile extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strHosname, strHosWeb, strPhnHos, strPreferred
                , userid, strselectedState, strselectedCity,
                strAddress, result, EncodedImage;

        public UpdateHospitalProfile(String userid, String strHosname, String strHosWeb, String strPreferred, String strPhnHos,
                                     String strselectedState, String strselectedCity, String strAddress, String EncodedImage) {
            this.userid = userid;
            this.strHosname = strHosname;
            this.strHosWeb = strHosWeb;
            this.strPreferred = strPreferred;
            this.strPhnHos = strPhnHos;
            this.EncodedImage = EncodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This dialog is not stored in updateDialog, so onDestroyView does not dismiss it.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Execute Edit User Profile and Return Result
            result = ws.updateHospitalProfile(userid, strHosname, strHosWeb, strPreferred,
                    strPhnHos, strselectedState, strselectedCity,
                    strAddress, EncodedImage);

            System.out.println("********************** Success Update Hospital ******************" + result);

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            // Shows the server's reply text as returned.
            Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the college profile update with name, preferred field, phone, state, city, address and
     * image string. The webservice receives them in constructor order.
     */
    class UpdateCollegeProfile extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strCollege, strPreferred, strPhnHos, strPhnCol
                , userid, strselectedState, strselectedCity,
                strAddress, result, EncodedImage;

        public UpdateCollegeProfile(String userid, String strCollege, String strPreferred, String strPhnCol,
                                    String strselectedState, String strselectedCity, String strAddress, String EncodedImage) {
            this.userid = userid;
            this.strCollege = strCollege;
            this.strPreferred = strPreferred;
            this.strPhnCol = strPhnCol;
            this.EncodedImage = EncodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Execute Edit User Profile and Return Result
            result = ws.updateCollegeProfile(userid, strCollege, strPreferred, strPhnCol,
                    strselectedState, strselectedCity,
                    strAddress, EncodedImage);

            System.out.println("********************** Success Update College ******************" + result);

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the update for the "Other" user type. It carries both the form's address and the
     * profile's address_other, followed by the image string, in that order.
     */
    class UpdateOtherProfile extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strOrgname, strcontactperson,
                strPhnOther, userid, strselectedState, strselectedCity,
                strAddress, result, encodedImage, strAddress_other;

        public UpdateOtherProfile(String userid, String strOrgname, String strcontactperson, String strPhnOther,
                                  String strselectedState, String strselectedCity, String strAddress, String strAddress_other, String encodedImage) {
            this.userid = userid;
            this.strOrgname = strOrgname;
            this.strcontactperson = strcontactperson;
            this.strPhnOther = strPhnOther;
            this.encodedImage = encodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.strAddress_other = strAddress_other;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Execute Edit User Profile and Return Result
            result = ws.updateOtherProfile(userid, strOrgname, strcontactperson, strPhnOther,
                    strselectedState, strselectedCity,
                    strAddress, strAddress_other, encodedImage);

            System.out.println("********************** Success Update Other ******************" + result);

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the individual profile update: the user id, fifteen profile values and the image
     * string, seventeen arguments in all. Only state, city and address come from this tab, and the
     * rest are copied from the loaded profile by the submit handler.
     */
    class UpdateIndividualProfile extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strPrefix, strFirstname, strMiddlename, strLastname, strGender, strQualification, strAddQua
                , strCurrentPosition, strMedno, strPhnno, strPreferred, strPractice, userid, strselectedState, strselectedCity,
                strAddress, result, encodedImage;

        public UpdateIndividualProfile(String userid, String strPrefix, String strFirstname, String strMiddlename,
                                       String strLastname, String strGender, String strQualification,
                                       String strAddQua, String strCurrentPosition, String strMedno, String strPhnno,
                                       String strPreferred, String strPractice, String strselectedState,
                                       String strselectedCity, String strAddress, String encodedImage) {
            this.userid = userid;
            this.strPrefix = strPrefix;
            this.strFirstname = strFirstname;
            this.strMiddlename = strMiddlename;
            this.strLastname = strLastname;
            this.strGender = strGender;
            this.strQualification = strQualification;
            this.strAddQua = strAddQua;
            this.strCurrentPosition = strCurrentPosition;
            this.strMedno = strMedno;
            this.strPhnno = strPhnno;
            this.strPreferred = strPreferred;
            this.strPractice = strPractice;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.encodedImage = encodedImage;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Execute Edit User Profile and Return Result
            result = ws.updateIndividualProfile(userid, strPrefix, strFirstname, strMiddlename, strLastname,
                    strGender, strQualification, strAddQua, strCurrentPosition, strMedno,
                    strPhnno, strPreferred, strPractice, strselectedState, strselectedCity,
                    strAddress, encodedImage);

            System.out.println("********************** Success Update Individual ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            // Shows the server's reply text, whether it reports success or failure.
            Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
        }
    }
}
