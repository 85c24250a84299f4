/*
 * Binds a list of Contact entries into RecyclerView rows inflated from item_contact, showing the
 * name, phone, email and description. A row's four fields are shown only when the contact name is
 * neither empty nor the text "null"; otherwise all four are hidden. Rows slide up and fade in the
 * first time their position appears. That animation state is shared by all rows, and the first
 * animation to finish locks out the rest until setAnimationsLocked(false) is called.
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
import android.widget.TextView;

import com.app.drjr.Entities.Contact;
import com.app.drjr.R;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    View v;
    String tabValue;

    private boolean animationsLocked = false;
    private boolean delayEnterAnimation = true;
    /**
     * Starts at -1 so position 0 is the first to animate; each animated position raises it.
     */
    private int lastAnimatedPosition = -1;
    ArrayList<Contact> contactArrayList;
    Context ctx;

    public ContactAdapter(Activity mContext, ArrayList<Contact> contactArrayList) {
        this.contactArrayList = contactArrayList;
        this.ctx = mContext;
    }


    public static class   ViewHolder  extends RecyclerView.ViewHolder {
        public final TextView textName;
        public final TextView textPhone;
        public final TextView textemail;
        public final TextView textdescription;

        public ViewHolder(View v) {
            super(v);

            textName = (TextView) v.findViewById(R.id.textName);
            textPhone = (TextView) v.findViewById(R.id.textPhone);
            textemail = (TextView) v.findViewById(R.id.textemail);
            textdescription = (TextView) v.findViewById(R.id.textdescription);

        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return (null != contactArrayList ? contactArrayList.size() : 0);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        runEnterAnimation(holder.itemView, position);
        final Contact contactObj = contactArrayList.get(position);
        holder.textName.setText(contactObj.getContactname());
        // Phone and email get a leading space, while the name and description are set unchanged.
        holder.textPhone.setText(" " + contactObj.getContactphnno());
        holder.textemail.setText(" " + contactObj.getContactemail());
        holder.textdescription.setText(contactObj.getContactdesc());
        // Both checks test the name, so getContactname must not return null. Visibility is set in
        // both branches because a recycled row may have been hidden by an earlier item.
        if (!contactObj.getContactname().equalsIgnoreCase("") && !contactObj.getContactname().equalsIgnoreCase("null")) {
            holder.textName.setVisibility(View.VISIBLE);
            holder.textPhone.setVisibility(View.VISIBLE);
            holder.textemail.setVisibility(View.VISIBLE);
            holder.textdescription.setVisibility(View.VISIBLE);

        } else {
            holder.textName.setVisibility(View.GONE);
            holder.textPhone.setVisibility(View.GONE);
            holder.textemail.setVisibility(View.GONE);
            holder.textdescription.setVisibility(View.GONE);
        }



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    /**
     * Starts 100 pixels down and fully transparent, and ends in place and opaque over 300 ms. With
     * delayEnterAnimation true the start waits 20 ms times the position, so position 3 waits 60
     * ms.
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
                            // From here on, runEnterAnimation returns early on every bind until
                            // the lock is cleared through the setter.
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
     * Only affects animations started after the call; running ones keep their delay.
     */
    public void setDelayEnterAnimation(boolean delayEnterAnimation) {
        this.delayEnterAnimation = delayEnterAnimation;
    }
}
