package com.evdania.szgl.im.member;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.DataIntBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityChattingBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.adapter.ChatInputPagerAdapter;
import com.evdania.szgl.im.adapter.ChattingAdapter;
import com.evdania.szgl.im.fragments.ChatEmotionFragment;
import com.evdania.szgl.im.fragments.ChatInputOtherFragment;
import com.evdania.szgl.im.net.NetWorker;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.im.result.CreateSessionBean;
import com.evdania.szgl.im.userinfo.UserSession;
import com.evdania.szgl.im.utils.FileUtils;
import com.evdania.szgl.im.utils.KeyBoardUtils;
import com.evdania.szgl.im.utils.MediaFileUtil;
import com.evdania.szgl.im.utils.SoftKeyBoardListener;
import com.evdania.szgl.im.widgets.x.XListView;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.OssUtils;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.base.BaseBindingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiUrls;
import unnamed.ChatImageTarget;
import unnamed.ChatSessionManager;
import unnamed.ChatUploadListener;
import unnamed.ChattingClickListener;
import unnamed.ChattingEventObserver;
import unnamed.ChattingKeyboardListener;
import unnamed.ChattingResultCallback;
import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.EmotionInputCallback;
import unnamed.JsonObject;
import unnamed.MessageCache;
import unnamed.MultiTargetDelegate;
import unnamed.ObjectPool;
import unnamed.RefreshListenerProxy;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.TextChangeListener;
import unnamed.ToastUtils;
import unnamed.UnreadCountStore;
import unnamed.SessionStore;

public class ChattingActivity extends BaseBindingActivity implements XListView.IXListViewListener {
    public ActivityChattingBinding binding;
    public String myUserId;
    public String friendId;
    public String nickname;
    public String avatar;
    public long chatId = 0;
    public ChattingAdapter chattingAdapter;
    public ChatEmotionFragment emotionFragment;
    public List<ChatMessage> messages = new ArrayList<>();

    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher filePickerLauncher;
    {
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChattingResultCallback(this, 0));
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChattingResultCallback(this, 1));
    }
    public static ChattingActivity current = null;
    public int inputMode = 2;
    public static boolean isForeground = false;

    public static void start(Context context, String nickName, String avatar, String friendId, long chatId, FragmentManager supportFragmentManager) {
        // On API 30 and above, without all-files access this only shows the permission dialog and
        // returns, so the chat is not opened; the user has to start it again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            ObjectPool objectPool = new ObjectPool(4, context);
            MessageCustomDialog messageCustomDialog = new MessageCustomDialog();
            messageCustomDialog.title = "请允许星河办公访问文件权限";
            messageCustomDialog.note = null;
            messageCustomDialog.cancelListener = null;
            messageCustomDialog.confirmListener = objectPool;
            messageCustomDialog.confirmText = "确认";
            messageCustomDialog.cancelText = "取消";
            messageCustomDialog.setCancelable(false);
            messageCustomDialog.showDialog(supportFragmentManager);
            return;
        }
        Intent intent = new Intent(context, ChattingActivity.class);
        // These extra keys, including the lowercase "friendid", must match the ones read in
        // handleIntentData.
        intent.putExtra("nickname", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("friendid", friendId);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);

    }

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_chatting;
    }

    public final String sendTextMessage(int messageType, String messageBody) {
        TLog.i("发消息，" + messageBody);

        // A null body throws here; an empty one returns "" instead of a temp id, so callers have
        // to handle the empty result.
        if (messageBody.isEmpty()) {
            ToastUtils.show("发送消息不能为空");
            return "";
        }
        String fromId = myUserId; // 当前用户
        String fromIcon = SessionStore.getCurrentUser().getAvatar();
        String fromName = SessionStore.getCurrentUser().getUserName();
        String toId = friendId;
        String tempMsgId = ChatMessage.generateMsgID();
        long timeStamp = System.currentTimeMillis();
        String toName = nickname;
        
        // 更新会话信息
        ChatSessionManager sessionManager = ChatSessionManager.instance;
        ChatSession session = sessionManager.getSession(chatId);
        // With no session for this chat a new one is built from this chat's fields; otherwise only the
        // last-message fields are updated. The unread count is 0 either way because the message is
        // our own.
        if (session == null) {
            session = new ChatSession();
            session.setAppId("");
            session.setChatType(0);
            session.setId(chatId);
            session.setSender(fromId);
            session.setSenderIcon(fromIcon);
            session.setSenderNickName(fromName);
            session.setToIcon(avatar);
            session.setToId(toId);
            session.setLastMsgSender(myUserId);
            session.setFinalReadMsgId(0);
            session.setFold(0);
            session.setIcon(avatar);
            session.setLastMsg(messageBody);
            session.setLastMsgTime(timeStamp);
            session.setLastMsgType(messageType);
            session.setName(toName);
            session.setSelfIcon("");
            session.setTop(0);
            session.setUnReadMsgCount(0);
            session.setRecall(0);
        } else {
            session.setLastMsg(messageBody);
            session.setLastMsgTime(timeStamp);
            session.setLastMsgType(messageType);
            session.setUnReadMsgCount(0);
            session.setLastMsgSender(myUserId);
            session.setRecall(0);
        }
        sessionManager.saveSession(session);
        
        // 创建消息对象
        ChatMessage message = new ChatMessage();
        message.setTimeStamp(timeStamp);
        message.setChatId(chatId);
        // Id 0 until the server assigns one; tempMsgId is what links the pending message to its
        // upload.
        message.setId(0);
        message.setMsg(messageBody);
        message.setTempMsgId(tempMsgId);
        message.setMsgType(messageType);
        // -1 is the status that refreshMessages looks for when it sets read status 3 on a forced
        // reload.
        message.setReadStatus(-1);
        message.setSender(fromId);
        message.setNickName(toName);
        message.setToId(toId);
        
        // 添加到消息列表
        messages.add(message);
        MessageCache.INSTANCE.store(message);
        TLog.i("发消息，添加到列表");
        // 刷新UI显示
        refreshMessages(false, true);
        return tempMsgId;
    }

    @Override
    public final void initEvent() {
        // These keys must match the posts: "im_refresh" is posted in handleIntentData and
        // "im_read" in markMessagesRead, so this activity also receives its own posts.
        CommonUtils.getCacheEntry("im_refresh").observe(this, new ChattingEventObserver(this, 0));
        CommonUtils.getCacheEntry("im_read").observe(this, new ChattingEventObserver(this, 1));
        CommonUtils.getCacheEntry("im_message_clear").observe(this,  new ChattingEventObserver(this, 2));

        binding.ivBack.setOnClickListener(new ChattingClickListener(this, 2));
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerProxy(3, this));
        chattingAdapter = new ChattingAdapter(avatar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvMessages.setLayoutManager(linearLayoutManager);

        binding.rvMessages.setAdapter(chattingAdapter);
        binding.ivMore.setOnClickListener(new ChattingClickListener(this, 3));

        binding.inputBar.ivVoice.setOnClickListener(new ChattingClickListener(this, 4));
        binding.inputBar.ivEmotion.setOnClickListener(new ChattingClickListener(this, 5));

        binding.inputBar.ivAdd.setOnClickListener(new ChattingClickListener(this, 0));
        binding.inputBar.btnSend.setOnClickListener(new ChattingClickListener(this, 1));

        SoftKeyBoardListener.setListener(this, new ChattingKeyboardListener(this));

    }

    @Override
    public final void initView() {
        current = this;
        // binding must be set before handleIntentData below, which writes the title and the unread
        // badge.
        binding = (ActivityChattingBinding) rootBinding;

        binding.inputBar.etMessage.addTextChangedListener(new TextChangeListener(0, this));

        ArrayList<Fragment> fragments = new ArrayList<>();
        emotionFragment = new ChatEmotionFragment();
        emotionFragment.emotionCallback = new EmotionInputCallback(this);

        ChatInputOtherFragment chatInputOtherFragment = new ChatInputOtherFragment();
        chatInputOtherFragment.addMenuCallback = new MultiTargetDelegate(3, this);

        // List order fixes the pager indices: 0 is the emotion panel and 1 the extra-input panel,
        // as showInputPanel relies on.
        fragments.add(emotionFragment);
        fragments.add(chatInputOtherFragment);
        ChatInputPagerAdapter moreInputPagerAdapter = new ChatInputPagerAdapter(getSupportFragmentManager());
        moreInputPagerAdapter.fragments = fragments;
        binding.inputBar.vpPanel.setAdapter(moreInputPagerAdapter);
        binding.inputBar.vpPanel.setCurrentItem(0);
        // Covers the first launch; a reused instance gets its extras through onNewIntent instead.
        handleIntentData(getIntent());

    }


    /**
     * 发送文件消息
     */
    public final void sendFileMessage(String absolutePath) {
        JsonObject fileInfo = new JsonObject();
        // put takes the value first and the key second, and every call in this class uses that
        // order.
        fileInfo.put(absolutePath, "localUrl");

        // Keeps the text after the last '/', e.g. "/sdcard/a/b.jpg" gives "b.jpg"; a path with no
        // '/' is kept whole because lastIndexOf returns -1.
        String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
        fileInfo.put(fileName, "fileName");
        fileInfo.put(FileUtils.getFileSize(absolutePath), "fileSize");

        String mimeType = FileUtils.getMimeTypeFromFile(new File(absolutePath));
        fileInfo.put(mimeType, "fileType");

        if (MediaFileUtil.isImageType(absolutePath)) {
            // Images also get a videoTime, so image and video payloads have the same fields.
            fileInfo.put("00:00", "videoTime");
            Glide.with(this)
                    .asBitmap()
                    .load(absolutePath)
                    .into(new ChatImageTarget(this, fileInfo, absolutePath, 1));
        } else if (MediaFileUtil.isVideoType(absolutePath)) {
            long duration = MediaFileUtil.getDuration(absolutePath);
            // The duration is divided by 1000 and truncated before formatting, e.g. 125999 becomes
            // 125.
            String videoDuration = ComMethod.secondTommss((int) (duration / 1000));
            fileInfo.put(videoDuration, "videoTime");

            Glide.with(this)
                    .asBitmap()
                    .load(absolutePath)
                    .into(new ChatImageTarget(this, fileInfo, absolutePath, 0));
        } else {
            // 其他文件，直接上传并发送
            uploadAndSend(fileInfo, 6, absolutePath);
        }
    }

    /**
     * 刷新消息列表
     */
    public final void refreshMessages(boolean forceReload, boolean scrollToBottom) {
        // Without a chat id there is no server session to load from; handleIntentData creates one
        // first and then calls back here.
        if (chatId == 0) {
            return;
        }

        // 强制刷新时先显示本地数据库里的消息，服务器的列表到达后替换它
        if (forceReload) {
            messages = MessageCache.INSTANCE.load(chatId);
        }
        // 标记为已读（根据消息数据结构）
        if (forceReload && !ComMethod.isEmpty(messages)) {
            for (ChatMessage message : messages) {
                if (message.getReadStatus() == -1) {
                    message.setReadStatus(3);
                }
            }
        }
        if (messages == null){
            messages = new ArrayList<>();
        }
        // A forced reload shows the stored messages at once and always asks the server.
        if (forceReload) {
            // Before initEvent has made the adapter, onResume shows them.
            if (chattingAdapter != null) {
                chattingAdapter.getData().clear();
                chattingAdapter.getData().addAll(messages);
                chattingAdapter.notifyDataSetChanged();
            }
            String memberId = friendId;
            if (chatId != 0) {
                HashMap<String, String> hashMap = ConfigReader.mapOf("toId", memberId);

                hashMap.put("accId", SessionStore.getCurrentUser().getUserId());
                hashMap.put("endMsgId", "");

                HttpRequests.postWithAppKey(ApiUrls.historyUrl, this, hashMap, new JsonCallback<ResponseBean<List<ChatMessage>>>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        TLog.d("获取消息列表成功");
                        if (!ComMethod.isEmpty(((ResponseBean<List<ChatMessage>>) response.body).getData())) {
                            messages = ((ResponseBean<List<ChatMessage>>) response.body).getData();

                            if (!ComMethod.isEmpty(messages)) {
                                for (ChatMessage chatMessage : ((ResponseBean<List<ChatMessage>>) response.body).getData()) {
                                    // Server records get the local chat id, and their timeStamp is
                                    // taken from createTime, so they carry the same fields as
                                    // messages built in sendTextMessage.
                                    chatMessage.setChatId(chatId);
                                    chatMessage.setTimeStamp(chatMessage.getCreateTime());
                                }
                                MessageCache.INSTANCE.save(chatId, messages);

                                // Uses the existing adapter if there is one, otherwise creates and
                                // attaches a new one.
                                if (chattingAdapter != null) {
                                    chattingAdapter.getData().clear();
                                    chattingAdapter.getData().addAll(messages);
                                    chattingAdapter.notifyDataSetChanged();
                                } else {
                                    chattingAdapter = new ChattingAdapter(avatar);
                                    chattingAdapter.getData().clear();
                                    chattingAdapter.getData().addAll(messages);
                                    binding.rvMessages.setAdapter(chattingAdapter);
                                }

                                binding.rvMessages.scrollToPosition(chattingAdapter.getData().size() - 1);
                                markMessagesRead(chatId, memberId, 0);
                            }
                        }
                    }
                });
            }
            // The list is filled asynchronously in the callback above, which does its own scroll
            // and read mark, so the tail of this method is skipped.
            return;
        } else if (chattingAdapter != null) {
            chattingAdapter.getData().clear();
            chattingAdapter.getData().addAll(messages);
            chattingAdapter.notifyDataSetChanged();
        } else {
            chattingAdapter = new ChattingAdapter(avatar);
            chattingAdapter.getData().addAll(messages);
            binding.rvMessages.setAdapter(chattingAdapter);
        }
        if (scrollToBottom) {
            binding.rvMessages.scrollToPosition(chattingAdapter.getData().size() - 1);
            // A read receipt is sent only when the newest message has readStatus 0.
            if (forceReload && !ComMethod.isEmpty(messages) && messages.get(messages.size() - 1).getReadStatus() == 0) {
                markMessagesRead(chatId, friendId, 0);
            }
        }
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentData(intent);
    }

    public final void handleIntentData(Intent intent) {
        updateUnreadBadge();
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");
        friendId = intent.getStringExtra("friendid");
        chatId = intent.getLongExtra("chatId", 0);
        myUserId = SessionStore.getCurrentUser().getUserId();
        UserSession.getInstance().loginUser.get_nickname();
        // 设置标题
        binding.tvTitle.setText(nickname);
        // A chat id of 0 means no server session exists yet, so one is created first and history
        // is loaded once the id comes back.
        if (chatId == 0) {
            messages = new ArrayList<>();
            String toId = friendId;
            String toName = nickname;
            HashMap<String, String> hashMap = ConfigReader.mapOf("chatType", "0");

            hashMap.put("sender", SessionStore.getCurrentUser().getUserId());
            hashMap.put("senderIcon", SessionStore.getCurrentUser().getAvatar());
            hashMap.put("senderNickName", SessionStore.getCurrentUser().getUserName());
            hashMap.put("toIcon", "");
            hashMap.put("toId", toId);
            hashMap.put("toNickName", toName);

            HttpRequests.postJsonWithAppKey(ApiUrls.createChatUrl, this, hashMap, new JsonCallback<ResponseBean<CreateSessionBean>>() {
                @Override
                public void onSuccess(OkGoResponse response) {
                    TLog.d("会话创建成功");
                    if (((ResponseBean<CreateSessionBean>) response.body).getData() != null) {
                        CreateSessionBean session = ((ResponseBean<CreateSessionBean>) response.body).getData();
                        chatId = session.getId();
                        // History is only reloaded if nothing is in the list yet, so messages
                        // already shown are not replaced.
                        if (ComMethod.isEmpty(messages)){
                            refreshMessages(true, true);
                            CommonUtils.getCacheEntry("im_refresh").post(1104);
                        }
                    }
                }
            });
        } else {
            refreshMessages(true, true);
        }
    }

    public final void sendMessageRequest(long chatId, String toId, String messageText, int msgType, String tempMsgId) {

        HashMap hashMap = ConfigReader.mapOf("body", messageText);
        hashMap.put("msgType", msgType);
        hashMap.put("toId", toId);
        hashMap.put("fromId", SessionStore.getCurrentUser().getUserId());
        TLog.i("发消息，发送" + hashMap.toString());
        HttpRequests.postJsonWithAppKey(ApiUrls.sendMessageUrl, this, hashMap, new JsonCallback<DataIntBean>() {
            @Override
            public void onError(OkGoResponse response) {
                super.onError(response);
                // 发送失败
                markSent(tempMsgId, 0, 3);
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                TLog.d("消息发送成功", hashMap.toString());
                if (response.body != null && ((DataIntBean) response.body).getData() != 0) {
                    // 服务器返回了消息 id：本地消息已发出，对方未读
                    markSent(tempMsgId, ((DataIntBean) response.body).getData(), 0);
                } else {
                    markSent(tempMsgId, 0, 3);
                }
            }
        });
    }

    /**
     * The local copy of a message sent with tempMsgId gets the server's id (when non-zero) and the read status
     * (0 sent, 3 failed), in the list and in the database.
     */
    public final void markSent(String tempMsgId, long id, int readStatus) {
        for (ChatMessage message : messages) {
            if (tempMsgId.equals(message.getTempMsgId())) {
                if (id != 0) {
                    message.setId(id);
                    ChatSession session = ChatSessionManager.instance.getSession(chatId);
                    if (session != null) {
                        session.setFinalReadMsgId(id);
                        ChatSessionManager.instance.saveSession(session);
                    }
                }
                message.setReadStatus(readStatus);
                MessageCache.INSTANCE.store(message);
                break;
            }
        }
        refreshMessages(false, true);
    }

    /**
     * 上传文件到OSS并发送消息
     */
    public final void uploadAndSend(JsonObject fileInfo, int messageType, String localPath) {
        // 使用OSS上传文件
        String ossKey = "ibi/android" + System.currentTimeMillis();
        // fileUrl is built from the same ossKey that the upload uses, so the URL in the message
        // matches where the file is stored.
        fileInfo.put(OssUtils.startUrl + ossKey, "fileUrl");
        String fileJson = fileInfo.toJson();
        // The message shows locally, carrying the final fileUrl, before the upload starts. The
        // JSON is never empty, so a temp id is always returned and handed to the upload listener.
        String tempMsgId = sendTextMessage(messageType, fileJson);
        OssUtils.uploadFileToOssTemporary(ossKey, localPath, new ChatUploadListener(this, fileJson, messageType, tempMsgId));
    }

    public final void switchInputMode(int mode) {
        this.inputMode = mode;
        // All three icons are reset first, so only the button for the active mode shows the
        // keyboard icon.
        binding.inputBar.ivVoice.setImageResource(R.drawable.keyboard_voice);
        binding.inputBar.ivEmotion.setImageResource(R.drawable.keyboard_emotion);
        binding.inputBar.ivAdd.setImageResource(R.drawable.keyboard_add);
        // Mode 1 swaps the text field for the voice-record button; every other mode shows the text
        // field.
        if (mode == 1) {
            binding.inputBar.etMessage.setVisibility(View.GONE);
            binding.inputBar.btnVoiceRecord.setVisibility(View.VISIBLE);
        } else {
            binding.inputBar.etMessage.setVisibility(View.VISIBLE);
            binding.inputBar.btnVoiceRecord.setVisibility(View.GONE);
        }

        switch (StringUtils.ordinalOf(mode)) {
            case 0:
                binding.inputBar.ivVoice.setImageResource(R.drawable.keyboard_keyboard);
                showInputPanel(mode, true);
                break;

            case 1:
                binding.rvMessages.scrollToPosition(chattingAdapter.getData().size() - 1);
                KeyBoardUtils.openKeybord(binding.inputBar.etMessage, this);
                showInputPanel(mode, false);
                break;

            case 2:
                binding.inputBar.ivEmotion.setImageResource(R.drawable.keyboard_keyboard);
                showInputPanel(mode, true);

                break;

            case 3:
                binding.inputBar.ivAdd.setImageResource(R.drawable.keyboard_keyboard);
                showInputPanel(mode, true);
                break;
        }
    }

    /**
     * 显示输入面板（表情/更多）
     */
    public final void showInputPanel(int mode, boolean show) {
        if (show) {
            // The soft keyboard is closed before the panel is shown, so the two are never open at
            // the same time.
            KeyBoardUtils.closeKeybord(binding.inputBar.etMessage, this);
            binding.inputBar.layoutPanel.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.inputBar.layoutPanel.getLayoutParams();
            // Only these two modes set a height and page; any other mode keeps the panel's
            // previous layout.
            switch (StringUtils.ordinalOf(mode)) {
                case 2:
                    layoutParams.height = emotionFragment.panelHeight;
                    binding.inputBar.vpPanel.setCurrentItem(0);
                    break;

                case 3:
                    // The extra-input panel has a fixed height of 150 dp, converted to pixels for
                    // the current screen.
                    layoutParams.height = ScreenUtil.dip2px(150.0F);
                    binding.inputBar.vpPanel.setCurrentItem(1);
                    break;
            }
            binding.inputBar.layoutPanel.setLayoutParams(layoutParams);
        } else {
            binding.inputBar.layoutPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 164:
                // A null intent, null uri or unresolvable path is caught and logged, so a failed
                // pick sends nothing.
                try {
                    Uri uri = data.getData();
                    TLog.i(TAG, "onActivityResult: ->" + uri.getPath());
                    sendFileMessage(FileUtils.getFileAbsolutePath(this, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 标记聊天页面在前台，禁用通知
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) chatId);
        isForeground = true;
        NetWorker.ensureConnected();
        NetWorker.flushPending();
        // 每次回到前台刷新一次历史（使用缓存）
        if (!ComMethod.isEmpty(messages)){
            chattingAdapter = new ChattingAdapter(avatar);
            chattingAdapter.getData().addAll(messages);
            binding.rvMessages.setAdapter(chattingAdapter);
            binding.rvMessages.scrollToPosition(chattingAdapter.getData().size() - 1);
        }
        // 清零当前会话的未读数
        UnreadCountStore store = UnreadCountStore.instance;
        long currentChatId = chatId;
        // Only an existing entry for this chat is reset to 0; if the chat has no entry, the store
        // is left unchanged.
        synchronized (store) {
            for (Object item : store.counts.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((Long) entry.getKey()).equals(currentChatId)) {
                    store.counts.put((Long) entry.getKey(), 0);
                    break;
                }
            }
        }
        markMessagesRead(chatId, friendId, 0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 标记聊天页面不在前台，启用通知
        isForeground = false;
        hideSoftInput();
    }

    public final void markMessagesRead(long chatId, String toId, long newestMsgId) {
        ChatSessionManager sessionManager = ChatSessionManager.instance;
        ChatSession session = sessionManager.getSession(chatId);
        // The local unread count is cleared even when no read request is sent below.
        if (session != null) {
            session.setUnReadMsgCount(0);
            sessionManager.saveSession(session);
        }
        if (session == null || chatId == 0L || ComMethod.isEmpty(messages)) {
            return;
        }
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("chatId", chatId);
        // With 0, the id of the newest message from the other party is used. If there is none (all
        // messages are ours, or their ids are still 0), no request is sent.
        if (newestMsgId == 0) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (!messages.get(i).getSender().equals(myUserId)) {
                    newestMsgId = messages.get(i).getId();
                    break;
                }
            }
            if (newestMsgId == 0) return;
        }
        payload.put("messageId", newestMsgId);
        payload.put("accountId", SessionStore.getCurrentUser().getUserId());
        payload.put("receiveAccountId", toId);
        HttpRequests.postJsonWithAppKey(ApiUrls.readMessageUrl, this, payload, new JsonCallback<ResponseBean<com.evdania.szgl.im.result.ChatSession>>() {
            @Override
            public void onError(OkGoResponse response) {

            }

            @Override
            public void onSuccess(OkGoResponse response) {
                TLog.d("发送已读成功");
                // Tells "im_read" observers, this activity among them, which chat was marked read.
                CommonUtils.getCacheEntry("im_read").post(chatId);
            }
        });
    }
    
    /**
     * 更新未读消息徽章显示
     */
    public final void updateUnreadBadge() {
        int unreadCount = 0;
        List<ChatSession> sessions = ChatSessionManager.instance.sessions;
        // Only positive counts are added, so negative values never lower the total.
        for (ChatSession session : sessions) {
            if (session.getUnReadMsgCount() > 0){
                unreadCount += session.getUnReadMsgCount();
            }
        }
        
        if (unreadCount > 0) {
            binding.tvUnreadCount.setVisibility(View.VISIBLE);
            // Totals above 99 are capped, e.g. 60 + 50 shows "99+".
            if (unreadCount > 99) {
                binding.tvUnreadCount.setText("99+");
            } else {
                binding.tvUnreadCount.setText(String.valueOf(unreadCount));
            }
        } else {
            binding.tvUnreadCount.setVisibility(View.GONE);
        }
    }


}
