/*
 * Feeds a ViewPager one page per element of the public fragments list, each element cast to
 * Fragment.
 */
package com.evdania.szgl.im.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ChatInputPagerAdapter extends FragmentPagerAdapter {
    public ArrayList fragments;

    public ChatInputPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the list may be assigned after construction.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
