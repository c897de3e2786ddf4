/*
 * Backs a ViewPager with a list of fragments that only grows: addPage appends to it, and getItem
 * and getCount read it by position. addPage does not notify the pager, so pages should all be
 * added before the adapter is set.
 */
package com.normetec.mobile18.walktrough18.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the pages added with addPage, in the order they were added.
 */
public class MyFragPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();

    public MyFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPage(Fragment page) {
        pages.add(page);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the added pages throws IndexOutOfBoundsException from the list.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
