/*
 * Shows the ranks (zhiji) of one department for circle member selection, below the breadcrumb
 * passed in from the previous screen. initView reads the id, the breadcrumb and the previously
 * chosen people from the intent. It then wires the back, selected-count and confirm controls, plus
 * row and breadcrumb clicks, to listener objects keyed by a number. Finally it posts the id to the
 * zhiji path and refills the shared ranks list on success. onActivityResult passes the incoming
 * result code to StringUtils.log, forwards code 1000 with its data to this screen's caller, and
 * closes on 999.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookRankAdapter;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.DepartmentRankBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentRankBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreateCircleDepartmentRankClickListener;
import unnamed.CreateCircleDepartmentRankSelectListener;
import unnamed.OkGoResponse;
import unnamed.SessionStore;
import unnamed.StringUtils;

public class CreateCircleDepartmentRankActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityCreateCircleDepartmentRankBinding binding;
    //    ---------上级部门
    public ArrayList topTitleList = new ArrayList();
    public AddressBookTopTitleAdapter topTitleAdapter;
    /**
     * Backing list given to the rank adapter; it is replaced in place on each successful response,
     * so the adapter's reference stays valid.
     */
    public final ArrayList<DepartmentRankBean> ranks = new ArrayList<>();
    public AddressBookRankAdapter rankAdapter;
    //    获取传递参数
    public String id = "";
    /**
     * People chosen on earlier screens; inside this class only its size is read, for the count
     * label.
     */
    public ArrayList<DepartmentPersonListBean> personListBeans = new ArrayList<>();


    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_circle_department_rank;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        binding = (ActivityCreateCircleDepartmentRankBinding) this.rootBinding;


        binding.ivBack.setOnClickListener(new CreateCircleDepartmentRankClickListener(this, 0));
        id = getIntent().getStringExtra("id");
        topTitleList = (ArrayList) getIntent().getSerializableExtra("topTitleList");
//        本时新增时，需要设置已经选择的人员数量
        try {
            // A missing extra makes size() throw on null, and a non-ArrayList value fails the
            // cast; both land in the catch, so the count label keeps its layout text.
            personListBeans = (ArrayList<DepartmentPersonListBean>) getIntent().getSerializableExtra("personListBeans");
            binding.tvSelectedCount.setText("" + personListBeans.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.llSelected.setOnClickListener(new CreateCircleDepartmentRankClickListener(this, 1));
        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);

        binding.tvTitle.setText("添加成员");
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(linearLayoutManager2);
        binding.rvTopTitle.setAdapter(topTitleAdapter);
        // The breadcrumb row is hidden when it has no entries; otherwise it scrolls to the last
        // entry so the newest crumb is in view.
        if (topTitleAdapter.getData().size() <= 0) {
            binding.rvTopTitle.setVisibility(View.GONE);
        } else {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        }

        rankAdapter = new AddressBookRankAdapter(ranks);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(rankAdapter);
        // Rank rows and breadcrumb entries share one listener class, told apart by selector 0 or
        // 1.
        rankAdapter.setOnItemClickListener(new CreateCircleDepartmentRankSelectListener(this, 0));
        topTitleAdapter.setOnItemClickListener(new CreateCircleDepartmentRankSelectListener(this, 1));
        binding.btnConfirm.setOnClickListener(new CreateCircleDepartmentRankClickListener(this, 2));

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/zhiji"),
                this, params, new DialogCallback<ResponseBean<List<DepartmentRankBean>>>(this) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentRankBean>>> response) {
                        // A null data field leaves the previous ranks and adapter untouched.
                        if (response.body.getData() != null) {
                            ranks.clear();
                            ranks.addAll(response.body.getData());
                            rankAdapter.notifyDataSetChanged();
                        }
                    }
                });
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
        // Called before branching, so it runs for every result code, including codes that leave
        // this screen open.
        StringUtils.log(resultCode,"onActivityResult: ","2");

        // Code 1000 is handed on to this activity's caller with the same data before closing; 999
        // closes without a result.
        if (1000 == resultCode) {
            setResult(1000, data);
            finish();
        } else if (999 == resultCode) {
            finish();
        }


    }
}
