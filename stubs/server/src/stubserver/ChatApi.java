/*
 * Stand-in for the company's server: the chat — its HTTP API under /im/api/v2/ (chats, messages,
 * history, read marks, recall, delete, clear, offline messages) and its WebSocket, which answers
 * heartbeats (103) and receipt reports (304) and pushes to the receiving user: 201 a new message,
 * 202 a recall, 203 a read mark, 204 kicked out (logged in elsewhere). The push codes are this
 * stand-in's own choice; the client code names none.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Message;

final class ChatApi {

    private ChatApi() {
    }

    private static final String IM = "/im/api/v2/";
    private static final int PAGE = 20;

    static void register(StubServer server) {
        server.route(IM + "user/account", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("accountId", req.userId);
            answer.addProperty("nickName", StubServer.s(req.user, "xingming"));
            answer.addProperty("icon", StubServer.s(req.user, "headImage"));
            answer.addProperty("wsUrl", server.wsUrl());
            return answer;
        });

        server.route(IM + "chat/create", req -> {
            self(req, "sender");
            JsonObject chat = chatBetween(server, req.userId, req.str("toId"), true);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", chat.get("id").getAsLong());
            return answer;
        });

        server.route(IM + "chat/list", req -> {
            self(req, "accountId");
            List<JsonObject> sessions = new ArrayList<>();
            int unread = 0;
            for (JsonElement element : server.list("chats")) {
                JsonObject chat = element.getAsJsonObject();
                if (!FindApi.array(chat, "members").contains(new JsonPrimitive(req.userId))) {
                    continue;
                }
                List<JsonObject> visible = visible(server, chat, req.userId);
                long lastId = visible.isEmpty() ? 0 : visible.get(visible.size() - 1).get("id").getAsLong();
                JsonObject deleted = FindApi.object(chat, "deletedUpTo");
                if (deleted.has(req.userId) && lastId <= deleted.get(req.userId).getAsLong()) {
                    continue;
                }
                JsonObject session = sessionOut(server, chat, req.userId, visible);
                unread += session.get("unReadMsgCount").getAsInt();
                sessions.add(session);
            }
            sessions.sort((a, b) -> Long.compare(b.get("lastMsgTime").getAsLong(), a.get("lastMsgTime").getAsLong()));
            JsonObject answer = new JsonObject();
            answer.add("chatInfoList", StubServer.GSON.toJsonTree(sessions));
            answer.addProperty("totalUnReadCount", unread);
            return answer;
        });

        server.route(IM + "chat/deleteChatWin", req -> {
            self(req, "accId");
            JsonObject chat = chat(server, req.str("chatId"), req.userId);
            FindApi.object(chat, "deletedUpTo").addProperty(req.userId, latestId(server, chat));
            return null;
        });

        server.route(IM + "chat/clearChat", req -> {
            self(req, "accId");
            JsonObject chat = chat(server, req.str("chatId"), req.userId);
            FindApi.object(chat, "clearedUpTo").addProperty(req.userId, Math.max(req.number("lastMsgId"), latestId(server, chat)));
            return new Message("聊天记录已清空", null);
        });

        server.route(IM + "message/sendUser", req -> {
            self(req, "fromId");
            String body = req.str("body");
            int type = req.integer("msgType", 0);
            if (body.trim().isEmpty()) {
                throw new ApiError(500, "发送消息不能为空");
            }
            if (type != 0 && type != 2 && type != 4 && type != 6) {
                throw new ApiError(500, "不支持的消息类型");
            }
            JsonObject chat = chatBetween(server, req.userId, req.str("toId"), true);
            JsonObject to = server.requireUser(req.str("toId"));
            JsonObject message = new JsonObject();
            long now = System.currentTimeMillis();
            message.addProperty("id", Long.parseLong(server.newId()));
            message.addProperty("chatId", chat.get("id").getAsLong());
            message.addProperty("msg", body);
            message.addProperty("msgType", type);
            message.addProperty("sender", req.userId);
            message.addProperty("nickName", StubServer.s(req.user, "xingming"));
            message.addProperty("icon", StubServer.s(req.user, "headImage"));
            message.addProperty("toId", StubServer.s(to, "bianhao"));
            message.addProperty("toName", StubServer.s(to, "xingming"));
            message.addProperty("toIcon", StubServer.s(to, "headImage"));
            message.addProperty("teamId", "");
            message.addProperty("createTime", now);
            message.addProperty("timeStamp", now);
            message.addProperty("readStatus", 0);
            message.addProperty("sendType", 0);
            message.addProperty("replyMsgId", 0);
            message.addProperty("msgLevel", 0);
            message.addProperty("platform", parsePlatform(req.header("platform")));
            message.addProperty("recall", 0);
            message.addProperty("fileUrl", type == 0 ? "" : fileUrl(body));
            message.addProperty("delivered", false);
            server.list("messages").add(message);
            JsonObject frame = frame("201", out(message));
            push(server, StubServer.s(to, "bianhao"), frame);
            push(server, req.userId, frame);
            return new Message("发送成功", message.get("id").getAsLong());
        });

        server.route(IM + "message/historyByAddressBook", req -> {
            self(req, "accId");
            JsonArray answer = new JsonArray();
            JsonObject chat = chatBetween(server, req.userId, req.str("toId"), false);
            if (chat == null) {
                return answer;
            }
            long end = req.number("endMsgId");
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject message : visible(server, chat, req.userId)) {
                if (end == 0 || message.get("id").getAsLong() < end) {
                    messages.add(message);
                }
            }
            for (JsonObject message : messages.subList(Math.max(0, messages.size() - PAGE), messages.size())) {
                answer.add(out(message));
            }
            return answer;
        });

        server.route(IM + "message/readMessage", req -> {
            self(req, "accountId");
            String peer = req.str("receiveAccountId");
            JsonObject chat = StubServer.find(server.list("chats"), "id", req.str("chatId"));
            if (chat == null) {
                chat = chatBetween(server, req.userId, peer, false);
            }
            if (chat == null) {
                throw new ApiError(500, "会话不存在");
            }
            long upTo = req.number("messageId");
            long marked = 0;
            for (JsonObject message : messages(server, chat)) {
                long id = message.get("id").getAsLong();
                if (peer.equals(StubServer.s(message, "sender")) && (upTo == 0 || id <= upTo) && message.get("readStatus").getAsInt() != 1) {
                    message.addProperty("readStatus", 1);
                    message.addProperty("delivered", true);
                    marked = Math.max(marked, id);
                }
            }
            if (marked > 0) {
                JsonObject data = new JsonObject();
                data.addProperty("chatId", chat.get("id").getAsLong());
                data.addProperty("messageId", marked);
                data.addProperty("readerId", req.userId);
                push(server, peer, frame("203", data));
            }
            return null;
        });

        server.route(IM + "message/recall", req -> {
            self(req, "accId");
            JsonObject message = message(server, req.str("chatMsgId"));
            if (!req.userId.equals(StubServer.s(message, "sender"))) {
                throw new ApiError(500, "只能撤回自己发送的消息");
            }
            message.addProperty("recall", 1);
            JsonObject data = new JsonObject();
            data.addProperty("chatId", message.get("chatId").getAsLong());
            data.addProperty("msgId", message.get("id").getAsLong());
            data.addProperty("sender", req.userId);
            data.addProperty("toId", StubServer.s(message, "toId"));
            push(server, StubServer.s(message, "toId"), frame("202", data));
            push(server, req.userId, frame("202", data));
            return new Message("撤回成功", null);
        });

        server.route(IM + "message/delete", req -> {
            self(req, "accId");
            JsonObject message = message(server, req.str("chatMsgId"));
            FindApi.array(message, "deletedFor").add(req.userId);
            return new Message("删除成功", null);
        });

        server.route(IM + "message/offline", req -> {
            self(req, "accId");
            long after = req.number("currentIndex");
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonElement element : server.list("messages")) {
                JsonObject message = element.getAsJsonObject();
                if (req.userId.equals(StubServer.s(message, "toId")) && !message.get("delivered").getAsBoolean()
                        && message.get("id").getAsLong() > after && !FindApi.array(message, "deletedFor").contains(new JsonPrimitive(req.userId))) {
                    waiting.add(message);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject message : waiting.subList(0, Math.min(PAGE, waiting.size()))) {
                list.add(out(message));
            }
            JsonObject answer = new JsonObject();
            answer.add("offlineMsgList", list);
            answer.addProperty("hasNext", waiting.size() > PAGE);
            return answer;
        });

        server.route(IM + "message/offline/ack", req -> {
            self(req, "accId");
            delivered(server, req.userId, req.str("lastMessageId").isEmpty() ? Long.MAX_VALUE : req.number("lastMessageId"));
            return null;
        });
    }

    /** The user named by this parameter must be the one logged in (when the app sends it). */
    private static void self(Req req, String param) throws ApiError {
        if (!req.str(param).isEmpty() && !req.userId.equals(req.str(param))) {
            throw new ApiError(500, "无权操作其他账号");
        }
    }

    private static int parsePlatform(String header) {
        try {
            return header == null ? 0 : Integer.parseInt(header.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fileUrl(String body) {
        try {
            return StubServer.s(JsonParser.parseString(body).getAsJsonObject(), "fileUrl");
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject chatBetween(StubServer server, String me, String other, boolean create) throws ApiError {
        if (me.equals(other)) {
            if (create) {
                throw new ApiError(500, "暂不支持给自己发消息");
            }
            return null;
        }
        for (JsonElement element : server.list("chats")) {
            JsonArray members = FindApi.array(element.getAsJsonObject(), "members");
            if (members.contains(new JsonPrimitive(me)) && members.contains(new JsonPrimitive(other))) {
                return element.getAsJsonObject();
            }
        }
        if (!create) {
            return null;
        }
        server.requireUser(other);
        JsonObject chat = new JsonObject();
        chat.addProperty("id", Long.parseLong(server.newId()));
        chat.addProperty("chatType", 0);
        JsonArray members = new JsonArray();
        members.add(me);
        members.add(other);
        chat.add("members", members);
        server.list("chats").add(chat);
        return chat;
    }

    private static JsonObject chat(StubServer server, String id, String member) throws ApiError {
        JsonObject chat = StubServer.find(server.list("chats"), "id", id);
        if (chat == null || !FindApi.array(chat, "members").contains(new JsonPrimitive(member))) {
            throw new ApiError(500, "会话不存在");
        }
        return chat;
    }

    private static JsonObject message(StubServer server, String id) throws ApiError {
        JsonObject message = StubServer.find(server.list("messages"), "id", id);
        if (message == null) {
            throw new ApiError(500, "消息不存在");
        }
        return message;
    }

    private static List<JsonObject> messages(StubServer server, JsonObject chat) {
        List<JsonObject> found = new ArrayList<>();
        long chatId = chat.get("id").getAsLong();
        for (JsonElement element : server.list("messages")) {
            if (element.getAsJsonObject().get("chatId").getAsLong() == chatId) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The chat's messages this member still sees: not deleted by them, not cleared. */
    private static List<JsonObject> visible(StubServer server, JsonObject chat, String member) {
        JsonObject cleared = FindApi.object(chat, "clearedUpTo");
        long clearedUpTo = cleared.has(member) ? cleared.get(member).getAsLong() : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : messages(server, chat)) {
            if (message.get("id").getAsLong() > clearedUpTo && !FindApi.array(message, "deletedFor").contains(new JsonPrimitive(member))) {
                found.add(message);
            }
        }
        return found;
    }

    private static long latestId(StubServer server, JsonObject chat) {
        List<JsonObject> all = messages(server, chat);
        return all.isEmpty() ? 0 : all.get(all.size() - 1).get("id").getAsLong();
    }

    private static JsonObject sessionOut(StubServer server, JsonObject chat, String viewer, List<JsonObject> visible) {
        String other = "";
        for (JsonElement member : FindApi.array(chat, "members")) {
            if (!viewer.equals(member.getAsString())) {
                other = member.getAsString();
            }
        }
        JsonObject me = server.user(viewer);
        JsonObject peer = server.user(other);
        JsonObject last = visible.isEmpty() ? new JsonObject() : visible.get(visible.size() - 1);
        int unread = 0;
        for (JsonObject message : visible) {
            if (other.equals(StubServer.s(message, "sender")) && message.get("readStatus").getAsInt() != 1) {
                unread++;
            }
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", chat.get("id").getAsLong());
        session.addProperty("appId", "");
        session.addProperty("chatType", 0);
        session.addProperty("sender", viewer);
        session.addProperty("senderIcon", StubServer.s(me, "headImage"));
        session.addProperty("senderNickName", StubServer.s(me, "xingming"));
        session.addProperty("selfIcon", StubServer.s(me, "headImage"));
        session.addProperty("toId", other);
        session.addProperty("toNickName", StubServer.s(peer, "xingming"));
        session.addProperty("toIcon", StubServer.s(peer, "headImage"));
        session.addProperty("name", StubServer.s(peer, "xingming"));
        session.addProperty("icon", StubServer.s(peer, "headImage"));
        session.addProperty("lastMsg", StubServer.s(last, "msg"));
        session.addProperty("lastMsgTime", last.has("createTime") ? last.get("createTime").getAsLong() : 0);
        session.addProperty("lastMsgType", last.has("msgType") ? last.get("msgType").getAsInt() : 0);
        session.addProperty("lastMsgSender", StubServer.s(last, "sender"));
        session.addProperty("finalReadMsgId", last.has("id") ? last.get("id").getAsLong() : 0);
        session.addProperty("recall", last.has("recall") ? last.get("recall").getAsInt() : 0);
        session.addProperty("unReadMsgCount", unread);
        session.addProperty("top", 0);
        session.addProperty("fold", 0);
        return session;
    }

    /** A message as the client reads it (ChatMessage), without the stand-in's own bookkeeping. */
    private static JsonObject out(JsonObject message) {
        JsonObject copy = message.deepCopy();
        copy.remove("delivered");
        copy.remove("deletedFor");
        copy.addProperty("localUrl", "");
        copy.addProperty("firstFrame", "");
        copy.addProperty("tempMsgId", "");
        return copy;
    }

    private static void delivered(StubServer server, String receiver, long upTo) {
        for (JsonElement element : server.list("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (receiver.equals(StubServer.s(message, "toId")) && message.get("id").getAsLong() <= upTo) {
                message.addProperty("delivered", true);
            }
        }
    }

    private static JsonObject frame(String code, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", code);
        frame.add("data", data);
        return frame;
    }

    private static JsonObject notice(String code, String msg) {
        JsonObject frame = frame(code, null);
        frame.addProperty("msg", msg);
        return frame;
    }

    private static void push(StubServer server, String userId, JsonObject frame) {
        Socket socket = server.socket();
        if (socket == null) {
            return;
        }
        String text = StubServer.GSON.toJson(frame);
        for (WebSocket connection : socket.getConnections()) {
            String[] who = connection.getAttachment();
            if (who != null && who[0].equals(userId) && connection.isOpen()) {
                connection.send(text);
            }
        }
    }

    /** Logout: the token's sockets close. */
    static void closeSessions(StubServer server, String token) {
        Socket socket = server.socket();
        if (socket == null) {
            return;
        }
        for (WebSocket connection : socket.getConnections()) {
            String[] who = connection.getAttachment();
            if (who != null && who[1].equals(token)) {
                connection.close(1000, "logout");
            }
        }
    }

    /**
     * The chat socket: ws://127.0.0.1:port/im/ws?accId=&lt;user id&gt;&amp;token=&lt;ibitoken&gt;&amp;platform=0
     * (token and accId may also come as the ibitoken / accId handshake headers).
     */
    static class Socket extends WebSocketServer {
        private final StubServer server;
        private final CountDownLatch started = new CountDownLatch(1);

        Socket(StubServer server) {
            super(new InetSocketAddress("127.0.0.1", 0));
            this.server = server;
            setReuseAddr(true);
        }

        void startAndWait() {
            start();
            try {
                started.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket connection, ClientHandshake handshake) {
            Map<String, String> query = query(handshake.getResourceDescriptor());
            String token = query.containsKey("token") ? query.get("token") : handshake.getFieldValue("ibitoken");
            String accId = query.containsKey("accId") ? query.get("accId") : handshake.getFieldValue("accId");
            String platform = query.getOrDefault("platform", "0");
            synchronized (server.db) {
                String owner = server.tokens.get(token);
                if (owner == null || (accId != null && !accId.isEmpty() && !owner.equals(accId))) {
                    connection.send(StubServer.GSON.toJson(notice("402", "登录已失效，请重新登录")));
                    connection.close(1008, "invalid token");
                    return;
                }
                for (WebSocket other : getConnections()) {
                    String[] who = other.getAttachment();
                    if (who != null && who[0].equals(owner) && who[2].equals(platform) && !who[1].equals(token)) {
                        other.send(StubServer.GSON.toJson(notice("204", "您的账号已在其他设备登录")));
                        other.close(1000, "kicked out");
                    }
                }
                connection.setAttachment(new String[]{owner, token, platform});
            }
        }

        @Override
        public void onMessage(WebSocket connection, String text) {
            String[] who = connection.getAttachment();
            if (who == null || text == null || text.trim().isEmpty()) {
                return;
            }
            JsonObject frame;
            try {
                frame = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                connection.send(StubServer.GSON.toJson(notice("400", "bad frame")));
                return;
            }
            String code = StubServer.s(frame, "code");
            JsonObject data = new JsonObject();
            synchronized (server.db) {
                if ("103".equals(code)) {
                    JsonObject sent = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
                    data.addProperty("seq", StubServer.s(sent, "seq"));
                } else if ("304".equals(code)) {
                    long upTo = frame.has("lastMessageId") ? frame.get("lastMessageId").getAsLong() : 0;
                    delivered(server, who[0], upTo);
                    data.addProperty("accId", who[0]);
                    data.addProperty("lastMessageId", upTo);
                } else {
                    connection.send(StubServer.GSON.toJson(notice("400", "unknown code " + code)));
                    return;
                }
            }
            connection.send(StubServer.GSON.toJson(frame(code, data)));
        }

        @Override
        public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket connection, Exception ex) {
            if (connection == null) {
                started.countDown();
            }
        }

        private static Map<String, String> query(String resource) {
            Map<String, String> query = new HashMap<>();
            String raw = URI.create(resource).getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    try {
                        query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException ignored) {
                        // UTF-8 is always there.
                    }
                }
            }
            return query;
        }
    }
}
