/*
 * Shows the registration confirmation screen from activity_success with a toolbar titled Thank
 * You, whose navigation icon leads back to LoginActivity.
 */
package com.app.drjr;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public class SuccessRegisterActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Toolbar toolbar1 = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar1 != null) {
            // The built-in title is cleared, and the visible text goes into the toolbar_title view
            // inside the toolbar layout instead.
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            TextView toolTitleTxt = (TextView)toolbar1.findViewById(R.id.toolbar_title);
            toolTitleTxt.setText("Thank You");
            setSupportActionBar(toolbar1);
            // Sets the colour of the built-in title, which was emptied above.
            toolbar1.setTitleTextColor(Color.WHITE);
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the task so that only the login screen remains. Only the toolbar icon
                    // takes this path; the system back key keeps its default behaviour.
                    Intent intent=new Intent(SuccessRegisterActivity.this,LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });


        }

    }

}
