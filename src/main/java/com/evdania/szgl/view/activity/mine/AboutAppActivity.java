/*
 * Builds the about screen: a fixed three-item menu in a RecyclerView through MineMenuAdapter, a
 * version label, and click listeners for the back, logout and cancel-account views. Menu item
 * clicks go to a MultiCallback created with code 0.
 */
package com.evdania.szgl.view.activity.mine;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.mine.MineMenuAdapter;
import com.evdania.szgl.bean.mine.MineMenuBean;
import com.evdania.szgl.databinding.ActivityAboutAppBinding;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;

import unnamed.AboutAppClickListener;
import unnamed.CryptoKeys;
import unnamed.MultiCallback;

public class AboutAppActivity extends BaseNoTitleActivity {
    /**
     * Read by LogoutHandler when it handles the logout dialog click.
     */
    public static final int DEFAULT_CODE = 0;
    public static final int INIT_MARKER = 0;

    public ActivityAboutAppBinding binding;

    /**
     * Menu entries in display order: service agreement (type 2), privacy policy (type 1), then
     * rating (type 3). The type values do not follow the list order.
     */
    public final ArrayList menuItems = new ArrayList<>();

    public MineMenuAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {

        binding = ((ActivityAboutAppBinding) rootBinding);

        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        binding.menuList.setLayoutManager(new LinearLayoutManager(this));

        final String privacyPolicy = "隐私政策";
        final String agreement = "服务协议";
        final String vote = "去评分";
        MineMenuBean menuBean = new MineMenuBean();

        menuBean.setName(agreement);
        menuBean.setType(2);
        menuBean.setIcon(R.mipmap.ic_service_url);
        menuItems.add(menuBean);
        // A new bean is needed before each entry; reusing the previous one would make several list
        // entries the same object, so every later setter call would change all of them.
        menuBean = new MineMenuBean();
        menuBean.setName(privacyPolicy);
        menuBean.setType(1);
        menuBean.setIcon(R.mipmap.ic_privacy_url);
        menuItems.add(menuBean);
        menuBean = new MineMenuBean();
        menuBean.setName(vote);
        menuBean.setIcon(R.mipmap.ic_add_score);
        menuBean.setType(3);
        menuItems.add(menuBean);
        adapter = new MineMenuAdapter(menuItems);
        binding.menuList.setAdapter(adapter);
        // The int passed to this shared listener class tells logout (0), back (1) and the update
        // check (2) apart.
        binding.backView.setOnClickListener(new AboutAppClickListener(this, 1));
        adapter.setOnItemClickListener(new MultiCallback(0, this));
        // The version text is built from literals, not read from the installed package.
        binding.versionText.setText("示例应用" + " version " + "1.2.0");
        binding.logoutView.setOnClickListener(new AboutAppClickListener(this, 0));
        binding.cancelAccountView.setOnClickListener(new AboutAppClickListener(this, 2));
    }

    @Override
    public final void initEvent() {
    }
}
