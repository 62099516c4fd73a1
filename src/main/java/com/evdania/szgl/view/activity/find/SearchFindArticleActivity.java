/*
 * Search screen over four tabs of content: combined, discover, forum and circle. It switches
 * between a search mode (input, keyboard and history tags) and a result mode (result list plus a
 * tappable keyword bar), and setSearchMode swaps the visibility of the two container sets. search
 * reads the trimmed input, maps tabType to a server type code, saves the keyword to history and
 * requests one page of ten. Page 1 replaces the results and later pages append. Five shared
 * channels feed outside changes to circles, likes, posts, articles and follow state into the
 * results through SearchArticleUpdateObserver. Likes and follows send requests whose callbacks
 * receive the row position.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindAllListAdapter;
import com.evdania.szgl.adapter.find.FindTopTabTitleAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindListIndexBean;
import com.evdania.szgl.bean.find.FindTopTabTitle;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivitySearchFindArticleBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.CryptoKeys;
import unnamed.SearchActionListener;
import unnamed.SearchArticleUpdateObserver;
import unnamed.SearchEditorActionListener;
import unnamed.SearchFindListener;
import unnamed.SearchHistoryTagClickListener;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextChangeListener;
import unnamed.OkGoResponse;

/**
 * 发现搜索内容
 */

//发现 论坛 搜索

public class SearchFindArticleActivity extends BaseNoTitleActivity {

    public ActivitySearchFindArticleBinding binding;

    /**
     * 1-based page for search. A value of 1 makes the response replace the result rows.
     */
    public int page = 1;

    public static final int DEFAULT_TAB = 0;

    public final ArrayList<FindTopTabTitle> tabTitles = new ArrayList<>();

    public FindTopTabTitleAdapter tabAdapter;

    /**
     * Index into tabTitles. It drives both the hint text and the type code sent by search.
     */
    public int tabType = DEFAULT_TAB;

    public FindAllListAdapter resultAdapter;

    /**
     * Tag views rebuilt from stored history each time showSearchHistory runs.
     */
    public final ArrayList<TextView> historyViews = new ArrayList<>();

    /**
     * Last trimmed input passed to search. After a non-empty search it is also copied into the
     * result adapter.
     */
    public String keyword;

    @Override
    public final void initEvent() {
        // The same observer class is registered on five channels, told apart by its second
        // argument, and is bound to this activity's lifecycle.
        CommonUtils.getCacheEntry("find_update_circle_list").observe(this, new SearchArticleUpdateObserver(this,0));
        CommonUtils.getCacheEntry("update_find_list_like_number").observe(this, new SearchArticleUpdateObserver(this,1));
        CommonUtils.getCacheEntry("update_find_list_post_info_data").observe(this, new SearchArticleUpdateObserver(this,2));
        CommonUtils.getCacheEntry("update_find_list_article_data").observe(this, new SearchArticleUpdateObserver(this,3));
        CommonUtils.getCacheEntry("update_find_list_attention_status").observe(this, new SearchArticleUpdateObserver(this,4));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_find_article;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        binding = (ActivitySearchFindArticleBinding) rootBinding;
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        binding.backButton.setOnClickListener(new SearchActionListener(this,1));

        binding.cancelView.setOnClickListener(new SearchActionListener(this,2));

        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(1,this));

        binding.searchInput.addTextChangedListener(new TextChangeListener(8,this));

        // Pull-to-refresh is off. Only load-more paging is wired to the refresh layout.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new SearchFindListener(this,0));
        tabType = DEFAULT_TAB;
        // Tab order fixes the tabType values used in search and updateSearchHint: 0 combined
        // (selected at start), 1 discover, 2 forum, 3 circle.
        tabTitles.add(new FindTopTabTitle("综合", true));
        tabTitles.add(new FindTopTabTitle("发现"));
        tabTitles.add(new FindTopTabTitle("论坛"));
        tabTitles.add(new FindTopTabTitle("圈子"));
        tabAdapter = new FindTopTabTitleAdapter(tabTitles, R.layout.rv_item_find_top_tab);
        tabAdapter.bigTitleMode = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabRecycler.setLayoutManager(layoutManager);
        binding.tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new SearchFindListener(this,1));
        updateSearchHint();

        // 初始状态
        binding.clearButton.setVisibility(View.GONE);
        binding.searchInput.requestFocus();


        // Runs the same delayed task that setSearchMode posts, 300 ms after focus is requested.
        new Handler().postDelayed( new TaskDispatcher(12,this),300);

        // 初始化结果列表
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));

        resultAdapter = new FindAllListAdapter(new ArrayList<>());
        resultAdapter.isSearch = false;
        resultAdapter.keyword = "";
        resultAdapter.pageType = 1;

        resultAdapter.isSearch = true;
        binding.resultList.setAdapter(resultAdapter);

        // Taps on any of these child views reach the SearchFindListener with index 2.
        resultAdapter.addChildClickViewIds(R.id.ll_show_edit, R.id.ll_show_share,
                R.id.ll_show_comment, R.id.ll_find_bottom_dian_zan, R.id.stv_find_attention, R.id.ll_show_like, R.id.iv_find_user_image);
        resultAdapter.setOnItemChildClickListener(new SearchFindListener(this,2));
        resultAdapter.setOnItemClickListener(new SearchFindListener(this,3));

        binding.keywordView.setOnClickListener(new SearchActionListener(this,3));

        // 事件处理
        binding.searchBarView.setOnClickListener(new SearchActionListener(this,4));

        // The screen starts in search mode, which also shows history and requests focus again.
        setSearchMode(true);

        binding.clearHistory.setOnClickListener(new SearchActionListener(this,5));

        binding.moreButton.setOnClickListener(new SearchActionListener(this,6));

        binding.clearButton.setOnClickListener(new SearchActionListener(this,0));
    }

    @Override
    public final void hideSoftInput() {
        // Nothing happens unless a focused view with a window token exists.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Object systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(systemService);
            ((InputMethodManager) systemService).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 发送 关注/取消关注 请求
     */
    public final void followMember(String member_id,int position,ShapeTextView stv_find_attention) {
        HashMap<String, String> params = ConfigReader.mapOf("focus_member_id",member_id);
        String url = StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/follow");
        // The callback receives the member id, row position and button view, so it can update that
        // row after the response.
        HttpRequests.postForm(url, this, params, new SearchFollowCallback(this, member_id, position, stv_find_attention));
    }

    //点赞的开关
    public boolean likeEnabled = true;

    /**
     * 发送 点赞 请求
     */
    public final void likeItem(int position, String type) {
        // Taps are dropped while a like request is pending. The flag is cleared before sending and
        // is not set back anywhere in this method.
        if (!likeEnabled)
            return;
        HashMap<String, String> params = new HashMap<>();
        //区分是 论坛或者 发现
        if ("2".equals(type)) {
            // Type "2" sends the row id as article_id to the article like endpoint. Any other type
            // sends it as post_id to the post like endpoint.
            params.put("article_id", resultAdapter.getData().get(position).getId());
        } else {
            params.put("post_id", resultAdapter.getData().get(position).getId());
        }
        likeEnabled = false;
        //发送点赞请求
        String url = "2".equals(type)
                ? StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/like_store")
                : StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/post/like");
        HttpRequests.postForm(url, this, params, new SearchLikeCallback(this, position, type));
    }


    //搜索
    public final void search() {
        // An empty or blank input clears the results and returns. No request is sent, no history
        // is saved and the screen stays in search mode.
        keyword = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            resultAdapter.getData().clear();
            resultAdapter.notifyDataSetChanged();
            return;
        }
        //请求搜索接口
        String url = StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/home/index");
        HashMap<String, String> params = new HashMap<>();
        // Tab to server type: tab 1 sends "1", tab 2 sends "3", tab 0 sends "0", and any other tab
        // (3, circle) sends "2" plus check_circle_id 0.
        if (1 == tabType)
            params.put("type", "1");
        else if (2 == tabType)
            params.put("type", "3");
        else if (tabType == DEFAULT_TAB) {//综合选项
            params.put("type", "0");
        }
        else {
            //请求圈子接口
            params.put("check_circle_id", String.valueOf(0));
            params.put("type", "2");
        }

        params.put("page", String.valueOf(page));

        // The page size of 10 must match the short-page fallback in onSuccess.
        params.put("limit", String.valueOf(10));

        params.put("keywords", keyword);//发送搜索

        //保存搜索记录
        SearchHistoryUtils.saveSearchHistory(keyword,this);

        // The keyword is already saved to history at this point, so a search that fails still
        // appears in the history list.
        HttpRequests.postWithParams(url, this, params, new DialogCallback<ResponseBean<FindListIndexBean>>(this) {
            @Override
            public void onFinish() {
                // The background turns grey when rows exist and white when empty. The keyword bar
                // copies the raw, untrimmed input, and setSearchMode(false) hides the keyboard and
                // shows the results.
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                if (resultAdapter.getData().size() > 0) {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // 空数据状态
                if (resultAdapter.getData().size() == 0) {
                    binding.resultContainer.showEmpty("暂无相关内容");
                } else {
                    binding.resultContainer.showContent();
                }
                binding.keywordView.setText(binding.searchInput.getText().toString());
                setSearchMode(false);
                if(!TextUtils.isEmpty(keyword)){
                    resultAdapter.keyword = keyword;
                }
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<FindListIndexBean>> response) {
                if (response.body.getData() != null) {
                    if (response.body.getData().getList() != null) {
                        // Pagination is preferred when present. For example, page 2 of 3 keeps
                        // load-more on, while page 3 of 3 ends it. Without pagination, list size
                        // against 10 decides.
                        FindListIndexBean.paginationBean paginationBean = null;
                        if (response.body.getData().getPagination() != null) {
                            paginationBean = response.body.getData().getPagination();
                        }
                        //获取列表
                        List<FindContentBean> list = response.body.getData().getList();
                        // Page 1 clears the old rows before adding, so a new search does not mix
                        // with earlier results.
                        if (1 == page) {
                            resultAdapter.getData().clear();
                        }
                        resultAdapter.getData().addAll(list);
                        if (paginationBean != null) {
                            if (page < paginationBean.getTotal_pages()) {
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // An empty list with no pagination leaves the footer state unchanged.
                            if (list.size() > 0) {
                                if (list.size() < 10) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.setNoMoreData(false);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示搜索历史
     */
    public final void showSearchHistory() {
        List<String> histories = SearchHistoryUtils.getSearchHistory(this);
        // INVISIBLE keeps the title's space in the layout when there is no history, unlike GONE.
        if (histories.size() != 0) {
            binding.historyTitle.setVisibility(View.VISIBLE);
        } else {
            binding.historyTitle.setVisibility(View.INVISIBLE);
        }
        // Tags are rebuilt from scratch on each call, so views from an earlier call are not
        // reused.
        historyViews.clear();
        for (int i = 0; i < histories.size(); i++) {
            TextView historyView = (TextView) getLayoutInflater().inflate(R.layout.item_search_history, binding.historyFlow, false);
            historyView.setText(histories.get(i));
            historyViews.add(historyView);
        }
        binding.historyFlow.setChildren(historyViews);
        // The listener receives the same list the tags were built from, in the same order.
        binding.historyFlow.setOnTagClickListener(new SearchHistoryTagClickListener(this, histories));
    }

    /**
     * 更新搜索提示文本
     */
    public final void updateSearchHint() {
        // The default branch covers any tabType outside 0 to 3.
        switch (tabType) {
            //综合、发现、论坛、圈子
            case DEFAULT_TAB:
                binding.searchInput.setHint("搜索发现/论坛/圈子");
                break;
            case 1:
                binding.searchInput.setHint("搜索发现");
                break;
            case 2:
                binding.searchInput.setHint("搜索论坛");
                break;
            case 3:
                binding.searchInput.setHint("搜索圈子");
                break;
            default:
                binding.searchInput.setHint("请输入搜索内容");
        }
    }

    /**
     * 设置搜索模式
     *
     */
    public final void setSearchMode(boolean enabled) {
        // The two modes show opposite container sets: search input with history, or search bar
        // with results.
        if (enabled) {
            binding.searchContainer.setVisibility(View.VISIBLE);
            binding.searchBarView.setVisibility(View.GONE);
            binding.historyContainer.setVisibility(View.VISIBLE);
            binding.resultContainer.setVisibility(View.GONE);
            // 自动弹出输入法
            binding.searchInput.requestFocus();
            new Handler().postDelayed( new TaskDispatcher(12,this),300);
            // 光标移到输入框文本末尾
            if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                binding.searchInput.setSelection(binding.searchInput.getText().length());
            }

            // 显示搜索历史
            showSearchHistory();
        } else {
            // 隐藏输入法
            hideSoftInput();
            // 更新UI状态
            binding.searchContainer.setVisibility(View.GONE);
            binding.searchBarView.setVisibility(View.VISIBLE);
            binding.historyContainer.setVisibility(View.GONE);
            binding.resultContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开详情页
     */
    public final void openDetail(FindContentBean item, boolean showComment) {
        // 根据文章类型打开不同详情页
        if (2 == item.getItemType()) {
            //文章详情
            Intent intent = new Intent(this, FindArticleDetailsActivity.class);
            // Item type 2 opens article details, and types 1 and 0 open post details with the same
            // extras. Other types open nothing. getMember_data() must be non-null here.
            intent.putExtra("work_id", item.getMember_data().getWork_id());
            intent.putExtra("copy_url", item.getCopy_url());
            intent.putExtra("post_id", item.getId());
            intent.putExtra("showComment", showComment);
            startActivity(intent);
        } else if (1 == item.getItemType() || item.getItemType() == 0) {
            //帖子信息详情
            Intent intent = new Intent(this, FindPostInfoDetailsActivity.class);
            intent.putExtra("work_id", item.getMember_data().getWork_id());
            intent.putExtra("copy_url", item.getCopy_url());
            intent.putExtra("post_id", item.getId());
            intent.putExtra("showComment", showComment);
            startActivity(intent);
        }
    }
}
