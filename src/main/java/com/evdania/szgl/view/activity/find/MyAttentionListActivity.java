/*
 * Shows the paged list of members the user follows, with load-more, pull-to-refresh and a follow
 * toggle on each row. loadFollowList fetches one page of ten for the current page number. The
 * first page replaces the rows and later pages append, and the adapter is built over attentionList
 * so notifyDataSetChanged shows the change. followMember posts the toggle and, on success,
 * broadcasts the member id on the "update_find_list_attention_status" channel, which this activity
 * also observes. Paging and refresh are driven by the listener objects created in initView, which
 * call back into these methods.
 */
package com.evdania.szgl.view.activity.find;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.MyAttentionListAdapter;
import com.evdania.szgl.bean.find.MyAttentionData;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityMyAttentionListBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.LiveDataObserver;
import unnamed.MyAttentionListListener;
import unnamed.RecallClickListener;
import unnamed.RefreshDispatcher;
import unnamed.OkGoResponse;
import unnamed.StringUtils;

public class MyAttentionListActivity extends BaseBindingActivity {
    public ActivityMyAttentionListBinding binding;
    public MyAttentionListAdapter adapter;

    /**
     * Rows backing the adapter. Its size after each request decides whether the empty state or the
     * content is shown.
     */
    public final ArrayList attentionList = new ArrayList<>();
    /**
     * 1-based page number sent with each request. When it is 1, the next successful response
     * replaces the list instead of appending to it.
     */
    public int page = 1;

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    public final void initView() {
        binding = (ActivityMyAttentionListBinding) rootBinding;
        //初始化适配器
        adapter = new MyAttentionListAdapter(attentionList, R.layout.rv_item_my_attention);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Registers the follow button so item-child clicks are delivered for it.
        adapter.addChildClickViewIds(R.id.stv_find_attention);

        //rv子控件点击
        adapter.setOnItemChildClickListener(new MyAttentionListListener(this));

        //rv item点击
        adapter.setOnItemClickListener(new MyAttentionListListener(this));

        binding.image.setOnClickListener(new RecallClickListener(4, this));

        //设置上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new MyAttentionListListener(this));
        //设置刷新
        binding.refreshLayout.setOnRefreshListener(new RefreshDispatcher(13, this));

        //调信息接口
        loadFollowList();

        // 监听关注
        CommonUtils.getCacheEntry("update_find_list_attention_status").observe(this, new LiveDataObserver(5, this));

    }

    //关注用户 取消关注请求
    public final void followMember(String member_id) {
        // The same endpoint and parameter are used for both follow and unfollow. Only the target
        // member id is sent.
        HashMap<String, String> params = ConfigReader.mapOf("focus_member_id", member_id);
        String url = StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/follow");
        // On success the row is not edited directly. The member id is posted to the shared status
        // channel, and its observers do the updating.
        HttpRequests.postForm(url, this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(OkGoResponse<BaseMessageBean> response) {
                //关注成功 通知刷新动态列表数据
                CommonUtils.getCacheEntry("update_find_list_attention_status").post(member_id);
            }
        });
    }

    //加载关注列表
    public final void loadFollowList() {
        String url = StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/member/follow_fans");
        HashMap<String, String> params = new HashMap<>();
        // A fixed member_id of 0 is sent with type "follow". The limit of 10 must agree with the
        // short-page check in onSuccess.
        params.put("member_id", String.valueOf(0));
        params.put("type", "follow");
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        HttpRequests.postWithParams(url, this, params, new DialogCallback<ResponseBean<MyAttentionData>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request whether it succeeded or failed, so the empty
                // state always reflects the current list. closeHeaderOrFooter stops whichever
                // refresh or load-more indicator is showing.
                if (attentionList.size() == 0) {
                    binding.statusView.showEmpty("暂无关注~");
                } else {
                    binding.statusView.showContent();
                }
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<MyAttentionData>> response) {
                if (response.body.getData() != null) {
                    // On the first page both lists are cleared before adding, so a refresh does
                    // not duplicate rows.
                    if (1 == page) {
                        attentionList.clear();
                        adapter.getData().clear();
                    }
                    // A full page of 10 keeps load-more enabled, while a short page, for example 4
                    // rows, marks no more data. An empty page changes neither, so the footer keeps
                    // its previous state.
                    if (response.body.getData().getData().size() > 0) {
                        if (response.body.getData().getData().size() < 10) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                    }
                    // If getData() is null, nothing here runs, and on page 1 the old rows stay on
                    // screen.
                    attentionList.addAll(response.body.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
