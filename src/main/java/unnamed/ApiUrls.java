package unnamed;

import android.text.TextUtils;

public abstract class ApiUrls {

    /**
     * The server address setting: the system property "szgl.server" (e.g. http://127.0.0.1:8080), read once when
     * this class loads. Unset, the gateway and the web hosts keep their own addresses.
     */
    public static final String SERVER = System.getProperty("szgl.server", "");

    public static String baseUrl = SERVER.isEmpty() ? "https://gateway.example" : SERVER;

    /**
     * baseUrl is public and mutable, and this returns its current value.
     */
    public static String getBaseUrl(){

        TextUtils.isEmpty(baseUrl);
        return baseUrl;
    }

    /** The server's base URL followed by path. */
    public static String build(StringBuilder sb, String path) {
        return sb.append(getBaseUrl()).append(path).toString();
    }

    /** The web host "https://<name>.example", or the setting's server followed by "/<name>" when it is set. */
    public static String webHost(String name) {
        return SERVER.isEmpty() ? "https://" + name + ".example" : SERVER + "/" + name;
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
        // All endpoints are built once at class load from the same "/im"-based prefix, so a later
        // change of baseUrl leaves them unchanged.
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
