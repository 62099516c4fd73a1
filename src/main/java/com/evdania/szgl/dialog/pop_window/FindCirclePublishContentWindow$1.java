package com.evdania.szgl.dialog.pop_window;

import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;

import java.util.Collection;
import java.util.List;

import unnamed.Response2;

/**
 * Fills the joined-circle lists from join_list. A null or empty result leaves the previous lists
 * untouched, and errors are ignored.
 */
class FindCirclePublishContentWindow$1 extends JsonCallback<ResponseBean<List<FindTopCircleBean>>> {
    final FindCirclePublishContentWindow window;

    public FindCirclePublishContentWindow$1(FindCirclePublishContentWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onError(Response2 response) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(Response2 resp) {
        if (((ResponseBean) resp.body).getData() != null && ((List) ((ResponseBean) resp.body).getData()).size() > 0) {
            window.joinedCircles.clear();
            window.joinedCircles.addAll((Collection) ((ResponseBean) resp.body).getData());
            window.joinedAdapter.notifyDataSetChanged();
            // Must run after joinedCircles is refilled, because the top list is rebuilt from it.
            // topAdapter is notified only after that.
            window.refreshDisplayList();
            window.topAdapter.notifyDataSetChanged();
        }
    }
}
