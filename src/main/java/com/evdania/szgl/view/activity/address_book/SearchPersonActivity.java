/*
 * Address-book person search screen with two modes: a search mode showing the input box and saved
 * history tags, and a result mode showing the keyword bar and a paged result list. searchPersons
 * reads the trimmed input, records it in history and posts a paged query. Its callbacks fill the
 * persons list, manage the load-more footer and then switch to result mode. switchSearchMode
 * toggles the layouts and, when entering search mode, rebuilds the history tags through
 * refreshSearchHistory.
 */
package com.evdania.szgl.view.activity.address_book;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.address_book.AddressBookSearchPersonAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.SearchPersonResultBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivitySearchPersonBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.OkGoResponse;
import unnamed.SearchClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchHistoryTagListener;
import unnamed.SearchResultListener;
import unnamed.CryptoKeys;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextChangeListener;

public class SearchPersonActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_PAGE_FLAG = 0;

    /**
     * Page number sent with each query; when it is 1 a response replaces persons, otherwise the
     * new records are appended.
     */
    public int pageNo = 1;

    public ActivitySearchPersonBinding binding;
    /**
     * Last trimmed search text, set by searchPersons before it decides whether to query.
     */
    public String keyword;

    public AddressBookSearchPersonAdapter adapter;

    /**
     * Rows shown in the result list; it is handed to the adapter at construction and filled by the
     * search callback.
     */
    public final ArrayList persons = new ArrayList();

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_person;
    }

    @Override
    public final void initView() {
        // Every later step reads views through this cast binding, so it must come first.
        binding = (ActivitySearchPersonBinding) rootBinding;
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        binding.tvCancel.setOnClickListener(new SearchClickListener(this, 5));
        binding.ivBack.setOnClickListener(new SearchClickListener(this, 6));
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(2, this));
        binding.etSearch.addTextChangedListener(new TextChangeListener(9, this));
        // Pull-to-refresh is off, so the layout only pages forward through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new SearchResultListener(this));
        adapter = new AddressBookSearchPersonAdapter(persons);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchResultListener(this));
        // The screen opens in search mode, with focus in the input and the history tags built.
        switchSearchMode(true);
        binding.tvKeyword.setOnClickListener(new SearchClickListener(this, 0));
        binding.layoutResult.setOnClickListener(new SearchClickListener(this, 1));
        binding.ivClear.setOnClickListener(new SearchClickListener(this, 2));
        binding.ivDelete.setOnClickListener(new SearchClickListener(this, 3));
        binding.tvConfirm.setOnClickListener(new SearchClickListener(this, 4));
    }

    @Override
    public final void initEvent() {
    }

    public final void searchPersons() {
        keyword = binding.etSearch.getText().toString().trim();
        // An empty or all-space input sends no request: the adapter's data is cleared and the
        // screen stays in its current mode.
        if (TextUtils.isEmpty(keyword)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        HashMap map = new HashMap();
        // The page number and a page size of 15 go into the request body; the 15 must match the
        // size check in onSuccess.
        StringUtils.putPageParams(pageNo, map, "current", 15, "size");
        map.put("xingming", keyword);
        // The keyword is saved under the same key refreshSearchHistory reads, and before the
        // request, so it is kept even if the request fails.
        SearchHistoryUtils.saveSearchHistory("search_history_address_book", keyword, this);
        HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/searchPersonList"), this, map, new JsonCallback<ResponseBean<SearchPersonResultBean>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                List<DepartmentPersonListBean> records = ((SearchPersonResultBean) ((ResponseBean) response.body).getData()).getRecords();
                // Page 1 starts a new result set; later pages append.
                if (pageNo == 1)
                    persons.clear();
                persons.addAll(records);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The footer is reset first, then a short page closes it: 12 records is below 15,
                // so no further loads are offered, while exactly 15 leaves load-more open.
                binding.refreshLayout.setNoMoreData(false);
                if (records.size() < 15)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Runs after the request completes: stops both refresh indicators, uses a grey
            // background when there are rows and white when there are none, chooses the empty or
            // content state, and moves to result mode.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (persons.size() > 0) {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // empty-state message when nothing was found, otherwise the result list
                if (adapter.getData().size() == 0)
                    binding.statusView.showEmpty("暂无联系人");
                else
                    binding.statusView.showContent();
                // Shows the untrimmed input in the result bar, while the query itself used the
                // trimmed keyword.
                binding.tvKeyword.setText(binding.etSearch.getText().toString());
                switchSearchMode(false);
            }
        });
    }

    /**
     * Tag views for the history flow, rebuilt on each refresh.
     */
    public final ArrayList historyViews = new ArrayList<TextView>();

    public final void refreshSearchHistory() {
        List searchHistory = SearchHistoryUtils.getSearchHistory(this, "search_history_address_book");
        // With no history the title row becomes INVISIBLE, which keeps its space, rather than
        // GONE.
        if (searchHistory.size() != 0)
            binding.layoutHistoryTitle.setVisibility(View.VISIBLE);
        else
            binding.layoutHistoryTitle.setVisibility(View.INVISIBLE);
        historyViews.clear();
        for (int index = 0; index < searchHistory.size(); index++) {
            // Each tag is inflated against flowHistory for its layout parameters but not attached;
            // setChildren adds them.
            final TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_search_history, binding.flowHistory, false);
            textView.setText((CharSequence) searchHistory.get(index));
            historyViews.add(textView);
        }
        binding.flowHistory.setChildren(historyViews);
        // The listener gets the same list the tags were built from, so a tag's position maps to
        // its history entry.
        binding.flowHistory.setOnTagClickListener(new SearchHistoryTagListener(this, searchHistory));
    }

    public final void switchSearchMode(boolean searchMode) {
        if (searchMode) {
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.layoutResult.setVisibility(View.GONE);
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
            binding.etSearch.requestFocus();
            (new Handler()).postDelayed(new TaskDispatcher(13, this), 300L);
            // Puts the cursor after any existing text, for example when returning from the result
            // view.
            if (!TextUtils.isEmpty(binding.etSearch.getText().toString()))
                binding.etSearch.setSelection(binding.etSearch.getText().length());
            this.refreshSearchHistory();
        } else {
            // The keyboard is hidden before the search views are removed, while the input may
            // still hold focus.
            this.hideSoftInput();
            binding.layoutSearch.setVisibility(View.GONE);
            binding.layoutResult.setVisibility(View.VISIBLE);
            binding.layoutHistory.setVisibility(View.GONE);
            binding.statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideSoftInput() {
        // Nothing happens when no view has focus.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            // requireNonNull makes a missing input method service throw instead of being skipped.
            Objects.requireNonNull((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
