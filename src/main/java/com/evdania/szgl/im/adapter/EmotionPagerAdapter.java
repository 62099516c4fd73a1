/*
 * Shows a caller-filled list of prebuilt views as ViewPager pages: instantiateItem adds the view
 * at a position to the container and returns that view as the page key, and destroyItem removes it
 * again.
 */
package com.evdania.szgl.im.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class EmotionPagerAdapter extends PagerAdapter {
    /**
     * Must be set before the pager calls getCount, which reads its size with no null check.
     */
    public ArrayList views;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((View) views.get(i));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup obj, int i) {
        ((ViewPager) obj).addView((View) views.get(i));
        return views.get(i);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
