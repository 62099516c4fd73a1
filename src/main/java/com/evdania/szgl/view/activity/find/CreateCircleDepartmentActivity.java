/*
 * Shows one level of the address-book department tree while picking circle members, and draws a
 * horizontal breadcrumb of the parent levels above it. The level is loaded from one of three
 * endpoints, chosen by the intent flags. initView reads the intent first, because the id, the two
 * flags and the passed-in breadcrumb decide both the adapters and the request. The departments
 * list is handed to its adapter once and refilled in place when the response arrives. Clicks go to
 * listener objects that receive this activity and a numeric selector, and onActivityResult
 * forwards result code 1000 with its data to this screen's caller or closes on 999.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookListAdapter;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreateCircleDepartmentClickListener;
import unnamed.DepartmentClickListener;
import unnamed.OkGoResponse;
import unnamed.SessionStore;
import unnamed.StringUtils;

public class CreateCircleDepartmentActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityCreateCircleDepartmentBinding binding;

    //    ---------上级部门
    public ArrayList topTitleList = new ArrayList();
    public AddressBookTopTitleAdapter topTitleAdapter;
    //    ---------部门列表
    public final ArrayList<DepartmentBean> departments = new ArrayList<>();
    public AddressBookListAdapter departmentAdapter;
    //    获取传递参数
    public String id = "";
    //下级部门(true传递 dabumenTypeId  false传递 id)
    public boolean isTopDepartment = false;
    //是否为部门类型选择页
    public boolean isTopDepartmentType = false;
    /**
     * People chosen on an earlier screen, read from the intent; inside this class only its size is
     * read, to fill the selected-count label.
     */
    public ArrayList<DepartmentPersonListBean> personListBeans = new ArrayList<>();


    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_circle_department;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        // The inherited rootBinding is cast to this layout's binding type, and every view access
        // below goes through it, so this cast must come first.
        binding = (ActivityCreateCircleDepartmentBinding) this.rootBinding;

        binding.ivBack.setOnClickListener(new CreateCircleDepartmentClickListener(this, 0));
        id = getIntent().getStringExtra("id");
        isTopDepartment = getIntent().getBooleanExtra("isTopDepartment", false);
        isTopDepartmentType = getIntent().getBooleanExtra("isTopDepartmentType", false);
//        本时新增时，需要设置已经选择的人员数量
        try {
            // A missing extra makes size() throw on null, and a non-ArrayList value fails the
            // cast; both land in the catch, which only logs, so the count label keeps its layout
            // text.
            personListBeans = (ArrayList<DepartmentPersonListBean>) getIntent().getSerializableExtra("personListBeans");
            binding.tvSelectedCount.setText("" + personListBeans.size());
        } catch (Exception e) {
            //记录程序异常信息.
            e.printStackTrace();
        }
        binding.llSelected.setOnClickListener(new CreateCircleDepartmentClickListener(this, 1));


        //  只需要通讯录顶部的头布值
        if (!TextUtils.isEmpty(id)) {
            // With an id, the breadcrumb built on the previous level is reused as is; without one,
            // the list is reset to a single root entry titled 通讯录 whose id is Integer.MAX_VALUE
            // written as a string.
            topTitleList = (ArrayList) getIntent().getSerializableExtra("topTitleList");
        } else {
            topTitleList.clear();
            topTitleList.add(new TopTitleBean("通讯录", String.valueOf(Integer.MAX_VALUE)));
        }
        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);
        binding.tvTitle.setText("添加成员");
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(linearLayoutManager2);
        binding.rvTopTitle.setAdapter(topTitleAdapter);
        // The breadcrumb row is hidden when it has no entries or on the department-type page;
        // otherwise it scrolls to the last entry so the newest crumb is in view.
        if (topTitleAdapter.getData().size() <= 0 || isTopDepartmentType) {
            binding.rvTopTitle.setVisibility(View.GONE);
        } else {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        }

        //部门查询
        departmentAdapter = new AddressBookListAdapter(departments, isTopDepartmentType);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(departmentAdapter);
        //        点击下级部门事件
        departmentAdapter.setOnItemClickListener(new DepartmentClickListener(this, 0));
        // Department rows and breadcrumb entries share one listener class, told apart by selector
        // 0 or 1.
        topTitleAdapter.setOnItemClickListener(new DepartmentClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new CreateCircleDepartmentClickListener(this, 2));

        // The type page posts with no parameters through a JsonCallback; the other two cases post
        // the intent id under dabumenTypeId to the dabumen path or under id to the department
        // path, through a DialogCallback built on this activity.
        if (isTopDepartmentType) {
            HttpRequests.post(StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/dabumenType"),this,new JsonCallback<ResponseBean<List<DepartmentBean>>>(){

                @Override
                public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentBean>>> response) {
                    // A null data field leaves the current list and adapter untouched; otherwise
                    // the shared list is replaced in place, so the adapter keeps its reference and
                    // only needs notifying.
                    if (response.body.getData() != null){
                        departments.clear();
                        departments.addAll(response.body.getData());
                        departmentAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            HashMap<String, String> params = new HashMap<>();
            if (isTopDepartment) {
                params.put("dabumenTypeId", id);
            } else {
                params.put("id", id);
            }
            HttpRequests.postWithParams(isTopDepartment ?
                    StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/dabumen")
                    : StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/department"), this, params, new DialogCallback<ResponseBean<List<DepartmentBean>>>(this) {

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentBean>>> response) {
                    if (response.body.getData() != null) {
                        departments.clear();
                        departments.addAll(response.body.getData());
                        departmentAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // The value stored under company_name is cast to String, so it must have been stored as a
        // String or this line throws.
        String company_name = (String) SessionStore.get("", "company_name");
        binding.tvCompanyName.setText(company_name);
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is handed on to this activity's own caller with the same data intent before
        // closing; 999 closes without setting a result; any other code leaves the screen open.
        if (1000 == resultCode) {
            setResult(1000, data);
            finish();
        } else if (999 == resultCode) {
            finish();
        }
    }
}
