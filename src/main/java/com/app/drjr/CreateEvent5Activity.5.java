package com.app.drjr;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;

public class CreateEvent5Activity extends AppCompatActivity {

    /**
     * Naming rule for the fields below: the first ticket group has no group number (ticket_type,
     * quantity, ticket_type_sub). Group n puts n straight after ticket_type, as in
     * ticket_type_2_date_3. Within a group, the first sub/date/price triple has no suffix and the
     * later ones end in _1, _2 and so on. Values that share a group number and suffix belong to
     * the same entry, so add or remove all three together.
     */
    String
    eventId,
    ticket_type = "",
    quantity = "",
            ticket_type_sub = "",
    ticket_type_date = "",
    ticket_type_price = "",
            ticket_type_sub_1 = "",
    ticket_type_date_1 = "",
    ticket_type_price_1 = "",
            ticket_type_sub_2 = "",
    ticket_type_date_2 = "",
    ticket_type_price_2 = "",
            ticket_type_sub_3 = "",
    ticket_type_date_3 = "",
    ticket_type_price_3 = "",
            ticket_type_sub_4 = "",
    ticket_type_date_4 = "",
    ticket_type_price_4 = "",
            ticket_type_sub_5 = "",
    ticket_type_date_5 = "",
    ticket_type_price_5 = "",

    ticket_type_1 = "",
    quantity_1 = "",
            ticket_type_1_sub = "",
    ticket_type_1_date = "",
    ticket_type_1_price = "",
            ticket_type_1_sub_1 = "",
    ticket_type_1_date_1 = "",
    ticket_type_1_price_1 = "",
            ticket_type_1_sub_2 = "",
    ticket_type_1_date_2 = "",
    ticket_type_1_price_2 = "",
            ticket_type_1_sub_3 = "",
    ticket_type_1_date_3 = "",
    ticket_type_1_price_3 = "",
            ticket_type_1_sub_4 = "",
    ticket_type_1_date_4 = "",
    ticket_type_1_price_4 = "",
            ticket_type_1_sub_5 = "",
    ticket_type_1_date_5 = "",
    ticket_type_1_price_5 = "",

    ticket_type_2 = "",
    quantity_2 = "",
            ticket_type_2_sub = "",
    ticket_type_2_date = "",
    ticket_type_2_price = "",
            ticket_type_2_sub_1 = "",
    ticket_type_2_date_1 = "",
    ticket_type_2_price_1 = "",
            ticket_type_2_sub_2 = "",
    ticket_type_2_date_2 = "",
    ticket_type_2_price_2 = "",
            ticket_type_2_sub_3 = "",
    ticket_type_2_date_3 = "",
    ticket_type_2_price_3 = "",
            ticket_type_2_sub_4 = "",
    ticket_type_2_date_4 = "",
    ticket_type_2_price_4 = "",
            ticket_type_2_sub_5 = "",
    ticket_type_2_date_5 = "",
    ticket_type_2_price_5 = "",

    ticket_type_3 = "",
    quantity_3 = "",
            ticket_type_3_sub = "",
    ticket_type_3_date = "",
    ticket_type_3_price = "",
            ticket_type_3_sub_1 = "",
    ticket_type_3_date_1 = "",
    ticket_type_3_price_1 = "",
            ticket_type_3_sub_2 = "",
    ticket_type_3_date_2 = "",
    ticket_type_3_price_2 = "",
            ticket_type_3_sub_3 = "",
    ticket_type_3_date_3 = "",
    ticket_type_3_price_3 = "",
            ticket_type_3_sub_4 = "",
    ticket_type_3_date_4 = "",
    ticket_type_3_price_4 = "",
            ticket_type_3_sub_5 = "",
    ticket_type_3_date_5 = "",
    ticket_type_3_price_5 = "",

    ticket_type_4 = "",
    quantity_4 = "",
            ticket_type_4_sub = "",
    ticket_type_4_date = "",
    ticket_type_4_price = "",
            ticket_type_4_sub_1 = "",
    ticket_type_4_date_1 = "",
    ticket_type_4_price_1 = "",
            ticket_type_4_sub_2 = "",
    ticket_type_4_date_2 = "",
    ticket_type_4_price_2 = "",
            ticket_type_4_sub_3 = "",
    ticket_type_4_date_3 = "",
    ticket_type_4_price_3 = "",
            ticket_type_4_sub_4 = "",
    ticket_type_4_date_4 = "",
    ticket_type_4_price_4 = "",
            ticket_type_4_sub_5 = "",
    ticket_type_4_date_5 = "",
    ticket_type_4_price_5 = "",

    ticket_type_5 = "",
    quantity_5 = "",
            ticket_type_5_sub = "",
    ticket_type_5_date = "",
    ticket_type_5_price = "",
            ticket_type_5_sub_1 = "",
    ticket_type_5_date_1 = "",
    ticket_type_5_price_1 = "",
            ticket_type_5_sub_2 = "",
    ticket_type_5_date_2 = "",
    ticket_type_5_price_2 = "",
            ticket_type_5_sub_3 = "",
    ticket_type_5_date_3 = "",
    ticket_type_5_price_3 = "",
            ticket_type_5_sub_4 = "",
    ticket_type_5_date_4 = "",
    ticket_type_5_price_4 = "";

    /**
     * Not declared static, so every instance keeps a reference to the CreateEvent5Activity that
     * created it for as long as the task object is reachable. The three type arguments make the
     * execute parameters, the progress values and the result all Strings.
     */
    class CreateCategory extends AsyncTask<String, String, String> {

        /**
         * Takes 241 arguments: eventId, then twelve groups of twenty. Each group is a ticket type,
         * a quantity and six sub/date/price triples. The JVM allows at most 255 parameter slots
         * per method, counting the receiver. An inner-class constructor also gets the enclosing
         * instance as a hidden argument, so this uses 243. A thirteenth group would need 263 and
         * would not compile, so more groups cannot be added as further parameters.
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
            // Arguments are stored exactly as given. Nothing here trims them, checks them for null
            // or empty, or parses quantity and price as numbers. Any such check has to happen
            // before this constructor is called or where the values are read.
            this.eventId = eventId;
            // Group 0: the ticket type and quantity carry no group number, unlike every later
            // group.
            this.ticket_type = ticket_type;
            this.quantity = quantity;
            // The unsuffixed triple is the first of the six sub/date/price entries in a group; the
            // _1 to _5 triples follow it.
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

            // Group 1 keeps the group 0 order of type, quantity and six triples, with the group
            // number inserted after ticket_type. Every group up to 11 is assigned in this same
            // twenty-line order, which matches the parameter order.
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

            // Groups 6 to 11 repeat the same twenty-assignment pattern. When changing a field name
            // in one group, match the parameter list and the other groups so the naming rule stays
            // uniform.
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
    }
}
