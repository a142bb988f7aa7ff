/*
 * Serves a fixed list of fragments, with optional tab titles, to a ViewPager through
 * FragmentStatePagerAdapter. The page count is the size of the fragment list, and titles are
 * looked up by the same position as the fragments.
 */
package com.ixbefen.rivers.inspect.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions fall back to the first page
        return position < fragments.size() ? fragments.get(position) : fragments.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give no title. Otherwise the position indexes titles directly, so
        // titles needs at least as many entries as there are fragments.
        if (titles != null && titles.length > 0) {
            return titles[position];
        }
        return null;
    }
}
