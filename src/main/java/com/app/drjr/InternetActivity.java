package com.app.drjr;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Offline screen: if Wi-Fi or mobile data is connected when it opens, it moves on to
 * EventUserActivity.
 */
public class InternetActivity extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 3000;
    String internet_data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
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
        // The check runs only once in onCreate; when offline the screen stays as it is.
        if(!internet_data.equalsIgnoreCase("")) {
            Intent intent = new Intent(InternetActivity.this, EventUserActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Back does nothing, so the back button cannot leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
