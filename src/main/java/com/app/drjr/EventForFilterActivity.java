/*
 * Shows a list of events handed in through the launching Intent and builds a navigation drawer
 * once the user's profile has been fetched in the background. onCreate reads the "USERID" and
 * "DATA" extras, renders the events with createView and starts GetUserDetails. That task parses
 * the web service's JSON into a ProfileDetails off the main thread, then hands it to
 * createMainView. createMainView fills the drawer header, picks the menu array into
 * leftSliderData, then calls initView and initDrawer. Those share the leftSliderData, drawerLayout
 * and drawerToggle fields, so drawerToggle stays null until the profile arrives.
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
import org.json.JSONObject;

public class EventForFilterActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    ArrayList<EventDetails> eventDetailsList;
    TextView imageEventCreate;
    ProgressDialog pDialog;
    String strUserid;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private String[] leftSliderData;
    private ListView leftDrawerList;
    ImageView imgLogo;
    TextView UserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        Toolbar toolbars = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbars);
        imageEventCreate = (TextView) findViewById(R.id.imageEventCreate);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The default title is cleared so that only the custom toolbar_title view, set to
        // "Events", shows text.
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Events");

            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        // If the Intent carries no extras or no "USERID", strUserid stays null and that null is
        // passed to GetUserDetails.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strUserid = extras.getString("USERID");
        }
        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.header, leftDrawerList, false);
        UserName =(TextView) header.findViewById(R.id.textUser);
        // Runs asynchronously, so the drawer is built later in onPostExecute, and menu taps before
        // then find drawerToggle still null.
        new GetUserDetails(EventForFilterActivity.this, strUserid).execute();
        // "DATA" holds a serialized ArrayList of EventDetails from the caller; with an empty list
        // no adapter is set and the RecyclerView stays blank.
        eventDetailsList = (ArrayList<EventDetails>) getIntent().getSerializableExtra("DATA");
        if (eventDetailsList.size() != 0) {
            createView(eventDetailsList);
        }
        // The create button is hidden on this screen whatever list was received.
        imageEventCreate.setVisibility(View.GONE);

        imageEventCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EventForFilterActivity.this, CreateEventActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The drawer toggle only exists once the user profile has been loaded
        if (item.getItemId() == R.id.action_settings
                || (drawerToggle != null && drawerToggle.onOptionsItemSelected(item))) {
            // The settings item is consumed here without further action; other items fall through
            // to the toggle and then to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void createView(ArrayList<EventDetails> eventDetailsList) {
        // Uses a vertical LinearLayoutManager, so events appear one per row in the order of the
        // passed list.
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new BlogAllAdapter(EventForFilterActivity.this, eventDetailsList));
    }

    /**
     * Inner class, so it can call createMainView on the enclosing activity; the result travels
     * through the objProfile field, not the AsyncTask result.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        ProfileDetails objProfile;
        String result_profile;
        String strUser = "";
        View v;
        Context context;

        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Network call made on the background thread; if it returns null, the equals call
            // below throws NullPointerException, which the catch turns into objProfile = null.
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // A body of the literal text "null" skips parsing, leaving objProfile null so no
                // drawer is built.
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);

                    // Each element replaces objProfile, so with several elements only the profile
                    // from the last one reaches onPostExecute.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objProfile = new ProfileDetails();

                        // getString throws when a key is absent. The catch below then clears
                        // objProfile, so a partly filled profile never reaches onPostExecute.
                        if (json_asdata.getString("user_type").equalsIgnoreCase("Individual")) {
                            // Individual is the only type that reads all four name parts, which
                            // createMainView joins into one display name.
                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setMiddle_name(json_asdata.getString("middle_name"));
                            objProfile.setLast_name(json_asdata.getString("last_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            objProfile.setUser_type(json_asdata.getString("user_type"));
                        } else if (json_asdata.getString("user_type").equalsIgnoreCase("Association")) {
                            // Association, Hospital and College each read a single organisation
                            // name plus the shared image, email, credit and type fields.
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
                            // Student reads only surname and first name, matching the two-part
                            // name shown in the drawer header.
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
                // Parse and network errors are only printed. objProfile is cleared so
                // onPostExecute does not build the drawer from a partial profile.
                System.out.println("Exception e" + e.getMessage());
                objProfile = null;
            }

            // The return value is unused; onPostExecute relies on the objProfile field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // onPostExecute runs on the main thread, so building and attaching views from here is
            // allowed.
            if (objProfile != null) {
                createMainView(objProfile, v, context);

            }

        }
    }

    /**
     * The v parameter is not read; context is only used for the Picasso image load.
     */
    public void createMainView(ProfileDetails objProfile, View v, Context context) {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the header's root layout parameters are not applied until
        // the ListView adds it.
        View header = inflater.inflate(R.layout.header, null);
        final TextView headerValue = (TextView) header.findViewById(R.id.textUser);
        imgLogo =(ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
        // Individual users get the nav_menu_individual array; every other matched type gets
        // nav_menu.
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);

 // Name parts are joined with single spaces, skipping empty ones: surname "S", first "F", middle
 // "", last "L" gives "S F L"; with no first name the header text is left unchanged.
 if(!objProfile.getFirst_name().equalsIgnoreCase("")) {
        String  name_display="";
        if(!objProfile.getSurname().equalsIgnoreCase("")) {
            name_display=objProfile.getSurname() +" "+objProfile.getFirst_name();
        }
        else{
            name_display=objProfile.getFirst_name();
        }
        if(!objProfile.getMiddle_name().equalsIgnoreCase("")) {
            name_display=name_display+" "+objProfile.getMiddle_name();
        }
        if(!objProfile.getLast_name().equalsIgnoreCase("")) {
            name_display=name_display+" "+objProfile.getLast_name();
        }
    headerValue.setText(name_display);
}
        } else if (objProfile.getUser_type().equalsIgnoreCase("Association")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getAssociation_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getAssociation_name());
            }
            // Only association names are shrunk to 12sp; the other types keep the layout's text
            // size.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (objProfile.getUser_type().equalsIgnoreCase("Hospital")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getHospital_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getHospital_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("College")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getCollege_name().equalsIgnoreCase("")){
                headerValue.setText(objProfile.getCollege_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Student")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getFirst_name().equalsIgnoreCase("")) {
                // Surname and first name are joined without checking the surname, so surname ""
                // and first "F" gives " F" with a leading space.
                headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }
        }
        // The image is loaded asynchronously; the placeholder shows until the download finishes,
        // and fit() scales it to imgLogo's measured size.
        if( objProfile.getUserImage()!=null && !objProfile.getUserImage().isEmpty()){
            Picasso.with(context)
                    .load(objProfile.getUserImage())
                    .placeholder(R.drawable.icon_launcher_old)
                    .fit()
                    .into(imgLogo);
        }

        // An empty email leaves the layout's default text in place; the credit line below follows
        // the same rule.
        if(!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }
        if(!objProfile.getCredit().equalsIgnoreCase("")) {
            // A credit value of "25" is shown as "25 Credit Points".
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }


        // initView must run before initDrawer, which uses the drawerLayout it assigns.
        // leftSliderData must already be set by a branch above, or the adapter gets null.
        initView();

        initDrawer();
        // The header is passed with null data and isSelectable false, so tapping it triggers no
        // list item click.
        leftDrawerList.addHeaderView(header, null, false);
    }

    /**
     * Re-looks up leftDrawerList and stores the toolbar and drawerLayout fields that initDrawer
     * and the adapter rely on.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        drawerLayout = (android.support.v4.widget.DrawerLayout) findViewById(R.id.drawerLayout);

        // Set data into nav drawer adapter
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(this, leftSliderData, drawerLayout);
        // The adapter receives drawerLayout as well, giving it the layout that holds the drawer.
        leftDrawerList.setAdapter(adapter);

    }


    private void initDrawer() {
        // ActionBarDrawerToggle links the drawer's open and close state to the toolbar's home
        // button, using the main_icon drawable and the open/close strings for accessibility.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon,
                R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                // Calling super keeps the toggle's state and icon in step when the drawer closes.
                super.onDrawerClosed(view);


            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                // Calling super keeps the toggle's state and icon in step when the drawer opens.
                super.onDrawerOpened(drawerView);

            }
        };

        // Registering the toggle as listener is what delivers the drawer's slide, open and close
        // events to the callbacks above.
        drawerLayout.setDrawerListener(drawerToggle);

    }
}
