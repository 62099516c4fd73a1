/*
 * Handles a successful network reply by unwrapping the ClockInBaseInfoBean from the ResponseBean
 * and copying today's records into the history adapter of the ChooseClockInTypeActivity it was
 * built with.
 */
package com.evdania.szgl.view.activity.staging;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;

class ClockInHistoryCallback extends JsonCallback<ResponseBean<ClockInBaseInfoBean>> {

    public ClockInHistoryCallback(ChooseClockInTypeActivity activity) {

        this.activity = activity;
    }

    final ChooseClockInTypeActivity activity;

    @Override
    public void onSuccess(OkGoResponse response) {


        if (((ResponseBean) response.body).getData() != null) {

            ClockInBaseInfoBean baseInfo = (ClockInBaseInfoBean) ((ResponseBean) response.body).getData();
            // A missing or empty record list changes nothing, so the rows already shown stay on
            // screen.
            if (baseInfo.getSelectPageInfo() != null && baseInfo.getSelectPageInfo().getTodayDakaRecordList() != null && baseInfo.getSelectPageInfo().getTodayDakaRecordList().size() > 0) {
                // The update is skipped if the activity has not yet created its adapter.
                if (activity.historyAdapter != null) {

                    activity.historyAdapter.getData().clear();
                    activity.historyAdapter.getData().addAll(baseInfo.getSelectPageInfo().getTodayDakaRecordList());
                    activity.historyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
