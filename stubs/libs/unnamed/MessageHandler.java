package unnamed;

import android.os.Message;

/**
 * Stand-in for the web library's reply callback: receives the user's answer as a message
 * (what 1 yes, -1 no).
 */
public interface MessageHandler {
    boolean handleMessage(Message message);
}
