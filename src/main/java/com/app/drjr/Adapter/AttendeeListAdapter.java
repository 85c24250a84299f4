/*
 * Binds a list of AttendeeInfo ticket records into RecyclerView rows inflated from
 * item_booking_detail. Each row shows the order number, type, detail, start time and status, and
 * slides up and fades in when it first appears. Each bind decides whether the row's fields show
 * and whether the cancel image is offered. Tapping that image starts CancelEventOrganizer, which
 * calls the webservice off the main thread behind a progress dialog and then opens
 * AttendeeOwnerDetailActivity. The animation fields are shared by all rows: lastAnimatedPosition
 * only grows, and animationsLocked turns true once any enter animation ends, so later binds skip
 * the animation until setAnimationsLocked(false) is called.
 */
package com.app.drjr.Adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.drjr.AttendeeOwnerDetailActivity;
import com.app.drjr.Entities.AttendeeInfo;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.ViewHolder> {
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    View v;

    /**
     * Set to true when an enter animation finishes; while it is true, runEnterAnimation does
     * nothing.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate first, and rows
     * scrolled back to are not animated again.
     */
    private int lastAnimatedPosition = -1;
    ArrayList<AttendeeInfo> AttendeeArrayList;
    Context ctx;
    /**
     * userid and eventid are overwritten with the tapped row's values on each cancel tap, just
     * before the task is created.
     */
    String userid;
    String eventid;

    /**
     * Keeps the given list by reference, so later changes to it show after a notify call. The
     * Activity is used for colours, for the cancel task's dialog and for starting the next screen.
     */
    public AttendeeListAdapter(Activity mContext, ArrayList<AttendeeInfo> AttendeeArrayList) {
        this.AttendeeArrayList = AttendeeArrayList;
        this.ctx = mContext;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTicketOrderNo;
        public final TextView tvTicketType;
        public final TextView tvTicketDetail;
        public final TextView tvEventSTime;
        public final TextView tvTicketStatus;
        public final ImageView tvTicketCancelImage;
        /**
         * Captured from the layout's own status colour at construction, so binding can restore it
         * on a recycled row that carries a colour set for another item.
         */
        public final ColorStateList defaultStatusColors;

        public ViewHolder(View v) {
            super(v);

            tvTicketOrderNo = (TextView) v.findViewById(R.id.tvTicketOrderNo);
            tvTicketType = (TextView) v.findViewById(R.id.tvTicketType);
            tvTicketDetail = (TextView) v.findViewById(R.id.tvTicketDetail);
            tvEventSTime = (TextView) v.findViewById(R.id.tvEventSTime);
            tvTicketStatus = (TextView) v.findViewById(R.id.tvTicketStatus);
            tvTicketCancelImage = (ImageView) v.findViewById(R.id.imageView);
            defaultStatusColors = tvTicketStatus.getTextColors();

        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return (null != AttendeeArrayList ? AttendeeArrayList.size() : 0);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Called before the data is set, so the animation starts on the row while it is being
        // filled.
        runEnterAnimation(holder.itemView, position);
        final AttendeeInfo contactObj = AttendeeArrayList.get(position);
        holder.tvTicketOrderNo.setText(contactObj.getTvTicketOrderNo());
        // A leading space is added to every shown value except the order number.
        holder.tvTicketType.setText(" " + contactObj.getTvTicketType());
        holder.tvTicketDetail.setText(" " + contactObj.getTvTicketDetail());
        holder.tvEventSTime.setText(" " + contactObj.getTvEventSTime());
        holder.tvTicketStatus.setText(" " + contactObj.getTvTicketStatus());
        // Resets the status colour on every bind; only the non-Registered branches below change it
        // again.
        holder.tvTicketStatus.setTextColor(holder.defaultStatusColors);
        // The row shows only when the order number is not empty and the ticket type is not the
        // text "null" (case ignored); otherwise every field and the cancel image are hidden. Both
        // getters must return non-null, since equalsIgnoreCase is called on their results.
        if (!contactObj.getTvTicketOrderNo().equalsIgnoreCase("") && !contactObj.getTvTicketType().equalsIgnoreCase("null")) {
            holder.tvTicketOrderNo.setVisibility(View.VISIBLE);
            holder.tvTicketType.setVisibility(View.VISIBLE);
            holder.tvTicketDetail.setVisibility(View.VISIBLE);
            holder.tvEventSTime.setVisibility(View.VISIBLE);
            holder.tvTicketStatus.setVisibility(View.VISIBLE);

            // When cancel status is "Yes", a Registered ticket shows the cancel image. A Cancelled
            // ticket hides it and colours the status colorPrimaryDark, and any other status hides
            // it and uses colorBlack. Otherwise the image is hidden and the default colour stays.
            if (contactObj.getTvTicketCancelStatus().equalsIgnoreCase("Yes")) {
                if (contactObj.getTvTicketStatus().equalsIgnoreCase("Registered")) {
                    holder.tvTicketCancelImage.setVisibility(View.VISIBLE);
                } else {
                    if(contactObj.getTvTicketStatus().equalsIgnoreCase("Cancelled")) {
                        holder.tvTicketStatus.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimaryDark));
                    }
                    else
                    {
                        holder.tvTicketStatus.setTextColor(ContextCompat.getColor(ctx, R.color.colorBlack));
                    }
                    holder.tvTicketCancelImage.setVisibility(View.GONE);
                }
            }
            else
            {
                holder.tvTicketCancelImage.setVisibility(View.GONE);
            }
        } else {
            holder.tvTicketOrderNo.setVisibility(View.GONE);
            holder.tvTicketType.setVisibility(View.GONE);
            holder.tvTicketDetail.setVisibility(View.GONE);
            holder.tvEventSTime.setVisibility(View.GONE);
            holder.tvTicketStatus.setVisibility(View.GONE);
            holder.tvTicketCancelImage.setVisibility(View.GONE);
        }

        // Reattached on every bind, replacing the previous item's listener, so a tap always acts
        // on the item currently bound. The task is executed with no arguments, so the ids travel
        // through its constructor.
        holder.tvTicketCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userid = contactObj.getEventUserid();
                eventid = contactObj.getEventid();
                new CancelEventOrganizer(ctx, userid, eventid).execute();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_detail, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    /**
     * Moves the row up from 100 pixels below and fades it in over 300 ms with a decelerating
     * curve. With delayEnterAnimation true, the start is staggered by 20 ms per position, so
     * position 5 waits 100 ms; with it false, all rows start at once.
     */
    private void runEnterAnimation(View view, int position) {
        if (!animationsLocked && position > lastAnimatedPosition) {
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
                            // Once any single animation ends, every later bind skips the enter
                            // animation.
                            animationsLocked = true;
                        }
                    })
                    .start();
        }
    }


    /**
     * Passing false turns animations back on, but only for positions above lastAnimatedPosition,
     * which is never reset.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }


    /**
     * A non-static inner task, so it holds a reference to the adapter; onPreExecute and
     * onPostExecute run on the main thread.
     */
    class CancelEventOrganizer extends AsyncTask<String, String, String> {
        String result;
        ProgressDialog pDialog;
        String userid;
        String eventid;
        Context context;

        public CancelEventOrganizer(Context context, String userid, String eventid) {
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
            // The user can dismiss the dialog with back, but the request keeps running and the
            // next screen still opens afterwards.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // Runs on the background thread; the returned value is only printed and passed on,
            // never inspected.
            result = ws.CancelEventOrganizer(userid, eventid);
            System.out.println("********************** Success MyFavoriteEvent ******************" + result);

            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            // Whatever the result, the dialog closes and AttendeeOwnerDetailActivity starts with
            // no extras.
            pDialog.dismiss();

            Intent intent = new Intent(context, AttendeeOwnerDetailActivity.class);
            context.startActivity(intent);


        }

    }
}
