/*
 * Shows the venue, address and location of one event in three text views. onCreateView inflates
 * the tab, reads USERID and EVENTID from the "Preference" store and starts GetEventLocation at
 * once. The task shows a progress dialog, fetches and parses the event off the main thread, then
 * fills the views on the main thread. The task's dialog is also kept in loadDialog, the one state
 * shared with the fragment, so that onDestroyView can close a dialog still showing.
 */
package com.app.drjr.EventDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "LOCATION" tab of the event screen: the venue, address and location of the event saved
 * under EVENTID in the "Preference" store.
 */
public class LocationTab2 extends Fragment {
    /**
     * Points at the most recent task's dialog. It is null until a task first reaches onPreExecute.
     */
    private ProgressDialog loadDialog;

    TextView tvVenue, tvAddress, tvLocation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.event_location_tab, container, false);
        tvVenue = (TextView) v.findViewById(R.id.tvVenue);
        tvAddress = (TextView) v.findViewById(R.id.tvAddress);
        tvLocation = (TextView) v.findViewById(R.id.tvLocation);

        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference",
                Context.MODE_PRIVATE);
        // Both keys default to "", so a missing id is sent to the service as an empty string.
        String userid = sharedpreferences.getString("USERID", "");
        String eventid = sharedpreferences.getString("EVENTID", "");
        // Runs each time the view is created, so coming back to the tab loads the event again.
        new GetEventLocation(getActivity(), userid, eventid).execute();
        return v;
    }

    /** A dialog still shown when the view goes is dismissed with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Loads the event with getMyEventInfoDetails and reads its "address", "venue" and "location"
     * keys (last array element). "null" or a reply missing a key shows nothing.
     */
    class GetEventLocation extends AsyncTask<String, String, String> {
        String userid, eventid, result;
        String address, venue, location;
        Context context;
        ProgressDialog pDialog;

        public GetEventLocation(Context context, String userid, String eventid) {
            this.context = context;
            this.userid = userid;
            this.eventid = eventid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            // Shared so onDestroyView can dismiss this dialog if the view goes while the call
            // runs.
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getMyEventInfoDetails(userid, eventid);
            try {
                // For the literal reply "null" no field is set, and the text views keep what the
                // layout gave them.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    // Each element overwrites the three values, so the last one wins. With two
                    // rows, the second row's values are shown.
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        // Read into locals first, so a missing key leaves all three unset.
                        String strAddress = json_data.getString("address");
                        String strVenue = json_data.getString("venue");
                        String strLocation = json_data.getString("location");
                        address = strAddress;
                        venue = strVenue;
                        location = strLocation;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The results travel in the fields above, not in this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // address stands in for all three values, because they are assigned together.
            if (address != null) {
                tvVenue.setText(venue);
                tvAddress.setText(address);
                tvLocation.setText(location);
            }
        }
    }
}
