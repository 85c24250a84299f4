package com.app.drjr;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity whose state is held entirely in plain fields. Ticket data is kept as a flat grid of
 * String fields rather than nested objects, so each value is reached by its exact field name.
 */
public class CreateEvent5Activity extends AppCompatActivity {

    /**
     * Both lists start empty, not null, so size() and iteration are usable before anything is
     * added.
     */
    ArrayList<String> categoryList = new ArrayList<String>();
    ArrayList<String> quantityList = new ArrayList<String>();

    /**
     * These three lists also start empty rather than null. No shown code ties their lengths
     * together, so an index valid in one is not known to be valid in the others.
     */
    ArrayList<String> category_1_sub = new ArrayList<String>();
    ArrayList<String> category_1_date = new ArrayList<String>();
    ArrayList<String> category_1_price = new ArrayList<String>();

    /**
     * Being int fields with no initializer, all five read as 0 until assigned.
     */
    private int mHour, mMinute,mDay,mMonth,mYear;

    /**
     * View fields have no initializer and are null until assigned.
     */
    EditText editCategory_main,editQuantity_main;

    /**
     * Unlike the ticket strings below, these have no initializer and read as null until assigned.
     */
    String strStartDifference, strDifference,eventId, strEventType;

    /**
     * Also null until assigned.
     */
    LinearLayout linearCategory;
    ImageView imageNext;
    TextView textSubCate,textnew;

    /**
     * Unnumbered ticket group. Each group holds a type and a quantity, a base sub/date/price
     * triple, and five more triples suffixed _1 to _5. That gives 2 + 3 + 5 × 3 = 20 strings per
     * group. Every field starts as "" rather than null, so it can be concatenated or compared
     * before being set.
     */
    String ticket_type = "", quantity = "", ticket_type_sub = "", ticket_type_date = "", ticket_type_price = "",
            ticket_type_sub_1 = "", ticket_type_date_1 = "", ticket_type_price_1 = "",
            ticket_type_sub_2 = "", ticket_type_date_2 = "", ticket_type_price_2 = "",
            ticket_type_sub_3 = "", ticket_type_date_3 = "", ticket_type_price_3 = "",
            ticket_type_sub_4 = "", ticket_type_date_4 = "", ticket_type_price_4 = "",
            ticket_type_sub_5 = "", ticket_type_date_5 = "", ticket_type_price_5 = "";

    /**
     * Group 1 repeats the same 20-field layout. The group number follows ticket_type or quantity,
     * and the slot number comes last. For example, ticket_type_1_price_3 is the price in slot 3 of
     * group 1. Adding a slot means adding three fields in every group.
     */
    String ticket_type_1 = "", quantity_1 = "", ticket_type_1_sub = "", ticket_type_1_date = "", ticket_type_1_price = "",
            ticket_type_1_sub_1 = "", ticket_type_1_date_1 = "", ticket_type_1_price_1 = "",
            ticket_type_1_sub_2 = "", ticket_type_1_date_2 = "", ticket_type_1_price_2 = "",
            ticket_type_1_sub_3 = "", ticket_type_1_date_3 = "", ticket_type_1_price_3 = "",
            ticket_type_1_sub_4 = "", ticket_type_1_date_4 = "", ticket_type_1_price_4 = "",
            ticket_type_1_sub_5 = "", ticket_type_1_date_5 = "", ticket_type_1_price_5 = "";

    String ticket_type_2 = "", quantity_2 = "", ticket_type_2_sub = "", ticket_type_2_date = "", ticket_type_2_price = "",
            ticket_type_2_sub_1 = "", ticket_type_2_date_1 = "", ticket_type_2_price_1 = "",
            ticket_type_2_sub_2 = "", ticket_type_2_date_2 = "", ticket_type_2_price_2 = "",
            ticket_type_2_sub_3 = "", ticket_type_2_date_3 = "", ticket_type_2_price_3 = "",
            ticket_type_2_sub_4 = "", ticket_type_2_date_4 = "", ticket_type_2_price_4 = "",
            ticket_type_2_sub_5 = "", ticket_type_2_date_5 = "", ticket_type_2_price_5 = "";

    String ticket_type_3 = "", quantity_3 = "", ticket_type_3_sub = "", ticket_type_3_date = "", ticket_type_3_price = "",
            ticket_type_3_sub_1 = "", ticket_type_3_date_1 = "", ticket_type_3_price_1 = "",
            ticket_type_3_sub_2 = "", ticket_type_3_date_2 = "", ticket_type_3_price_2 = "",
            ticket_type_3_sub_3 = "", ticket_type_3_date_3 = "", ticket_type_3_price_3 = "",
            ticket_type_3_sub_4 = "", ticket_type_3_date_4 = "", ticket_type_3_price_4 = "",
            ticket_type_3_sub_5 = "", ticket_type_3_date_5 = "", ticket_type_3_price_5 = "";

    String ticket_type_4 = "", quantity_4 = "", ticket_type_4_sub = "", ticket_type_4_date = "", ticket_type_4_price = "",
            ticket_type_4_sub_1 = "", ticket_type_4_date_1 = "", ticket_type_4_price_1 = "",
            ticket_type_4_sub_2 = "", ticket_type_4_date_2 = "", ticket_type_4_price_2 = "",
            ticket_type_4_sub_3 = "", ticket_type_4_date_3 = "", ticket_type_4_price_3 = "",
            ticket_type_4_sub_4 = "", ticket_type_4_date_4 = "", ticket_type_4_price_4 = "",
            ticket_type_4_sub_5 = "", ticket_type_4_date_5 = "", ticket_type_4_price_5 = "";

    String ticket_type_5 = "", quantity_5 = "", ticket_type_5_sub = "", ticket_type_5_date = "", ticket_type_5_price = "",
            ticket_type_5_sub_1 = "", ticket_type_5_date_1 = "", ticket_type_5_price_1 = "",
            ticket_type_5_sub_2 = "", ticket_type_5_date_2 = "", ticket_type_5_price_2 = "",
            ticket_type_5_sub_3 = "", ticket_type_5_date_3 = "", ticket_type_5_price_3 = "",
            ticket_type_5_sub_4 = "", ticket_type_5_date_4 = "", ticket_type_5_price_4 = "",
            ticket_type_5_sub_5 = "", ticket_type_5_date_5 = "", ticket_type_5_price_5 = "";

    String ticket_type_6 = "", quantity_6 = "", ticket_type_6_sub = "", ticket_type_6_date = "", ticket_type_6_price = "",
            ticket_type_6_sub_1 = "", ticket_type_6_date_1 = "", ticket_type_6_price_1 = "",
            ticket_type_6_sub_2 = "", ticket_type_6_date_2 = "", ticket_type_6_price_2 = "",
            ticket_type_6_sub_3 = "", ticket_type_6_date_3 = "", ticket_type_6_price_3 = "",
            ticket_type_6_sub_4 = "", ticket_type_6_date_4 = "", ticket_type_6_price_4 = "",
            ticket_type_6_sub_5 = "", ticket_type_6_date_5 = "", ticket_type_6_price_5 = "";

    String ticket_type_7 = "", quantity_7 = "", ticket_type_7_sub = "", ticket_type_7_date = "", ticket_type_7_price = "",
            ticket_type_7_sub_1 = "", ticket_type_7_date_1 = "", ticket_type_7_price_1 = "",
            ticket_type_7_sub_2 = "", ticket_type_7_date_2 = "", ticket_type_7_price_2 = "",
            ticket_type_7_sub_3 = "", ticket_type_7_date_3 = "", ticket_type_7_price_3 = "",
            ticket_type_7_sub_4 = "", ticket_type_7_date_4 = "", ticket_type_7_price_4 = "",
            ticket_type_7_sub_5 = "", ticket_type_7_date_5 = "", ticket_type_7_price_5 = "";

    String ticket_type_8 = "", quantity_8 = "", ticket_type_8_sub = "", ticket_type_8_date = "", ticket_type_8_price = "",
            ticket_type_8_sub_1 = "", ticket_type_8_date_1 = "", ticket_type_8_price_1 = "",
            ticket_type_8_sub_2 = "", ticket_type_8_date_2 = "", ticket_type_8_price_2 = "",
            ticket_type_8_sub_3 = "", ticket_type_8_date_3 = "", ticket_type_8_price_3 = "",
            ticket_type_8_sub_4 = "", ticket_type_8_date_4 = "", ticket_type_8_price_4 = "",
            ticket_type_8_sub_5 = "", ticket_type_8_date_5 = "", ticket_type_8_price_5 = "";

    String ticket_type_9 = "", quantity_9 = "", ticket_type_9_sub = "", ticket_type_9_date = "", ticket_type_9_price = "",
            ticket_type_9_sub_1 = "", ticket_type_9_date_1 = "", ticket_type_9_price_1 = "",
            ticket_type_9_sub_2 = "", ticket_type_9_date_2 = "", ticket_type_9_price_2 = "",
            ticket_type_9_sub_3 = "", ticket_type_9_date_3 = "", ticket_type_9_price_3 = "",
            ticket_type_9_sub_4 = "", ticket_type_9_date_4 = "", ticket_type_9_price_4 = "",
            ticket_type_9_sub_5 = "", ticket_type_9_date_5 = "", ticket_type_9_price_5 = "";

    String ticket_type_10 = "", quantity_10 = "", ticket_type_10_sub = "", ticket_type_10_date = "", ticket_type_10_price = "",
            ticket_type_10_sub_1 = "", ticket_type_10_date_1 = "", ticket_type_10_price_1 = "",
            ticket_type_10_sub_2 = "", ticket_type_10_date_2 = "", ticket_type_10_price_2 = "",
            ticket_type_10_sub_3 = "", ticket_type_10_date_3 = "", ticket_type_10_price_3 = "",
            ticket_type_10_sub_4 = "", ticket_type_10_date_4 = "", ticket_type_10_price_4 = "",
            ticket_type_10_sub_5 = "", ticket_type_10_date_5 = "", ticket_type_10_price_5 = "";

    String ticket_type_11 = "", quantity_11 = "", ticket_type_11_sub = "", ticket_type_11_date = "", ticket_type_11_price = "",
            ticket_type_11_sub_1 = "", ticket_type_11_date_1 = "", ticket_type_11_price_1 = "",
            ticket_type_11_sub_2 = "", ticket_type_11_date_2 = "", ticket_type_11_price_2 = "",
            ticket_type_11_sub_3 = "", ticket_type_11_date_3 = "", ticket_type_11_price_3 = "",
            ticket_type_11_sub_4 = "", ticket_type_11_date_4 = "", ticket_type_11_price_4 = "",
            ticket_type_11_sub_5 = "", ticket_type_11_date_5 = "", ticket_type_11_price_5 = "";

    String ticket_type_12 = "", quantity_12 = "", ticket_type_12_sub = "", ticket_type_12_date = "", ticket_type_12_price = "",
            ticket_type_12_sub_1 = "", ticket_type_12_date_1 = "", ticket_type_12_price_1 = "",
            ticket_type_12_sub_2 = "", ticket_type_12_date_2 = "", ticket_type_12_price_2 = "",
            ticket_type_12_sub_3 = "", ticket_type_12_date_3 = "", ticket_type_12_price_3 = "",
            ticket_type_12_sub_4 = "", ticket_type_12_date_4 = "", ticket_type_12_price_4 = "",
            ticket_type_12_sub_5 = "", ticket_type_12_date_5 = "", ticket_type_12_price_5 = "";

    String ticket_type_13 = "", quantity_13 = "", ticket_type_13_sub = "", ticket_type_13_date = "", ticket_type_13_price = "",
            ticket_type_13_sub_1 = "", ticket_type_13_date_1 = "", ticket_type_13_price_1 = "",
            ticket_type_13_sub_2 = "", ticket_type_13_date_2 = "", ticket_type_13_price_2 = "",
            ticket_type_13_sub_3 = "", ticket_type_13_date_3 = "", ticket_type_13_price_3 = "",
            ticket_type_13_sub_4 = "", ticket_type_13_date_4 = "", ticket_type_13_price_4 = "",
            ticket_type_13_sub_5 = "", ticket_type_13_date_5 = "", ticket_type_13_price_5 = "";

    /**
     * This is the last group. Counting the unnumbered one, there are 15 groups of 20 strings, so
     * 300 ticket fields in all.
     */
    String ticket_type_14 = "", quantity_14 = "", ticket_type_14_sub = "", ticket_type_14_date = "", ticket_type_14_price = "",
            ticket_type_14_sub_1 = "", ticket_type_14_date_1 = "", ticket_type_14_price_1 = "",
            ticket_type_14_sub_2 = "", ticket_type_14_date_2 = "", ticket_type_14_price_2 = "",
            ticket_type_14_sub_3 = "", ticket_type_14_date_3 = "", ticket_type_14_price_3 = "",
            ticket_type_14_sub_4 = "", ticket_type_14_date_4 = "", ticket_type_14_price_4 = "",
            ticket_type_14_sub_5 = "", ticket_type_14_date_5 = "", ticket_type_14_price_5 = "";


}
