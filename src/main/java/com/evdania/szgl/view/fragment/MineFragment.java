/*
 * Builds the profile tab: a menu list whose entries depend on the stored login phone, a header
 * card filled from the user-info request, and listeners for the menu, logout, refresh and avatar
 * updates. initView does all the setup and ends by calling loadUserInfo. The skeleton placeholder
 * covers the header until that request succeeds. DeferredAction.onDialogClick uses this fragment
 * as the target of its logout request.
 */
package com.evdania.szgl.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.mine.MineMenuAdapter;
import com.evdania.szgl.bean.mine.MineMenuBean;
import com.evdania.szgl.bean.mine.UserInfoBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.FragmentMineBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseRxFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.EditCircleHolder;
import unnamed.LiveDataObserver;
import unnamed.OkGoResponse;
import unnamed.ShimmerPlaceholder;
import unnamed.SkeletonScreen;
import unnamed.StringUtils;
import unnamed.SessionStore;

public class MineFragment extends BaseRxFragment {
    public static final int defaultValue =0;
    public MineMenuAdapter menuAdapter;
    public FragmentMineBinding binding;
    public SkeletonScreen skeletonScreen;
    /**
     * The last profile loaded. It is null until the first response and is overwritten even when
     * the response data is null.
     */
    public UserInfoBean userInfo;
    /**
     * Menu entries in display order, built once in initView.
     */
    public final ArrayList<MineMenuBean> menuItems = new ArrayList<>();

    @Override
    public final Boolean isUseDataBinding() {
        return Boolean.TRUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initView() {
        this.binding = (FragmentMineBinding) super.binding;
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(this.binding.headerLayout);
        placeholder.layoutRes = R.layout.skeleton_fragment_mine;
        placeholder.shimmer = false;
        this.skeletonScreen = placeholder.build();
        this.binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String str = (String) SessionStore.getStringValue("", "login_phone");
        // One specific stored phone gets three entries (service agreement, privacy policy, log
        // off) and hides both action views. Any other value gets five entries, adding rating and
        // update check. Each entry keeps the same type in both lists, so click handling can go by
        // type rather than by position.
        if (!TextUtils.isEmpty(str) && str.equals("13800138000")) {
            MineMenuBean mineMenuBean = new MineMenuBean();
            mineMenuBean.setName("服务协议");
            mineMenuBean.setType(2);
            mineMenuBean.setIcon(R.mipmap.ic_service_url);
            this.menuItems.add(mineMenuBean);
            MineMenuBean mineMenuBean2 = new MineMenuBean();
            mineMenuBean2.setName("隐私政策");
            mineMenuBean2.setType(1);
            mineMenuBean2.setIcon(R.mipmap.ic_privacy_url);
            this.menuItems.add(mineMenuBean2);
            MineMenuBean mineMenuBean3 = new MineMenuBean();
            mineMenuBean3.setName("注销");
            mineMenuBean3.setIcon(R.mipmap.icon_log_off);
            mineMenuBean3.setType(5);
            this.menuItems.add(mineMenuBean3);
            this.binding.rightActionView.setVisibility(View.GONE);
            this.binding.leftActionView.setVisibility(View.GONE);
        } else {
            MineMenuBean mineMenuBean4 = new MineMenuBean();
            mineMenuBean4.setName("服务协议");
            mineMenuBean4.setType(2);
            mineMenuBean4.setIcon(R.mipmap.ic_service_url);
            this.menuItems.add(mineMenuBean4);
            MineMenuBean mineMenuBean5 = new MineMenuBean();
            mineMenuBean5.setName("隐私政策");
            mineMenuBean5.setType(1);
            mineMenuBean5.setIcon(R.mipmap.ic_privacy_url);
            this.menuItems.add(mineMenuBean5);
            MineMenuBean mineMenuBean6 = new MineMenuBean();
            mineMenuBean6.setName("去评分");
            mineMenuBean6.setIcon(R.mipmap.ic_add_score);
            mineMenuBean6.setType(3);
            this.menuItems.add(mineMenuBean6);
            MineMenuBean mineMenuBean7 = new MineMenuBean();
            mineMenuBean7.setName("检查版本更新");
            mineMenuBean7.setIcon(R.mipmap.ic_checke_update);
            mineMenuBean7.setType(4);
            // The version text is a fixed string, not read from the installed package.
            mineMenuBean7.setDesc("Version 1.2.0");
            this.menuItems.add(mineMenuBean7);
            MineMenuBean mineMenuBean8 = new MineMenuBean();
            mineMenuBean8.setName("注销");
            mineMenuBean8.setIcon(R.mipmap.icon_log_off);
            mineMenuBean8.setType(5);
            this.menuItems.add(mineMenuBean8);
        }
        this.menuAdapter = new MineMenuAdapter(this.menuItems);
        this.binding.menuRecyclerView.setAdapter(this.menuAdapter);
        this.menuAdapter.setOnItemClickListener(new MineMenuClickListener(this));
        loadUserInfo();
        this.binding.stvOutLogin.setOnClickListener(new unnamed.MineMenuClickListener(this, 0));
        // The user card opens the About screen (version, update check, logout).
        this.binding.headerLayout.setOnClickListener(v -> startActivity(new android.content.Intent(getActivity(), com.evdania.szgl.view.activity.mine.AboutAppActivity.class)));
        // Load-more and pull-to-refresh are both turned off; the refresh listener stays attached
        // anyway.
        this.binding.refreshLayout.setEnableLoadMore(false);
        SmartRefreshLayout refreshLayout = this.binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new EditCircleHolder(9, this));
        CommonUtils.getCacheEntry("update_avatar").observe(this, new LiveDataObserver(4, this));
        this.binding.leftActionView.setOnClickListener(new unnamed.MineMenuClickListener(this, 2));
        this.binding.rightActionView.setOnClickListener(new unnamed.MineMenuClickListener(this, 1));
    }

    @Override
    public final void initEvent() {

    }

    public final void loadUserInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bianhao", SessionStore.getSession().getUserId());
        // The request sends the session's user id under "bianhao".
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/center/getUserInfo"), this, hashMap, new DialogCallback<ResponseBean<UserInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(OkGoResponse response) {
                // The field is assigned before the null check, so a null data result clears the
                // previous profile.
                userInfo = (UserInfoBean) ((ResponseBean) response.body).getData();
                if (userInfo != null) {
                    // Without a head image, a text view shows the default header word made from
                    // the name; with one, the image loads and the text view is hidden.
                    if (TextUtils.isEmpty(userInfo.getHeadImage())) {
                        binding.avatarText.setText(ComMethod.getDefaultPersonHeaderWord(userInfo.getXingming()));
                        binding.avatarText.setVisibility(View.VISIBLE);
                    } else {
                        GlideEngine.loadUrlImage(getActivity(), userInfo.getHeadImage(), binding.avatarImage);
                        binding.avatarText.setVisibility(View.GONE);
                    }
                    binding.nameText.setText(userInfo.getXingming());
                    binding.customerNameText.setText(userInfo.getSignCustomerName());
                    binding.entryDateText.setText("入职时间:" + userInfo.getShangbanriqi());
                    SessionStore.putValue(userInfo.getBianhao(), "operator");
                }
                // The skeleton is hidden on any successful response, even one with null data, but
                // not in onError.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh indicator is stopped in onFinish rather than onSuccess.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

}
