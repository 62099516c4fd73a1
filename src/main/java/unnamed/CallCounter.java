/*
 * Counts failures per (importance, id, name) in a shared static map and turns the counts into text
 * entries submitted to Reporter. onFailed adds one to the key's count, and once a count passes 100
 * it reports that count and drops the key. onDone removes and reports every remaining entry, then,
 * only when Reporter's client is set, calls flush(2) followed by flush(1). Both callbacks swallow
 * any Throwable, so a reporting failure never reaches the caller.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallCounter implements StatusListener {

    /**
     * Keyed by the string onFailed builds. Being static, it is shared by every instance and
     * thread, so onDone drains counts that any instance recorded.
     */
    public final static ConcurrentHashMap counters = new ConcurrentHashMap();

    @Override
    public final void onDone() {
        ConcurrentHashMap concurrentHashMap = counters;
        try {
            // ConcurrentHashMap iteration is weakly consistent: onFailed may add keys while this
            // loop runs, and those may or may not be visited this time.
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                ChannelInfo channelInfo = (ChannelInfo) entry.getValue();
                if (channelInfo != null) {
                    // Removed before its count is read so the same counts are not reported again
                    // on the next onDone, and later failures start a new entry.
                    concurrentHashMap.remove(entry.getKey(), channelInfo);
                    int importance = channelInfo.importance;
                    String id = channelInfo.id;
                    String name = channelInfo.name;
                    report(importance, id, channelInfo.pendingCount.get(), name);
                }
            }
            Reporter instance = Reporter.getInstance(UrlUtil.getContext());
            if (instance.client != null) {
                instance.flush(2);
                instance.flush(1);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onFailed(int importance, String id, String name) {
        try {
            // A null id becomes an empty string, so importance 1, id null, name "img" gives the
            // key "1img".
            String key = new StringBuilder().append(importance).append(id != null ? id : "").append(name).toString();
            ConcurrentHashMap concurrentHashMap = counters;
            ChannelInfo channelInfo = (ChannelInfo) concurrentHashMap.get(key);
            if (channelInfo == null) {
                ChannelInfo channelInfo2 = new ChannelInfo(importance, id, name);
                // putIfAbsent settles a race between threads on a new key: the thread that loses
                // uses the winner's ChannelInfo, so no increments are lost to a replaced object.
                ChannelInfo existing = (ChannelInfo) counters.putIfAbsent(key, channelInfo2);
                channelInfo = existing != null ? existing : channelInfo2;
            }
            AtomicInteger atomicInteger = channelInfo.pendingCount;
            // Report once more than 100 failures have piled up for the same channel
            if (atomicInteger.incrementAndGet() > 100) {
                int i = channelInfo.importance;
                // The count passed is read after the increment, so the first report for a key
                // carries 101, or more if other threads incremented in between.
                report(i, channelInfo.id, atomicInteger.get(), channelInfo.name);
                // Removal by key means the next failure for this channel creates a fresh
                // ChannelInfo starting at 1.
                counters.remove(key);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Either branch builds the same text, "<name> counter <count>", for example "img counter 101",
     * and submits it as a ReportEntry with 1 and the id.
     */
    public static void report(int importance, String id, int count, String name) {
        if (importance == 0) {
            Reporter instance = Reporter.getInstance(UrlUtil.getContext());
            String message = name + " counter " + count;
            instance.submit(new ReportEntry(1, id, message));
            return;
        }
        Reporter instance2 = Reporter.getInstance(UrlUtil.getContext());
        String message2 = name + " counter " + count;
        instance2.submit(new ReportEntry(1, id, message2));
    }
}
