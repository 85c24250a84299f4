package com.app.drjr;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Adapter.SubscribedAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the subscribed events found by FilterActivitySubscribed, passed in as the "DATA" extra,
 * with a navigation drawer whose header is filled from the profile of the "USERID" extra.
 */
public class SubscribedFilterActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private String[] leftSliderData;
    private ListView leftDrawerList;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    RecyclerView mRecyclerView;
    String strUserid;
    SubscribedAdapter adapter;
    ImageView imgLogo;
    ArrayList<EventDetails> eventDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritesevent);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar.showOverflowMenu();
            TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tv.setText("Subscribed Events");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strUserid = extras.getString("USERID");
        }
        // The drawer is built once the profile has loaded (createMainView).
        new GetUserDetails(SubscribedFilterActivity.this, strUserid).execute();

        eventDetailsList = (ArrayList<EventDetails>) getIntent().getSerializableExtra("DATA");
        if (eventDetailsList.size() != 0) {
            createView(eventDetailsList);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        // The drawer toggle only exists once the user profile has been loaded
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void createView(ArrayList<EventDetails> eventDetailsList) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubscribedAdapter(this, eventDetailsList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Fills the drawer header from the profile and picks the menu entries by user type, then sets
     * up the drawer list and toggle.
     */
    public void createMainView(ProfileDetails objProfile, Context context) {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        View header = getLayoutInflater().inflate(R.layout.header, null);
        TextView headerValue = (TextView) header.findViewById(R.id.textUser);
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);

        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                String name_display;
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
                headerValue.setText(objProfile.getSurname() + " " + objProfile.getFirst_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }
        }

        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context).load(objProfile.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);
        }
        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }
        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }

        leftDrawerList.addHeaderView(header, null, false);
        initView();
        initDrawer();
    }

    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        MenuDrawerListAdapter menuAdapter = new MenuDrawerListAdapter(this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(menuAdapter);
    }

    private void initDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Fetches the header profile with getUserHeaderInfo in the background; "null" or a reply that
     * does not parse leaves objProfile null and the drawer unbuilt.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String result_profile, strUser = "";
        ProfileDetails objProfile;
        Context context;

        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... arg0) {
            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    // The last element is the one kept.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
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
                objProfile = null;
                System.out.println("Exception e" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (objProfile != null) {
                createMainView(objProfile, context);
            }
        }
    }
}
