/*
 * Search screen for workbench apps. The typed keyword is posted to the app dictionary endpoint,
 * and the results are merged with the matching shop apps passed in through the intent. After a
 * search that returns server rows, icons are resolved in one batch request and the list is
 * redrawn. The canSearch flag keeps one search request in flight at a time, and pageIndex decides
 * whether earlier results are cleared. Taps go to SearchStagingItemClickListener, which reads
 * adapter, binding, locationPermissions, canRequestLoginCode and permissionDescShown from this
 * activity.
 */
package com.evdania.szgl.view.activity.staging;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.staging.StagingSearchAdapter;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.NewShopPlatformOriginalBean;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.bean.staging.StagingIconBean;
import com.evdania.szgl.databinding.ActivitySearchStagingAppBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.CryptoKeys;
import unnamed.MultiCallback;
import unnamed.OkGoResponse;
import unnamed.SearchEditorActionListener;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextChangeListener;
import unnamed.SessionStore;
import unnamed.ViewClickListener;

public class SearchStagingAppActivity extends BaseNoTitleActivity {

    public static final int INITIAL_VALUE = 0;
    public ActivitySearchStagingAppBinding binding;
    public String searchKeyword;
    public StagingSearchAdapter adapter;
    /**
     * Page 1 makes a search clear earlier results, both before the request and again on success.
     */
    public int pageIndex = 1;
    /**
     * The list is replaced in initView by the intent extra. That extra is null when absent, a case
     * search() checks for.
     */
    public ArrayList shopAppList = new ArrayList();
    /**
     * Guards the shop login-code request in SearchStagingItemClickListener, so repeated taps send
     * one request until its onFinish sets the flag back.
     */
    public boolean canRequestLoginCode = true;
    /**
     * False while a search request runs. search() returns at once in that state, so calls made
     * during a request are dropped rather than queued.
     */
    public boolean canSearch = true;
    public final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set when the first-time permission description is laid over rootLayout, so
     * SearchStagingPermissionListener knows to remove it.
     */
    public boolean permissionDescShown = false;

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_staging_app;
    }

    @Override
    public final void initView() {
        binding = (ActivitySearchStagingAppBinding) rootBinding;
        //设置状态栏白底黑字
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        try {
            // A failed read is caught. A wrongly typed extra leaves the field holding its initial
            // empty list.
            shopAppList = (ArrayList) getIntent().getSerializableExtra("shopAppList");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.backButton.setOnClickListener(new ViewClickListener(this, 0));

        binding.actionButton.setOnClickListener(new ViewClickListener(this, 1));

        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(3, this));

        binding.searchEdit.addTextChangedListener(new TextChangeListener(10, this));

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnLoadMoreListener(new MultiCallback(17, this));

        adapter = new StagingSearchAdapter(new ArrayList(), R.layout.rv_item_staging_search_app_item);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchStagingItemClickListener(this));

        // Focus is requested at once, and a further task is posted to run 300 ms later.
        binding.searchEdit.requestFocus();

        new Handler().postDelayed(new TaskDispatcher(14, this), 300);
    }

    @Override
    public final void initEvent() {

    }

    public final void search() {
        // Calls made while a request is pending return here without reading the keyword.
        if (!canSearch)
            return;

        searchKeyword = binding.searchEdit.getText().toString().trim();
        // A blank or whitespace-only keyword clears the list and sends no request.
        if (TextUtils.isEmpty(searchKeyword)) {
            adapter.getData().clear();//清空
            adapter.notifyDataSetChanged();
            return;
        }

        HashMap params = new HashMap<>();
        params.put("appName", searchKeyword);

        canSearch = false;
        // On page 1 the list is cleared up front, so stale results vanish while the request runs.
        if (pageIndex == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        HttpRequests.postJson(StringUtils.buildPath(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/dict"), SearchStagingAppActivity.this, params, new JsonCallback<ResponseBean<List<StagingAppBean>>>() {
            // canSearch is restored in onFinish rather than onSuccess, so a failed request does
            // not block later searches.
            @Override
            public void onFinish() {
                super.onFinish();
                canSearch = true;
                binding.refreshLayout.finishRefresh();
                // At this point the list holds only server rows, so the batch icon lookup starts
                // only when the server returned at least one. Otherwise the empty state is shown.
                if (adapter.getData().size() > 0) {
                    getBatchMobileAppInfo();//批量查询
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    binding.statusLayout.showContent();
                } else {
                    binding.statusLayout.showEmpty("没有搜索到符合条件的搜索结果!");
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                if (!TextUtils.isEmpty(searchKeyword)) {
                    if (shopAppList != null && shopAppList.size() > 0) {
                        StagingAppBean bean;
                        for (Object item : shopAppList) {
                            NewShopPlatformOriginalBean.ShopApplicationChildrenBean shopApplicationChildrenBean = (NewShopPlatformOriginalBean.ShopApplicationChildrenBean) item;
                            // Matching is a case-sensitive substring test on the shop app name.
                            // For example, the keyword "pay" matches "Xpay" but not "Pay".
                            if (shopApplicationChildrenBean.getWebsite_name().contains(searchKeyword)) {
                                bean = new StagingAppBean();
                                bean.setShopApp(true);
                                bean.setName(shopApplicationChildrenBean.getWebsite_name());
                                bean.setIcon(shopApplicationChildrenBean.getIcon());
                                bean.setId(shopApplicationChildrenBean.getId());
                                // Shop entries carry an empty Ibi id and their own URL, and the
                                // isShopApp flag sends their taps into the login-code flow.
                                bean.setIbiAppId("");//与Ibi相关
                                bean.setWebUrl(shopApplicationChildrenBean.getApp_url());
                                adapter.getData().add(bean);
                            }
                        }
                    }
                }

                // Shop matches alone still switch the status layout back to content after the
                // empty state shown above.
                if (adapter.getData().size() > 0) {
                    binding.statusLayout.showContent();
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                // Server rows are added before onFinish appends the shop matches, so server
                // results come first in the list.
                List<StagingAppBean> data = (List<StagingAppBean>) ((ResponseBean) response.body).getData();
                if (pageIndex == 1) {
                    adapter.getData().clear();
                }
                adapter.getData().addAll(data);
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public final void hideSoftInput() {
        // Without a focused view or window token there is nothing to hide, and the call is
        // skipped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Objects.requireNonNull((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 批量查询图标
     */
    private void getBatchMobileAppInfo() {
        HashMap<String, Object> params = new HashMap<>();
        List<String> iconList = new ArrayList<>();
        // Each row's icon field holds a unique code before the lookup, and that code is replaced
        // by the resolved icon afterwards.
        for (StagingAppBean appBean : adapter.getData()) {
            iconList.add(appBean.getIcon());
        }
        params.put("uniqueCodes", iconList);
        params.put("createUser", SessionStore.getInstance().getUserId());

        HttpRequests.postJson(StringUtils.buildPath(new StringBuilder(), "/ibi-power/resource/batchGetByUniqueCode"), SearchStagingAppActivity.this, params, new JsonCallback<ResponseBean<List<StagingIconBean>>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                // A null data list leaves the icons unchanged and the list is not redrawn.
                if (((ResponseBean) response.body).getData() != null) {
                    try {
                        // The loop walks the list as it stands when the response arrives. An
                        // exception stops the loop part-way, but the list is still redrawn.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            ((StagingAppBean) adapter.getData().get(i)).setIcon(ComMethod.getAppIconByUniqueCode(((StagingAppBean) adapter.getData().get(i)).getIcon(), (List) ((ResponseBean) response.body).getData()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


}
