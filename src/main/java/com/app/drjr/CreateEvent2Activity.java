/*
 * Collects the venue part of a new event and adds it to the same "EventPreference" file that step
 * 1 wrote, without clearing the keys already there. The state and city choices come from the
 * parent StateCityActivity through strselectedState and strselectedCity, while address, venue and
 * location are typed here. The Next button checks all five values, commits them, and then opens
 * the following step, which can read them straight away.
 */
package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.customview.CustomFont;

/**
 * Step 2 of the create-event wizard, "Venue": state and city (spinners filled from the service),
 * address, venue and location. Next stores them in the "EventPreference" file (state and city as
 * ids) and opens the Additional Details step, CreateEvent3Activity.
 */
public class CreateEvent2Activity extends StateCityActivity {

    EditText editAddress, editVenue, editLocation;
    ImageView imageNext;
    SharedPreferences sharedpreferences;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, because they search the layout set
        // here and would return null without it.
        setContentView(R.layout.activity_event_create2);

        sharedpreferences = getSharedPreferences("EventPreference", Context.MODE_PRIVATE);

        editAddress = (EditText) findViewById(R.id.editAddress);
        editVenue = (EditText) findViewById(R.id.editVenue);
        editLocation = (EditText) findViewById(R.id.editLocation);
        imageNext = (ImageView) findViewById(R.id.imageNext);

        objCustom = new CustomFont();
        objCustom.setCustomFont(getApplicationContext(), editAddress);
        objCustom.setCustomFont(getApplicationContext(), editVenue);
        objCustom.setCustomFont(getApplicationContext(), editLocation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText("Venue");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            // The navigation icon acts exactly like the back key.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // This method is inherited from StateCityActivity and runs only once the layout and
        // toolbar are in place.
        loadStates();

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a field holding only spaces counts as empty and fails
                // the check below.
                String strAddress = editAddress.getText().toString().trim();
                String strVenue = editVenue.getText().toString().trim();
                String strLocation = editLocation.getText().toString().trim();

                // Any empty value shows a toast and returns before anything is written, so a
                // partial venue never reaches the file.
                if (strselectedState.equals("") || strselectedCity.equals("") || strAddress.equals("")
                        || strVenue.equals("") || strLocation.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                    return;
                }

                // The editor only puts keys, so the event name, dates and image saved by step 1
                // stay in the file beside these.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("STATE", strselectedState);
                editor.putString("CITY", strselectedCity);
                editor.putString("ADDRESS", strAddress);
                editor.putString("VENUE", strVenue);
                editor.putString("LOCATION", strLocation);
                // commit writes synchronously, so these values are stored before the next activity
                // starts and reads them.
                editor.commit();

                startActivity(new Intent(CreateEvent2Activity.this, CreateEvent3Activity.class));
            }
        });
    }
}
