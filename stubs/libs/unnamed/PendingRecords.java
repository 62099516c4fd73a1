package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's stored statistics records: those a task could not hand on are kept
 * here and handed back, once, to the next list that is posted.
 */
public final class PendingRecords {
    private static final ArrayList<Object> records = new ArrayList<Object>();

    private PendingRecords() {
    }

    public static synchronized void store(List<?> list) {
        records.addAll(list);
    }

    public static synchronized List load() {
        ArrayList<Object> copy = new ArrayList<Object>(records);
        records.clear();
        return copy;
    }
}
