/*
 * Support screen that collects a name, an email address, a question chosen from a fixed list and a
 * message, then posts them through CreateHelpMessage. At start, GetUserDetails fetches the
 * signed-in user's profile using the USERID saved in preferences. When that profile arrives,
 * createMainView fills the drawer header, prefills the email field and picks the menu items by
 * user type, then builds the drawer by calling initView and initDrawer in that order. Until then
 * drawerToggle is null, which onOptionsItemSelected allows for. Both tasks touch views only in
 * onPostExecute, on the UI thread.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Adapter.MenuDrawerListAdapter;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpActivity extends AppCompatActivity {
    /**
     * Fixed question texts that back the spinner; the selected text itself, not its position, is
     * sent to the server.
     */
    private String[] arraySpinner;
    ArrayList<EventDetails> eventDetailsList;
    RecyclerView mRecyclerView;
    ImageView imageNext, imgLogo;
    EditText Name, EmailAddress, Message;
    Spinner EditQuestion;
    TextView SuccessTitle;
    /**
     * Form values are copied here at tap time; userid comes from preferences and is the key for
     * the profile fetch.
     */
    String user_name, user_email, user_question, user_message, userid;
    MenuItem menu_search_item;
    SearchView searchView;
    /**
     * Set only in createMainView, according to the user type, and it must be set before initView
     * hands it to the drawer adapter.
     */
    private String[] leftSliderData;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // When no USERID is saved, the empty default is still sent to the webservice.
        userid = sharedpreferences.getString("USERID", "");
        // This local variable shadows the toolbar field; the field itself is assigned later in
        // initView.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Support");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        imageNext = (ImageView) findViewById(R.id.imageNext);
        Name = (EditText) findViewById(R.id.Name);
        EmailAddress = (EditText) findViewById(R.id.EmailAddress);
        EditQuestion = (Spinner) findViewById(R.id.spinner2);
        Message = (EditText) findViewById(R.id.Message);
        SuccessTitle = (TextView) findViewById(R.id.SuccessTitle);
        String Name_data = "Name";
        String Email_data = "Email Address";
        String Message_data = "Message";
        // A coloured asterisk in HTML is appended to each of the three hints through
        // Html.fromHtml, marking those fields as required.
        String Name_Hint = "<font color='#EE0000'>*</font>";
        Name.setHint(Html.fromHtml(Name_data + " " + Name_Hint));
        EmailAddress.setHint(Html.fromHtml(Email_data + " " + Name_Hint));
        Message.setHint(Html.fromHtml(Message_data + " " + Name_Hint));
        // With these five entries the spinner always has a selected item (the first by default),
        // so getSelectedItem in the click handler returns a value.
        arraySpinner = new String[]{
                "How To Create An Event Page ?",
                "How To Manage Your Event ?",
                "How To Create An Account ?",
                "How do I change my password ?",
                "What if I need to cancel my ticket ?"
        };
        // This is the same view as EditQuestion, since both are looked up by the spinner2 id.
        Spinner s = (Spinner) findViewById(R.id.spinner2);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, arraySpinner);
        s.setAdapter(adapter);
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_name = Name.getText().toString();
                user_email = EmailAddress.getText().toString();
                user_question = EditQuestion.getSelectedItem().toString();
                user_message = Message.getText().toString();

                // The question is never checked because the spinner always has one; the email
                // address only has to be non-empty here.
                if (user_name.equalsIgnoreCase("") || user_email.equalsIgnoreCase("")
                        || user_message.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter mandatory fields", Toast.LENGTH_LONG).show();
                } else {
                    new CreateHelpMessage(user_name, user_email, user_question, user_message).execute();
                }
            }
        });
        // The profile fetch starts as soon as the screen is created, so the drawer and the email
        // prefill appear only after the reply.
        new GetUserDetails(HelpActivity.this, userid).execute();
    }

    /**
     * Builds the drawer list adapter from leftSliderData and drawerLayout, so it must run after
     * createMainView has chosen the menu array.
     */
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(HelpActivity.this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);
    }

    /**
     * Needs drawerLayout from initView, so it runs after it. Until this runs, drawerToggle is null,
     * which onOptionsItemSelected checks.
     */
    private void initDrawer() {
        drawerToggle = new ActionBarDrawerToggle(HelpActivity.this, drawerLayout, R.drawable.main_icon, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Registering the toggle as the drawer listener lets it follow open and close events and
        // update the toolbar icon.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Called only from GetUserDetails once a profile exists. It inflates a fresh header, fills the
     * name by user type, loads the picture, email and credit, then builds the drawer. For
     * Individual the name is surname, first, middle and last joined by spaces with empty parts
     * skipped: surname "S", first "F", middle "" and last "L" give "S F L".
     */
    public void createMainView(ProfileDetails objProfile, View v, Context context) {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.header, null);
        TextView headerValue = (TextView) header.findViewById(R.id.textUser);
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            // When the first name is empty, no name is shown at all, even if the other name parts
            // are set.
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
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so association names are drawn at 12sp.
            headerValue.setTextSize(2, 12);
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
                // Student shows surname, then a space, then the first name, with no check on the
                // surname.
                headerValue.setText(objProfile.getSurname() + " " + objProfile.getFirst_name());
            }
        } else if (objProfile.getUser_type().equalsIgnoreCase("Other")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                headerValue.setText(objProfile.getFirst_name());
            }
        }
        // The image is loaded only for a non-empty address; the placeholder shows while Picasso
        // loads, and fit scales the picture to imgLogo.
        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context).load(objProfile.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);
        }
        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            // The profile email fills both the form field and the header line, so the user need
            // not type it.
            EmailAddress.setText(objProfile.getEmail());
            EmailValue.setText(objProfile.getEmail());
        }
        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }
        // Order matters: initView needs leftSliderData chosen above, initDrawer needs the
        // drawerLayout set by initView, and the header is added to the list that initView has just
        // wired.
        initView();
        initDrawer();
        // Passing false makes the header row not selectable, so taps on it are not treated as menu
        // choices.
        leftDrawerList.addHeaderView(header, null, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the drawer toggle only exists once the user details have been loaded
        return drawerToggle != null && drawerToggle.onOptionsItemSelected(item) ? true : super.onOptionsItemSelected(item);
    }

    /**
     * Posts the support form. On a success reply it clears the name and message fields but keeps
     * the email and question, and shows SuccessTitle.
     */
    class CreateHelpMessage extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result, strAction, user_name, user_email, user_question, user_message;

        public CreateHelpMessage(String user_name, String user_email, String user_question, String user_message) {
            this.user_name = user_name;
            this.user_email = user_email;
            this.user_question = user_question;
            this.user_message = user_message;
            this.strAction = strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(HelpActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.CreateHelpSubmit(user_name, user_email, user_question, user_message);
            System.out.println("********************** Success Register Other ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before the reply is checked, so it closes on failure as well.
            pDialog.dismiss();
            // Any reply that contains "Success" counts as sent; otherwise nothing visible changes
            // besides the dialog closing.
            if (result.contains("Success")) {
                Name.setText("");
                Message.setText("");
                SuccessTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches and parses the header profile on the background thread, then hands it to
     * createMainView on the UI thread. The parsed result is kept in the objProfile field, not in
     * the task's return value.
     */
    class GetUserDetails extends AsyncTask<String, String, String> {
        String result_profile, strUser = "";
        ProfileDetails objProfile;
        View v;
        Context context;

        public GetUserDetails(Context context, String user) {
            strUser = user;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // The webservice reply "null" as text means there is no profile, so parsing is
                // skipped and objProfile stays null.
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    // Each array element gets a new ProfileDetails, so when there are several
                    // elements only the last one is kept.
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        objProfile = new ProfileDetails();
                        // The keys read depend on user_type. A missing key makes getString throw
                        // JSONException, which jumps to the catch and leaves objProfile holding
                        // whatever had been set by then.
                        if (json_asdata.getString("user_type").equalsIgnoreCase("Individual")) {
                            objProfile.setSurname(json_asdata.getString("surname"));
                            objProfile.setFirst_name(json_asdata.getString("first_name"));
                            objProfile.setMiddle_name(json_asdata.getString("middle_name"));
                            objProfile.setLast_name(json_asdata.getString("last_name"));
                            objProfile.setUserImage(json_asdata.getString("UserImage"));
                            objProfile.setEmail(json_asdata.getString("UserEmail"));
                            objProfile.setCredit(json_asdata.getString("credit"));
                            // user_type is set last in each branch, after the other getString
                            // calls have succeeded.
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
                System.out.println("Exception e" + e.getMessage());
            }
            // The result is always null; onPostExecute reads the objProfile field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // objProfile is null for a "null" reply, an empty array, or a parse error before the
            // first element, and in those cases the drawer is never built.
            if (objProfile != null) {
                createMainView(objProfile, v, context);
            }
        }
    }
}
