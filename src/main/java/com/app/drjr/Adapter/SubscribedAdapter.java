/*
 * Binds a list of EventDetails into subscribed-event rows of a RecyclerView, showing text fields
 * and a Picasso-loaded image, and choosing which action icons appear from the event's status.
 * Tapping a row stores the event id in the "Preference" shared preferences and opens
 * EventDetailsActivity. The favourite, calendar and cancel icons read USERID from the same
 * preferences and start one of three AsyncTasks that call the webservice off the main thread. Each
 * task shows a progress dialog, then either reopens SubscribedActivity or opens the returned
 * address. Rows slide and fade in once, in increasing position order, controlled by three
 * animation fields.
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
import android.widget.Toast;

import com.app.drjr.Entities.EventDetails;
import com.app.drjr.EventDetails.EventDetailsActivity;
import com.app.drjr.R;
import com.app.drjr.SubscribedEvent.SubscribedActivity;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubscribedAdapter extends RecyclerView.Adapter<SubscribedAdapter.ViewHolder> {
    /**
     * Backing list for the rows; setFilter replaces it with a new copy, so the list passed to the
     * constructor stops being read after a filter.
     */
    ArrayList<EventDetails> blogNewArrayList;
    /**
     * The Activity given to the constructor, used for Picasso, preferences, dialogs and starting
     * activities; the dialogs need an Activity rather than an application context.
     */
    Context ctx;
    /**
     * user_id and eventid are overwritten by each icon click just before a task starts, and
     * ShareSubject and shareBody by each share click.
     */
    String tabValue, ShareSubject, shareBody, user_id, eventid, address, city, mecode,
            name,
            salimit;
    int userid, parentid;
    /**
     * Kept in a field so the choice listener, which runs after the dialog is created and shown,
     * can dismiss it.
     */
    AlertDialog levelDialog = null;
    /**
     * Holds the most recently inflated row and is replaced on every onCreateViewHolder call.
     */
    View v;

    public SubscribedAdapter(Activity mContext, ArrayList<EventDetails> blogNewArrayList) {
        this.blogNewArrayList = blogNewArrayList;
        ctx = mContext;
    }

    /**
     * Copies countryModels into a fresh list, so later edits to the caller's list do not reach the
     * rows until setFilter is called again; an empty list leaves no rows.
     */
    public void setFilter(ArrayList<EventDetails> countryModels) {
        blogNewArrayList = new ArrayList<>();
        blogNewArrayList.addAll(countryModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows instead of failing when the list is null.
        return (null != blogNewArrayList ? blogNewArrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Called before binding, but it only changes translation and alpha, so it does not
        // interfere with the text set below.
        runEnterAnimation(holder.itemView, position);
        // Final so the share listener can read the post name when it is clicked later.
        final EventDetails evntObj = blogNewArrayList.get(position);

        holder.tvTitle.setText(evntObj.getEventname());
        holder.textEventType.setText(evntObj.getEvent_type());
        holder.tvAddress.setText(evntObj.getEventaddress());
        holder.tvEventSTime.setText(evntObj.getEventsdate());
        holder.tvEventETime.setText(evntObj.getEventedate());
        // Listeners read the id back from this TextView at click time; because holders are
        // recycled, that gives the event bound now rather than the one from first binding.
        holder.textEventid.setText(evntObj.getEventid());
        // With an image address, Picasso shows icon_logo while loading and scales the picture to
        // the view's size.
        if (evntObj.getEventimage() != null) {
            Picasso.with(ctx).load(evntObj.getEventimage()).placeholder(R.drawable.icon_logo).fit()
                    .into(holder.imgView);
        } else {
            // Cancelling any pending load for this recycled ImageView stops a late result from a
            // previous row from replacing the logo.
            Picasso.with(ctx).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.drawable.icon_logo);
        }
        // Compared ignoring case, so "YES" also shows the filled icon; any other value shows the
        // empty one.
        if (evntObj.getFavorite().equalsIgnoreCase("Yes")) {
            holder.favImageView.setImageResource(R.drawable.icon_fav_full);
        } else {
            holder.favImageView.setImageResource(R.drawable.icon_fav);
        }

        // Past events hide all four action icons. Otherwise the cancel icon appears only when
        // cancel status is "Yes". Each branch sets every visibility, because a recycled holder
        // keeps the last row's state.
        if (evntObj.getEventStatus().equalsIgnoreCase("past")) {
            holder.calendarimageView.setVisibility(View.GONE);
            holder.imageView1.setVisibility(View.GONE);
            holder.favImageView.setVisibility(View.GONE);
            holder.shareImageView.setVisibility(View.GONE);
        } else {
            holder.calendarimageView.setVisibility(View.VISIBLE);
            if (evntObj.getEventCancelStatus().equalsIgnoreCase("Yes")) {
                holder.imageView1.setImageResource(R.drawable.icon_close_white);
                holder.imageView1.setVisibility(View.VISIBLE);
            } else {
                holder.imageView1.setVisibility(View.GONE);
            }
            holder.favImageView.setVisibility(View.VISIBLE);
            holder.shareImageView.setVisibility(View.VISIBLE);
        }

        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference",
                        Context.MODE_PRIVATE);
                String userid = sharedpreferences.getString("USERID", "");
                String eventid = holder.textEventid.getText().toString();
                // The event reaches the details screen through the EVENTID preference, not an
                // Intent extra; commit writes synchronously, so the value is stored before the
                // activity starts.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("EVENTID", eventid);
                editor.commit();
                Intent intent = new Intent(ctx, EventDetailsActivity.class);
                ctx.startActivity(intent);


            }
        });
        holder.favImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference",
                        Context.MODE_PRIVATE);
                // Falls back to an empty string when no USERID has been stored.
                user_id = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                new AddMyFavoriteEvent(ctx, user_id, eventid).execute();
            }
        });

        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                ShareSubject = "Share this";
                shareBody = "\nLet me recommend you this event" + "\n\n";
                // The link is the base address plus "events/" plus the post name, so a post name
                // "spring-fair" ends the link with events/spring-fair, followed by a space and two
                // newlines.
                shareBody = shareBody + "https://events.example/" + "events/" + evntObj.getEventpostname() + " " + "\n\n";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ShareSubject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // A chooser asks the user to pick an app each time rather than using a default.
                ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        holder.calendarimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference",
                        Context.MODE_PRIVATE);
                user_id = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                // The task opens whatever address the webservice returns for this user and event.
                new AddMyCalendar(ctx, user_id, eventid).execute();
            }
        });

        holder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = ctx.getSharedPreferences("Preference",
                        Context.MODE_PRIVATE);
                user_id = sharedpreferences.getString("USERID", "");
                eventid = holder.textEventid.getText().toString();
                // Index 0 is "Yes" and 1 is "No"; the -1 below means no item is preselected.
                final CharSequence[] items = {"Yes", "No"};
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle("Are you sure?");

                builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                // Only "Yes" starts the cancellation; the dialog closes on either
                                // choice.
                                new CancelEvent(ctx, user_id, eventid).execute();
                                break;
                            case 1:

                                levelDialog.dismiss();

                                break;


                        }
                        levelDialog.dismiss();
                    }
                });
                // Assigned before show, and the listener only runs on a user tap, so levelDialog
                // is set when the listener dismisses it.
                levelDialog = builder.create();
                levelDialog.show();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout parameters.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribed, parent,
                false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Looks up each row view once, so binding avoids repeated findViewById calls. The ids map
     * share to imageView2, favourite to imageView3, calendar to imageView4 and cancel to
     * imageView1.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvTitle;
        public final ImageView imgView;
        public final RelativeLayout blogLayout;
        public final ImageView imageView1;

        public final ImageView shareImageView;
        public final ImageView favImageView;
        public final ImageView calendarimageView;
        public final TextView textEventType;
        public final TextView tvAddress;
        public final TextView tvEventSTime;
        public final TextView tvEventETime;
        public final TextView textEventid;


        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            imgView = (ImageView) v.findViewById(R.id.imageView);
            blogLayout = (RelativeLayout) v.findViewById(R.id.blogLayout);
            imageView1 = (ImageView) v.findViewById(R.id.imageView1);
            shareImageView = (ImageView) v.findViewById(R.id.imageView2);
            favImageView = (ImageView) v.findViewById(R.id.imageView3);
            calendarimageView = (ImageView) v.findViewById(R.id.imageView4);
            textEventType = (TextView) v.findViewById(R.id.textEventType);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tvEventSTime = (TextView) v.findViewById(R.id.tvEventSTime);
            tvEventETime = (TextView) v.findViewById(R.id.tvEventETime);
            textEventid = (TextView) v.findViewById(R.id.textEventid);

        }
    }

    /**
     * While true, runEnterAnimation returns at once. The end listener sets it after any enter
     * animation finishes, so rows bound later appear without animation until
     * setAnimationsLocked(false) is called.
     */
    private boolean animationsLocked = false;

    private boolean delayEnterAnimation = true;

    /**
     * The highest position animated so far; starting at -1 lets position 0 animate on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        // Only positions beyond the last animated one animate, so scrolling back shows rows
        // without replaying. For example, position 3 starts 100 px lower and transparent, waits 20
        // × 3 = 60 ms, then rises and fades in over 300 ms.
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

    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    /**
     * Passing false removes the per-position delay, so all newly shown rows animate together.
     */
    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    /**
     * Sends a cancellation for the user and event. It shows the webservice's reply as a toast,
     * then starts SubscribedActivity so the list is loaded again.
     */
    class CancelEvent extends AsyncTask<String, String, String> {
        String result;
        ProgressDialog pDialog;
        String userid, eventid;
        Context context;

        public CancelEvent(Context ctx, String user_id, String eventid) {
            this.userid = user_id;
            this.eventid = eventid;
            this.context = ctx;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog can be closed with back, but nothing shown here links that to the task,
            // so the webservice call still runs to the end.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            // Runs on a background thread, so the blocking webservice call does not stall the UI.
            webservice ws = new webservice();
            result = ws.CancelEventUser(userid, eventid);
            System.out.println("********************** Success Cancel Event ******************" + result);

            return result;


        }

        /**
         * Runs on the main thread with the value returned by doInBackground, which is why it can
         * dismiss the dialog and show the toast.
         */
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, SubscribedActivity.class);
            context.startActivity(intent);
        }
    }// class end

    /**
     * Marks the event as a favourite on the server. The reply is only printed, and
     * SubscribedActivity is reopened so the heart icon is rebuilt from fresh data.
     */
    class AddMyFavoriteEvent extends AsyncTask<String, String, String> {
        String result;
        ProgressDialog pDialog;
        String userid, eventid;
        Context context;

        public AddMyFavoriteEvent(Context ctx, String user_id, String eventid) {
            this.userid = user_id;
            this.eventid = eventid;
            this.context = ctx;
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
            result = ws.addMyFavoriteEvent(userid, eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************" + result);

            return result;


        }

        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Intent intent = new Intent(context, SubscribedActivity.class);
            context.startActivity(intent);
        }
    }// class end

    /**
     * Asks the webservice for a calendar entry for the user and event. The returned string is
     * treated as an address to open.
     */
    class AddMyCalendar extends AsyncTask<String, String, String> {
        String result;
        ProgressDialog pDialog;
        String userid, eventid;
        Context context;

        public AddMyCalendar(Context ctx, String user_id, String eventid) {
            this.userid = user_id;
            this.eventid = eventid;
            this.context = ctx;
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
            result = ws.addMyCalendar(userid, eventid);
            return result;


        }

        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // The reply is parsed as a URI and handed to whichever app handles ACTION_VIEW for it,
            // for example a browser for a web address.
            Uri uriUrl = Uri.parse(result);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            context.startActivity(launchBrowser);
        }
    }// class end
}
