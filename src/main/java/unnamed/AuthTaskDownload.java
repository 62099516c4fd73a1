/*
 * Bundles several jobs into one class of untyped Object fields whose meaning is fixed by the
 * constructor used. As a request builder it keeps the URL in source, the method in sink, a
 * Headers.Builder in handle, the body in target and a tag map in extra, and buildRequest assembles
 * them. As a download listener it writes chunks into a RandomAccessFile opened at the target path.
 * It also caps a LogItem list at three entries and turns packages and strings into a
 * DownloadRecord. Each method casts fields to the type its role needs, so calling one on the wrong
 * kind of instance throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.OSSRequest;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Shared holder whose fields play different roles depending on the constructor used.
public final class AuthTaskDownload implements LogoDownloadListener {
    public static volatile AuthTaskDownload instance;

    public static final Object lock = new Object();

    public Object target;

    public Object source;

    public Object sink;

    public Object extra;

    public Object handle;

    // OSS request context: the client, the Context, the request, its progress and completion callbacks.
    // Request builder (3): cache adds headers to handle.
    public Object buffer;

    public Object cache;

    public Object secondary;

    public Object packages;

    public Object callback;

    public AuthTaskDownload() {
    }

    public AuthTaskDownload(HttpClientHolder client, OSSRequest config, Context context) {
        this.sink = client;
        this.source = config;
        this.handle = context;
        this.buffer = client;
        this.cache = context;
    }

    /**
     * With trimLevel 7, handle gets levelDirPath plus ".tmp", so "/data/logo" becomes
     * "/data/logo.tmp", while target keeps the plain path. Any other level uses taskName for both
     * source and sink, and name as handle.
     */
    public AuthTaskDownload(String name, String taskName, String levelDirPath, int trimLevel) {
        switch (trimLevel) {
            case 7:
                this.source = name;
                this.sink = taskName;
                this.handle = levelDirPath + ".tmp";
                this.target = levelDirPath;
                return;
            default:
                this.extra = null;
                this.source = taskName;
                this.sink = taskName;
                this.target = levelDirPath;
                this.handle = name;
                return;
        }
    }

    /**
     * Takes the target path from the given task's handle, so a task built with trimLevel 7
     * supplies its ".tmp" path. sink starts null, which lets onDownload open the file on first
     * use.
     */
    public AuthTaskDownload(Context context, AuthTaskDownload task) {
        this.source = context.getApplicationContext();
        this.extra = task;
        // Left out: the AMap SDK's logo downloader as handle (see README).
        this.target = (String) task.handle;
    }

    /**
     * Level 3 sets up request-builder defaults: method GET, an empty header builder and
     * Collections.EMPTY_MAP as the tag map, which setTag replaces before its first write. Level 6
     * gives addItem its list.
     */
    public AuthTaskDownload(int trimLevel) {
        switch (trimLevel) {
            case 2:
                this.source = new Path();
                this.sink = new Path();
                this.handle = new Path();
                // Left out: the library's default path provider as target (see README).
                return;
            case 3:
                this.extra = Collections.EMPTY_MAP;
                this.sink = "GET";
                this.handle = new Headers.Builder();
                this.cache = new ObjectPool(9, this.handle);
                return;
            case 6:
                // Left out: the AMap location SDK's cell/route tracker (see README).
                this.extra = new ArrayList<>(3);
                return;
            default:
                // Left out: the AMap location SDK's location fingerprint encoder (see README).
                return;
        }
    }

    public void startDownload() {
        // Left out: the AMap SDK's logo download behind its service check (see README).
    }

    /**
     * Keeps at most three items. An item equal to one already stored only refreshes that entry's
     * timestamp and count, and only when the counts differ. Otherwise the item is appended while
     * fewer than three are stored; with three stored it replaces the entry with the smallest
     * timestamp, and only if it is newer. Example: timestamps [5, 2, 9] and a new, unequal item at
     * 4 remove the 2 and give [5, 9, 4], while a new item at 1 is dropped.
     */
    public void addItem(LogItem newItem) {
        ArrayList list = (ArrayList) this.extra;
        int len = list.size();
        if (len == 0) {
            list.add(newItem);
            return;
        }
        int replaceIndex = -1;
        // ts ends as the smallest timestamp among the scanned items. On ties, oldestIndex moves to
        // the later entry, because the equality check holds again.
        long ts = Long.MAX_VALUE;
        int i = 0;
        int oldestIndex = -1;
        while (true) {
            if (i >= len) {
                replaceIndex = oldestIndex;
                break;
            }
            LogItem old = (LogItem) list.get(i);
            if (!newItem.equals(old)) {
                ts = Math.min(ts, old.timestamp);
                if (ts == old.timestamp) {
                    oldestIndex = i;
                }
                i++;
                continue;
            }
            int count = newItem.count;
            if (count != old.count) {
                old.timestamp = newItem.timestamp;
                old.count = count;
            }
            // A match leaves the loop with replaceIndex still -1, so the replace step below is
            // skipped.
            break;
        }
        if (replaceIndex >= 0) {
            if (len < 3) {
                list.add(newItem);
                return;
            }
            if (newItem.timestamp > ts && replaceIndex < len) {
                list.remove(replaceIndex);
                list.add(newItem);
            }
        }
    }

    public void setPackages(String[] sdkPackages) {
        if (sdkPackages != null) {
            // Stores a copy, so later edits to the caller's array don't reach the record;
            // setSdkPackages below stores the array itself.
            this.extra = (String[]) sdkPackages.clone();
        }
    }

    /**
     * Maps the fields into a DownloadRecord: source becomes appId, sink becomes method and label,
     * handle becomes url, buffer becomes buffer, and extra supplies the package array. extra must
     * be set first, or RequestBuildException is thrown. The encoded package text ends each name
     * with ";", so {"a", "b"} becomes "a;b;".
     */
    public DownloadRecord buildRecord() throws RequestBuildException {
        String[] packages = (String[]) this.extra;
        if (packages == null) {
            throw new RequestBuildException("sdk packages is null");
        }
        DownloadRecord push = new DownloadRecord();
        push.appId = (String) this.source;
        String method = push.method = (String) this.sink;
        push.url = (String) this.handle;
        String targetValue = (String) this.target;
        push.type = 1;
        push.mode = "standard";
        push.packages = packages;
        push.methodEncoded = ByteCodec.encode(method);
        push.urlEncoded = ByteCodec.encode(push.url);
        ByteCodec.encode(targetValue);
        String[] packageList = push.packages;
        String ppkKeys = null;
        if (packageList != null) {
            try {
                StringBuilder sb = new StringBuilder();
                for (String packageName : packageList) {
                    sb.append(packageName);
                    sb.append(";");
                }
                ppkKeys = sb.toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        push.packagesEncoded = ByteCodec.encode(ppkKeys);
        push.modeEncoded = ByteCodec.encode(push.mode);
        // The version and product text, as saveRecords writes them.
        push.label = method;
        push.buffer = (String) this.buffer;
        return push;
    }

    /** The record's SDK packages (parseJson). */
    public void setSdkPackages(String[] packages) {
        this.extra = packages;
    }

    // Left out: process, the AMap location SDK's location fingerprint encoder (see README).

    public Request buildRequest() {
        // A URL set through setUrl is required; without one, IllegalStateException is thrown. The
        // request's tag is the map entry keyed by Object.class, or null when setTag never stored
        // one.
        if ((HttpUrl) this.source != null) {
            return new Request.Builder().url((HttpUrl) this.source).headers(((Headers.Builder) this.handle).build())
                    .method((String) this.sink, (RequestBody) this.target).tag(((Map) this.extra).get(Object.class)).build();
        }
        throw new IllegalStateException("url == null");
    }

    public unnamed.Request build() {
        // Builds the okhttp Request first, so the same URL check applies, then pairs it with the
        // tag map.
        return new unnamed.Request(buildRequest(), (Map) this.extra);
    }

    /**
     * Rejects an empty method, a body on a method that okhttp's HttpMethod allows none for (such
     * as GET), and a missing body for POST, PUT, PATCH, PROPPATCH or REPORT. Example: ("DELETE",
     * null) is accepted, while ("POST", null) throws. Method and body are stored only after every
     * check passes.
     */
    public void setMethod(String method, RequestBody body) {
        if (method != null) {
            if (method.length() != 0) {
                if (body != null && !HttpMethod.permitsRequestBody(method)) {
                    throw new IllegalArgumentException("method " + method + " must not have a request body.");
                }
                if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                        || method.equals("REPORT"))) {
                    throw new IllegalArgumentException("method " + method + " must have a request body.");
                }
                this.sink = method;
                this.target = body;
                return;
            }
            throw new IllegalArgumentException("method.length() == 0");
        }
        EasingInterpolator.throwNullPointer("method == null");
    }

    public void removeHeader(String name) {
        ((Headers.Builder) this.handle).removeAll(name);
    }

    /**
     * Tags live in extra under the key Object.class, and a null tag removes that entry. An empty
     * map is swapped for a new LinkedHashMap before put, because the initial Collections.EMPTY_MAP
     * rejects writes with UnsupportedOperationException.
     */
    public void setTag(Object tag) {
        Map tags = (Map) this.extra;
        if (tag == null) {
            tags.remove(Object.class);
            return;
        }
        if (tags.isEmpty()) {
            this.extra = new LinkedHashMap<>();
        }
        ((Map) this.extra).put(Object.class, Object.class.cast(tag));
    }

    public void setUrl(String url) {
        if (url != null) {
            String normalized = url.regionMatches(true, 0, "ws:", 0, 3) ? "http:".concat(url.substring(3))
                    : url.regionMatches(true, 0, "wss:", 0, 4) ? "https:".concat(url.substring(4)) : url;
            this.source = HttpUrl.get(normalized);
            return;
        }
        EasingInterpolator.throwNullPointer("url == null");
    }

    @Override
    public void onDownload(byte[] data, long offset) {
        try {
            // The file is opened lazily on the first chunk, creating missing parent directories,
            // and kept in sink for later chunks.
            if ((RandomAccessFile) this.sink == null) {
                File file = new File((String) this.target);
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                this.sink = new RandomAccessFile(file, "rw");
            }
            ((RandomAccessFile) this.sink).seek(offset);
            ((RandomAccessFile) this.sink).write(data);
        } catch (Throwable e) {
            ErrorReporter.report(e, "AuthTaskDownload", "onDownload()");
        }
    }

    @Override
    public void onException(Throwable target) {
        try {
            // Closes the file only if onDownload opened one; sink still holds the closed file
            // afterwards.
            RandomAccessFile file = (RandomAccessFile) this.sink;
            if (file != null) {
                file.close();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AuthTaskDownload", "onException()");
        }
    }

    @Override
    public void onFinish() {
        // Left out: the AMap SDK's MD5 check and copy of the downloaded logo (see README).
    }

    @Override
    public void onStop() {
    }
}
