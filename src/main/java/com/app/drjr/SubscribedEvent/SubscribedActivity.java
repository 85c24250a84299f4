/*
 * Shows the user's subscribed events in two tabs, "UPCOMING EVENTS" and "PAST EVENTS", under a
 * custom toolbar, and fills in the navigation drawer once the user's header profile comes back
 * from the web service. onCreate reads the user id and the subscription flag from the "Preference"
 * shared preferences, starts GetUserDetails, and connects the ViewPagerAdapter to the
 * SlidingTabLayout. GetUserDetails parses the profile JSON in the background and then calls
 * createMainView on the UI thread. createMainView picks the drawer menu array by user type, fills
 * the drawer header, and then calls initView and initDrawer in that order. The subscription flag
 * held in strPay decides whether back presses are blocked.
 */
package com.app.drjr.SubscribedEvent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.FilterActivitySubscribed;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscribedActivity extends ActionBarActivity {
	
	 private Toolbar toolbar;
	 private DrawerLayout drawerLayout;
	 private ActionBarDrawerToggle drawerToggle;
	 /**
	  * Drawer menu entries; null until createMainView picks a string array by user type.
	  */
	 private String[] leftSliderData;
	 private ListView leftDrawerList;
	 /**
	  * Tab titles handed to ViewPagerAdapter; Numboftabs below must match their count of two.
	  */
	 CharSequence Titles[]={"UPCOMING EVENTS","PAST EVENTS"};
     int Numboftabs =2;
     ViewPagerAdapter adapter;
     SlidingTabLayout tabs;
     ViewPager pager;
     String strUserid;
     ImageView imgLogo;
     /**
      * Holds the "EventSubscribtion" preference value; onBackPressed blocks back navigation while
      * it equals "1".
      */
     String strPay="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		
		toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		 //Setup Toolbar
		 toolbar = (Toolbar)findViewById(R.id.toolbar);
		 if(toolbar != null) {
			    // The built-in title is blanked so that only the toolbar_title TextView's text,
			    // "Subscribed Events", is shown.
			    toolbar.setTitle("");
			    toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
			    toolbar.showOverflowMenu();

			    TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
			    title.setText("Subscribed Events");
			    setSupportActionBar(toolbar);
		        toolbar.setTitleTextColor(Color.WHITE);
			}
		 //	Transaction status passed in the intent
		  strPay = getIntent().getStringExtra("transStatus");
		 
		// get shared preferences by preference name
			SharedPreferences usersharedpreferences = getSharedPreferences("Preference",0);
			strUserid = usersharedpreferences.getString("USERID", "");
			// This preference value replaces the intent extra read just above, so it is the value
			// onBackPressed tests; a missing key gives "", which lets back work normally.
			strPay=usersharedpreferences.getString("EventSubscribtion", "");
			
			 // The fetch runs asynchronously, so the drawer list has no adapter or header until
			 // GetUserDetails finishes and createMainView runs.
			 new GetUserDetails(SubscribedActivity.this,strUserid).execute();

		 
		    // The pager's fragments come from ViewPagerAdapter, which gets the two titles and the
		    // tab count.
		    adapter =  new ViewPagerAdapter(getSupportFragmentManager(),Titles,Numboftabs);
		    pager = (ViewPager) findViewById(R.id.pager);
		    pager.setAdapter(adapter);
		    
		    tabs = (SlidingTabLayout) findViewById(R.id.tabs);
	        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width

	        // Setting Custom Color for the Scroll bar indicator of the Tab View
	        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
	            @Override
	            public int getIndicatorColor(int position) {
	                // Every tab position returns the same indicator colour.
	                return getResources().getColor(R.color.tabsScrollColor);
	            }
	        });

	        // This runs after pager.setAdapter, so the pager already has its pages when the tabs
	        // are bound to it.
	        tabs.setViewPager(pager);
	        
		}
	

	public void onBackPressed ()
	{
		// When the flag is "1", the stored flag is removed and the press is swallowed with a
		// toast. The in-memory strPay stays "1", so every later back press in this activity
		// instance is swallowed as well.
		if(strPay.equalsIgnoreCase("1"))
		{
			SharedPreferences usersharedpreferences = getSharedPreferences(
					"Preference", 0);
			usersharedpreferences.edit()
					.remove("EventSubscribtion")
					.commit();
			Toast.makeText(getApplicationContext(),"Back press disabled!. Please use the menu option", Toast.LENGTH_SHORT).show();
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	 /**
	  * Loads the header profile for strUser off the UI thread and hands it to createMainView. When
	  * the array holds several entries, each loop pass replaces objProfile, so only the last entry
	  * is kept.
	  */
	 class GetUserDetails extends AsyncTask<String, String, String>
		{

			ProfileDetails objProfile;
			String strUser="",result_profile;
			View v;
			Context context;
			public GetUserDetails(Context context, String userid) {
				this.strUser=userid;
				this.context=context;
			}

			protected String doInBackground(String... args) {

				webservice ws=new webservice();
				// The reply is expected to be a JSON array of profile objects or the literal text
				// "null".
				result_profile= ws.getUserHeaderInfo(strUser);
				try {
					// A literal "null" reply skips parsing and leaves objProfile null, so no
					// drawer is built. A Java null reply throws here and ends in the catch below,
					// with the same result.
					if(!result_profile.equals("null"))
					{
						JSONArray jATArray = new JSONArray(result_profile);
						for (int i = 0; i < jATArray.length(); i++) 
						{
							JSONObject json_asdata = jATArray.getJSONObject(i);
							objProfile = new ProfileDetails();

							// user_type decides which name fields are read. For example,
							// "Association" reads only association_name, and "Individual" reads
							// all four name parts. getString throws when a key is absent, which
							// sends control to the catch.
							if(json_asdata.getString("user_type").equalsIgnoreCase("Individual"))
							{
								objProfile.setSurname(json_asdata.getString("surname"));
								objProfile.setFirst_name(json_asdata.getString("first_name"));
								objProfile.setMiddle_name(json_asdata.getString("middle_name"));
								objProfile.setLast_name(json_asdata.getString("last_name"));		
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));		
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
							else if(json_asdata.getString("user_type").equalsIgnoreCase("Association"))
							{
								objProfile.setAssociation_name(json_asdata.getString("association_name"));								
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));	
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
							else if(json_asdata.getString("user_type").equalsIgnoreCase("Hospital"))
							{
								objProfile.setHospital_name(json_asdata.getString("hospital_name"));							
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
							else if(json_asdata.getString("user_type").equalsIgnoreCase("College"))
							{
								objProfile.setCollege_name(json_asdata.getString("college_name"));								
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));	
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
							else if(json_asdata.getString("user_type").equalsIgnoreCase("Student"))
							{
								objProfile.setSurname(json_asdata.getString("surname"));								
								objProfile.setFirst_name(json_asdata.getString("first_name"));							
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));	
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
							else if(json_asdata.getString("user_type").equalsIgnoreCase("Other"))
							{							
								objProfile.setFirst_name(json_asdata.getString("first_name"));							
								objProfile.setUserImage(json_asdata.getString("UserImage"));
								objProfile.setEmail(json_asdata.getString("UserEmail"));
								objProfile.setCredit(json_asdata.getString("credit"));	
								objProfile.setUser_type(json_asdata.getString("user_type"));	
							}
						}
					}
				}catch (Exception e) {

					System.out.println("Exception e"+e.getMessage());
					// Any parse failure discards the whole profile, including entries that were
					// already parsed completely.
					objProfile = null;
				}
				return null;
			}

			protected void onPostExecute(String value) 
			{
				// Runs on the UI thread, so createMainView can touch views directly.
				if(objProfile!=null)
				{
						createMainView(objProfile,v,context);
				}
			}

		}
	 
		/**
		 * Builds the drawer header from the profile and then sets up the drawer list and toggle.
		 * It needs a non-null profile.
		 */
		public void createMainView(ProfileDetails objProfile, View v,Context context) 
		{
			
					leftDrawerList = (ListView) findViewById(R.id.left_drawer);
					LayoutInflater inflater = getLayoutInflater();
					View header = inflater.inflate(R.layout.header, null);
						
					TextView headerValue = (TextView) header.findViewById(R.id.textUser);
					 imgLogo=(ImageView) header.findViewById(R.id.imgLogo);
					
					TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
					TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
					 // For Individual users the name is assembled as surname, first, middle and
					 // last, with empty parts skipped. For example, surname "Rao", first "Anu",
					 // middle "" and last "K" give "Rao Anu K". Nothing is set when the first name
					 // is empty.
					 if(objProfile.getUser_type().equalsIgnoreCase("Individual"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
						 if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
								String name_display;
								
								if(!objProfile.getSurname().equalsIgnoreCase(""))
									name_display = objProfile.getSurname() +" "+objProfile.getFirst_name();
								else
									name_display = objProfile.getFirst_name();
								
								if(!objProfile.getMiddle_name().equalsIgnoreCase(""))
									name_display += " " +objProfile.getMiddle_name();
								
								if(!objProfile.getLast_name().equalsIgnoreCase(""))
									name_display += " " +objProfile.getLast_name();
								
								 
								headerValue.setText(name_display);
							}
					 }
					 else if(objProfile.getUser_type().equalsIgnoreCase("Association"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu);
						 if (!objProfile.getAssociation_name().equalsIgnoreCase("")) {
								headerValue.setText(objProfile.getAssociation_name());
								
							}
						 // Only the Association branch shrinks the header name to 12sp.
						 headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); 
							
					 }
					 else if(objProfile.getUser_type().equalsIgnoreCase("Hospital"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu);
						 if (!objProfile.getHospital_name().equalsIgnoreCase("")) {
								headerValue.setText(objProfile.getHospital_name());
							}
					 }
					 else if(objProfile.getUser_type().equalsIgnoreCase("College"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu);
							 if (!objProfile.getCollege_name().equalsIgnoreCase("")) {
								headerValue.setText(objProfile.getCollege_name());
							}
					 }
					 else if(objProfile.getUser_type().equalsIgnoreCase("Student"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu);					
								if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
								// Surname and first name are always joined with a space, so an
								// empty surname leaves a leading space, for example " Anu".
								headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
							}
					 }
					 else if(objProfile.getUser_type().equalsIgnoreCase("Other"))
					 {
						 leftSliderData = getResources().getStringArray(R.array.nav_menu);					
								if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
								headerValue.setText(objProfile.getFirst_name());
							}
					 }
					
					 // The image is loaded only when a URL is present. The launcher icon is shown
					 // while it loads, and fit() scales the image to imgLogo's size.
					 if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
							System.out.println("Profile name ::+"+objProfile.getUserImage());
							Picasso.with(context).load(objProfile.getUserImage())
									.placeholder(R.drawable.icon_launcher_old)
									.fit()
									.into(imgLogo);
						}
					if (!objProfile.getEmail().equalsIgnoreCase("")) {
						EmailValue.setText(objProfile.getEmail());
					}
					if (!objProfile.getCredit().equalsIgnoreCase("")) {
						// For example, a credit of "25" is shown as "25 Credit Points".
						CreditValue.setText(objProfile.getCredit()+" Credit Points");
					}
					
					// initView reads leftSliderData, so it must run after the user_type branch
					// above has chosen the menu array.
					initView(); // Initialize view
					// initDrawer must follow initView because it uses the drawerLayout that
					// initView looks up.
					initDrawer();
					
				// The header is added without being selectable and sits at position 0 of the
				// ListView, ahead of the adapter's rows.
				leftDrawerList.addHeaderView(header, null, false);
					
			}
		    
		    /**
		     * Looks up the drawer views and gives the list a MenuDrawerListAdapter built from the
		     * leftSliderData chosen in createMainView.
		     */
		    private void initView() {	
		    	leftDrawerList = (ListView) findViewById(R.id.left_drawer);
		        toolbar = (Toolbar) findViewById(R.id.toolbar);
		        drawerLayout = (DrawerLayout)findViewById(R.id.drawerLayout);
		        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(SubscribedActivity.this, leftSliderData,drawerLayout);
		        leftDrawerList.setAdapter(adapter);
		    }
		    //intialize drawer field
		    private void initDrawer() {
		        // Creates the toggle that links the toolbar's navigation icon to drawerLayout.
		        // Until this runs, drawerToggle is null, which onOptionsItemSelected allows for.
		        drawerToggle = new ActionBarDrawerToggle(SubscribedActivity.this, drawerLayout, R.drawable.main_icon,R.string.drawer_open, R.string.drawer_close)
		        {

		            @Override
		            public void onDrawerClosed(View drawerView) 
		            {
		                super.onDrawerClosed(drawerView);
		            }

		            @Override
		            public void onDrawerOpened(View drawerView) 
		            {
		                super.onDrawerOpened(drawerView);	                               
		            }
		        };

		        // Registering the toggle as the drawer listener keeps it in sync with the drawer
		        // being opened and closed.
		        drawerLayout.setDrawerListener(drawerToggle);


		    }
		    //action bar options
		    @Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        getMenuInflater().inflate(R.menu.menu_main, menu);
		        return true;
		    }

		    /**
		     * Settings returns at once. Search opens FilterActivitySubscribed with the user id and then
		     * still goes through the drawer toggle check below.
		     */
		    @Override
		    public boolean onOptionsItemSelected(MenuItem item) {

		        int id = item.getItemId();
		        // Starts as true, so a handled search stays true unless the fallback below
		        // replaces it.
		        boolean handled = true;

		        switch (id) {
		            case R.id.action_settings:
		                return true;

		             case R.id.action_search:
		            	 Intent intent = new Intent(SubscribedActivity.this, FilterActivitySubscribed.class);
		            	 intent.putExtra("USERID", strUserid);
							startActivity(intent);
		                
		                break;
		        }

		        // The toggle gets first chance at the item once it exists; otherwise the
		        // superclass result is returned. Before the profile loads, drawerToggle is null,
		        // so the superclass decides.
		        if (drawerToggle == null || !drawerToggle.onOptionsItemSelected(item)) {
		            handled = super.onOptionsItemSelected(item);
		        }
		        return handled;


		    }

}
