package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * First screen of signing up: the choice of account kind. It stores the kind's action name
 * (add_individual, add_assoc, add_hospital, add_college, add_student or add_other) as "ACTION" in
 * the "Preference" shared preferences and opens Signup1Activity, whose form and Signup3Activity's
 * registration call depend on it.
 */
public class SignupActivity extends AppCompatActivity {

    RadioGroup radioGroup;
    ImageView imageNext;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        imageNext = (ImageView) findViewById(R.id.imageNext);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Sign Up");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Signup1's back arrow starts this screen anew, so the arrow goes to the login
                    // screen itself; CLEAR_TOP returns to the one already below instead of adding
                    // another.
                    Intent loginIntent = new Intent(SignupActivity.this, LoginActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginIntent);
                }
            });
        }

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strAction = "";
                int checkedId = radioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.radioIndividual) {
                    strAction = "add_individual";
                } else if (checkedId == R.id.radioAssociation) {
                    strAction = "add_assoc";
                } else if (checkedId == R.id.radioHospital) {
                    strAction = "add_hospital";
                } else if (checkedId == R.id.radioCollege) {
                    strAction = "add_college";
                } else if (checkedId == R.id.radioStudent) {
                    strAction = "add_student";
                } else if (checkedId == R.id.radioOther) {
                    strAction = "add_other";
                }
                if (strAction.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please choose the account type", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ACTION", strAction);
                    editor.commit();
                    Intent intent = new Intent(SignupActivity.this, Signup1Activity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
