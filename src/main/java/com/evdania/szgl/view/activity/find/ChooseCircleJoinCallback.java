/*
 * Handles the reply to a join request from the recommended tab of ChooseCircleActivity. It posts
 * the circle id on the update_circle_data cache entry, flips the joined flag of the row at
 * position in recommendAdapter, and adjusts that row's member count. It then copies a new join
 * into the joined list and asks whether to publish to this circle; bean supplies the id and the
 * starting member count.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;

class ChooseCircleJoinCallback extends JsonCallback<BaseMessageBean> {
        final ChooseCircleActivity activity;
        final FindTopCircleBean bean;
        final int position;

        public ChooseCircleJoinCallback(ChooseCircleActivity activity, FindTopCircleBean bean, int position) {
            this.activity = activity;
            this.bean = bean;
            this.position = position;
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
            CommonUtils.getCacheEntry("update_circle_data").post(bean.getCircle_id());
            activity.recommendAdapter.getData().get(position).setMember_is_join(!activity.recommendAdapter.getData().get(position).isMember_is_join());
            int memberCount = 0;
            // A count that is not a number starts from 0; e.g. "5" becomes 6 after joining or 4
            // after leaving, and "0" after leaving stays 0 instead of going negative.
            try { memberCount = Integer.parseInt(bean.getCircle_member_count()); } catch (NumberFormatException e) { e.printStackTrace(); }
            if (activity.recommendAdapter.getData().get(position).isMember_is_join()) { ++memberCount; } else if (memberCount != 0) { --memberCount; }
            activity.recommendAdapter.getData().get(position).setCircle_member_count(String.valueOf(memberCount));
            activity.recommendAdapter.notifyItemChanged(position);
            //同时也在加入列表加入
            if (bean.isMember_is_join()) {
                activity.joinedAdapter.getData().add(bean);
                activity.joinedAdapter.notifyDataSetChanged();
            }
            ResultDispatcher confirmListener = new ResultDispatcher(this, 0);
            MessageCustomDialog dialog = new MessageCustomDialog();
            dialog.note = "加入成功，是否选择此圈子发布？";
            dialog.title = null;
            dialog.cancelListener = null;
            dialog.confirmListener = confirmListener;
            dialog.cancelText = "取消";
            dialog.confirmText = "确定";
            // The dialog cannot be dismissed with back or an outside touch, and no cancel listener
            // is set, so only the buttons close it.
            dialog.setCancelable(false);
            dialog.showDialog(activity.getSupportFragmentManager());
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Re-enables joining on the activity once this request finishes.
            activity.joinEnabled = true;
        }
    }
