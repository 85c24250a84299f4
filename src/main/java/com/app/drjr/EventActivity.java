/*
 * Shows the signed-in user's events in a searchable list, plus a side drawer whose menu and header
 * depend on the account type. onCreate checks connectivity, reads the EventApproval flag and
 * starts two background tasks that run independently. GetEventList fills eventDetailsList and
 * calls createView to attach a BlogAllAdapter. GetUserDetails parses the profile and calls
 * createMainView, which fills the drawer header and then builds the drawer through initView and
 * initDrawer. The adapter and the drawer toggle stay null until their task finishes, which is why
 * the search and menu handlers check for null.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{
    TextView UserName,imageEventCreate,empty_text;
    String strUserid,result_profile;
    ImageView imgLogo;
	RecyclerView mRecyclerView;
    ProgressDialog pDialog;
    BlogAllAdapter adapter;
    ArrayList<EventDetails> eventDetailsList;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    private String[] leftSliderData;
    /**
     * Stays "" unless a WIFI or MOBILE network reports itself connected, in which case it becomes
     * "1"; onCreate tests it right after the scan.
     */
    String internet_data="";
    /**
     * Copy of the EventApproval preference taken in onCreate; "1" switches onBackPressed into its
     * blocking branch.
     */
    String strPay="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);

        final ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivitymanager.getAllNetworkInfo();

        // Any connected entry sets the flag, so one connected network of either type is enough and
        // the order of the array does not matter.
        for(NetworkInfo netInfo: networkInfo){
            if(netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if(netInfo.isConnected())
                    internet_data="1";
            if(netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if(netInfo.isConnected())
                    internet_data="1";
        }

        // InternetActivity is started on top, but this activity is not finished, so the rest of
        // onCreate and both loading tasks still run.
        if(internet_data.equalsIgnoreCase("")){
            Intent intent = new Intent(this, InternetActivity.class);
            startActivity(intent);
        }

        // EventApprovalActivity writes "1" under this key just before it opens this screen.
        SharedPreferences prfs = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        strPay=prfs.getString("EventApproval","");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        imageEventCreate=(TextView)findViewById(R.id.imageEventCreate);
        empty_text=(TextView)findViewById(R.id.textEmpty);
        Toolbar mActionBarToolbar = (Toolbar)findViewById(R.id.toolbar);
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setTitle("");
            mActionBarToolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            mActionBarToolbar.showOverflowMenu();
            TextView Title=(TextView)mActionBarToolbar.findViewById(R.id.toolbar_title);
            Title.setText("Search Events");
            setSupportActionBar(mActionBarToolbar);
            mActionBarToolbar.setTitleTextColor(Color.WHITE);
        }

        // Without a USERID extra, strUserid stays null and both tasks query the web service with
        // null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strUserid = extras.getString("USERID");
        }

        LayoutInflater inflater = getLayoutInflater();
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header, leftDrawerList, false);
        UserName = (TextView) header.findViewById(R.id.textUser);

        // Either task may finish first; each touches its own views, so their order does not
        // matter.
        new GetEventList(strUserid).execute();
        new GetUserDetails(this,strUserid).execute();

        imageEventCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EventActivity.this, CreateEventActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The flag is checked on the field copy, so clearing the stored key only affects later
        // launches. In this instance strPay stays "1", and every back press shows the toast
        // instead of leaving.
        if(strPay.equalsIgnoreCase("1")){
            SharedPreferences usersharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
            usersharedpreferences.edit().remove("EventApproval").commit();
            Toast.makeText(getApplicationContext(),"Back press disabled!. Please use the menu option",Toast.LENGTH_SHORT).show();

        }else{
            super.onBackPressed();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.event_menu_item, menu);
        // The names cross over: action_filter holds the R.id.action_search item, which opens
        // FilterActivity, while item is R.id.action_filter, which hosts the SearchView.
        final MenuItem action_filter=menu.findItem(R.id.action_search);
        MenuItem item = menu.findItem(R.id.action_filter);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);

        // While the search view is expanded, the filter-screen item is hidden; collapsing brings
        // it back and resets the list.
        MenuItemCompat.setOnActionExpandListener(item,new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                action_filter.setVisible(true);
                // the adapter only exists once events have been loaded
                if (adapter != null) {
                    // Passing the full loaded list undoes any filtering done while searching.
                    adapter.setFilter(eventDetailsList);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                action_filter.setVisible(false);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter == null) {
            return true;
        }
        // eventDetailsList is not null here, because the adapter is only created from it in
        // GetEventList.onPostExecute.
        ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);
        if(eventDetailsList.size()!=0) {
            adapter.setFilter(filteredModelList);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Case-insensitive substring match on the event name. For example, "med" keeps "Annual Medical
     * Camp" and drops "Blood Drive". An empty query keeps every event, since every string contains
     * "".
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {
            return true;
        }
        else if(id==R.id.action_search){

            Intent intent = new Intent(EventActivity.this, FilterActivity.class);
            intent.putExtra("USERID",strUserid);
            startActivity(intent);

        }
        // drawerToggle is null until GetUserDetails succeeds, so before that only the superclass
        // handles the item.
        return (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new layout manager and adapter on each call; the list passed in becomes the
     * adapter's data, and the search filters it.
     */
    public void createView(ArrayList<EventDetails> eventDetailsList) {

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new BlogAllAdapter(EventActivity.this, eventDetailsList);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Fills a freshly inflated drawer header from the profile and picks the drawer menu array by
     * user type. A type matching none of the six branches leaves leftSliderData unset.
     */
    public void createMainView(ProfileDetails objProfile,View v,Context context) {

        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        View header = getLayoutInflater().inflate(R.layout.header, null);

        TextView headerValue = (TextView)header.findViewById(R.id. textUser);
        imgLogo = (ImageView)header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView)header.findViewById(R.id. textUserEmail);
        TextView CreditValue = (TextView)header.findViewById(R.id. textCredit);

        // Individual accounts get their own menu array, and the create-event button is hidden for
        // them.
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")){
            imageEventCreate.setVisibility(View.GONE);
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")){
                String name_display;
                if(!objProfile.getSurname().equalsIgnoreCase("")){
                    // The name is built as surname, first, middle, last, skipping empty parts;
                    // surname "Rao", first "Anil", middle "" and last "K" give "Rao Anil K".
                    name_display=objProfile.getSurname()+" "+objProfile.getFirst_name();
                }else{
                    name_display=objProfile.getFirst_name();
                }

                if(!objProfile.getMiddle_name().equalsIgnoreCase("")){
                    name_display=name_display+" "+objProfile.getMiddle_name();
                }

                if(!objProfile.getLast_name().equalsIgnoreCase("")){
                    name_display=name_display+" "+objProfile.getLast_name();
                }

                headerValue.setText(name_display);
            }

        }else if (objProfile.getUser_type().equalsIgnoreCase("Association")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getAssociation_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getAssociation_name());
            }
            // Association names are shown at 12sp, smaller than the other account types.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }else if (objProfile.getUser_type().equalsIgnoreCase("Hospital")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getHospital_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getHospital_name());
            }
        }else if (objProfile.getUser_type().equalsIgnoreCase("College")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getCollege_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getCollege_name());
            }
        }else if (objProfile.getUser_type().equalsIgnoreCase("Student")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")){
                // The surname is joined without an emptiness check, so an empty surname yields a
                // leading space.
                headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
            }
        }else if (objProfile.getUser_type().equalsIgnoreCase("Other")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getFirst_name());
            }
        }

        // Only a non-blank image URL is loaded; until Picasso finishes, the placeholder icon is
        // shown, scaled to fit the view.
        if (objProfile.getUserImage()!=null && objProfile.getUserImage().trim().length()!=0){
            Picasso.with(context)
                    .load(objProfile.getUserImage())
                    .placeholder(R.drawable.icon_launcher_old)
                    .fit()
                    .into(imgLogo);
        }

        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }

        if (!objProfile.getCredit().equalsIgnoreCase("")){
            // A credit value of "25" is shown as "25 Credit Points".
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }

        // initView must run after leftSliderData is set above, because it builds the drawer menu
        // from that array.
        initView();
        initDrawer();

        // The header is added as non-selectable, so tapping it does not trigger the list's item
        // handling.
        leftDrawerList.addHeaderView(header, null, false);

    }

    /**
     * Re-finds the drawer views and wires the menu adapter; the adapter also receives
     * drawerLayout.
     */
    private void initView() {

        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(this,leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);

    }

    private void initDrawer() {

        // Links the toolbar's navigation control to the drawer; the overridden callbacks only call
        // the superclass.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon, R.string.drawer_open, R.string.drawer_close) {
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
			}
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};
		// Registering the toggle as the drawer listener lets it track the drawer's open and close
		// state.
		drawerLayout.setDrawerListener(drawerToggle);

	}

    /**
     * Loads the event list for the activity's user and hands it to createView on the main thread.
     */
    class GetEventList extends AsyncTask<String, String, String>{

        String result;
        public GetEventList(String strUserid) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is cancelable, but cancelling it does not stop the task; onPostExecute
            // still runs and dismisses it.
            pDialog = new ProgressDialog(EventActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws=new webservice();
            // The query uses the activity's strUserid field; the constructor argument is not
            // stored.
            result=ws.getEventDetails(strUserid);
            // A fresh list is assigned before parsing, so a repeat run never appends to old data.
            eventDetailsList=new ArrayList<>();
            System.out.println("Result Event List ::" +result);

            try {

                // A literal "null" reply means there are no events, and the list stays empty.
                if (!result.equals("null")){
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        // Each entry must carry every key read below. A missing key throws
                        // JSONException, which ends the loop, and the events parsed so far are
                        // kept.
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
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setSpot(json_data.getString("event_spot"));

                        eventDetailsList.add(objEvent);

                    }

                    System.out.println("Event List Size ::+"+ eventDetailsList.size());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result travels through eventDetailsList, not the return value.
            return null;
        }

        @Override
        protected void onPostExecute(final String file_url) {

            pDialog.dismiss();

            // With no events, the RecyclerView is left without an adapter, and search does nothing
            // because adapter stays null.
            if (eventDetailsList.size()!=0) {
                createView(eventDetailsList);
            }
        }
    }

    /**
     * Fetches the header profile for the given user and passes it to createMainView; if no profile
     * is parsed, it shows the empty-text view instead.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {

        String strUser="";
        ProfileDetails objProfile;
        String result_profile;
        View v;
        Context context;

        public GetUserDetails(Context context,String strUser) {
            this.strUser=strUser;
            this.context=context;
        }

        protected String doInBackground(String... args) {

            webservice ws=new webservice();
            result_profile=ws.getUserHeaderInfo(strUser);

            try {
                if (!result_profile.equals("null")) {

                    JSONArray jATArray = new JSONArray(result_profile);

                    // objProfile is replaced on each pass, so with several entries the last one
                    // wins.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objProfile = new ProfileDetails();

                        // Each user type reads only its own name fields; every type also sets
                        // image, email, credit and user_type. An unmatched type leaves the object
                        // with none of these set.
                        if (json_asdata.getString("user_type").equalsIgnoreCase("Individual")){

                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setMiddle_name(json_asdata.getString("middle_name"));
                            objProfile.setLast_name(json_asdata.getString("last_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }else if (json_asdata.getString("user_type").equalsIgnoreCase("Association")){

                            objProfile.setAssociation_name(json_asdata.getString("association_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }else if (json_asdata.getString("user_type").equalsIgnoreCase("Hospital")){

                            objProfile.setHospital_name(json_asdata.getString("hospital_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }else if (json_asdata.getString("user_type").equalsIgnoreCase("College")){

                            objProfile.setCollege_name(json_asdata.getString("college_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }else if (json_asdata.getString("user_type").equalsIgnoreCase("Student")){

                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }else if (json_asdata.getString("user_type").equalsIgnoreCase("Other")){

                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        }
                    }
                }

            }catch(Exception e){
                // Any failure, including a missing key, is only printed; objProfile keeps whatever
                // object was built up to that point.
                System.out.println("Exception e"+e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(final String file_url) {

            // objProfile is null when the reply is "null", the array is empty, or the failure came
            // before the first entry.
            if (objProfile!=null){
                createMainView(objProfile,v,context);
            }else{
                empty_text.setVisibility(View.VISIBLE);
            }

        }
    }

}
