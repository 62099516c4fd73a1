/*
 * Pages through views that are built elsewhere and handed to a ViewPager, with optional titles for
 * each page. The public views list must be assigned before the pager asks for a count, since
 * neither list is created here.
 */
package com.evdania.szgl.adapter.media;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 图片预览适配器
 */
public class ShowImagesAdapter extends PagerAdapter {

    public List<View> views;
    public List<String> titles;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional: without a list, every page title is an empty string.
        if(titles == null) {
            return "";
        }
        return titles.get(position);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        container.addView((View)views.get(position));
        return views.get(position);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)views.get(position));
    }

}
