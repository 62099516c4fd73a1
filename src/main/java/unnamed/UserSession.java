package unnamed;

import com.evdania.szgl.bean.UserLocalBean;

/**
 * The chat screens' view of the signed-in user, read from SessionStore.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return SessionStore.getUserId();
    }

    public String getAvatar() {
        UserLocalBean user = SessionStore.getUser();
        return user == null ? null : user.getAvatar();
    }
}
