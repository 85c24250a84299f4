package com.app.drjr;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Calendar;

/*
 * This file is one part of a larger class. This part holds the sub-category
 * ticket dialog, which fills its fields from the saved ticket values and
 * stores the edited values back, plus the date pickers behind its date fields.
 */
public class CreateEvent5Activity extends AppCompatActivity {

    /**
     * These hold day counts as decimal text and are parsed with Integer.parseInt each time a date
     * field is tapped. A strStartDifference of "-1" is a marker that is checked before any
     * parsing.
     */
    String strDifference, strStartDifference;
    /**
     * This is compared with "Free" ignoring case, and it must be set before the dialog opens.
     */
    String strEventType;
    /**
     * These are set from the current date on every date-field tap. mMonth is 0-based.
     */
    private int mYear, mMonth, mDay;

    /**
     * Saved ticket text, with one group for each count value. The group with no number belongs to
     * count 1, and ticket_type_N_ belongs to count N+1. Each group has six rows of name, date and
     * price. All of them start as "" until a dialog stores into them.
     */
    String ticket_type_sub = "";
    String ticket_type_date = "";
    String ticket_type_price = "";
    String ticket_type_sub_1 = "";
    String ticket_type_date_1 = "";
    String ticket_type_price_1 = "";
    String ticket_type_sub_2 = "";
    String ticket_type_date_2 = "";
    String ticket_type_price_2 = "";
    String ticket_type_sub_3 = "";
    String ticket_type_date_3 = "";
    String ticket_type_price_3 = "";
    String ticket_type_sub_4 = "";
    String ticket_type_date_4 = "";
    String ticket_type_price_4 = "";
    String ticket_type_sub_5 = "";
    String ticket_type_date_5 = "";
    String ticket_type_price_5 = "";
    String ticket_type_1_sub = "";
    String ticket_type_1_date = "";
    String ticket_type_1_price = "";
    String ticket_type_1_sub_1 = "";
    String ticket_type_1_date_1 = "";
    String ticket_type_1_price_1 = "";
    String ticket_type_1_sub_2 = "";
    String ticket_type_1_date_2 = "";
    String ticket_type_1_price_2 = "";
    String ticket_type_1_sub_3 = "";
    String ticket_type_1_date_3 = "";
    String ticket_type_1_price_3 = "";
    String ticket_type_1_sub_4 = "";
    String ticket_type_1_date_4 = "";
    String ticket_type_1_price_4 = "";
    String ticket_type_1_sub_5 = "";
    String ticket_type_1_date_5 = "";
    String ticket_type_1_price_5 = "";
    String ticket_type_2_sub = "";
    String ticket_type_2_date = "";
    String ticket_type_2_price = "";
    String ticket_type_2_sub_1 = "";
    String ticket_type_2_date_1 = "";
    String ticket_type_2_price_1 = "";
    String ticket_type_2_sub_2 = "";
    String ticket_type_2_date_2 = "";
    String ticket_type_2_price_2 = "";
    String ticket_type_2_sub_3 = "";
    String ticket_type_2_date_3 = "";
    String ticket_type_2_price_3 = "";
    String ticket_type_2_sub_4 = "";
    String ticket_type_2_date_4 = "";
    String ticket_type_2_price_4 = "";
    String ticket_type_2_sub_5 = "";
    String ticket_type_2_date_5 = "";
    String ticket_type_2_price_5 = "";
    String ticket_type_3_sub = "";
    String ticket_type_3_date = "";
    String ticket_type_3_price = "";
    String ticket_type_3_sub_1 = "";
    String ticket_type_3_date_1 = "";
    String ticket_type_3_price_1 = "";
    String ticket_type_3_sub_2 = "";
    String ticket_type_3_date_2 = "";
    String ticket_type_3_price_2 = "";
    String ticket_type_3_sub_3 = "";
    String ticket_type_3_date_3 = "";
    String ticket_type_3_price_3 = "";
    String ticket_type_3_sub_4 = "";
    String ticket_type_3_date_4 = "";
    String ticket_type_3_price_4 = "";
    String ticket_type_3_sub_5 = "";
    String ticket_type_3_date_5 = "";
    String ticket_type_3_price_5 = "";
    String ticket_type_4_sub = "";
    String ticket_type_4_date = "";
    String ticket_type_4_price = "";
    String ticket_type_4_sub_1 = "";
    String ticket_type_4_date_1 = "";
    String ticket_type_4_price_1 = "";
    String ticket_type_4_sub_2 = "";
    String ticket_type_4_date_2 = "";
    String ticket_type_4_price_2 = "";
    String ticket_type_4_sub_3 = "";
    String ticket_type_4_date_3 = "";
    String ticket_type_4_price_3 = "";
    String ticket_type_4_sub_4 = "";
    String ticket_type_4_date_4 = "";
    String ticket_type_4_price_4 = "";
    String ticket_type_4_sub_5 = "";
    String ticket_type_4_date_5 = "";
    String ticket_type_4_price_5 = "";
    String ticket_type_5_sub = "";
    String ticket_type_5_date = "";
    String ticket_type_5_price = "";
    String ticket_type_5_sub_1 = "";
    String ticket_type_5_date_1 = "";
    String ticket_type_5_price_1 = "";
    String ticket_type_5_sub_2 = "";
    String ticket_type_5_date_2 = "";
    String ticket_type_5_price_2 = "";
    String ticket_type_5_sub_3 = "";
    String ticket_type_5_date_3 = "";
    String ticket_type_5_price_3 = "";
    String ticket_type_5_sub_4 = "";
    String ticket_type_5_date_4 = "";
    String ticket_type_5_price_4 = "";
    String ticket_type_5_sub_5 = "";
    String ticket_type_5_date_5 = "";
    String ticket_type_5_price_5 = "";
    String ticket_type_6_sub = "";
    String ticket_type_6_date = "";
    String ticket_type_6_price = "";

    /**
     * Opens the ticket dialog for the group chosen by count, which is 1 to 15. It fills the fields
     * from that group's saved text, and on Add it copies all eighteen fields back into the group
     * and dismisses. Each call builds a new Dialog and new listeners, so the saved strings are the
     * only state kept between calls. For a count outside 1 to 15 the dialog still opens, and Add
     * stores nothing before it dismisses.
     */
    public void showSubCategoryDialog(final int count) {
        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must be called before setContentView, because Android throws once
        // content has been added to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sub_category_list);

        // These lookups depend on the content view set above. Each id must exist in
        // sub_category_list, or the setText and setOnClickListener calls below throw
        // NullPointerException.
        final EditText editSubCategory = (EditText) dialog.findViewById(R.id.editSubCategory);
        final EditText editDate = (EditText) dialog.findViewById(R.id.editDate);
        final EditText editPrice = (EditText) dialog.findViewById(R.id.editPrice);

        final EditText editSubCategory1 = (EditText) dialog.findViewById(R.id.editSubCategory1);
        final EditText editDate1 = (EditText) dialog.findViewById(R.id.editDate1);
        final EditText editPrice1 = (EditText) dialog.findViewById(R.id.editPrice1);

        final EditText editSubCategory2 = (EditText) dialog.findViewById(R.id.editSubCategory2);
        final EditText editDate2 = (EditText) dialog.findViewById(R.id.editDate2);
        final EditText editPrice2 = (EditText) dialog.findViewById(R.id.editPrice2);

        final EditText editSubCategory3 = (EditText) dialog.findViewById(R.id.editSubCategory3);
        final EditText editDate3 = (EditText) dialog.findViewById(R.id.editDate3);
        final EditText editPrice3 = (EditText) dialog.findViewById(R.id.editPrice3);

        final EditText editSubCategory4 = (EditText) dialog.findViewById(R.id.editSubCategory4);
        final EditText editDate4 = (EditText) dialog.findViewById(R.id.editDate4);
        final EditText editPrice4 = (EditText) dialog.findViewById(R.id.editPrice4);

        final EditText editSubCategory5 = (EditText) dialog.findViewById(R.id.editSubCategory5);
        final EditText editDate5 = (EditText) dialog.findViewById(R.id.editDate5);
        final EditText editPrice5 = (EditText) dialog.findViewById(R.id.editPrice5);

        // strEventType must not be null here. Matching ignores case, so "FREE" and "free" also
        // count. This runs before the saved prices are loaded, so a saved price set below replaces
        // the "Free" text while the field stays disabled.
        if (strEventType.equalsIgnoreCase("Free")) {
            editPrice.setText("Free");
            editPrice1.setText("Free");
            editPrice2.setText("Free");
            editPrice3.setText("Free");
            editPrice4.setText("Free");
            editPrice5.setText("Free");

            // A disabled field still returns its text, so Add stores "Free" as the price for every
            // row of a Free event.
            editPrice.setEnabled(false);
            editPrice1.setEnabled(false);
            editPrice2.setEnabled(false);
            editPrice3.setEnabled(false);
            editPrice4.setEnabled(false);
            editPrice5.setEnabled(false);
        }

        // This runs for every count, before the count blocks below. Names are set only here; the
        // blocks below set dates and prices.
        if (ticket_type_sub != "") {
            editSubCategory1.setText(ticket_type_sub_1);
            editSubCategory2.setText(ticket_type_sub_2);
            editSubCategory3.setText(ticket_type_sub_3);
            editSubCategory4.setText(ticket_type_sub_4);
            editSubCategory5.setText(ticket_type_sub_5);
            editSubCategory.setText(ticket_type_sub);
        }

        // The dates set here can be replaced by the count block below that matches count.
        if (ticket_type_date != "") {
            editDate1.setText(ticket_type_date_1);
            editDate2.setText(ticket_type_date_2);
            editDate3.setText(ticket_type_date_3);
            editDate4.setText(ticket_type_date_4);
            editDate5.setText(ticket_type_date_5);
            editDate.setText(ticket_type_date);
        }

        // count 1 reads the ticket_type_ fields that have no group number. For count n from 2 to
        // 15 the group is ticket_type_(n-1)_: count 2 reads ticket_type_1_ and count 15 reads
        // ticket_type_14_. Each group has a base row and rows _1 to _5, matching the edit fields
        // with no suffix and with suffixes 1 to 5.
        if (count == 1) {
            if (ticket_type_price != "") {
                editPrice.setText(ticket_type_price);
            }

            if (ticket_type_price_1 != "") {
                editPrice1.setText(ticket_type_price_1);
            }

            if (ticket_type_price_2 != "") {
                editPrice2.setText(ticket_type_price_2);
            }

            if (ticket_type_price_3 != "") {
                editPrice3.setText(ticket_type_price_3);
            }

            if (ticket_type_price_4 != "") {
                editPrice4.setText(ticket_type_price_4);
            }

            if (ticket_type_price_5 != "") {
                editPrice5.setText(ticket_type_price_5);
            }
        }

        // From here the blocks form a single else-if chain, so at most one of them runs. A count
        // outside 1 to 15 runs none and keeps only the values set above.
        if (count == 2) {
            if(ticket_type_1_date!="") {
                editDate.setText(ticket_type_1_date);
            }

            if(ticket_type_1_date_1!="") {
                editDate1.setText(ticket_type_1_date_1);
            }

            if(ticket_type_1_date_2!="") {
                editDate2.setText(ticket_type_1_date_2);
            }

            if(ticket_type_1_date_3!="") {
                editDate3.setText(ticket_type_1_date_3);
            }

            if(ticket_type_1_date_4!="") {
                editDate4.setText(ticket_type_1_date_4);
            }

            if(ticket_type_1_date_5!="") {
                editDate5.setText(ticket_type_1_date_5);
            }

            if(ticket_type_1_price!="") {
                editPrice.setText(ticket_type_1_price);
            }

            if(ticket_type_1_price_1!="") {
                editPrice1.setText(ticket_type_1_price_1);
            }

            if(ticket_type_1_price_2!="") {
                editPrice2.setText(ticket_type_1_price_2);
            }

            if(ticket_type_1_price_3!="") {
                editPrice3.setText(ticket_type_1_price_3);
            }

            if(ticket_type_1_price_4!="") {
                editPrice4.setText(ticket_type_1_price_4);
            }

            if(ticket_type_1_price_5!="") {
                editPrice5.setText(ticket_type_1_price_5);
            }
        }

        else if (count == 3) {
            if(ticket_type_2_date!="") {
                editDate.setText(ticket_type_2_date);
            }

            if(ticket_type_2_date_1!="") {
                editDate1.setText(ticket_type_2_date_1);
            }

            if(ticket_type_2_date_2!="") {
                editDate2.setText(ticket_type_2_date_2);
            }

            if(ticket_type_2_date_3!="") {
                editDate3.setText(ticket_type_2_date_3);
            }

            if(ticket_type_2_date_4!="") {
                editDate4.setText(ticket_type_2_date_4);
            }

            if(ticket_type_2_date_5!="") {
                editDate5.setText(ticket_type_2_date_5);
            }

            if(ticket_type_2_price!="") {
                editPrice.setText(ticket_type_2_price);
            }

            if(ticket_type_2_price_1!="") {
                editPrice1.setText(ticket_type_2_price_1);
            }

            if(ticket_type_2_price_2!="") {
                editPrice2.setText(ticket_type_2_price_2);
            }

            if(ticket_type_2_price_3!="") {
                editPrice3.setText(ticket_type_2_price_3);
            }

            if(ticket_type_2_price_4!="") {
                editPrice4.setText(ticket_type_2_price_4);
            }

            if(ticket_type_2_price_5!="") {
                editPrice5.setText(ticket_type_2_price_5);
            }

        }

        else if (count == 4) {
            if(ticket_type_3_date!="") {
                editDate.setText(ticket_type_3_date);
            }

            if(ticket_type_3_date_1!="") {
                editDate1.setText(ticket_type_3_date_1);
            }

            if(ticket_type_3_date_2!="") {
                editDate2.setText(ticket_type_3_date_2);
            }

            if(ticket_type_3_date_3!="") {
                editDate3.setText(ticket_type_3_date_3);
            }

            if(ticket_type_3_date_4!="") {
                editDate4.setText(ticket_type_3_date_4);
            }

            if(ticket_type_3_date_5!="") {
                editDate5.setText(ticket_type_3_date_5);
            }

            if(ticket_type_3_price!="") {
                editPrice.setText(ticket_type_3_price);
            }

            if(ticket_type_3_price_1!="") {
                editPrice1.setText(ticket_type_3_price_1);
            }

            if(ticket_type_3_price_2!="") {
                editPrice2.setText(ticket_type_3_price_2);
            }

            if(ticket_type_3_price_3!="") {
                editPrice3.setText(ticket_type_3_price_3);
            }

            if(ticket_type_3_price_4!="") {
                editPrice4.setText(ticket_type_3_price_4);
            }

            if(ticket_type_3_price_5!="") {
                editPrice5.setText(ticket_type_3_price_5);
            }

        }

        else if (count == 5) {
            if(ticket_type_4_date!="") {
                editDate.setText(ticket_type_4_date);
            }

            if(ticket_type_4_date_1!="") {
                editDate1.setText(ticket_type_4_date_1);
            }

            if(ticket_type_4_date_2!="") {
                editDate2.setText(ticket_type_4_date_2);
            }

            if(ticket_type_4_date_3!="") {
                editDate3.setText(ticket_type_4_date_3);
            }

            if(ticket_type_4_date_4!="") {
                editDate4.setText(ticket_type_4_date_4);
            }

            if(ticket_type_4_date_5!="") {
                editDate5.setText(ticket_type_4_date_5);
            }

            if(ticket_type_4_price!="") {
                editPrice.setText(ticket_type_4_price);
            }

            if(ticket_type_4_price_1!="") {
                editPrice1.setText(ticket_type_4_price_1);
            }

            if(ticket_type_4_price_2!="") {
                editPrice2.setText(ticket_type_4_price_2);
            }

            if(ticket_type_4_price_3!="") {
                editPrice3.setText(ticket_type_4_price_3);
            }

            if(ticket_type_4_price_4!="") {
                editPrice4.setText(ticket_type_4_price_4);
            }

            if(ticket_type_4_price_5!="") {
                editPrice5.setText(ticket_type_4_price_5);
            }

        }

        else if (count == 6) {
            if(ticket_type_5_date!="") {
                editDate.setText(ticket_type_5_date);
            }

            if(ticket_type_5_date_1!="") {
                editDate1.setText(ticket_type_5_date_1);
            }

            if(ticket_type_5_date_2!="") {
                editDate2.setText(ticket_type_5_date_2);
            }

            if(ticket_type_5_date_3!="") {
                editDate3.setText(ticket_type_5_date_3);
            }

            if(ticket_type_5_date_4!="") {
                editDate4.setText(ticket_type_5_date_4);
            }

            if(ticket_type_5_date_5!="") {
                editDate5.setText(ticket_type_5_date_5);
            }

            if(ticket_type_5_price!="") {
                editPrice.setText(ticket_type_5_price);
            }

            if(ticket_type_5_price_1!="") {
                editPrice1.setText(ticket_type_5_price_1);
            }

            if(ticket_type_5_price_2!="") {
                editPrice2.setText(ticket_type_5_price_2);
            }

            if(ticket_type_5_price_3!="") {
                editPrice3.setText(ticket_type_5_price_3);
            }

            if(ticket_type_5_price_4!="") {
                editPrice4.setText(ticket_type_5_price_4);
            }

            if(ticket_type_5_price_5!="") {
                editPrice5.setText(ticket_type_5_price_5);
            }

        }

        else if (count == 7) {
            if(ticket_type_6_date!="") {
                editDate.setText(ticket_type_6_date);
            }

            if(ticket_type_6_date_1!="") {
                editDate1.setText(ticket_type_6_date_1);
            }

            if(ticket_type_6_date_2!="") {
                editDate2.setText(ticket_type_6_date_2);
            }

            if(ticket_type_6_date_3!="") {
                editDate3.setText(ticket_type_6_date_3);
            }

            if(ticket_type_6_date_4!="") {
                editDate4.setText(ticket_type_6_date_4);
            }

            if(ticket_type_6_date_5!="") {
                editDate5.setText(ticket_type_6_date_5);
            }

            if(ticket_type_6_price!="") {
                editPrice.setText(ticket_type_6_price);
            }

            if(ticket_type_6_price_1!="") {
                editPrice1.setText(ticket_type_6_price_1);
            }

            if(ticket_type_6_price_2!="") {
                editPrice2.setText(ticket_type_6_price_2);
            }

            if(ticket_type_6_price_3!="") {
                editPrice3.setText(ticket_type_6_price_3);
            }

            if(ticket_type_6_price_4!="") {
                editPrice4.setText(ticket_type_6_price_4);
            }

            if(ticket_type_6_price_5!="") {
                editPrice5.setText(ticket_type_6_price_5);
            }

        }

        else if (count == 8) {
            if(ticket_type_7_date!="") {
                editDate.setText(ticket_type_7_date);
            }

            if(ticket_type_7_date_1!="") {
                editDate1.setText(ticket_type_7_date_1);
            }

            if(ticket_type_7_date_2!="") {
                editDate2.setText(ticket_type_7_date_2);
            }

            if(ticket_type_7_date_3!="") {
                editDate3.setText(ticket_type_7_date_3);
            }

            if(ticket_type_7_date_4!="") {
                editDate4.setText(ticket_type_7_date_4);
            }

            if(ticket_type_7_date_5!="") {
                editDate5.setText(ticket_type_7_date_5);
            }

            if(ticket_type_7_price!="") {
                editPrice.setText(ticket_type_7_price);
            }

            if(ticket_type_7_price_1!="") {
                editPrice1.setText(ticket_type_7_price_1);
            }

            if(ticket_type_7_price_2!="") {
                editPrice2.setText(ticket_type_7_price_2);
            }

            if(ticket_type_7_price_3!="") {
                editPrice3.setText(ticket_type_7_price_3);
            }

            if(ticket_type_7_price_4!="") {
                editPrice4.setText(ticket_type_7_price_4);
            }

            if(ticket_type_7_price_5!="") {
                editPrice5.setText(ticket_type_7_price_5);
            }

        }

        else if (count == 9) {
            if(ticket_type_8_date!="") {
                editDate.setText(ticket_type_8_date);
            }

            if(ticket_type_8_date_1!="") {
                editDate1.setText(ticket_type_8_date_1);
            }

            if(ticket_type_8_date_2!="") {
                editDate2.setText(ticket_type_8_date_2);
            }

            if(ticket_type_8_date_3!="") {
                editDate3.setText(ticket_type_8_date_3);
            }

            if(ticket_type_8_date_4!="") {
                editDate4.setText(ticket_type_8_date_4);
            }

            if(ticket_type_8_date_5!="") {
                editDate5.setText(ticket_type_8_date_5);
            }

            if(ticket_type_8_price!="") {
                editPrice.setText(ticket_type_8_price);
            }

            if(ticket_type_8_price_1!="") {
                editPrice1.setText(ticket_type_8_price_1);
            }

            if(ticket_type_8_price_2!="") {
                editPrice2.setText(ticket_type_8_price_2);
            }

            if(ticket_type_8_price_3!="") {
                editPrice3.setText(ticket_type_8_price_3);
            }

            if(ticket_type_8_price_4!="") {
                editPrice4.setText(ticket_type_8_price_4);
            }

            if(ticket_type_8_price_5!="") {
                editPrice5.setText(ticket_type_8_price_5);
            }

        }

        else if (count == 10) {
            if(ticket_type_9_date!="") {
                editDate.setText(ticket_type_9_date);
            }

            if(ticket_type_9_date_1!="") {
                editDate1.setText(ticket_type_9_date_1);
            }

            if(ticket_type_9_date_2!="") {
                editDate2.setText(ticket_type_9_date_2);
            }

            if(ticket_type_9_date_3!="") {
                editDate3.setText(ticket_type_9_date_3);
            }

            if(ticket_type_9_date_4!="") {
                editDate4.setText(ticket_type_9_date_4);
            }

            if(ticket_type_9_date_5!="") {
                editDate5.setText(ticket_type_9_date_5);
            }

            if(ticket_type_9_price!="") {
                editPrice.setText(ticket_type_9_price);
            }

            if(ticket_type_9_price_1!="") {
                editPrice1.setText(ticket_type_9_price_1);
            }

            if(ticket_type_9_price_2!="") {
                editPrice2.setText(ticket_type_9_price_2);
            }

            if(ticket_type_9_price_3!="") {
                editPrice3.setText(ticket_type_9_price_3);
            }

            if(ticket_type_9_price_4!="") {
                editPrice4.setText(ticket_type_9_price_4);
            }

            if(ticket_type_9_price_5!="") {
                editPrice5.setText(ticket_type_9_price_5);
            }

        }

        else if (count == 11) {
            if(ticket_type_10_date!="") {
                editDate.setText(ticket_type_10_date);
            }

            if(ticket_type_10_date_1!="") {
                editDate1.setText(ticket_type_10_date_1);
            }

            if(ticket_type_10_date_2!="") {
                editDate2.setText(ticket_type_10_date_2);
            }

            if(ticket_type_10_date_3!="") {
                editDate3.setText(ticket_type_10_date_3);
            }

            if(ticket_type_10_date_4!="") {
                editDate4.setText(ticket_type_10_date_4);
            }

            if(ticket_type_10_date_5!="") {
                editDate5.setText(ticket_type_10_date_5);
            }

            if(ticket_type_10_price!="") {
                editPrice.setText(ticket_type_10_price);
            }

            if(ticket_type_10_price_1!="") {
                editPrice1.setText(ticket_type_10_price_1);
            }

            if(ticket_type_10_price_2!="") {
                editPrice2.setText(ticket_type_10_price_2);
            }

            if(ticket_type_10_price_3!="") {
                editPrice3.setText(ticket_type_10_price_3);
            }

            if(ticket_type_10_price_4!="") {
                editPrice4.setText(ticket_type_10_price_4);
            }

            if(ticket_type_10_price_5!="") {
                editPrice5.setText(ticket_type_10_price_5);
            }

        }

        else if (count == 12) {
            if(ticket_type_11_date!="") {
                editDate.setText(ticket_type_11_date);
            }

            if(ticket_type_11_date_1!="") {
                editDate1.setText(ticket_type_11_date_1);
            }

            if(ticket_type_11_date_2!="") {
                editDate2.setText(ticket_type_11_date_2);
            }

            if(ticket_type_11_date_3!="") {
                editDate3.setText(ticket_type_11_date_3);
            }

            if(ticket_type_11_date_4!="") {
                editDate4.setText(ticket_type_11_date_4);
            }

            if(ticket_type_11_date_5!="") {
                editDate5.setText(ticket_type_11_date_5);
            }

            if(ticket_type_11_price!="") {
                editPrice.setText(ticket_type_11_price);
            }

            if(ticket_type_11_price_1!="") {
                editPrice1.setText(ticket_type_11_price_1);
            }

            if(ticket_type_11_price_2!="") {
                editPrice2.setText(ticket_type_11_price_2);
            }

            if(ticket_type_11_price_3!="") {
                editPrice3.setText(ticket_type_11_price_3);
            }

            if(ticket_type_11_price_4!="") {
                editPrice4.setText(ticket_type_11_price_4);
            }

            if(ticket_type_11_price_5!="") {
                editPrice5.setText(ticket_type_11_price_5);
            }

        }

        else if (count == 13) {
            if(ticket_type_12_date!="") {
                editDate.setText(ticket_type_12_date);
            }

            if(ticket_type_12_date_1!="") {
                editDate1.setText(ticket_type_12_date_1);
            }

            if(ticket_type_12_date_2!="") {
                editDate2.setText(ticket_type_12_date_2);
            }

            if(ticket_type_12_date_3!="") {
                editDate3.setText(ticket_type_12_date_3);
            }

            if(ticket_type_12_date_4!="") {
                editDate4.setText(ticket_type_12_date_4);
            }

            if(ticket_type_12_date_5!="") {
                editDate5.setText(ticket_type_12_date_5);
            }

            if(ticket_type_12_price!="") {
                editPrice.setText(ticket_type_12_price);
            }

            if(ticket_type_12_price_1!="") {
                editPrice1.setText(ticket_type_12_price_1);
            }

            if(ticket_type_12_price_2!="") {
                editPrice2.setText(ticket_type_12_price_2);
            }

            if(ticket_type_12_price_3!="") {
                editPrice3.setText(ticket_type_12_price_3);
            }

            if(ticket_type_12_price_4!="") {
                editPrice4.setText(ticket_type_12_price_4);
            }

            if(ticket_type_12_price_5!="") {
                editPrice5.setText(ticket_type_12_price_5);
            }

        }

        else if (count == 14) {
            if(ticket_type_13_date!="") {
                editDate.setText(ticket_type_13_date);
            }

            if(ticket_type_13_date_1!="") {
                editDate1.setText(ticket_type_13_date_1);
            }

            if(ticket_type_13_date_2!="") {
                editDate2.setText(ticket_type_13_date_2);
            }

            if(ticket_type_13_date_3!="") {
                editDate3.setText(ticket_type_13_date_3);
            }

            if(ticket_type_13_date_4!="") {
                editDate4.setText(ticket_type_13_date_4);
            }

            if(ticket_type_13_date_5!="") {
                editDate5.setText(ticket_type_13_date_5);
            }

            if(ticket_type_13_price!="") {
                editPrice.setText(ticket_type_13_price);
            }

            if(ticket_type_13_price_1!="") {
                editPrice1.setText(ticket_type_13_price_1);
            }

            if(ticket_type_13_price_2!="") {
                editPrice2.setText(ticket_type_13_price_2);
            }

            if(ticket_type_13_price_3!="") {
                editPrice3.setText(ticket_type_13_price_3);
            }

            if(ticket_type_13_price_4!="") {
                editPrice4.setText(ticket_type_13_price_4);
            }

            if(ticket_type_13_price_5!="") {
                editPrice5.setText(ticket_type_13_price_5);
            }

        }

        else if (count == 15) {
            if(ticket_type_14_date!="") {
                editDate.setText(ticket_type_14_date);
            }

            if(ticket_type_14_date_1!="") {
                editDate1.setText(ticket_type_14_date_1);
            }

            if(ticket_type_14_date_2!="") {
                editDate2.setText(ticket_type_14_date_2);
            }

            if(ticket_type_14_date_3!="") {
                editDate3.setText(ticket_type_14_date_3);
            }

            if(ticket_type_14_date_4!="") {
                editDate4.setText(ticket_type_14_date_4);
            }

            if(ticket_type_14_date_5!="") {
                editDate5.setText(ticket_type_14_date_5);
            }

            if(ticket_type_14_price!="") {
                editPrice.setText(ticket_type_14_price);
            }

            if(ticket_type_14_price_1!="") {
                editPrice1.setText(ticket_type_14_price_1);
            }

            if(ticket_type_14_price_2!="") {
                editPrice2.setText(ticket_type_14_price_2);
            }

            if(ticket_type_14_price_3!="") {
                editPrice3.setText(ticket_type_14_price_3);
            }

            if(ticket_type_14_price_4!="") {
                editPrice4.setText(ticket_type_14_price_4);
            }

            if(ticket_type_14_price_5!="") {
                editPrice5.setText(ticket_type_14_price_5);
            }

        }

        TextView textAdd = (TextView) dialog.findViewById(R.id.textAdd);
        // Tapping Add is the only place in this dialog where the saved strings are written.
        // Closing the dialog any other way keeps the earlier values.
        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // count 1 stores into the fields that have no group number, the same ones it
                // loaded from above.
                if (count == 1) {
                    ticket_type_sub = editSubCategory.getText().toString();
                    ticket_type_sub_1 = editSubCategory1.getText().toString();
                    ticket_type_sub_2 = editSubCategory2.getText().toString();
                    ticket_type_sub_3 = editSubCategory3.getText().toString();
                    ticket_type_sub_4 = editSubCategory4.getText().toString();
                    ticket_type_sub_5 = editSubCategory5.getText().toString();
                    // Dates are stored as the text in the fields, in the unpadded month/day/year
                    // form the pickers below write.
                    ticket_type_date = editDate.getText().toString();
                    ticket_type_date_1 = editDate1.getText().toString();
                    ticket_type_date_2 = editDate2.getText().toString();
                    ticket_type_date_3 = editDate3.getText().toString();
                    ticket_type_date_4 = editDate4.getText().toString();
                    ticket_type_date_5 = editDate5.getText().toString();
                    // Prices are stored as the displayed text, so a Free event stores the word
                    // "Free" rather than a number.
                    ticket_type_price = editPrice.getText().toString();
                    ticket_type_price_1 = editPrice1.getText().toString();
                    ticket_type_price_2 = editPrice2.getText().toString();
                    ticket_type_price_3 = editPrice3.getText().toString();
                    ticket_type_price_4 = editPrice4.getText().toString();
                    ticket_type_price_5 = editPrice5.getText().toString();

                    editSubCategory1.setText(ticket_type_sub_1);
                    editSubCategory2.setText(ticket_type_sub_2);
                    editSubCategory3.setText(ticket_type_sub_3);
                    editSubCategory4.setText(ticket_type_sub_4);
                    editSubCategory5.setText(ticket_type_sub_5);
                    editSubCategory.setText(ticket_type_sub);
                }

                else if (count == 2) {
                    // count 2 stores into group ticket_type_1_. Each later block moves up one
                    // group, up to count 15 storing into ticket_type_14_.
                    ticket_type_1_sub =  editSubCategory.getText().toString().toString();
                    ticket_type_1_sub_1 =  editSubCategory1.getText().toString().toString();
                    ticket_type_1_sub_2 =  editSubCategory2.getText().toString().toString();
                    ticket_type_1_sub_3 =  editSubCategory3.getText().toString().toString();
                    ticket_type_1_sub_4 =  editSubCategory4.getText().toString().toString();
                    ticket_type_1_sub_5 =  editSubCategory5.getText().toString().toString();
                    ticket_type_1_date =  editDate.getText().toString().toString();
                    ticket_type_1_date_1 =  editDate1.getText().toString().toString();
                    ticket_type_1_date_2 =  editDate2.getText().toString().toString();
                    ticket_type_1_date_3 =  editDate3.getText().toString().toString();
                    ticket_type_1_date_4 =  editDate4.getText().toString().toString();
                    ticket_type_1_date_5 =  editDate5.getText().toString().toString();
                    ticket_type_1_price =  editPrice.getText().toString().toString();
                    ticket_type_1_price_1 =  editPrice1.getText().toString().toString();
                    ticket_type_1_price_2 =  editPrice2.getText().toString().toString();
                    ticket_type_1_price_3 =  editPrice3.getText().toString().toString();
                    ticket_type_1_price_4 =  editPrice4.getText().toString().toString();
                    ticket_type_1_price_5 =  editPrice5.getText().toString().toString();
                }


                else if (count == 3) {
                    ticket_type_2_sub = editSubCategory.getText().toString().toString();
                    ticket_type_2_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_2_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_2_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_2_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_2_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_2_date = editDate.getText().toString().toString();
                    ticket_type_2_date_1 = editDate1.getText().toString().toString();
                    ticket_type_2_date_2 = editDate2.getText().toString().toString();
                    ticket_type_2_date_3 = editDate3.getText().toString().toString();
                    ticket_type_2_date_4 = editDate4.getText().toString().toString();
                    ticket_type_2_date_5 = editDate5.getText().toString().toString();
                    ticket_type_2_price = editPrice.getText().toString().toString();
                    ticket_type_2_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_2_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_2_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_2_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_2_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 4) {
                    ticket_type_3_sub = editSubCategory.getText().toString().toString();
                    ticket_type_3_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_3_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_3_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_3_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_3_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_3_date = editDate.getText().toString().toString();
                    ticket_type_3_date_1 = editDate1.getText().toString().toString();
                    ticket_type_3_date_2 = editDate2.getText().toString().toString();
                    ticket_type_3_date_3 = editDate3.getText().toString().toString();
                    ticket_type_3_date_4 = editDate4.getText().toString().toString();
                    ticket_type_3_date_5 = editDate5.getText().toString().toString();
                    ticket_type_3_price = editPrice.getText().toString().toString();
                    ticket_type_3_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_3_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_3_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_3_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_3_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 5) {
                    ticket_type_4_sub = editSubCategory.getText().toString().toString();
                    ticket_type_4_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_4_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_4_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_4_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_4_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_4_date = editDate.getText().toString().toString();
                    ticket_type_4_date_1 = editDate1.getText().toString().toString();
                    ticket_type_4_date_2 = editDate2.getText().toString().toString();
                    ticket_type_4_date_3 = editDate3.getText().toString().toString();
                    ticket_type_4_date_4 = editDate4.getText().toString().toString();
                    ticket_type_4_date_5 = editDate5.getText().toString().toString();
                    ticket_type_4_price = editPrice.getText().toString().toString();
                    ticket_type_4_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_4_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_4_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_4_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_4_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 6) {
                    ticket_type_5_sub = editSubCategory.getText().toString().toString();
                    ticket_type_5_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_5_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_5_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_5_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_5_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_5_date = editDate.getText().toString().toString();
                    ticket_type_5_date_1 = editDate1.getText().toString().toString();
                    ticket_type_5_date_2 = editDate2.getText().toString().toString();
                    ticket_type_5_date_3 = editDate3.getText().toString().toString();
                    ticket_type_5_date_4 = editDate4.getText().toString().toString();
                    ticket_type_5_date_5 = editDate5.getText().toString().toString();
                    ticket_type_5_price = editPrice.getText().toString().toString();
                    ticket_type_5_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_5_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_5_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_5_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_5_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 7) {
                    ticket_type_6_sub = editSubCategory.getText().toString().toString();
                    ticket_type_6_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_6_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_6_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_6_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_6_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_6_date = editDate.getText().toString().toString();
                    ticket_type_6_date_1 = editDate1.getText().toString().toString();
                    ticket_type_6_date_2 = editDate2.getText().toString().toString();
                    ticket_type_6_date_3 = editDate3.getText().toString().toString();
                    ticket_type_6_date_4 = editDate4.getText().toString().toString();
                    ticket_type_6_date_5 = editDate5.getText().toString().toString();
                    ticket_type_6_price = editPrice.getText().toString().toString();
                    ticket_type_6_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_6_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_6_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_6_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_6_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 8) {
                    ticket_type_7_sub = editSubCategory.getText().toString().toString();
                    ticket_type_7_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_7_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_7_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_7_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_7_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_7_date = editDate.getText().toString().toString();
                    ticket_type_7_date_1 = editDate1.getText().toString().toString();
                    ticket_type_7_date_2 = editDate2.getText().toString().toString();
                    ticket_type_7_date_3 = editDate3.getText().toString().toString();
                    ticket_type_7_date_4 = editDate4.getText().toString().toString();
                    ticket_type_7_date_5 = editDate5.getText().toString().toString();
                    ticket_type_7_price = editPrice.getText().toString().toString();
                    ticket_type_7_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_7_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_7_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_7_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_7_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 9) {
                    ticket_type_8_sub = editSubCategory.getText().toString().toString();
                    ticket_type_8_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_8_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_8_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_8_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_8_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_8_date = editDate.getText().toString().toString();
                    ticket_type_8_date_1 = editDate1.getText().toString().toString();
                    ticket_type_8_date_2 = editDate2.getText().toString().toString();
                    ticket_type_8_date_3 = editDate3.getText().toString().toString();
                    ticket_type_8_date_4 = editDate4.getText().toString().toString();
                    ticket_type_8_date_5 = editDate5.getText().toString().toString();
                    ticket_type_8_price = editPrice.getText().toString().toString();
                    ticket_type_8_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_8_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_8_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_8_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_8_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 10) {
                    ticket_type_9_sub = editSubCategory.getText().toString().toString();
                    ticket_type_9_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_9_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_9_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_9_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_9_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_9_date = editDate.getText().toString().toString();
                    ticket_type_9_date_1 = editDate1.getText().toString().toString();
                    ticket_type_9_date_2 = editDate2.getText().toString().toString();
                    ticket_type_9_date_3 = editDate3.getText().toString().toString();
                    ticket_type_9_date_4 = editDate4.getText().toString().toString();
                    ticket_type_9_date_5 = editDate5.getText().toString().toString();
                    ticket_type_9_price = editPrice.getText().toString().toString();
                    ticket_type_9_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_9_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_9_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_9_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_9_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 11) {
                    ticket_type_10_sub = editSubCategory.getText().toString().toString();
                    ticket_type_10_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_10_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_10_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_10_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_10_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_10_date = editDate.getText().toString().toString();
                    ticket_type_10_date_1 = editDate1.getText().toString().toString();
                    ticket_type_10_date_2 = editDate2.getText().toString().toString();
                    ticket_type_10_date_3 = editDate3.getText().toString().toString();
                    ticket_type_10_date_4 = editDate4.getText().toString().toString();
                    ticket_type_10_date_5 = editDate5.getText().toString().toString();
                    ticket_type_10_price = editPrice.getText().toString().toString();
                    ticket_type_10_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_10_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_10_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_10_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_10_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 12) {
                    ticket_type_11_sub = editSubCategory.getText().toString().toString();
                    ticket_type_11_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_11_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_11_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_11_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_11_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_11_date = editDate.getText().toString().toString();
                    ticket_type_11_date_1 = editDate1.getText().toString().toString();
                    ticket_type_11_date_2 = editDate2.getText().toString().toString();
                    ticket_type_11_date_3 = editDate3.getText().toString().toString();
                    ticket_type_11_date_4 = editDate4.getText().toString().toString();
                    ticket_type_11_date_5 = editDate5.getText().toString().toString();
                    ticket_type_11_price = editPrice.getText().toString().toString();
                    ticket_type_11_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_11_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_11_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_11_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_11_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 13) {
                    ticket_type_12_sub = editSubCategory.getText().toString().toString();
                    ticket_type_12_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_12_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_12_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_12_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_12_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_12_date = editDate.getText().toString().toString();
                    ticket_type_12_date_1 = editDate1.getText().toString().toString();
                    ticket_type_12_date_2 = editDate2.getText().toString().toString();
                    ticket_type_12_date_3 = editDate3.getText().toString().toString();
                    ticket_type_12_date_4 = editDate4.getText().toString().toString();
                    ticket_type_12_date_5 = editDate5.getText().toString().toString();
                    ticket_type_12_price = editPrice.getText().toString().toString();
                    ticket_type_12_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_12_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_12_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_12_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_12_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 14) {
                    ticket_type_13_sub = editSubCategory.getText().toString().toString();
                    ticket_type_13_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_13_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_13_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_13_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_13_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_13_date = editDate.getText().toString().toString();
                    ticket_type_13_date_1 = editDate1.getText().toString().toString();
                    ticket_type_13_date_2 = editDate2.getText().toString().toString();
                    ticket_type_13_date_3 = editDate3.getText().toString().toString();
                    ticket_type_13_date_4 = editDate4.getText().toString().toString();
                    ticket_type_13_date_5 = editDate5.getText().toString().toString();
                    ticket_type_13_price = editPrice.getText().toString().toString();
                    ticket_type_13_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_13_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_13_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_13_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_13_price_5 = editPrice5.getText().toString().toString();
                }

                else if (count == 15) {
                    ticket_type_14_sub = editSubCategory.getText().toString().toString();
                    ticket_type_14_sub_1 = editSubCategory1.getText().toString().toString();
                    ticket_type_14_sub_2 = editSubCategory2.getText().toString().toString();
                    ticket_type_14_sub_3 = editSubCategory3.getText().toString().toString();
                    ticket_type_14_sub_4 = editSubCategory4.getText().toString().toString();
                    ticket_type_14_sub_5 = editSubCategory5.getText().toString().toString();
                    ticket_type_14_date = editDate.getText().toString().toString();
                    ticket_type_14_date_1 = editDate1.getText().toString().toString();
                    ticket_type_14_date_2 = editDate2.getText().toString().toString();
                    ticket_type_14_date_3 = editDate3.getText().toString().toString();
                    ticket_type_14_date_4 = editDate4.getText().toString().toString();
                    ticket_type_14_date_5 = editDate5.getText().toString().toString();
                    ticket_type_14_price = editPrice.getText().toString().toString();
                    ticket_type_14_price_1 = editPrice1.getText().toString().toString();
                    ticket_type_14_price_2 = editPrice2.getText().toString().toString();
                    ticket_type_14_price_3 = editPrice3.getText().toString().toString();
                    ticket_type_14_price_4 = editPrice4.getText().toString().toString();
                    ticket_type_14_price_5 = editPrice5.getText().toString().toString();
                }


                // Dismissal comes after the store, so a field left empty is saved as "" and
                // overwrites any earlier value in that slot.
                dialog.dismiss();
            }
        });
        // The dialog is shown before the date listeners below are attached. They are still in
        // place in time, because clicks reach the UI thread only after this method returns.
        dialog.show();

        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap uses a fresh Calendar, so the picker opens on today's date, not on the
                // date already shown in the field. mYear, mMonth and mDay are shared by all six
                // date fields, so they hold the values from the last tap of any of them. mMonth
                // stays 0-based as Calendar.MONTH returns it, which is the form DatePickerDialog
                // takes.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // The listener writes the chosen date back only to the field that was tapped.
                // Cancelling the picker leaves the field text as it was.
                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // DatePicker months start at 0, so one is added here. Java
                                // evaluates this left to right, so monthOfYear + 1 is added as two
                                // ints before the first "/" turns the rest into string joining.
                                // With monthOfYear 2 and dayOfMonth 7 the text is "3/7/" followed
                                // by the year, not "27/7/". Month and day are not zero-padded.
                                editDate.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                // strStartDifference must not be null, because equalsIgnoreCase is called on it.
                // For a value made of digits and a minus sign, matching "-1" while ignoring case
                // is the same as an exact match. Any other value is passed to Integer.parseInt
                // just below.
                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    // This throws NumberFormatException when strStartDifference is not a decimal
                    // integer, and the picker is then never shown.
                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    // the minimum stays at today in both branches
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    // The minimum is one second before now, so today itself is at or after the
                    // minimum and can still be picked, while earlier days cannot.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                // strDifference is parsed on every tap, whatever strStartDifference holds. It must
                // always be a decimal integer, and a null or non-numeric value throws
                // NumberFormatException before the picker opens. The sum may pass the end of the
                // month. Calendar.getInstance returns a lenient calendar, so the extra days roll
                // into the next months: mDay 28 plus 5 in a 30-day month gives the 3rd of the next
                // month.
                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                // getTimeInMillis resolves the lenient fields, so the upper limit lands
                // strDifference days after today's day of month. A negative strDifference gives a
                // limit earlier than today, below the minimum set above.
                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                // The picker is shown only after both limits are set, so it opens already
                // restricted.
                datePickerDialog.show();

            }

        });

        // Same picker and limits as for editDate; the chosen date is written to editDate1.
        editDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                editDate1.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker and limits as for editDate; the chosen date is written to editDate2.
        editDate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                editDate2.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker and limits as for editDate; the chosen date is written to editDate3.
        editDate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                editDate3.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker and limits as for editDate; the chosen date is written to editDate4.
        editDate4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                editDate4.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker and limits as for editDate; the chosen date is written to editDate5.
        editDate5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                editDate5.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

                            }
                        }, mYear, mMonth, mDay);

                if (!strStartDifference.equalsIgnoreCase("-1")) {
                    Calendar myCalendar;
                    myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strStartDifference));
                    myCalendar.set(Calendar.MONTH, mMonth);
                    myCalendar.set(Calendar.YEAR, mYear);
                    myCalendar.set(Calendar.HOUR, 23);
                    myCalendar.set(Calendar.MINUTE, 59);

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                myNextCalendar.set(Calendar.HOUR, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

    }
}
