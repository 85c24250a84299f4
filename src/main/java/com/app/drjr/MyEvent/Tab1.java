/*
 * Shows the user's full event list in a RecyclerView and lets the toolbar search narrow it by
 * event name. onCreateView starts GetMyEventAllList, which fetches and parses the events off the
 * main thread into eventDetailsList. Its onPostExecute then either builds the adapter or shows the
 * empty text. The search callbacks filter that same list into the adapter and restore it when the
 * search view collapses. The progress dialog is also kept in loadDialog so onDestroyView can close
 * it if the view goes first.
 */
package com.app.drjr.MyEvent;

import android.app.ProgressDialog;
import android.content.Context;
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

public class Tab1 extends Fragment implements SearchView.OnQueryTextListener{
	private ProgressDialog loadDialog;

	MyEventAdapter adapter;
	ArrayList<EventDetails> eventDetailsList;
	TextView empty_text;
	String userid;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.tab_1, container, false);

		// The user id comes from the private "Preference" file and is empty when none is stored.
		userid = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", "");
		empty_text = (TextView)v.findViewById(R.id.textEmpty);

		// The list is fetched each time the view is created; the inflated view is passed in so the
		// task can find the RecyclerView later.
		new GetMyEventAllList(getActivity(),userid,v).execute();
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Needed so onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.subscribe_menu, menu);

		// The SearchView lives on the R.id.action_filter item, held in action_serach;
		// action_filter holds the R.id.action_search item, which is hidden while searching.
		final MenuItem action_filter 		= menu.findItem(R.id.action_search);
		final MenuItem action_serach 		= menu.findItem(R.id.action_filter);

		SearchView searchView = (SearchView) MenuItemCompat.getActionView(action_serach);

		searchView.setOnQueryTextListener(this);
		MenuItemCompat.setOnActionExpandListener(action_serach, new MenuItemCompat.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem) {
				// Hide the action filter when the SearchView is expanded
				action_filter.setVisible(false);
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem) {
				// After the SearchView is collapsed, show the action filter again and restore the full list
				action_filter.setVisible(true);
				// Restores the unfiltered list, but only once an adapter exists and the list has
				// events.
				if(adapter != null && eventDetailsList.size()!=0){
					adapter.setFilter(eventDetailsList);
				}
				return true;
			}
		});
	}

	@Override
	public boolean onQueryTextChange(String s) {
		// Typing before the list has loaded does nothing.
		if (adapter == null || eventDetailsList == null)
			return true;
		final ArrayList<EventDetails> listname = this.eventDetailsList;
		ArrayList<EventDetails> filteredModelList = filter(listname, s);
		// An empty source list is left as it is.
		if(eventDetailsList.size()!=0){
			adapter.setFilter(filteredModelList);
		}
		return true;
	}

	/**
	 * Keeps events whose name contains the query, ignoring case, so "car" keeps "Cardio Camp" but
	 * not "Dental Day"; an empty query keeps every event.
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
	public boolean onQueryTextSubmit(String s) {
		// Returning false leaves submit handling to the SearchView; filtering already happens as
		// the text changes.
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

	class GetMyEventAllList extends AsyncTask<String, String, String> {
		String userid;
		ProgressDialog pDialog;
		Context context;
		View v;
		String result;
		public GetMyEventAllList(Context context,String strUserid,View v) {
			this.context = context;
			this.userid = strUserid;
			this.v = v;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(context);
			// loadDialog shares this dialog so onDestroyView can dismiss it.
			loadDialog = pDialog;
			pDialog.setMessage("Loading Please wait...");
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(true);
			pDialog.show();
		}
		@Override
		protected String doInBackground(String... args) {
			webservice ws = new webservice();
			result = ws.getMyEventAllDetails(userid);
			System.out.println("Userid ::" + userid + "\nMyEvent All List ::" + result);

			// The list is replaced before parsing, so a "null" reply or a parse error leaves an
			// empty or partly filled list rather than the previous one.
			eventDetailsList = new ArrayList<EventDetails>();
			System.out.println("Result Event List ::"+result);
			try {
				
				if(!result.equals("null")){
		    		
					JSONArray jArray = new JSONArray(result);
		    		System.out.println("Length ::"+jArray.length());
		    	   	 for(int i=0;i<jArray.length();i++){
		    		JSONObject json_data = jArray.getJSONObject(i);
		        	EventDetails objEvent = new EventDetails();
	        	
					objEvent.setEventid(json_data.getString("event_id"));
					objEvent.setTitle(json_data.getString("title"));
					// The name used for searching comes from the post_name key.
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
					
				    	System.out.println("My Event ALL List Size ::+"+eventDetailsList.size());
					
	    	    }
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed before the activity check, so it closes even when the
			// fragment is no longer attached.
			pDialog.dismiss();
			if (getActivity() == null) {
				return;
			}
			// With no events the empty text is shown and no adapter is built, so search stays
			// inactive.
			if(eventDetailsList.size()!=0){
				createView(eventDetailsList, v);
				empty_text.setVisibility(View.GONE);
			}else{
				empty_text.setVisibility(View.VISIBLE);
			}
		}

		public void createView(ArrayList<EventDetails> eventDetailsList,View v){
			RecyclerView mRecyclerView = (RecyclerView)v.findViewById(R.id.recyclerView);
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
			mRecyclerView.setLayoutManager(mLayoutManager);
			// A new adapter is created on each load and kept in the fragment field the search
			// callbacks use.
			adapter = new MyEventAdapter(getActivity(), eventDetailsList);
			mRecyclerView.setAdapter(adapter);
		}
	}
}
