/*
 * Binds a list of event records to RecyclerView rows, filling text fields and an image and wiring
 * five click targets per row. Tapping the row or the attendee icon saves that row's event id as
 * "EVENTID" in the "Preference" shared preferences and then opens a detail screen, so the saved id
 * must be committed before the next screen starts. The edit icon opens a web page in a browser,
 * and the share icon sends a plain-text message. The delete icon asks for confirmation and then
 * runs a background task that calls the web service and opens MyEventActivity. New rows slide and
 * fade in as they first appear, until one of those animations finishes.
 */
package com.app.drjr.Adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.app.drjr.AttendeeOwnerDetailActivity;
import com.app.drjr.Entities.EventDetails;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.MyEvent.MyEventActivity;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyEventAdapter extends RecyclerView.Adapter<MyEventAdapter.ViewHolder> {

    Context ctx;
    View v;
    /**
     * Holds the most recently shown delete confirmation so its choice listener can dismiss it. A
     * new dialog replaces it on every delete tap.
     */
    AlertDialog levelDialog = null;
    /**
     * The attendee and delete handlers write userid and eventid. The delete choice listener then
     * reads them when the user picks an answer. ShareSubject and shareBody are rebuilt on every
     * share tap.
     */
    String eventid, userid, ShareSubject, shareBody,tabValue;

    /**
     * Once this is true, runEnterAnimation returns at once for every row. It is set when any enter
     * animation ends, or by setAnimationsLocked.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Highest adapter position animated so far. It starts at -1 so that position 0 qualifies for
     * the first animation.
     */
    private int lastAnimatedPosition = -1;


    /**
     * Backing list for all rows. The constructor keeps the caller's list object, while setFilter
     * replaces it with a new list.
     */
    ArrayList<EventDetails> blogNewArrayList;

    public MyEventAdapter(Activity mContext, ArrayList<EventDetails> blogNewArrayList) {
        super();

        this.blogNewArrayList = blogNewArrayList;
        this.ctx = mContext;

    }

    //this method is used for filter search data from client
    public void setFilter(ArrayList<EventDetails> countryModels) {
        // Building a new list means the caller's list object is never the backing list after
        // filtering. Clearing or changing it later does not change the rows shown.
        blogNewArrayList = new ArrayList<>();
        blogNewArrayList.addAll(countryModels);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return (null != blogNewArrayList ? blogNewArrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The animation is started before the data is bound. It only changes position and
        // transparency, not content.
        runEnterAnimation(holder.itemView, position);

        final EventDetails evntObj = blogNewArrayList.get(position);
        holder.tvTitle.setText(evntObj.getTitle());
        holder.textEventType.setText(evntObj.getEvent_type());
        holder.tvAddress.setText(evntObj.getEventaddress());
        holder.tvEventSTime.setText(evntObj.getEventsdate());
        holder.tvEventETime.setText(evntObj.getEventedate());
        holder.textEventid.setText(evntObj.getEventid());


        // When there is an image URL, Picasso loads it scaled to fit, with the logo as
        // placeholder. Otherwise any pending Picasso request on this recycled view is cancelled,
        // so an image from an earlier row cannot arrive late, and the logo is shown.
        if (evntObj.getEventimage() != null) {
            Picasso.with(ctx).load(evntObj.getEventimage()).placeholder(R.drawable.icon_logo).fit().into(holder.imgView);

        } else {
            Picasso.with(ctx).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.drawable.icon_logo);
        }
        // Any status other than "publish" (compared case-insensitively) leaves only the attendee
        // icon visible. A published event shows all four icons. Both branches set every icon
        // because holders are reused across rows.
        if (!evntObj.getEventStatus().equalsIgnoreCase("publish"))
        {
            holder.attendimageView.setVisibility(View.VISIBLE);
            holder.shareImageView.setVisibility(View.GONE);
            holder.DeleteimageView.setVisibility(View.GONE);
            holder.EditImageView.setVisibility(View.GONE);
        }
        else
        {
            holder.attendimageView.setVisibility(View.VISIBLE);
            holder.shareImageView.setVisibility(View.VISIBLE);
            holder.DeleteimageView.setVisibility(View.VISIBLE);
            holder.EditImageView.setVisibility(View.VISIBLE);
        }

        // The event id comes from the text bound to textEventid above. commit() writes
        // synchronously, so EVENTID is stored before EventDetailsActivity is started.
        holder.blogLayout.setOnClickListener(new View.OnClickListener() {

                                                 @Override
                                                 public void onClick(View v) {
                                                     SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                                                     String userid = sharedpreferences.getString("USERID", "");
                                                     String eventid = holder.textEventid.getText().toString();
                                                     SharedPreferences.Editor editor = sharedpreferences.edit();
                                                     editor.putString("EVENTID", eventid);

                                                     editor.commit();
                                                     Intent intent = new Intent(ctx, EventDetailsActivity.class);

                                                     ctx.startActivity(intent);

                                                 }
                                             }
        );

        // Builds an edit URL from the event owner's id (getEventUser) and the row's event id. It
        // is opened with ACTION_VIEW, so whichever app handles the link shows it.
        holder.EditImageView.setOnClickListener(new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                                                        String userid = sharedpreferences.getString("USERID", "");
                                                        String eventid = holder.textEventid.getText().toString();
                                                        String url = "https://events.example/event_edit.php?user_id="+evntObj.getEventUser()+"&status=event&event_id="+eventid;
                                                        Uri uriUrl =Uri.parse(url);
                                                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                                                        ctx.startActivity(launchBrowser);


                                                    }
                                                }
        );

        // Uses the same store-then-start order as the row tap. It also copies userid and eventid
        // into the adapter fields, then opens AttendeeOwnerDetailActivity.
        holder.attendimageView.setOnClickListener(new View.OnClickListener() {

                                              @Override
                                              public void onClick(View v) {
                                                  SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                                          userid = sharedpreferences.getString("USERID", "");
                                           eventid = holder.textEventid.getText().toString();
                                                  SharedPreferences.Editor editor = sharedpreferences.edit();
                                                  editor.putString("EVENTID", eventid);

                                                  editor.commit();
                                                  ctx.startActivity(new Intent(ctx, AttendeeOwnerDetailActivity.class));
                                              }
                                          }
        );

        // The shared text is a short greeting followed by a link that ends in the event name. For
        // example, an event named "summer" gives a link ending in "/events/summer", then a blank
        // line. The chooser lets the user pick the target app.
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                                        sharingIntent.setType("text/plain");

                                                        ShareSubject = "Share this";
                                                        shareBody = "\nLet me recommend you this event\n\n";
                                                        shareBody += "https://events.example/events/"+evntObj.getEventname().toString()+" \n\n";
                                                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                                                ShareSubject);
                                                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                                        ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                                                    }
                                                }
        );

        // The ids are stored in adapter fields before the dialog is shown, because the choice
        // listener reads those fields only later, when the user answers.
        holder.DeleteimageView.setOnClickListener(new View.OnClickListener() {

                                                      @Override
                                                      public void onClick(View v) {
                                                          SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
                                                          userid = sharedpreferences.getString("USERID", "");
                                                          eventid = holder.textEventid.getText().toString();

                                                          final CharSequence[] items = {"Yes", "No"};

                                                          AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                                                          builder.setTitle("Are you sure?");
                                                          // No item is preselected (-1). Choosing "Yes" (index
                                                          // 0) starts the cancel task with the stored ids.
                                                          // Either answer closes the dialog.
                                                          builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                                                              public void onClick(DialogInterface dialog, int item) {
                                                                  switch (item) {
                                                                      case 0:
                                                                          new CancelEntireEventOrganizer(ctx,userid,eventid).execute();

                                                                          break;
                                                                      case 1:
                                                                          levelDialog.dismiss();

                                                                          break;
                                                                  }
                                                                  levelDialog.dismiss();
                                                              }
                                                          });
                                                          // The created dialog is kept in levelDialog so the
                                                          // listener above can reach it after show().
                                                          levelDialog = builder.create();
                                                          levelDialog.show();
                                                      }
                                                  }
        );
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int view_Type) {

        // Inflates item_myevent without attaching it to the parent, because RecyclerView attaches
        // row views itself.
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myevent, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Looks up each row view once per inflated layout, so binding needs no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView tvTitle, textEventType;
        public final TextView tvAddress;
        public final TextView tvEventSTime;
        public final TextView tvEventETime;
        public final TextView textEventid;
        public final ImageView imgView,imageView1,attendimageView,EditImageView,shareImageView,DeleteimageView;
        public final RelativeLayout blogLayout;



        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            imgView = (ImageView) v.findViewById(R.id.imageView);
            blogLayout = (RelativeLayout) v.findViewById(R.id.blogLayout);
            imageView1 = (ImageView) v.findViewById(R.id.imageView1);
            textEventType = (TextView) v.findViewById(R.id.textEventType);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tvEventSTime = (TextView) v.findViewById(R.id.tvEventSTime);
            tvEventETime = (TextView) v.findViewById(R.id.tvEventETime);
            textEventid = (TextView) v.findViewById(R.id.textEventid);
            // attendimageView is looked up with the same id as imageView1, so both fields point to
            // the same view.
            attendimageView =  (ImageView) v.findViewById(R.id.imageView1);
            EditImageView = (ImageView) v.findViewById(R.id.imageView3);
            shareImageView = (ImageView) v.findViewById(R.id.imageView2);
            DeleteimageView = (ImageView) v.findViewById(R.id.imageView4);

        }
    }
    // Slides and fades in each newly shown row once, until the first animation ends
    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        // Only rows past the furthest one animated so far are animated. For example, binding
        // positions 0, 1 and 2 animates each of them. Binding position 1 again after scrolling
        // back does nothing.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            // The row starts 100 pixels lower and fully transparent. Over 300 ms it moves back
            // into place and becomes opaque.
            view.setTranslationY(100);
            view.setAlpha(0.f);
            // When delayEnterAnimation is true, each start is delayed 20 ms per position, so
            // position 5 waits 100 ms. Otherwise every row starts at once.
            view.animate()
                    .translationY(0)
                    .alpha(1.f)
                    .setStartDelay(delayEnterAnimation ? 20 * position : 0)
                    .setInterpolator(new DecelerateInterpolator(2.f))
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The first animation to finish locks all later ones, so only rows
                            // bound before that moment animate.
                            animationsLocked = true;
                        }
                    })
                    .start();
        }
    }
    /**
     * Lets a caller switch animation on or off. Unlocking does not reset lastAnimatedPosition, so
     * only positions beyond it will animate.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    /**
     * Sends the cancel request off the main thread. A progress dialog is shown before the call and
     * dismissed after it, and then MyEventActivity is started whatever the call returned.
     */
    class CancelEntireEventOrganizer extends AsyncTask<String, String, String> {
        String result, userid, eventid;
        Context context;
        ProgressDialog pDialog;

        /**
         * The ids are captured when the task is built. Later taps that change the adapter's fields
         * do not change a task that is already queued or running.
         */
        public CancelEntireEventOrganizer(Context context, String userid, String eventid) {
            this.userid = userid;
            this.eventid = eventid;



            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // The user can dismiss the progress dialog with back. Dismissing only closes the
            // dialog; it does not stop doInBackground.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Runs on a background thread, so the network work in the web service call does not
            // block the UI. The result is printed to standard output and passed on to
            // onPostExecute.
            result = ws.CancelEntireEventOrganizer(userid, eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************"
                    + result);

            return result;
        }

        @Override
        protected void onPostExecute(String p) {
            pDialog.dismiss();
            // Starts MyEventActivity from the context the task was given, as soon as the dialog
            // closes.
            Intent i = new Intent(context, MyEventActivity.class);
            context.startActivity(i);
        }


    }

}
