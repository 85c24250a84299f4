package com.app.drjr.EventDetails;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Position 0 is the info tab, 1 contact, 2 registration, 3 location, and every later position is
 * the discussion tab.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        CharSequence Titles[];
        int NumbOfTabs;

    // Build a Constructor and assign the passed Values to appropriate values in the class
    public ViewPagerAdapter(FragmentManager fm,CharSequence mTitles[], int mNumbOfTabsumb) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabsumb;

    }
    // This method return the fragment for the every position in the View Pager
    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment. FragmentStatePagerAdapter calls this again after it has
        // destroyed an off-screen page.
        if(position == 0) {
            InfoTab1 tab1 = new InfoTab1();
            return tab1;
        } else if(position == 1) {
            return new ContactTab3();
        } else if(position == 2){
            return new RegistrationTab5();
        }else if(position == 3){
            LocationTab2 tab1 = new LocationTab2();
            return tab1;
        }else{
            return new DiscussionTab4();
        }
    }

    // This method return the titles for the Tabs in the Tab Strip

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles needs at least NumbOfTabs entries, or this throws ArrayIndexOutOfBoundsException.
        return Titles[position];
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
