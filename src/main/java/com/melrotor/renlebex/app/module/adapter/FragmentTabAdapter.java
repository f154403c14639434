/*
 * Feeds a pager its fragments by index from the given list, with optional tab titles set
 * separately through setTitles.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    List<String> titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page title is null; when set, they are indexed by the same position
        // as the fragments.
        if (titles != null) {
            return titles.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

}
