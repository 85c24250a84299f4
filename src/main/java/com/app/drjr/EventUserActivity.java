/*
 * Shows the user's event feed and a navigation drawer built from their profile. onCreate first
 * requires a connected WIFI or MOBILE network. It then reads USERID from the intent extras and
 * starts two background loads. GetEventList fetches events into eventDetailsList and builds the
 * RecyclerView through createView. GetUserDetails fetches the profile, and createMainView uses it
 * to fill the drawer header, pick the menu for the user type and wire the drawer. A missing
 * profile or an empty user type clears the "Preference" store and opens LoginActivity, while the
 * toolbar SearchView narrows the shown list by event title.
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
 * Implements OnQueryTextListener so the activity itself receives the SearchView text changes
 * registered in onCreateOptionsMenu.
 */
public class EventUserActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private DrawerLayout drawerLayout;
    /**
     * Stays null until GetUserDetails succeeds and initDrawer runs, which is why
     * onOptionsItemSelected checks it before use.
     */
    private ActionBarDrawerToggle drawerToggle;
    private ListView leftDrawerList;
    RecyclerView mRecyclerView;
    /**
     * Created only by createView, which runs only for a non-empty list, so callers check that
     * eventDetailsList is non-empty before touching the adapter.
     */
    BlogAllAdapter adapter;
    String strUserid;
    /**
     * Chosen by the user-type branch in createMainView and read by initView to build the drawer
     * menu.
     */
    private String[] leftSliderData;
    ProgressDialog pDialog;
    /**
     * The full, unfiltered event list. It stays null until GetEventList finishes, and every search
     * filters this list again, so each query starts from all events rather than from the previous
     * result.
     */
    ArrayList<EventDetails> eventDetailsList;
    TextView empty_text;
    TextView imageEventCreate;
    ImageView imgLogo;
    TextView UserName;
    String result_profile;
    /**
     * Becomes "1" once a connected network is found; the empty string means none was.
     */
    String internet_data = "";
    private Toolbar toolbar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        imageEventCreate = (TextView) findViewById(R.id.imageEventCreate);
        empty_text = (TextView) findViewById(R.id.textEmpty);
        ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the system reports is checked, and either a WIFI or a MOBILE one being
        // connected is enough.
        NetworkInfo[] networkInfo = connectivitymanager.getAllNetworkInfo();
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected()) {
                    internet_data = "1";
                }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected()) {
                    internet_data = "1";
                }
        }
        // internet_data is set only when a WIFI or MOBILE network reports connected. Without one,
        // InternetActivity takes this activity's place before either load starts: a failed
        // profile load would read as a lost session and log the user out.
        if (internet_data.equalsIgnoreCase("")) {
            Intent intent = new Intent(this, InternetActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar.showOverflowMenu();
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("Events For You");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras strUserid stays null, and both tasks below are given that null id.
            strUserid = extras.getString("USERID");
        }
        LayoutInflater inflater = getLayoutInflater();
        // leftDrawerList is still null here, so this header is inflated without a parent; the
        // header shown in the drawer is a separate one inflated in createMainView.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header, leftDrawerList, false);
        UserName = (TextView) header.findViewById(R.id.textUser);
        // Both loads start together, and the event list and the drawer fill in independently as
        // each task finishes.
        new GetEventList(strUserid).execute();
        new GetUserDetails(this, strUserid).execute();
        imageEventCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EventUserActivity.this, CreateEventActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.event_menu_item, menu);
        // The local named action_filter holds the action_search item, and item holds the
        // action_filter item whose action view is the SearchView.
        final MenuItem action_filter = menu.findItem(R.id.action_search);
        final MenuItem item = menu.findItem(R.id.action_filter);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        // While the search field is open, the action_search item is hidden, and on collapse it is
        // shown again.
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                action_filter.setVisible(true);
                if (eventDetailsList != null && eventDetailsList.size() != 0) {
                    // Collapsing restores the full list; the non-empty check also guarantees that
                    // createView has already built the adapter.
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
        // Typing before the event list has loaded does nothing.
        if (eventDetailsList == null) {
            return true;
        }
        final ArrayList<EventDetails> filteredModelList = filter(eventDetailsList, newText);
        // The size of the full list is checked, not the filtered one, so a query with no match
        // passes an empty list and clears the display.
        if (eventDetailsList.size() != 0) {
            adapter.setFilter(filteredModelList);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each text change.
        return false;
    }

    /*
     * This Method is used to filter out the events whose name contains the query
     *
     * @params,ArrayList<EventDetails> models,query
     *
     * @return ArrayList<> filteredModelList
     */
    private ArrayList<EventDetails> filter(ArrayList<EventDetails> models, String query) {
        // Matching is a case-insensitive substring test, and an empty query keeps every event. For
        // example, "Card" becomes "card", which is found in "cardiology meet", so that event is
        // kept.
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
        // The settings item is consumed here and does nothing else.
        if (id != R.id.action_settings) {
            if (id == R.id.action_search) {
                // After FilterActivity starts, control still falls through to the drawer toggle
                // and the superclass below.
                Intent intent = new Intent(this, FilterActivity.class);
                intent.putExtra("USERID", strUserid);
                startActivity(intent);
            }
            // Once the drawer exists, the toggle handles the toolbar navigation button and opens
            // or closes the drawer.
            if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Each call makes a new layout manager and a new adapter over the given list, replacing any
     * earlier adapter.
     */
    public void createView(final ArrayList<EventDetails> eventDetailsList1) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new BlogAllAdapter(this, eventDetailsList1);
        mRecyclerView.setAdapter(adapter);
    }

    public void createMainView(ProfileDetails objProfile, View v, Context context) {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        // Inflated without a parent and added at the end as a header that cannot be selected.
        View header = getLayoutInflater().inflate(R.layout.header, null);
        TextView headerValue = (TextView) (header.findViewById(R.id.textUser));
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
        // An empty user type clears the stored preferences and opens LoginActivity. None of the
        // type branches below match an empty type, so leftSliderData keeps its earlier value.
        if (objProfile.getUser_type().equalsIgnoreCase("")) {
            SharedPreferences sharedpreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.clear();
            editor.commit();
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the existing task, so Back cannot return
            // here after logging out.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
            // Only Individual users have the create-event button hidden and get the individual
            // menu; every other matched type uses nav_menu.
            imageEventCreate.setVisibility(View.GONE);
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                String name_display = "";
                if (!objProfile.getSurname().equalsIgnoreCase("")) {
                    // The name runs surname first, then first, middle and last, skipping empty
                    // parts. For example, surname "S", first "F", empty middle and last "L" gives
                    // "S F L".
                    name_display = objProfile.getSurname() + " " + objProfile.getFirst_name();
                } else {
                    name_display = objProfile.getFirst_name();
                }
                if (!objProfile.getMiddle_name().equalsIgnoreCase("")) {
                    name_display = name_display + " " + objProfile.getMiddle_name();
                }
                if (!objProfile.getLast_name().equalsIgnoreCase("")) {
                    name_display = name_display + " " + objProfile.getLast_name();
                }
                headerValue.setText(name_display);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Association")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getAssociation_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getAssociation_name());
            }
            // Association names use a smaller 12sp header text.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (objProfile.getUser_type().equalsIgnoreCase("Hospital")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getHospital_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getHospital_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("College")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getCollege_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getCollege_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Student")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                // Surname and first name are joined with a space even when the surname is empty.
                headerValue.setText(objProfile.getSurname() + " " + objProfile.getFirst_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }
        }
        // Picasso shows the launcher icon as a placeholder until the image arrives, and fit()
        // scales it to the ImageView's size.
        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context).load(objProfile.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);
        }
        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }
        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            // A credit value of "40" is shown as "40 Credit Points".
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }
        // initView must run before initDrawer because it sets drawerLayout, which the toggle needs.
        // leftSliderData must already be set by the user-type branch above, since the menu adapter
        // is built from it.
        initView();
        initDrawer();
        // The null data and false flag make the header a plain view that list clicks do not
        // select.
        leftDrawerList.addHeaderView(header, null, false);


    }

    /**
     * To display the List menu in the silde menu
     */
    private void initView() {
        // Finds the drawer views again and sets the toolbar field, which is separate from the
        // local toolbar in onCreate.
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(EventUserActivity.this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);

    }

    /**
     * To inint the side menu drawer layout
     */
    private void initDrawer() {
        // main_icon is the drawer indicator, and the two strings describe the open and closed
        // states for accessibility.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Registering the toggle as the drawer listener lets it follow the drawer's open and close
        // events.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Fetches the profile off the main thread; onPostExecute then either builds the drawer or logs
     * out.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {

        String strUser = "";
        Context context;
        ProfileDetails objProfile;
        /**
         * Has its own result_profile, separate from the activity field of the same name.
         */
        String result_profile;
        View v;


        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }


        @Override
        protected String doInBackground(String... args) {


            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // The service's literal string "null" means no profile, and objProfile then stays
                // null.
                if (!result_profile.equalsIgnoreCase("null")) {

                    JSONArray jATArray = new JSONArray(result_profile);

                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);

                        // Each array element replaces objProfile, so the last element wins. A user
                        // type outside the six handled ones yields an object with none of its
                        // setters called.
                        objProfile = new ProfileDetails();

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
            } catch (Exception e) {
                // Any exception is only printed. If it happens partway through an element, the
                // partly filled objProfile is still passed to createMainView.
                System.out.println("Exception e" + e.getMessage());
            }


            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // A profile leads to the drawer; none clears the stored preferences and opens
            // LoginActivity.
            if (objProfile != null) {
                createMainView(objProfile, v, context);
            } else {
                SharedPreferences sharedpreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.clear();
                editor.commit();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * To run on async task to run the web service and use the web service to get the event list for the user
     */
    class GetEventList extends AsyncTask<String, String, String> {

        /**
         * Holds the raw reply from the event service.
         */
        String result;
        ArrayList<EventDetails> loadedList;

        /**
         * The argument is not stored; doInBackground reads the activity's strUserid field
         * directly.
         */
        public GetEventList(String strUserid) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is stored in the activity field so onPostExecute can dismiss it.
            // Cancelling it with Back only hides it and does not stop the task.
            pDialog = new ProgressDialog(EventUserActivity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {


            webservice ws = new webservice();
            result = ws.getEventForYouDetails(strUserid);
            // The list is rebuilt from scratch on every run and handed over in onPostExecute. It
            // exists before parsing starts, so it is never null there, even when the reply is
            // "null" or the JSON fails.
            loadedList = new ArrayList<EventDetails>();
            System.out.println("Current user id ::" + strUserid);
            System.out.println("Result Event List ::" + result);


            try {
                // The literal string "null" from the service means there are no events, and
                // loadedList stays empty.
                if (!result.equals("null")) {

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
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setSpot(json_data.getString("event_spot"));

                        loadedList.add(objEvent);

                    }
                    System.out.println("Event List Size ::+" + loadedList.size());
                }
            } catch (JSONException e1) {
                // A parse failure keeps the events read before it, so a partial list can still be
                // shown.
                e1.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            pDialog.dismiss();
            // Publishing the list here is what lets the search and the collapse handlers work.
            eventDetailsList = loadedList;
            if (eventDetailsList.size() != 0) {
                createView(eventDetailsList);
                empty_text.setVisibility(View.GONE);
            } else {
                // With no events, no adapter is created and only this message is shown.
                empty_text.setText("Presently there are no events in your preferred fields.Kindly check the search event option");
                empty_text.setVisibility(View.VISIBLE);
            }
        }
    }
}
