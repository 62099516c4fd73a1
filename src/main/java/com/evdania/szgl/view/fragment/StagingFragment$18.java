package com.evdania.szgl.view.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.NewShopPlatformOriginalBean;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.PathBuilder;
import unnamed.Response2;
import unnamed.ShopItem;
import unnamed.UserSession2;

/**
 * Builds the drawer from the website list. With refreshAll true, onFinish then requests the app
 * grid, which StagingFragment$9 fills.
 */
class StagingFragment$18 extends DialogCallback<ResponseBean<NewShopPlatformOriginalBean>> {
    final boolean refreshAll;
    final StagingFragment fragment;

    public StagingFragment$18(StagingFragment stagingFragment, Context context, boolean z) {
        super(context);
        fragment = stagingFragment;
        refreshAll = z;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This runs in onFinish, so the app grid still loads when the drawer request fails.
        if (refreshAll) {
            // 刷新应用栏
            Fragment fragment2 = fragment;
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", UserSession2.getUser().getUserId());
            HttpRequests.postJson(PathBuilder.build(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/dict"), fragment2, map, new StagingFragment$9(fragment, fragment2.getActivity()));
        }

        // The title stays hidden unless the drawer has items and the title text is non-empty. An
        // empty drawer hides the whole section.
        fragment.binding.tvShopTitle.setVisibility(View.GONE);
        fragment.shopAdapter.notifyDataSetChanged();

        if (fragment.shopAdapter.items.size() > 0) {
            if (!TextUtils.isEmpty(fragment.binding.tvShopTitle.getText().toString())) {
                fragment.binding.tvShopTitle.setVisibility(View.VISIBLE);
            }
            fragment.binding.llShop.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.llShop.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Response2<ResponseBean<NewShopPlatformOriginalBean>> response2) {
        int j;
        // The drawer and appBeans are replaced only for a non-empty list. A null or empty response
        // keeps the previous contents.
        if (response2.body.getData() != null && response2.body.getData().getShop_application_list() != null && response2.body.getData().getShop_application_list().size() > 0) {
            fragment.shopAdapter.items.clear();
            ArrayList<ShopItem> items = fragment.shopAdapter.items;
            NewShopPlatformOriginalBean data = response2.body.getData();
            ArrayList<ShopItem> shopData = new ArrayList<>();
            ArrayList<NewShopPlatformOriginalBean.ShopApplicationChildrenBean> appBeans = this.fragment.appBeans;
            appBeans.clear();
            for (NewShopPlatformOriginalBean.ShopApplicationBean bean : data.getShop_application_list()) {
                // A group without websites adds no title, so empty groups never reach the adapter.
                if (bean.getWebsites() != null && bean.getWebsites().size() > 0) {
                    j = 0;
                    while (true) {
                        if (j >= bean.getWebsites().size()) {
                            break;
                        } else {
                            // The title goes in once, before the first website of its group.
                            if (j == 0) {
                                ShopTitleData shopTitleData = new ShopTitleData();
                                shopTitleData.setName(bean.getName());
                                shopTitleData.setId(bean.getId());
                                shopData.add(shopTitleData);
                            }
                            NewShopPlatformOriginalBean.ShopApplicationChildrenBean shopApplicationChildrenBean = bean.getWebsites().get(j);
                            // 含有子级的为文件夹
                            if (shopApplicationChildrenBean.getChildren() != null && shopApplicationChildrenBean.getChildren().size() > 0) {
                                //  文件夹
                                FolderData folderData = new FolderData();
                                folderData.setUser_website_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                folderData.setFolderId(shopApplicationChildrenBean.getId());
                                folderData.setName(shopApplicationChildrenBean.getWebsite_name());
                                // 文件夹内的网址
                                ArrayList<ShopItem> dataModels = new ArrayList<>();
                                for (NewShopPlatformOriginalBean.ShopApplicationChildrenBean shopApplicationChildrenBean2 : shopApplicationChildrenBean.getChildren()) {
                                    AppIconData shopIconData = new AppIconData();
                                    shopIconData.setId(shopApplicationChildrenBean2.getId());
                                    shopIconData.setUser_app_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                    shopIconData.setFolderId(shopApplicationChildrenBean.getId());
                                    shopIconData.setLogin_url(shopApplicationChildrenBean2.getApp_url());
                                    shopIconData.setLogo(shopApplicationChildrenBean2.getIcon());
                                    shopIconData.setApplication_name(shopApplicationChildrenBean2.getWebsite_name());
                                    dataModels.add(shopIconData);
                                    appBeans.add(shopApplicationChildrenBean2);
                                }
                                folderData.getList().addAll(dataModels);
                                shopData.add(folderData);
                            } else if ("1".equals(shopApplicationChildrenBean.getType())) {
                                //图标
                                AppIconData shopApplicationData = new AppIconData();
                                shopApplicationData.setId(shopApplicationChildrenBean.getId());
                                shopApplicationData.setUser_app_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                shopApplicationData.setFolderId("");
                                shopApplicationData.setLogin_url(shopApplicationChildrenBean.getApp_url());
                                shopApplicationData.setLogo(shopApplicationChildrenBean.getIcon());
                                shopApplicationData.setApplication_name(shopApplicationChildrenBean.getWebsite_name());
                                shopData.add(shopApplicationData);
                                appBeans.add(shopApplicationChildrenBean);
                            }
                            j++;
                        }
                    }
                }
            }
            items.addAll(shopData);
            // Sets the group ids and drops title-only groups. With dragMode 0, editingFolder is
            // untouched, but sortIndex is reset.
            fragment.reorderShopItems();
        }

        // The titles update even when the list is empty. An empty string keeps the current text.
        if (response2.body.getData() != null) {
            if (!TextUtils.isEmpty(response2.body.getData().getZhongtai_title())) {
                fragment.binding.tvAppTitle.setText(response2.body.getData().getZhongtai_title());
            }
            if (!TextUtils.isEmpty(response2.body.getData().getShop_title())) {
                fragment.binding.tvShopTitle.setText(response2.body.getData().getShop_title());
            }
        }
    }
}
