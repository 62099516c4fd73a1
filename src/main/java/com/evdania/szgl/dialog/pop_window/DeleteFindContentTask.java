/*
 * Runs when a confirmation dialog is confirmed: it reads the target item from the shared
 * EditFindContentWindow and sends one form POST, and DeleteFindContentCallback reports the result
 * back to the circle list.
 */
package com.evdania.szgl.dialog.pop_window;

import java.util.HashMap;

import com.evdania.szgl.di.HttpRequests;

import unnamed.ConfigReader;
import unnamed.MessageDialogListener;
import unnamed.StringUtils;

/**
 * On confirm, deletes the item whose id is popup.itemId. popup.dataType selects the endpoint, the
 * parameter key and the success callback.
 */
public final class DeleteFindContentTask implements MessageDialogListener {
    public final EditFindContentWindow contentWindow;

    public DeleteFindContentTask(EditFindContentWindow contentWindow) {
        this.contentWindow = contentWindow;
    }

    @Override
    public final void onDialogClick() {
        EditFindContentWindow popup = this.contentWindow;
        // The id and type are read when the click happens, not when the task is built, so the
        // window's current itemId and dataType are used.
        String id = popup.itemId;
        String path;

        // 类型 "2" 删除文章，其余删除帖子
        if ("2".equals(popup.dataType)) {
            path = "/shop/api/ibi/article/delete";
            HashMap params = ConfigReader.mapOf("id", id);
            // Apart from the path and the key ("id" or "post_id"), both branches send the same
            // request with a new callback.
            HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), path), popup, params, new DeleteFindContentCallback(popup));
        } else {
            path = "/shop/api/ibi/post/destroy";
            HashMap params = ConfigReader.mapOf("post_id", id);
            HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), path), popup, params, new DeleteFindContentCallback(popup));
        }
    }
}
