package com.evdania.szgl.dialog.pop_window;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.CommonUtils;
import unnamed.EditContentPopup;
import unnamed.Response2;
import unnamed.ToastUtils;

/**
 * Callback for the article-delete request, sent when the label is "2". On success it posts
 * popup.index to the same circle-list channel.
 */
class EditFindContentWindow$3 extends JsonCallback<BaseMessageBean> {
    final EditContentPopup popup;

    public EditFindContentWindow$3(EditContentPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void onSuccess(Response2 resp) {
        // 通知圈子列表更新
        CommonUtils.getCacheEntry("find_update_circle_list").post(popup.index);

        ToastUtils.show("删除成功");
    }
}
