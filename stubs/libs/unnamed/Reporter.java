package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for the AMap SDK's log reporter: records wait here until flush hands those of one
 * type to the SDK's log queue (DataSender) with the reporter's upload settings (client, made once
 * a context is known).
 */
public final class Reporter {
    private static Reporter instance;

    public RequestConfig client;
    private final ArrayList<ReportEntry> entries = new ArrayList<>();

    public static synchronized Reporter getInstance(Context context) {
        if (instance == null) {
            instance = new Reporter();
        }
        if (instance.client == null && context != null) {
            RequestConfig config = UploadConfigs.create();
            UploadConfigs.configure(context, config, "e", 1000, 307200, "2");
            instance.client = config;
        }
        return instance;
    }

    public synchronized void submit(ReportEntry entry) {
        entries.add(entry);
    }

    public synchronized void flush(int type) {
        for (Iterator<ReportEntry> it = entries.iterator(); it.hasNext(); ) {
            ReportEntry entry = it.next();
            if (entry.type == type && client != null) {
                DataSender.send(entry.id == null ? "" : entry.id, entry.message.getBytes(StandardCharsets.UTF_8), client);
                it.remove();
            }
        }
    }
}
