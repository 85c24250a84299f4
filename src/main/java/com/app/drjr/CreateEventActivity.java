/*
 * Shows the menu of event creation steps: the toolbar gets a back arrow and the title Create
 * Event, and the list view is filled with the step titles through CustomAdapter.
 */
package com.app.drjr;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class CreateEventActivity extends AppCompatActivity {
    ListView lv;

    /**
     * Seven step titles, handed to CustomAdapter in this order; public and static, so they can be
     * read without an instance.
     */
    public static String[] createList = {
            "Basic Information",
            "Venue",
            "Additional Details",
            "Add Chief Guest/Faculty",
            "Add Event Pass",
            "Add Contact Details",
            "Reference Documents",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);


        if(toolbar1 !=null) {
            // The toolbar's own title is cleared because the text is set on the toolbar_title view
            // instead.
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            TextView title=(TextView)toolbar1.findViewById(R.id.toolbar_title) ;
            title.setText("Create Event");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow runs the same path as the system back action.
                    onBackPressed();
                }
            });
        }

        lv = (ListView) findViewById(R.id.listView);
        lv.setAdapter(new CustomAdapter(this, createList));

    }
}
