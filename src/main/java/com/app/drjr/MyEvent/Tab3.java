/*
 * Fetches the events that getMyEventPastDetails returns for the stored user id and lists them,
 * with a search that filters by event name. onCreateView starts GetMyEventPastList, whose
 * background step fills eventDetailsList from the JSON reply. Its UI step then either builds the
 * RecyclerView and adapter or shows the empty text. Typing in the SearchView filters
 * eventDetailsList into a new list, which is handed to the adapter only once the adapter exists.
 * loadDialog lets onDestroyView close a dialog that the task still has open.
 */
package com.app.drjr.MyEvent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.drjr.Adapter.MyEventAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab3 extends Fragment implements SearchView.OnQueryTextListener {
    /**
     * Assigned in the task's onPreExecute, so onDestroyView can find the dialog the task opened.
     */
    private ProgressDialog loadDialog;

    /**
     * Holds every fetched event. It is written on the background thread and read by the search
     * callbacks, and is null until doInBackground first runs.
     */
    ArrayList<EventDetails> eventDetailsList;

    /**
     * Set only by createView, which runs only for a non-empty list; it stays null otherwise.
     */
    MyEventAdapter adapter;
    String userid;

    TextView empty_text;

    public Tab3() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the tab_2 layout, so the lookups below rely on its textEmpty and recyclerView
        // ids.
        View v = inflater.inflate(R.layout.tab_2, container, false);
        // Intialize our SharedPreference
        SharedPreferences sp = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // An empty string is used when no USERID is stored, and it is sent to the web service as
        // is.
        userid = sp.getString("USERID", "");
        empty_text = (TextView) v.findViewById(R.id.textEmpty);
        // Each onCreateView call starts a fresh fetch, so recreating the view reloads the list.
        GetMyEventPastList objList = new GetMyEventPastList(getActivity(), userid, v);
        objList.execute();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables the options menu, so onCreateOptionsMenu below gets called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.subscribe_menu, menu);
        final MenuItem action_filter = menu.findItem(R.id.action_search);
        // The action_filter item carries the SearchView; the variable action_filter holds the
        // action_search item instead.
        final MenuItem item = menu.findItem(R.id.action_filter);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        // Expanding the search hides the other item, and collapsing shows it again and resets the
        // adapter to the full list.
        MenuItemCompat.setOnActionExpandListener(item,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        action_filter.setVisible(true);
                        if (adapter != null && eventDetailsList.size() != 0){
                            adapter.setFilter(eventDetailsList);
                        }
                        return true; // Return true to collapse action view
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        action_filter.setVisible(false);
                        return true; // Return true to expand action view
                    }
                });
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // This guard runs before filtering so filter never iterates a null list. Filtering can run
        // before an adapter exists, but its result is applied only once adapter is set.
        if (eventDetailsList == null)
            return true;
        final ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);
        if (adapter != null && eventDetailsList.size()!=0){
            adapter.setFilter(filteredModelList);
        }
        return true;
    }

    /**
     * Keeps items whose lowercased getEventname (from post_name) contains the lowercased query.
     * For example, "PAST" keeps "past meetup" and drops "Launch"; an empty query keeps all items.
     */
    private ArrayList<EventDetails> filter(ArrayList<EventDetails> models, String query) {
        query = query.toLowerCase();

        final ArrayList<EventDetails> filteredModelList = new ArrayList<>();
        for (EventDetails model : models) {
            final String text = model.getEventname().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false hands submit back to the SearchView; the list is already filtered as the text
        // changes.
        return false;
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
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it. The task
     * sets the fragment's eventDetailsList and adapter rather than returning the list.
     */
    class GetMyEventPastList extends AsyncTask<String,String,String>{

        String result;
        ProgressDialog pDialog;
        Context context;
        String userid;
        View v;
        public GetMyEventPastList(Context context, String strUserid, View v) {
            this.context = context;
            this.userid = strUserid;
            this.v = v;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // No cancel listener is attached, so backing out only hides the dialog and the fetch
            // still completes.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getMyEventPastDetails(userid);
            System.out.println("Userid ::"+userid+"\nMytEventUpComing List ::"+result);
            // A fresh list is created before parsing, so a "null" reply leaves it empty instead of
            // keeping stale items.
            eventDetailsList = new ArrayList<EventDetails>();
            System.out.println("Result MyEvent Upcoming List1 ::"+result);
            try {
                // The reply text "null" means no events and skips JSON parsing.
                if (!result.equals("null")){
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::"+jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        EventDetails objEvent = new EventDetails();
                        // A missing key makes getString throw, and the catch ends parsing with
                        // only the earlier objects in the list; a missing "title" in the second
                        // object, for example, leaves one event.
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
                    System.out.println("My Event Past List Size ::+"+eventDetailsList);
                    System.out.println("My Event Past List Size ::+"+eventDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Closed before the activity check, so a detached fragment still loses the dialog.
            pDialog.dismiss();
            // No activity means the views are no longer usable, so the method stops here.
            if (getActivity() == null) {
                return;
            }
            // Non-empty: build the list and hide the empty text. Empty: show the empty text and
            // leave adapter null.
            if (eventDetailsList.size() != 0){
                createView(eventDetailsList,v);
                empty_text.setVisibility(View.GONE);
            } else {
                empty_text.setVisibility(View.VISIBLE);
            }
            if (result.equalsIgnoreCase("")){

            }
        }

        /**
         * Sets a vertical LinearLayoutManager and a new MyEventAdapter on the view's RecyclerView;
         * storing adapter lets later searches reach it.
         */
        public void createView(ArrayList<EventDetails> eventDetailsList, View v) {
            RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity()); // Creating a layout Manager
            mRecyclerView.setLayoutManager(mLayoutManager); // Setting the layout Manager
            adapter = new MyEventAdapter(getActivity(),eventDetailsList);
            mRecyclerView.setAdapter(adapter);
        }

    }
}
