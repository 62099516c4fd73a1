package unnamed;

import com.evdania.szgl.bean.UserLocalBean;

/**
 * The chat screens' view of the signed-in user, read from UserSession2.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return UserSession2.getUserId();
    }

    public String getAvatar() {
        UserLocalBean user = UserSession2.getUser();
        return user == null ? null : user.getAvatar();
    }
}
