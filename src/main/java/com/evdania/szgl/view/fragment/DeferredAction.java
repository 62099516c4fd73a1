/*
 * Lets one listener object resume work later: it stores a kind code and a target object, then
 * casts the target to the type that kind implies. As a MemberAuthListener, onSuccess re-runs a
 * request on a FindChildFragment or a FindFragment. As a MessageDialogListener, onDialogClick
 * treats the target as a MineFragment and posts a logout request. Each branch casts without
 * checking, so the caller must pair each kind with a target of the matching type.
 * FindCircleCallback, for example, passes kind 4 with itself as the target after a 4001 error.
 */
package com.evdania.szgl.view.fragment;

import android.content.Intent;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;

import unnamed.CacheMode;
import unnamed.FormBody;
import unnamed.HttpConfig;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.MemberAuthListener;
import unnamed.MessageDialogListener;
import unnamed.SessionStore;

public final class DeferredAction implements MessageDialogListener, MemberAuthListener {
    /**
     * Chooses the branch in onSuccess: 0 to 3 map to the four FindChild callbacks, and any other
     * value, such as 4, falls to the FindCircleCallback branch.
     */
    public final int kind;
    public final Object target;
    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /** Kind 5: the confirmed logout from MineFragment. */
    @Override
    public void onDialogClick() {
        // This cast does not depend on kind, so it throws ClassCastException when target is any
        // other type.
        MineFragment fragment = (MineFragment) target;
        String url = StringUtils.buildUrl(new StringBuilder(), "/ibi-power/logout");
        DialogCallback<BaseMessageBean> callback = new DialogCallback<BaseMessageBean>(fragment.getActivity()) {
            @Override
            public void onSuccess(OkGoResponse response) {
                // The local session is cleared and every activity finished before the login screen
                // starts, so no screen from the old session stays behind.
                SessionStore.clear();
                MyApplication.instance.finishAllActivities();
                Intent intent = new Intent(fragment.getActivity(), LoginPhoneActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, so
                // both flags are set and the login screen becomes the root of a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
                // Finishing comes last because getActivity() is still needed above as the intent's
                // context.
                fragment.getActivity().finish();
            }
        };
        FormBody request = new FormBody(url);
        request.tag = fragment;
        // The headers are built from the same url as the request and added before execute, so they
        // go out with it.
        HttpConfig headers = HttpRequests.buildHeaders(url);
        request.headers.addAll(headers);
        request.cacheKey = "";
        request.cacheMode = CacheMode.NETWORK;
        request.execute(callback);
    }

    @Override
    public void onSuccess() {
        // Kinds 0 and 1 both reload the home data with the showLoading flag saved in their
        // callback. Kind 2 repeats a follow and kind 3 repeats a like, using the position and ids
        // saved when the first attempt failed.
        switch (kind){
            case 0:
                FindChildRefreshCallback callback = (FindChildRefreshCallback) target;
                FindChildFragment fragment = callback.fragment;
                boolean  showLoading=callback.showLoading;
                fragment.requestHomeData(showLoading);
                break;
            case 1:
                FindChildLoadMoreCallback callback1 = (FindChildLoadMoreCallback) target;
                FindChildFragment fragment1 = callback1.fragment;
                boolean showLoading1=callback1.showLoading;
                fragment1.requestHomeData(showLoading1);
                break;
            case 2:
                FindChildFollowCallback callback2 = (FindChildFollowCallback) target;
                FindChildFragment fragment2 = callback2.fragment;
                String focus_member_id=callback2.focus_member_id;
                int position=callback2.position;
                ShapeTextView shapeTextView=callback2.shapeTextView;
               fragment2.followAuthor(focus_member_id,position,shapeTextView);
                break;
            case 3:
                FindChildLikeCallback callback3 = (FindChildLikeCallback) target;
                FindChildFragment fragment3 = callback3.fragment;
                String date_type=callback3.date_type;
                int position1=callback3.position;
                fragment3.likeContent(position1,date_type);
                break;
            default:
                FindCircleCallback callback4 = (FindCircleCallback) target;
                FindFragment fragment4 = callback4.fragment;
                fragment4.loadCircles();
                break;
        }
    }
}
