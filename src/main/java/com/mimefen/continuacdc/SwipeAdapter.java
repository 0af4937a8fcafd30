/*
 * Gives a pager one SwipeFragment per position and titles each page from CONTENT. The count starts
 * at three.
 */
package com.mimefen.continuacdc;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SwipeAdapter extends FragmentPagerAdapter {
    protected static final String[] CONTENT = new String[]{"Swipe One", "Swipe Two", "Swipe Three",};
    private int mCount = CONTENT.length;

    public SwipeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return SwipeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo lets titles repeat for counts above three; position 4 gets "Swipe Two".
        return CONTENT[position % CONTENT.length];
    }

    public void setCount(int count) {
        // Counts outside 1 to 10 are ignored; a valid count also tells the pager to refresh.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }
}
