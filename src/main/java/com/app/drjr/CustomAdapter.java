package com.app.drjr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * The steps list of CreateEventActivity: one row per step title. A tap on any row starts the
 * wizard at its first step, Basic Information (CreateEvent1Activity); every later step needs the
 * ones before it and is reached through their Next buttons.
 */
public class CustomAdapter extends ArrayAdapter<String> {
    Context context;

    public CustomAdapter(Context context, String[] createList) {
        super(context, android.R.layout.simple_list_item_1, createList);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CreateEvent1Activity.class));
            }
        });
        return row;
    }
}
