/*
 * Shows the signed-in user's notifications in a list and a navigation drawer whose header shows
 * that user's profile. The user id comes from the "Preference" shared preferences, and onCreate
 * passes it to two AsyncTasks. GetFavoriteEventList fetches notifications into the shared
 * eventDetailsList field, then either builds the RecyclerView through createView or shows the
 * empty-state text. GetUserDetails fetches header info into a ProfileDetails, then createMainView
 * fills the drawer header and picks the menu entries by user type. createMainView then calls
 * initView and initDrawer in that order. drawerToggle stays null until that profile path
 * completes.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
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

public class NotificationActivity extends AppCompatActivity {
    /**
     * Replaced with a new list each time GetFavoriteEventList runs in the background, then read on
     * the UI thread in its onPostExecute; the list is handed over through this field rather than
     * through the task's result.
     */
    ArrayList<EventDetails> eventDetailsList;
    /**
     * Empty string when no "USERID" preference is stored; the same value is passed to both
     * background tasks.
     */
    String userid;
    RecyclerView mRecyclerView;
    NotificationAdapter adapter;

    String mCurFilter;

    MenuItem menu_search_item;
    private ListView leftDrawerList;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    ImageView imgLogo;

    /**
     * Menu labels for the drawer, chosen by user type in createMainView; initView reads it, so it
     * must be assigned first.
     */
    private String[] leftSliderData;
    TextView empty_text;
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Private preference file holding the logged-in user's id under the key "USERID".
        SharedPreferences pref0 = getSharedPreferences("Preference", MODE_PRIVATE);
        userid = pref0.getString("USERID", "");

        empty_text = (TextView) findViewById(R.id.textEmpty);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar2 != null) {

            // Title is blanked because the visible title is the custom toolbar_title TextView set
            // just below.
            toolbar2.setTitle("");
            toolbar2.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar2.showOverflowMenu();
            TextView t = (TextView) toolbar2.findViewById(R.id.toolbar_title);
            t.setText("Notification");
            setSupportActionBar(toolbar2);

            toolbar2.setTitleTextColor(Color.WHITE);
        }

        // Both tasks take this Activity as context; each touches views only in onPostExecute,
        // which runs on the UI thread.
        new GetFavoriteEventList(this, userid).execute();
        new GetUserDetails(this, userid).execute();

    }

    /**
     * Binds the drawer ListView to a MenuDrawerListAdapter over leftSliderData and stores
     * drawerLayout for initDrawer; only called from createMainView after leftSliderData is set.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(this,
                leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);

    }

    private void initDrawer() {

        // drawerLayout is assigned in initView, so this must run after it.
        drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout, R.drawable.main_icon,
                R.string.drawer_open, R.string.drawer_close) {

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // From here the toggle follows the drawer's open and close events and can handle the
        // navigation-icon tap in onOptionsItemSelected.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Builds the notification list as a vertical LinearLayoutManager list with a fresh
     * NotificationAdapter; only called from GetFavoriteEventList.onPostExecute, and only when the
     * list is non-empty.
     */
    public void createView(final ArrayList<EventDetails> eventDetailsList){
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new NotificationAdapter(NotificationActivity.this, eventDetailsList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows a progress dialog, fetches and parses notifications on a background thread, then
     * dismisses the dialog and shows either the list or the empty message.
     */
    class GetFavoriteEventList extends AsyncTask<String, String, String> {
        String result;
        String userid;
        Context context;
        ProgressDialog pDialog;

        public GetFavoriteEventList(Context context, String strUserid) {
            this.context = context;
            this.userid = strUserid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // Cancelable only dismisses the dialog on back press; no cancel listener is set, so
            // the task keeps running and onPostExecute still fires.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getMyNotification(userid);
            eventDetailsList = new ArrayList<>();
            try {
                // The literal string "null" from the service is treated as no notifications,
                // leaving the list empty so the empty text appears.
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {


                        JSONObject json_data = jArray.getJSONObject(i);

                        EventDetails objEvent = new EventDetails();
                        // Each array element becomes one EventDetails, title as its name and
                        // end_date as its date; for example [{"title":"Camp","end_date":"Friday"}]
                        // yields one row. getString throws on a missing key, ending the loop with
                        // the entries added so far.
                        objEvent.setEventname(json_data.getString("title"));
                        objEvent.setEventedate(json_data.getString("end_date"));
                        eventDetailsList.add(objEvent);

                    }
                }
            } catch (JSONException e1) {
                // After a parse error, entries parsed before the bad element stay in the list;
                // with none, the empty text is shown.
                e1.printStackTrace();
            }

            // The return value is ignored; onPostExecute reads eventDetailsList instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url)
        {

            pDialog.dismiss();
            if (eventDetailsList.size() != 0) {
                createView(eventDetailsList);
            } else {
                empty_text.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds the drawer header from the profile, selects the menu array by user type, then creates
     * the drawer list and toggle and attaches the header; called from GetUserDetails.onPostExecute
     * when a profile exists.
     */
    public void createMainView(ProfileDetails objProfile,View v,Context context) {

        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        // Inflated without a parent because it is attached later as the ListView header.
        View view = getLayoutInflater().inflate(R.layout.header, null);

        final TextView headerValue = (TextView) view.findViewById(R.id.textUser);
        imgLogo = (ImageView) view.findViewById(R.id.imgLogo);


        final TextView EmailValue = (TextView) view.findViewById(R.id.textUserEmail);
        final TextView CreditValue = (TextView) view.findViewById(R.id.textCredit);

        String user_name = "";
        // User types are compared ignoring case; "Individual" uses nav_menu_individual and the
        // other five types use nav_menu. For any other value, leftSliderData is not set here.
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {

            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            String name_display="";
            // The Individual name is built as surname, first, middle and last name, each added
            // only when non-empty; for example surname "Rao", first "Anil", middle "", last "K"
            // gives "Rao Anil K". With an empty first name the header text is left unchanged.
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {

                if (!objProfile.getSurname().equalsIgnoreCase("")) {
                    name_display = objProfile.getSurname() +" "+ objProfile.getFirst_name();
                }else {
                    name_display=objProfile.getFirst_name();
                }
                if (!objProfile.getMiddle_name().equalsIgnoreCase("")) {

                    name_display = name_display + " " + objProfile.getMiddle_name();
                }
                if (!objProfile.getLast_name().equalsIgnoreCase("")) {
                    name_display = name_display + " " + objProfile.getLast_name();
                }
                user_name = name_display;
                headerValue.setText(user_name);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Association")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getAssociation_name().equalsIgnoreCase("")) {
                user_name = objProfile.getAssociation_name();
                headerValue.setText(user_name);
            }
            // The smaller 12sp size is applied to association headers whether or not a name was
            // set.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        } else if (objProfile.getUser_type().equalsIgnoreCase("Hospital")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getHospital_name().equalsIgnoreCase("")) {
                user_name = objProfile.getHospital_name();
                headerValue.setText(user_name);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("College")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getCollege_name().equalsIgnoreCase("")) {
                user_name = objProfile.getCollege_name();
                headerValue.setText(user_name);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Student")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                // Unlike the Individual branch, the surname is not checked, so an empty surname
                // gives a leading space.
                user_name = objProfile.getSurname() + " " + objProfile.getFirst_name();
                headerValue.setText(user_name);
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                user_name = objProfile.getFirst_name();
                headerValue.setText(user_name);
            }
        }

        // Loaded only for a non-null, non-empty image URL; Picasso shows the placeholder while
        // loading and fits the image to the ImageView's size.
        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {

            Picasso.with(context)
                    .load(objProfile.getUserImage())
                    .placeholder(R.drawable.icon_launcher_old)
                    .fit().into(imgLogo);
        }


        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            EmailValue.setText(objProfile.getEmail());
        }


        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            // For example, credit "25" shows as "25 Credit Points".
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }
        // leftSliderData must already be set for initView's adapter, and initDrawer needs the
        // drawerLayout that initView assigns.
        initView();
        initDrawer();
        // Passing false makes the header non-selectable, so taps on it are not treated as menu
        // items.
        leftDrawerList.addHeaderView(view, null, false);

    }

    /**
     * Fetches header info for the user without a progress dialog and passes the parsed profile to
     * createMainView.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String result_profile;
        ProfileDetails objProfile;
        View v;
        String strUser="";
        Context context;

        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();

            result_profile = ws.getUserHeaderInfo(strUser);

            try {
                // A new ProfileDetails is made for each array element, so with several elements
                // only the last one reaches onPostExecute.
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);

                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);

                        objProfile = new ProfileDetails();
                        // Every type reads UserImage, UserEmail, credit and user_type. Individual
                        // also reads surname and first, middle and last names, Student reads
                        // surname and first name, Other reads first name, and the remaining types
                        // read their organisation name. A type matching none of the six leaves the
                        // new object with nothing set here.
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
                // Any exception, including a missing key, is only logged. objProfile is assigned
                // before its setters run, so it may be partly filled and is still passed on.
                System.out.println("Exception e" + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {


            // With a "null" response or an empty array no profile exists, so the header and drawer
            // are never built and drawerToggle stays null.
            if (objProfile != null) {
                createMainView(objProfile, v, context);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer is only set up once the profile header has loaded
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }
}
