/*
 * Hosts the app's bottom tab navigation after login and starts the services that depend on it.
 * initEvent subscribes to two cache entries, "main_home_act_selected_index" and "login_success".
 * initView builds one tab per entry in three parallel arrays: fragment class, title and icon. A
 * certain stored login phone swaps in a three-tab set without "发现". initView then selects the
 * default tab and initializes OSS. It also connects chat and fires the member, company-name and
 * update requests. onResume initializes OSS again and onDestroy releases it. Back must be pressed
 * twice within two seconds to exit the process.
 */
package com.evdania.szgl.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.szgl.R;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityMainBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.im.net.NetWorker;
import com.evdania.szgl.util.OssUtils;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.evdania.szgl.view.custom.tabhost.XFragmentTabHost;
import com.evdania.szgl.view.fragment.AddressBookFragment;
import com.evdania.szgl.view.fragment.FindContainerFragment;
import com.evdania.szgl.view.fragment.MineFragment;
import com.evdania.szgl.view.fragment.StagingFragment;

import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.EmptyTabContentFactory;
import unnamed.MainEventObserver;
import unnamed.MainTabChangedListener;
import unnamed.PathBuilder;
import unnamed.OkGoResponse;
import unnamed.TabEntry;
import unnamed.TabInfo;
import unnamed.ToastUtils;
import unnamed.SessionStore;

public class MainActivity extends BaseNoTitleActivity {

    /**
     * The value is static, so it is shared by every instance. initView reads it to pick the tab
     * bar background; with the initial "工作台", the plain white shape is used.
     */
    public static String tabTitle = "工作台";

    public ActivityMainBinding binding;
    // 记录按返回键上一次按下的时间
    public long lastBackPressTime;
    /**
     * The class, title and icon arrays are matched by index and must keep equal lengths. The loop
     * runs over the class array's length and indexes the other two with the same i.
     */
    public Class[] tabFragmentClasses = {FindContainerFragment.class, StagingFragment.class, AddressBookFragment.class, MineFragment.class};
    public String[] tabTitles = {"发现", "工作台", "通讯录", "我的"};
    public int[] tabIconIds = {
            R.drawable.sel_tab_friends_circle,
            R.drawable.sel_tab_staging,
            R.drawable.sel_tab_address_book,
            R.drawable.sel_tab_mine};
    /**
     * Index 1 selects "工作台" in the four-tab set.
     */
    public int defaultTabIndex = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initEvent() {
        CommonUtils.getCacheEntry("main_home_act_selected_index").observe(this, new MainEventObserver(this, 0));
        CommonUtils.getCacheEntry("login_success").observe(this, new MainEventObserver(this, 1));
    }


    @Override
    public final void initView() {
        binding = (ActivityMainBinding) rootBinding;
        String data = (String) SessionStore.get("", "login_phone");
        if (!TextUtils.isEmpty(data)) {
            if (data.equals("13800138000")) {
                // The replacement arrays drop the "发现" tab. defaultTabIndex becomes 0 so that
                // "工作台" is still the tab selected first.
                tabFragmentClasses = new Class[]{StagingFragment.class, AddressBookFragment.class, MineFragment.class};
                tabTitles = new String[]{"工作台", "通讯录", "我的"};
                tabIconIds = new int[]{R.drawable.sel_tab_staging, R.drawable.sel_tab_address_book, R.drawable.sel_tab_mine};
                defaultTabIndex = 0;
            }
        }

        // setup must run before any tab is added, because the loop uses the host's context,
        // activity and fragment manager.
        binding.tabHost.setup(this, getSupportFragmentManager());

        for (int i = 0; i < tabFragmentClasses.length; i++) {
            // Each tab gets its own empty Bundle as fragment arguments.
            Bundle b = new Bundle();
            Log.d("TAG", "_getIndicator: " + tabTitles[i]);
            XFragmentTabHost tabHost = binding.tabHost;
            String title = tabTitles[i];
            int iconId = tabIconIds[i];
            TabEntry entry = new TabEntry();
            Class fragmentClass = tabFragmentClasses[i];
            tabHost.tabEntries.add(entry);
            // 构建标签的指示视图
            View indicator = LayoutInflater.from(tabHost.context).inflate(R.layout.tabhost_indicator, null);
            // Each indicator is at least one fifth of the screen width. For example, a 1080 px
            // wide screen gives a 216 px minimum.
            indicator.findViewById(R.id.tab_layout).setMinimumWidth(tabHost.getResources().getDisplayMetrics().widthPixels / 5);
            ImageView iconView = (ImageView) indicator.findViewById(R.id.tab_icon);
            TextView titleView = (TextView) indicator.findViewById(R.id.tab_title);
            iconView.setImageResource(iconId);
            titleView.setText(title);
            titleView.setTextColor(tabHost.textColor);
            tabHost.indicatorViews.add(indicator);
            // The title doubles as the tab tag and the fragment lookup tag, so titles must be
            // unique within a set.
            TabHost.TabSpec spec = tabHost.newTabSpec(title).setIndicator(indicator);
            Context hostActivity = tabHost.activity;
            // The content factory only meets TabHost's need for tab content; the visible content
            // is the fragment recorded in TabInfo.
            spec.setContent(new EmptyTabContentFactory(hostActivity));
            String tag = spec.getTag();
            TabInfo tabInfo = new TabInfo(tag, fragmentClass, b);
            // 已存在的Fragment先隐藏
            if (tabHost.attached) {
                // Once the host is attached, a fragment already registered under this tag is
                // reused. It is hidden unless detached, so it does not overlap the selected tab.
                Fragment fragment = tabHost.fragmentManager.findFragmentByTag(tag);
                tabInfo.fragment = fragment;
                if (fragment != null && !fragment.isDetached()) {
                    FragmentTransaction transaction = tabHost.fragmentManager.beginTransaction();
                    transaction.hide(tabInfo.fragment);
                    transaction.commit();
                }
            }
            // tabInfos and the host's tabs are appended together in each pass, so index i in
            // tabInfos matches tab i.
            tabHost.tabInfos.add(tabInfo);
            tabHost.addTab(spec);
            Log.d("TAG", "_getIndicator: addTabItem");
        }

        // The default tab is selected only after every tab exists, so the index is in range for
        // both sets.
        binding.tabHost.setCurrentTab(defaultTabIndex);

        if ("发现".equals(tabTitle)) {
            binding.tabHost.setBackgroundResource(R.drawable.shadow_bg_white_top_line);
        } else {
            binding.tabHost.setBackgroundResource(R.drawable.shape_bg_white);
        }

        binding.tabHost.setOnTabChangedListener(new MainTabChangedListener(this));

        OssUtils.initOssNoSignatureClient();
        OssUtils.initOssUtils();
        // 登录后连接聊天（接收新消息和离线消息）
        NetWorker.ensureConnected();

        // memberAuth is called with null, then the company name is loaded and an update check runs
        // with false.
        memberAuth(null);
        loadCompanyName();
        checkUpdate(false);
    }

    public final void loadCompanyName() {
        HashMap<String, String> params = new HashMap<>();
        String url = PathBuilder.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/companyName");
        // The request posts an empty parameter map to the company name endpoint.
        HttpRequests.postWithParams(url, this, params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                UserLocalBean localBean = SessionStore.getUserLocalBean();
                // On success, the response data is written into the stored UserLocalBean and saved
                // back. It is also stored under "company_name" and posted on the "company_name"
                // cache entry for observers.
                localBean.setCompany((String) ((ResponseBean) response.body).getData());
                SessionStore.saveUserLocalBean(localBean);
                SessionStore.put(((ResponseBean) response.body).getData(), "company_name");
                CommonUtils.getCacheEntry("company_name").post(((ResponseBean) response.body).getData());
            }
        });
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The OSS helper is released after the activity's own teardown.
        OssUtils.getInstance().destroyUtils();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean exitAppFlag;

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // lastBackPressTime starts at 0, so the first Back always shows the toast. Presses at
            // 10,000 and 11,500 ms are 1,500 ms apart, which exits. Presses at 10,000 and 12,500
            // ms are 2,500 ms apart, which shows the toast again and resets the time.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                ToastUtils.show("再按一次返回键退出" + getString(R.string.app_name));

                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 退出整个应用
                MyApplication.instance.finishAllActivities();
                // 以未保存状态的方式结束应用程序的进程
                System.exit(0);
            }
            // Back is always reported as handled, so the default finish never runs; other keys go
            // to the superclass.
            exitAppFlag = true;
        } else {
            exitAppFlag = super.onKeyDown(keyCode, event);
        }

        return exitAppFlag;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // OSS setup repeats on every return to the foreground, not only the first one in initView.
        OssUtils.initOssUtils();
    }
}
