/*
 * setup adds a tab strip and a tabcontent frame only when the layout has none, then makes the host
 * its own TabHost listener. Each change goes to onTabChanged, which swaps fragments only while the
 * view is attached; attaching again shows the current tab. showTab hides every other visible
 * fragment and adds or shows the chosen one in a single transaction, recording it as currentInfo.
 * A listener set from outside is kept in outerListener and called after each change.
 */
package com.evdania.szgl.view.custom.tabhost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.szgl.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabEntry;
import unnamed.TabInfo;

/**
 * A TabHost whose tabs show fragments: each tab's TabInfo names a fragment class, created on first
 * selection into the activity's main_tab_content and hidden while another tab is selected. Callers
 * add the TabInfo to tabInfos before they add the tab's spec.
 */
public class XFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    public final List<TabEntry> tabEntries = new ArrayList<>();
    public final List<View> indicatorViews = new ArrayList<>();
    public final List<TabInfo> tabInfos = new ArrayList<>();
    public Context context;
    public Context activity;
    public ColorStateList textColor;
    public FragmentManager fragmentManager;
    public boolean attached;
    public TabInfo currentInfo;
    private OnTabChangeListener outerListener;

    public XFragmentTabHost(Context context) {
        this(context, null);
    }

    public XFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The selected state maps to tab_checked; the empty state set matches any other state, so
        // it has to come last to give tab_normal.
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(context, R.color.tab_checked), ContextCompat.getColor(context, R.color.tab_normal)});
    }

    public void setup(Context context, FragmentManager manager) {
        // The fallback frame is sized 0 by 0 because fragments go into main_tab_content, not into
        // tabcontent.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TabWidget tabs = new TabWidget(context);
            tabs.setId(android.R.id.tabs);
            tabs.setOrientation(LinearLayout.HORIZONTAL);
            column.addView(tabs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            FrameLayout content = new FrameLayout(context);
            content.setId(android.R.id.tabcontent);
            column.addView(content, new LinearLayout.LayoutParams(0, 0));
        }
        // TabHost.setup looks up both the tabs and tabcontent ids, which is why the fallback is
        // built first.
        super.setup();
        this.context = context;
        this.activity = context;
        this.fragmentManager = manager;
        // Calling super here keeps the override below from storing the host as the outer listener.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        outerListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Changes made while detached were skipped, so the current tab is shown now.
        showTab(getCurrentTabTag());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            showTab(tabId);
        }
        if (outerListener != null) {
            outerListener.onTabChanged(tabId);
        }
    }

    private void showTab(String tag) {
        TabInfo next = null;
        for (TabInfo info : tabInfos) {
            // The loop does not stop at a match, so with duplicate tags the last TabInfo wins.
            if (info.tag.equals(tag)) {
                next = info;
            }
        }
        // && binds tighter than ||: return when the tag is unknown, or when it is already current
        // and its fragment exists.
        if (next == null || next == currentInfo && next.fragment != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (TabInfo info : tabInfos) {
            // Fragments already hidden are skipped, so only the visible one is hidden.
            if (info != next && info.fragment != null && !info.fragment.isHidden()) {
                transaction.hide(info.fragment);
            }
        }
        if (next.fragment == null) {
            // The fragment is built once, on first selection, from the TabInfo's class name and
            // args; later selections only show it.
            Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), next.cls.getName());
            fragment.setArguments(next.args);
            next.fragment = fragment;
            transaction.add(R.id.main_tab_content, fragment, next.tag);
        } else {
            transaction.show(next.fragment);
        }
        currentInfo = next;
        // Allowing state loss lets a tab change after the state is saved go through instead of
        // throwing.
        transaction.commitAllowingStateLoss();
    }
}
