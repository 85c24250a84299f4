/*
 * Prepares and starts an online payment for an order created by the paid registration step.
 * onCreate reads the user, event, order number and amount from the shared "Preference" store and
 * starts a background load of the event title. When the load returns details, createView fills the
 * order id, key URL and amount fields and calls onClick at once, which checks that access code,
 * merchant id, currency and amount are present and starts WebViewActivity with every form field as
 * an extra. Access code, merchant id, currency and the redirect and cancel URLs are not set by
 * this code, so they carry whatever the layout or the user puts there.
 */
package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.utility.ServiceUtility;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendeeGetPayment extends AppCompatActivity {
    private String[] arraySpinner;
    ImageView imagePrevious,imageNext;
    /**
     * The Edit* names here hold strings read from the store, not views.
     */
    String result_attendeedetail,userid,eventid,ticket_type,med_text,med_membership,med_accomdation,med_presentation,Event_Orderid,Event_Amount,EditMedNo,EditMemberShipNo,EditAccomdation,EditPresentation;
    TextView EventTitle;
    EditText orderId,amount,rsaKeyUrl,accessCode,merchantId,currency,redirectUrl,cancelUrl;
    RadioButton radio1,radio2;
    View v;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        final SharedPreferences sharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);

        userid = sharedpreferences.getString("USERID", "");
        eventid = sharedpreferences.getString("EVENTID", "");

        ticket_type = sharedpreferences.getString("TICKETTYPE", "");



        EventTitle=(TextView) findViewById(R.id.EventTitle);

        EditMedNo = sharedpreferences.getString("MEDICALCOUNCILNO", "");
        EditMemberShipNo = sharedpreferences.getString("MEMBERSHIPNUMBER", "");
        EditPresentation = sharedpreferences.getString("MEMBERSHIPPRESENTATION", "");
        EditAccomdation = sharedpreferences.getString("MEMBERSHIPACCOMDATION", "");
        // Written by the paid registration step just before this screen opens; "" if absent.
        Event_Orderid = sharedpreferences.getString("ORDERNO", "");
        Event_Amount = sharedpreferences.getString("EVENTAMOUNT", "");

        imagePrevious=(ImageView) findViewById(R.id.myImageView);


        accessCode = (EditText) findViewById(R.id.accessCode);


        merchantId = (EditText) findViewById(R.id.merchantId);


        orderId = (EditText) findViewById(R.id.orderId);


        currency = (EditText) findViewById(R.id.currency);


        amount = (EditText) findViewById(R.id.amount);


        rsaKeyUrl = (EditText) findViewById(R.id.rsaUrl);


        redirectUrl = (EditText) findViewById(R.id.redirectUrl);


        cancelUrl = (EditText) findViewById(R.id.cancelUrl);


        imagePrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens EventDetailsActivity as a new screen rather than returning to the
                // registration form.
                Intent myintent = new Intent(AttendeeGetPayment.this, EventDetailsActivity.class);
                startActivity(myintent);

            }
        });


        // createView, which fills the form and starts payment, runs only from this task's
        // onPostExecute.
        GetAttendeeGetDetails objRegisterAt = new GetAttendeeGetDetails(this,userid,eventid);
        objRegisterAt.execute();

    }

    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Back press disabled!", Toast.LENGTH_SHORT).show();
    }



    /*
     * Function To Start Webview after Validations
     */
    public void onClick(View view) {
        // Values are trimmed, so whitespace-only input counts as empty in the check below.
        final String vAccessCode = ServiceUtility.chkNull(accessCode.getText()).toString().trim();
        final String vMerchantId = ServiceUtility.chkNull(merchantId.getText()).toString().trim();
        final String vCurrency = ServiceUtility.chkNull(currency.getText()).toString().trim();
        final String vAmount = ServiceUtility.chkNull(amount.getText()).toString().trim();
        // Only these four fields are required; an empty order id or URL still passes.
        if (!vAccessCode.equals("") && !vMerchantId.equals("") && !vCurrency.equals("") && !vAmount.equals("")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Each extra re-reads its field, giving the same trimmed values as the locals above.
            intent.putExtra("access_code", ServiceUtility.chkNull(accessCode.getText()).toString().trim());
            intent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId.getText()).toString().trim());
            intent.putExtra("order_id", ServiceUtility.chkNull(orderId.getText()).toString().trim());
            intent.putExtra("currency", ServiceUtility.chkNull(currency.getText()).toString().trim());
            intent.putExtra("amount", ServiceUtility.chkNull(amount.getText()).toString().trim());

            intent.putExtra("redirect_url", ServiceUtility.chkNull(redirectUrl.getText()).toString().trim());
            intent.putExtra("cancel_url", ServiceUtility.chkNull(cancelUrl.getText()).toString().trim());
            intent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaKeyUrl.getText()).toString().trim());



            startActivity(intent);
        } else {
            showToast("All parameters are mandatory.");
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

    /*
    * Over ride onStart method
    *
    * */
    @Override
    protected void onStart() {
        super.onStart();

        Integer randomNum = ServiceUtility.randInt(0, 9999999);
    }

    /**
     * Order id and amount are set even when the stored values are "", and payment starts without a
     * user tap because onClick ignores its view argument.
     */
    public void createView(AttendeeInfo  objAttendee, View v) {

        if (!objAttendee.getTicket_Type().equalsIgnoreCase("")) {
            EventTitle.setText(objAttendee.getTicket_Type());
        }

        orderId.setText(Event_Orderid);

        // The order number is appended as the order_id query value; order 1234 gives a URL ending
        // "order_id=1234".
        rsaKeyUrl.setText("https://payments.example/GetRSA.php?order_id="+Event_Orderid);

        amount.setText(Event_Amount);

        onClick(v);

    }


    /**
     * Background Async Task that loads the attendee's ticket details
     * */


    class GetAttendeeGetDetails extends AsyncTask<String, String, String> {

        String strUser = "",strEvent="";
        AttendeeInfo objAttendee;
        boolean loadFailed;
        View v;
        Context context;



        public GetAttendeeGetDetails(Context context,String strUser,String strEvent) {
            this.strUser = strUser;
            this.strEvent=strEvent;
            this.context=context;
        }


        @Override
        protected String doInBackground(String... args) {
            webservice webservices = new webservice();
            result_attendeedetail = webservices.getMyEventAttendeeDetails(strUser,strEvent);

            try {

                // A "null" reply leaves objAttendee null; a Java null reply throws inside the try
                // and sets loadFailed.
                if(!result_attendeedetail.equals("null"))
                {
                    JSONArray jATArray = new JSONArray(result_attendeedetail);
                    // Only the last element's Title is kept; an empty array leaves objAttendee
                    // null.
                    for(int i=0; i<jATArray.length(); i++){

                        JSONObject json_asdata = jATArray.getJSONObject(i);

                        objAttendee=new AttendeeInfo();
                        objAttendee.setTicket_Type(json_asdata.getString("Title"));


                    }

                }


            } catch (Exception e) {


                System.out.println("Exception e" + e.getMessage());
                loadFailed = true;
            }
            return null;

        }

        /**
         * After completing background task fill in the payment form and start the payment
         * **/
        @Override
        protected void onPostExecute(String file_url) {

            // With no details and no exception, the form is not filled, payment is not started and
            // no message appears.
            if(objAttendee!=null) {
                createView(objAttendee,v);
            } else if (loadFailed) {
                showToast("Unable to load attendee details. Please try again.");
            }

            onStart();

        }

    }





}
