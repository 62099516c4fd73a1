/*
 * Session list screen. It shows the current user's company and avatar from SessionStore and lists
 * chat sessions shared by reference with ChatSessionManager.instance.sessions. initView binds the
 * cached list, then loadUserInfo and loadSessionList fetch fresh data. loadSessionList saves each
 * session to the manager, rebuilds its last-message entry in MessageCache and publishes the unread
 * total through CommonUtils.getCacheEntry. initEvent subscribes to six event keys on that channel
 * and wires item clicks and the long-press menu; its delete item posts a request and, on success,
 * removes the session from the manager and posts im_refresh.
 */
package com.evdania.szgl.im.fragments;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.bean.mine.UserInfoBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityMessageBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.im.result.ChatSessionListBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.CallbackDispatcher;
import unnamed.ChatSessionManager;
import unnamed.CommonUtils;
import unnamed.ItemClickDispatcher;
import unnamed.MessageCache;
import unnamed.OkGoResponse;
import unnamed.SessionClickListener;
import unnamed.SessionContextMenuListener;
import unnamed.SessionEventObserver;
import unnamed.SessionListAdapter;
import unnamed.StringUtils;
import unnamed.SessionStore;

/**
 * 会话列表界面
 */
public class SessionFragment extends BaseBindingFragment {

    public ActivityMessageBinding binding;

    /**
     * Usually the same list object as the manager's, so changes made through the manager appear
     * here. It is a separate empty list only when the manager had none at initView.
     */
    public List<ChatSession> sessions;

    public static final int defaultType = 0;

    /**
     * Created on the first initView and reused afterwards.
     */
    public SessionListAdapter sessionAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public final void initView() {
        binding = (ActivityMessageBinding) super.binding;

        UserLocalBean userSelf = SessionStore.getUser();
        String user_id = userSelf.getUserId();
        UserLocalBean user = SessionStore.getUser();
        // Shows the stored user at once; loadUserInfo later redraws the same views with server
        // data.
        binding.tvCompany.setText(user.getCompany());
        GlideEngine.loadUrlImage(getContext(), user.getAvatar(), binding.ivAvatar);
        // 获取聊天列表
        ChatSessionManager sessionManager = ChatSessionManager.instance;
        List<ChatSession> chatSessions = sessionManager.sessions;
        // A null manager list becomes a local empty list, so the adapter and updateEmptyState
        // always have a list to read.
        if (chatSessions == null) {
            this.sessions = new ArrayList<>();
        } else {
            this.sessions = chatSessions;
        }

        if (sessionAdapter == null) {
            sessionAdapter = new SessionListAdapter(getActivity(), this.sessions);
            binding.sessionList.setAdapter(sessionAdapter);
        } else {
            // A later initView reuses the adapter and only swaps its data.
            sessionAdapter.setData(this.sessions);
            sessionAdapter.notifyDataSetChanged();
        }


        // 头像更换
        binding.ivAvatar.setOnClickListener(new SessionClickListener(this, 1));

        // 获取用户配置消息
        loadUserInfo();
        // The two requests run independently; neither waits for the other.
        loadSessionList();

        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(18, this));
        // Only pull-to-refresh is used; its listener goes through CallbackDispatcher, and
        // load-more is off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final void initEvent() {
        // Each key gets a SessionEventObserver with its own index, 0 to 5, which tells the
        // observer which event it handles; this fragment is passed as the owner.
        CommonUtils.getCacheEntry("update_avatar").observe(this, new SessionEventObserver(this, 0));

        CommonUtils.getCacheEntry("company_name").observe(this, new SessionEventObserver(this, 1));

        CommonUtils.getCacheEntry("im_refresh").observe(this, new SessionEventObserver(this, 2));

        CommonUtils.getCacheEntry("im_read").observe(this, new SessionEventObserver(this, 3));

        CommonUtils.getCacheEntry("im_message_clear").observe(this, new SessionEventObserver(this, 4));

        CommonUtils.getCacheEntry("im_message_delete_item").observe(this, new SessionEventObserver(this, 5));

        // Row taps and the action button go through index-keyed listener classes; the long-press
        // menu built by SessionContextMenuListener is handled in onContextItemSelected.
        binding.sessionList.setOnItemClickListener(new ItemClickDispatcher(2, this));
        binding.actionButton.setOnClickListener(new SessionClickListener(this, 0));
        // 监听记录长按
        binding.sessionList.setOnCreateContextMenuListener(new SessionContextMenuListener());
    }

    /**
     * 获取最后的会话简略内容
     */
    public final void loadSessionList() {
        HashMap<String, Object> paramsJSON = new HashMap<>();
        // 当前用户
        UserLocalBean user = SessionStore.getUser();
        String user_id = user.getUserId();
        paramsJSON.put("accountId", user_id);
        // 网络请求获取
        HttpRequests.postWithAppKey(ApiUrls.chatListUrl, "tag", paramsJSON, new JsonCallback<ResponseBean<ChatSessionListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                updateEmptyState();
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                TLog.d("会话列表获取成功");
                // 解析获取需要的数据
                ResponseBean<ChatSessionListBean> result = (ResponseBean<ChatSessionListBean>) response.body;
                // With no data, the manager, the cache, the adapter and the unread count are all
                // left untouched.
                if (result.getData() == null) return;
                ChatSessionManager chatSessionManager = ChatSessionManager.instance;
                List<ChatSession> chatSessionList = result.getData().getChatInfoList();
                for (ChatSession each : chatSessionList) {
                    // 保存或者修改会话
                    chatSessionManager.saveSession(each);
                    // 缓存每个会话的最后一条消息
                    MessageCache messageCache = MessageCache.instance;
                    // The cache is locked while this session's entries are swapped, so code that
                    // locks the same object never sees the removal and the addition apart.
                    synchronized (messageCache) {
                        // Walks backwards so a removal does not shift entries not yet visited; for
                        // example, matches at indexes 3 and 4 are removed as 4, then 3.
                        for (int i = messageCache.messages.size() - 1; i >= 0; i--) {
                            if (messageCache.messages.get(i).getChatId() == each.getId()) {
                                messageCache.messages.remove(i);
                            }
                        }
                        // A finalReadMsgId of 0 leaves the session with no cached message;
                        // otherwise one ChatMessage is rebuilt from the session's last-message
                        // fields, with that id.
                        if (each.getFinalReadMsgId() != 0) {
                            ChatMessage last = new ChatMessage();
                            last.setId(each.getFinalReadMsgId());
                            last.setChatId(each.getId());
                            last.setMsg(each.getLastMsg());
                            last.setMsgType(each.getLastMsgType());
                            last.setSender(each.getLastMsgSender());
                            last.setTimeStamp(each.getLastMsgTime());
                            last.setRecall(each.getRecall());
                            messageCache.messages.add(last);
                        }
                    }
                }
                // sessions stays the manager's list, which now holds the server's sessions.
                sessions = chatSessionManager.sessions;
                sessionAdapter.setData(sessions);
                sessionAdapter.notifyDataSetChanged();
                // 更新未读消息
                int totalUnReadCount = result.getData().getTotalUnReadCount();
                // The server's total unread count is published to listeners of im_unread_number.
                CommonUtils.getCacheEntry("im_unread_number").post(totalUnReadCount);

            }


        });
    }

    /**
     * 获取用户信息并更新头像
     */
    public final void loadUserInfo() {
        HashMap<String, Object> paramsJSON = new HashMap<>();
        UserLocalBean userLocalBean1 = SessionStore.getUser();
        paramsJSON.put("bianhao", userLocalBean1.getUserId());
        String userInfoUrl = "/oa-dict/leyiguan/organizationalStructure/center/getUserInfo";
        StringBuilder userInfoBuilder = new StringBuilder();
        // The path goes through StringUtils.buildUrl with an empty builder before the request is
        // posted.
        String userInfoUrlEncode = StringUtils.buildUrl(userInfoBuilder, userInfoUrl);
        HttpRequests.postWithParams(userInfoUrlEncode, this, paramsJSON, new JsonCallback<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        ResponseBean<UserInfoBean> responseBean = (ResponseBean<UserInfoBean>) response.body;
                        UserInfoBean userInfoBean = responseBean.getData();
                        if (userInfoBean == null) return;
                        // 获取用户信息
                        UserLocalBean userLocalBean1 = SessionStore.getUser();
                        String userName = userInfoBean.getXingming();
                        String userAvatar = userInfoBean.getHeadImage();
                        // 处理头像等信息
                        if (!TextUtils.isEmpty(userInfoBean.getHeadImage())) {
                            userLocalBean1.setAvatar(userAvatar);
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getXingming())) {
                            userLocalBean1.setUserName(userName);
                        }
                        SessionStore.saveUser(userLocalBean1);
                        // 设置用户名等信息
                        binding.tvCompany.setText(userLocalBean1.getCompany());
                        GlideEngine.loadUrlImage(getContext(), userLocalBean1.getAvatar(), binding.ivAvatar);
                    }
                });
    }

    /**
     * 会话列表为空时显示空视图
     */
    public final void updateEmptyState() {
        // Reads whatever sessions holds when called; it runs at the end of each list request.
        boolean isEmpty = ComMethod.isEmpty(this.sessions);
        if (isEmpty) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * 长按菜单：删除会话
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Item id 1 is the delete entry; any other id goes to the base class.
        if (item.getItemId() == 1) {
            // 删除会话
            // 获取会话信息
            long id = this.sessions.get(menuInfo.position).getId();
            HashMap<String, Object> paramsJSON = new HashMap<>();

            // The chat id is sent as a string, and the user id is sent under accId.
            paramsJSON.put("chatId", "" + id);
            UserLocalBean user = SessionStore.getUser();
            String user_id = user.getUserId();
            paramsJSON.put("accId", user_id);
            // 网络请求获取
            HttpRequests.postWithAppKey(ApiUrls.deleteChatWinUrl, getContext(), paramsJSON, new JsonCallback<ResponseBean<ChatSession>>() {
                @Override
                public void onSuccess(OkGoResponse response) {
                    TLog.d("会话删除成功" + id);
                    // 删除会话
                    ChatSessionManager chatSessionManager = ChatSessionManager.instance;
                    // Locks the manager while removing and stops at the first session with this
                    // id; since sessions is usually this same list, the removal also applies here.
                    synchronized (chatSessionManager) {
                        int size = chatSessionManager.sessions.size();
                        for (int i = 0; i < size; i++) {
                            if (chatSessionManager.sessions.get(i).getId() == id) {
                                chatSessionManager.sessions.remove(i);
                                break;
                            }
                        }
                    }
                    // The adapter is not touched here; posting im_refresh with 1100 leaves any
                    // redraw to observers of that key, including the one from initEvent.
                    CommonUtils.getCacheEntry("im_refresh").post(1100);
                }


            });
            // Returns true at once, marking the item handled before the request finishes.
            return true;
        } else {
            return super.onContextItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinds on every resume, but skips this when there is no adapter yet or the list is
        // empty.
        if (sessionAdapter != null && !ComMethod.isEmpty(sessions)) {
            sessionAdapter.setData(sessions);
            sessionAdapter.notifyDataSetChanged();
        }
    }
}
