/*
 * Handles taps on the join button inside a recommended-circle row. If the member already belongs
 * to that circle, the circle is handed straight to the activity's onCircleChosen. Otherwise a join
 * request is posted, but only while the activity's joinEnabled flag is set. The flag is cleared
 * before sending, and the row's bean and position go to a ChooseCircleJoinCallback.
 */
package com.evdania.szgl.view.activity.find;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.di.HttpRequests;

import java.util.HashMap;

import unnamed.StringUtils;

public final class CircleJoinClickListener implements OnItemChildClickListener {
    public final ChooseCircleActivity activity;

    public CircleJoinClickListener(ChooseCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the join button reacts. Any other child view registered on the adapter reaches this
        // method and does nothing.
        if (R.id.stv_circle_join == view.getId()) {
            ChooseCircleActivity activity = this.activity;
            BaseQuickAdapter tmp;
            // The row is read from the activity's recommendAdapter, not the adapter passed in, so
            // the position must index that list.
            if (((FindTopCircleBean) activity.recommendAdapter.getData().get(position)).isMember_is_join()) {
                activity.onCircleChosen((FindTopCircleBean) activity.recommendAdapter.getData().get(position));
            } else {
                tmp = activity.recommendAdapter;
                FindTopCircleBean bean = (FindTopCircleBean) tmp.getData().get(position);
                if (activity.joinEnabled) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("circle_id", bean.getCircle_id());
                    // Cleared before the request is sent, so further join taps are ignored until
                    // something sets the flag true again.
                    activity.joinEnabled = false;
                    //发送加入请求
                    HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/join"), activity, params, new ChooseCircleJoinCallback(activity, bean, position));
                }
            }
        }
    }
}
