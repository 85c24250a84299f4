package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.customview.CustomFont;

/**
 * Location step of signing up, for every account kind but students. The user picks a state and
 * a city from the web service's lists and types an address. Next stores the state and city ids
 * as "STATE" and "CITY" and the address as "ADDRESS" in the "Preference" shared preferences,
 * which Signup3Activity sends with the registration, and opens Signup3Activity.
 */
public class Signup2Activity extends StateCityActivity {

    EditText editAddress;
    ImageView imageNext;
    String strAddress;
    SharedPreferences sharedpreferences;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup2);
        sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        objCustom = new CustomFont();
        editAddress = (EditText) findViewById(R.id.editAddress);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        String address = getResources().getString(R.string.address);
        editAddress.setHint(Html.fromHtml(address + " " + "<font color='#EE0000'>*</font>"));
        objCustom.setCustomFont(getApplicationContext(), editAddress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Location");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        loadStates();

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strAddress = editAddress.getText().toString();
                // The hint rows carry the id "", so an unchosen state or city counts as empty.
                if (strselectedState.equalsIgnoreCase("") || strselectedCity.equalsIgnoreCase("")
                        || strAddress.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("STATE", strselectedState);
                    editor.putString("CITY", strselectedCity);
                    editor.putString("ADDRESS", strAddress);
                    editor.commit();
                    Intent intent = new Intent(Signup2Activity.this, Signup3Activity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
