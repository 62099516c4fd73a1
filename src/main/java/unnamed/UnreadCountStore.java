package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Unread messages per chat (chat id to count), raised by NetWorker for each message from someone else and reset
 * by the chat screen. Callers lock on the store.
 */
public final class UnreadCountStore {
    public static final UnreadCountStore instance = new UnreadCountStore();

    public final Map<Long, Integer> counts = new HashMap<>();

    private UnreadCountStore() {
    }
}
