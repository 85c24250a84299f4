package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

/**
 * Launcher screen. It logs a user in with e-mail and password, keeps the user id the web service
 * answers as "USERID" in the "Preference" shared preferences and opens EventUserActivity. When a
 * USERID is already stored it goes straight on to EventUserActivity. It links to SignupActivity
 * and ForgotActivity.
 */
public class LoginActivity extends AppCompatActivity {

    EditText editEmail, editPass;
    ImageView imageLogin;
    TextView textSignup, textForgot;
    SharedPreferences sharedpreferences;
    String strEmail, strPassword;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // A stored USERID means the user is still logged in.
        String strUserid = sharedpreferences.getString("USERID", "");
        if (!strUserid.equalsIgnoreCase("")) {
            openHome(strUserid);
            return;
        }
        setContentView(R.layout.activity_login);
        objCustom = new CustomFont();
        editEmail = (EditText) findViewById(R.id.editEmail);
        editPass = (EditText) findViewById(R.id.editPass);
        imageLogin = (ImageView) findViewById(R.id.imageLogin);
        textSignup = (TextView) findViewById(R.id.textSignup);
        textForgot = (TextView) findViewById(R.id.textForgot);
        objCustom.setCustomFont(getApplicationContext(), editEmail);
        objCustom.setCustomFont(getApplicationContext(), editPass);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Login");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }

        imageLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strEmail = editEmail.getText().toString();
                strPassword = editPass.getText().toString();
                // Empty fields are reported before the e-mail format, as in ForgotActivity.
                if (strEmail.equalsIgnoreCase("") || strPassword.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter mandatory values", Toast.LENGTH_LONG).show();
                } else if (!isValidEmail(strEmail)) {
                    Toast.makeText(getApplicationContext(), "Please enter valid email address", Toast.LENGTH_LONG).show();
                } else {
                    new CheckLogin(strEmail, strPassword).execute();
                }
            }
        });
        textSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
                startActivity(intent);
            }
        });
        textForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ForgotActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the home screen for the user and closes this screen, so Back does not return to it.
     */
    void openHome(String strUserid) {
        Intent intent = new Intent(LoginActivity.this, EventUserActivity.class);
        intent.putExtra("USERID", strUserid);
        startActivity(intent);
        finish();
    }

    /**
     * Returns false for null; otherwise the whole text must match the platform email pattern.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Asks the web service for the user id of the e-mail and password. The reply is the id,
     * "Invalid" for an unknown e-mail or a wrong password, or "" when the server was not reached.
     */
    class CheckLogin extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String strEmail, strPassword;

        public CheckLogin(String strEmail, String strPassword) {
            this.strEmail = strEmail;
            this.strPassword = strPassword;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(LoginActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            return ws.checkLogin(strEmail, strPassword).trim();
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            if (result.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("Invalid")) {
                Toast.makeText(getApplicationContext(), "Invalid email or password", Toast.LENGTH_LONG).show();
            } else {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("USERID", result);
                editor.commit();
                openHome(result);
            }
        }
    }
}
