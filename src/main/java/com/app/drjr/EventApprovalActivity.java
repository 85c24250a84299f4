/*
 * Screen that offers two actions for an event whose poster id and post name are read from the
 * "Preference" store. The text button opens that event's preview page in a browser. The image sets
 * the EventApproval flag and starts EventActivity. System back does nothing here, so the image is
 * the screen's own way back.
 */
package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class EventApprovalActivity extends AppCompatActivity {

    String userid,postname,postuser;
    TextView textView1;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_approval);

        SharedPreferences prfs = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        prfs.edit();
        // EVENTUSERID and EVENTPOSTNAME identify the event to preview; missing keys default to "".
        userid = prfs.getString("USERID","");
        postname = prfs.getString("EVENTPOSTNAME","");
        postuser = prfs.getString("EVENTUSERID","");

        final TextView back_button=(TextView)findViewById(R.id.imageEventCreate);
        ImageView myImageView = (ImageView) findViewById(R.id.myImageView);
        textView1=(TextView)findViewById(R.id.textView1);

        final SharedPreferences usersharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        final String userid = usersharedpreferences.getString("USERID","");
        // Uri.encode escapes the post name so that spaces and symbols survive in the query; for
        // example, "Health Camp" becomes "Health%20Camp".
        final String result_post="https://events.example/event_edit.php?user_id="+postuser+"&status=event-preview&event_name="+Uri.encode(postname);

        myImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is committed before EventActivity starts, because EventActivity reads
                // it in onCreate to block its own back press.
                SharedPreferences.Editor editor=usersharedpreferences.edit();
                editor.putString("EventApproval", "1");
                editor.commit();

                Intent intent = new Intent(EventApprovalActivity.this, EventActivity.class);
                intent.putExtra("USERID",userid);
                startActivity(intent);

            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the browser opens, the button hides itself and the text points the user to
                // the image as the way back.
                textView1.setText("Please click the arrow icon for back to home page");
                back_button.setVisibility(View.GONE);

                Uri uriUrl = Uri.parse(result_post);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW,uriUrl);
                startActivity(launchBrowser);

            }
        });
    }

    /**
     * Prefixes every message with "Toast: " and shows it for the long duration.
     */
    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Empty on purpose in effect: system back is ignored, and the image in onCreate is the way
     * back to EventActivity.
     */
    @Override
    public void onBackPressed() {

    }

}
