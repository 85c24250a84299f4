/*
 * Shows the contacts of the current event in a list. onCreateView reads the user and event ids
 * saved in shared preferences and starts a background task that fetches contact JSON from the web
 * service. The task turns each record into several Contact entries, then, back on the UI thread,
 * either fills the RecyclerView with a ContactAdapter or reveals the empty-state text. The task
 * writes the fragment's contactList and loadDialog, and onDestroyView uses loadDialog to close a
 * progress dialog the task left open.
 */
package com.app.drjr.EventDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.drjr.Adapter.ContactAdapter;
import com.app.drjr.Entities.Contact;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactTab3 extends Fragment {
    private ProgressDialog loadDialog;
    ArrayList<Contact> contactList;
    TextView empty_text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root view is handed to the task so it can find the RecyclerView once data arrives.
        View v = inflater.inflate(R.layout.contact_tab_2, container, false);
        RecyclerView view = (RecyclerView) v.findViewById(R.id.recyclerView);
        empty_text = (TextView) v.findViewById(R.id.textEmpty);
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // Missing keys come back as empty strings, and those are still sent to the web service
        // unchanged.
        String userid = sharedpreferences.getString("USERID", "");
        String eventid = sharedpreferences.getString("EVENTID", "");
        new GetContactList(getActivity(), userid, eventid, v).execute();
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
     * Follows AsyncTask's order: onPreExecute and onPostExecute run on the UI thread, with
     * doInBackground in between on a worker thread. That order means contactList is complete
     * before onPostExecute reads it.
     */
    class GetContactList extends AsyncTask<String, String, String> {

        String userid;
        String eventid;
        Context context;
        String result;
        View v;
        ProgressDialog pDialog;

        public GetContactList(Context context, String userid, String eventid, View v) {
            this.context = context;
            this.userid = userid;
            this.eventid = eventid;
            this.v = v;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            // Publishing the dialog to the fragment lets onDestroyView close it if the view is
            // torn down before the task ends.
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // Because the dialog is cancelable, the user can dismiss it with back, but the task
            // keeps running and still updates the view afterwards.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getContactDetails(userid, eventid);
            System.out.println(" * Userid ::" + userid + "Event id ::" + eventid);
            System.out.println(" * Contact All List ::" + result);
            // A fresh list is created on each run, so an empty or unparseable response leaves it
            // empty rather than keeping old entries.
            contactList = new ArrayList<>();

            System.out.println("Contact Event List ::" + result);
            try {
                // The service answers with the literal text null when there is nothing to show.
                // Anything else is parsed as a JSON array.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    // Each record carries up to four contacts in numbered fields
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        Contact objContact = new Contact();

                        // getString throws JSONException on a missing key, which ends the whole
                        // loop, but entries added before it stay. For example, with two records
                        // where the second lacks contact_phone_2, the list ends with six contacts:
                        // four from the first record and two from the second.
                        objContact.setContactname(json_data.getString("contact_first_name"));
                        objContact.setContactphnno(json_data.getString("contact_phone"));
                        objContact.setContactemail(json_data.getString("contact_email"));
                        objContact.setContactdesc(json_data.getString("contact_desc"));

                        contactList.add(objContact);

                        Contact objContact1 = new Contact();
                        objContact1.setContactname(json_data.getString("contact_first_name_1"));
                        objContact1.setContactphnno(json_data.getString("contact_phone_1"));
                        objContact1.setContactemail(json_data.getString("contact_email_1"));
                        objContact1.setContactdesc(json_data.getString("contact_desc_1"));

                        contactList.add(objContact1);

                        Contact objContact2 = new Contact();
                        objContact2.setContactname(json_data.getString("contact_first_name_2"));
                        objContact2.setContactphnno(json_data.getString("contact_phone_2"));
                        objContact2.setContactemail(json_data.getString("contact_email_2"));
                        objContact2.setContactdesc(json_data.getString("contact_desc_2"));

                        contactList.add(objContact2);

                        Contact objContact3 = new Contact();
                        objContact3.setContactname(json_data.getString("contact_first_name_3"));
                        objContact3.setContactphnno(json_data.getString("contact_phone_3"));
                        objContact3.setContactemail(json_data.getString("contact_email_3"));
                        objContact3.setContactdesc(json_data.getString("contact_desc_3"));

                        contactList.add(objContact3);

                    }
                    System.out.println("Contact List Size ::+" + contactList.size());
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            // The return value is unused; the outcome travels through contactList.
            return null;
        }

        protected void onPostExecute(String file_url) {
            // The dialog is dismissed first so it closes even when the fragment is no longer
            // attached.
            pDialog.dismiss();
            // No host activity means the fragment has been detached, so no views are touched.
            if (getActivity() == null) {
                return;
            }
            if (contactList.size() != 0) {
                createView(contactList, v);
            }
            else {
                empty_text.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Each call sets a new layout manager and adapter on the RecyclerView, replacing whatever
         * was shown before.
         */
        public void createView(ArrayList<Contact> contactList, View v) {

            RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            ContactAdapter mAdapter = new ContactAdapter(getActivity(), contactList);
            mRecyclerView.setAdapter(mAdapter);
        }

    }
}
