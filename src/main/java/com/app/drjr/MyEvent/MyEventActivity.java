/*
 * Hosts the user's event lists in three swipeable tabs under a toolbar, with a navigation drawer
 * on the left. onCreate builds the drawer list from the nav_menu array and wires the drawer
 * toggle. It then starts GetUserDetails, which fetches the user's header info off the main thread
 * and parses it into a ProfileDetails. When that task finishes, createMainView fills a header view
 * with name, picture, email and credit, and adds it to the drawer list. The toolbar's search item
 * opens FilterActivityMyevent with the user id.
 */
package com.app.drjr.MyEvent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.FilterActivityMyevent;
import com.app.drjr.R;
import com.app.drjr.SubscribedEvent.SlidingTabLayout;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyEventActivity extends ActionBarActivity {

	private String[] leftSliderData;
	private ListView leftDrawerList;
	private Toolbar toolbar;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;

	// Declaring Your View and Variables

	ViewPager pager;
	ViewPagerAdapter adapter;
	SlidingTabLayout tabs;
	CharSequence[] Titles = {"ALL EVENTS","UPCOMING EVENTS", "PAST EVENTS"};
	int Numboftabs =3;
	String strUserid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		// The menu labels must be loaded before initView, which hands them to the drawer list
		// adapter.
		leftSliderData = getResources().getStringArray(R.array.nav_menu);
		initView();
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
	    if(toolbar != null) {

	        // The built-in title is cleared so only the custom toolbar_title TextView shows the
	        // screen heading.
	        toolbar.setTitle("");
	        toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
	        toolbar.showOverflowMenu();
	        TextView textHeader = (TextView) toolbar.findViewById(R.id.toolbar_title);
	        textHeader.setText("My Events");
	        setSupportActionBar(toolbar);
	    	toolbar.setTitleTextColor(Color.WHITE);
	    }

		// initDrawer needs drawerLayout, which initView assigns, so the two calls must stay in
		// this order; onPostCreate and onConfigurationChanged then use the toggle it creates.
		initDrawer();
		
		strUserid = getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", "");
		// The drawer header is filled in later, from the task's onPostExecute, so the drawer shows
		// no header until the request returns and parses.
		new GetUserDetails(this,strUserid).execute();
 
        // Creating The ViewPagerAdapter and Passing Fragment Manager, Titles fot the Tabs and Number Of Tabs.
        adapter =  new ViewPagerAdapter(getSupportFragmentManager(),Titles,Numboftabs);
 
        // Assigning ViewPager View and setting the adapter
        pager = (ViewPager) findViewById(R.id.pager);
        // Titles and Numboftabs are kept in step, three titles for three tabs, and both go to the
        // adapter set here.
        pager.setAdapter(adapter);
 
        // Assiging the Sliding Tab Layout View
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width
 
        // Setting Custom Color for the Scroll bar indicator of the Tab View
       
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab uses the same indicator colour, whatever its position.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
        
       

        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);

	}
	/**
	 * Builds the drawer header from a parsed profile and attaches it to the drawer list; the
	 * display name depends on the user type, and fields left empty keep the header layout's own
	 * text. It is called from GetUserDetails.onPostExecute on the main thread, and each call adds
	 * another header.
	 */
	public void createMainView(ProfileDetails objProfile,View v,Context context){

		leftDrawerList = (ListView) findViewById(R.id.left_drawer);
		View header = this.getLayoutInflater().inflate(R.layout.header, null);

		TextView headerValue = (TextView)header.findViewById(R.id.textUser); 
		ImageView imgLogo    = (ImageView)header.findViewById(R.id.imgLogo);
		TextView EmailValue  = (TextView)header.findViewById(R.id.textUserEmail);
		TextView CreditValue = (TextView)header.findViewById(R.id.textCredit);
		
		// For an individual, the name is shown only when a first name exists; surname, first,
		// middle and last names are joined with single spaces, skipping empty parts, so surname
		// "X", first "Y", middle "" and last "Z" give "X Y Z".
		if(objProfile.getUser_type().equalsIgnoreCase("Individual")){
    		if(!objProfile.getFirst_name().equalsIgnoreCase("")){
    			String name_display;
    			if(!objProfile.getSurname().equalsIgnoreCase("")){
    				name_display = objProfile.getSurname()+" "+objProfile.getFirst_name();
    			}else{
    				name_display = objProfile.getFirst_name();
    			}
    			if(!objProfile.getMiddle_name().equalsIgnoreCase("")){
    				name_display = name_display+" "+objProfile.getMiddle_name();
    			}
    			if(!objProfile.getLast_name().equalsIgnoreCase("")){
    				name_display = name_display+" "+objProfile.getLast_name();
    			}
    			headerValue.setText(name_display);
    		}
    	}else if(objProfile.getUser_type().equalsIgnoreCase("Association")){ 
    		if(!objProfile.getAssociation_name().equalsIgnoreCase("")){
    			headerValue.setText(objProfile.getAssociation_name());
    		}	
    		// Association names use a smaller 12sp text size, applied even when the name is empty.
    		headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    	}else if(objProfile.getUser_type().equalsIgnoreCase("Hospital")){
    		if(!objProfile.getHospital_name().equalsIgnoreCase("")){
    			headerValue.setText(objProfile.getHospital_name());
    		}
    	}else if(objProfile.getUser_type().equalsIgnoreCase("College")){
    		if(!objProfile.getCollege_name().equalsIgnoreCase("")){
    			headerValue.setText(objProfile.getCollege_name());
    		}
    	}else if(objProfile.getUser_type().equalsIgnoreCase("Student")){
    		if(!objProfile.getFirst_name().equalsIgnoreCase("")){
    			// Students show surname then first name; with an empty surname the text starts
    			// with a space.
    			headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
    		}
    	}else if(objProfile.getUser_type().equalsIgnoreCase("Other")){
    		if(!objProfile.getFirst_name().equalsIgnoreCase("")){
    			headerValue.setText(objProfile.getFirst_name());
    		}
    	}
		// Picasso loads the picture only when a URL is present, showing the placeholder until it
		// arrives and scaling it to fit the ImageView.
		if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty())
		{
			Picasso.with(context)
				.load(objProfile.getUserImage())
			  	.placeholder(R.drawable.icon_launcher_old)
			  	.fit()
				.into(imgLogo);
		}
		if(!objProfile.getEmail().equalsIgnoreCase("")){
			EmailValue.setText(objProfile.getEmail());
		}
		if(!objProfile.getCredit().equalsIgnoreCase("")){
			// Credit is shown as given with " Credit Points" appended, so "40" becomes "40 Credit
			// Points".
			CreditValue.setText(objProfile.getCredit()+" Credit Points");
		}
		// The header is added as non-selectable, so taps on it are not reported as list item
		// clicks.
		leftDrawerList.addHeaderView(header, null, false);
	}     

	private void initView() {
		leftDrawerList = (ListView) findViewById(R.id.left_drawer);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		drawerLayout= (DrawerLayout) findViewById(R.id.drawerLayout);
		// The drawer list adapter receives the drawer layout as well as the menu labels.
		MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(this,leftSliderData,drawerLayout);

		leftDrawerList.setAdapter(adapter);
	}

	private void initDrawer() {
		// The toggle ties the toolbar's navigation button to the drawer; the overridden open and
		// close callbacks only call through to the parent.
		drawerToggle=new ActionBarDrawerToggle(MyEventActivity.this,drawerLayout,R.drawable.main_icon,R.string.drawer_open,R.string.drawer_close){
			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};
		// Registering the toggle as the drawer listener keeps its icon state in step as the drawer
		// opens and closes.
		drawerLayout.setDrawerListener(drawerToggle);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after the activity state is restored makes the toggle icon match whether the
		// drawer is open.
		drawerToggle.syncState();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);

	}         
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Settings is consumed here with no action.
		if (id == R.id.action_settings) {
			return true;
		}
		// The search item opens the filter screen but does not return, so the item still passes
		// through the drawer toggle and the superclass below.
		if(id == R.id.action_search){
			Intent i = new Intent(this,FilterActivityMyevent.class);
			// The my-events filter screen; it reads the user id from "Preference" itself.
			i.putExtra("USERID", strUserid);
			startActivity(i);
		}

		// The toggle handles the home/navigation button, opening or closing the drawer.
		if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {            
			return true;
		}               
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Fetches the header info for one user id in the background and keeps the parsed profile in
	 * objProfile; doInBackground returns null, and onPostExecute reads objProfile instead of its
	 * argument.
	 */
	class GetUserDetails extends AsyncTask<String, String, String> {
    	String strUser  = "";
    	String result_profile; 
    	View v;
    	Context context;
    	ProfileDetails objProfile;
    	public GetUserDetails(Context context,String strUser) {
    		this.strUser = strUser;
    		this.context = context;
    	}
    	
    	@Override
       	 protected String doInBackground(String... args) {
    		webservice ws = new webservice();
        	result_profile = ws.getUserHeaderInfo(strUser);
        	
    		try {
    			// A reply of the text "null" means no data, leaving objProfile null so no header
    			// is built.
    			if(!result_profile.equals("null")){
        	    	
    	    		JSONArray jATArray = new JSONArray(result_profile);
    	    		// objProfile is replaced on every element, so when the array holds several
    	    		// entries only the last one reaches the header.
    	    		for(int i=0;i<jATArray.length();i++){
    	    			JSONObject json_asdata = jATArray.getJSONObject(i);
    	    			objProfile = new ProfileDetails();
    	            	
    	            	// Each user type reads only the JSON keys its header needs, and user_type
    	            	// is stored last in each branch. A type matching none of the branches
    	            	// leaves a fresh ProfileDetails with nothing set.
    	            	if(json_asdata.getString("user_type").equalsIgnoreCase("Individual")){
    	            		objProfile.setSurname(json_asdata.getString("surname"));
    	            		objProfile.setFirst_name(json_asdata.getString("first_name"));
    	            		objProfile.setMiddle_name(json_asdata.getString("middle_name"));
    	            		objProfile.setLast_name(json_asdata.getString("last_name"));
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}else if(json_asdata.getString("user_type").equalsIgnoreCase("Association")){
    	            		objProfile.setAssociation_name(json_asdata.getString("association_name")); 
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}else if(json_asdata.getString("user_type").equalsIgnoreCase("Hospital")){
    	            		objProfile.setHospital_name(json_asdata.getString("hospital_name"));
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}else if(json_asdata.getString("user_type").equalsIgnoreCase("College")){
    	            		objProfile.setCollege_name(json_asdata.getString("college_name"));
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}else if(json_asdata.getString("user_type").equalsIgnoreCase("Student")){
    	            		objProfile.setSurname(json_asdata.getString("surname"));
    	            		objProfile.setFirst_name(json_asdata.getString("first_name"));
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}else if(json_asdata.getString("user_type").equalsIgnoreCase("Other")){
    	            		objProfile.setFirst_name(json_asdata.getString("first_name"));
    	            		objProfile.setUserImage(json_asdata.getString("UserImage"));
    	            		objProfile.setEmail(json_asdata.getString("UserEmail"));
    	            		objProfile.setCredit(json_asdata.getString("credit"));
    	            		objProfile.setUser_type(json_asdata.getString("user_type"));
    	            	}
    	    		
    	            	
    	    		}
        	    }
    		}catch(Exception e){
    			// Any failure, such as a missing key or malformed JSON, is only printed;
    			// objProfile keeps whatever was set before the failure and may still be shown.
    			System.out.println("Exception e"+e.getMessage());
    		}
    		return null;
    	}
    	@Override
 		protected void onPostExecute(String result) {
    		// The header is built only when parsing produced at least one profile.
    		if(objProfile !=null){
    			createMainView(objProfile ,v,context);
    		}
    	
    	}
    }
	
}
