package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.drjr.SubscribedEvent.SubscribedActivity;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.utility.AvenuesParams;
import com.app.drjr.utility.Constants;
import com.app.drjr.utility.ServiceUtility;

import java.net.URLEncoder;

/**
 * The payment step, started by AttendeeGetPayment: fetches the gateway's RSA key for the order,
 * encrypts amount and currency with it, posts the order to the gateway's transaction page in a
 * WebView, and when the gateway sends the WebView to the redirect or cancel address, reads the
 * order status and opens SubscribedActivity.
 */
public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    String accessCode, merchantId, orderId, currency, amount, redirectUrl, cancelUrl, rsaKeyUrl;
    boolean paymentOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Intent mainIntent = getIntent();
        accessCode = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.ACCESS_CODE)).toString();
        merchantId = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.MERCHANT_ID)).toString();
        orderId = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.ORDER_ID)).toString();
        currency = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.CURRENCY)).toString();
        amount = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.AMOUNT)).toString();
        redirectUrl = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.REDIRECT_URL)).toString();
        cancelUrl = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.CANCEL_URL)).toString();
        rsaKeyUrl = ServiceUtility.chkNull(mainIntent.getStringExtra(AvenuesParams.RSA_KEY_URL)).toString();

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return checkPaymentEnd(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The gateway reaches the redirect address by a form post, which does not pass
                // through shouldOverrideUrlLoading, so the start of each page is checked too.
                if (!checkPaymentEnd(url)) {
                    super.onPageStarted(view, url, favicon);
                }
            }
        });

        new RenderView().execute();
    }

    /**
     * Back is disabled while the payment runs, as on AttendeeGetPayment.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Back press disabled!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the WebViewClient with each address the WebView goes to. Returns false for an
     * address of the gateway. For one that starts with the redirect or cancel URL the payment is
     * over: its "order_status" gives the status text, which is shown, EventSubscribtion is set
     * and SubscribedActivity opens; returns true.
     */
    public boolean checkPaymentEnd(String url) {
        if (url == null || !(startsWith(url, redirectUrl) || startsWith(url, cancelUrl))) {
            return false;
        }
        // Both callbacks may report the same address; act only once.
        if (paymentOver) {
            return true;
        }
        paymentOver = true;

        String status = ServiceUtility.chkNull(Uri.parse(url).getQueryParameter("order_status")).toString();
        String transStatus;
        if (status.equalsIgnoreCase("Success")) {
            transStatus = "Transaction Successful!";
        } else if (status.equalsIgnoreCase("Aborted")) {
            transStatus = "Transaction Cancelled!";
        } else {
            transStatus = "Transaction Declined!";
        }
        Toast.makeText(getApplicationContext(), transStatus, Toast.LENGTH_LONG).show();

        // SubscribedActivity reads this flag to disable Back after a payment.
        SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("EventSubscribtion", "1");
        editor.commit();

        Intent intent = new Intent(WebViewActivity.this, SubscribedActivity.class);
        intent.putExtra("transStatus", transStatus);
        startActivity(intent);
        finish();
        return true;
    }

    /** An empty prefix matches nothing, so a missing redirect or cancel URL ends no payment. */
    private static boolean startsWith(String url, String prefix) {
        return !prefix.equals("") && url.startsWith(prefix);
    }

    /**
     * Fetches the RSA key of the order in the background, encrypts amount and currency with it
     * and posts the order to the gateway's transaction page.
     */
    class RenderView extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String encVal;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(WebViewActivity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String params = ServiceUtility.addToPostParams(AvenuesParams.ACCESS_CODE, accessCode)
                    + ServiceUtility.addToPostParams(AvenuesParams.ORDER_ID, orderId);
            String key = webservice.post(ServiceUtility.gatewayUrl(rsaKeyUrl), params.substring(0, params.length() - 1)).trim();
            if (!isError(key)) {
                try {
                    String vEncVal = ServiceUtility.addToPostParams(AvenuesParams.AMOUNT, amount)
                            + ServiceUtility.addToPostParams(AvenuesParams.CURRENCY, currency);
                    vEncVal = vEncVal.substring(0, vEncVal.length() - 1);
                    encVal = URLEncoder.encode(ServiceUtility.encrypt(vEncVal, key), "UTF-8");
                } catch (Exception e) {
                    System.out.println("Exception e" + e.getMessage());
                }
            }
            return key;
        }

        @Override
        protected void onPostExecute(String key) {
            pDialog.dismiss();
            if (isError(key)) {
                Toast.makeText(getApplicationContext(), "Error: " + key, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if (encVal == null) {
                Toast.makeText(getApplicationContext(), "Error: the payment key could not be used", Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            String params = ServiceUtility.addToPostParams(AvenuesParams.ACCESS_CODE, accessCode)
                    + ServiceUtility.addToPostParams(AvenuesParams.MERCHANT_ID, merchantId)
                    + ServiceUtility.addToPostParams(AvenuesParams.ORDER_ID, orderId)
                    + ServiceUtility.addToPostParams(AvenuesParams.REDIRECT_URL, redirectUrl)
                    + ServiceUtility.addToPostParams(AvenuesParams.CANCEL_URL, cancelUrl)
                    + ServiceUtility.addToPostParams(AvenuesParams.ENC_VAL, encVal);
            params = params.substring(0, params.length() - 1);
            try {
                webView.postUrl(ServiceUtility.gatewayUrl(Constants.TRANS_URL), params.getBytes("UTF-8"));
            } catch (Exception e) {
                System.out.println("Exception e" + e.getMessage());
            }
        }

        boolean isError(String key) {
            return key.equals("") || key.contains("ERROR");
        }
    }
}
