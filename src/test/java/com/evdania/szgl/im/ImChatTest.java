package com.evdania.szgl.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.databinding.ItemRvMessageBinding;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.net.NetWorker;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.utils.FileUtils;
import com.evdania.szgl.im.utils.MediaFileUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.ChatSessionManager;
import unnamed.MessageCache;
import unnamed.SocketManager;
import unnamed.UnreadCountStore;
import unnamed.SessionStore;

/** The chat against the server stand-in, with users A (1000) and B (1001) taking turns on this device. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImChatTest {
    private static final String A = "1000";
    private static final String B = "1001";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("szgl.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void signIn(String userId) {
        SocketManager.disconnect();
        SessionStore.save(server.tokenFor(userId), SessionStore.KEY_TOKEN);
        UserLocalBean user = new UserLocalBean();
        user.setUserId(userId);
        user.setUserName(userId);
        SessionStore.saveUser(user);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ActivityController<ChattingActivity> openChat(String peer, long chatId) {
        Intent intent = new Intent().putExtra("nickname", peer).putExtra("avatar", "").putExtra("friendid", peer).putExtra("chatId", chatId);
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup();
    }

    private static ChatMessage last(ChattingActivity activity) {
        List<ChatMessage> list = activity.chattingAdapter.getData();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static ItemRvMessageBinding lastRow(RecyclerView list) {
        return list.getChildCount() == 0 ? null : DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void chatBetweenTwoUsers() throws Exception {
        // A opens a chat with B (chat/create) and sends a text: the local echo gets the server's id.
        signIn(A);
        ActivityController<ChattingActivity> chatA = openChat(B, 0);
        ChattingActivity a = chatA.get();
        await(() -> a.chatId != 0);
        long chatId = a.chatId;
        a.binding.inputBar.etMessage.setText("你好");
        a.binding.inputBar.btnSend.performClick();
        await(() -> last(a) != null && last(a).getId() != 0);
        long messageId = last(a).getId();
        assertEquals(0, last(a).getReadStatus());
        chatA.pause().stop().destroy();

        // B's socket receives it (offline messages on connect): B's unread count rises.
        signIn(B);
        NetWorker.ensureConnected();
        await(() -> ChatSessionManager.instance.getSession(chatId) != null
                && ChatSessionManager.instance.getSession(chatId).getUnReadMsgCount() == 1);
        assertEquals(Integer.valueOf(1), UnreadCountStore.instance.counts.get(chatId));

        // B reads it; A sees 已读 (readStatus 1) when the chat is reopened.
        ActivityController<ChattingActivity> chatB = openChat(A, chatId);
        await(() -> last(chatB.get()) != null && "你好".equals(last(chatB.get()).getMsg()));
        chatB.pause().stop().destroy();
        signIn(A);
        ActivityController<ChattingActivity> again = openChat(B, chatId);
        await(() -> last(again.get()) != null && last(again.get()).getReadStatus() == 1);

        // On a phone screen the message row is laid out in the list, and the input bar sits below the list.
        RecyclerView list = again.get().binding.rvMessages;
        await(() -> lastRow(list) != null && lastRow(list).q.isShown());
        View row = lastRow(list).getRoot();
        assertTrue(list.getHeight() > 0 && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
        int[] listAt = new int[2];
        int[] barAt = new int[2];
        list.getLocationInWindow(listAt);
        View bar = again.get().binding.inputBar.getRoot();
        bar.getLocationInWindow(barAt);
        assertTrue(bar.getHeight() > 0 && barAt[1] >= listAt[1] + list.getHeight());

        // A recalls it: A's list and B's stored copy show the recall; the row shows only the recall line.
        NetWorker.recalled(chatId, messageId);
        await(() -> last(again.get()).getRecall() == 1);
        await(() -> lastRow(list).k.isShown());
        assertEquals("你撤回了一条消息", lastRow(list).A.getText().toString());
        assertFalse(lastRow(list).q.isShown());

        // The messages survive in the local database after the screen is reopened.
        again.pause().stop().destroy();
        assertEquals(messageId, MessageCache.INSTANCE.load(chatId).get(0).getId());

        // Clearing history empties it.
        MessageCache.INSTANCE.clear(chatId);
        assertTrue(MessageCache.INSTANCE.load(chatId).isEmpty());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aChatReusedForAnotherContactShowsThatContactsHistory() throws Exception {
        // 1002 has written to 1004 before.
        signIn("1002");
        ActivityController<ChattingActivity> earlier = openChat("1004", 0);
        await(() -> earlier.get().chatId != 0);
        earlier.get().binding.inputBar.etMessage.setText("明天见");
        earlier.get().binding.inputBar.btnSend.performClick();
        await(() -> last(earlier.get()) != null && last(earlier.get()).getId() != 0);
        earlier.pause().stop().destroy();

        // A new chat with 1003 shows a message sent once both asks for its still empty history are in;
        // the same screen is then reused for 1004, opened from the contacts with no chat id.
        ActivityController<ChattingActivity> chat = openChat("1003", 0);
        ChattingActivity activity = chat.get();
        await(() -> server.received("/im/api/v2/message/historyByAddressBook").stream()
                .filter(asked -> "1003".equals(asked.get("toId").getAsString())).count() == 2);
        activity.binding.inputBar.etMessage.setText("在吗");
        activity.binding.inputBar.btnSend.performClick();
        await(() -> last(activity) != null && last(activity).getId() != 0);
        chat.newIntent(new Intent().putExtra("nickname", "1004").putExtra("avatar", "").putExtra("friendid", "1004").putExtra("chatId", 0L));
        await(() -> activity.chatId != 0);
        assertEquals("明天见", last(activity).getMsg());
        assertEquals(1, activity.chattingAdapter.getData().size());
        chat.pause().stop().destroy();
    }

    @Test
    public void filesWithChineseNamesKeepTheirType() {
        assertEquals("application/pdf", FileUtils.getMimeTypeFromFile(new File("/x/报告.pdf")));
        assertTrue(MediaFileUtil.isImageType("/x/照片.jpg"));
    }
}
