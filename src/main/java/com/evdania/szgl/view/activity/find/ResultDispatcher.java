package com.evdania.szgl.view.activity.find;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.ActionCallback;
import unnamed.SuccessCallback;

/**
 * Sends a deferred result back to the activity that created the listener. The callback must be the
 * listener type that the entry point casts to, or the cast throws ClassCastException.
 */
public final class ResultDispatcher implements ActionCallback, SuccessCallback {
    public final int mode;
    public final JsonCallback callback;

    @Override
    public void execute() {
        // execute ignores mode and always treats callback as the circle chooser's listener,
        // passing on the bean it captured.
        ChooseCircleActivity$5 chooseCallback = (ChooseCircleActivity$5) this.callback;
        ChooseCircleActivity chooseCircleActivity = chooseCallback.this$0;
        FindTopCircleBean findTopCircleBean = chooseCallback.val$bean;
        int joinedTabIndex = ChooseCircleActivity.JOINED_TAB_INDEX;
        chooseCircleActivity.onCircleChosen(findTopCircleBean);
    }

    public ResultDispatcher(JsonCallback lambdaCallback, int i) {
        this.mode = i;
        this.callback = lambdaCallback;
    }

    @Override
    public void onSuccess() {
        // Mode 1 replays a like with the saved position and date type. Every other mode replays a
        // follow.
        switch (this.mode) {
            case 1: {
                SearchFindArticleActivity$6 likeCallback = (SearchFindArticleActivity$6) this.callback;
                SearchFindArticleActivity searchFindArticleActivity = likeCallback.this$0;
                String str = likeCallback.val$date_type;
                int i = likeCallback.val$position;
                int defaultTab = SearchFindArticleActivity.DEFAULT_TAB;
                searchFindArticleActivity.likeItem(i, str);
                return;
            }
            default: {
                SearchFindArticleActivity$7 followCallback = (SearchFindArticleActivity$7) this.callback;
                SearchFindArticleActivity searchFindArticleActivity2 = followCallback.this$0;
                String str2 = followCallback.val$focus_member_id;
                int i2 = followCallback.val$position;
                ShapeTextView shapeTextView = followCallback.val$shapeTextView;
                int defaultTab = SearchFindArticleActivity.DEFAULT_TAB;
                searchFindArticleActivity2.followMember(str2, i2, shapeTextView);
                return;
            }
        }
    }
}
