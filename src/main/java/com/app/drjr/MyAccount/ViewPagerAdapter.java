/*
 * Supplies the account screen's tab fragments, choosing which one to build from the user type and
 * the page position, and reports the titles and page count given to the constructor.
 */
package com.app.drjr.MyAccount;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
 
    ArrayList<String> Titles;
    int NumbOfTabs;
    String userType ;
    // Constructor
    public ViewPagerAdapter(FragmentManager fm, ArrayList<String> mTitles, int numbOfTabs, String userType) {
        super(fm);
        this.Titles = mTitles;
        this.NumbOfTabs = numbOfTabs;
        this.userType   = userType;
    }
 
    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
    	// userType is compared ignoring case and must not be null. Students get two kinds of page:
    	// position 0 is BasicInfoTab1 and every other position is AccountTab3. Other users also
    	// get LocationTab2 at position 1.
    	if(userType .equalsIgnoreCase("Student")){
    		if(position == 0){
	            f = new BasicInfoTab1();
	        }else {
	        	f = new AccountTab3();
	        }
    	}else{
    		if(position == 0){
	            f = new BasicInfoTab1();
	        }else if(position == 1){
	            f = new LocationTab2();
	        } else {
	            f = new AccountTab3();
	        } 
    	}
        return f;
    }
 
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least NumbOfTabs entries, or this index goes out of range.
        return Titles.get(position);
    }
 
    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
