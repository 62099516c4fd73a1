package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One key's slot in MultiTargetDelegate's keyed lists: the key's current object and the list of
 * objects added under the key.
 */
public final class CacheSlot {
    public Object current;
    public final List items = new CopyOnWriteArrayList();
}
