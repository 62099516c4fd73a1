/*
 * Lists the people of one department while picking circle members, pre-checking those already
 * chosen on earlier screens and building a merged selection. initView reads the id, zhiweiIndex,
 * breadcrumb and previously chosen people from the intent, then posts id and zhiweiIndex to the
 * personList path. On success, each fetched person is flagged by whether its bianhao matches a
 * passed-in person, and the whole list is shown. getSelectedPersons reads the adapter's data, so
 * its result depends on that response having arrived; it combines the checked rows with passed-in
 * people absent from this department. onActivityResult forwards result code 1000 with its data or
 * closes on 999.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.adapter.find.CreateCircleAddressBookPersonAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentPersonBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreateCircleDepartmentPersonClickListener;
import unnamed.DepartmentPersonClickListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;

public class CreateCircleDepartmentPersonActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityCreateCircleDepartmentPersonBinding binding;
    public String id;

    //    ---------上级部门
    public List topTitleList = new ArrayList();
    public AddressBookTopTitleAdapter topTitleAdapter;
    //    ---------部门成员
    public final ArrayList<DepartmentPersonListBean> selectedPersons = new ArrayList<>();
    /**
     * People chosen before this screen opened; they are matched against fetched rows by
     * getBianhao, both for pre-checking and for carrying over in getSelectedPersons.
     */
    public ArrayList<DepartmentPersonListBean> personListBeans = new ArrayList<>();
    public CreateCircleAddressBookPersonAdapter personAdapter;


    public String zhiweiIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_circle_department_person;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        binding = (ActivityCreateCircleDepartmentPersonBinding) this.rootBinding;

        this.binding.ivBack.setOnClickListener(new CreateCircleDepartmentPersonClickListener(this, 0));
        id = getIntent().getStringExtra("id");
        zhiweiIndex = getIntent().getStringExtra("zhiweiIndex");
        topTitleList = (List) getIntent().getSerializableExtra("topTitleList");
        topTitleAdapter = new AddressBookTopTitleAdapter(topTitleList);

        binding.tvTitle.setText("添加成员");
        try {
            // If the extra is missing, size() throws on null; the catch then replaces the list
            // with an empty one, so the later loops find no carried-over people.
            personListBeans = (ArrayList<DepartmentPersonListBean>) getIntent().getSerializableExtra("personListBeans");
            binding.tvSelectedCount.setText("" + personListBeans.size());
        } catch (Exception e) {
            //记录程序异常信息.
            e.printStackTrace();
            personListBeans = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopTitle.setLayoutManager(linearLayoutManager2);
        binding.rvTopTitle.setAdapter(topTitleAdapter);

        // The breadcrumb row is hidden when empty; otherwise it scrolls to the last entry so the
        // newest crumb is in view.
        if (topTitleAdapter.getData().size() <= 0) {
            binding.rvTopTitle.setVisibility(View.GONE);
        } else {
            binding.rvTopTitle.scrollToPosition(topTitleAdapter.getData().size() - 1);
            binding.rvTopTitle.setVisibility(View.VISIBLE);
        }

        personAdapter = new CreateCircleAddressBookPersonAdapter(selectedPersons, R.layout.rv_item_selected_address_book_person);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DepartmentPersonClickListener(this, 0));
        topTitleAdapter.setOnItemClickListener(new DepartmentPersonClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new CreateCircleDepartmentPersonClickListener(this, 1));

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("zhiweiIndex", zhiweiIndex);
        // The request is posted once per initView with both intent values, and the DialogCallback
        // is built on this activity.
        HttpRequests.postWithParams(
                StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/personList"),
                this, params, new DialogCallback<ResponseBean<List<DepartmentPersonListBean>>>(this) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(OkGoResponse<ResponseBean<List<DepartmentPersonListBean>>> response) {
                        if (response.body.getData() != null) {
                            //选中状态因为需要处理
                            selectedPersons.clear();
                            // Each fetched person is compared by bianhao with every passed-in
                            // person: with 3 fetched and 2 passed in, up to 6 comparisons run. A
                            // match sets the flag, and every other person has its flag explicitly
                            // cleared, overriding whatever the response carried.
                            for(int i=0;i<response.body.getData().size();i++) {
                                DepartmentPersonListBean currentBean =response.body.getData().get(i);
                                String bianhao = response.body.getData().get(i).getBianhao();
                                // 已传入的人员默认选中
                                boolean isSelected = false;
                                if (personListBeans != null && personListBeans.size() > 0) {
                                    for (DepartmentPersonListBean person : personListBeans) {
                                        if (bianhao.equals(person.getBianhao())) {
                                            isSelected = true;
                                            break;
                                        }
                                    }
                                }
                                currentBean.setSelected(isSelected);
                            }
                            // The flags are set on the response objects before they are added, so
                            // the adapter's first redraw already shows the right checks.
                            selectedPersons.addAll(response.body.getData());
                            personAdapter.notifyDataSetChanged();
                        }
                    }
                });

        binding.llSelected.setOnClickListener(new CreateCircleDepartmentPersonClickListener(this, 2));
    }

    /**
     * Builds the outgoing selection in two parts: rows of the current list whose flag is set, in
     * list order, then passed-in people whose bianhao matches no row here. A passed-in person who
     * is in this list but was unchecked is therefore dropped. Example: passed in A and B, current
     * list A and C, with A left checked and C checked by the user, gives A, C, B.
     */
    public final ArrayList<DepartmentPersonListBean> getSelectedPersons() {
        final ArrayList<DepartmentPersonListBean> out = new ArrayList<>();

        //一定要选中请求过来的人
        ArrayList<DepartmentPersonListBean> checkedPersons = new ArrayList<>();
        for (DepartmentPersonListBean person : personAdapter.getData()) {
            if (person.isSelected()) {
                checkedPersons.add(person);
            }
        }
        out.addAll(checkedPersons);

        // 保留已传入但不在当前列表中的人员
        ArrayList<DepartmentPersonListBean> needSelectedPersons = new ArrayList<>();
        if (personListBeans != null && personListBeans.size() > 0) {
            for (DepartmentPersonListBean person : personListBeans) {

                boolean isRequest = false;
                String data = person.getBianhao();
                // When the current list is empty, no match is possible, so every passed-in person
                // is carried over.
                if (personAdapter != null && personAdapter.getData().size() > 0) {
                    for (DepartmentPersonListBean person2 : personAdapter.getData()) {
                        if (data.equals(person2.getBianhao())) {
                            isRequest = true;
                            break;
                        }
                    }
                }
                if (!isRequest){
                    needSelectedPersons.add(person);
                }
            }
            if (needSelectedPersons.size() > 0){
                out.addAll(needSelectedPersons);
            }
        }

        // Every returned bean, including those carried over from the intent, has its flag set to
        // true; the list holds the same objects, so the originals change too.
        for (int i=0;i < out.size();i++){
            out.get(i).setSelected(true);
        }

        return out;
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is handed on to this activity's caller with the same data before closing; 999
        // closes without a result; other codes leave the screen open.
        if (1000 == resultCode) {
            setResult(1000, data);
            finish();
        } else if (999 == resultCode) {
            finish();
        }
    }
}
