package com.evdania.szgl.dialog.pop_window;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ToastUtils;

/**
 * Callback for the post-destroy and article-delete requests. On success it posts popup.index to
 * "find_update_circle_list" so the list the content was deleted from reloads.
 */
class DeleteFindContentCallback extends JsonCallback<BaseMessageBean> {
    final EditFindContentWindow popup;

    public DeleteFindContentCallback(EditFindContentWindow popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void onSuccess(OkGoResponse resp) {
        // 通知圈子列表更新
        CommonUtils.getCacheEntry("find_update_circle_list").post(popup.index);

        ToastUtils.show("删除成功");
    }
}
