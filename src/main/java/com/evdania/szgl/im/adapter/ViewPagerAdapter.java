/*
 * Pages over a caller-supplied list of prebuilt views, adding each to the ViewPager when its page
 * is created and removing it when destroyed, through the older View-based PagerAdapter overloads.
 */
package com.evdania.szgl.im.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List views;

    @Override
    public void destroyItem(View paramView, int paramInt, Object paramObject) {
        ((ViewPager) paramView).removeView((View) views.get(paramInt));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View view, int paramInt) {
        ((ViewPager) view).addView((View) views.get(paramInt));
        return views.get(paramInt);
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        // A page matches when the object returned by instantiateItem is that same view.
        return (paramView == paramObject);
    }
}
