package com.app.drjr;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Offline screen: if Wi-Fi or mobile data is connected when it opens or comes back, it moves on
 * to EventUserActivity in its place.
 */
public class InternetActivity extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 3000;
    String internet_data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
    }

    /**
     * The check runs each time the screen shows, e.g. after the user turned on Wi-Fi in the
     * settings; when offline the screen stays as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivitymanager.getAllNetworkInfo();
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    internet_data = "1";
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    internet_data = "1";
        }
        if(!internet_data.equalsIgnoreCase("")) {
            // EventUserActivity takes the user only from its USERID extra.
            Intent intent = new Intent(InternetActivity.this, EventUserActivity.class);
            intent.putExtra("USERID", getSharedPreferences("Preference", MODE_PRIVATE).getString("USERID", ""));
            startActivity(intent);
            finish();
        }
    }
    /**
     * Back does nothing, so the back button cannot leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
