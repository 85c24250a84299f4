/*
 * Shows the signed-in user's favorite events in a searchable list, next to a navigation drawer
 * whose header and menu depend on the account type. onCreate reads the user id from shared
 * preferences and starts two background tasks. GetFavoriteEventList fills the shared
 * eventDetailsList from the web service, then calls createView to attach a RecyclerView adapter.
 * GetUserDetails parses a profile and passes it to createMainView, which picks the drawer menu
 * array, fills the header and only then sets up the drawer. The search box filters
 * eventDetailsList by event name into the adapter, and another menu entry opens
 * FilterActivityFavorites.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

public class FavoritesEventActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    SearchView searchView;
    /**
     * Drawer menu labels, null until createMainView picks an array for the user type; initView
     * reads it, so it must not run before that choice.
     */
    private String[] leftSliderData;
    String mCurFilter;
    String userid;
    /**
     * Replaced by a fresh list at the start of each GetFavoriteEventList background run and null
     * before that; the search callbacks test adapter first, which is only set once this list has
     * been built.
     */
    ArrayList<EventDetails> eventDetailsList;
    RecyclerView mRecyclerView;
    /**
     * Stays null unless the favorites list came back with at least one event, so search and
     * collapse handling do nothing on an empty or unloaded list.
     */
    FavoritesEventAdapter adapter;
    TextView empty_text;
    ImageView imgLogo;
    MenuItem menu_search_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritesevent);
        // Mode 0 is Context.MODE_PRIVATE; if no USERID was ever stored the default "" is still
        // passed to both background tasks below.
        SharedPreferences pref68 = this.getSharedPreferences("Preference", 0);
        userid = pref68.getString("USERID", "");
        empty_text =(TextView)findViewById(R.id.textEmpty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);


        // The built-in title is cleared so that only the custom toolbar_title TextView shows the
        // screen heading.
        if(toolbar2!=null){
            toolbar2.setTitle("");
            toolbar2.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar2.showOverflowMenu();
            TextView headertitle = ((TextView) toolbar2.findViewById(R.id.toolbar_title));
            headertitle.setText("Favorite Events");
            setSupportActionBar(toolbar2);
            toolbar2.setTitleTextColor(Color.WHITE);

        }

        // Both tasks get this activity as context: the list task needs it for its progress dialog,
        // the profile task for Picasso when loading the header image.
        new GetFavoriteEventList(this, userid).execute();
        new GetUserDetails(this,userid).execute();

    }
    /**
     * Wires the drawer ListView to a MenuDrawerListAdapter built from leftSliderData and
     * drawerLayout; createMainView calls it after choosing the menu array.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(FavoritesEventActivity.this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);

    }
    /**
     * drawerToggle stays null until this runs, which happens only after a profile was parsed;
     * onOptionsItemSelected checks for that null before delegating to it.
     */
    private void initDrawer() {

        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                R.drawable.main_icon,
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };
        // The toggle is the drawer's listener, so its open and close overrides, which only call
        // super, run on each drawer state change.
        drawerLayout.setDrawerListener(drawerToggle);
    }


    /**
     * Builds a new layout manager and adapter on each call; it is only reached from
     * GetFavoriteEventList.onPostExecute when the list is non-empty.
     */
    public void createView(ArrayList<EventDetails> AssociationEventDetailsList) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new FavoritesEventAdapter(this, AssociationEventDetailsList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Runs on a worker thread and leaves its outcome in objProfile; onPostExecute on the UI thread
     * turns that into the drawer header.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String strUser = "";
        String result_profile;
        ProfileDetails objProfile;
        View v;
        Context context;

        public GetUserDetails(Context context1, String str) {
            this.strUser = str;
            this.context = context1;
        }

        @Override
        protected String doInBackground(String... aurl) {
            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);


            try {

                // A reply of the literal text null means no profile; a null reference would throw
                // NullPointerException here, which the catch below absorbs.
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    // objProfile is replaced for every array element, so with two profiles in the
                    // reply only the second reaches the header.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objProfile = new ProfileDetails();

                        // Which fields are read depends on user_type: Individual reads four name
                        // parts, Student surname and first name, Other only first name, and the
                        // organisation types their own name key.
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

                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("Hospital")) {

                            objProfile.setHospital_name(json_asdata.getString("hospital_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("College")) {

                            objProfile.setCollege_name(json_asdata.getString("college_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("Student")) {

                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("Other")) {

                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));

                        }


                    }
                }

            } catch (final Exception e) {
                // Any failure is only printed; a missing key throws from getString, and objProfile
                // keeps what was set before the throw.
                System.out.println("Exception e" + e.getMessage());
            }

            return null;

        }

        /**
         * After completing background task build the drawer header from the loaded profile
         **/
        @Override
        protected void onPostExecute(String file_url) {

            // objProfile is null when the reply was the null text, an empty array, or failed
            // before the first element was parsed; then no header or drawer setup happens.
            if (objProfile != null) {
                createMainView(objProfile,v,context);
            }

        }

    }
    /**
     * Builds the drawer header view and the menu array from the profile's user_type, then calls
     * initView and initDrawer and attaches the header; the View argument is not read.
     */
    public void createMainView(ProfileDetails objProfileDetails, View v,Context context) {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        View header = getLayoutInflater().inflate(R.layout.header, null);
        TextView headerValue = (TextView) header.findViewById(R.id.textUser);

        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
        if (objProfileDetails.getUser_type().equalsIgnoreCase("Individual")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            // Individual names are joined as surname, first, middle, last with single spaces,
            // skipping empty parts: surname "S", first "F", middle "" and last "L" give "S F L".
            if (!objProfileDetails.getFirst_name().equalsIgnoreCase("")) {

                String name_display="";
                if (!objProfileDetails.getSurname().equalsIgnoreCase("")) {
                    name_display=objProfileDetails.getSurname()+ " "+objProfileDetails.getFirst_name();
                }
                else{
                    name_display=objProfileDetails.getFirst_name();
                }
                if (!objProfileDetails.getMiddle_name().equalsIgnoreCase("")) {
                    name_display+=" "+objProfileDetails.getMiddle_name();
                }

                if (!objProfileDetails.getLast_name().equalsIgnoreCase("")) {
                    name_display+=" "+objProfileDetails.getLast_name();
                }

                headerValue.setText(name_display);
            }

        } else if (objProfileDetails.getUser_type().equalsIgnoreCase("Association")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfileDetails.getAssociation_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfileDetails.getAssociation_name());
            }
            // Only the Association header has its name text set to 12sp.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        } else if (objProfileDetails.getUser_type().equalsIgnoreCase("Hospital")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfileDetails.getHospital_name().equalsIgnoreCase("")) {

                headerValue.setText(objProfileDetails.getHospital_name());
            }

        } else if (objProfileDetails.getUser_type().equalsIgnoreCase("College")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfileDetails.getCollege_name().equalsIgnoreCase("")) {

                headerValue.setText(objProfileDetails.getCollege_name());
            }

        } else if (objProfileDetails.getUser_type().equalsIgnoreCase("Student")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfileDetails.getFirst_name().equalsIgnoreCase("")) {

                // Student names are always joined as surname, space, first name, even when the
                // surname is empty.
                headerValue.setText(objProfileDetails.getSurname()+" "+objProfileDetails.getFirst_name());
            }

        } else if (objProfileDetails.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfileDetails.getFirst_name().equalsIgnoreCase("")) {

                headerValue.setText(objProfileDetails.getFirst_name());
            }

        }


        // The image is loaded only for a non-null, non-empty URL; the placeholder shows while
        // loading and fit() scales the image to imgLogo's bounds.
        if (objProfileDetails.getUserImage() != null && !objProfileDetails.getUserImage().isEmpty()) {

            Picasso.with(context).load(objProfileDetails.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);

        }
        if(!objProfileDetails.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfileDetails.getEmail());
        }
        if(!objProfileDetails.getCredit().equalsIgnoreCase("")) {
            // The credit value is shown with a suffix, so "25" becomes "25 Credit Points".
            CreditValue.setText(objProfileDetails.getCredit()+" Credit Points" );
        }
        // initView builds the drawer adapter from leftSliderData, so it has to run after the
        // user-type branch above has picked the menu array.
        initView();
        initDrawer();
        // The header is added as not selectable, so clicks on it are not reported as item clicks.
        leftDrawerList.addHeaderView(header, null, false);


    }
    /**
     * The item with id action_search, held in the local named action_filter, opens the filter
     * screen via onOptionsItemSelected, while the item with id action_filter hosts the SearchView.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.subscribe_menu, menu);

        final MenuItem action_filter = menu.findItem(R.id.action_search);
        MenuItem item = menu.findItem(R.id.action_filter);
        // This activity receives every query change through onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(FavoritesEventActivity.this);
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Do something when collapsed

                if(adapter != null && eventDetailsList.size() !=0) {
                    adapter.setFilter(eventDetailsList);

                }
                action_filter.setVisible(true);
                return true;  // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // The filter menu entry is hidden while the search box is open and shown
                // again on collapse.
                action_filter.setVisible(false);
                // Do something when expanded
                return true;  // Return true to expand action view
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No adapter means no list was ever displayed, so there is nothing to filter.
        if(adapter == null) {
            return true;
        }
        // Matching is a case-insensitive substring test on the event name, so "con" keeps an event
        // titled "Annual Conference".
        final ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);


        if(eventDetailsList.size() !=0) {
            // The adapter receives the filtered list even when it is empty, which leaves the
            // RecyclerView blank until the query changes.
            adapter.setFilter(filteredModelList);
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each keystroke.
        return false;
    }

    /**
     * Builds a new list and keeps models in their original order; both the query and each event
     * name are lowercased with the default locale before comparing.
     */
    private ArrayList<EventDetails> filter(ArrayList<EventDetails> models, String query) {


        System.out.println("Query ::" + query);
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        } else if (id == R.id.action_search) {

            // The user id loaded from preferences is passed on so FilterActivityFavorites can
            // query for the same user.
            Intent intEvtMain = new Intent(FavoritesEventActivity.this, FilterActivityFavorites.class);
            intEvtMain.putExtra("USERID", userid);
            startActivity(intEvtMain);

        } else if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds its own userid field, which shadows the activity's field of the same name inside this
     * class.
     */
    class GetFavoriteEventList extends AsyncTask<String, String, String> {
        private ProgressDialog pDialog;
        Context context;
        String result;
        String userid;

        public GetFavoriteEventList(Context context1, String userid) {
            context = context1;
            this.userid = userid;

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is cancelable, so the back key can dismiss it while the background
            // request keeps running.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getFavoriteEventDetails(userid);
            System.out.println("Event List ::" + result);
            // The list is created before parsing, so onPostExecute always has a list to size even
            // when JSON parsing fails.
            eventDetailsList = new ArrayList<EventDetails>();
            System.out.println("Result Event List ::" + result);

            try {


                // A reply of the literal text null leaves the list empty, which shows the
                // empty-state text.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" +jArray.length());

                    // Each element must carry all ten keys; a missing one throws JSONException,
                    // stops the loop and keeps the events already added.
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
                        objEvent.setEventStatus(json_data.getString("event_status"));

                        eventDetailsList.add(objEvent);


                    }
                    System.out.println("Event List Size ::+" + eventDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The dialog is dismissed before the list or the empty-state text is shown.
            pDialog.dismiss();

            // With zero events no adapter is created, so the search callbacks stay inactive and
            // only the empty-state text is visible.
            if(eventDetailsList.size() != 0) {
                createView(eventDetailsList);
                empty_text.setVisibility(View.GONE);
            }else{
                empty_text.setVisibility(View.VISIBLE);
            }

        }

    }

}
