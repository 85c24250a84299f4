/*
 * Binds a list of favourite events into recycler rows that show the title, type, address, start
 * and end dates, event id text and a Picasso-loaded image. Tapping a row stores the event id under
 * EVENTID in the "Preference" shared preferences and opens EventDetailsActivity. The share icon
 * builds a plain-text send chooser. The favourite and calendar icons read USERID from the same
 * preferences and run one of two inner AsyncTasks that call the webservice off the main thread.
 * Rows play a slide-and-fade entry animation as they first appear, until the first such animation
 * finishes.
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

class FavoritesEventAdapter extends RecyclerView.Adapter<FavoritesEventAdapter.ViewHolder>{
    /**
     * Backing list; when it is null, getItemCount reports 0. setFilter replaces it with a fresh
     * copy instead of changing the list the activity passed in.
     */
    ArrayList<EventDetails> blogNewArrayList;
    Context ctx;
    View v;
    String ShareSubject;
    String shareBody;
    /**
     * Shared by the favourite and calendar click handlers, which overwrite both on every click
     * before handing them to a new task; each task keeps its own copies, so a later click does not
     * change a running task's ids.
     */
    String userid,eventid;
    String tabValue;
    /**
     * Entry-animation state: animationsLocked stops all further entry animations,
     * delayEnterAnimation staggers start delays by position, and lastAnimatedPosition is the
     * highest position already animated, starting at -1 so that position 0 qualifies.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    private int lastAnimatedPosition = -1;
    /**
     * Looks up each row's child views once per inflated row, so binding does not repeat
     * findViewById. The numbered image ids do not follow field order: share is imageView2 and
     * favourite is imageView3. textEventid also serves as storage, because the click handlers read
     * the event id back from its text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle,tvAddress,tvEventSTime,tvEventETime;
        public final ImageView imgView;
        public final TextView textEventType,textEventid;
        public final RelativeLayout blogLayout;
        public final ImageView attendimageView;
        public final ImageView favImageView;
        public final ImageView shareImageView;
        public final ImageView calendarimageView;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            textEventType = (TextView) v.findViewById(R.id.textEventType);
            imgView = (ImageView) v.findViewById(R.id.imageView);
            blogLayout = (RelativeLayout) v.findViewById(R.id.blogLayout);
            attendimageView = (ImageView) v.findViewById(R.id.imageView1);
            favImageView = (ImageView) v.findViewById(R.id.imageView3);
            shareImageView = (ImageView) v.findViewById(R.id.imageView2);
            calendarimageView = (ImageView) v.findViewById(R.id.imageView4);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tvEventSTime = (TextView) v.findViewById(R.id.tvEventSTime);
            tvEventETime = (TextView) v.findViewById(R.id.tvEventETime);
            textEventid = (TextView) v.findViewById(R.id.textEventid);
        }
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up after
     * the next notify call.
     */
    public FavoritesEventAdapter(Activity mContext, ArrayList<EventDetails> blogNewArrayList) {
        this.blogNewArrayList = blogNewArrayList;
        ctx = mContext;
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return blogNewArrayList == null ? 0 : blogNewArrayList.size();
    }
    /**
     * Copies countryModels into a new list and refreshes every row. An empty list empties the
     * view, and later edits to countryModels are not seen here.
     */
    public void setFilter(ArrayList<EventDetails> countryModels) {
        blogNewArrayList = new ArrayList<>();
        blogNewArrayList.addAll(countryModels);
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        // Runs first, so the row is set to its offset, transparent start state before any content
        // is filled in; once animations are locked it returns without touching the view.
        runEnterAnimation(holder.itemView, position);
        final EventDetails evntObj = blogNewArrayList.get(position);
        holder.tvTitle.setText(evntObj.getEventname());
        holder.textEventType.setText(evntObj.getEvent_type());
        holder.tvAddress.setText(evntObj.getEventaddress());
        holder.tvEventSTime.setText(evntObj.getEventsdate());
        holder.tvEventETime.setText(evntObj.getEventedate());
        holder.textEventid.setText(evntObj.getEventid());
        // For a null image URL, any pending Picasso load on this recycled ImageView is cancelled,
        // so an earlier row's image cannot land in it later, and the logo is shown instead.
        if(evntObj.getEventimage()!=null){
            Picasso.with(ctx).load(evntObj.getEventimage()).placeholder(R.drawable.icon_logo).fit().into(holder.imgView);
        } else {
            Picasso.with(ctx).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.drawable.icon_logo);
        }
        // Every row in this list is a favourite, so the filled icon is always shown.
        holder.favImageView.setImageResource(R.drawable.icon_fav_full);
        // Past events hide the calendar icon. Both branches set visibility because recycled
        // holders keep the previous row's state.
        if("past".equals(evntObj.getEventStatus().toString())){
            holder.calendarimageView.setVisibility(View.GONE);
        }else{
            holder.calendarimageView.setVisibility(View.VISIBLE);
        }
        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                sharedpreferences.getString("USERID", "");
                // The id is read from the holder's text at click time, which is the event last
                // bound into this row.
                String strEvent = holder.textEventid.getText().toString();
                SharedPreferences.Editor edit_userdetail = sharedpreferences.edit();
                edit_userdetail.putString("EVENTID", strEvent);
                // commit writes synchronously, so the id is saved before the next activity is
                // started.
                edit_userdetail.commit();
                Intent intent = new Intent(ctx, EventDetailsActivity.class);
                ctx.startActivity(intent);
            }
        });
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                ShareSubject = "Share this";
                shareBody = "\nLet me recommend you this event\n\n";
                // The body is the greeting line followed by the event share address, which ends in
                // the event's post name.
                shareBody = shareBody + "https://share.example/events/"  + evntObj.getEventpostname()+ " \n\n";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ShareSubject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }

        });


        holder.favImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                userid = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                // A new task is created for each click, because an AsyncTask instance can be
                // executed only once.
                AddMyFavoriteEvent task = new AddMyFavoriteEvent(ctx,userid,eventid);
                task.execute();
            }
        });

        holder.calendarimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                userid = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                AddMyCalendar task = new AddMyCalendar(ctx,userid,eventid);
                task.execute();
            }
        });
    }

    // Create new views (invoked by the layout manager)
    @Override
    public FavoritesEventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_all, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Only positions past lastAnimatedPosition animate, so scrolling back up does not replay the
     * effect. Example: with delayEnterAnimation on, position 3 starts 60 ms late (20 × 3), rises
     * from 100 px to 0 and fades from 0 to 1 over 300 ms on a decelerating curve. The first
     * onAnimationEnd sets animationsLocked, so rows bound after any one animation finishes appear
     * without animation.
     */
    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setTranslationY(100);
            view.setAlpha(0.f);
            view.animate()
                    .translationY(0).alpha(1.f)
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
     * Lets the owner lock or re-enable entry animations. Unlocking does not reset
     * lastAnimatedPosition, so only rows beyond it animate again.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    /**
     * When this is turned off, every later entry animation starts with no delay.
     */
    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    /**
     * Shows a progress dialog on the UI thread and calls addMyFavoriteEvent with the user and
     * event ids on a background thread. It then dismisses the dialog and opens
     * FavoritesEventActivity, whatever the result.
     */
    class AddMyFavoriteEvent extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String userid, eventid;
        String result;
        Context context;
        public AddMyFavoriteEvent(Context context,String userid,String eventid) {
            this.userid=userid;
            this.eventid=eventid;
            this.context=context;

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // Being cancelable lets the user close the dialog with back; the task keeps running
            // and still opens the next screen.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.addMyFavoriteEvent(userid,eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************"+result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Intent intent = new Intent(context, FavoritesEventActivity.class);
            context.startActivity(intent);

        }
    }

    /**
     * Uses the same dialog and threading pattern as AddMyFavoriteEvent. Here the webservice result
     * is parsed as a URI and opened with ACTION_VIEW, so the system chooses the app that handles
     * that URI.
     */
    class AddMyCalendar extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String userid, eventid;
        String result;
        Context context;
        public AddMyCalendar(Context context,String userid,String eventid) {
            this.userid=userid;
            this.eventid=eventid;
            this.context=context;

        }
        @Override
        protected void onPreExecute() {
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
            result = ws.addMyCalendar(userid,eventid);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Uri uriUrl = Uri.parse(result);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            context.startActivity(launchBrowser);

        }
    }


}
