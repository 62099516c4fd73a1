/*
 * Shows a screen for choosing a clock-in type, built from the ClockInBaseInfoBean passed in the
 * intent. initView fills a description, a label and a list of today's records, and gives three
 * views a ChooseTypeClickListener with indexes 0, 1 and 2. initEvent then watches the
 * "refresh_daka_history_list" cache entry through ClockInTypeChangeObserver. The public
 * historyAdapter is shared with ClockInHistoryCallback, which refills its rows in place, so
 * initView must create it first.
 */
package com.evdania.szgl.view.activity.staging;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.staging.ClockInHistoryAdapter;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.databinding.ActivityChooseClockInTypeBinding;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ChooseTypeClickListener;
import unnamed.CommonUtils;

public class ChooseClockInTypeActivity extends BaseNoTitleActivity {

    public ActivityChooseClockInTypeBinding binding;
    public ClockInHistoryAdapter historyAdapter;//今日打卡记录

    //上一个界面传递的参数
    public ClockInBaseInfoBean baseInfo;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final int getLayoutId() {

        return R.layout.activity_choose_clock_in_type;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {

        // The cast only holds if rootBinding was inflated from the layout that getLayoutId
        // returns.
        binding = (ActivityChooseClockInTypeBinding) rootBinding;
        baseInfo = (ClockInBaseInfoBean) getIntent().getSerializableExtra("ClockInBaseInfoBean");

        // The adapter starts with an empty list; both this method and ClockInHistoryCallback clear
        // and refill that same list rather than replacing the adapter.
        historyAdapter = new ClockInHistoryAdapter(new ArrayList<>(), R.layout.rv_item_staging_clock_in_history_item);
        binding.b.setLayoutManager(new LinearLayoutManager(this));
        binding.b.setAdapter(historyAdapter);

        binding.c.setOnClickListener(new ChooseTypeClickListener(this, 0));
        binding.d.setOnClickListener(new ChooseTypeClickListener(this, 1));

        // With no page info, the description stays hidden and the record list stays empty.
        if (baseInfo.getSelectPageInfo() != null) {
            if (!TextUtils.isEmpty(baseInfo.getSelectPageInfo().getDescription())) {
                binding.e.setText(baseInfo.getSelectPageInfo().getDescription());
                binding.e.setVisibility(View.VISIBLE);
            } else {
                binding.e.setVisibility(View.GONE);
            }


            // The label is overwritten only when the type is non-empty; otherwise the text from
            // the layout stays.
            if (!TextUtils.isEmpty(baseInfo.getSelectPageInfo().getGoOutOrTravelSpecificType())) {
                binding.d.setText(baseInfo.getSelectPageInfo().getGoOutOrTravelSpecificType());
            }

            //今日打卡打卡记录
            if (baseInfo.getSelectPageInfo().getTodayDakaRecordList() != null && baseInfo.getSelectPageInfo().getTodayDakaRecordList().size() > 0) {
                // A null or empty record list skips this block, leaving the adapter's empty
                // starting list.
                historyAdapter.getData().clear();
                historyAdapter.getData().addAll(baseInfo.getSelectPageInfo().getTodayDakaRecordList());
                historyAdapter.notifyDataSetChanged();
            }
        } else {
            binding.e.setVisibility(View.GONE);
        }

        long time = System.currentTimeMillis();
        // The pattern uses the device's default locale and time zone, so the heading reads like
        // "今日打卡记录 （yyyy-MM-dd)".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = formatter.format(new Date(time));

        binding.f.setText("今日打卡记录 （" + date + ")");

        binding.a.setOnClickListener(new ChooseTypeClickListener(this, 2));
    }

    @Override
    public final void initEvent() {

        CommonUtils.getCacheEntry("refresh_daka_history_list").observe(this, new ClockInTypeChangeObserver(this));
    }
}
