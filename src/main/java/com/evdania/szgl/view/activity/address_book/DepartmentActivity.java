/*
 * Shows one level of the organization structure. The launching intent supplies the breadcrumb
 * trail and the department to load, and loadDepartments fetches its child departments into
 * departmentList for the list adapter. initView wires the views, runs loadDepartments once and
 * installs a refresh listener. loadDepartments is public and can run again; each successful call
 * replaces the list contents. The request callback's onFinish then sets the empty view and the
 * content layout's height and stops the refresh spinner, so all three follow whatever
 * departmentList holds at that moment.
 */
package com.evdania.szgl.view.activity.address_book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookListAdapter;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityDepartmentBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.AddressBookDepartmentClickListener;
import unnamed.DepartmentRefreshListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

/**
 * listAdapter is built over departmentList, which is final and is only ever cleared and refilled
 * in place.
 */
public class DepartmentActivity extends BaseNoTitleActivity {
    /**
     * 面包屑布局数据源
     */
    public ArrayList<TopTitleBean> topTitleList = new ArrayList<>();


    /**
     * 面包屑布局适配器
     */
    public AddressBookTopTitleAdapter topTitleAdapter;
    /**
     * 组织架构部门列表适配器
     */
    public AddressBookListAdapter listAdapter;

    /**
     * 组织架构部门列表数据源
     */
    public final ArrayList<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * 当前点击的部门id 用来进行下一级部门或人员的请求
     */
    public String departmentId = "";
    /**
     * 是否是顶级部门
     */
    public boolean isTopDepartment = false;

    public static final int defaultIndex = 0;

    public ActivityDepartmentBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_department;
    }

    /**
     * 不需要事件
     */
    @Override
    public final void initEvent() {
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        // binding must be set first, because every later step reaches its views through it.
        binding = (ActivityDepartmentBinding) rootBinding;
        binding.ivBack.setOnClickListener(new ActivityClickListener(this, 0));

        // Intent extras: id is the department to load, and isTopDepartment picks the endpoint in
        // loadDepartments, defaulting to false when absent.
        departmentId = getIntent().getStringExtra("id");
        isTopDepartment = getIntent().getBooleanExtra("isTopDepartment", false);
        topTitleList = (ArrayList<TopTitleBean>) getIntent().getSerializableExtra("topTitleList");
        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);
        // topTitleList must be non-empty, because its last entry names the current level and
        // becomes the page title.
        binding.tvTitle.setText(topTitleList.get(topTitleList.size() - 1).getName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(manager);
        binding.rvTopTitle.setAdapter(topTitleAdapter);
        // When the trail has entries it scrolls to the last index, so the current level is in
        // view; for example, three entries scroll to position 2. An empty trail is hidden.
        if (topTitleAdapter.getData().size() > 0) {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvTopTitle.setVisibility(View.GONE);
        }


        listAdapter = new AddressBookListAdapter(departmentList, R.layout.rv_item_address_book);
        listAdapter.haveGone = false;
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(listAdapter);
        // Department rows pass code 0 and breadcrumb items pass code 1 to the same listener class.
        listAdapter.setOnItemClickListener(new AddressBookDepartmentClickListener(this, 0));

        topTitleAdapter.setOnItemClickListener(new AddressBookDepartmentClickListener(this, 1));

        binding.personEntry.setOnClickListener(new ActivityClickListener(this, 1));

        loadDepartments();

        // The company name read from SessionStore is cast to String and shown as is.
        String company_name = (String) SessionStore.get("", "company_name");
        binding.tvCompanyName.setText(company_name);

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(new DepartmentRefreshListener(this));
    }

    public final void loadDepartments() {
        HashMap<String, String> map = new HashMap<>();

        String url;
        // Top-level departments use the dabumen path and send the id as dabumenTypeId; all others
        // use the department path and send it as id.
        if (isTopDepartment) {
            url = "/oa-dict/leyiguan/organizationalStructure/addressBook/dabumen";
            map.put("dabumenTypeId", departmentId);
        } else {
            url = "/oa-dict/leyiguan/organizationalStructure/addressBook/department";
            map.put("id", departmentId);
        }

        url = StringUtils.buildPath(new StringBuilder(), url);

        HttpRequests.postWithParams(url, this, map, new DialogCallback<ResponseBean<List<DepartmentBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                LinearLayout.LayoutParams haveDataParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams nullDataParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                int m = (int) getResources().getDimension(R.dimen.dp_15);
                // Both layouts get left, right and bottom margins of dp_15 and a zero top margin,
                // and they differ only in height.
                haveDataParams.setMargins(m, m * 0, m, m);
                nullDataParams.setMargins(m, m * 0, m, m);

                // With no departments the content layout takes MATCH_PARENT height and the empty
                // view shows; otherwise the layout wraps its content and the empty view hides.
                if (departmentList.size()==0){
                    binding.contentLayout.setLayoutParams(nullDataParams);
                    binding.emptyView.show();
                }else {
                    binding.contentLayout.setLayoutParams(haveDataParams);
                    binding.emptyView.hide();
                }
                // Stops the pull-to-refresh spinner whether or not the request returned data.
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentBean>>> response) {

                // Null data leaves the previous list untouched; otherwise the list is replaced in
                // place and the adapter redrawn.
                if (response.body.getData() != null) {
                    departmentList.clear();
                    departmentList.addAll(response.body.getData());
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
