/*
 * Lets a user send a contact message and builds a navigation drawer from their profile. onCreate
 * reads the stored user id, sets up the toolbar and form hints, and hooks the submit image to
 * CreateHelpMessage. It then starts GetUserDetails. That task fetches the profile JSON off the UI
 * thread, maps it into a ProfileDetails and hands it to createMainView, which fills the drawer
 * header, chooses the menu, pre-fills the email field and creates the drawer. CreateHelpMessage
 * posts the four form values and, on success, resets part of the form and shows a confirmation.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

public class ContactUsActivity extends AppCompatActivity{
    MenuItem menu_search_item;
    private ListView leftDrawerList;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private String[] leftSliderData;
    String user_name, user_email, user_question, user_message, userid;
    EditText Name, EmailAddress, EmailSubject, Message;
    TextView SuccessTitle;
    ArrayList<EventDetails> eventDetailsList;
    RecyclerView mRecyclerView;
    SearchView searchView;
    ImageView imageNext, imgLogo;
    Spinner EditQuestion;
    private String[] arraySpinner;
    private Toolbar toolbar;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        // USERID falls back to an empty string when nothing is stored; that value still goes to
        // GetUserDetails at the end of onCreate.
        SharedPreferences pref = getSharedPreferences("Preference", MODE_PRIVATE);
        userid = pref.getString("USERID", "");
        Toolbar toolbar =(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar1 =(Toolbar) findViewById(R.id.toolbar);
        // Blanking the built-in title leaves the toolbar_title TextView inside the toolbar as the
        // only visible heading.
        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.ic_navigation_menu);
            toolbar1.showOverflowMenu();
            TextView mTitle = (TextView) toolbar1.findViewById(R.id.toolbar_title);
            mTitle.setText("Send us a message");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);
        }
        imageNext = (ImageView) findViewById(R.id.imageNext);
        Name = (EditText) findViewById(R.id.Name);
        EmailAddress = (EditText) findViewById(R.id.EmailAddress);
        EmailSubject = (EditText) findViewById(R.id.EmailSubject);
        Message = (EditText) findViewById(R.id.Message);
        SuccessTitle = (TextView) findViewById(R.id.SuccessTitle);
        String name = "Name";
        String email = "Email Address";
        String message = "Message";
        String subject = "Subject";
        // Each hint is built as HTML so the trailing asterisk shows in red, e.g. "Name *" with
        // only the star coloured.
        String n = "<font color='#EE0000'>*</font>";
        Name.setHint(Html.fromHtml(name + " " + n));
        EmailAddress.setHint(Html.fromHtml(email + " " + n));
        Message.setHint(Html.fromHtml(message + " " + n));
        EmailSubject.setHint(Html.fromHtml(subject + " " + n));
        /**Get the Submit Contact info details **/
        imageNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                user_name = Name.getText().toString();
                user_email = EmailAddress.getText().toString();
                user_question = EmailSubject.getText().toString();
                user_message = Message.getText().toString();
                // equalsIgnoreCase("") is only an emptiness test, so a field holding just spaces
                // counts as filled; all four must be non-empty or the toast is shown instead.
                if (!user_name.equalsIgnoreCase("") && !user_email.equalsIgnoreCase("") && !user_question.equalsIgnoreCase("") && !user_message.equalsIgnoreCase("")) {
                    // The values are read at tap time and copied into the task, and every tap that
                    // passes the check starts its own task.
                    new CreateHelpMessage(user_name, user_email, user_question, user_message).execute();
                }else{
                    Toast.makeText(getApplicationContext(), "Please enter mandatory fields",Toast.LENGTH_LONG).show();
                }

            }
        });
        // The drawer does not exist until this fetch returns a profile with a user type, which is
        // why onOptionsItemSelected guards drawerToggle.
        new GetUserDetails(ContactUsActivity.this, userid).execute();
    }

    /***Left NvavigationView ListView ***/
    private void initView() {
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The adapter takes the menu labels chosen in createMainView, so leftSliderData must be
        // set before this runs.
        MenuDrawerListAdapter adapter = new MenuDrawerListAdapter(ContactUsActivity.this, leftSliderData, drawerLayout);
        leftDrawerList.setAdapter(adapter);
    }

    /*** DrawerToggle  ***/
    private void initDrawer() {
        // Both drawer callbacks only call through to the base toggle, so the toggle's default open
        // and close handling is all that runs.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.main_icon,
                R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Registering the toggle as the drawer listener lets it follow the drawer's open and close
        // state.
        drawerLayout.setDrawerListener(drawerToggle);
    }


    /**  Main view creation */
    public void createMainView(ProfileDetails objProfile, View v, Context context) {
        // Called only from GetUserDetails.onPostExecute, on the UI thread, once the profile has a
        // user type; the header is inflated without a parent and attached to the list at the end.
        leftDrawerList = (ListView) findViewById(R.id.left_drawer);
        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.header, null);
        TextView headerValue = (TextView) header.findViewById(R.id.textUser);
        imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
        TextView EmailValue = (TextView) header.findViewById(R.id.textUserEmail);
        TextView CreditValue = (TextView) header.findViewById(R.id.textCredit);
        // The user type picks both the menu array and the header text. GetUserDetails only sets a
        // type inside one of these six matching branches, so one branch here always runs.
        if (objProfile.getUser_type().equalsIgnoreCase("Individual")) {
            leftSliderData = getResources().getStringArray(R.array.nav_menu_individual);
            if (!objProfile.getFirst_name().equalsIgnoreCase("")) {
                String name_display;
                if (!objProfile.getSurname().equalsIgnoreCase("")) {
                    // For an Individual the name starts with the surname. With surname "X", first
                    // "Y", an empty middle and last "Z", the header reads "X Y Z".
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
            // Only association names get the smaller 12sp text size.
            headerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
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
        // The picture loads only for a non-empty address. The placeholder shows while it loads,
        // and fit() scales the image to imgLogo's size.
        if (objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()) {
            Picasso.with(context).load(objProfile.getUserImage()).placeholder(R.drawable.icon_launcher_old).fit().into(imgLogo);
        }
        if (!objProfile.getEmail().equalsIgnoreCase("")) {
            // The profile email also pre-fills the form's email field, which stays editable.
            EmailAddress.setText(objProfile.getEmail());
            EmailValue.setText(objProfile.getEmail());
        }
        if (!objProfile.getCredit().equalsIgnoreCase("")) {
            // A credit value of "40" is shown as "40 Credit Points".
            CreditValue.setText(objProfile.getCredit() + " Credit Points");
        }
        // The order matters: initView needs leftSliderData chosen above, and initDrawer needs the
        // drawerLayout that initView looks up.
        initView();
        initDrawer();
        // The header is added with null data and isSelectable false, so tapping it selects no menu
        // entry.
        leftDrawerList.addHeaderView(header, null, false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle only exists once the profile has been loaded
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Items the toggle does not handle fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    /* Submit the contact message */
    class CreateHelpMessage extends AsyncTask<String, String, String> {
        /**
         * These fields hide the activity's fields of the same names, so the task submits the
         * values captured when it was created.
         */
        String result, strAction, user_name, user_email, user_question, user_message;
        ProgressDialog pDialog;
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
            pDialog = new ProgressDialog(ContactUsActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // A cancelable dialog can be closed with the back key, but that only hides it; the
            // request keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The web service call blocks, which is why it runs in doInBackground and not on the
            // UI thread.
            result = ws.CreateContactSubmit(user_name, user_email, user_question, user_message);
            System.out.println("********************** Success Register Other ******************" + result);
            return result;
        }
        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // Success means the response contains "Success" anywhere. Only the name and message
            // are cleared; email and subject stay. Any other response changes nothing on screen.
            if (result.contains("Success")) {
                Name.setText("");
                Message.setText("");
                SuccessTitle.setVisibility(View.VISIBLE);
            }
        }
    }
    /* Get the user details */
    class GetUserDetails extends AsyncTask<String, String, String> {
        Context context;
        ProfileDetails objProfile;
        String result_profile, strUser = "";
        View v;

        /**
         * strUser is the stored user id, possibly empty, and is sent unchanged to the profile
         * service.
         */
        public GetUserDetails(Context context, String strUser) {
            this.strUser = strUser;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result_profile = ws.getUserHeaderInfo(strUser);
            try {
                // The service's literal text "null" means no profile; then objProfile stays null
                // and no drawer is built.
                if (!result_profile.equals("null")) {
                    JSONArray jATArray = new JSONArray(result_profile);
                    for (int i = 0; i < jATArray.length(); i++) {
                        JSONObject json_asdata = jATArray.getJSONObject(i);
                        // Each array element replaces objProfile, so the last element decides what
                        // is shown. If its type matches no branch, its user type stays null and
                        // onPostExecute skips it.
                        objProfile = new ProfileDetails();
                        // The user type decides which name keys are read. UserImage, UserEmail and
                        // credit are read for every type, and user_type is always set last.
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
                // Any failure is only printed. If a key is missing partway through an element,
                // objProfile still holds that half-filled object. Its user type, set last, is
                // still null, so onPostExecute does not pass it on.
                System.out.println("Exception e" + e.getMessage());
            }
            // The return value is unused: onPostExecute decides only from objProfile.
            return null;
        }

        protected void onPostExecute(String file_url) {
            // This runs on the UI thread, so createMainView can safely change views here.
            if (objProfile != null && objProfile.getUser_type() != null) {
                createMainView(objProfile, v, context);
            }
        }
    }
}
