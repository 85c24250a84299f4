/*
 * RecyclerView adapter that shows each EventDetails as an item_notification row, with the name
 * rendered from HTML with tappable links and the date as plain text. Rows slide up and fade in
 * when bound at a position higher than any animated so far. The first animation to finish sets
 * animationsLocked, which stops all later entry animations until setAnimationsLocked(false) is
 * called. setFilter swaps in a copy of a new list and redraws.
 */
package com.app.drjr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.app.drjr.Entities.EventDetails;

import java.util.ArrayList;

class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    ArrayList<EventDetails> blogNewArrayList;
    String tabValue;
    Context ctx;
    View v;
    /**
     * Set true by the end of the first finished entry animation, after which runEnterAnimation
     * returns at once for every row.
     */
    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    public NotificationAdapter(Activity mContext, ArrayList<EventDetails> blogNewArrayList) {
        this.blogNewArrayList = blogNewArrayList;
        ctx = mContext;
    }

    @Override
    public int getItemCount() {
        return (null != blogNewArrayList ? blogNewArrayList.size() : 0);
    }

    public void setFilter(ArrayList<EventDetails> countryModels){
        // Copies the given elements into a new list, so later changes to the caller's list do not
        // alter the adapter's data.
        blogNewArrayList = new ArrayList<>();
        blogNewArrayList.addAll(countryModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        runEnterAnimation(holder.itemView, position);
        EventDetails evntObj = blogNewArrayList.get(position);
        // Html.fromHtml turns tags in the name into styled text, and LinkMovementMethod makes any
        // links in it tappable.
        holder.tvNotificationTitle.setText(Html.fromHtml(evntObj.getEventname()));
        holder.tvNotificationTitle.setClickable(true);
        holder.tvNotificationTitle.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvEventETime.setText(evntObj.getEventedate());

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Keeps the most recently inflated row in the v field.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    private void runEnterAnimation(View view, int position) {
        if (animationsLocked) return;

        // For example, position 5 starts 100 px lower and transparent, waits 100 ms (20 ms × 5)
        // when delays are on, then rises and fades in over 300 ms with a decelerating curve.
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

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvNotificationTitle, tvEventETime;


        public ViewHolder(View v) {
            super(v);
            tvNotificationTitle = (TextView) v.findViewById(R.id.NotificationTitle);
            tvEventETime = (TextView) v.findViewById(R.id.tvEventETime);



        }
    }


}
