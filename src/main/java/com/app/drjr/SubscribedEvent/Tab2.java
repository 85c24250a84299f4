/*
 * Lists the user's subscribed past events and lets the user narrow them by name. onCreateView
 * reads the stored user id and starts GetSubscribedPastEventList, which fetches a JSON array from
 * the web service on a background thread and fills the fragment's eventDetailsList. Back on the
 * main thread, the task either builds the RecyclerView with a SubscribedAdapter or shows the empty
 * text. The search handlers share eventDetailsList and adapter with that task and do nothing until
 * the adapter exists. loadDialog points at the task's progress dialog so onDestroyView can close
 * it.
 */
package com.app.drjr.SubscribedEvent;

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

import com.app.drjr.Adapter.SubscribedAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * This fragment shows the subscribed past events
 */
public class Tab2 extends Fragment implements SearchView.OnQueryTextListener {
    /**
     * Set by the load task's onPreExecute and read only by onDestroyView.
     */
    private ProgressDialog loadDialog;
    String userid;
    /**
     * Full, unfiltered result of the last load; it is replaced by a new list each time the task
     * runs, and every filter starts from it.
     */
    ArrayList<EventDetails> eventDetailsList;
    TextView empty_text ;
    /**
     * Stays null until createView runs, which keeps the search callbacks inert before data
     * arrives.
     */
    SubscribedAdapter adapter;

    public Tab2() {}

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.tab_2, container, false);
        SharedPreferences pref = getActivity().getSharedPreferences("Preference",Context.MODE_PRIVATE);
        userid  = pref.getString("USERID", "");
        empty_text = (TextView)v.findViewById(R.id.textEmpty);

        // A new task runs every time the view is created, so coming back to this tab reloads the
        // list from the service.
        new GetSubscribedPastEventList(getActivity(),userid,v).execute();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // Needed so the host calls onCreateOptionsMenu for this fragment.
       setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.subscribe_menu, menu);
        final MenuItem action_filter = menu.findItem(R.id.action_search);
        // The SearchView lives in the action_filter item; while it is expanded the action_search
        // item is hidden, and collapsing shows it again.
        final MenuItem item = menu.findItem(R.id.action_filter);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                action_filter.setVisible(true);
                // Collapsing clears any filter by handing the adapter the full list again.
                if(adapter!=null&&eventDetailsList.size()!=0)
                    adapter.setFilter(eventDetailsList);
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
        if (adapter == null || eventDetailsList == null)
            return true;
        // Filtering runs on every keystroke against the full list, not the previously filtered
        // one, so deleting characters widens the results again.
        final ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);
        if(eventDetailsList.size()!=0)
            adapter.setFilter(filteredModelList);
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; the results are
        // already applied by onQueryTextChange.
        return false;
    }

    /**
     * Case-insensitive substring match on the event name, returning a new list in the original
     * order and leaving models untouched. For example, typing Yoga becomes yoga and keeps an event
     * titled Morning Yoga Camp.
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

    /** A dialog still shown when the view goes is dismissed with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * GetSubscribedPastEventList Async class to get the subscriber past Event list from web-service
     */
     class GetSubscribedPastEventList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        Context context;
        String result;
        String userid;
        View v;
        public GetSubscribedPastEventList(Context context, String userid, View v) {
            this.context = context;
            this.userid = userid;
            this.v = v;
        }
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            // Shared with the fragment so the dialog can be dismissed if the view is destroyed
            // before the load finishes.
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getSubscribedPastEventDetails(userid);
            System.out.println("Userid ::" +userid+"\nSubscribedPastEvent List ::" + result);
            // Runs off the main thread and replaces the fragment-wide list before parsing, so a
            // reload never mixes old and new events.
            eventDetailsList = new ArrayList<EventDetails>();
            System.out.println("Result Event List1 ::" + result);
            try {
                // A body reading exactly null means no events; the list stays empty and the empty
                // text is shown.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        EventDetails objEvent = new EventDetails();
                        // getString throws JSONException when a key is missing, which ends the
                        // loop; events already added stay in the list and the remaining ones are
                        // dropped.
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
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setEventCancelStatus(json_data.getString("cancel_status"));
                        eventDetailsList.add(objEvent);
                    }
                    System.out.println("Subscribed Event List Size ::+"+ eventDetailsList );
                    System.out.println("Subscribed Event List Size ::+"+ eventDetailsList.size());
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return result;
        }

        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // If the fragment has been detached, the activity and views are gone, so nothing is
            // updated.
            if (getActivity() == null) {
                return;
            }
            if(eventDetailsList.size()!=0)
            {
                createView(eventDetailsList, v);
                empty_text.setVisibility(View.GONE);
            }
            else
            {
                empty_text.setVisibility(View.VISIBLE);
            }
            if (result.equalsIgnoreCase("")) {
            }
        }
        public void createView(ArrayList<EventDetails> eventDetailsList, View v) {
            // Looks up the RecyclerView in the root view captured at construction and lays it out
            // as a vertical list. It then assigns the fragment's adapter field, which from then on
            // enables search filtering.
            RecyclerView mRecyclerView = (RecyclerView)v. findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            adapter = new SubscribedAdapter(getActivity(),eventDetailsList);
            mRecyclerView.setAdapter(adapter);
        }
    }
}
