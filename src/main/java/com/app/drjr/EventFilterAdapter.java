/*
 * RecyclerView adapter that binds EventDetails into event rows and slides them in as they first
 * appear. Tapping a row stores its event id under "EVENTID" in the "Preference" shared preferences
 * and opens EventDetailsActivity. Tapping the favourite icon sends the stored user id and the
 * row's event id to the web service in AddMyFavoriteEvent and toasts the reply. Both click
 * handlers read the event id back from the row's textEventid view, which onBindViewHolder fills.
 */
package com.app.drjr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.EventDetails;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The Activity given to the constructor is kept as ctx and used for Picasso, preferences, starting
 * activities and the favourite task's dialog.
 */
class EventFilterAdapter extends RecyclerView.Adapter<EventFilterAdapter.ViewHolder> {
    ArrayList<EventDetails> blogNewArrayList;
    /**
     * Becomes true as soon as any enter animation ends, after which no row is animated again
     * unless setAnimationsLocked resets it.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Highest position animated so far; rows at or below it are not animated again, so scrolling
     * back up does not replay the effect.
     */
    private int lastAnimatedPosition = -1;
    View v;
    String userid,eventid,tabValue;
    Context ctx;

    public EventFilterAdapter(Activity mContext,
                           ArrayList<EventDetails> blogNewArrayList) {
        this.blogNewArrayList = blogNewArrayList;
        this.ctx = mContext;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != blogNewArrayList ? blogNewArrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        runEnterAnimation(holder.itemView, position);
        EventDetails evntObj = blogNewArrayList.get(position);
        holder.tvTitle.setText(evntObj.getEventname());
        holder.textEventType.setText(evntObj.getEvent_type());
        holder.tvAddress.setText(evntObj.getEventaddress());
        holder.tvEventSTime.setText(evntObj.getEventsdate());
        holder.tvEventETime.setText(evntObj.getEventedate());
        holder.textEventid.setText(evntObj.getEventid());

        // A null image cancels any pending Picasso load for this recycled view, so an earlier
        // row's picture cannot land here, and shows the logo.
        if(evntObj.getEventimage() != null) {
            Picasso.with(ctx)
                    .load(evntObj.getEventimage())
                    .placeholder(R.drawable.icon_logo)   // optional
                    .fit().into(holder.imgView);
        } else {
            Picasso.with(ctx).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.drawable.icon_logo);
        }


        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                sharedpreferences.getString("USERID", "");
                // Reads the id from the bound view rather than the adapter position, so it matches
                // what this holder was last bound with.
                String eventId = holder.textEventid.getText().toString();
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("EVENTID", eventId);
                // commit writes synchronously, so "EVENTID" is saved before EventDetailsActivity
                // starts.
                editor.commit();
                // ctx is an Activity, so starting the activity needs no new-task flag.
                Intent intAct = new Intent(ctx,EventDetailsActivity.class);
                ctx.startActivity(intAct);
            }
        });

        holder.favImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                // An absent user id is sent as an empty string.
                userid = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                // Each tap starts a new task, so repeated taps send repeated requests.
                new AddMyFavoriteEvent(ctx, userid, eventid).execute();
            }
        });
    }

    @Override
    public EventFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The v field is overwritten with every inflated row.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_all, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle,textEventType,tvAddress,tvEventSTime,tvEventETime;
        public final ImageView imgView,favImageView;
        public final RelativeLayout blogLayout;
        public final TextView textEventid;
        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            textEventType = (TextView) v.findViewById(R.id.textEventType);
            tvAddress = (TextView)v.findViewById(R.id.tvAddress);
            tvEventSTime = (TextView)v.findViewById(R.id.tvEventSTime);
            tvEventETime = (TextView)v.findViewById(R.id.tvEventETime);
            imgView = (ImageView)v.findViewById(R.id.imageView);
            favImageView = (ImageView)v.findViewById(R.id.imageView3);
            blogLayout = (RelativeLayout) v.findViewById(R.id.blogLayout);
            textEventid = (TextView)v.findViewById(R.id.textEventid);
        }


    }

    /**
     * Example: with delay on, position 3 starts 60 ms later, moving up 100 px to its place and
     * fading in over 300 ms with a decelerating curve.
     */
    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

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
     * Passing false lets new, higher positions animate again after the lock set by a finished
     * animation.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    /**
     * With false, rows animate at once instead of staggering by 20 ms per position.
     */
    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    /**
     * Posts one favourite for userid and eventid, showing a cancellable dialog on context while
     * the request runs.
     */
    class AddMyFavoriteEvent extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        Context context;
        String userid,eventid;
        public AddMyFavoriteEvent(Context context,String userid,String eventid)
        {
            this.userid=userid;
            this.eventid = eventid;
            this.context=context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            // showing the ProgressBar
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.addMyFavoriteEvent(userid,eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************"+result);
            // The raw service reply is returned so that onPostExecute can show it.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();
            // The reply text is shown to the user unchanged.
            Toast.makeText(context, result, Toast.LENGTH_LONG).show();
        }
    }
}
