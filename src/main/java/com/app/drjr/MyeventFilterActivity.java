/*
 * Shows a list of events handed over in the launching intent and builds a navigation drawer whose
 * header holds the user's profile. onCreate sets up the toolbar, reads the USERID and DATA extras,
 * starts GetUserDetails, and passes the event list to createView, which binds it to a RecyclerView
 * through MyEventAdapter. GetUserDetails fetches the profile JSON on a background thread and
 * parses it into a ProfileDetails. When it finishes, it calls createMainView on the main thread.
 * That method fills the header, picks the drawer menu by user type, then runs initView and
 * initDrawer in that order.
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
import com.app.drjr.Adapter.MyEventAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyeventFilterActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView leftDrawerList;
    /**
     * Set only inside createMainView, by the branch that matches the user type; initView passes it
     * to the drawer adapter, so it stays null if no branch matches.
     */
    private String[] leftSliderData;
    ImageView imgLogo;
    TextView UserName;
    RecyclerView mRecyclerView;
    MyEventAdapter adapter;
    /**
     * Comes from the USERID extra and stays null when the intent carries no extras; it is passed
     * to the profile request as it is.
     */
    String strUserid;
    ProgressDialog pDialog;
    TextView imageEventCreate;
    /**
     * The DATA extra, deserialized and cast to a list of events.
     */
    ArrayList<EventDetails> eventDetailsList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritesevent);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Looks up the same toolbar view again, configures it and sets it as the support action
        // bar a second time; the built-in title is cleared so only the custom toolbar_title text
        // shows.
        final Toolbar toolbarview = (Toolbar) findViewById(R.id.toolbar);
        if (toolbarview != null) {
            toolbarview.setTitle("");
            toolbarview.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbarview.showOverflowMenu();
            TextView txt1 = (TextView) toolbarview.findViewById(R.id.toolbar_title);
            txt1.setText("My Events");
            setSupportActionBar(toolbarview);
            toolbarview.setTitleTextColor(Color.WHITE);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strUserid = extras.getString("USERID");
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // leftDrawerList is still null at this point, so the header is inflated with no parent and
        // attachToRoot false.
        ViewGroup header = (ViewGroup) layoutInflater.inflate(R.layout.header, leftDrawerList, false);
        UserName = (TextView) header.findViewById(R.id.textUser);
        // The profile loads asynchronously, so the drawer and its header are built only after
        // onCreate has returned and the request has finished.
        GetUserDetails getUserDetails = new GetUserDetails(this,strUserid);
        getUserDetails.execute();

        eventDetailsList= (ArrayList<EventDetails>) getIntent().getSerializableExtra("DATA");
        // The RecyclerView gets its layout manager and adapter only when the list has at least one
        // entry; an empty list leaves it without an adapter.
        if(eventDetailsList.size() != 0)
            createView(eventDetailsList);

    }







    /**
     * Returning true makes the menu_main items show in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }
        // The drawer toggle only exists once the user profile has been loaded
        else if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)){
            return true;
        }
        // Items handled by neither branch fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each call builds a new vertical LinearLayoutManager and a new adapter over the given list,
     * replacing any previous ones.
     */
    public void createView(ArrayList<EventDetails> eventDetailsList){
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyEventAdapter(this, eventDetailsList);
        mRecyclerView.setAdapter(adapter);

    }



    /**
     * Fills a freshly inflated drawer header from the profile, chooses the menu entries for the
     * user type, then wires the drawer list and toggle; the context is used only for the image
     * load.
     */
    public void createMainView(ProfileDetails objProfile, View v, Context context) {
        this.leftDrawerList = (ListView) findViewById(R.id.left_drawer);

        // This header is a separate inflation from the one in onCreate; it is attached to the
        // drawer list at the end of this method.
        View header = getLayoutInflater().inflate(R.layout.header,null);
        TextView headerValue = (TextView)header.findViewById(R.id.textUser);
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView)header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView)header.findViewById(R.id.textCredit);

        // The user type is compared ignoring case. Individual users get nav_menu_individual; the
        // other five types get nav_menu.
        if(objProfile.getUser_type().equalsIgnoreCase("Individual"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if(!objProfile.getFirst_name().equalsIgnoreCase("")) {
                // The name is built only when a first name is present. For example, surname
                // "Smith", first "Ann", middle "" and last "Lee" give "Smith Ann Lee".
                String name_display="";
                if(!objProfile.getSurname().equalsIgnoreCase(""))
                {
                    name_display = objProfile.getSurname()+" "+objProfile.getFirst_name();
                }
                else
                {
                    name_display = objProfile.getFirst_name();
                }
                if(!objProfile.getMiddle_name().equalsIgnoreCase(""))
                {
                    name_display = name_display+" "+objProfile.getMiddle_name();
                }
                if(!objProfile.getLast_name().equalsIgnoreCase(""))
                {
                    name_display = name_display+" "+objProfile.getLast_name();
                }

                headerValue.setText(name_display);
            }
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Association"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getAssociation_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getAssociation_name());
            }
            // Association names are shown at 12sp.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Hospital"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getHospital_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getHospital_name());
            }
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("College"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getCollege_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getCollege_name());
            }
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Student"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getFirst_name().equalsIgnoreCase(""))
            {
                // Surname and first name are joined with one space; with an empty surname the text
                // starts with a space.
                headerValue.setText(objProfile.getSurname()+" "+objProfile.getFirst_name());
            }
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Other"))
        {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if(!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }

        }

        // The image is loaded only for a non-empty URL. The placeholder shows until it arrives,
        // and fit() scales it to the ImageView once the view has been measured.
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

        // A credit of "25" shows as "25 Credit Points".
        if(!objProfile.getCredit().equalsIgnoreCase("")){
            CreditValue.setText(objProfile.getCredit()+" Credit Points");
        }


        // initDrawer uses the drawerLayout found in initView, so initView must run first. The header
        // is passed as not selectable, so tapping it does nothing.
        initView();
        initDrawer();
        leftDrawerList.addHeaderView(header,null,false);

    }

    /**
     * Finds the drawer list, toolbar and drawer layout, and binds the menu adapter built from
     * leftSliderData and the drawer layout.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        MenuDrawerListAdapter menuDrawerListAdapter = new MenuDrawerListAdapter(
                MyeventFilterActivity.this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(menuDrawerListAdapter);

    }

    /**
     * Creates the toggle with the main_icon drawable and the open/close description strings; the
     * overridden callbacks only call through to the base class.
     */
    private void initDrawer() {

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.drawable.main_icon, R.string.drawer_open,
                R.string.drawer_close) {


            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };

        // Registering the toggle as the drawer listener lets it follow the drawer's open and
        // closed state; setDrawerListener replaces any earlier listener.
        drawerLayout.setDrawerListener(drawerToggle);

    }

    /**
     * As an inner class it can call the activity's createMainView. objProfile is written in
     * doInBackground and read in onPostExecute, which AsyncTask runs on the main thread after the
     * background work completes.
     */
    class GetUserDetails extends AsyncTask<String,String,String> {
        ProfileDetails objProfile;
        String result_profile;
        View v;
        String strUser= "";
        Context context;

        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... strings) {
            webservice ws = new webservice();
            // A blocking network call, which is why it runs in doInBackground rather than on the
            // main thread.
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // A response of the literal text "null" skips parsing, leaving objProfile null so
                // onPostExecute does nothing. A null response throws at equals, is caught below,
                // and ends the same way.
                if(!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    // Each element replaces objProfile, so when the array holds several entries
                    // only the last one reaches createMainView.
                    for (int ii = 0; ii < jATArray.length(); ii++) {
                        JSONObject json_asdata = jATArray.getJSONObject(ii);
                        // The object is created before the type check, so a user type matching
                        // none of the branches still yields a new, unfilled ProfileDetails.
                        objProfile = new ProfileDetails();
                        // getString throws when a key is missing. That ends the loop in the catch
                        // below with objProfile partly filled, and it is still shown.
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


            } catch (Exception e) {
                // The error is only printed; objProfile keeps whatever was set before the failure.
                System.out.println("Exception e" + e.getMessage());
            }


            // onPostExecute ignores this return value and works from objProfile instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread, so createMainView can safely change views here; with no
            // profile parsed, the drawer is never built.
            if (objProfile!=null)
            {
                createMainView(objProfile,v,context);

            }

        }

    }


}
