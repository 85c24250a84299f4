/*
 * Collects an event's pass categories and posts them to a web service in two background calls.
 * Each category's name and quantity are read from the rows of linearCategory when Next is tapped.
 * Its six sub-entries of name, date and price are typed into a dialog that showSubCategoryDialog
 * opens for that row, and Add in the dialog stores them into the activity's String fields. Next
 * checks only the first category and its first sub-entry, then starts CreateCategory for the
 * unnumbered group and groups 1 to 11, followed by CreateCategory_remain for groups 12 to 14. The
 * first task records failure in categoryFailed, and the second reads that flag together with its
 * own result before opening CreateEvent6Activity.
 */
package com.app.drjr;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for entering event passes. Each pass is one row in linearCategory with a name and a
 * quantity, and each row carries up to six sub-entries of name, date and price. There can be at
 * most 15 rows, and all of them are submitted together under one event id when Next is tapped.
 *
 * Activity whose state is held entirely in plain fields. Ticket data is kept as a flat grid of
 * String fields rather than nested objects, so each value is reached by its exact field name.
 *
 * The class also holds the sub-category
 * ticket dialog, which fills its fields from the saved ticket values and
 * stores the edited values back, plus the date pickers behind its date fields.
 */
public class CreateEvent5Activity extends AppCompatActivity {

    ArrayList<String> categoryList = new ArrayList<String>();
    ArrayList<String> quantityList = new ArrayList<String>();

    ArrayList<String> category_1_sub = new ArrayList<String>();
    ArrayList<String> category_1_date = new ArrayList<String>();
    ArrayList<String> category_1_price = new ArrayList<String>();

    /**
     * Being int fields with no initializer, all five read as 0 until assigned.
     *
     * mYear, mMonth and mDay (showSubCategoryDialog's date pickers):
     * These are set from the current date on every date-field tap. mMonth is 0-based.
     */
    private int mHour, mMinute,mDay,mMonth,mYear;

    /**
     * Only their hints are set here. Next reads category names and quantities through the rows of
     * linearCategory, looking up editCategory and editQuantity inside each row.
     */
    EditText editCategory_main,editQuantity_main;

    /**
     * Unlike the ticket strings below, these have no initializer and read as null until assigned.
     *
     * strDifference and strStartDifference:
     * These hold day counts as decimal text and are parsed with Integer.parseInt each time a date
     * field is tapped. A strStartDifference of "-1" is a marker that is checked before any
     * parsing.
     *
     * strEventType:
     * This is compared with "Free" ignoring case, and it must be set before the dialog opens.
     */
    String strStartDifference, strDifference,eventId, strEventType;

    /**
     * Holds one inflated row per category, and its child count is the only record of how many rows
     * exist. The textnew handler caps the count at 15 and uses it to pick which sub-category link
     * a new row reveals. Next loops over the children so that child i fills group i.
     */
    LinearLayout linearCategory;
    /**
     * Next button. Its handler copies every row into the group fields, validates the first group
     * and starts both upload tasks.
     */
    ImageView imageNext;
    /**
     * textSubCate opens the dialog with count 1, which is the unnumbered group. textnew appends a
     * row to linearCategory.
     */
    TextView textSubCate,textnew;

    /**
     * Set by CreateCategory when its call failed, and read by CreateCategory_remain.
     */
    boolean categoryFailed;

    /**
     * Unnumbered ticket group. Each group holds a type and a quantity, a base sub/date/price
     * triple, and five more triples suffixed _1 to _5. That gives 2 + 3 + 5 × 3 = 20 strings per
     * group. Every field starts as "" rather than null, so it can be concatenated or compared
     * before being set.
     *
     * Field naming for row n: ticket_type_n and quantity_n, then six sub-entry triples:
     * _sub/_date/_price with no suffix, then _sub_1 to _sub_5 with matching _date and _price. Row
     * 0 drops the row number, so it uses ticket_type, quantity, ticket_type_sub and so on. Every
     * field starts as "", and "" is what the checks below treat as not entered.
     *
     * As used by showSubCategoryDialog(count):
     * Saved ticket text, with one group for each count value. The group with no number belongs to
     * count 1, and ticket_type_N_ belongs to count N+1. Each group has six rows of name, date and
     * price. All of them start as "" until a dialog stores into them.
     *
     * Naming rule for the fields below: the first ticket group has no group number (ticket_type,
     * quantity, ticket_type_sub). Group n puts n straight after ticket_type, as in
     * ticket_type_2_date_3. Within a group, the first sub/date/price triple has no suffix and the
     * later ones end in _1, _2 and so on. Values that share a group number and suffix belong to
     * the same entry, so add or remove all three together.
     */
    String ticket_type = "", quantity = "", ticket_type_sub = "", ticket_type_date = "", ticket_type_price = "",
            ticket_type_sub_1 = "", ticket_type_date_1 = "", ticket_type_price_1 = "",
            ticket_type_sub_2 = "", ticket_type_date_2 = "", ticket_type_price_2 = "",
            ticket_type_sub_3 = "", ticket_type_date_3 = "", ticket_type_price_3 = "",
            ticket_type_sub_4 = "", ticket_type_date_4 = "", ticket_type_price_4 = "",
            ticket_type_sub_5 = "", ticket_type_date_5 = "", ticket_type_price_5 = "";

    /**
     * Group 1 takes its name and quantity from child 1 of linearCategory. Its sub-entries come
     * from the dialog that this row's textSubCate1 opens with count 2, and CreateCategory sends
     * the group.
     */
    String ticket_type_1 = "", quantity_1 = "", ticket_type_1_sub = "", ticket_type_1_date = "", ticket_type_1_price = "",
            ticket_type_1_sub_1 = "", ticket_type_1_date_1 = "", ticket_type_1_price_1 = "",
            ticket_type_1_sub_2 = "", ticket_type_1_date_2 = "", ticket_type_1_price_2 = "",
            ticket_type_1_sub_3 = "", ticket_type_1_date_3 = "", ticket_type_1_price_3 = "",
            ticket_type_1_sub_4 = "", ticket_type_1_date_4 = "", ticket_type_1_price_4 = "",
            ticket_type_1_sub_5 = "", ticket_type_1_date_5 = "", ticket_type_1_price_5 = "";

    /**
     * Group 2 is filled from child 2 and from the dialog that textSubCate2 opens with count 3.
     * CreateCategory sends it.
     */
    String ticket_type_2 = "", quantity_2 = "", ticket_type_2_sub = "", ticket_type_2_date = "", ticket_type_2_price = "",
            ticket_type_2_sub_1 = "", ticket_type_2_date_1 = "", ticket_type_2_price_1 = "",
            ticket_type_2_sub_2 = "", ticket_type_2_date_2 = "", ticket_type_2_price_2 = "",
            ticket_type_2_sub_3 = "", ticket_type_2_date_3 = "", ticket_type_2_price_3 = "",
            ticket_type_2_sub_4 = "", ticket_type_2_date_4 = "", ticket_type_2_price_4 = "",
            ticket_type_2_sub_5 = "", ticket_type_2_date_5 = "", ticket_type_2_price_5 = "";

    /**
     * Group 3 is filled from child 3 and from the dialog that textSubCate3 opens with count 4.
     * CreateCategory sends it.
     */
    String ticket_type_3 = "", quantity_3 = "", ticket_type_3_sub = "", ticket_type_3_date = "", ticket_type_3_price = "",
            ticket_type_3_sub_1 = "", ticket_type_3_date_1 = "", ticket_type_3_price_1 = "",
            ticket_type_3_sub_2 = "", ticket_type_3_date_2 = "", ticket_type_3_price_2 = "",
            ticket_type_3_sub_3 = "", ticket_type_3_date_3 = "", ticket_type_3_price_3 = "",
            ticket_type_3_sub_4 = "", ticket_type_3_date_4 = "", ticket_type_3_price_4 = "",
            ticket_type_3_sub_5 = "", ticket_type_3_date_5 = "", ticket_type_3_price_5 = "";

    /**
     * Group 4 is filled from child 4 and from the dialog that textSubCate4 opens with count 5.
     * CreateCategory sends it.
     */
    String ticket_type_4 = "", quantity_4 = "", ticket_type_4_sub = "", ticket_type_4_date = "", ticket_type_4_price = "",
            ticket_type_4_sub_1 = "", ticket_type_4_date_1 = "", ticket_type_4_price_1 = "",
            ticket_type_4_sub_2 = "", ticket_type_4_date_2 = "", ticket_type_4_price_2 = "",
            ticket_type_4_sub_3 = "", ticket_type_4_date_3 = "", ticket_type_4_price_3 = "",
            ticket_type_4_sub_4 = "", ticket_type_4_date_4 = "", ticket_type_4_price_4 = "",
            ticket_type_4_sub_5 = "", ticket_type_4_date_5 = "", ticket_type_4_price_5 = "";

    /**
     * Group 5 is filled from child 5 and from the dialog that textSubCate5 opens with count 6.
     * CreateCategory sends it.
     */
    String ticket_type_5 = "", quantity_5 = "", ticket_type_5_sub = "", ticket_type_5_date = "", ticket_type_5_price = "",
            ticket_type_5_sub_1 = "", ticket_type_5_date_1 = "", ticket_type_5_price_1 = "",
            ticket_type_5_sub_2 = "", ticket_type_5_date_2 = "", ticket_type_5_price_2 = "",
            ticket_type_5_sub_3 = "", ticket_type_5_date_3 = "", ticket_type_5_price_3 = "",
            ticket_type_5_sub_4 = "", ticket_type_5_date_4 = "", ticket_type_5_price_4 = "",
            ticket_type_5_sub_5 = "", ticket_type_5_date_5 = "", ticket_type_5_price_5 = "";

    /**
     * Group 6 is filled from child 6 and from the dialog that textSubCate6 opens with count 7.
     * CreateCategory sends it.
     */
    String ticket_type_6 = "", quantity_6 = "", ticket_type_6_sub = "", ticket_type_6_date = "", ticket_type_6_price = "",
            ticket_type_6_sub_1 = "", ticket_type_6_date_1 = "", ticket_type_6_price_1 = "",
            ticket_type_6_sub_2 = "", ticket_type_6_date_2 = "", ticket_type_6_price_2 = "",
            ticket_type_6_sub_3 = "", ticket_type_6_date_3 = "", ticket_type_6_price_3 = "",
            ticket_type_6_sub_4 = "", ticket_type_6_date_4 = "", ticket_type_6_price_4 = "",
            ticket_type_6_sub_5 = "", ticket_type_6_date_5 = "", ticket_type_6_price_5 = "";

    /**
     * Group 7 is filled from child 7 and from the dialog that textSubCate7 opens with count 8.
     * CreateCategory sends it.
     */
    String ticket_type_7 = "", quantity_7 = "", ticket_type_7_sub = "", ticket_type_7_date = "", ticket_type_7_price = "",
            ticket_type_7_sub_1 = "", ticket_type_7_date_1 = "", ticket_type_7_price_1 = "",
            ticket_type_7_sub_2 = "", ticket_type_7_date_2 = "", ticket_type_7_price_2 = "",
            ticket_type_7_sub_3 = "", ticket_type_7_date_3 = "", ticket_type_7_price_3 = "",
            ticket_type_7_sub_4 = "", ticket_type_7_date_4 = "", ticket_type_7_price_4 = "",
            ticket_type_7_sub_5 = "", ticket_type_7_date_5 = "", ticket_type_7_price_5 = "";

    /**
     * Group 8 is filled from child 8 and from the dialog that textSubCate8 opens with count 9.
     * CreateCategory sends it.
     */
    String ticket_type_8 = "", quantity_8 = "", ticket_type_8_sub = "", ticket_type_8_date = "", ticket_type_8_price = "",
            ticket_type_8_sub_1 = "", ticket_type_8_date_1 = "", ticket_type_8_price_1 = "",
            ticket_type_8_sub_2 = "", ticket_type_8_date_2 = "", ticket_type_8_price_2 = "",
            ticket_type_8_sub_3 = "", ticket_type_8_date_3 = "", ticket_type_8_price_3 = "",
            ticket_type_8_sub_4 = "", ticket_type_8_date_4 = "", ticket_type_8_price_4 = "",
            ticket_type_8_sub_5 = "", ticket_type_8_date_5 = "", ticket_type_8_price_5 = "";

    /**
     * Group 9 is filled from child 9 and from the dialog that textSubCate9 opens with count 10.
     * CreateCategory sends it.
     */
    String ticket_type_9 = "", quantity_9 = "", ticket_type_9_sub = "", ticket_type_9_date = "", ticket_type_9_price = "",
            ticket_type_9_sub_1 = "", ticket_type_9_date_1 = "", ticket_type_9_price_1 = "",
            ticket_type_9_sub_2 = "", ticket_type_9_date_2 = "", ticket_type_9_price_2 = "",
            ticket_type_9_sub_3 = "", ticket_type_9_date_3 = "", ticket_type_9_price_3 = "",
            ticket_type_9_sub_4 = "", ticket_type_9_date_4 = "", ticket_type_9_price_4 = "",
            ticket_type_9_sub_5 = "", ticket_type_9_date_5 = "", ticket_type_9_price_5 = "";

    /**
     * Group 10 is filled from child 10 and from the dialog that textSubCate10 opens with count 11.
     * CreateCategory sends it.
     */
    String ticket_type_10 = "", quantity_10 = "", ticket_type_10_sub = "", ticket_type_10_date = "", ticket_type_10_price = "",
            ticket_type_10_sub_1 = "", ticket_type_10_date_1 = "", ticket_type_10_price_1 = "",
            ticket_type_10_sub_2 = "", ticket_type_10_date_2 = "", ticket_type_10_price_2 = "",
            ticket_type_10_sub_3 = "", ticket_type_10_date_3 = "", ticket_type_10_price_3 = "",
            ticket_type_10_sub_4 = "", ticket_type_10_date_4 = "", ticket_type_10_price_4 = "",
            ticket_type_10_sub_5 = "", ticket_type_10_date_5 = "", ticket_type_10_price_5 = "";

    /**
     * Group 11 is filled from child 11 and from the dialog that textSubCate11 opens with count 12.
     * It is the last group CreateCategory sends; the groups after it go through
     * CreateCategory_remain.
     */
    String ticket_type_11 = "", quantity_11 = "", ticket_type_11_sub = "", ticket_type_11_date = "", ticket_type_11_price = "",
            ticket_type_11_sub_1 = "", ticket_type_11_date_1 = "", ticket_type_11_price_1 = "",
            ticket_type_11_sub_2 = "", ticket_type_11_date_2 = "", ticket_type_11_price_2 = "",
            ticket_type_11_sub_3 = "", ticket_type_11_date_3 = "", ticket_type_11_price_3 = "",
            ticket_type_11_sub_4 = "", ticket_type_11_date_4 = "", ticket_type_11_price_4 = "",
            ticket_type_11_sub_5 = "", ticket_type_11_date_5 = "", ticket_type_11_price_5 = "";

    /**
     * Groups 12 to 14, which CreateCategory_remain sends together with eventId:
     * Every field except eventId starts as an empty string, so an unset ticket value is sent as ""
     * rather than null. eventId has no initializer and stays null until it is assigned.
     *
     * Each ticket type has six sub/date/price slots: the unsuffixed triple plus _1 to _5. Unused
     * slots keep their "" default.
     */
    String ticket_type_12 = "", quantity_12 = "", ticket_type_12_sub = "", ticket_type_12_date = "", ticket_type_12_price = "",
            ticket_type_12_sub_1 = "", ticket_type_12_date_1 = "", ticket_type_12_price_1 = "",
            ticket_type_12_sub_2 = "", ticket_type_12_date_2 = "", ticket_type_12_price_2 = "",
            ticket_type_12_sub_3 = "", ticket_type_12_date_3 = "", ticket_type_12_price_3 = "",
            ticket_type_12_sub_4 = "", ticket_type_12_date_4 = "", ticket_type_12_price_4 = "",
            ticket_type_12_sub_5 = "", ticket_type_12_date_5 = "", ticket_type_12_price_5 = "";

    /**
     * Group 13 is filled from child 13 and from the dialog that textSubCate13 opens with count 14.
     */
    String ticket_type_13 = "", quantity_13 = "", ticket_type_13_sub = "", ticket_type_13_date = "", ticket_type_13_price = "",
            ticket_type_13_sub_1 = "", ticket_type_13_date_1 = "", ticket_type_13_price_1 = "",
            ticket_type_13_sub_2 = "", ticket_type_13_date_2 = "", ticket_type_13_price_2 = "",
            ticket_type_13_sub_3 = "", ticket_type_13_date_3 = "", ticket_type_13_price_3 = "",
            ticket_type_13_sub_4 = "", ticket_type_13_date_4 = "", ticket_type_13_price_4 = "",
            ticket_type_13_sub_5 = "", ticket_type_13_date_5 = "", ticket_type_13_price_5 = "";

    /**
     * Group 14 is filled from child 14, which is the fifteenth and last row textnew allows, and
     * from the dialog that textSubCate14 opens with count 15.
     */
    String ticket_type_14 = "", quantity_14 = "", ticket_type_14_sub = "", ticket_type_14_date = "", ticket_type_14_price = "",
            ticket_type_14_sub_1 = "", ticket_type_14_date_1 = "", ticket_type_14_price_1 = "",
            ticket_type_14_sub_2 = "", ticket_type_14_date_2 = "", ticket_type_14_price_2 = "",
            ticket_type_14_sub_3 = "", ticket_type_14_date_3 = "", ticket_type_14_price_3 = "",
            ticket_type_14_sub_4 = "", ticket_type_14_date_4 = "", ticket_type_14_price_4 = "",
            ticket_type_14_sub_5 = "", ticket_type_14_date_5 = "", ticket_type_14_price_5 = "";

    /**
     * Runs once per activity instance. It binds the views, reads the event type and two day-count
     * strings from shared preferences, takes the event id from the intent and wires the three
     * click handlers. Nothing is uploaded until Next is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first. An Activity subclass whose onCreate skips it fails with
        // SuperNotCalledException from the framework.
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below. Without it they find
        // nothing, and the setHint and setOnClickListener calls that follow throw
        // NullPointerException.
        setContentView(R.layout.activity_event_create5);

        imageNext = (ImageView)findViewById(R.id.imageNext);
        textnew = (TextView)findViewById(R.id.textnew);
        linearCategory = (LinearLayout)findViewById(R.id.linearCategory);
        textSubCate = (TextView)findViewById(R.id.textSubCate);

        editCategory_main = (EditText)findViewById(R.id.editCategory);
        editQuantity_main = (EditText)findViewById(R.id.editQuantity);

        // These values are read once here and kept in fields, so a later change to EventPreference
        // is not seen while this activity lives. A missing key yields "". The date pickers parse
        // both day counts with Integer.parseInt, so the counts must hold integer text such as "30"
        // by the time a date field is tapped.
        SharedPreferences sharedpreferences = getSharedPreferences("EventPreference", MODE_PRIVATE);
        strEventType = sharedpreferences.getString("EVENTTYPE", "");
        strDifference = sharedpreferences.getString("EVENTDIFFERENCE", "");
        strStartDifference = sharedpreferences.getString("EVENTSTARTDIFFERENCE", "");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both label texts come from string resources, so they follow the device language. The
        // asterisk is added to each label as an HTML font tag.
        String catagoty = getResources().getString(R.string.category_name);
        String quan = getResources().getString(R.string.category_quantity);
        // Html.fromHtml turns this font tag into a colored span, so only the asterisk in each hint
        // is red and the label keeps the hint's usual color.
        String Star = "<font color='#EE0000'>*</font>";

        // If category_name held "Category", the markup would be "Category <font
        // color='#EE0000'>*</font>", shown as the word followed by a red star.
        editCategory_main.setHint(Html.fromHtml(catagoty + " " + Star));
        editQuantity_main.setHint(Html.fromHtml(quan + " " + Star));

        // This is the same view as toolbar above, looked up again, and the null check guards the
        // setup that follows.
        Toolbar top_toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (top_toolbar != null) {
            // The built-in title is blanked so that only the custom toolbar_title view shows text.
            // The toolbar's layout must contain a TextView with that id, or the cast call below
            // throws NullPointerException.
            top_toolbar.setTitle("");
            top_toolbar.setNavigationIcon(R.drawable.icon_previous);
            top_toolbar.showOverflowMenu();
            ((TextView) top_toolbar.findViewById(R.id.toolbar_title)).setText("Add Event Pass");

            setSupportActionBar(top_toolbar);
            top_toolbar.setTitleTextColor(Color.WHITE);

            // The navigation arrow goes through onBackPressed, so it behaves like the system Back
            // key. This class does not override onBackPressed, so the default Back handling
            // applies.
            top_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // getExtras returns null when the intent carries no extras, and getString returns null
        // when EVENTID is absent. In either case eventId stays null, and both upload tasks receive
        // null for it.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            eventId = bundle.getString("EVENTID");
        }

        // Count 1 selects the unnumbered group, whose name and quantity Next reads from child 0 of
        // linearCategory.
        textSubCate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubCategoryDialog(1);
            }
        });

        // Each tap adds one category row. The row's sub-category link is chosen from the child
        // count before the row is added. For example, with two rows present the new row reveals
        // textSubCate2 and opens count 3, which is group 2, the same group Next later fills from
        // child 2.
        textnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There can be at most 15 children. With 14 present the test passes and the
                // fifteenth row is added; with 15 it fails and the tap does nothing. The limit
                // matches the fifteen groups and dialog counts 1 to 15, and Next has no branch for
                // a sixteenth row.
                if (linearCategory.getChildCount() <= 14) {
                    LayoutInflater inflater = LayoutInflater.from(CreateEvent5Activity.this);
                    // Because the parent is null, the layout_ attributes on pass_list's root are
                    // not applied. addView below gives the row the LinearLayout's default layout
                    // parameters instead.
                    View row = inflater.inflate(R.layout.pass_list, null);
                    //show the new row's subcategory TextView and open its own sub category dialog on click
                    if (linearCategory.getChildCount() == 1) {
                        // pass_list is expected to contain textSubCate1 to textSubCate14. Each row
                        // makes visible only the one that matches its position, so each row's link
                        // opens a different count. With no child present yet, none of these
                        // branches matches, and the new row gets no visible link.
                        final TextView textSubCate1 = (TextView) row.findViewById(R.id.textSubCate1);
                        textSubCate1.setVisibility(View.VISIBLE);
                        textSubCate1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the second row: count 2 loads and stores group 1, the
                                // ticket_type_1 fields.
                                showSubCategoryDialog(2);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 2) {
                        final TextView textSubCate2 = (TextView) row.findViewById(R.id.textSubCate2);
                        textSubCate2.setVisibility(View.VISIBLE);
                        textSubCate2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the third row: count 3 works on group 2.
                                showSubCategoryDialog(3);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 3) {
                        final TextView textSubCate3 = (TextView) row.findViewById(R.id.textSubCate3);
                        textSubCate3.setVisibility(View.VISIBLE);
                        textSubCate3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the fourth row: count 4 works on group 3.
                                showSubCategoryDialog(4);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 4) {
                        final TextView textSubCate4 = (TextView) row.findViewById(R.id.textSubCate4);
                        textSubCate4.setVisibility(View.VISIBLE);
                        textSubCate4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the fifth row: count 5 works on group 4.
                                showSubCategoryDialog(5);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 5) {
                        final TextView textSubCate5 = (TextView) row.findViewById(R.id.textSubCate5);
                        textSubCate5.setVisibility(View.VISIBLE);
                        textSubCate5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the sixth row: count 6 works on group 5.
                                showSubCategoryDialog(6);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 6) {
                        final TextView textSubCate6 = (TextView) row.findViewById(R.id.textSubCate6);
                        textSubCate6.setVisibility(View.VISIBLE);
                        textSubCate6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the seventh row: count 7 works on group 6.
                                showSubCategoryDialog(7);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 7) {
                        final TextView textSubCate7 = (TextView) row.findViewById(R.id.textSubCate7);
                        textSubCate7.setVisibility(View.VISIBLE);
                        textSubCate7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the eighth row: count 8 works on group 7.
                                showSubCategoryDialog(8);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 8) {
                        final TextView textSubCate8 = (TextView) row.findViewById(R.id.textSubCate8);
                        textSubCate8.setVisibility(View.VISIBLE);
                        textSubCate8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the ninth row: count 9 works on group 8.
                                showSubCategoryDialog(9);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 9) {
                        final TextView textSubCate9 = (TextView) row.findViewById(R.id.textSubCate9);
                        textSubCate9.setVisibility(View.VISIBLE);
                        textSubCate9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the tenth row: count 10 works on group 9.
                                showSubCategoryDialog(10);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 10) {
                        final TextView textSubCate10 = (TextView) row.findViewById(R.id.textSubCate10);
                        textSubCate10.setVisibility(View.VISIBLE);
                        textSubCate10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the eleventh row: count 11 works on group 10.
                                showSubCategoryDialog(11);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 11) {
                        final TextView textSubCate11 = (TextView) row.findViewById(R.id.textSubCate11);
                        textSubCate11.setVisibility(View.VISIBLE);
                        textSubCate11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the twelfth row: count 12 works on group 11, the last
                                // group that CreateCategory uploads.
                                showSubCategoryDialog(12);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 12) {
                        final TextView textSubCate12 = (TextView) row.findViewById(R.id.textSubCate12);
                        textSubCate12.setVisibility(View.VISIBLE);
                        textSubCate12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the thirteenth row: count 13 works on group 12, the
                                // first group that CreateCategory_remain uploads.
                                showSubCategoryDialog(13);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 13) {
                        final TextView textSubCate13 = (TextView) row.findViewById(R.id.textSubCate13);
                        textSubCate13.setVisibility(View.VISIBLE);
                        textSubCate13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the fourteenth row: count 14 works on group 13.
                                showSubCategoryDialog(14);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 14) {
                        final TextView textSubCate14 = (TextView) row.findViewById(R.id.textSubCate14);
                        textSubCate14.setVisibility(View.VISIBLE);
                        textSubCate14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This is the fifteenth and last row: count 15 works on group 14.
                                // After it is added, the cap above stops further rows.
                                showSubCategoryDialog(15);
                            }
                        });
                    }
                    // The row is added only after the branches above have read the child count.
                    // Adding it first would shift every count by one, so the second row would
                    // reveal textSubCate2 and open count 3.
                    linearCategory.addView(row);
                }
            }
        });

        // Every tap re-reads all rows before validating, so after a failed upload the user can
        // edit the rows and tap again. Every group is then sent again.
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child i fills group i. Because textnew allows at most 15 children, i runs from 0
                // to at most 14, and each index has a branch below.
                for (int i = 0; i < linearCategory.getChildCount(); i++) {

                    View view = linearCategory.getChildAt(i);
                    // The lookup runs inside the row rather than the activity, so each row's own
                    // fields are read. Every child of linearCategory must contain both ids, or
                    // getText below throws NullPointerException.
                    EditText editCategory = (EditText) view.findViewById(R.id.editCategory);
                    EditText editQuantity = (EditText) view.findViewById(R.id.editQuantity);

                    // System.out on Android ends up in logcat. This prints one line per row on
                    // every tap.
                    System.out.println("Event Category ::"+editCategory.getText().toString());

                    // Index 0 fills the unnumbered fields. Groups with no matching row keep their
                    // earlier value, which is "" by default, and they are still sent.
                    if (i == 0) {
                        ticket_type = editCategory.getText().toString();
                        quantity = editQuantity.getText().toString();
                    } else if (i == 1) {
                        ticket_type_1 = editCategory.getText().toString();
                        quantity_1 = editQuantity.getText().toString();
                    } else if (i == 2) {
                        ticket_type_2 = editCategory.getText().toString();
                        quantity_2 = editQuantity.getText().toString();
                    } else if (i == 3) {
                        ticket_type_3 = editCategory.getText().toString();
                        quantity_3 = editQuantity.getText().toString();
                    } else if (i == 4) {
                        ticket_type_4 = editCategory.getText().toString();
                        quantity_4 = editQuantity.getText().toString();
                    } else if (i == 5) {
                        ticket_type_5 = editCategory.getText().toString();
                        quantity_5 = editQuantity.getText().toString();
                    } else if (i == 6) {
                        ticket_type_6 = editCategory.getText().toString();
                        quantity_6 = editQuantity.getText().toString();
                    } else if (i == 7) {
                        ticket_type_7 = editCategory.getText().toString();
                        quantity_7 = editQuantity.getText().toString();
                    } else if (i == 8) {
                        ticket_type_8 = editCategory.getText().toString();
                        quantity_8 = editQuantity.getText().toString();
                    } else if (i == 9) {
                        ticket_type_9 = editCategory.getText().toString();
                        quantity_9 = editQuantity.getText().toString();
                    } else if (i == 10) {
                        ticket_type_10 = editCategory.getText().toString();
                        quantity_10 = editQuantity.getText().toString();
                    } else if (i == 11) {
                        ticket_type_11 = editCategory.getText().toString();
                        quantity_11 = editQuantity.getText().toString();
                    } else if (i == 12) {
                        ticket_type_12 = editCategory.getText().toString();
                        quantity_12 = editQuantity.getText().toString();
                    } else if (i == 13) {
                        ticket_type_13 = editCategory.getText().toString();
                        quantity_13 = editQuantity.getText().toString();
                    } else if (i == 14) {
                        ticket_type_14 = editCategory.getText().toString();
                        quantity_14 = editQuantity.getText().toString();
                    }
                }

                // Only the first group is required, with its name and quantity checked first.
                // equalsIgnoreCase("") is true only for a zero-length string, so text made only of
                // spaces passes. The other fourteen groups are sent as they stand, whether empty
                // or partly filled.
                if (!ticket_type.equalsIgnoreCase("") && !quantity.equalsIgnoreCase("")) {
                    // These three fields are set only by Add in the dialog opened with count 1, so
                    // the first row's sub-category dialog must be saved before any upload starts.
                    // For a Free event, the price is "Free" once that dialog has been saved.
                    if (!ticket_type_sub.equalsIgnoreCase("") && !ticket_type_date.equalsIgnoreCase("") && !ticket_type_price.equalsIgnoreCase("")) {

                        // The task receives eventId plus twelve groups of 20 strings, which is 1 +
                        // 12 × 20 = 241 arguments, in the order of CreateCategory's constructor.
                        // The current field values are passed now, so later edits to the fields do
                        // not change what this task sends.
                        new CreateCategory(eventId, ticket_type, quantity, ticket_type_sub, ticket_type_date, ticket_type_price
                                , ticket_type_sub_1, ticket_type_date_1, ticket_type_price_1
                                , ticket_type_sub_2, ticket_type_date_2, ticket_type_price_2
                                , ticket_type_sub_3, ticket_type_date_3, ticket_type_price_3
                                , ticket_type_sub_4, ticket_type_date_4, ticket_type_price_4
                                ,ticket_type_sub_5, ticket_type_date_5, ticket_type_price_5,
                                ticket_type_1, quantity_1, ticket_type_1_sub, ticket_type_1_date, ticket_type_1_price
                                , ticket_type_1_sub_1, ticket_type_1_date_1, ticket_type_1_price_1
                                , ticket_type_1_sub_2, ticket_type_1_date_2, ticket_type_1_price_2
                                , ticket_type_1_sub_3, ticket_type_1_date_3, ticket_type_1_price_3
                                , ticket_type_1_sub_4, ticket_type_1_date_4, ticket_type_1_price_4
                                ,ticket_type_1_sub_5, ticket_type_1_date_5, ticket_type_1_price_5,
                                ticket_type_2, quantity_2, ticket_type_2_sub, ticket_type_2_date, ticket_type_2_price
                                , ticket_type_2_sub_1, ticket_type_2_date_1, ticket_type_2_price_1
                                , ticket_type_2_sub_2, ticket_type_2_date_2, ticket_type_2_price_2
                                , ticket_type_2_sub_3, ticket_type_2_date_3, ticket_type_2_price_3
                                , ticket_type_2_sub_4, ticket_type_2_date_4, ticket_type_2_price_4
                                ,ticket_type_2_sub_5, ticket_type_2_date_5, ticket_type_2_price_5,
                                ticket_type_3, quantity_3, ticket_type_3_sub, ticket_type_3_date, ticket_type_3_price
                                , ticket_type_3_sub_1, ticket_type_3_date_1, ticket_type_3_price_1
                                , ticket_type_3_sub_2, ticket_type_3_date_2, ticket_type_3_price_2
                                , ticket_type_3_sub_3, ticket_type_3_date_3, ticket_type_3_price_3
                                , ticket_type_3_sub_4, ticket_type_3_date_4, ticket_type_3_price_4
                                ,ticket_type_3_sub_5, ticket_type_3_date_5, ticket_type_3_price_5,
                                ticket_type_4, quantity_4, ticket_type_4_sub, ticket_type_4_date, ticket_type_4_price
                                , ticket_type_4_sub_1, ticket_type_4_date_1, ticket_type_4_price_1
                                , ticket_type_4_sub_2, ticket_type_4_date_2, ticket_type_4_price_2
                                , ticket_type_4_sub_3, ticket_type_4_date_3, ticket_type_4_price_3
                                , ticket_type_4_sub_4, ticket_type_4_date_4, ticket_type_4_price_4
                                ,ticket_type_4_sub_5, ticket_type_4_date_5, ticket_type_4_price_5,
                                ticket_type_5, quantity_5, ticket_type_5_sub, ticket_type_5_date, ticket_type_5_price
                                , ticket_type_5_sub_1, ticket_type_5_date_1, ticket_type_5_price_1
                                , ticket_type_5_sub_2, ticket_type_5_date_2, ticket_type_5_price_2
                                , ticket_type_5_sub_3, ticket_type_5_date_3, ticket_type_5_price_3
                                , ticket_type_5_sub_4, ticket_type_5_date_4, ticket_type_5_price_4
                                ,ticket_type_5_sub_5, ticket_type_5_date_5, ticket_type_5_price_5,
                                ticket_type_6, quantity_6, ticket_type_6_sub, ticket_type_6_date, ticket_type_6_price
                                , ticket_type_6_sub_1, ticket_type_6_date_1, ticket_type_6_price_1
                                , ticket_type_6_sub_2, ticket_type_6_date_2, ticket_type_6_price_2
                                , ticket_type_6_sub_3, ticket_type_6_date_3, ticket_type_6_price_3
                                , ticket_type_6_sub_4, ticket_type_6_date_4, ticket_type_6_price_4
                                ,ticket_type_6_sub_5, ticket_type_6_date_5, ticket_type_6_price_5,
                                ticket_type_7, quantity_7, ticket_type_7_sub, ticket_type_7_date, ticket_type_7_price
                                , ticket_type_7_sub_1, ticket_type_7_date_1, ticket_type_7_price_1
                                , ticket_type_7_sub_2, ticket_type_7_date_2, ticket_type_7_price_2
                                , ticket_type_7_sub_3, ticket_type_7_date_3, ticket_type_7_price_3
                                , ticket_type_7_sub_4, ticket_type_7_date_4, ticket_type_7_price_4
                                ,ticket_type_7_sub_5, ticket_type_7_date_5, ticket_type_7_price_5,
                                ticket_type_8, quantity_8, ticket_type_8_sub, ticket_type_8_date, ticket_type_8_price
                                , ticket_type_8_sub_1, ticket_type_8_date_1, ticket_type_8_price_1
                                , ticket_type_8_sub_2, ticket_type_8_date_2, ticket_type_8_price_2
                                , ticket_type_8_sub_3, ticket_type_8_date_3, ticket_type_8_price_3
                                , ticket_type_8_sub_4, ticket_type_8_date_4, ticket_type_8_price_4
                                ,ticket_type_8_sub_5, ticket_type_8_date_5, ticket_type_8_price_5,
                                ticket_type_9, quantity_9, ticket_type_9_sub, ticket_type_9_date, ticket_type_9_price
                                , ticket_type_9_sub_1, ticket_type_9_date_1, ticket_type_9_price_1
                                , ticket_type_9_sub_2, ticket_type_9_date_2, ticket_type_9_price_2
                                , ticket_type_9_sub_3, ticket_type_9_date_3, ticket_type_9_price_3
                                , ticket_type_9_sub_4, ticket_type_9_date_4, ticket_type_9_price_4
                                ,ticket_type_9_sub_5, ticket_type_9_date_5, ticket_type_9_price_5,
                                ticket_type_10, quantity_10, ticket_type_10_sub, ticket_type_10_date, ticket_type_10_price
                                , ticket_type_10_sub_1, ticket_type_10_date_1, ticket_type_10_price_1
                                , ticket_type_10_sub_2, ticket_type_10_date_2, ticket_type_10_price_2
                                , ticket_type_10_sub_3, ticket_type_10_date_3, ticket_type_10_price_3
                                , ticket_type_10_sub_4, ticket_type_10_date_4, ticket_type_10_price_4
                                ,ticket_type_10_sub_5, ticket_type_10_date_5, ticket_type_10_price_5,
                                ticket_type_11, quantity_11, ticket_type_11_sub, ticket_type_11_date, ticket_type_11_price
                                , ticket_type_11_sub_1, ticket_type_11_date_1, ticket_type_11_price_1
                                , ticket_type_11_sub_2, ticket_type_11_date_2, ticket_type_11_price_2
                                , ticket_type_11_sub_3, ticket_type_11_date_3, ticket_type_11_price_3
                                , ticket_type_11_sub_4, ticket_type_11_date_4, ticket_type_11_price_4
                                ,ticket_type_11_sub_5, ticket_type_11_date_5, ticket_type_11_price_5).execute();

                        // Takes eventId plus groups 12 to 14, which is 1 + 3 × 20 = 61 arguments.
                        // This task is started right after CreateCategory, and execute's serial
                        // executor runs them one at a time in start order. The first task posts
                        // its result to the main thread before the second begins, so
                        // CreateCategory's onPostExecute sets categoryFailed before this task's
                        // onPostExecute reads it. Starting the two in the other order would break
                        // that.
                        new CreateCategory_remain(eventId,ticket_type_12, quantity_12, ticket_type_12_sub, ticket_type_12_date, ticket_type_12_price
                                , ticket_type_12_sub_1, ticket_type_12_date_1, ticket_type_12_price_1
                                , ticket_type_12_sub_2, ticket_type_12_date_2, ticket_type_12_price_2
                                , ticket_type_12_sub_3, ticket_type_12_date_3, ticket_type_12_price_3
                                , ticket_type_12_sub_4, ticket_type_12_date_4, ticket_type_12_price_4
                                ,ticket_type_12_sub_5, ticket_type_12_date_5, ticket_type_12_price_5,
                                ticket_type_13, quantity_13, ticket_type_13_sub, ticket_type_13_date, ticket_type_13_price
                                , ticket_type_13_sub_1, ticket_type_13_date_1, ticket_type_13_price_1
                                , ticket_type_13_sub_2, ticket_type_13_date_2, ticket_type_13_price_2
                                , ticket_type_13_sub_3, ticket_type_13_date_3, ticket_type_13_price_3
                                , ticket_type_13_sub_4, ticket_type_13_date_4, ticket_type_13_price_4
                                ,ticket_type_13_sub_5, ticket_type_13_date_5, ticket_type_13_price_5,
                                ticket_type_14, quantity_14, ticket_type_14_sub, ticket_type_14_date, ticket_type_14_price
                                , ticket_type_14_sub_1, ticket_type_14_date_1, ticket_type_14_price_1
                                , ticket_type_14_sub_2, ticket_type_14_date_2, ticket_type_14_price_2
                                , ticket_type_14_sub_3, ticket_type_14_date_3, ticket_type_14_price_3
                                , ticket_type_14_sub_4, ticket_type_14_date_4, ticket_type_14_price_4
                                ,ticket_type_14_sub_5, ticket_type_14_date_5, ticket_type_14_price_5).execute();
                    } else {
                        // Shown when the first group has a name and a quantity but its first
                        // sub-entry lacks a name, a date or a price. Nothing is sent.
                        Toast.makeText(getApplicationContext(), "Please enter at least one Event pass sub category name,date and price", Toast.LENGTH_LONG).show();
                    }
                }else{
                    // Shown when the first row's name or quantity is empty. The sub-entry check is
                    // not reached, and nothing is sent.
                    Toast.makeText(getApplicationContext(), "Please enter at least one Event pass category name and quantity", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens a new dialog for one group: count 1 is the unnumbered group, and count n is group n −
     * 1. Saved values are loaded into the six name, date and price rows, and Add writes all
     * eighteen back. Closing the dialog without Add drops the edits, because the dialog is rebuilt
     * on each call and keeps nothing itself. A count outside 1 to 15 loads no saved values, and
     * Add then stores nothing.
     */
    public void showSubCategoryDialog(final int count) {
        final Dialog dialog = new Dialog(this);
        // This must run before setContentView, because requesting a window feature after content
        // has been added throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sub_category_list);

        // The six rows are the unsuffixed views and the ones ending 1 to 5. They match a group's
        // unsuffixed and _1 to _5 fields. sub_category_list must contain all eighteen ids, or the
        // calls below throw NullPointerException.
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

        // For a Free event, each price row shows "Free" and cannot be edited. Add then stores
        // "Free" into all six price fields of the group, including rows whose name was left empty.
        // strEventType is "" when the preference is missing, which does not match "Free".
        if (strEventType.equalsIgnoreCase("Free")) {
            editPrice.setText("Free");
            editPrice1.setText("Free");
            editPrice2.setText("Free");
            editPrice3.setText("Free");
            editPrice4.setText("Free");
            editPrice5.setText("Free");

            editPrice.setEnabled(false);
            editPrice1.setEnabled(false);
            editPrice2.setEnabled(false);
            editPrice3.setEnabled(false);
            editPrice4.setEnabled(false);
            editPrice5.setEnabled(false);
        }

        // subNamesFor returns a new array of the group's current names. It returns null only for a
        // count outside 1 to 15, and then the restore is skipped.
        final String[] subNames = subNamesFor(count);
        // The restore depends on the first row's saved name alone. When it runs, all six name
        // fields are set, empty ones included.
        if (subNames != null && subNames[0] != "") {
            editSubCategory1.setText(subNames[1]);
            editSubCategory2.setText(subNames[2]);
            editSubCategory3.setText(subNames[3]);
            editSubCategory4.setText(subNames[4]);
            editSubCategory5.setText(subNames[5]);
            editSubCategory.setText(subNames[0]);
        }

        // The dates set here belong to count 1; the other counts load theirs in the blocks below.
        if (count == 1 && ticket_type_date != "") {
            // Count 1 loads its six dates as one block, gated on the first date. The other counts
            // test each date on its own.
            editDate1.setText(ticket_type_date_1);
            editDate2.setText(ticket_type_date_2);
            editDate3.setText(ticket_type_date_3);
            editDate4.setText(ticket_type_date_4);
            editDate5.setText(ticket_type_date_5);
            editDate.setText(ticket_type_date);
        }

        // Prices are loaded one at a time, each only when saved text exists. This runs after the
        // Free setup, so a saved price replaces the "Free" text, but the field stays disabled.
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

        // Count 2 is the second row, group 1. Sub-entry names were already handled through
        // subNamesFor, so only dates and prices are loaded here. The blocks that follow repeat
        // this for counts 3 to 15, each reading group count − 1.
        if (count == 2) {
            // A date that was never saved leaves its field blank. Saved dates keep the
            // month/day/year text written by the pickers below.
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

            // A saved price overwrites the "Free" text set above for a Free event. An unsaved
            // price leaves that text in place.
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
            // Count 3 loads group 2, the third row, which is opened from textSubCate2.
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
            // Count 4 loads group 3, the fourth row, which is opened from textSubCate3.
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
            // Count 5 loads group 4, the fifth row, which is opened from textSubCate4.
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
            // Count 6 loads group 5, the sixth row, which is opened from textSubCate5.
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
            // Count 7 loads group 6, the seventh row, which is opened from textSubCate6.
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
            // Count 8 loads group 7, the eighth row, which is opened from textSubCate7.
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
            // Count 9 loads group 8, the ninth row, which is opened from textSubCate8.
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
            // Count 10 loads group 9, the tenth row, which is opened from textSubCate9.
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
            // Count 11 loads group 10, the eleventh row, which is opened from textSubCate10.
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
            // Count 12 loads group 11, the last group that CreateCategory sends; it is opened from
            // textSubCate11.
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
            // Count 13 loads group 12, the first group that CreateCategory_remain sends; it is
            // opened from textSubCate12.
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
            // Count 14 loads group 13, which is opened from textSubCate13.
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
            // Count 15 loads group 14. It is the highest count a row can open, since textnew stops
            // at fifteen rows.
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

        // Add is the only path that saves. It copies all eighteen fields into the group chosen by
        // count and then closes the dialog. Empty fields are stored as empty text, which
        // overwrites anything saved before.
        TextView textAdd = (TextView) dialog.findViewById(R.id.textAdd);
        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Count 1 writes the unnumbered group, including the three first-entry fields that
                // Next requires.
                if (count == 1) {
                    ticket_type_sub = editSubCategory.getText().toString();
                    ticket_type_sub_1 = editSubCategory1.getText().toString();
                    ticket_type_sub_2 = editSubCategory2.getText().toString();
                    ticket_type_sub_3 = editSubCategory3.getText().toString();
                    ticket_type_sub_4 = editSubCategory4.getText().toString();
                    ticket_type_sub_5 = editSubCategory5.getText().toString();
                    ticket_type_date = editDate.getText().toString();
                    ticket_type_date_1 = editDate1.getText().toString();
                    ticket_type_date_2 = editDate2.getText().toString();
                    ticket_type_date_3 = editDate3.getText().toString();
                    ticket_type_date_4 = editDate4.getText().toString();
                    ticket_type_date_5 = editDate5.getText().toString();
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
                    // Count 2 writes group 1. The second toString on a String returns that same
                    // string, so each stored value is the field's text as typed.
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
                    // Count 3 writes group 2.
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
                    // Count 4 writes group 3.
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
                    // Count 5 writes group 4.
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
                    // Count 6 writes group 5.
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
                    // Count 7 writes group 6.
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
                    // Count 8 writes group 7.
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
                    // Count 9 writes group 8.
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
                    // Count 10 writes group 9.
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
                    // Count 11 writes group 10.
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
                    // Count 12 writes group 11, the last group that CreateCategory reads.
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
                    // Count 13 writes group 12, the first group that CreateCategory_remain reads.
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
                    // Count 14 writes group 13.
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
                    // Count 15 writes group 14. Any other count falls through every branch, and
                    // Add only closes the dialog.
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


                // The dialog is dismissed only after the values are stored, so the group fields
                // already hold them. The EditTexts go away with the dialog.
                dialog.dismiss();
            }
        });
        // The dialog is shown before the date listeners are attached. This works because it all
        // runs on the main thread, so no tap can be delivered until this method returns.
        dialog.show();

        // Tapping a date field opens a date picker, and the picked date is written back into the
        // field. Only Add then saves it to the group.
        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date. mYear, mMonth and mDay are shared by all six
                // date listeners, but each tap rewrites them first, so one picker never sees
                // values left by another.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent5Activity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // monthOfYear is 0-based, hence the + 1. The expression is
                                // evaluated left to right, so the addition happens before any text
                                // is joined. For example, monthOfYear 0 with dayOfMonth 5 gives
                                // "1/5/" followed by the year, with no zero padding.
                                editDate.setText(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);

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

                    // the minimum stays at today in both branches
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }

                Calendar myNextCalendar;
                myNextCalendar = Calendar.getInstance();

                // The latest allowed date is today plus strDifference days. Calendar is lenient by
                // default, so a day past the month's end rolls over. For example, day 25 plus "10"
                // in a 30-day month gives day 35, which resolves to the 5th of the next month.
                myNextCalendar.set(Calendar.DAY_OF_MONTH, mDay + Integer.parseInt(strDifference));
                myNextCalendar.set(Calendar.MONTH, mMonth);
                myNextCalendar.set(Calendar.YEAR, mYear);
                // HOUR_OF_DAY 23 and MINUTE 59 put the limit late on that day, so the last day
                // itself stays selectable. Seconds and milliseconds keep the values of the current
                // time.
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                // setMaxDate takes milliseconds since the epoch. getTimeInMillis computes them
                // after resolving the fields set above.
                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker as the first date field, with the same minimum and maximum, for the second
        // sub-entry's date.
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

                                // The listener writes into editDate1, which it captured, so each
                                // picker updates only its own field.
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
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker again, for the third sub-entry's date.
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

                                // The listener writes into editDate2, the field this picker was
                                // opened from.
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
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker, for the fourth sub-entry's date.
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

                                // The listener writes into editDate3, the field this picker was
                                // opened from.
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
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker, for the fifth sub-entry's date.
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

                                // The listener writes into editDate4, the field this picker was
                                // opened from.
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
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

        // Same picker, for the sixth and last sub-entry's date.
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

                                // The listener writes into editDate5, the field this picker was
                                // opened from.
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
                myNextCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myNextCalendar.set(Calendar.MINUTE, 59);


                datePickerDialog.getDatePicker().setMaxDate(myNextCalendar.getTimeInMillis());

                datePickerDialog.show();

            }

        });

    }

    // Returns the six saved sub-category names of the group used by count, or null outside 1 to 15.
    private String[] subNamesFor(int count) {
        // The array is built on each call from the fields' current values, so it reflects the last
        // Add for that group. Index 0 is the unsuffixed name and indexes 1 to 5 are the _1 to _5
        // names, matching editSubCategory to editSubCategory5.
        switch (count) {
            case 1: return new String[]{ticket_type_sub, ticket_type_sub_1, ticket_type_sub_2, ticket_type_sub_3, ticket_type_sub_4, ticket_type_sub_5};
            case 2: return new String[]{ticket_type_1_sub, ticket_type_1_sub_1, ticket_type_1_sub_2, ticket_type_1_sub_3, ticket_type_1_sub_4, ticket_type_1_sub_5};
            case 3: return new String[]{ticket_type_2_sub, ticket_type_2_sub_1, ticket_type_2_sub_2, ticket_type_2_sub_3, ticket_type_2_sub_4, ticket_type_2_sub_5};
            case 4: return new String[]{ticket_type_3_sub, ticket_type_3_sub_1, ticket_type_3_sub_2, ticket_type_3_sub_3, ticket_type_3_sub_4, ticket_type_3_sub_5};
            case 5: return new String[]{ticket_type_4_sub, ticket_type_4_sub_1, ticket_type_4_sub_2, ticket_type_4_sub_3, ticket_type_4_sub_4, ticket_type_4_sub_5};
            case 6: return new String[]{ticket_type_5_sub, ticket_type_5_sub_1, ticket_type_5_sub_2, ticket_type_5_sub_3, ticket_type_5_sub_4, ticket_type_5_sub_5};
            case 7: return new String[]{ticket_type_6_sub, ticket_type_6_sub_1, ticket_type_6_sub_2, ticket_type_6_sub_3, ticket_type_6_sub_4, ticket_type_6_sub_5};
            case 8: return new String[]{ticket_type_7_sub, ticket_type_7_sub_1, ticket_type_7_sub_2, ticket_type_7_sub_3, ticket_type_7_sub_4, ticket_type_7_sub_5};
            case 9: return new String[]{ticket_type_8_sub, ticket_type_8_sub_1, ticket_type_8_sub_2, ticket_type_8_sub_3, ticket_type_8_sub_4, ticket_type_8_sub_5};
            case 10: return new String[]{ticket_type_9_sub, ticket_type_9_sub_1, ticket_type_9_sub_2, ticket_type_9_sub_3, ticket_type_9_sub_4, ticket_type_9_sub_5};
            case 11: return new String[]{ticket_type_10_sub, ticket_type_10_sub_1, ticket_type_10_sub_2, ticket_type_10_sub_3, ticket_type_10_sub_4, ticket_type_10_sub_5};
            case 12: return new String[]{ticket_type_11_sub, ticket_type_11_sub_1, ticket_type_11_sub_2, ticket_type_11_sub_3, ticket_type_11_sub_4, ticket_type_11_sub_5};
            case 13: return new String[]{ticket_type_12_sub, ticket_type_12_sub_1, ticket_type_12_sub_2, ticket_type_12_sub_3, ticket_type_12_sub_4, ticket_type_12_sub_5};
            case 14: return new String[]{ticket_type_13_sub, ticket_type_13_sub_1, ticket_type_13_sub_2, ticket_type_13_sub_3, ticket_type_13_sub_4, ticket_type_13_sub_5};
            case 15: return new String[]{ticket_type_14_sub, ticket_type_14_sub_1, ticket_type_14_sub_2, ticket_type_14_sub_3, ticket_type_14_sub_4, ticket_type_14_sub_5};
            // Any count outside 1 to 15, including 0 and negatives, lands here. The caller tests
            // for null before indexing.
            default: return null;
        }
    }

    // Sends the categories of ticket types 12 to 14 to the web service, then opens the next step.
    class CreateCategory_remain extends AsyncTask<String, String, String> {

        /**
         * Created in onPreExecute and closed in onPostExecute, both on the main thread.
         */
        ProgressDialog pDialog;
        /**
         * These fields have the same names as the activity's fields, so inside this task the bare
         * names refer to the task's own copies set by the constructor. categoryFailed is not
         * shadowed, so it is read from the activity.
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
         * Takes eventId and then groups 12, 13 and 14, each as type, quantity and six sub, date
         * and price triples: 1 + 3 × 20 = 61 strings. Every parameter is a String, so the call in
         * the Next handler must list them in exactly this order, because a swapped pair still
         * compiles.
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
            // Each assignment needs this. because the parameter hides the field of the same name.
            // Without it the parameter would be assigned to itself, and the field would stay null.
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

        /**
         * Runs on the main thread before doInBackground, so the progress dialog is on screen while
         * the request is made.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent5Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Runs on a worker thread, where the web service call can block until it returns without
         * holding up the main thread.
         */
        @Override
        protected String doInBackground(String... args) {
            // Each run builds its own webservice instance rather than sharing the one
            // CreateCategory uses.
            webservice ws = new webservice();
            // The arguments follow the constructor's order. The returned text is both the success
            // signal and the id passed to the next screen.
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
            // This is logged whatever the result, so the label does not mean the call succeeded.
            System.out.println("********************** SUCCESS EVENT TICKET CREATE ******************" + result);

            // This value is what onPostExecute receives as its parameter.
            return result;
        }

        /**
         * Runs on the main thread after CreateCategory's onPostExecute, so categoryFailed already
         * holds the outcome of the first request from the same tap.
         */
        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is closed first, so it does not stay over the error toast or the
            // next screen.
            pDialog.dismiss();

            // TextUtils.isEmpty is true for null as well as "", so a call that returned nothing
            // counts as a failure. If either request fails, the user stays here with all rows and
            // dialog values intact, and Next can be tapped again to resend every group.
            if (TextUtils.isEmpty(result) || categoryFailed) {
                Toast.makeText(getApplicationContext(), "Could not save the Event pass categories, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            Intent intent = new Intent(CreateEvent5Activity.this, CreateEvent6Activity.class);
            // The raw string returned by the service, not this task's eventId, is what
            // CreateEvent6Activity receives under the "EVENTID" key. It is opened only when
            // both calls returned a value.
            intent.putExtra("EVENTID",result);
            // This activity is not finished here, so Back from the next screen returns to it.
            startActivity(intent);
        }
    }

    /**
     * Sends the categories of the unnumbered ticket type and types 1 to 11 to the web service. It
     * does not open the next step: CreateCategory_remain, started right after it, does that.
     *
     * Declares, for the unnumbered ticket type and types 1 to 11, the same per-type layout that
     * CreateCategory_remain uses for types 12 to 14.
     *
     * Not declared static, so every instance keeps a reference to the CreateEvent5Activity that
     * created it for as long as the task object is reachable. The three type arguments make the
     * execute parameters, the progress values and the result all Strings.
     */
    class CreateCategory extends AsyncTask<String, String, String> {

        /**
         * Created in onPreExecute and closed in onPostExecute, both on the main thread.
         */
        ProgressDialog pDialog;
        /**
         * These are the same kind of shadowing fields as in CreateCategory_remain. The 241 strings
         * named like the activity's group fields are this task's own copies, fixed when the task
         * is built.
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

        /**
         * There are 241 parameters: eventId, then the unnumbered group and groups 1 to 11 at
         * twenty strings each. The JVM allows at most 255 parameter slots per method, and an inner
         * class constructor also takes one slot for this and one for the enclosing activity. That
         * makes 243 here, so one more group of 20 would exceed the limit and fail to compile.
         */
        public CreateCategory(String eventId, String ticket_type, String quantity,
                              String ticket_type_sub, String ticket_type_date, String ticket_type_price,
                              String ticket_type_sub_1, String ticket_type_date_1, String ticket_type_price_1,
                              String ticket_type_sub_2, String ticket_type_date_2, String ticket_type_price_2,
                              String ticket_type_sub_3, String ticket_type_date_3, String ticket_type_price_3,
                              String ticket_type_sub_4, String ticket_type_date_4, String ticket_type_price_4,
                              String ticket_type_sub_5, String ticket_type_date_5, String ticket_type_price_5,

                              String ticket_type_1, String quantity_1,
                              String ticket_type_1_sub, String ticket_type_1_date, String ticket_type_1_price,
                              String ticket_type_1_sub_1, String ticket_type_1_date_1, String ticket_type_1_price_1,
                              String ticket_type_1_sub_2, String ticket_type_1_date_2, String ticket_type_1_price_2,
                              String ticket_type_1_sub_3, String ticket_type_1_date_3, String ticket_type_1_price_3,
                              String ticket_type_1_sub_4, String ticket_type_1_date_4, String ticket_type_1_price_4,
                              String ticket_type_1_sub_5, String ticket_type_1_date_5, String ticket_type_1_price_5,

                              String ticket_type_2, String quantity_2,
                              String ticket_type_2_sub, String ticket_type_2_date, String ticket_type_2_price,
                              String ticket_type_2_sub_1, String ticket_type_2_date_1, String ticket_type_2_price_1,
                              String ticket_type_2_sub_2, String ticket_type_2_date_2, String ticket_type_2_price_2,
                              String ticket_type_2_sub_3, String ticket_type_2_date_3, String ticket_type_2_price_3,
                              String ticket_type_2_sub_4, String ticket_type_2_date_4, String ticket_type_2_price_4,
                              String ticket_type_2_sub_5, String ticket_type_2_date_5, String ticket_type_2_price_5,

                              String ticket_type_3, String quantity_3,
                              String ticket_type_3_sub, String ticket_type_3_date, String ticket_type_3_price,
                              String ticket_type_3_sub_1, String ticket_type_3_date_1, String ticket_type_3_price_1,
                              String ticket_type_3_sub_2, String ticket_type_3_date_2, String ticket_type_3_price_2,
                              String ticket_type_3_sub_3, String ticket_type_3_date_3, String ticket_type_3_price_3,
                              String ticket_type_3_sub_4, String ticket_type_3_date_4, String ticket_type_3_price_4,
                              String ticket_type_3_sub_5, String ticket_type_3_date_5, String ticket_type_3_price_5,

                              String ticket_type_4, String quantity_4,
                              String ticket_type_4_sub, String ticket_type_4_date, String ticket_type_4_price,
                              String ticket_type_4_sub_1, String ticket_type_4_date_1, String ticket_type_4_price_1,
                              String ticket_type_4_sub_2, String ticket_type_4_date_2, String ticket_type_4_price_2,
                              String ticket_type_4_sub_3, String ticket_type_4_date_3, String ticket_type_4_price_3,
                              String ticket_type_4_sub_4, String ticket_type_4_date_4, String ticket_type_4_price_4,
                              String ticket_type_4_sub_5, String ticket_type_4_date_5, String ticket_type_4_price_5,

                              String ticket_type_5, String quantity_5,
                              String ticket_type_5_sub, String ticket_type_5_date, String ticket_type_5_price,
                              String ticket_type_5_sub_1, String ticket_type_5_date_1, String ticket_type_5_price_1,
                              String ticket_type_5_sub_2, String ticket_type_5_date_2, String ticket_type_5_price_2,
                              String ticket_type_5_sub_3, String ticket_type_5_date_3, String ticket_type_5_price_3,
                              String ticket_type_5_sub_4, String ticket_type_5_date_4, String ticket_type_5_price_4,
                              String ticket_type_5_sub_5, String ticket_type_5_date_5, String ticket_type_5_price_5,

                              String ticket_type_6, String quantity_6,
                              String ticket_type_6_sub, String ticket_type_6_date, String ticket_type_6_price,
                              String ticket_type_6_sub_1, String ticket_type_6_date_1, String ticket_type_6_price_1,
                              String ticket_type_6_sub_2, String ticket_type_6_date_2, String ticket_type_6_price_2,
                              String ticket_type_6_sub_3, String ticket_type_6_date_3, String ticket_type_6_price_3,
                              String ticket_type_6_sub_4, String ticket_type_6_date_4, String ticket_type_6_price_4,
                              String ticket_type_6_sub_5, String ticket_type_6_date_5, String ticket_type_6_price_5,

                              String ticket_type_7, String quantity_7,
                              String ticket_type_7_sub, String ticket_type_7_date, String ticket_type_7_price,
                              String ticket_type_7_sub_1, String ticket_type_7_date_1, String ticket_type_7_price_1,
                              String ticket_type_7_sub_2, String ticket_type_7_date_2, String ticket_type_7_price_2,
                              String ticket_type_7_sub_3, String ticket_type_7_date_3, String ticket_type_7_price_3,
                              String ticket_type_7_sub_4, String ticket_type_7_date_4, String ticket_type_7_price_4,
                              String ticket_type_7_sub_5, String ticket_type_7_date_5, String ticket_type_7_price_5,

                              String ticket_type_8, String quantity_8,
                              String ticket_type_8_sub, String ticket_type_8_date, String ticket_type_8_price,
                              String ticket_type_8_sub_1, String ticket_type_8_date_1, String ticket_type_8_price_1,
                              String ticket_type_8_sub_2, String ticket_type_8_date_2, String ticket_type_8_price_2,
                              String ticket_type_8_sub_3, String ticket_type_8_date_3, String ticket_type_8_price_3,
                              String ticket_type_8_sub_4, String ticket_type_8_date_4, String ticket_type_8_price_4,
                              String ticket_type_8_sub_5, String ticket_type_8_date_5, String ticket_type_8_price_5,

                              String ticket_type_9, String quantity_9,
                              String ticket_type_9_sub, String ticket_type_9_date, String ticket_type_9_price,
                              String ticket_type_9_sub_1, String ticket_type_9_date_1, String ticket_type_9_price_1,
                              String ticket_type_9_sub_2, String ticket_type_9_date_2, String ticket_type_9_price_2,
                              String ticket_type_9_sub_3, String ticket_type_9_date_3, String ticket_type_9_price_3,
                              String ticket_type_9_sub_4, String ticket_type_9_date_4, String ticket_type_9_price_4,
                              String ticket_type_9_sub_5, String ticket_type_9_date_5, String ticket_type_9_price_5,

                              String ticket_type_10, String quantity_10,
                              String ticket_type_10_sub, String ticket_type_10_date, String ticket_type_10_price,
                              String ticket_type_10_sub_1, String ticket_type_10_date_1, String ticket_type_10_price_1,
                              String ticket_type_10_sub_2, String ticket_type_10_date_2, String ticket_type_10_price_2,
                              String ticket_type_10_sub_3, String ticket_type_10_date_3, String ticket_type_10_price_3,
                              String ticket_type_10_sub_4, String ticket_type_10_date_4, String ticket_type_10_price_4,
                              String ticket_type_10_sub_5, String ticket_type_10_date_5, String ticket_type_10_price_5,

                              String ticket_type_11, String quantity_11,
                              String ticket_type_11_sub, String ticket_type_11_date, String ticket_type_11_price,
                              String ticket_type_11_sub_1, String ticket_type_11_date_1, String ticket_type_11_price_1,
                              String ticket_type_11_sub_2, String ticket_type_11_date_2, String ticket_type_11_price_2,
                              String ticket_type_11_sub_3, String ticket_type_11_date_3, String ticket_type_11_price_3,
                              String ticket_type_11_sub_4, String ticket_type_11_date_4, String ticket_type_11_price_4,
                              String ticket_type_11_sub_5, String ticket_type_11_date_5, String ticket_type_11_price_5) {
            // Copies each argument onto the task's field of the same name. The explicit this. is
            // what separates the field from the parameter that hides it.
            this.eventId = eventId;
            this.ticket_type = ticket_type;
            this.quantity = quantity;
            this.ticket_type_sub = ticket_type_sub;
            this.ticket_type_date = ticket_type_date;
            this.ticket_type_price = ticket_type_price;
            this.ticket_type_sub_1 = ticket_type_sub_1;
            this.ticket_type_date_1 = ticket_type_date_1;
            this.ticket_type_price_1 = ticket_type_price_1;
            this.ticket_type_sub_2 = ticket_type_sub_2;
            this.ticket_type_date_2 = ticket_type_date_2;
            this.ticket_type_price_2 = ticket_type_price_2;
            this.ticket_type_sub_3 = ticket_type_sub_3;
            this.ticket_type_date_3 = ticket_type_date_3;
            this.ticket_type_price_3 = ticket_type_price_3;
            this.ticket_type_sub_4 = ticket_type_sub_4;
            this.ticket_type_date_4 = ticket_type_date_4;
            this.ticket_type_price_4 = ticket_type_price_4;
            this.ticket_type_sub_5 = ticket_type_sub_5;
            this.ticket_type_date_5 = ticket_type_date_5;
            this.ticket_type_price_5 = ticket_type_price_5;

            this.ticket_type_1 = ticket_type_1;
            this.quantity_1 = quantity_1;
            this.ticket_type_1_sub = ticket_type_1_sub;
            this.ticket_type_1_date = ticket_type_1_date;
            this.ticket_type_1_price = ticket_type_1_price;
            this.ticket_type_1_sub_1 = ticket_type_1_sub_1;
            this.ticket_type_1_date_1 = ticket_type_1_date_1;
            this.ticket_type_1_price_1 = ticket_type_1_price_1;
            this.ticket_type_1_sub_2 = ticket_type_1_sub_2;
            this.ticket_type_1_date_2 = ticket_type_1_date_2;
            this.ticket_type_1_price_2 = ticket_type_1_price_2;
            this.ticket_type_1_sub_3 = ticket_type_1_sub_3;
            this.ticket_type_1_date_3 = ticket_type_1_date_3;
            this.ticket_type_1_price_3 = ticket_type_1_price_3;
            this.ticket_type_1_sub_4 = ticket_type_1_sub_4;
            this.ticket_type_1_date_4 = ticket_type_1_date_4;
            this.ticket_type_1_price_4 = ticket_type_1_price_4;
            this.ticket_type_1_sub_5 = ticket_type_1_sub_5;
            this.ticket_type_1_date_5 = ticket_type_1_date_5;
            this.ticket_type_1_price_5 = ticket_type_1_price_5;

            this.ticket_type_2 = ticket_type_2;
            this.quantity_2 = quantity_2;
            this.ticket_type_2_sub = ticket_type_2_sub;
            this.ticket_type_2_date = ticket_type_2_date;
            this.ticket_type_2_price = ticket_type_2_price;
            this.ticket_type_2_sub_1 = ticket_type_2_sub_1;
            this.ticket_type_2_date_1 = ticket_type_2_date_1;
            this.ticket_type_2_price_1 = ticket_type_2_price_1;
            this.ticket_type_2_sub_2 = ticket_type_2_sub_2;
            this.ticket_type_2_date_2 = ticket_type_2_date_2;
            this.ticket_type_2_price_2 = ticket_type_2_price_2;
            this.ticket_type_2_sub_3 = ticket_type_2_sub_3;
            this.ticket_type_2_date_3 = ticket_type_2_date_3;
            this.ticket_type_2_price_3 = ticket_type_2_price_3;
            this.ticket_type_2_sub_4 = ticket_type_2_sub_4;
            this.ticket_type_2_date_4 = ticket_type_2_date_4;
            this.ticket_type_2_price_4 = ticket_type_2_price_4;
            this.ticket_type_2_sub_5 = ticket_type_2_sub_5;
            this.ticket_type_2_date_5 = ticket_type_2_date_5;
            this.ticket_type_2_price_5 = ticket_type_2_price_5;

            this.ticket_type_3 = ticket_type_3;
            this.quantity_3 = quantity_3;
            this.ticket_type_3_sub = ticket_type_3_sub;
            this.ticket_type_3_date = ticket_type_3_date;
            this.ticket_type_3_price = ticket_type_3_price;
            this.ticket_type_3_sub_1 = ticket_type_3_sub_1;
            this.ticket_type_3_date_1 = ticket_type_3_date_1;
            this.ticket_type_3_price_1 = ticket_type_3_price_1;
            this.ticket_type_3_sub_2 = ticket_type_3_sub_2;
            this.ticket_type_3_date_2 = ticket_type_3_date_2;
            this.ticket_type_3_price_2 = ticket_type_3_price_2;
            this.ticket_type_3_sub_3 = ticket_type_3_sub_3;
            this.ticket_type_3_date_3 = ticket_type_3_date_3;
            this.ticket_type_3_price_3 = ticket_type_3_price_3;
            this.ticket_type_3_sub_4 = ticket_type_3_sub_4;
            this.ticket_type_3_date_4 = ticket_type_3_date_4;
            this.ticket_type_3_price_4 = ticket_type_3_price_4;
            this.ticket_type_3_sub_5 = ticket_type_3_sub_5;
            this.ticket_type_3_date_5 = ticket_type_3_date_5;
            this.ticket_type_3_price_5 = ticket_type_3_price_5;

            this.ticket_type_4 = ticket_type_4;
            this.quantity_4 = quantity_4;
            this.ticket_type_4_sub = ticket_type_4_sub;
            this.ticket_type_4_date = ticket_type_4_date;
            this.ticket_type_4_price = ticket_type_4_price;
            this.ticket_type_4_sub_1 = ticket_type_4_sub_1;
            this.ticket_type_4_date_1 = ticket_type_4_date_1;
            this.ticket_type_4_price_1 = ticket_type_4_price_1;
            this.ticket_type_4_sub_2 = ticket_type_4_sub_2;
            this.ticket_type_4_date_2 = ticket_type_4_date_2;
            this.ticket_type_4_price_2 = ticket_type_4_price_2;
            this.ticket_type_4_sub_3 = ticket_type_4_sub_3;
            this.ticket_type_4_date_3 = ticket_type_4_date_3;
            this.ticket_type_4_price_3 = ticket_type_4_price_3;
            this.ticket_type_4_sub_4 = ticket_type_4_sub_4;
            this.ticket_type_4_date_4 = ticket_type_4_date_4;
            this.ticket_type_4_price_4 = ticket_type_4_price_4;
            this.ticket_type_4_sub_5 = ticket_type_4_sub_5;
            this.ticket_type_4_date_5 = ticket_type_4_date_5;
            this.ticket_type_4_price_5 = ticket_type_4_price_5;

            this.ticket_type_5 = ticket_type_5;
            this.quantity_5 = quantity_5;
            this.ticket_type_5_sub = ticket_type_5_sub;
            this.ticket_type_5_date = ticket_type_5_date;
            this.ticket_type_5_price = ticket_type_5_price;
            this.ticket_type_5_sub_1 = ticket_type_5_sub_1;
            this.ticket_type_5_date_1 = ticket_type_5_date_1;
            this.ticket_type_5_price_1 = ticket_type_5_price_1;
            this.ticket_type_5_sub_2 = ticket_type_5_sub_2;
            this.ticket_type_5_date_2 = ticket_type_5_date_2;
            this.ticket_type_5_price_2 = ticket_type_5_price_2;
            this.ticket_type_5_sub_3 = ticket_type_5_sub_3;
            this.ticket_type_5_date_3 = ticket_type_5_date_3;
            this.ticket_type_5_price_3 = ticket_type_5_price_3;
            this.ticket_type_5_sub_4 = ticket_type_5_sub_4;
            this.ticket_type_5_date_4 = ticket_type_5_date_4;
            this.ticket_type_5_price_4 = ticket_type_5_price_4;
            this.ticket_type_5_sub_5 = ticket_type_5_sub_5;
            this.ticket_type_5_date_5 = ticket_type_5_date_5;
            this.ticket_type_5_price_5 = ticket_type_5_price_5;

            this.ticket_type_6 = ticket_type_6;
            this.quantity_6 = quantity_6;
            this.ticket_type_6_sub = ticket_type_6_sub;
            this.ticket_type_6_date = ticket_type_6_date;
            this.ticket_type_6_price = ticket_type_6_price;
            this.ticket_type_6_sub_1 = ticket_type_6_sub_1;
            this.ticket_type_6_date_1 = ticket_type_6_date_1;
            this.ticket_type_6_price_1 = ticket_type_6_price_1;
            this.ticket_type_6_sub_2 = ticket_type_6_sub_2;
            this.ticket_type_6_date_2 = ticket_type_6_date_2;
            this.ticket_type_6_price_2 = ticket_type_6_price_2;
            this.ticket_type_6_sub_3 = ticket_type_6_sub_3;
            this.ticket_type_6_date_3 = ticket_type_6_date_3;
            this.ticket_type_6_price_3 = ticket_type_6_price_3;
            this.ticket_type_6_sub_4 = ticket_type_6_sub_4;
            this.ticket_type_6_date_4 = ticket_type_6_date_4;
            this.ticket_type_6_price_4 = ticket_type_6_price_4;
            this.ticket_type_6_sub_5 = ticket_type_6_sub_5;
            this.ticket_type_6_date_5 = ticket_type_6_date_5;
            this.ticket_type_6_price_5 = ticket_type_6_price_5;

            this.ticket_type_7 = ticket_type_7;
            this.quantity_7 = quantity_7;
            this.ticket_type_7_sub = ticket_type_7_sub;
            this.ticket_type_7_date = ticket_type_7_date;
            this.ticket_type_7_price = ticket_type_7_price;
            this.ticket_type_7_sub_1 = ticket_type_7_sub_1;
            this.ticket_type_7_date_1 = ticket_type_7_date_1;
            this.ticket_type_7_price_1 = ticket_type_7_price_1;
            this.ticket_type_7_sub_2 = ticket_type_7_sub_2;
            this.ticket_type_7_date_2 = ticket_type_7_date_2;
            this.ticket_type_7_price_2 = ticket_type_7_price_2;
            this.ticket_type_7_sub_3 = ticket_type_7_sub_3;
            this.ticket_type_7_date_3 = ticket_type_7_date_3;
            this.ticket_type_7_price_3 = ticket_type_7_price_3;
            this.ticket_type_7_sub_4 = ticket_type_7_sub_4;
            this.ticket_type_7_date_4 = ticket_type_7_date_4;
            this.ticket_type_7_price_4 = ticket_type_7_price_4;
            this.ticket_type_7_sub_5 = ticket_type_7_sub_5;
            this.ticket_type_7_date_5 = ticket_type_7_date_5;
            this.ticket_type_7_price_5 = ticket_type_7_price_5;

            this.ticket_type_8 = ticket_type_8;
            this.quantity_8 = quantity_8;
            this.ticket_type_8_sub = ticket_type_8_sub;
            this.ticket_type_8_date = ticket_type_8_date;
            this.ticket_type_8_price = ticket_type_8_price;
            this.ticket_type_8_sub_1 = ticket_type_8_sub_1;
            this.ticket_type_8_date_1 = ticket_type_8_date_1;
            this.ticket_type_8_price_1 = ticket_type_8_price_1;
            this.ticket_type_8_sub_2 = ticket_type_8_sub_2;
            this.ticket_type_8_date_2 = ticket_type_8_date_2;
            this.ticket_type_8_price_2 = ticket_type_8_price_2;
            this.ticket_type_8_sub_3 = ticket_type_8_sub_3;
            this.ticket_type_8_date_3 = ticket_type_8_date_3;
            this.ticket_type_8_price_3 = ticket_type_8_price_3;
            this.ticket_type_8_sub_4 = ticket_type_8_sub_4;
            this.ticket_type_8_date_4 = ticket_type_8_date_4;
            this.ticket_type_8_price_4 = ticket_type_8_price_4;
            this.ticket_type_8_sub_5 = ticket_type_8_sub_5;
            this.ticket_type_8_date_5 = ticket_type_8_date_5;
            this.ticket_type_8_price_5 = ticket_type_8_price_5;

            this.ticket_type_9 = ticket_type_9;
            this.quantity_9 = quantity_9;
            this.ticket_type_9_sub = ticket_type_9_sub;
            this.ticket_type_9_date = ticket_type_9_date;
            this.ticket_type_9_price = ticket_type_9_price;
            this.ticket_type_9_sub_1 = ticket_type_9_sub_1;
            this.ticket_type_9_date_1 = ticket_type_9_date_1;
            this.ticket_type_9_price_1 = ticket_type_9_price_1;
            this.ticket_type_9_sub_2 = ticket_type_9_sub_2;
            this.ticket_type_9_date_2 = ticket_type_9_date_2;
            this.ticket_type_9_price_2 = ticket_type_9_price_2;
            this.ticket_type_9_sub_3 = ticket_type_9_sub_3;
            this.ticket_type_9_date_3 = ticket_type_9_date_3;
            this.ticket_type_9_price_3 = ticket_type_9_price_3;
            this.ticket_type_9_sub_4 = ticket_type_9_sub_4;
            this.ticket_type_9_date_4 = ticket_type_9_date_4;
            this.ticket_type_9_price_4 = ticket_type_9_price_4;
            this.ticket_type_9_sub_5 = ticket_type_9_sub_5;
            this.ticket_type_9_date_5 = ticket_type_9_date_5;
            this.ticket_type_9_price_5 = ticket_type_9_price_5;

            this.ticket_type_10 = ticket_type_10;
            this.quantity_10 = quantity_10;
            this.ticket_type_10_sub = ticket_type_10_sub;
            this.ticket_type_10_date = ticket_type_10_date;
            this.ticket_type_10_price = ticket_type_10_price;
            this.ticket_type_10_sub_1 = ticket_type_10_sub_1;
            this.ticket_type_10_date_1 = ticket_type_10_date_1;
            this.ticket_type_10_price_1 = ticket_type_10_price_1;
            this.ticket_type_10_sub_2 = ticket_type_10_sub_2;
            this.ticket_type_10_date_2 = ticket_type_10_date_2;
            this.ticket_type_10_price_2 = ticket_type_10_price_2;
            this.ticket_type_10_sub_3 = ticket_type_10_sub_3;
            this.ticket_type_10_date_3 = ticket_type_10_date_3;
            this.ticket_type_10_price_3 = ticket_type_10_price_3;
            this.ticket_type_10_sub_4 = ticket_type_10_sub_4;
            this.ticket_type_10_date_4 = ticket_type_10_date_4;
            this.ticket_type_10_price_4 = ticket_type_10_price_4;
            this.ticket_type_10_sub_5 = ticket_type_10_sub_5;
            this.ticket_type_10_date_5 = ticket_type_10_date_5;
            this.ticket_type_10_price_5 = ticket_type_10_price_5;

            this.ticket_type_11 = ticket_type_11;
            this.quantity_11 = quantity_11;
            this.ticket_type_11_sub = ticket_type_11_sub;
            this.ticket_type_11_date = ticket_type_11_date;
            this.ticket_type_11_price = ticket_type_11_price;
            this.ticket_type_11_sub_1 = ticket_type_11_sub_1;
            this.ticket_type_11_date_1 = ticket_type_11_date_1;
            this.ticket_type_11_price_1 = ticket_type_11_price_1;
            this.ticket_type_11_sub_2 = ticket_type_11_sub_2;
            this.ticket_type_11_date_2 = ticket_type_11_date_2;
            this.ticket_type_11_price_2 = ticket_type_11_price_2;
            this.ticket_type_11_sub_3 = ticket_type_11_sub_3;
            this.ticket_type_11_date_3 = ticket_type_11_date_3;
            this.ticket_type_11_price_3 = ticket_type_11_price_3;
            this.ticket_type_11_sub_4 = ticket_type_11_sub_4;
            this.ticket_type_11_date_4 = ticket_type_11_date_4;
            this.ticket_type_11_price_4 = ticket_type_11_price_4;
            this.ticket_type_11_sub_5 = ticket_type_11_sub_5;
            this.ticket_type_11_date_5 = ticket_type_11_date_5;
            this.ticket_type_11_price_5 = ticket_type_11_price_5;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown like CreateCategory_remain's dialog. Both tasks are started by the same tap, so
            // two such dialogs are shown, and each one closes when its own task has finished.
            pDialog = new ProgressDialog(CreateEvent5Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // Being cancelable lets Back close the dialog, but that does not cancel the task.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Each run builds its own webservice instance. The call below blocks this worker
            // thread until the service answers.
            webservice ws = new webservice();
            // Every argument is a String, so the order must match the parameter order of
            // CreateCategoryEvent exactly. It is the order of this class's constructor: eventId,
            // then for groups 0 to 11 the type, the quantity and the six sub/date/price triples.
            result = ws.CreateCategoryEvent(eventId,ticket_type,quantity,ticket_type_sub,
                    ticket_type_date,ticket_type_price,
                    ticket_type_sub_1,ticket_type_date_1,ticket_type_price_1,
                    ticket_type_sub_2,ticket_type_date_2,ticket_type_price_2,
                    ticket_type_sub_3,ticket_type_date_3,ticket_type_price_3,
                    ticket_type_sub_4,ticket_type_date_4,ticket_type_price_4,
                    ticket_type_sub_5,ticket_type_date_5,ticket_type_price_5,
                    ticket_type_1,quantity_1,ticket_type_1_sub,
                    ticket_type_1_date,ticket_type_1_price,
                    ticket_type_1_sub_1,ticket_type_1_date_1,ticket_type_1_price_1,
                    ticket_type_1_sub_2,ticket_type_1_date_2,ticket_type_1_price_2,
                    ticket_type_1_sub_3,ticket_type_1_date_3,ticket_type_1_price_3,
                    ticket_type_1_sub_4,ticket_type_1_date_4,ticket_type_1_price_4,
                    ticket_type_1_sub_5,ticket_type_1_date_5,ticket_type_1_price_5,
                    ticket_type_2,quantity_2,ticket_type_2_sub,
                    ticket_type_2_date,ticket_type_2_price,
                    ticket_type_2_sub_1,ticket_type_2_date_1,ticket_type_2_price_1,
                    ticket_type_2_sub_2,ticket_type_2_date_2,ticket_type_2_price_2,
                    ticket_type_2_sub_3,ticket_type_2_date_3,ticket_type_2_price_3,
                    ticket_type_2_sub_4,ticket_type_2_date_4,ticket_type_2_price_4,
                    ticket_type_2_sub_5,ticket_type_2_date_5,ticket_type_2_price_5,
                    ticket_type_3,quantity_3,ticket_type_3_sub,
                    ticket_type_3_date,ticket_type_3_price,
                    ticket_type_3_sub_1,ticket_type_3_date_1,ticket_type_3_price_1,
                    ticket_type_3_sub_2,ticket_type_3_date_2,ticket_type_3_price_2,
                    ticket_type_3_sub_3,ticket_type_3_date_3,ticket_type_3_price_3,
                    ticket_type_3_sub_4,ticket_type_3_date_4,ticket_type_3_price_4,
                    ticket_type_3_sub_5,ticket_type_3_date_5,ticket_type_3_price_5,
                    ticket_type_4,quantity_4,ticket_type_4_sub,
                    ticket_type_4_date,ticket_type_4_price,
                    ticket_type_4_sub_1,ticket_type_4_date_1,ticket_type_4_price_1,
                    ticket_type_4_sub_2,ticket_type_4_date_2,ticket_type_4_price_2,
                    ticket_type_4_sub_3,ticket_type_4_date_3,ticket_type_4_price_3,
                    ticket_type_4_sub_4,ticket_type_4_date_4,ticket_type_4_price_4,
                    ticket_type_4_sub_5,ticket_type_4_date_5,ticket_type_4_price_5,
                    ticket_type_5,quantity_5,ticket_type_5_sub,
                    ticket_type_5_date,ticket_type_5_price,
                    ticket_type_5_sub_1,ticket_type_5_date_1,ticket_type_5_price_1,
                    ticket_type_5_sub_2,ticket_type_5_date_2,ticket_type_5_price_2,
                    ticket_type_5_sub_3,ticket_type_5_date_3,ticket_type_5_price_3,
                    ticket_type_5_sub_4,ticket_type_5_date_4,ticket_type_5_price_4,
                    ticket_type_5_sub_5,ticket_type_5_date_5,ticket_type_5_price_5,
                    ticket_type_6,quantity_6,ticket_type_6_sub,
                    ticket_type_6_date,ticket_type_6_price,
                    ticket_type_6_sub_1,ticket_type_6_date_1,ticket_type_6_price_1,
                    ticket_type_6_sub_2,ticket_type_6_date_2,ticket_type_6_price_2,
                    ticket_type_6_sub_3,ticket_type_6_date_3,ticket_type_6_price_3,
                    ticket_type_6_sub_4,ticket_type_6_date_4,ticket_type_6_price_4,
                    ticket_type_6_sub_5,ticket_type_6_date_5,ticket_type_6_price_5,
                    ticket_type_7,quantity_7,ticket_type_7_sub,
                    ticket_type_7_date,ticket_type_7_price,
                    ticket_type_7_sub_1,ticket_type_7_date_1,ticket_type_7_price_1,
                    ticket_type_7_sub_2,ticket_type_7_date_2,ticket_type_7_price_2,
                    ticket_type_7_sub_3,ticket_type_7_date_3,ticket_type_7_price_3,
                    ticket_type_7_sub_4,ticket_type_7_date_4,ticket_type_7_price_4,
                    ticket_type_7_sub_5,ticket_type_7_date_5,ticket_type_7_price_5,
                    ticket_type_8,quantity_8,ticket_type_8_sub,
                    ticket_type_8_date,ticket_type_8_price,
                    ticket_type_8_sub_1,ticket_type_8_date_1,ticket_type_8_price_1,
                    ticket_type_8_sub_2,ticket_type_8_date_2,ticket_type_8_price_2,
                    ticket_type_8_sub_3,ticket_type_8_date_3,ticket_type_8_price_3,
                    ticket_type_8_sub_4,ticket_type_8_date_4,ticket_type_8_price_4,
                    ticket_type_8_sub_5,ticket_type_8_date_5,ticket_type_8_price_5,
                    ticket_type_9,quantity_9,ticket_type_9_sub,
                    ticket_type_9_date,ticket_type_9_price,
                    ticket_type_9_sub_1,ticket_type_9_date_1,ticket_type_9_price_1,
                    ticket_type_9_sub_2,ticket_type_9_date_2,ticket_type_9_price_2,
                    ticket_type_9_sub_3,ticket_type_9_date_3,ticket_type_9_price_3,
                    ticket_type_9_sub_4,ticket_type_9_date_4,ticket_type_9_price_4,
                    ticket_type_9_sub_5,ticket_type_9_date_5,ticket_type_9_price_5,
                    ticket_type_10,quantity_10,ticket_type_10_sub,
                    ticket_type_10_date,ticket_type_10_price,
                    ticket_type_10_sub_1,ticket_type_10_date_1,ticket_type_10_price_1,
                    ticket_type_10_sub_2,ticket_type_10_date_2,ticket_type_10_price_2,
                    ticket_type_10_sub_3,ticket_type_10_date_3,ticket_type_10_price_3,
                    ticket_type_10_sub_4,ticket_type_10_date_4,ticket_type_10_price_4,
                    ticket_type_10_sub_5,ticket_type_10_date_5,ticket_type_10_price_5,
                    ticket_type_11,quantity_11,ticket_type_11_sub,
                    ticket_type_11_date,ticket_type_11_price,
                    ticket_type_11_sub_1,ticket_type_11_date_1,ticket_type_11_price_1,
                    ticket_type_11_sub_2,ticket_type_11_date_2,ticket_type_11_price_2,
                    ticket_type_11_sub_3,ticket_type_11_date_3,ticket_type_11_price_3,
                    ticket_type_11_sub_4,ticket_type_11_date_4,ticket_type_11_price_4,
                    ticket_type_11_sub_5,ticket_type_11_date_5,ticket_type_11_price_5);
            // Logged even when result is null or empty. The outcome is judged in onPostExecute.
            System.out.println("********************** SUCCESS EVENT TICKET CREATE ******************" + result);

            // Returned to onPostExecute, which runs on the main thread.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed and the outcome recorded here. Opening CreateEvent6Activity is left to
            // CreateCategory_remain, which runs after this task on AsyncTask's serial executor.
            pDialog.dismiss();
            // The flag is assigned rather than combined with its old value, so each Next tap's
            // first request sets it afresh. A null or "" result sets it true, and any other text
            // sets it false.
            categoryFailed = TextUtils.isEmpty(result);
        }
    }
}
