/*
 * Binds a list of Discussion entries into RecyclerView rows inflated from item_discussion, putting
 * each comment's title and text into the row. Rows slide up and fade in the first time their
 * position appears. That animation state is shared by all rows: once any animation ends, no later
 * row animates until setAnimationsLocked(false) is called. Each row's layout gets a click listener
 * with an empty body.
 */
package com.app.drjr.Adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.drjr.Entities.Discussion;
import com.app.drjr.R;

import java.util.ArrayList;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.ViewHolder> {
    View v;
    String tabValue;

    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Starts at -1 so that position 0 qualifies for the first animation.
     */
    private int lastAnimatedPosition = -1;
    ArrayList<Discussion> discussionList;
    Context ctx;



    public DiscussionAdapter(Activity mContext, ArrayList<Discussion> discussionList) {
        this.discussionList = discussionList;
        this.ctx = mContext;
    }


    public static class   ViewHolder  extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView textDes;
        public final ImageView imgView;
        public final RelativeLayout blogLayout;
        public final ImageView imageView1;

        public ViewHolder(View v) {
            super(v);

            tvTitle = (TextView) v.findViewById(R.id.textTitle);
            textDes = (TextView) v.findViewById(R.id.textDes);
            imgView = (ImageView) v.findViewById(R.id.imageView);
            blogLayout = (RelativeLayout) v.findViewById(R.id.blogLayout);
            imageView1 = (ImageView) v.findViewById(R.id.imageView1);

        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != discussionList ? discussionList.size() : 0);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Runs before the text is set; only positions beyond the highest one already animated
        // qualify.
        runEnterAnimation(holder.itemView, position);
         Discussion objDis = discussionList.get(position);
        // Title and text are set exactly as returned, with no empty or null check, so the row's
        // contents are never hidden here.
        holder.textDes.setText(objDis.getComment());
        holder.tvTitle.setText(objDis.getCommenttitle());

        // Replaced on every bind; the empty handler makes the layout clickable but a tap has no
        // effect.
        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discussion, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    /**
     * Moves the row from 100 pixels below to its place and from transparent to opaque over 300 ms,
     * decelerating. With delayEnterAnimation true the delay is 20 ms per position, so position 4
     * waits 80 ms.
     */
    private void runEnterAnimation(View view, int position) {
        if (!animationsLocked && position > lastAnimatedPosition) {
            // Recording the position before starting means scrolling back never replays an
            // animation for that row.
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
                            // Locks out every later enter animation as soon as this one completes.
                            animationsLocked = true;
                        }
                    })
                    .start();
        }
    }

    /**
     * Clearing the lock re-enables animation only for positions above those already animated.
     */
    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }
}
