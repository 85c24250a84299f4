package com.app.drjr.MyEvent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Serves the event tabs. Fragments that leave the screen are destroyed with their state saved and
 * rebuilt through getItem.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

    // Build a Constructor and assign the passed Values to appropriate values in the class


    public ViewPagerAdapter(FragmentManager fm,CharSequence mTitles[], int mNumbOfTabsumb) {
        super(fm);
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabsumb;
    }


    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2 gets a Tab1.
        Fragment tab = new Tab1();
        if(position==0){
            tab = new Tab1();
        }
        else if(position==1){
            tab = new Tab2();

        }
        else if(position ==2){
            tab = new Tab3();
        }
        return tab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least NumbOfTabs entries, or a page title lookup goes out of bounds.
        return Titles[position];
    }

    @Override
    public int getCount() {
        // The pager asks for positions 0 to NumbOfTabs - 1.
        return NumbOfTabs;
    }
}
