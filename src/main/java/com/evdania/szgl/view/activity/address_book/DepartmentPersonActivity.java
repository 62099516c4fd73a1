/*
 * Lists the people of one department, filtered by a zhiweiIndex; both values come from the
 * launching intent together with the breadcrumb trail. loadPersons posts the two values to the
 * personList endpoint and refills personList, which personAdapter was built over. initView calls
 * it once and registers a refresh listener, and the method is public so it can run again. After
 * the request, onFinish sets list and empty-view visibility from the list contents and stops the
 * refresh spinner.
 */
package com.evdania.szgl.view.activity.address_book;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookPersonAdapter;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityDepartmentPersonBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PersonActivityClickListener;
import unnamed.PersonListListener;
import unnamed.PersonRefreshListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;

/**
 * topTitleList and personList are raw types: breadcrumb elements are cast to TopTitleBean when
 * read, and the person list is filled with DepartmentPersonListBean objects from the response.
 */
public class DepartmentPersonActivity extends BaseNoTitleActivity {
    /**
     * 当前部门id 用于请求人员列表接口参数
     */
    public String departmentId;
    /**
     * 职位级别编码 用于请求人员列表接口参数
     */
    public String zhiweiIndex;
    /**
     * 面包屑布局数据源
     */
    public List topTitleList = new ArrayList();
    /**
     * 面包屑布局适配器
     */
    public AddressBookTopTitleAdapter topTitleAdapter;
    /**
     * 人员数据源
     */
    public final ArrayList personList = new ArrayList<>();
    /**
     * 人员列表适配器
     */
    public AddressBookPersonAdapter personAdapter;

    public static final int defaultIndex = 0;

    public ActivityDepartmentPersonBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_department_person;
    }

    /**
     * 不需要监听事件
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
        binding = (ActivityDepartmentPersonBinding) rootBinding;

        // The list starts hidden and is revealed only in onFinish, once the adapter holds data.
        binding.rvList.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new PersonActivityClickListener(this, 0));
        departmentId = getIntent().getStringExtra("id");
        zhiweiIndex = getIntent().getStringExtra("zhiweiIndex");
        // topTitleList must be non-empty, because its last entry, cast to TopTitleBean, supplies
        // the title.
        topTitleList = (List) getIntent().getSerializableExtra("topTitleList");
        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);
        binding.tvTitle.setText(((TopTitleBean) topTitleList.get(topTitleList.size() - 1)).getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(linearLayoutManager);
        binding.rvTopTitle.setAdapter(topTitleAdapter);
        // Scrolls the trail to its last entry (for example, position 1 for two entries), or hides
        // the trail when it is empty.
        if (topTitleAdapter.getData().size() > 0) {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvTopTitle.setVisibility(View.GONE);
        }

        personAdapter = new AddressBookPersonAdapter(personList, R.layout.rv_item_address_book_person);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(personAdapter);
        // Person rows use listener code 0 and breadcrumb items use code 1.
        personAdapter.setOnItemClickListener(new PersonListListener(this, 0));
        topTitleAdapter.setOnItemClickListener(new PersonListListener(this, 1));

        binding.rankEntry.setOnClickListener(new PersonActivityClickListener(this, 1));

        loadPersons();
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(new PersonRefreshListener(this));
    }

    public final void loadPersons() {
        HashMap<String, String> map = new HashMap<>();

        // Both values come straight from the intent and are null if the extras are absent; HashMap
        // accepts null values.
        map.put("id", departmentId);
        map.put("zhiweiIndex", zhiweiIndex);

        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/personList"), this, map, new DialogCallback<ResponseBean<List<DepartmentPersonListBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Nothing here hides the list again, so once shown it stays visible after a
                // refresh that returns no people, and the empty view is then shown as well.
                if (personAdapter.getData().size() > 0) {
                    binding.rvList.setVisibility(View.VISIBLE);
                }
                if (personList.size() == 0) {
                    binding.emptyView.show();
                } else {
                    binding.emptyView.hide();
                }

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentPersonListBean>>> response) {
                // Null data keeps the previous people; otherwise the list is replaced in place and
                // the adapter notified.
                if (response.body.getData() != null) {
                    personList.clear();

                    personList.addAll(response.body.getData());
                    personAdapter.notifyDataSetChanged();
                }
            }
        });


    }
}
