/*
 * Shows a list of events handed over by the launching screen and builds the navigation drawer once
 * the user's profile has been fetched in the background. onCreate reads the user id and the event
 * list from the intent extras, starts GetUserDetails and renders the list through createView.
 * GetUserDetails parses the profile JSON off the main thread and then calls createMainView, which
 * fills the drawer header, picks the menu labels by user type and runs initView and then
 * initDrawer. Until that chain finishes, drawerToggle is null, so menu handling checks for it.
 * GetEventList fetches events again for the current user and reuses createView.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search-results screen: the event list comes from the intent, while the drawer contents depend on
 * a network call that finishes later.
 */
public class EventFilterActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    /**
     * Menu labels chosen by user type in createMainView; they must be set before initView builds
     * the drawer adapter from them.
     */
    private String[] leftSliderData;
    TextView UserName,imageEventCreate;
    ImageView imgLogo;
    /**
     * Taken from the "USERID" extra; stays null when the intent carries no extras, and is then
     * passed as is to the profile and event requests.
     */
    String strUserid;
    ProgressDialog pDialog;
    /**
     * Shared by onCreate, which fills it from the intent, and GetEventList, which replaces it with
     * a fresh list on its worker thread.
     */
    ArrayList<EventDetails> eventDetailsList;
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
          imageEventCreate = (TextView) findViewById(R.id.imageEventCreate);
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);

        // Hides the default title, sets the menu icon and writes "Search Results" into the
        // toolbar's own title view, then registers this toolbar as the action bar again.
        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar1.showOverflowMenu();
            TextView TabTitle = (TextView)toolbar1.findViewById(R.id.toolbar_title);
            TabTitle.setText("Search Results");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);
        }

        // ----------------------- Get Data From Previous Activity --------------------------------------- //
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            strUserid = extras.getString("USERID");
        }

        LayoutInflater inflater = getLayoutInflater();
        // leftDrawerList is still null here, so the header is inflated without a parent; UserName
        // points into this detached copy, while the header actually shown is inflated later in
        // createMainView.
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.header, leftDrawerList, false);
        UserName = (TextView)header.findViewById(R.id.textUser);

        // The drawer is only built when this task completes, so the screen is usable before any
        // profile data arrives.
        new GetUserDetails(EventFilterActivity.this,strUserid).execute();

        // The caller must supply a serializable "DATA" extra; if it is missing the cast yields
        // null and the size() check below fails.
        eventDetailsList = (ArrayList<EventDetails>) getIntent().getSerializableExtra("DATA");
        // An empty list leaves the RecyclerView with no adapter, so nothing is shown.
        if(eventDetailsList.size() != 0){
            createView(eventDetailsList);
        }
            // The create-event button is hidden on this screen whatever the list holds.
            imageEventCreate.setVisibility(View.GONE);

        imageEventCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intAct = new Intent(EventFilterActivity.this,CreateEventActivity.class);
                startActivity(intAct);

            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle only exists once the user details have been loaded
        if (item.getItemId() == R.id.action_settings || (drawerToggle != null && drawerToggle.onOptionsItemSelected(item))) {
            // The settings item is consumed without further action; other items go to the drawer
            // toggle once it exists.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call makes a new LinearLayoutManager and a new BlogAllAdapter, replacing whatever the
     * RecyclerView showed before.
     */
    public void createView(ArrayList<EventDetails> eventDetailsList) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(EventFilterActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new BlogAllAdapter(EventFilterActivity.this, eventDetailsList));
    }

    /**
     * Runs on the main thread from GetUserDetails.onPostExecute; objProfile must carry a user
     * type, since every branch below calls equalsIgnoreCase on it.
     */
    public void createMainView(ProfileDetails objProfile,View v,Context context){
        leftDrawerList = (ListView) this.findViewById(R.id.left_drawer);
        // A fresh header with no parent; it becomes the visible drawer header when added to the
        // list at the end.
        View header = this.getLayoutInflater().inflate(R.layout.header, null);
        TextView headerValue = (TextView)header.findViewById(R.id.textUser);
        imgLogo = (ImageView)header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView)header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView)header.findViewById(R.id.textCredit);

        // Unknown user types match no branch, leaving leftSliderData as it was and the name line
        // empty.
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if(!objProfile.getFirst_name().equalsIgnoreCase(""))
            {
                // Example: surname "Smith", first "Ann", middle "" and last "Lee" give "Smith Ann
                // Lee"; each empty part is skipped with its space.
                String name_display="";
                if(!objProfile.getSurname().equalsIgnoreCase(""))
                {
                    name_display=objProfile.getSurname()+" "+objProfile.getFirst_name();
                }
                else
                {
                    name_display=objProfile.getFirst_name();
                }
                if(!objProfile.getMiddle_name().equalsIgnoreCase(""))
                {
                    name_display=name_display+" "+objProfile.getMiddle_name();
                }
                if(!objProfile.getLast_name().equalsIgnoreCase(""))
                {
                    name_display=name_display+" "+objProfile.getLast_name();
                }
                headerValue.setText(name_display);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Association")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getAssociation_name().equalsIgnoreCase(""))
            {
                headerValue.setText(objProfile.getAssociation_name());
            }

            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so association names are drawn at 12sp,
            // smaller than the other types.
            headerValue.setTextSize(2, 12);
        } else if(objProfile.getUser_type().equalsIgnoreCase("Hospital")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);

            if(!objProfile.getHospital_name().equalsIgnoreCase(""))
            {
                headerValue.setText(objProfile.getHospital_name());
            }
        } else if(objProfile.getUser_type().equalsIgnoreCase("College")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);

            if(!objProfile.getCollege_name().equalsIgnoreCase(""))
            {
                headerValue.setText(objProfile.getCollege_name());
            }
        }else if(objProfile.getUser_type().equalsIgnoreCase("Student")){
            leftSliderData = getResources().getStringArray(R.array.nav_menu);

            if(!objProfile.getFirst_name().equalsIgnoreCase(""))
            {
                // Unlike Individual, this joins surname and first name without checking the
                // surname, so an empty surname leaves a leading space.
                headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
            }

        }else if(objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);

            if(!objProfile.getFirst_name().equalsIgnoreCase(""))
            {
                headerValue.setText(objProfile.getFirst_name());
            }
        }

        // With no image URL the logo view keeps whatever its layout sets; otherwise Picasso shows
        // the placeholder until the download fits into the view.
        if(objProfile.getUserImage()!=null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context)
                    .load(objProfile.getUserImage())
                    .placeholder(R.drawable.icon_launcher_old) // optional
                    .fit().into(imgLogo);
        }

        if(!objProfile.getEmail().equalsIgnoreCase(""))
        {
            EmailValue.setText(objProfile.getEmail());
        }

        if(!objProfile.getCredit().equalsIgnoreCase(""))
        {
            // Example: a credit of "40" is shown as "40 Credit Points".
            CreditValue.setText(objProfile.getCredit()+" Credit Points");
        }

        // The menu adapter needs leftSliderData from the branches above, and initDrawer needs the
        // drawerLayout that initView looks up, so these calls must run in this order.
        initView();
        initDrawer();
        // Added with no data and not selectable, so taps on the header are not treated as menu
        // items.
        leftDrawerList.addHeaderView(header, null, false);
    }

    //LEFT DRAWER SLIDER MENU TO OPEN

    private void initView() {
        // Looks the views up again because initView runs after the profile arrives; the adapter
        // also gets drawerLayout.
        leftDrawerList = (ListView) this.findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(EventFilterActivity.this, leftSliderData,drawerLayout);
        leftDrawerList.setAdapter(adapter);
    }

    private void initDrawer() {
        // The overrides only call super and add no behaviour of their own.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon,R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
    }


    /**
     * Loads the profile header for strUser; the result reaches the UI only through objProfile,
     * which onPostExecute hands to createMainView.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String result_profile;ProfileDetails objProfile;View v;String strUser = "";Context context;
        public GetUserDetails(Context context,String strUser) {
            this.strUser = strUser;
            this.context = context;
        }
        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // A literal "null" reply means no profile; a Java null reply throws on equals, which
            // the catch below absorbs, so objProfile stays null and no drawer is built.
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    // Each element replaces objProfile, so with several entries the last one wins.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objProfile = new ProfileDetails();
                        // getString throws JSONException on a missing key; parsing then stops with
                        // objProfile partly filled but not null, and it is still passed on.
                        if (json_asdata.getString("user_type").equalsIgnoreCase("Individual")) {
                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setMiddle_name(json_asdata.getString("middle_name"));
                            objProfile.setLast_name(json_asdata.getString("last_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("Association")) {
                            objProfile.setAssociation_name(json_asdata.getString("association_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        }else if( json_asdata.getString("user_type").equalsIgnoreCase("Hospital")){
                            objProfile.setHospital_name(json_asdata.getString("hospital_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        } else if( json_asdata.getString("user_type").equalsIgnoreCase("College")) {
                            objProfile.setCollege_name(json_asdata.getString("college_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        }else if( json_asdata.getString("user_type").equalsIgnoreCase("Student")){
                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        }else if( json_asdata.getString("user_type").equalsIgnoreCase("Other")){
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception e" +e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The drawer is only built when at least one profile entry was parsed.
            if(objProfile != null) {
                createMainView(objProfile, v, context);
            }
        }
    }

    /**
     * Refreshes the event list for the outer strUserid; the constructor argument is not stored.
     */
    class GetEventList extends AsyncTask<String, String, String> {
        String result;
        public GetEventList(String strUserid) {
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog lives in the outer pDialog field so that onPostExecute can dismiss it.
            pDialog = new ProgressDialog(EventFilterActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getEventDetails(strUserid);
            // The outer list is replaced before parsing, so a "null" reply leaves it empty and
            // nothing is rendered.
            eventDetailsList =  new ArrayList<>();
            System.out.println("Result Event List ::" +result);
            try {
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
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
                        eventDetailsList.add(objEvent);
                    }
                    System.out.println("Event List Size ::+"+eventDetailsList.size());
                }
            } catch (JSONException e) {
                // A malformed element stops the loop; events parsed before it stay in the list and
                // are still shown.
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before rendering, and the list is bound only when it has
            // entries.
            pDialog.dismiss();
            if(eventDetailsList.size() != 0){
                createView(eventDetailsList);
            }
        }
    }


}
