package com.app.drjr.SubscribedEvent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Each page fragment is created fresh by getItem; this adapter type may destroy pages that leave
 * the screen and keep only their saved state.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {



        CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
        int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created


        // Build a Constructor and assign the passed Values to appropriate values in the class
        public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabsumb) {
            super(fm);
            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabsumb;

        }

        //This method return the fragment for the every position in the View Pager
        @Override
        public Fragment getItem(int position) {

            // Any position other than 0 gets a Tab2, so a tab count above 2 would repeat Tab2.
            if(position == 0) // if the position is 0 we are returning the First tab
            {
                Tab1 tab1 = new Tab1();
                return tab1;
            }
            else             // As we are having 2 tabs if the position is not 0 it must be 1 so we are returning second tab
            {
                Tab2 tab2 = new Tab2();
                return tab2;
            }


        }

        // This method return the titles for the Tabs in the Tab Strip

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must have at least NumbOfTabs entries, or this throws
            // ArrayIndexOutOfBoundsException.
            return Titles[position];
        }

        // This method return the Number of tabs for the tabs Strip

        @Override
        public int getCount() {
            // The count comes from the constructor as given and is never checked against
            // Titles.length.
            return NumbOfTabs;
        }
}
