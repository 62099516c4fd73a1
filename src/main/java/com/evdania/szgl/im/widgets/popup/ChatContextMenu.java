/*
 * Shows a small context menu for one chat message, with a delete row and an optional withdraw row.
 * The constructor inflates the layout and wires each row to a handler that first dismisses the
 * popup, then posts the message id and the current user id to the server. On success, delete
 * removes the message from the shared message cache and may clear the session preview, while
 * withdraw passes the chat and message ids to NetWorker.recalled. showOnAnchor measures the
 * content, turns position codes into x and y offsets from the anchor, shows the popup and then
 * starts a circular reveal. mMessageInfo and mContext are set once in the constructor and read by
 * both handlers.
 */
package com.evdania.szgl.im.widgets.popup;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.im.net.NetWorker;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.util.TLog;

import java.util.HashMap;

import unnamed.AnchoredPopupWindow;
import unnamed.ApiUrls;
import unnamed.ChatSessionManager;
import unnamed.CommonUtils;
import unnamed.MessageCache;
import unnamed.OkGoResponse;
import unnamed.SessionStore;

public class ChatContextMenu extends AnchoredPopupWindow {
    private ChatMessage mMessageInfo;

    private Context mContext;

    /**
     * allowWithdraw only switches the withdraw row's visibility; its click listener is attached
     * either way, but a GONE row receives no clicks.
     */
    public ChatContextMenu(Context ctx, ChatMessage msgInfo, boolean allowWithdraw) {
        mMessageInfo = msgInfo;
        mContext = ctx;

        //加载布局
        View menuView = LayoutInflater.from(ctx).inflate(R.layout.popup_context_menu, null);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);       //设置menu的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);    //设置menu的高
        // Not focusable but outside-touchable, so a touch outside the popup can dismiss it while
        // the window underneath keeps input focus; the transparent background keeps the popup's
        // own background invisible.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Style 0 turns off the window's enter and exit animation; the circular reveal started in
        // showOnAnchor serves as the entrance.
        setAnimationStyle(0);

        //获取控件
        LinearLayout layoutWithdraw = menuView.findViewById(R.id.ll_withdraw);
        LinearLayout layoutDelete = menuView.findViewById(R.id.ll_delete);

        if (allowWithdraw) {
            layoutWithdraw.setVisibility(View.VISIBLE);
        } else {
            layoutWithdraw.setVisibility(View.GONE);
        }

        //设置监听
        layoutWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageWithdraw();
            }
        });

        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDelete();
            }
        });
    }

    /**
     * Runs inside post so it executes after the shown content is laid out and its screen location
     * is valid. The reveal centre is the anchor's centre in content coordinates, and the final
     * radius reaches the farthest corner. Example: content 200x100 with centre (50,30) gives dx =
     * max(50,150) = 150, dy = max(30,70) = 70, and radius = hypot(150,70) ≈ 165.5.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(@NonNull final View anchor) {
        final View contentView = getContentView();
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] contentLocation = new int[2];
                int[] anchorLocation = new int[2];

                contentView.getLocationOnScreen(contentLocation);
                anchor.getLocationOnScreen(anchorLocation);

                int cx = anchorLocation[0] - contentLocation[0] + anchor.getWidth() / 2;
                int cy = anchorLocation[1] - contentLocation[1] + anchor.getHeight() / 2;

                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int dx = Math.max(cx, contentView.getMeasuredWidth() - cx);
                int dy = Math.max(cy, contentView.getMeasuredHeight() - cy);

                float finalRadius = (float) Math.hypot(dx, dy);

                Animator animator =
                        ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, finalRadius);
                // A 1 ms duration makes the reveal effectively instant.
                animator.setDuration(1);
                animator.start();
            }
        });
    }

    /**
     * Dismisses first, then returns quietly when no message is bound. Only onSuccess is handled,
     * so local state changes only after the server accepts the delete.
     */
    private void messageDelete() {
        this.dismiss();
        if (mMessageInfo == null) {
            return;
        }

        final long messageId = mMessageInfo.getId();
        final String toId = mMessageInfo.getToId();
        String senderID = mMessageInfo.getSender();
        HashMap postMap = new HashMap<>();
        postMap.put("chatMsgId", messageId+"");
        postMap.put("accId", SessionStore.getInstance().getUserId());

        HttpRequests.postWithAppKey(ApiUrls.deleteMessageUrl,mContext,postMap,new JsonCallback<ResponseBean<ChatSession>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                TLog.d("消息删除成功" + messageId);
                MessageCache messageCache = MessageCache.instance;
                synchronized (messageCache) {
                    synchronized (messageCache) {
                        // Removes only the first cached message whose id matches; reading the size
                        // once is enough because the loop stops right after the removal.
                        int size = messageCache.messages.size();
                        for (int i = 0; i < size; i++) {
                            if (((ChatMessage) messageCache.messages.get(i)).getId() == messageId) {
                                messageCache.messages.remove(i);
                                break;
                            }
                        }
                    }
                }

                //修改会话主页最近聊天记录的显示
                long chatId = mMessageInfo.getChatId();
                ChatSessionManager sessionManager = ChatSessionManager.instance;
                ChatSession session = sessionManager.getSession(chatId);
                // The chat's session preview is cleared only when its final read message is the
                // deleted one.
                if (session.getFinalReadMsgId() == messageId) {
                    session.setLastMsg("");
                    sessionManager.update(session);
                }
                // Publishes code 1103 through the "im_refresh" cache entry, after the cache and
                // session have been updated.
                CommonUtils.getCacheEntry("im_refresh").post(1103);
            }

        });
    }

    /**
     * Uses the same dismiss-then-null-check order as messageDelete; the recall request also sends
     * the recipient as toId. The chat and message ids are captured as finals so the asynchronous
     * callback can use them.
     */
    private void messageWithdraw() {
        this.dismiss();
        if (mMessageInfo == null) {
            return;
        }

        final long messageId = mMessageInfo.getId();
        final long chatId = mMessageInfo.getChatId();
        final String mFriendID = mMessageInfo.getToId();


        HashMap postMap = new HashMap<>();
        postMap.put("chatMsgId", messageId+"");
        postMap.put("accId", SessionStore.getInstance().getUserId());
        postMap.put("toId",mFriendID );

        HttpRequests.postWithAppKey(ApiUrls.recallUrl,mContext,postMap,new JsonCallback<ResponseBean<ChatSession>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                TLog.d("消息撤回成功" + messageId);
                SessionStore.getInstance().getUserId();
                // 撤回成功后的本地处理：本地消息和会话标记为已撤回，聊天界面刷新
                NetWorker.recalled(chatId, messageId);
            }
        });
    }

    /**
     * onTop sets both clipping and the show mode. When it is true, x and y are passed to
     * showAsDropDown as offsets from the anchor's bottom-left corner. When it is false, they are
     * first moved into window coordinates at that same corner, and showAtLocation is used.
     */
    @Override
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean onTop) {
        setClippingEnabled(onTop);

        final View contentView = getContentView();

        final int width = getWidth();
        // Measures the content with the popup's own size: WRAP_CONTENT maps to UNSPECIFIED and any
        // other value maps to EXACTLY, so measuredW and measuredH are known before positioning.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width),
                width != ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        final int height = getHeight();
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height),
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);

        contentView.measure(widthSpec, heightSpec);

        final int measuredW = contentView.getMeasuredWidth();
        final int measuredH = contentView.getMeasuredHeight();

        if (!onTop) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);

            x += location[0];
            y += location[1] + anchor.getHeight();
        }

        // Each case shifts y up from the anchor's bottom edge; unlisted codes such as 2 leave the
        // popup just below the anchor. Example: with anchor height 40 and popup height 100, code 1
        // gives y -= 140, so the popup's bottom meets the anchor's top.
        switch (vertPos) {
            case 0: // 垂直居中于anchor
                y -= (anchor.getHeight() / 2) + (measuredH / 2);
                break;
            case 1: // anchor上方
                y -= anchor.getHeight() + measuredH;
                break;
            case 3: // 与anchor顶部对齐
                y -= anchor.getHeight();
                break;
            case 4: // 与anchor底部对齐
                y -= measuredH;
                break;
        }

        // x starts at the anchor's left edge; unlisted codes such as 3 keep the popup's left edge
        // aligned with it. Example: with anchor width 80 and popup width 120, code 0 gives x += 40
        // - 60 = -20, which centres the popup.
        switch (horizPos) {
            case 0: // 水平居中于anchor
                x += (anchor.getWidth() / 2) - (measuredW / 2);
                break;
            case 1: // anchor左侧
                x -= measuredW;
                break;
            case 2: // anchor右侧
                x += anchor.getWidth();
                break;
            case 4: // 与anchor右边对齐
                x -= measuredW - anchor.getWidth();
                break;
        }

        if (onTop) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }

        // Called after showing so the content view is attached when the posted reveal runs.
        circularReveal(anchor);
    }
}
