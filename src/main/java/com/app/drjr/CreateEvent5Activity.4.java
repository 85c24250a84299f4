package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;

import com.app.drjr.Webservice.webservice;

public class CreateEvent5Activity extends AppCompatActivity {

    /**
     * Every field except eventId starts as an empty string, so an unset ticket value is sent as ""
     * rather than null. eventId has no initializer and stays null until it is assigned.
     */
    String eventId,quantity_12 = "",quantity_13 = "",quantity_14 = "";
    String ticket_type_12 = "",ticket_type_13 = "",ticket_type_14 = "";
    /**
     * Each ticket type has six sub/date/price slots: the unsuffixed triple plus _1 to _5. Unused
     * slots keep their "" default.
     */
    String ticket_type_12_sub = "",ticket_type_12_date = "",ticket_type_12_price = "";
    String ticket_type_12_sub_1 = "",ticket_type_12_date_1 = "",ticket_type_12_price_1 = "";
    String ticket_type_12_sub_2 = "",ticket_type_12_date_2 = "",ticket_type_12_price_2 = "";
    String ticket_type_12_sub_3 = "",ticket_type_12_date_3 = "",ticket_type_12_price_3 = "";
    String ticket_type_12_sub_4 = "",ticket_type_12_date_4 = "",ticket_type_12_price_4 = "";
    String ticket_type_12_sub_5 = "",ticket_type_12_date_5 = "",ticket_type_12_price_5 = "";
    String ticket_type_13_sub = "",ticket_type_13_date = "",ticket_type_13_price = "";
    String ticket_type_13_sub_1 = "",ticket_type_13_date_1 = "",ticket_type_13_price_1 = "";
    String ticket_type_13_sub_2 = "",ticket_type_13_date_2 = "",ticket_type_13_price_2 = "";
    String ticket_type_13_sub_3 = "",ticket_type_13_date_3 = "",ticket_type_13_price_3 = "";
    String ticket_type_13_sub_4 = "",ticket_type_13_date_4 = "",ticket_type_13_price_4 = "";
    String ticket_type_13_sub_5 = "",ticket_type_13_date_5 = "",ticket_type_13_price_5 = "";
    String ticket_type_14_sub = "",ticket_type_14_date = "",ticket_type_14_price = "";
    String ticket_type_14_sub_1 = "",ticket_type_14_date_1 = "",ticket_type_14_price_1 = "";
    String ticket_type_14_sub_2 = "",ticket_type_14_date_2 = "",ticket_type_14_price_2 = "";
    String ticket_type_14_sub_3 = "",ticket_type_14_date_3 = "",ticket_type_14_price_3 = "";
    String ticket_type_14_sub_4 = "",ticket_type_14_date_4 = "",ticket_type_14_price_4 = "";
    String ticket_type_14_sub_5 = "",ticket_type_14_date_5 = "",ticket_type_14_price_5 = "";

    // Sends the categories of ticket types 12 to 14 to the web service, then opens the next step.
    class CreateCategory_remain extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        /**
         * These fields shadow the activity fields of the same names. Inside the task, unqualified
         * names read these copies, so changes to the activity's fields after construction are not
         * seen by the request.
         */
        String result,eventId,quantity_12,quantity_13,quantity_14;
        String ticket_type_12,ticket_type_13,ticket_type_14;
        String ticket_type_12_sub,ticket_type_12_date,ticket_type_12_price;
        String ticket_type_12_sub_1,ticket_type_12_date_1,ticket_type_12_price_1;
        String ticket_type_12_sub_2,ticket_type_12_date_2,ticket_type_12_price_2;
        String ticket_type_12_sub_3,ticket_type_12_date_3,ticket_type_12_price_3;
        String ticket_type_12_sub_4,ticket_type_12_date_4,ticket_type_12_price_4;
        String ticket_type_12_sub_5,ticket_type_12_date_5,ticket_type_12_price_5;
        String ticket_type_13_sub,ticket_type_13_date,ticket_type_13_price;
        String ticket_type_13_sub_1,ticket_type_13_date_1,ticket_type_13_price_1;
        String ticket_type_13_sub_2,ticket_type_13_date_2,ticket_type_13_price_2;
        String ticket_type_13_sub_3,ticket_type_13_date_3,ticket_type_13_price_3;
        String ticket_type_13_sub_4,ticket_type_13_date_4,ticket_type_13_price_4;
        String ticket_type_13_sub_5,ticket_type_13_date_5,ticket_type_13_price_5;
        String ticket_type_14_sub,ticket_type_14_date,ticket_type_14_price;
        String ticket_type_14_sub_1,ticket_type_14_date_1,ticket_type_14_price_1;
        String ticket_type_14_sub_2,ticket_type_14_date_2,ticket_type_14_price_2;
        String ticket_type_14_sub_3,ticket_type_14_date_3,ticket_type_14_price_3;
        String ticket_type_14_sub_4,ticket_type_14_date_4,ticket_type_14_price_4;
        String ticket_type_14_sub_5,ticket_type_14_date_5,ticket_type_14_price_5;

        /**
         * The 61 parameters are eventId, then for each of types 12, 13 and 14: the type, its
         * quantity, and six sub/date/price triples. The order is positional and must stay in step
         * with the call in doInBackground.
         */
        public CreateCategory_remain(String eventId,
                              String ticket_type_12,String quantity_12,
                              String ticket_type_12_sub,String ticket_type_12_date,String ticket_type_12_price,
                              String ticket_type_12_sub_1,String ticket_type_12_date_1,String ticket_type_12_price_1,
                              String ticket_type_12_sub_2,String ticket_type_12_date_2,String ticket_type_12_price_2,
                              String ticket_type_12_sub_3,String ticket_type_12_date_3,String ticket_type_12_price_3,
                              String ticket_type_12_sub_4,String ticket_type_12_date_4,String ticket_type_12_price_4,
                              String ticket_type_12_sub_5,String ticket_type_12_date_5,String ticket_type_12_price_5,
                              String ticket_type_13,String quantity_13,
                              String ticket_type_13_sub,String ticket_type_13_date,String ticket_type_13_price,
                              String ticket_type_13_sub_1,String ticket_type_13_date_1,String ticket_type_13_price_1,
                              String ticket_type_13_sub_2,String ticket_type_13_date_2,String ticket_type_13_price_2,
                              String ticket_type_13_sub_3,String ticket_type_13_date_3,String ticket_type_13_price_3,
                              String ticket_type_13_sub_4,String ticket_type_13_date_4,String ticket_type_13_price_4,
                              String ticket_type_13_sub_5,String ticket_type_13_date_5,String ticket_type_13_price_5,
                              String ticket_type_14,String quantity_14,
                              String ticket_type_14_sub,String ticket_type_14_date,String ticket_type_14_price,
                              String ticket_type_14_sub_1,String ticket_type_14_date_1,String ticket_type_14_price_1,
                              String ticket_type_14_sub_2,String ticket_type_14_date_2,String ticket_type_14_price_2,
                              String ticket_type_14_sub_3,String ticket_type_14_date_3,String ticket_type_14_price_3,
                              String ticket_type_14_sub_4,String ticket_type_14_date_4,String ticket_type_14_price_4,
                              String ticket_type_14_sub_5,String ticket_type_14_date_5,String ticket_type_14_price_5

        ) {
            // The this. prefix is required throughout because each parameter hides the field of
            // the same name. Without it, the parameter would be assigned to itself and the field
            // would stay null.
            this.eventId = eventId;

            this.ticket_type_12 = ticket_type_12;
            this.quantity_12 = quantity_12;

            this.ticket_type_12_sub = ticket_type_12_sub;
            this.ticket_type_12_date = ticket_type_12_date;
            this.ticket_type_12_price = ticket_type_12_price;

            this.ticket_type_12_sub_1 = ticket_type_12_sub_1;
            this.ticket_type_12_date_1 = ticket_type_12_date_1;
            this.ticket_type_12_price_1 = ticket_type_12_price_1;

            this.ticket_type_12_sub_2 = ticket_type_12_sub_2;
            this.ticket_type_12_date_2 = ticket_type_12_date_2;
            this.ticket_type_12_price_2 = ticket_type_12_price_2;

            this.ticket_type_12_sub_3 = ticket_type_12_sub_3;
            this.ticket_type_12_date_3 = ticket_type_12_date_3;
            this.ticket_type_12_price_3 = ticket_type_12_price_3;

            this.ticket_type_12_sub_4 = ticket_type_12_sub_4;
            this.ticket_type_12_date_4 = ticket_type_12_date_4;
            this.ticket_type_12_price_4 = ticket_type_12_price_4;

            this.ticket_type_12_sub_5 = ticket_type_12_sub_5;
            this.ticket_type_12_date_5 = ticket_type_12_date_5;
            this.ticket_type_12_price_5 = ticket_type_12_price_5;

            this.ticket_type_13 = ticket_type_13;
            this.quantity_13 = quantity_13;

            this.ticket_type_13_sub = ticket_type_13_sub;
            this.ticket_type_13_date = ticket_type_13_date;
            this.ticket_type_13_price = ticket_type_13_price;

            this.ticket_type_13_sub_1 = ticket_type_13_sub_1;
            this.ticket_type_13_date_1 = ticket_type_13_date_1;
            this.ticket_type_13_price_1 = ticket_type_13_price_1;

            this.ticket_type_13_sub_2 = ticket_type_13_sub_2;
            this.ticket_type_13_date_2 = ticket_type_13_date_2;
            this.ticket_type_13_price_2 = ticket_type_13_price_2;

            this.ticket_type_13_sub_3 = ticket_type_13_sub_3;
            this.ticket_type_13_date_3 = ticket_type_13_date_3;
            this.ticket_type_13_price_3 = ticket_type_13_price_3;

            this.ticket_type_13_sub_4 = ticket_type_13_sub_4;
            this.ticket_type_13_date_4 = ticket_type_13_date_4;
            this.ticket_type_13_price_4 = ticket_type_13_price_4;

            this.ticket_type_13_sub_5 = ticket_type_13_sub_5;
            this.ticket_type_13_date_5 = ticket_type_13_date_5;
            this.ticket_type_13_price_5 = ticket_type_13_price_5;

            this.ticket_type_14 = ticket_type_14;
            this.quantity_14 = quantity_14;
            this.ticket_type_14_sub = ticket_type_14_sub;
            this.ticket_type_14_date = ticket_type_14_date;
            this.ticket_type_14_price = ticket_type_14_price;

            this.ticket_type_14_sub_1 = ticket_type_14_sub_1;
            this.ticket_type_14_date_1 = ticket_type_14_date_1;
            this.ticket_type_14_price_1 = ticket_type_14_price_1;

            this.ticket_type_14_sub_2 = ticket_type_14_sub_2;
            this.ticket_type_14_date_2 = ticket_type_14_date_2;
            this.ticket_type_14_price_2 = ticket_type_14_price_2;

            this.ticket_type_14_sub_3 = ticket_type_14_sub_3;
            this.ticket_type_14_date_3 = ticket_type_14_date_3;
            this.ticket_type_14_price_3 = ticket_type_14_price_3;

            this.ticket_type_14_sub_4 = ticket_type_14_sub_4;
            this.ticket_type_14_date_4 = ticket_type_14_date_4;
            this.ticket_type_14_price_4 = ticket_type_14_price_4;

            this.ticket_type_14_sub_5 = ticket_type_14_sub_5;
            this.ticket_type_14_date_5 = ticket_type_14_date_5;
            this.ticket_type_14_price_5 = ticket_type_14_price_5;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Because this is an inner class, CreateEvent5Activity.this refers to the enclosing
            // activity that created the task.
            pDialog = new ProgressDialog(CreateEvent5Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // Being cancelable lets Back close the dialog, but that does not cancel the task. The
            // request keeps running and onPostExecute still opens the next screen.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Every argument is a String, so the order must match the parameter order of
            // CreateCategoryEvent_remain exactly. A swapped pair still compiles but sends values
            // under the wrong names.
            result = ws.CreateCategoryEvent_remain(eventId,ticket_type_12,quantity_12,ticket_type_12_sub,
                    ticket_type_12_date,ticket_type_12_price,
                    ticket_type_12_sub_1,ticket_type_12_date_1,ticket_type_12_price_1,
                    ticket_type_12_sub_2,ticket_type_12_date_2,ticket_type_12_price_2,
                    ticket_type_12_sub_3,ticket_type_12_date_3,ticket_type_12_price_3,
                    ticket_type_12_sub_4,ticket_type_12_date_4,ticket_type_12_price_4,
                    ticket_type_12_sub_5,ticket_type_12_date_5,ticket_type_12_price_5,
                    ticket_type_13,quantity_13,ticket_type_13_sub,
                    ticket_type_13_date,ticket_type_13_price,
                    ticket_type_13_sub_1,ticket_type_13_date_1,ticket_type_13_price_1,
                    ticket_type_13_sub_2,ticket_type_13_date_2,ticket_type_13_price_2,
                    ticket_type_13_sub_3,ticket_type_13_date_3,ticket_type_13_price_3,
                    ticket_type_13_sub_4,ticket_type_13_date_4,ticket_type_13_price_4,
                    ticket_type_13_sub_5,ticket_type_13_date_5,ticket_type_13_price_5,
                    ticket_type_14,quantity_14,ticket_type_14_sub,
                    ticket_type_14_date,ticket_type_14_price,
                    ticket_type_14_sub_1,ticket_type_14_date_1,ticket_type_14_price_1,
                    ticket_type_14_sub_2,ticket_type_14_date_2,ticket_type_14_price_2,
                    ticket_type_14_sub_3,ticket_type_14_date_3,ticket_type_14_price_3,
                    ticket_type_14_sub_4,ticket_type_14_date_4,ticket_type_14_price_4,
                    ticket_type_14_sub_5,ticket_type_14_date_5,ticket_type_14_price_5);
            // When result is null, the concatenation prints the text "null" instead of throwing.
            // Nothing in this method checks the result.
            System.out.println("********************** SUCCESS EVENT TICKET CREATE ******************" + result);

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before the next activity starts. If Back has already closed
            // it, this call finds it closed.
            pDialog.dismiss();

            // The next step is always CreateEvent6Activity; nothing in the response selects a
            // different screen.
            Intent intent = new Intent(CreateEvent5Activity.this, CreateEvent6Activity.class);
            // The raw string returned by the service, not this task's eventId, is what
            // CreateEvent6Activity receives under the "EVENTID" key. If the call returned null,
            // the extra is null too.
            intent.putExtra("EVENTID",result);
            startActivity(intent);
        }
    }

    /**
     * Declares, for the unnumbered ticket type and types 1 to 11, the same per-type layout that
     * CreateCategory_remain uses for types 12 to 14.
     */
    class CreateCategory extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        /**
         * Each group follows the same pattern: type, quantity, then the unsuffixed sub/date/price
         * triple and triples _1 to _5.
         */
        String result,eventId,
                ticket_type,quantity,ticket_type_sub,ticket_type_date,ticket_type_price,
                ticket_type_sub_1,ticket_type_date_1,ticket_type_price_1,
                ticket_type_sub_2,ticket_type_date_2,ticket_type_price_2,
                ticket_type_sub_3,ticket_type_date_3,ticket_type_price_3,
                ticket_type_sub_4,ticket_type_date_4,ticket_type_price_4,
                ticket_type_sub_5,ticket_type_date_5,ticket_type_price_5,
                ticket_type_1,quantity_1,ticket_type_1_sub,ticket_type_1_date,ticket_type_1_price,
                ticket_type_1_sub_1,ticket_type_1_date_1,ticket_type_1_price_1,
                ticket_type_1_sub_2,ticket_type_1_date_2,ticket_type_1_price_2,
                ticket_type_1_sub_3,ticket_type_1_date_3,ticket_type_1_price_3,
                ticket_type_1_sub_4,ticket_type_1_date_4,ticket_type_1_price_4,
                ticket_type_1_sub_5,ticket_type_1_date_5,ticket_type_1_price_5,
                ticket_type_2,quantity_2,ticket_type_2_sub,ticket_type_2_date,ticket_type_2_price,
                ticket_type_2_sub_1,ticket_type_2_date_1,ticket_type_2_price_1,
                ticket_type_2_sub_2,ticket_type_2_date_2,ticket_type_2_price_2,
                ticket_type_2_sub_3,ticket_type_2_date_3,ticket_type_2_price_3,
                ticket_type_2_sub_4,ticket_type_2_date_4,ticket_type_2_price_4,
                ticket_type_2_sub_5,ticket_type_2_date_5,ticket_type_2_price_5,
                ticket_type_3,quantity_3,ticket_type_3_sub,ticket_type_3_date,ticket_type_3_price,
                ticket_type_3_sub_1,ticket_type_3_date_1,ticket_type_3_price_1,
                ticket_type_3_sub_2,ticket_type_3_date_2,ticket_type_3_price_2,
                ticket_type_3_sub_3,ticket_type_3_date_3,ticket_type_3_price_3,
                ticket_type_3_sub_4,ticket_type_3_date_4,ticket_type_3_price_4,
                ticket_type_3_sub_5,ticket_type_3_date_5,ticket_type_3_price_5,
                ticket_type_4,quantity_4,ticket_type_4_sub,ticket_type_4_date,ticket_type_4_price,
                ticket_type_4_sub_1,ticket_type_4_date_1,ticket_type_4_price_1,
                ticket_type_4_sub_2,ticket_type_4_date_2,ticket_type_4_price_2,
                ticket_type_4_sub_3,ticket_type_4_date_3,ticket_type_4_price_3,
                ticket_type_4_sub_4,ticket_type_4_date_4,ticket_type_4_price_4,
                ticket_type_4_sub_5,ticket_type_4_date_5,ticket_type_4_price_5,
                ticket_type_5,quantity_5,ticket_type_5_sub,ticket_type_5_date,ticket_type_5_price,
                ticket_type_5_sub_1,ticket_type_5_date_1,ticket_type_5_price_1
                ,ticket_type_5_sub_2,ticket_type_5_date_2,ticket_type_5_price_2,
                ticket_type_5_sub_3,ticket_type_5_date_3,ticket_type_5_price_3,
                ticket_type_5_sub_4,ticket_type_5_date_4,ticket_type_5_price_4,
                ticket_type_5_sub_5,ticket_type_5_date_5,ticket_type_5_price_5,
                ticket_type_6,quantity_6,ticket_type_6_sub,ticket_type_6_date,ticket_type_6_price,
                ticket_type_6_sub_1,ticket_type_6_date_1,ticket_type_6_price_1,
                ticket_type_6_sub_2,ticket_type_6_date_2,ticket_type_6_price_2,
                ticket_type_6_sub_3,ticket_type_6_date_3,ticket_type_6_price_3,
                ticket_type_6_sub_4,ticket_type_6_date_4,ticket_type_6_price_4,
                ticket_type_6_sub_5,ticket_type_6_date_5,ticket_type_6_price_5,
                ticket_type_7,quantity_7,ticket_type_7_sub,ticket_type_7_date,ticket_type_7_price,
                ticket_type_7_sub_1,ticket_type_7_date_1,ticket_type_7_price_1,
                ticket_type_7_sub_2,ticket_type_7_date_2,ticket_type_7_price_2,
                ticket_type_7_sub_3,ticket_type_7_date_3,ticket_type_7_price_3,
                ticket_type_7_sub_4,ticket_type_7_date_4,ticket_type_7_price_4,
                ticket_type_7_sub_5,ticket_type_7_date_5,ticket_type_7_price_5,
                ticket_type_8,quantity_8,ticket_type_8_sub,ticket_type_8_date,ticket_type_8_price,
                ticket_type_8_sub_1,ticket_type_8_date_1,ticket_type_8_price_1,
                ticket_type_8_sub_2,ticket_type_8_date_2,ticket_type_8_price_2,
                ticket_type_8_sub_3,ticket_type_8_date_3,ticket_type_8_price_3,
                ticket_type_8_sub_4,ticket_type_8_date_4,ticket_type_8_price_4,
                ticket_type_8_sub_5,ticket_type_8_date_5,ticket_type_8_price_5,
                ticket_type_9,quantity_9,ticket_type_9_sub,ticket_type_9_date,ticket_type_9_price,
                ticket_type_9_sub_1,ticket_type_9_date_1,ticket_type_9_price_1,
                ticket_type_9_sub_2,ticket_type_9_date_2,ticket_type_9_price_2,
                ticket_type_9_sub_3,ticket_type_9_date_3,ticket_type_9_price_3,
                ticket_type_9_sub_4,ticket_type_9_date_4,ticket_type_9_price_4,
                ticket_type_9_sub_5,ticket_type_9_date_5,ticket_type_9_price_5,
                ticket_type_10,quantity_10,ticket_type_10_sub,ticket_type_10_date,ticket_type_10_price,
                ticket_type_10_sub_1,ticket_type_10_date_1,ticket_type_10_price_1,
                ticket_type_10_sub_2,ticket_type_10_date_2,ticket_type_10_price_2,
                ticket_type_10_sub_3,ticket_type_10_date_3,ticket_type_10_price_3,
                ticket_type_10_sub_4,ticket_type_10_date_4,ticket_type_10_price_4,
                ticket_type_10_sub_5,ticket_type_10_date_5,ticket_type_10_price_5,
                ticket_type_11,quantity_11,ticket_type_11_sub,ticket_type_11_date,ticket_type_11_price,
                ticket_type_11_sub_1,ticket_type_11_date_1,ticket_type_11_price_1,
                ticket_type_11_sub_2,ticket_type_11_date_2,ticket_type_11_price_2,
                ticket_type_11_sub_3,ticket_type_11_date_3,ticket_type_11_price_3,
                ticket_type_11_sub_4,ticket_type_11_date_4,ticket_type_11_price_4,
                ticket_type_11_sub_5,ticket_type_11_date_5,ticket_type_11_price_5;


    }
}
