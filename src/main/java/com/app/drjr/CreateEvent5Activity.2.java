package com.app.drjr;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen for entering event passes. Each pass is one row in linearCategory with a name and a
 * quantity, and each row carries up to six sub-entries of name, date and price. There can be at
 * most 15 rows, and all of them are submitted together under one event id when Next is tapped.
 */
public class CreateEvent5Activity extends AppCompatActivity {

    TextView textSubCate,textnew;
    ImageView imageNext;
    EditText editCategory_main,editQuantity_main;
    LinearLayout linearCategory;
    /**
     * Field naming for row n: ticket_type_n and quantity_n, then six sub-entry triples:
     * _sub/_date/_price with no suffix, then _sub_1 to _sub_5 with matching _date and _price. Row
     * 0 drops the row number, so it uses ticket_type, quantity, ticket_type_sub and so on. Every
     * field starts as "", and "" is what the checks below treat as not entered.
     */
    String ticket_type = "",quantity = "",ticket_type_sub = "",ticket_type_date = "",ticket_type_price = "",
    ticket_type_sub_1 = "",ticket_type_date_1 = "",ticket_type_price_1 = "",ticket_type_sub_2 = "",ticket_type_date_2 = "",ticket_type_price_2 = "",
    ticket_type_sub_3 = "",ticket_type_date_3 = "",ticket_type_price_3 = "",ticket_type_sub_4 = "",ticket_type_date_4 = "",ticket_type_price_4 = "",
    ticket_type_sub_5 = "",ticket_type_date_5 = "",ticket_type_price_5 = "";
    String ticket_type_1 = "",quantity_1 = "",ticket_type_1_sub = "",ticket_type_1_date = "",ticket_type_1_price = "",
            ticket_type_1_sub_1 = "",ticket_type_1_date_1 = "",ticket_type_1_price_1 = "",ticket_type_1_sub_2 = "",ticket_type_1_date_2 = "",ticket_type_1_price_2 = "",
            ticket_type_1_sub_3 = "",ticket_type_1_date_3 = "",ticket_type_1_price_3 = "",ticket_type_1_sub_4 = "",ticket_type_1_date_4 = "",ticket_type_1_price_4 = "",
            ticket_type_1_sub_5 = "",ticket_type_1_date_5 = "",ticket_type_1_price_5 = "";
    String ticket_type_2 = "",quantity_2 = "",ticket_type_2_sub = "",ticket_type_2_date = "",ticket_type_2_price = "",
            ticket_type_2_sub_1 = "",ticket_type_2_date_1 = "",ticket_type_2_price_1 = "",ticket_type_2_sub_2 = "",ticket_type_2_date_2 = "",ticket_type_2_price_2 = "",
            ticket_type_2_sub_3 = "",ticket_type_2_date_3 = "",ticket_type_2_price_3 = "",ticket_type_2_sub_4 = "",ticket_type_2_date_4 = "",ticket_type_2_price_4 = "",
            ticket_type_2_sub_5 = "",ticket_type_2_date_5 = "",ticket_type_2_price_5 = "";
    String ticket_type_3 = "",quantity_3 = "",ticket_type_3_sub = "",ticket_type_3_date = "",ticket_type_3_price = "",
            ticket_type_3_sub_1 = "",ticket_type_3_date_1 = "",ticket_type_3_price_1 = "",ticket_type_3_sub_2 = "",ticket_type_3_date_2 = "",ticket_type_3_price_2 = "",
            ticket_type_3_sub_3 = "",ticket_type_3_date_3 = "",ticket_type_3_price_3 = "",ticket_type_3_sub_4 = "",ticket_type_3_date_4 = "",ticket_type_3_price_4 = "",
            ticket_type_3_sub_5 = "",ticket_type_3_date_5 = "",ticket_type_3_price_5 = "";
    String ticket_type_4 = "",quantity_4 = "",ticket_type_4_sub = "",ticket_type_4_date = "",ticket_type_4_price = "",
            ticket_type_4_sub_1 = "",ticket_type_4_date_1 = "",ticket_type_4_price_1 = "",ticket_type_4_sub_2 = "",ticket_type_4_date_2 = "",ticket_type_4_price_2 = "",
            ticket_type_4_sub_3 = "",ticket_type_4_date_3 = "",ticket_type_4_price_3 = "",ticket_type_4_sub_4 = "",ticket_type_4_date_4 = "",ticket_type_4_price_4 = "",
            ticket_type_4_sub_5 = "",ticket_type_4_date_5 = "",ticket_type_4_price_5 = "";
    String ticket_type_5 = "",quantity_5 = "",ticket_type_5_sub = "",ticket_type_5_date = "",ticket_type_5_price = "",
            ticket_type_5_sub_1 = "",ticket_type_5_date_1 = "",ticket_type_5_price_1 = "",ticket_type_5_sub_2 = "",ticket_type_5_date_2 = "",ticket_type_5_price_2 = "";
    String ticket_type_6 = "";
    String eventId,strEventType,strDifference,strStartDifference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_create5);

        imageNext = (ImageView)findViewById(R.id.imageNext);
        textnew = (TextView)findViewById(R.id.textnew);
        linearCategory = (LinearLayout)findViewById(R.id.linearCategory);
        textSubCate = (TextView)findViewById(R.id.textSubCate);

        editCategory_main = (EditText)findViewById(R.id.editCategory);
        editQuantity_main = (EditText)findViewById(R.id.editQuantity);

        // Each value falls back to "" when the key has never been stored, so these are never null.
        SharedPreferences sharedpreferences = getSharedPreferences("EventPreference", MODE_PRIVATE);
        strEventType = sharedpreferences.getString("EVENTTYPE", "");
        strDifference = sharedpreferences.getString("EVENTDIFFERENCE", "");
        strStartDifference = sharedpreferences.getString("EVENTSTARTDIFFERENCE", "");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String catagoty = getResources().getString(R.string.category_name);
        String quan = getResources().getString(R.string.category_quantity);
        // Red asterisk appended to both hints to mark the first row's name and quantity as
        // required. This matches the check done before submitting.
        String Star = "<font color='#EE0000'>*</font>";

        editCategory_main.setHint(Html.fromHtml(catagoty + " " + Star));
        editQuantity_main.setHint(Html.fromHtml(quan + " " + Star));

        Toolbar top_toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Without a toolbar in the layout this whole block is skipped, including the back-arrow
        // handler.
        if (top_toolbar != null) {
            // Blank system title so that only the custom toolbar_title TextView shows text.
            top_toolbar.setTitle("");
            top_toolbar.setNavigationIcon(R.drawable.icon_previous);
            top_toolbar.showOverflowMenu();
            ((TextView) top_toolbar.findViewById(R.id.toolbar_title)).setText("Add Event Pass");

            setSupportActionBar(top_toolbar);
            top_toolbar.setTitleTextColor(Color.WHITE);

            top_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // eventId stays null when the activity is started without extras or without the EVENTID
        // key. It is passed as is to both submit calls.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            eventId = bundle.getString("EVENTID");
        }

        // The first row gets sub-category dialog index 1. Rows added later use 2 to 15.
        textSubCate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubCategoryDialog(1);
            }
        });

        textnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child count is checked before adding, so the last row is added at a count of
                // 14. Rows from then on are ignored, which caps the list at 15 rows: index 0 plus
                // 14 added. Raising this limit also needs a new branch below and new fields.
                if (linearCategory.getChildCount() <= 14) {
                    LayoutInflater inflater = LayoutInflater.from(CreateEvent5Activity.this);
                    // Inflated with no parent, so the row joins the list only through the addView
                    // call below.
                    View row = inflater.inflate(R.layout.pass_list, null);
                    //show the new row's subcategory TextView and open its own sub category dialog on click
                    if (linearCategory.getChildCount() == 1) {
                        // The child count before adding equals the new row's index. A row at index
                        // n shows its own textSubCaten and opens dialog n+1. For example, with 3
                        // children the row becomes index 3, shows textSubCate3 and opens dialog 4.
                        // Every pass_list row contains all of these ids, and only the matching one
                        // is made visible.
                        final TextView textSubCate1 = (TextView) row.findViewById(R.id.textSubCate1);
                        textSubCate1.setVisibility(View.VISIBLE);
                        textSubCate1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(2);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 2) {
                        final TextView textSubCate2 = (TextView) row.findViewById(R.id.textSubCate2);
                        textSubCate2.setVisibility(View.VISIBLE);
                        textSubCate2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(3);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 3) {
                        final TextView textSubCate3 = (TextView) row.findViewById(R.id.textSubCate3);
                        textSubCate3.setVisibility(View.VISIBLE);
                        textSubCate3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(4);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 4) {
                        final TextView textSubCate4 = (TextView) row.findViewById(R.id.textSubCate4);
                        textSubCate4.setVisibility(View.VISIBLE);
                        textSubCate4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(5);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 5) {
                        final TextView textSubCate5 = (TextView) row.findViewById(R.id.textSubCate5);
                        textSubCate5.setVisibility(View.VISIBLE);
                        textSubCate5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(6);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 6) {
                        final TextView textSubCate6 = (TextView) row.findViewById(R.id.textSubCate6);
                        textSubCate6.setVisibility(View.VISIBLE);
                        textSubCate6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(7);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 7) {
                        final TextView textSubCate7 = (TextView) row.findViewById(R.id.textSubCate7);
                        textSubCate7.setVisibility(View.VISIBLE);
                        textSubCate7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(8);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 8) {
                        final TextView textSubCate8 = (TextView) row.findViewById(R.id.textSubCate8);
                        textSubCate8.setVisibility(View.VISIBLE);
                        textSubCate8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(9);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 9) {
                        final TextView textSubCate9 = (TextView) row.findViewById(R.id.textSubCate9);
                        textSubCate9.setVisibility(View.VISIBLE);
                        textSubCate9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(10);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 10) {
                        final TextView textSubCate10 = (TextView) row.findViewById(R.id.textSubCate10);
                        textSubCate10.setVisibility(View.VISIBLE);
                        textSubCate10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(11);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 11) {
                        final TextView textSubCate11 = (TextView) row.findViewById(R.id.textSubCate11);
                        textSubCate11.setVisibility(View.VISIBLE);
                        textSubCate11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(12);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 12) {
                        final TextView textSubCate12 = (TextView) row.findViewById(R.id.textSubCate12);
                        textSubCate12.setVisibility(View.VISIBLE);
                        textSubCate12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(13);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 13) {
                        final TextView textSubCate13 = (TextView) row.findViewById(R.id.textSubCate13);
                        textSubCate13.setVisibility(View.VISIBLE);
                        textSubCate13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(14);
                            }
                        });
                    } else if (linearCategory.getChildCount() == 14) {
                        final TextView textSubCate14 = (TextView) row.findViewById(R.id.textSubCate14);
                        textSubCate14.setVisibility(View.VISIBLE);
                        textSubCate14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSubCategoryDialog(15);
                            }
                        });
                    }
                    // Must stay after the branch above. Adding the row raises the child count that
                    // picked the id and the dialog index.
                    linearCategory.addView(row);
                }
            }
        });

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are read again on every tap, so edits made after an earlier tap are picked
                // up. Row index i fills ticket_type_i and quantity_i, with row 0 using the
                // unsuffixed pair.
                for (int i = 0; i < linearCategory.getChildCount(); i++) {

                    View view = linearCategory.getChildAt(i);
                    // Every child of linearCategory must contain views with the ids editCategory
                    // and editQuantity. A row without them makes getText fail here.
                    EditText editCategory = (EditText) view.findViewById(R.id.editCategory);
                    EditText editQuantity = (EditText) view.findViewById(R.id.editQuantity);

                    // Logs each row's pass name to standard output.
                    System.out.println("Event Category ::"+editCategory.getText().toString());

                    if (i == 0) {
                        // Overwritten on each tap with whatever the row holds now, including "" if
                        // the user cleared it.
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

                // Only row 0 is validated. Every later row is sent even when its name or quantity
                // is "".
                if (!ticket_type.equalsIgnoreCase("") && !quantity.equalsIgnoreCase("")) {
                    // Only row 0's first sub-entry triple is required. Its other five triples, and
                    // every triple of later rows, may stay "".
                    if (!ticket_type_sub.equalsIgnoreCase("") && !ticket_type_date.equalsIgnoreCase("") && !ticket_type_price.equalsIgnoreCase("")) {

                        // The arguments are positional: eventId, then for rows 0 to 11 in order
                        // the name, the quantity and the six sub/date/price triples. That makes 20
                        // values per row. Reordering any group shifts every value after it.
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

                        // Rows 12 to 14 go through a second call with the same eventId and the
                        // same 20-value layout per row. It is issued on every valid tap, even when
                        // fewer than 13 rows exist; the missing rows are then sent as "".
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
                        // Reached when row 0 has a name and quantity but its first sub-entry is
                        // incomplete. Nothing is sent.
                        Toast.makeText(getApplicationContext(), "Please enter at least one Event pass sub category name,date and price", Toast.LENGTH_LONG).show();
                    }
                }else{
                    // Reached when row 0 lacks a name or a quantity. Nothing is sent, whatever
                    // later rows contain.
                    Toast.makeText(getApplicationContext(), "Please enter at least one Event pass category name and quantity", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
