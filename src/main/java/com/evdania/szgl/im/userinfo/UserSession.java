package com.evdania.szgl.im.userinfo;

/**
 * The signed-in user's chat account (user/account): its id, nickname, icon and the chat socket's address.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public LoginUser loginUser = new LoginUser();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** user/account's data. */
    public static final class LoginUser {
        private String accountId;
        private String nickName;
        private String icon;
        private String wsUrl;

        public String getAccountId() {
            return accountId;
        }

        public String get_nickname() {
            return nickName;
        }

        public String getIcon() {
            return icon;
        }

        public String getWsUrl() {
            return wsUrl;
        }
    }
}
