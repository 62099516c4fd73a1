/*
 * initView sets a skeleton placeholder over the list layout, shows the company name kept in the
 * session and replaces it whenever the company_name entry posts a value, binds the adapter to
 * departmentTypes and starts the first load. Pull-to-refresh calls the same load.
 * loadDepartmentTypes refills departmentTypes in place and notifies the adapter, and its onFinish
 * picks the empty or content view from how many rows the list then holds. Taps on a type go to a
 * MultiCallback of kind 1.
 */
package com.evdania.szgl.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookListAdapter;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.FragmentAddressBookBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.MultiCallback;
import unnamed.OkGoResponse;
import unnamed.ShimmerPlaceholder;
import unnamed.SkeletonScreen;
import unnamed.StringUtils;
import unnamed.SessionStore;

/**
 * 通讯录: the company name, the search bar and the department types. A type opens its top-level
 * departments under the breadcrumb 通讯录 > type.
 */
public class AddressBookFragment extends BaseRxFragment {
    /**
     * 面包屑布局数据源，点击部门类型时重建
     */
    public final ArrayList<TopTitleBean> topTitleList = new ArrayList<>();
    /**
     * 部门类型数据源
     */
    public final ArrayList<DepartmentBean> departmentTypes = new ArrayList<>();
    /**
     * 部门类型列表适配器
     */
    public AddressBookListAdapter departmentAdapter;

    public FragmentAddressBookBinding binding;
    public SkeletonScreen skeletonScreen;

    @Override
    public final Boolean isUseDataBinding() {
        return Boolean.TRUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    public final void initView() {
        // The base class's binding is cast to this layout's binding type and kept in this field
        // for the view calls below.
        binding = (FragmentAddressBookBinding) super.binding;
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(binding.llAddressLayout);
        placeholder.layoutRes = R.layout.skeleton_fragment_address_book;
        // With shimmer off the placeholder is a still layout.
        placeholder.shimmer = false;
        skeletonScreen = placeholder.build();

        String companyName = (String) SessionStore.get("", "company_name");
        // An empty saved name leaves the layout's own title text.
        if (!TextUtils.isEmpty(companyName)) {
            binding.tvTopTitle.setText(companyName);
        }
        // The fragment is the lifecycle owner, so updates stop with its lifecycle.
        CommonUtils.getCacheEntry("company_name").observe(this, value -> binding.tvTopTitle.setText((String) value));

        departmentAdapter = new AddressBookListAdapter(departmentTypes, true);
        binding.recyclerviewBookList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewBookList.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemClickListener(new MultiCallback(1, this));

        binding.llSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchPersonActivity.class)));
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::loadDepartmentTypes);
        // The skeleton stays until this first load's onFinish hides it.
        loadDepartmentTypes();
    }

    @Override
    public final void initEvent() {
    }

    /**
     * Loads the department types. Null data keeps the current rows; the skeleton and the spinner go
     * on every outcome.
     */
    public final void loadDepartmentTypes() {
        HttpRequests.post(StringUtils.buildPath(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/dabumenType"), this, new JsonCallback<ResponseBean<List<DepartmentBean>>>() {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentBean>>> response) {
                if (response.body.getData() != null) {
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // a second copy.
                    departmentTypes.clear();
                    departmentTypes.addAll(response.body.getData());
                    departmentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the skeleton and stopping the spinner here covers success and error
                // alike.
                skeletonScreen.hide();
                binding.refreshLayout.setRefreshing(false);
                // A first load that fails leaves the list empty and shows 暂无数据; a failed refresh
                // keeps the earlier rows on screen.
                if (departmentTypes.isEmpty()) {
                    binding.statusView.showEmpty("暂无数据");
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }
}
