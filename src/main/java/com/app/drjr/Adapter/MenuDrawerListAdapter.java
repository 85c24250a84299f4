/*
 * Builds the navigation-drawer rows from an array of titles and turns a tap on a row into
 * navigation by matching the row's shown title, case ignored, against fixed labels. Most labels
 * just start an activity. Home and Search Events first read the stored user id from the Preference
 * shared preferences and pass it as the USERID extra. How it Works opens a web page, Share this
 * App opens a share chooser, and Logout clears those preferences and starts LoginActivity in a
 * fresh task. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.app.drjr.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.drjr.ContactUsActivity;
import com.app.drjr.EventActivity;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.EventUserActivity;
import com.app.drjr.FavoritesEventActivity;
import com.app.drjr.HelpActivity;
import com.app.drjr.LoginActivity;
import com.app.drjr.MyAccount.ProfileActivity;
import com.app.drjr.MyEvent.MyEventActivity;
import com.app.drjr.NotificationActivity;
import com.app.drjr.R;
import com.app.drjr.SubscribedEvent.SubscribedActivity;
import com.app.drjr.customview.CustomFont;

import java.util.ArrayList;
import java.util.Arrays;

public class MenuDrawerListAdapter extends ArrayAdapter<String>{

    private final Activity context;
    Integer[] drawerMenuItemsIconIds;
    private final ArrayList<String> menuDrawerItemNameArray;

    /**
     * Titles are copied into a separate list, and getCount, getItem and getView all read that list
     * rather than the array handed to the superclass.
     */
    public MenuDrawerListAdapter(Activity context, String[] mItemTitles, DrawerLayout drawerLayout) {
        super(context, R.layout.list_item_menu_material, mItemTitles);
        this.context = context;
        this.menuDrawerItemNameArray =  new ArrayList<String>(Arrays.asList(mItemTitles));
    }

    static class ViewHolder{
        public TextView drawerMenuItemName;
        public LinearLayout navigationLinearInner;

    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View rowView = convertView;

        // A new holder is made on every call but is replaced by the tagged one when the row is
        // recycled.
        ViewHolder viewHolder = new ViewHolder();

        if (rowView == null) {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the layout parameters of the row's root are not
            // applied against the list.
            rowView = inflator.inflate(R.layout.list_item_menu_material, null);
           viewHolder.drawerMenuItemName = (TextView) rowView.findViewById(R.id.textTitle);
            viewHolder.navigationLinearInner = (LinearLayout) rowView.findViewById(R.id.navigationLinearInner);

            new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT ).setMargins(0, 0, 0, 30);

            new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT ).setMargins(0, 30, 0, 0);

            // Storing the holder in the tag lets the else branch reuse the found views for a
            // recycled row instead of searching again.
            rowView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        //Apply the custom font here!
        CustomFont objectCustom = new CustomFont();objectCustom.setCustomTextView(context, viewHolder.drawerMenuItemName);

            // The text comes from the copied title list, and the custom font is applied just above
            // on every call, new or recycled.
            viewHolder.drawerMenuItemName.setText(menuDrawerItemNameArray.get(position));

        // The click handler decides only by this text, captured on each call, so a recycled row
        // navigates by its current title. A title that matches none of the labels below, ignoring
        // case, makes the tap do nothing.
        final String navname = viewHolder.drawerMenuItemName.getText().toString();
        System.out.println("NAV NAME ::"+navname);
        viewHolder.navigationLinearInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // My Account opens the profile screen with no extras.
                if (navname.equalsIgnoreCase("My Account")) {

                    Intent intent = new Intent(context, ProfileActivity.class);
                    context.startActivity(intent);


                } else if(navname.equalsIgnoreCase("Home"))
                {
                    // Reads USERID from the Preference file with an empty default and forwards it
                    // as the USERID extra; nothing is written through the editor.
                    SharedPreferences sharedpreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    String userid = sharedpreferences.getString("USERID", "");
                    Intent intent = new Intent(context, EventUserActivity.class);
                    intent.putExtra("USERID",userid);
                    context.startActivity(intent);
                }
                else if(navname.equalsIgnoreCase("Search Events"))
                {
                    // Same lookup as Home, but the id goes to EventActivity.
                    SharedPreferences sharedpreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    String userid = sharedpreferences.getString("USERID", "");
                    Intent intent = new Intent(context, EventActivity.class);
                    intent.putExtra("USERID",userid);
                    context.startActivity(intent);
                }
                else if(navname.equalsIgnoreCase("My Events"))
                {
                    Intent intent = new Intent(context, MyEventActivity.class);
                    context.startActivity(intent);
                }
                else if (navname.equalsIgnoreCase("Event")) {

                    Intent intent = new Intent(context, EventDetailsActivity.class);
                    context.startActivity(intent);


                } else if (navname.equalsIgnoreCase("Subscribed Events")) {

                    Intent intent = new Intent(context, SubscribedActivity.class);
                    context.startActivity(intent);


                }else if (navname.equalsIgnoreCase("Favorite Events")) {

                    Intent intent = new Intent(context, FavoritesEventActivity.class);
                    context.startActivity(intent);

                }else if (navname.equalsIgnoreCase("Notification")) {

                    Intent intent = new Intent(context, NotificationActivity.class);
                    context.startActivity(intent);

                }
                else if (navname.equalsIgnoreCase("Support")) {

                    Intent intent = new Intent(context, HelpActivity.class);
                    context.startActivity(intent);

                }
                else if (navname.equalsIgnoreCase("Contact us")) {

                    Intent intent = new Intent(context, ContactUsActivity.class);
                    context.startActivity(intent);

                }
                else if (navname.equalsIgnoreCase("How it Works")) {

                    // Parsed into a Uri and handed to whatever app handles ACTION_VIEW for it.
                    String result="https://events.example/page/how-it-works";
                    Uri uriUrl = Uri.parse(result);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                    context.startActivity(launchBrowser);

                }
                else if(navname.equalsIgnoreCase("Share this App"))
                {
                    // A plain-text send intent carrying a subject and a recommendation message
                    // with the app's store address, shown through a chooser titled Share via.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    final String ShareSubject = "Share this";
                    final String sAux = "\nLet me recommend you this App\n\n";
                    final String shareBody = sAux + "https://play.google.com/store/apps/details?id=com.app.drjr&hl=en \n\n";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ShareSubject);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);


                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
                else if (navname.equalsIgnoreCase("Logout")) {

                    SharedPreferences sharedpreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // clear followed by commit removes every stored preference, including USERID,
                    // and writes synchronously before the login screen starts.
                    editor.clear();
                    editor.commit();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the existing
                    // task, so back from the login screen cannot return to earlier screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);


                }

            }
        });
        return rowView;
    }

    @Override
    public int getCount() {
        // Counts come from the copied list, which is the same list getView indexes.
        return menuDrawerItemNameArray.size();
    }

    @Override
    public String getItem(int position) {
        return menuDrawerItemNameArray.get(position);
    }
}
