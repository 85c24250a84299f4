/*
 * Shows one event's details in a five-tab pager and loads the event in the background to set up
 * the toolbar menu icons and the attendee controls. On creation it checks connectivity, reads the
 * user id, event id and an "EventPage" flag from the "Preference" shared preferences, and starts
 * GetEventDetails. On the UI thread, GetEventDetails hands the parsed EventInfo to createView.
 * createView fills the user_encryption, event_name and shareBody fields, which the attendee click
 * handler and the share menu item read later. createView uses the menu items found in
 * onCreateOptionsMenu, so the menu must be created before the load result arrives. The calendar
 * and favourite menu actions each run their own web call in an AsyncTask.
 */
package com.app.drjr.EventDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.EventInfo;
import com.app.drjr.EventActivity;
import com.app.drjr.EventAttendeeActivity;
import com.app.drjr.InternetActivity;
import com.app.drjr.R;
import com.app.drjr.SubscribedEvent.SlidingTabLayout;
import com.app.drjr.Webservice.webservice;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventDetailsActivity extends ActionBarActivity {
	/**
	 * Tab labels in display order; Numboftabs is derived from this array, so there are five tabs.
	 */
	CharSequence Titles[] = { "INFO", "CONTACT", "REGISTRATION", "LOCATION",
			"DISCUSSION" };
	int Numboftabs = Titles.length;
	ViewPager pager;
	ViewPagerAdapter adapter;
	SlidingTabLayout tabs;
	Toolbar toolbar;
	ImageView sharingButton;
	MenuItem calendarimageView, favoriteimageview, shareimageview;
	String ShareSubject;
	ImageView imageNext, imageViewAttendee, calendarimage;
	TextView imageEventOrganizer;
	/**
	 * These start as null and are filled only by createView, so sharing or opening attendees
	 * before the load finishes uses null values.
	 */
	String result_status, attend_eventstatus, attend_event, event_name,
			user_encryption, shareBody;
	/**
	 * Stays empty unless a connected WIFI or MOBILE network is found, in which case it becomes
	 * "1".
	 */
	String internet_data = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_activity);

		ConnectivityManager connectivitymanager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] infoAvailableNetworks = connectivitymanager
				.getAllNetworkInfo();

		// Any single connected WIFI or MOBILE entry is enough; other network types are ignored.
		for (NetworkInfo netInfo : infoAvailableNetworks) {

			if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (netInfo.isConnected())
					internet_data = "1";
			if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (netInfo.isConnected())
					internet_data = "1";
		}

		// With no connection, InternetActivity is started, but this activity still finishes its
		// setup and still fires the detail request.
		if (internet_data.equalsIgnoreCase("")) {
			Intent _UiDashBoard = new Intent(EventDetailsActivity.this,
					InternetActivity.class);
			startActivity(_UiDashBoard);

		}

		// Mode 0 is MODE_PRIVATE; a missing key reads as "", so a missing EVENTID sends an empty
		// id to the service.
		SharedPreferences sharedpreferences = getSharedPreferences(
				"Preference", 0);
		final String userid = sharedpreferences.getString("USERID", "");
		String eventid = sharedpreferences.getString("EVENTID", "");
		// Read once here and captured by the toolbar listener, so a later change to EventPage is
		// not seen by that listener.
		final String page_status = sharedpreferences.getString("EventPage",
				"");

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			toolbar.setTitle("");
			toolbar.setNavigationIcon(R.drawable.icon_previous);
			toolbar.showOverflowMenu();
			final TextView title = (TextView) toolbar
					.findViewById(R.id.toolbar_title);
			title.setText("Events");
			setSupportActionBar(toolbar);
			toolbar.setTitleTextColor(0xFFFFFFFF);
			// Mirrors onBackPressed, except that it uses the page_status captured in onCreate
			// rather than rereading it.
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (page_status.equalsIgnoreCase("1")) {
						SharedPreferences sharedpreferences = getSharedPreferences(
								"Preference", 0);
						String userid = sharedpreferences.getString(
								"USERID", "");
						// The flag is removed before navigating, so the next back press falls
						// through to normal back handling.
						sharedpreferences.edit().remove("EventPage")
								.commit();

						Intent intent = new Intent(
								EventDetailsActivity.this,
								EventActivity.class);
						// NEW_TASK together with CLEAR_TASK empties the current task, so
						// EventActivity becomes its root.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("USERID", userid);
						startActivity(intent);
					} else
						onBackPressed();
				}
			});

		}

		// Started before the views below are looked up; that is fine because onPostExecute runs on
		// the main thread only after onCreate has returned and these fields are assigned.
		new GetEventDetails(EventDetailsActivity.this, userid, eventid)
				.execute();

		imageNext = (ImageView) findViewById(R.id.imageNext);
		imageViewAttendee = (ImageView) findViewById(R.id.imageViewAttendee);
		imageEventOrganizer = (TextView) findViewById(R.id.imageEventOrganizer);

		imageNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent _UiDashBoard = new Intent(EventDetailsActivity.this,
						EventAttendeeActivity.class);
				startActivity(_UiDashBoard);
			}
		});

		imageViewAttendee.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The event name is URI-encoded so spaces or '&' cannot break the query, while
				// user_encryption is appended as it is.
				String result = ("https://events.example/event_edit.php?user_id="
						+ user_encryption
						+ "&status=view_attendee&event_name=" + Uri.encode(event_name));
				Uri uriUrl = Uri.parse(result);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
						uriUrl);
				startActivity(launchBrowser);
			}
		});

		// Creating The ViewPagerAdapter and Passing Fragment Manager,
		// Titles for the Tabs and Number Of Tabs.
		adapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles,
				Numboftabs);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		tabs = (SlidingTabLayout) findViewById(R.id.tabs);
		tabs.setDistributeEvenly(false);
		tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

			@Override
			public int getIndicatorColor(int arg0) {
				return getResources().getColor(R.color.tabsScrollColor);
			}
		});

		// Setting the ViewPager For the SlidingTabsLayout
		tabs.setViewPager(pager);
	}

	@Override
	public void onBackPressed() {
		SharedPreferences sharedpreferences = EventDetailsActivity.this
				.getSharedPreferences("Preference", MODE_PRIVATE);
		String page_status = sharedpreferences.getString("EventPage", "");

		// Same flow as the toolbar navigation, but the flag is read fresh from preferences on each
		// press.
		if (page_status.equalsIgnoreCase("1")) {
			SharedPreferences sharedpreferences1 = EventDetailsActivity.this
					.getSharedPreferences("Preference", MODE_PRIVATE);
			String userid = sharedpreferences1.getString("USERID", "");
			sharedpreferences1.edit().remove("EventPage").commit();
			Intent _UiDashBoard = new Intent(EventDetailsActivity.this,
					EventActivity.class);
			_UiDashBoard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			_UiDashBoard.putExtra("USERID", userid);
			EventDetailsActivity.this.startActivity(_UiDashBoard);
		} else
			super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.event_menu, menu);
		// Kept so that createView and AddMyFavoriteEvent can change icons and visibility later;
		// they stay null until the menu is inflated.
		calendarimageView = menu.findItem(R.id.action_calendar);
		favoriteimageview = menu.findItem(R.id.action_fav);
		shareimageview = menu.findItem(R.id.action_share);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		if (id == R.id.action_share) {

			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			ShareSubject = "Share this";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					ShareSubject);
			// shareBody is set only by createView, so before the load it is null here.
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}
		if (id == R.id.action_calendar) {
			SharedPreferences sharedpreferences = getSharedPreferences(
					"Preference", 0);
			String userid = sharedpreferences.getString("USERID", "");
			String eventid = sharedpreferences.getString("EVENTID", "");
			// Ids are reread from preferences rather than taken from the values read in onCreate.
			new AddMyCalendar(userid, eventid).execute();
		}
		if (id == R.id.action_fav) {

			SharedPreferences sharedpreferences = getSharedPreferences(
					"Preference", 0);
			String userid = sharedpreferences.getString("USERID", "");
			String eventid = sharedpreferences.getString("EVENTID", "");

			new AddMyFavoriteEvent(userid, eventid).execute();

		}

		// The share, calendar and favourite items also reach super, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Fetches the event JSON off the UI thread and writes the raw reply into the activity's
	 * result_status field.
	 */
	class GetEventDetails extends AsyncTask<String, String, String> {
		private String strUser = "";
		private String strEvent = "";
		private EventInfo objEvent;
		private View v;
		Context context;
		ImageView imageHide;
		String attendee_status;
		/**
		 * Set only when the catch block runs, so a "null" reply shows no toast and leaves the
		 * screen unchanged, while a failure shows one.
		 */
		boolean loadFailed;

		public GetEventDetails(Context _context, String user, String event) {

			this.strUser = user;
			this.strEvent = event;
			this.context = _context;
		}

		@Override
		protected String doInBackground(String... arg0) {
			webservice obj_DrServices = new webservice();
			result_status = obj_DrServices.getMyEventInfoDetails(strUser,
					strEvent);
			try {
				// The service reports no data as the text "null". A real null result throws inside
				// this try and is reported, so objEvent stays null and createView is skipped.
				if (!result_status.equals("null")) {
					JSONArray jsArray = new JSONArray(result_status);
					objEvent = new EventInfo();

					// Every element writes into the same objEvent, so with two objects the values
					// of the second win.
					for (int i = 0; i < jsArray.length(); i++) {

						JSONObject json_sdata = jsArray.getJSONObject(i);

						objEvent.setAttendee_Status(json_sdata
								.getString("attendee_status"));
						objEvent.setTitle(json_sdata.getString("Title"));
						// The "TitleLink" value is stored as the description, and createView uses
						// it as both the event name and the share path.
						objEvent.setDescription(json_sdata
								.getString("TitleLink"));

						objEvent.setEventStatus(json_sdata
								.getString("event_status"));
						objEvent.setFavorite(json_sdata.getString("Favorite"));
						objEvent.setEventUser(json_sdata
								.getString("event_user"));
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				objEvent = null;
				loadFailed = true;
			}
			return null;
		}

		/**
		 * v is never assigned, so createView receives null; createView does not read that
		 * parameter.
		 */
		protected void onPostExecute(final String file_url) {
			if (objEvent != null)
				createView(objEvent, v);
			else if (loadFailed)
				Toast.makeText(context, "Unable to load event details",
						Toast.LENGTH_SHORT).show();
		}

	}

	public void createView(EventInfo objEvent, View v) {

		user_encryption = objEvent.getEventUser();
		event_name = objEvent.getDescription();

		// For a TitleLink of "spring-gala", shareBody is this greeting, then the events path
		// ending in spring-gala, then a space and two newlines.
		String sAux = "\nLet me recommend you this event\n\n";
		shareBody = (sAux + "https://events.example/events/"
				+ objEvent.getDescription() + " \n\n");

		/**
		 * Set favourite icon
		 * */
		if (objEvent.getFavorite().equalsIgnoreCase("Yes")) {
			// Any favourite value other than "Yes" (compared ignoring case) gets the plain icon.
			favoriteimageview.setIcon(R.drawable.icon_fav_wishlist);
		} else
			favoriteimageview.setIcon(R.drawable.icon_fav);

		// For any status other than "publish", all three menu items are hidden, and nothing here
		// shows them again.
		if (!objEvent.getEventStatus().equalsIgnoreCase("publish")) {
			calendarimageView.setVisible(false);
			favoriteimageview.setVisible(false);
			shareimageview.setVisible(false);
		}

		/**
		 * Set icons for yes, no, direct
		 * */
		if (objEvent.getAttendee_Status().equalsIgnoreCase("Yes"))
			imageNext.setVisibility(View.VISIBLE);
		else if (objEvent.getAttendee_Status().equalsIgnoreCase("No")) {
			// For "No", only the attendee-view link stays visible.
			imageNext.setVisibility(View.GONE);
			imageEventOrganizer.setVisibility(View.GONE);
			imageViewAttendee.setVisibility(View.VISIBLE);
		} else if (!objEvent.getAttendee_Status().equalsIgnoreCase("Yes")) {
			// Every status other than "Yes" and "No" lands here; "Direct" shows the organizer
			// text, and anything else hides all three controls. "Yes" only shows imageNext and
			// leaves the other two as the layout set them.
			imageNext.setVisibility(View.GONE);
			imageViewAttendee.setVisibility(View.GONE);
			if (objEvent.getAttendee_Status().equalsIgnoreCase("Direct"))
				imageEventOrganizer.setVisibility(View.VISIBLE);
			else
				imageEventOrganizer.setVisibility(View.GONE);
		} else if (objEvent.getAttendee_Status().equalsIgnoreCase("Direct")) {
			imageNext.setVisibility(View.GONE);
			imageEventOrganizer.setVisibility(View.VISIBLE);
			imageViewAttendee.setVisibility(View.GONE);
		}
	}

	/**
	 * Asks the service to add the event to the user's calendar and opens the returned string in a
	 * browser.
	 */
	class AddMyCalendar extends AsyncTask<String, String, String> {
		private String userid;
		private String eventid;
		/**
		 * Created when the task is constructed, on the thread that constructs it, unlike
		 * AddMyFavoriteEvent, which builds its dialog in onPreExecute.
		 */
		ProgressDialog pDialog = new ProgressDialog(EventDetailsActivity.this);
		private String result;
		Context context;

		public AddMyCalendar(String userid, String eventid) {
			this.userid = userid;
			this.eventid = eventid;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog.setMessage("Loading Please wait..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {

			webservice obj_DrServices = new webservice();
			result = obj_DrServices.addMyCalendar(userid, eventid);

			return result;

		}

		protected void onPostExecute(final String result) {
			pDialog.dismiss();
			// Whatever string the service returns is parsed as a URI and sent to ACTION_VIEW.
			Uri uriUrl = Uri.parse(result);
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);

		}

	}

	/**
	 * Toggles the favourite on the server and updates the toolbar icon from the text of the reply.
	 */
	class AddMyFavoriteEvent extends AsyncTask<String, String, String> {
		private String userid;
		private String eventid;
		ProgressDialog pDialog;
		Context context;
		private String result;

		public AddMyFavoriteEvent(String userid, String eventid) {
			this.userid = userid;
			this.eventid = eventid;
			this.context = context;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(EventDetailsActivity.this);
			pDialog.setMessage("Loading Please wait..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			webservice obj_DrServices = new webservice();
			result = obj_DrServices.addMyFavoriteEvent(userid, eventid);
			System.out
					.println("********************** Success MyFavoriteEvent ******************"
							+ result);

			return result;

		}

		protected void onPostExecute(String result) {
			pDialog.dismiss();
			// "Added" sets the wishlist icon and "Removed" sets the plain one, both compared
			// ignoring case; any other reply leaves the icon unchanged.
			if (result.equalsIgnoreCase("Added")) {
				favoriteimageview.setIcon(R.drawable.icon_fav_wishlist);
			} else if (result.equalsIgnoreCase("Removed")) {
				favoriteimageview.setIcon(R.drawable.icon_fav);

			}
		}

	}
}
