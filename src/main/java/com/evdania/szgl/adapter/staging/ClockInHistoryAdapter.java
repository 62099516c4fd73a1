/*
 * Shows one row per record: the record's time and type go on one line and its city address on the
 * line below.
 */
package com.evdania.szgl.adapter.staging;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;

import java.util.List;

/**
 * 打卡记录
 */
public class ClockInHistoryAdapter extends BaseQuickAdapter<ClockInBaseInfoBean.TodayDataRecordList, BaseViewHolder> {

    public ClockInHistoryAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClockInBaseInfoBean.TodayDataRecordList item) {
        // Time and type are joined by two spaces, so a time "08:55" and a type "T" display as
        // "08:55  T".
        helper.setText(R.id.tv_clock_in_time,item.getDakaTime() + "  " + item.getDakaType());
        helper.setText(R.id.tv_clock_in_address,item.getCityAddress());
    }
}
