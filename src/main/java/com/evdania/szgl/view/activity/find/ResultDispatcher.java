/*
 * Links two listener interfaces back to callback objects. The dialog confirm passes the chosen
 * circle from a ChooseCircleJoinCallback to its ChooseCircleActivity. onSuccess forwards a search
 * screen's like (mode 1) or follow (any other mode), using the position and ids stored on the
 * callback. Each path casts callback to one concrete class, so the callback given to the
 * constructor must match how the instance is used.
 */
package com.evdania.szgl.view.activity.find;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.MemberAuthListener;
import unnamed.MessageDialogListener;

public final class ResultDispatcher implements MessageDialogListener, MemberAuthListener {
    public final int mode;
    public final JsonCallback callback;

    public void execute() {
        // This path ignores mode, so callback must be a ChooseCircleJoinCallback whenever the
        // dialog is confirmed.
        ChooseCircleJoinCallback chooseCallback = (ChooseCircleJoinCallback) this.callback;
        ChooseCircleActivity chooseCircleActivity = chooseCallback.activity;
        FindTopCircleBean findTopCircleBean = chooseCallback.bean;
        int joinedTabIndex = ChooseCircleActivity.JOINED_TAB_INDEX;
        chooseCircleActivity.onCircleChosen(findTopCircleBean);
    }

    /** The confirm of the "join succeeded" dialog. */
    @Override
    public void onDialogClick() {
        execute();
    }

    public ResultDispatcher(JsonCallback lambdaCallback, int i) {
        this.mode = i;
        this.callback = lambdaCallback;
    }

    @Override
    public void onSuccess() {
        switch (this.mode) {
            case 1: {
                // Mode 1 expects a SearchLikeCallback and passes its position and date_type to
                // likeItem.
                SearchLikeCallback likeCallback = (SearchLikeCallback) this.callback;
                SearchFindArticleActivity searchFindArticleActivity = likeCallback.activity;
                String str = likeCallback.date_type;
                int i = likeCallback.position;
                int defaultTab = SearchFindArticleActivity.DEFAULT_TAB;
                searchFindArticleActivity.likeItem(i, str);
                return;
            }
            default: {
                // Every mode except 1 lands here and expects a SearchFollowCallback, whose member
                // id, position and button go to followMember.
                SearchFollowCallback followCallback = (SearchFollowCallback) this.callback;
                SearchFindArticleActivity searchFindArticleActivity2 = followCallback.activity;
                String str2 = followCallback.focus_member_id;
                int i2 = followCallback.position;
                ShapeTextView shapeTextView = followCallback.shapeTextView;
                int defaultTab = SearchFindArticleActivity.DEFAULT_TAB;
                searchFindArticleActivity2.followMember(str2, i2, shapeTextView);
                return;
            }
        }
    }
}
