package com.app.drjr;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one plain text row per chief name. The rows come straight from the array given to the
 * constructor, and nothing reads them back.
 */
public class CustomCheifAdapter extends ArrayAdapter<String> {

    public CustomCheifAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
