/*
 * Shows a list of favourite events passed in through the launching intent and, once the user's
 * profile has loaded, builds the navigation drawer and its header. onCreate reads the USERID
 * extra, starts GetUserDetails, and hands the serializable DATA list to FavoritesEventAdapter when
 * the list is non-empty. GetUserDetails fetches and parses the profile on a background thread. Its
 * onPostExecute calls createMainView, which fills the header and then runs initView and initDrawer
 * in that order. Until that chain runs, drawerToggle and the drawer list adapter are unset, which
 * is why option handling checks drawerToggle for null.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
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

public class FavoritesFilterActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Drawer menu labels, chosen by user type in createMainView and read by initView; the field
     * stays null when the type matches no branch.
     */
    private String[] leftSliderData;
    ProgressDialog pDialog;
    private ListView leftDrawerList;
    /**
     * Created only in initDrawer, after the profile has loaded, so it is null before then.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    RecyclerView mRecyclerView;
    String strUserid;
    TextView UserName, imageEventCreate;
    FavoritesEventAdapter adapter;
    ImageView imgLogo;
    ArrayList<EventDetails> eventDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritesevent);
        Toolbar my_toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(my_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title is cleared and the toolbar_title text view shows the screen name
        // instead.
        if(toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar.showOverflowMenu();
            TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tv.setText("Favorite Events");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        // Without extras, strUserid stays null and is still passed to GetUserDetails.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strUserid = extras.getString("USERID");
        }
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header,leftDrawerList,false);
        UserName = (TextView) header.findViewById(R.id.textUser);
        // Profile loading starts before the list is built. The two do not depend on each other,
        // and the drawer only appears once the task finishes.
        GetUserDetails task = new GetUserDetails(FavoritesFilterActivity.this,strUserid);
        task.execute();

        // The caller is expected to put the list under DATA. An empty list skips createView, so
        // the RecyclerView gets no layout manager or adapter.
        eventDetailsList =(ArrayList<EventDetails>)getIntent().getSerializableExtra("DATA");
        if (eventDetailsList.size() != 0) {

            createView(eventDetailsList);
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed here without any further action.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        // Activate the navigation drawer toggle
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Attaches a vertical LinearLayoutManager and a new adapter over the given list. The adapter
     * holds this same list by reference.
     */
    public void createView(ArrayList<EventDetails> eventDetailsList) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new FavoritesEventAdapter(this, eventDetailsList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Runs on the UI thread from GetUserDetails.onPostExecute. It picks the drawer menu array and
     * header name by user type, compared case-insensitively: Individual uses nav_menu_individual
     * and every other recognised type uses nav_menu. Name fields are tested with equalsIgnoreCase,
     * so the fields a branch reads must be non-null; a blank value leaves the header text
     * unchanged.
     */
    public void createMainView(ProfileDetails objProfile, View v, Context context) {

        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        // A fresh header is inflated with no parent; it is attached to the drawer list at the end
        // of this method.
        View header = getLayoutInflater().inflate(R.layout.header, null);
        TextView headerValue = (TextView) header.findViewById(R.id.textUser);
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);

        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);

            // Individual names are built as surname then first name, followed by middle and last
            // names when they are non-blank. Example: surname S, first F, blank middle and last L
            // give "S F L"; with a blank surname the result is "F L". A blank first name skips the
            // whole block, even if the other parts are set.
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                String name_display = "";
                if (!objProfile.getSurname().equalsIgnoreCase("")) {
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

            // Only the Association branch shrinks the header text to 12sp, and it does so whether
            // or not a name was set.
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
                // Student shows surname and first name joined by one space. Unlike the Individual
                // branch, it does not check for a blank surname, so a blank surname gives a
                // leading space.
                headerValue.setText(objProfile.getSurname() + " " + objProfile.getFirst_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }
        }

        // The image loads only for a non-null, non-empty URL; otherwise imgLogo keeps whatever the
        // header layout gives it.
        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context).load(objProfile.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);
        }
        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }
        // Credit is shown as the raw string followed by a label; for example, 25 becomes "25
        // Credit Points".
        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }

        // initView needs leftSliderData, so it must run after the user-type branches above.
        initView();
        initDrawer();
        // The header is added with no data and as not selectable, so taps on it are not handled as
        // list item clicks.
        leftDrawerList.addHeaderView(header, null, false);
    }

    /**
     * Binds the drawer list to a MenuDrawerListAdapter over leftSliderData and the drawer layout.
     * It also stores the drawerLayout field that initDrawer needs, so it must run before
     * initDrawer.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(this, leftSliderData,drawerLayout);
        leftDrawerList.setAdapter(adapter);
    }

    private void initDrawer() {

        // The toggle listens for drawer open and close so that onOptionsItemSelected can forward
        // navigation-icon taps to it. The overridden callbacks only call through to super.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Registering the toggle replaces any earlier drawer listener on this layout.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Fetches header info for strUser on a background thread, parses it into objProfile, and on
     * the UI thread passes that object to createMainView. Nothing travels through the result
     * string: doInBackground always returns null, and onPostExecute reads the objProfile field
     * instead.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String result_profile, strUser = "";
        ProfileDetails objProfile;
        View v;
        Context context;

        public GetUserDetails(Context context,String strUser) {
            this.strUser = strUser;
            this.context = context;

        }
        @Override
        protected String doInBackground(String... arg0) {
                webservice ws = new webservice();
                result_profile = ws.getUserHeaderInfo(strUser);
                try {
                    // A literal "null" response skips parsing. If the call itself returned null,
                    // calling equals throws, and the catch below handles it, leaving objProfile
                    // null.
                    if (!result_profile.equals("null")) {
                        JSONArray jATArray = new JSONArray(result_profile);
                        // Each array element replaces objProfile with a new object, so only the
                        // last element reaches onPostExecute.
                        for (int i = 0; i < jATArray.length(); i++) {
                            JSONObject json_asdata = jATArray
                                    .getJSONObject(i);
                            objProfile = new ProfileDetails();

                            // Each branch reads only the keys its user type needs; a missing key
                            // makes getString throw JSONException, which ends parsing. user_type
                            // is set last in every branch, so an object abandoned partway through,
                            // or one whose type matches no branch, never gets its type from the
                            // response.
                            if (json_asdata.getString("user_type").equalsIgnoreCase(
                                    "Individual")) {
                                objProfile.setSurname(json_asdata
                                        .getString("surname"));
                                objProfile.setFirst_name(json_asdata
                                        .getString("first_name"));
                                objProfile.setMiddle_name(json_asdata
                                        .getString("middle_name"));
                                objProfile.setLast_name(json_asdata
                                        .getString("last_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));

                            } else if (json_asdata.getString("user_type")
                                    .equalsIgnoreCase("Association")) {
                                objProfile.setAssociation_name(json_asdata
                                        .getString("association_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));
                            } else if (json_asdata.getString("user_type")
                                    .equalsIgnoreCase("Hospital")) {
                                objProfile.setHospital_name(json_asdata
                                        .getString("hospital_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));
                            } else if (json_asdata.getString("user_type")
                                    .equalsIgnoreCase("College")) {
                                objProfile.setCollege_name(json_asdata
                                        .getString("college_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));
                            } else if (json_asdata.getString("user_type")
                                    .equalsIgnoreCase("Student")) {
                                objProfile.setSurname(json_asdata
                                        .getString("surname"));
                                objProfile.setFirst_name(json_asdata
                                        .getString("first_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));
                            } else if (json_asdata.getString("user_type")
                                    .equalsIgnoreCase("Other")) {
                                objProfile.setFirst_name(json_asdata
                                        .getString("first_name"));
                                objProfile.setUserImage(json_asdata
                                        .getString("UserImage"));
                                objProfile.setEmail(json_asdata
                                        .getString("UserEmail"));
                                objProfile.setCredit(json_asdata
                                        .getString("credit"));
                                objProfile.setUser_type(json_asdata
                                        .getString("user_type"));
                            }


                        }

                    }
                }  catch (Exception e) {
                    // Errors are printed and otherwise ignored, and onPostExecute still runs.
                    System.out.println("Exception e"+e.getMessage());
                }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
                // createMainView runs only when a profile with a user type exists; otherwise the
                // drawer is never built and drawerToggle stays null.
                if (objProfile != null && objProfile.getUser_type() != null) {
                    createMainView(objProfile, v, context);
                }

        }
    }


}
