/*
 * Lists the user's upcoming subscribed events in a RecyclerView and lets a SearchView narrow the
 * list by event name. onCreateView reads USERID from the "Preference" shared preferences and
 * starts GetSubscribedUpEventList. That task shows a progress dialog, parses the JSON reply into
 * eventDetailsList in the background, and then either builds a SubscribedAdapter or shows the
 * empty-list text. The search callbacks share eventDetailsList and adapter with the task, and both
 * stay null until the task has run, so each callback checks them first. loadDialog points to the
 * task's dialog so that onDestroyView can dismiss it.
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

public class Tab1 extends Fragment implements SearchView.OnQueryTextListener 
{
	/**
	 * Same dialog as the running task's pDialog; kept here so onDestroyView can reach it.
	 */
	private ProgressDialog loadDialog;
	/**
	 * Full unfiltered list; search results are built from it and never replace it.
	 */
	ArrayList<EventDetails> eventDetailsList;
	SubscribedAdapter adapter;
	String userid;
	TextView empty_text;
	 public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
             @Nullable Bundle savedInstanceState) 
	 {

		 View v = inflater.inflate(R.layout.tab_1, container, false);
		 		// get shared preferences by preference name
				 SharedPreferences usersharedpreferences = getActivity().getSharedPreferences("Preference",0);
				 userid = usersharedpreferences.getString("USERID", "");
		            empty_text=(TextView) v.findViewById(R.id.textEmpty);
		 			new GetSubscribedUpEventList(getActivity(),userid,v).execute();
		 

	     return v;
	    }
	 @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without this call, the fragment's onCreateOptionsMenu is never invoked and no search
		// menu appears.
		setHasOptionsMenu(true);
		 
	}
	 	@Override
	    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	 	{
	 		inflater.inflate(R.menu.subscribe_menu, menu);
	 		
	 		// While the SearchView in the action_filter item is expanded, the action_search item
	 		// is hidden; it is shown again on collapse.
	 		final MenuItem action_filter=menu.findItem(R.id.action_search);
	 		MenuItem item = menu.findItem(R.id.action_filter);
			SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
	 	    searchView.setOnQueryTextListener(this);
	 	    
	 	    MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
	 	        @Override
	 	        public boolean onMenuItemActionCollapse(MenuItem item) {
	 	        	action_filter.setVisible(true);
	 	        	// Restore the full list when collapsed
	 	        	if(adapter != null && eventDetailsList.size() != 0)
					{
	 	        		// Collapsing the search puts the full list back into the adapter.
	 	        		adapter.setFilter(eventDetailsList);
					}
	 	            return true;  // Return true to collapse action view
	 	        }

	 	        @Override
	 	        public boolean onMenuItemActionExpand(MenuItem item) {
	 	        	action_filter.setVisible(false);
	 	            return true;  // Return true to expand action view
	 	        }

			
	 	    });
	 	}
	 	@Override
		public boolean onQueryTextChange(String newText) 
	 	{
	 		if (adapter == null || eventDetailsList == null)
	 			return true;
	 		// Filtering always starts from the full list. For example, "Cardio" matches "Annual
	 		// Cardiology Meet", and an empty query matches every event.
	 		final ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);
	 				if(eventDetailsList.size() != 0)
					{
	 					adapter.setFilter(filteredModelList); 
					}
	 		
			return true;
		}
	 	
	 	@Override
		public boolean onQueryTextSubmit(String query) {
			
			// Returning false leaves submit handling to the SearchView's default action; filtering
			// already happens as the text changes.
			return false;
		}
		/**
		 * Returns a new list of events whose name contains the query, ignoring case and keeping
		 * the original order. The input list is not changed.
		 */
		private  ArrayList<EventDetails> filter(ArrayList<EventDetails> models, String query) {
					final String lowerCaseQuery = query.toLowerCase();
			 
			final ArrayList<EventDetails> filteredModelList = new ArrayList<>();
			for (EventDetails model : models) {
				final String text = model.getEventname().toLowerCase();
				if (text.contains(lowerCaseQuery)) {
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

	 	//Get Event details from web service
		 class GetSubscribedUpEventList extends AsyncTask<String, String, String>
			{

				String result,userid;
				ProgressDialog pDialog;
				Context context;
				View v;
				public GetSubscribedUpEventList(Context context, String userid, View v) {
					this.context=context;
					this.userid=userid;
					this.v=v;
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// Showing progress dialog in before load
					pDialog = new ProgressDialog(context);
					loadDialog = pDialog;
					pDialog.setMessage("Loading Please wait...");
					pDialog.setIndeterminate(true);
					// The user can cancel the dialog, but the task keeps running and its result is
					// still shown.
					pDialog.setCancelable(true);
					pDialog.show();
				}

				protected String doInBackground(String... args) {

					webservice ws=new webservice();
					result=ws.getSubscribedUpEventDetails(userid);
					System.out.println("Userid ::"+userid+"\nSubscribedUpEvent List ::"+result);
					// A new list is created on every run. Entries parsed before a JSONException
					// stay in it and are shown.
					eventDetailsList=new ArrayList<EventDetails>();
					
					System.out.println("Result Event List ::"+result);
					try {
						// A literal "null" reply leaves the list empty, so the empty-list text is
						// shown.
						if(!result.equals("null"))
						{
							JSONArray jArray = new JSONArray(result);

							System.out.println("Length ::"+jArray.length());
							for (int i = 0; i < jArray.length(); i++) 
							{
								JSONObject json_data = jArray.getJSONObject(i);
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
								objEvent.setEventStatus(json_data.getString("event_status"));
								objEvent.setFavorite(json_data.getString("Favorite"));
								objEvent.setEventCancelStatus(json_data.getString("cancel_status"));
								
								eventDetailsList.add(objEvent);
							}
							System.out.println("Subscribed Event List Size ::+"+eventDetailsList.size());
						}
					}catch (JSONException e) {

						e.printStackTrace();
					}
					return null;
				}

				protected void onPostExecute(String value) 
				{
					// The dialog is dismissed before the activity check so it never stays on
					// screen after the fragment detaches.
					pDialog.dismiss();
					// getActivity() is null once the fragment is detached; the views are left
					// alone in that case.
					if (getActivity() == null) {
						return;
					}
					if(eventDetailsList.size() != 0)
					{
							createView(eventDetailsList,v);
							empty_text.setVisibility(View.GONE);
							
							
					}
					else
					{
						empty_text.setVisibility(View.VISIBLE);
					}
								
						
				}
				/**
				 * Attaches a vertical LinearLayoutManager and a new SubscribedAdapter. Setting the
				 * adapter field here is what turns the search callbacks on.
				 */
				public void createView(ArrayList<EventDetails> eventDetailsList, View v) 
				{

					 RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
					
						LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
						mRecyclerView.setLayoutManager(mLayoutManager);

					 adapter=new SubscribedAdapter(getActivity(), eventDetailsList);
					mRecyclerView.setAdapter(adapter);

			
				}
			}
}
