package unnamed;

import android.widget.TabHost;

import com.evdania.szgl.R;
import com.evdania.szgl.view.activity.MainActivity;

/**
 * Keeps MainActivity.tabTitle on the selected tab (its tag is its title) and gives the tab bar the
 * shadowed background under 发现 and the plain one elsewhere, as MainActivity.initView does.
 */
public final class MainTabChangedListener implements TabHost.OnTabChangeListener {
    public final MainActivity activity;

    public MainTabChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        MainActivity.tabTitle = tabId;
        if ("发现".equals(tabId)) {
            activity.binding.tabHost.setBackgroundResource(R.drawable.shadow_bg_white_top_line);
        } else {
            activity.binding.tabHost.setBackgroundResource(R.drawable.shape_bg_white);
        }
    }
}
