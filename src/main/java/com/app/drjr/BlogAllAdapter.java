/*
 * Binds a list of EventDetails to event cards in a RecyclerView and wires each card's actions.
 * onBindViewHolder fills the texts and image, runs a slide-in animation for rows not yet animated,
 * and sets click listeners. Tapping the card or the attend icon stores the row's event id under
 * EVENTID in the "Preference" shared preferences and opens EventDetailsActivity. The favourite and
 * calendar icons start AddMyFavoriteEvent and AddMyCalendar, and the share icon sends a text
 * recommendation through the system chooser. Each action reads the event id back from the holder's
 * textEventid view, so it follows the row the holder currently shows.
 */
package com.app.drjr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.drjr.Entities.EventDetails;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class BlogAllAdapter extends RecyclerView.Adapter<BlogAllAdapter.ViewHolder> {
    /**
     * userid and eventid are shared by all rows and overwritten on each favourite, calendar or
     * attend click.
     */
    String userid;
    String ShareSubject;
    String shareBody;
    String eventid;
    String tabValue;
    View v;
    /**
     * Once set, no further rows animate; onAnimationEnd sets it after the first entry animation
     * finishes.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Highest position animated so far; -1 lets position 0 animate first.
     */
    private int lastAnimatedPosition = -1;
    /**
     * May be null, which getItemCount treats as zero rows.
     */
    ArrayList<EventDetails> blogNewArrayList;
    Context ctx;
    public BlogAllAdapter(Activity mContext, ArrayList<EventDetails> blogNewArrayList){
        this.blogNewArrayList=blogNewArrayList;
        this.ctx= mContext;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView tvTitle;
        public final TextView textEventType;
        public final TextView tvAddress;
        public final TextView tvEventSTime;
        public final TextView tvEventETime;
        public final ImageView imgView;

        public final ImageView attendimageView;
        public final ImageView favImageView;
        public final ImageView shareImageView;
        public final ImageView calendarimageView;


        public final RelativeLayout blogLayout;
        public final TextView textEventid;
        public final TextView tvEventSpot;

        public ViewHolder(View v){
            super(v);
            tvTitle=(TextView)v.findViewById(R.id.tvTitle);
            textEventType=(TextView)v.findViewById(R.id.textEventType);
            tvAddress=(TextView)v.findViewById(R.id.tvAddress);
            tvEventSTime=(TextView)v.findViewById(R.id.tvEventSTime);
            tvEventETime=(TextView)v.findViewById(R.id.tvEventETime);

            imgView=(ImageView)v.findViewById(R.id.imageView);

            attendimageView=(ImageView)v.findViewById(R.id.imageView1);

            favImageView=(ImageView)v.findViewById(R.id.imageView3);
            shareImageView=(ImageView)v.findViewById(R.id.imageView2);
            calendarimageView=(ImageView)v.findViewById(R.id.imageView4);

            blogLayout=(RelativeLayout)v.findViewById(R.id.blogLayout);
            textEventid=(TextView)v.findViewById(R.id.textEventid);
            tvEventSpot=(TextView)v.findViewById(R.id.textEventSpot);
        }
    }

    /**
     * Copies the given items into a fresh list, so later changes to the caller's list do not reach
     * the adapter; lastAnimatedPosition is not reset, so filtered rows at already-seen positions
     * do not animate.
     */
    public void setFilter(ArrayList<EventDetails> countryModels) {
        blogNewArrayList = new ArrayList<>();
        blogNewArrayList.addAll(countryModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blogNewArrayList == null ? 0 : blogNewArrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The animation runs before the views are filled, so a row fades in with its new content.
        runEnterAnimation(holder.itemView, position);
        final EventDetails evntObj   = blogNewArrayList.get(position);

        holder.tvTitle.setText(evntObj.getEventname());
        holder.textEventType.setText(evntObj.getEvent_type());
        holder.tvAddress.setText(evntObj.getEventaddress());
        holder.tvEventSTime.setText(evntObj.getEventsdate());
        holder.tvEventETime.setText(evntObj.getEventedate());
        holder.textEventid.setText(evntObj.getEventid());

        // Without the cancel, a pending load started for a recycled view's earlier row could still
        // finish into this row's image.
        if (evntObj.getEventimage() != null) {
            Picasso.with(ctx).load(evntObj.getEventimage())
                    .placeholder(R.drawable.icon_logo).fit().into(holder.imgView);
        } else {
            Picasso.with(ctx).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.drawable.icon_logo);
        }
        if (evntObj.getSpot().equalsIgnoreCase("Yes")) {
            holder.tvEventSpot.setVisibility(View.GONE);
        }
        else
        {
            holder.tvEventSpot.setVisibility(View.GONE);
        }
        // The comparison ignores case, so "yes" or "YES" also shows the filled icon; any other
        // value shows the outline.
        if (evntObj.getFavorite().equalsIgnoreCase("Yes")) {
            holder.favImageView.setImageResource(R.drawable.icon_fav_full);
        }
        else
        {
            holder.favImageView.setImageResource(R.drawable.icon_fav);
        }

        // Listeners are recreated on every bind so they capture this row's evntObj and holder.
        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);

                String userid=sharedpreferences.getString("USERID","");
                String eventId = holder.textEventid.getText().toString();
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("EVENTID", eventId);
                // commit writes synchronously, so the new EVENTID is stored before
                // EventDetailsActivity starts and reads it.
                editor.commit();

                Intent intent = new Intent(ctx, EventDetailsActivity.class);
                ctx.startActivity(intent);

            }

        });
        holder.favImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                userid = sharedpreferences.getString("USERID","");
                eventid = holder.textEventid.getText().toString();
                // The task receives its own copies, so a later click on another row does not
                // change this request.
                new AddMyFavoriteEvent(ctx, userid, eventid).execute();

            }
        });
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                ShareSubject = "Share this";
                String sAux = "\nLet me recommend you this event\n\n";
                // The event's post name becomes the last path segment of the shared link.
                shareBody = sAux + "https://eventsite.example/events/" +evntObj.getEventpostname().toString()+" \n\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        holder.calendarimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                userid = sharedpreferences.getString("USERID","");
                eventid = holder.textEventid.getText().toString();
                new AddMyCalendar(ctx, userid, eventid).execute();


            }
        });
        holder.attendimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                userid = sharedpreferences.getString("USERID","");
                eventid = holder.textEventid.getText().toString();
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("EVENTID", eventid);
                editor.commit();
                // Same effect as tapping the card itself.
                Intent intent = new Intent(ctx, EventDetailsActivity.class);
                ctx.startActivity(intent);

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the most recently inflated view is kept in the v field.
        v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_all,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }
    /**
     * The view starts 100 px below its place and transparent, then rises and fades in over 300 ms.
     * On the first layout, positions 0 to 4 start after 0, 20, 40, 60 and 80 ms when delays are
     * on. Once any of these animations ends, animationsLocked becomes true and rows bound later
     * appear without animation.
     */
    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        // Positions at or below the highest already animated, such as rows scrolled back into
        // view, are never animated again.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setTranslationY(100);
            view.setAlpha(0.f);
            view.animate()
                    .translationY(0)
                    .alpha(1.f)
                    .setStartDelay(delayEnterAnimation ? 20 * (position) : 0)
                    .setInterpolator(new DecelerateInterpolator(2.f))
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animationsLocked = true;
                        }
                    })
                    .start();
        }
    }

    /**
     * Re-enabling animation leaves lastAnimatedPosition unchanged, so only positions beyond it
     * animate.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    /**
     * Sends the favourite request and then opens EventActivity with USERID as an extra, whatever
     * the service replied.
     */
    class AddMyFavoriteEvent extends AsyncTask<String, String, String> {

        String userid;
        String eventid;
        String result;
        Context context;
        ProgressDialog pDialog;

        public AddMyFavoriteEvent(Context context, String userid, String eventid){
            this.userid=userid;
            this.eventid=eventid;
            this.context=context;

        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.addMyFavoriteEvent(userid, eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************" + result);

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // The result is not checked, so the event screen also opens when the request fails.
            Intent intent = new Intent(context, EventActivity.class);
            intent.putExtra("USERID", userid);
            context.startActivity(intent);

        }
    }

    /**
     * Sends the calendar request and opens the service's reply in a viewer app.
     */
    class AddMyCalendar extends AsyncTask<String, String, String> {

        String userid;
        String eventid;
        String result;
        Context context;
        ProgressDialog pDialog;

        public AddMyCalendar(Context context, String userid, String eventid){
            this.userid=userid;
            this.eventid=eventid;
            this.context=context;

        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.addMyCalendar(userid, eventid);

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // The service answers with a calendar link, opened in the browser
            Uri uriUrl = Uri.parse(result);
            // The reply string is used directly as the URI with no check.
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            context.startActivity(launchBrowser);
        }
    }
}
