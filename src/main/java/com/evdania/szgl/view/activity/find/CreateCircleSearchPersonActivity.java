/*
 * Search screen for picking people by name. searchPersons posts a paged search and marks each
 * returned record as selected when its bianhao matches someone in selectedPersons, which comes in
 * through the intent. It then fills the list that load-more paging extends through pageNo.
 * getSelectedPersons merges the rows ticked in the list with earlier-selected people who do not
 * appear in it. onActivityResult passes result code 1000 with its data back to the caller, and
 * closes on 999.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookSearchPersonAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.SearchPersonResultBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityCreateCircleSearchPersonBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.CryptoKeys;
import unnamed.OkGoResponse;
import unnamed.SearchEditorActionListener;
import unnamed.SearchPersonClickListener;
import unnamed.SearchPersonListener;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextChangeListener;

public class CreateCircleSearchPersonActivity extends BaseNoTitleActivity {

    /**
     * pageNo starts at INITIAL_VALUE + 1, which is 1: the page at which a search replaces the list
     * instead of appending to it.
     */
    public static final int INITIAL_VALUE = 0;

    public ActivityCreateCircleSearchPersonBinding binding;
    /**
     * When pageNo is 1, the success handler clears persons before adding records; any other value
     * appends.
     */
    public int pageNo = INITIAL_VALUE + 1;
    public AddressBookSearchPersonAdapter adapter;
    /**
     * The list the adapter is built over; searchPersons clears or extends it and then calls
     * notifyDataSetChanged.
     */
    public final ArrayList<DepartmentPersonListBean> persons = new ArrayList<>();
    /**
     * Refreshed from the search box, trimmed, each time searchPersons runs.
     */
    public String searchKeyword;
    /**
     * 已添加过的成员列表(非本次选择的成员)
     */
    public ArrayList<DepartmentPersonListBean> selectedPersons = new ArrayList<>();

    @Override
    public final void hideSoftInput() {
        // 隐藏软键盘代码
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_circle_search_person;
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initView() {
        binding = (ActivityCreateCircleSearchPersonBinding) rootBinding;
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        //页面初始化
        binding.ivClear.setOnClickListener(new SearchPersonClickListener(this, 1));
        binding.tvCancel.setOnClickListener(new SearchPersonClickListener(this, 2));
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(0, this));
        binding.etSearch.addTextChangedListener(new TextChangeListener(2, this));
        //列表加载更多
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new SearchPersonListener(this));
        //列表、列表适配器
        adapter = new AddressBookSearchPersonAdapter(persons);
        adapter.isSelectMode = true;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchPersonListener(this));//列表item点击事件接口
        binding.etSearch.requestFocus();//自动弹出输入框
        new Handler().postDelayed(new TaskDispatcher(4, this), 300);

        //读取传入的已选人员列表
        try {
            selectedPersons = (ArrayList) getIntent().getSerializableExtra("personListBeans");
            // Shows how many people were already added before this screen opened.
            binding.tvSelectedCount.setText("" + selectedPersons.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvConfirm.setOnClickListener(new SearchPersonClickListener(this, 0));
    }

    /**
     * 获取当前选中的人员列表
     */
    public final ArrayList<DepartmentPersonListBean> getSelectedPersons() {
        // Builds the result as: rows ticked in the current list first, then earlier-selected
        // people whose bianhao does not appear anywhere in that list. Example: selectedPersons is
        // A and B; the list shows B unticked and C ticked; the result is C, A. B is dropped
        // because it is on screen and unticked.
        ArrayList<DepartmentPersonListBean> selectedData = new ArrayList<>();
        BaseQuickAdapter adapter = this.adapter;

        ArrayList<DepartmentPersonListBean> data = new ArrayList<>();
        for (DepartmentPersonListBean bean : (List<DepartmentPersonListBean>) adapter.getData()) {
            if (bean.isSelected()) {
                data.add(bean);
            }
        }
        selectedData.addAll(data);
        List<DepartmentPersonListBean> originSelectedData = selectedPersons;
        if (originSelectedData != null && originSelectedData.size() > 0) {
            // 先过滤出不同的,得到原始选中人的不同的数据
            ArrayList<DepartmentPersonListBean> dataDis = new ArrayList<>();
            ArrayList<DepartmentPersonListBean> originList = selectedPersons;
            // 循环遍历已选中的人列表，跟当前页面的联系人比较
            for (DepartmentPersonListBean bean : originList) {
                boolean same = false;
                String bianhao = bean.getBianhao();
                BaseQuickAdapter currentAdapter = this.adapter;
                // A person shown in the list is judged only by their tick state there; only people
                // missing from the list are carried over from selectedPersons.
                if (currentAdapter != null && currentAdapter.getData().size() > 0) {
                    for (DepartmentPersonListBean bean1 : this.adapter.getData()) {
                        // Each bianhao in selectedPersons must be non-null, or equals throws.
                        if (bianhao.equals(bean1.getBianhao())) {
                            same = true;
                            break;
                        }
                    }
                }
                if (!same) {
                    dataDis.add(bean);
                }
            }
            if (dataDis.size() > 0) selectedData.addAll(dataDis);
        }

        // Sets the flag on the same bean objects, including those taken from selectedPersons, so
        // the beans themselves stay marked as selected.
        for (int i = 0; i < selectedData.size(); i++) {
            selectedData.get(i).setSelected(true);
        }
        return selectedData;
    }

    /**
     * Runs one search for the current box text and page.
     */
    public final void searchPersons() {
        //每点击查询一次,将编辑框的输入内容赋值给searchKeyword
        searchKeyword = binding.etSearch.getText().toString().trim();
        //如果输入框没有内容，直接清空列表
        if (TextUtils.isEmpty(searchKeyword)) {
            // An empty keyword clears the list without a request, so the onFinish branch that
            // updates the status view and background does not run on this path.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        } else {//加载查询的列表数据
            HashMap params = new HashMap<>();
            StringUtils.putPageParams(pageNo, params, "current", 15, "size");
            params.put("xingming", searchKeyword);
            String localUrl = StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/searchPersonList");
            HttpRequests.postJson(localUrl, this, params, new JsonCallback<ResponseBean<SearchPersonResultBean>>() {
                @Override
                public void onSuccess(OkGoResponse response) {
                    SearchPersonResultBean bean = (SearchPersonResultBean) ((ResponseBean) response.body).getData();
                    List<DepartmentPersonListBean> records = bean.getRecords();
                    // 检查当前页面的联系人在不在已选中的列表里面
                    for (int i = 0; i < records.size(); i++) {
                        DepartmentPersonListBean curMember = records.get(i);
                        String bianhao = records.get(i).getBianhao();

                        boolean same = false;
                        if (selectedPersons != null && selectedPersons.size() > 0) {
                            for (DepartmentPersonListBean memberBean : selectedPersons) {
                                if (bianhao.equals(memberBean.getBianhao())) {
                                    same = true;
                                    break;
                                }
                            }
                        }
                        curMember.setSelected(same);
                    }

                    // Page 1 replaces the old results; later pages are appended.
                    if (pageNo == 1)
                        persons.clear();
                    persons.addAll(records);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();//结束刷新
                    binding.refreshLayout.finishLoadMore();//结束加载更多操作
                    // Clears any earlier "no more data" state first, so a new search can page
                    // again after a short result.
                    binding.refreshLayout.setNoMoreData(false);
                    // A page with fewer than 14 records ends paging. For example, 10 records mark
                    // no more data, while 14 or more leave load-more enabled.
                    if (records.size() < 14) {//返回条数不足,则显示"没有更多数据"的图标或字样
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // A grey background behind a filled list, white when it is empty.
                    int size = persons.size();
                    if (size > 0) {
                        binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    } else {
                        binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    // The empty view depends on the adapter's data size, shown as "暂无联系人" when it
                    // is zero.
                    int s = adapter.getData().size();
                    if (s == 0) {
                        binding.statusView.showEmpty("暂无联系人");
                    } else {
                        binding.statusView.showContent();
                    }
                }
            });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringUtils.log(resultCode, "onActivityResult: ", "4");
        // 1000 passes the data to this screen's caller and closes; 999 closes without setting a
        // result. Any other code keeps this screen open.
        if (1000 == resultCode) {
            setResult(1000, data);
            finish();
        } else if (999 == resultCode) {
            finish();
        }
    }
}
