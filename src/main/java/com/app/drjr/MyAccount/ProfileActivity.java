/*
 * Shows the logged-in user's profile as swipeable tabs whose set depends on the user's kind.
 * onCreate sets up the toolbar, finds the pager and tab strip, and starts GetUserType with the
 * USERID from the "Preference" store. The task fetches the header info off the main thread and
 * keeps the last "user_type" it reads. Only after that reply does onPostExecute call createView,
 * which builds the titles, the adapter and the strip. Until then, or if no kind is read, the pager
 * stays empty.
 */
package com.app.drjr.MyAccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.drjr.R;
import com.app.drjr.SubscribedEvent.SlidingTabLayout;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The "My Account" screen: loads the logged-in user's kind, then shows the profile tabs (basic
 * info, location, account; students have no location tab) in a ViewPager under a tab strip.
 */
public class ProfileActivity extends AppCompatActivity {
    Toolbar toolbar;
    ViewPager pager;
    SlidingTabLayout tabs;
    /**
     * Created in createView, so it stays null until the user's kind has arrived.
     */
    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            // The navigation arrow below acts like the Back key.
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText("My Account");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        pager = (ViewPager) findViewById(R.id.pager);
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);

        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // Defaults to "", in which case the task asks the service about an empty id.
        String userid = sharedpreferences.getString("USERID", "");
        new GetUserType(ProfileActivity.this, userid).execute();
    }

    /**
     * Builds the pager once the user's kind is known. Students get two tabs, every other kind
     * three.
     */
    public void createView(String userType) {
        // The order of the titles is the order of the pages. A student gets [BASIC INFO, ACCOUNT],
        // a size of 2; any other kind gets [BASIC INFO, LOCATION, ACCOUNT], a size of 3.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("BASIC INFO");
        // The comparison ignores case, so "student" also drops the LOCATION tab.
        if (!userType.equalsIgnoreCase("Student")) {
            titles.add("LOCATION");
        }
        titles.add("ACCOUNT");

        // The adapter receives both the page count and the kind, alongside the titles.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, titles.size(), userType);
        pager.setAdapter(adapter);

        // Each tab gets an equal share of the strip's width.
        tabs.setDistributeEvenly(true);
        // The indicator uses one colour for every position.
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
        // The strip is linked last, once the pager already holds its adapter.
        tabs.setViewPager(pager);
    }

    /**
     * Reads "user_type" from the getUserHeaderInfo reply (last array element). A "null" reply
     * (no such user) or one that does not parse leaves the screen without tabs.
     */
    class GetUserType extends AsyncTask<String, String, String> {
        String strUser, result_profile, userType;
        Context context;
        ProgressDialog pDialog;

        public GetUserType(Context context, String strUser) {
            this.context = context;
            this.strUser = strUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // The service answers with the literal text "null" when there is nothing to
                // return; userType then stays null.
                if (!result_profile.equals("null")) {
                    JSONArray jArray = new JSONArray(result_profile);
                    // Each element overwrites userType, so the kind in the last element is the one
                    // used.
                    for (int i = 0; i < jArray.length(); i++) {
                        userType = jArray.getJSONObject(i).getString("user_type");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The kind is passed through the userType field rather than through this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // userType is null after a "null" reply, an empty array, or a parse failure before any
            // element was read. In those cases no tabs are built.
            if (userType != null) {
                createView(userType);
            }
        }
    }
}
