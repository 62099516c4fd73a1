/*
 * Shows the list that the zhiji endpoint returns for one department, beside the breadcrumb trail
 * passed in the launching intent. initView does all the work: it wires the back, row, breadcrumb
 * and person-entry listeners, sends the department id and refills rankList, which rankAdapter was
 * built over. No method here reloads the list after initView.
 */
package com.evdania.szgl.view.activity.address_book;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookRankAdapter;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.bean.address_book.DepartmentRankBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityDepartmentRankBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.RankActivityClickListener;
import unnamed.RankListListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public class DepartmentRankActivity extends BaseNoTitleActivity {
    /**
     * 面包屑布局数据源
     */
    public ArrayList<TopTitleBean> topTitleList = new ArrayList<>();
    /**
     * 面包屑布局适配器
     */
    public AddressBookTopTitleAdapter topTitleAdapter;
    /**
     * 职级列表适配器
     */
    public AddressBookRankAdapter rankAdapter;
    /**
     * 职级数据源
     */
    public final ArrayList<DepartmentRankBean> rankList = new ArrayList<>();
    /**
     * 当前部门id 用于请求职级人员列表接口参数
     */
    public String departmentId = "";

    public static final int defaultIndex = 0;

    public ActivityDepartmentRankBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_department_rank;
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
        binding = (ActivityDepartmentRankBinding) rootBinding;

        // The back button uses code 0 of RankActivityClickListener and the person entry uses code
        // 1.
        binding.ivBack.setOnClickListener(new RankActivityClickListener(this, 0));
        departmentId = getIntent().getStringExtra("id");
        // topTitleList must be non-empty, since its last entry becomes the title.
        topTitleList = (ArrayList<TopTitleBean>) getIntent().getSerializableExtra("topTitleList");

        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);
        binding.tvTitle.setText(topTitleList.get(topTitleList.size() - 1).getName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(manager);
        binding.rvTopTitle.setAdapter(topTitleAdapter);
        // Scrolls to the last breadcrumb (for example, index 3 of four) so the current department
        // is visible; an empty trail is hidden.
        if (topTitleAdapter.getData().size() > 0) {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvTopTitle.setVisibility(View.GONE);
        }

        rankAdapter = new AddressBookRankAdapter(rankList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(rankAdapter);
        // Rows pass code 0 and breadcrumb items pass code 1 to RankListListener.
        rankAdapter.setOnItemClickListener(new RankListListener(this, 0));
        topTitleAdapter.setOnItemClickListener(new RankListListener(this, 1));

        binding.personEntry.setOnClickListener(new RankActivityClickListener(this, 1));

        HashMap<String, String> map = new HashMap<>();
        // Only the department id is sent, and it is null if the intent lacked an id extra.
        map.put("id", departmentId);

        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/zhiji"), this, map, new DialogCallback<ResponseBean<List<DepartmentRankBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentRankBean>>> response) {
                // Null data leaves rankList as it was; otherwise the list is replaced in place and
                // the adapter redrawn.
                if (response.body.getData() != null) {
                    rankList.clear();
                    rankList.addAll(response.body.getData());
                    rankAdapter.notifyDataSetChanged();
                }

            }
        });

        // The company name from SessionStore is cast to String and set as given.
        String company_name = (String) SessionStore.get("", "company_name");
        binding.tvCompanyName.setText(company_name);
    }
}
