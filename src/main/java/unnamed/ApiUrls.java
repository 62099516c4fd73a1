package unnamed;

import android.text.TextUtils;

public abstract class ApiUrls {

    public static String baseUrl = "https://gateway.example";

    /**
     * baseUrl is public and mutable, and this returns its current value.
     */
    public static String getBaseUrl(){

        TextUtils.isEmpty(baseUrl);
        return baseUrl;
    }

    public static final String placeholder;

    public static final String accountUrl;
    public static final String sendMessageUrl;
    public static final String createChatUrl;
    public static final String chatListUrl;
    public static final String readMessageUrl;
    public static final String historyUrl;
    public static final String clearChatUrl;
    public static final String recallUrl;
    public static final String deleteMessageUrl;
    public static final String deleteChatWinUrl;

    public static final String offlineUrl;
    public static final String offlineAckUrl;

    static {
        // All endpoints are built once at class load from the same "/im"-based prefix. None of
        // them reads baseUrl, so reassigning it leaves them unchanged.
        String imPrefix = TextHelper.appendToString(new StringBuilder(), "/im");
        placeholder = "";
        accountUrl = imPrefix.concat("/api/v2/user/account");
        sendMessageUrl = imPrefix.concat("/api/v2/message/sendUser");
        createChatUrl = imPrefix.concat("/api/v2/chat/create");
        chatListUrl = imPrefix.concat("/api/v2/chat/list");
        readMessageUrl = imPrefix.concat("/api/v2/message/readMessage");
        historyUrl = imPrefix.concat("/api/v2/message/historyByAddressBook");
        clearChatUrl = imPrefix.concat("/api/v2/chat/clearChat");
        recallUrl = imPrefix.concat("/api/v2/message/recall");
        deleteMessageUrl = imPrefix.concat("/api/v2/message/delete");
        deleteChatWinUrl = imPrefix.concat("/api/v2/chat/deleteChatWin");
        offlineUrl = imPrefix.concat("/api/v2/message/offline");
        offlineAckUrl = imPrefix.concat("/api/v2/message/offline/ack");
    }

}
