/*
 * Forgot-password screen: the user types an email address, and the image button first checks that
 * it is non-empty and well formed before starting CheckForgotPassword, which sends it to the
 * webservice off the main thread and reports the reply in a toast. The text link opens
 * LoginActivity instead. The address is copied into strUser at tap time, so editing the field
 * afterwards does not change a request already started.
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
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

public class ForgotActivity extends AppCompatActivity {

    EditText editUser;
    TextView textSignup;
    ImageView imageSignin;
    SharedPreferences sharedpreferences;
    String strUser;

    CustomFont objCustom;
    private String leftSliderData[];
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ListView leftDrawerList;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        objCustom = new CustomFont();
        textSignup = (TextView) findViewById(R.id.textSignin);
        editUser = (EditText) findViewById(R.id.editUser);
        imageSignin = (ImageView) findViewById(R.id.imageSignin);
        objCustom.setCustomFont(getApplicationContext(), editUser);
        leftSliderData = getResources().getStringArray(R.array.nav_menu);
        setSupportActionBar(toolbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The built-in title is blanked so that only the custom toolbar_title text view shows
            // the screen name.
            toolbar.setTitle("");
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Forgot Password");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        textSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginActivity is started on top, and this activity is not finished, so pressing
                // back returns here.
                Intent loginIntent = new Intent(ForgotActivity.this, LoginActivity.class);
                startActivity(loginIntent);
            }
        });
        imageSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strUser = editUser.getText().toString();
                // The emptiness check runs first, so a blank field gets the mandatory-values
                // message rather than the invalid-email one; a field holding only spaces is not
                // empty and fails the email check instead.
                if (!strUser.equalsIgnoreCase("")) {
                    if (!isValidEmail(strUser)) {
                        Toast.makeText(getApplicationContext(), "Please enter valid email address", Toast.LENGTH_LONG).show();
                    } else {
                        // A new task is created on each valid tap, because an AsyncTask instance
                        // can be executed only once.
                        new CheckForgotPassword(strUser).execute();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter mandatory values", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    class CheckForgotPassword extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strUser = "";
        String result;

        public CheckForgotPassword(String strUser) {
            this.strUser = strUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ForgotActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // A cancelable dialog only closes on back; the task keeps running and its toast still
            // appears.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The blocking network call runs here on the background thread, and its reply is
            // passed unchanged to onPostExecute.
            result = ws.checkForgotPassword(strUser);
            System.out.println("********************** Success  ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Only the reply "Invalid", in any letter case, means the address is unknown; any
            // other reply is shown as success.
            if (result.equalsIgnoreCase("Invalid")) {
                Toast.makeText(getApplicationContext(), "Email Address does not exist", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Please check your Email for instruction", Toast.LENGTH_LONG).show();
            }
            pDialog.dismiss();
        }
    }
}
