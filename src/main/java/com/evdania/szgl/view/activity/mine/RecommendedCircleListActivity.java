/*
 * Lists recommended circles with paging and lets the user join or leave each one. loadCircles
 * posts page and limit to the list endpoint; page 1 replaces the list, later pages append to it,
 * and a short page ends load-more. joinOrQuitCircle posts the circle id, then updates that row's
 * member count and join flag in place and posts the id to the "update_circle_data" cache entry.
 * The requesting flag blocks a second join or quit until the first one finishes.
 */
package com.evdania.szgl.view.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.mine.RecommendCircleListAdapter;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityRecommendCircleListBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.CircleListClickListener;
import unnamed.CircleListListener;
import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.LiveDataObserver;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class RecommendedCircleListActivity extends BaseBindingActivity {

    public static final int INITIAL_CODE = 0;

    /**
     * Backing list handed to the adapter; loadCircles appends to it and then notifies the adapter.
     */
    public final ArrayList circleList = new ArrayList<>();

    /**
     * One-based page number; page 1 means the response replaces the current list instead of being
     * appended.
     */
    public int page = 1;

    /**
     * Page size, 10 by default; also the threshold for deciding that no more pages exist.
     */
    public int limit = 10;

    /**
     * True while no join or quit request is in flight; set false when one starts and back to true
     * in that request's onFinish.
     */
    public boolean requesting = true;

    public ActivityRecommendCircleListBinding binding;

    public RecommendCircleListAdapter adapter;

    public final void joinOrQuitCircle(String circleId, int position, boolean join) {

        if (!requesting) {
            return;
        }

        HashMap params = ConfigReader.mapOf("circle_id", circleId);

        // Cleared before the request is sent, so repeated taps on the join button are ignored
        // until the response arrives.
        requesting = false;

        StringBuilder builder;
        String s;

        if (join) {
            builder = new StringBuilder();
            s = "/shop/api/ibi/circle/join";
        } else {
            builder = new StringBuilder();
            s = "/shop/api/ibi/circle/quit";
        }
        String url = StringUtils.buildUrl(builder, s);

        HttpRequests.postForm(url, this, params, new JsonCallback<BaseMessageBean>() {

            public void onSuccess(OkGoResponse<BaseMessageBean> response) {
                CommonUtils.getCacheEntry("update_circle_data").post(circleId);
                ToastUtils.show(((BaseMessageBean) response.body).getMsg());

                try {

                    String memberCountText = RecommendedCircleListActivity.this.adapter.getData().get(position).getCircle_member_count();
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // count, which sends control to the reload below.
                    int memberCount = Integer.parseInt(memberCountText);
                    // For example, a count of "12" becomes "13" after a join and "11" after a
                    // quit.
                    memberCount = join ? memberCount + 1 : memberCount - 1;
                    RecommendedCircleListActivity.this.adapter.getData().get(position).setCircle_member_count(String.valueOf(memberCount));
                    RecommendedCircleListActivity.this.adapter.getData().get(position).setMember_is_join(join);
                    RecommendedCircleListActivity.this.adapter.notifyItemChanged(position);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // If the count cannot be adjusted, the list is reloaded from page 1 with a
                    // limit large enough to fetch it in one request, so the server's counts
                    // replace the local ones.
                    RecommendedCircleListActivity.this.limit = 1000;
                    RecommendedCircleListActivity.this.page = 1;
                    RecommendedCircleListActivity.this.loadCircles();
                }

            }

            public void onFinish() {
                super.onFinish();
                // Reset after success or failure, so the next tap is accepted again.
                RecommendedCircleListActivity.this.requesting = true;
            }
        });
    }

    @Override
    public int getPersonLayoutId() {
        return R.layout.activity_recommend_circle_list;
    }

    @Override
    public void initView() {
        binding = (ActivityRecommendCircleListBinding) rootBinding;
        adapter = new RecommendCircleListAdapter(circleList, R.layout.rv_item_recommcne_circle, 0);
        adapter.joinType = 0;

        binding.backButton.setOnClickListener(new CircleListClickListener(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.stv_circle_join);
        adapter.setOnItemChildClickListener(new CircleListListener(this));
        binding.rightButton.setOnClickListener(new CircleListClickListener(this, 1));
        binding.refreshLayout.setOnLoadMoreListener(new CircleListListener(this));
        binding.refreshLayout.setOnRefreshListener(new CircleListListener(this));
        // Initial load uses page 1 with a limit of 10.
        loadCircles();
        CommonUtils.getCacheEntry("refresh_main_find_top").observe(this, new LiveDataObserver(6, this));
    }

    public final void loadCircles() {

        HashMap params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));

        String url = "/shop/api/ibi/circle/lists";
        url = StringUtils.buildUrl(new StringBuilder(), url);

        DialogCallback<ResponseBean<List<FindTopCircleBean>>> callback;
        callback = new DialogCallback<>(this) {

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<FindTopCircleBean>>> response) {

                // Null data leaves the list untouched; onFinish still updates the status view and
                // stops the refresh indicators.
                if (((ResponseBean) response.body).getData() != null) {
                    // Both lists are cleared on page 1, so a refresh does not keep rows from
                    // earlier pages.
                    if (1 == page) {
                        circleList.clear();
                        adapter.getData().clear();
                    }

                    if (((List) ((ResponseBean) response.body).getData()).size() > 0) {

                        int size = ((List) ((ResponseBean) response.body).getData()).size();

                        // With a limit of 10, a page of 7 ends load-more, while a full page of 10
                        // keeps it enabled; an empty page changes neither.
                        if (size < limit) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                    }

                    circleList.addAll((Collection) ((ResponseBean) response.body).getData());
                    adapter.notifyDataSetChanged();
                }
            }

            public void onFinish() {
                super.onFinish();
                // The empty state is shown whenever the accumulated list is still empty, including
                // after a failed first load.
                if (circleList.size() == 0) {
                    binding.statusView.showEmpty("暂无推荐数据");
                } else {
                    binding.statusView.showContent();
                }

                // Both indicators are stopped, because either a refresh or a load-more gesture may
                // have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        };

        HttpRequests.postJson(url, this, params, callback);

    }

}
