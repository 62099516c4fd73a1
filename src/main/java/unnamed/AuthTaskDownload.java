package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.SystemClock;
import android.text.TextUtils;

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
public final class AuthTaskDownload implements DownloadListener {
    public static volatile AuthTaskDownload instance;

    public static final Object lock = new Object();

    public Object target;

    public Object source;

    public Object sink;

    public Object extra;

    public Object handle;

    public AuthTaskDownload() {
    }

    public AuthTaskDownload(HttpClientHolder client, ClientConfig config, Context context) {
        this.sink = client;
        this.source = config;
        this.handle = context;
    }

    public AuthTaskDownload(String name, String taskName, String levelDirPath, int trimLevel) {
        switch (trimLevel) {
            case 7:
                this.source = name;
                this.sink = taskName;
                this.handle = Strings.concat(levelDirPath, ".tmp");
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

    public AuthTaskDownload(Context context, AuthTaskDownload task) {
        this.source = context.getApplicationContext();
        this.extra = task;
        this.handle = new DownloadTask(new ConnectionConfig(2, task), 0L, -1L, false);
        this.target = (String) task.handle;
    }

    public AuthTaskDownload(int trimLevel) {
        switch (trimLevel) {
            case 2:
                this.source = new Path();
                this.sink = new Path();
                this.handle = new Path();
                this.target = PathDefaults.DEFAULT;
                return;
            case 3:
                this.extra = Collections.EMPTY_MAP;
                this.sink = "GET";
                this.handle = new ObjectPool(9);
                return;
            case 6:
                RouteTracker trackerC = new RouteTracker();
                trackerC.items = new ArrayList<>();
                trackerC.history = new ArrayList<>();
                this.target = trackerC;
                this.extra = new ArrayList<>(3);
                return;
            default:
                this.target = new GeoPoint();
                this.source = new AuthTaskDownload(6);
                ImageCache cache = new ImageCache('\u0000', 22);
                cache.lastScan = new ArrayList<>();
                cache.selected = new ArrayList<>();
                this.sink = cache;
                this.extra = new PayloadEncoder(2048);
                return;
        }
    }

    public void startDownload() {
        Context appContext = AppHolder.context;
        if (appContext == null || ServiceChecker.check(AppHolder.context, UrlUtil.currentDomain()).status == 1) {
            try {
                AuthTaskDownload task = (AuthTaskDownload) this.extra;
                LogoInfo logoInfo = (LogoInfo) task.extra;
                boolean isReady = logoInfo != null && (!TextUtils.isEmpty("amap_web_logo") && !TextUtils.isEmpty(logoInfo.url));
                // The logo on disk already matches the expected checksum.
                if (isReady && OsUtils.readValue((Context) this.source, "amap_web_logo", logoInfo.url).equalsIgnoreCase((String) task.sink)) {
                    return;
                }
                Downloader downloadTask = (DownloadTask) this.handle;
                if (downloadTask != null) {
                    downloadTask.start(this);
                }
            } catch (Throwable th) {
                ErrorReporter.report(th, "AuthTaskDownload", "startDownload()");
            }
        }
    }

    public void addItem(LogItem newItem) {
        ArrayList list = (ArrayList) this.extra;
        int len = list.size();
        if (len == 0) {
            list.add(newItem);
            return;
        }
        int replaceIndex = -1;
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
                old.timestamp = count;
                old.count = count;
            }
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
            this.extra = (String[]) sdkPackages.clone();
        }
    }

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
        return push;
    }

    public ResponseResult process(RequestParams params) {
        long ts = System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        GeoPoint oldLocation = (GeoPoint) this.handle;
        if (oldLocation != null && !(params.location.distanceTo(oldLocation) >= 10.0d)) {
            return null;
        }
        AuthTaskDownload tracker = (AuthTaskDownload) this.source;
        GeoPoint location = params.location;
        boolean reset = params.reset;
        byte mode = params.mode;
        String tag = params.tag;
        List items = params.items;
        RouteTracker routeState = (RouteTracker) tracker.target;
        RouteTracker route;
        if (reset) {
            routeState.reset();
            route = null;
        } else {
            ArrayList currItems = routeState.items;
            routeState.reset();
            routeState.mode = mode;
            routeState.label = tag;
            if (items != null) {
                currItems.addAll(items);
                int count = currItems.size();
                for (int i = 0; i < count; i++) {
                    LogItem item = (LogItem) currItems.get(i);
                    if (item.active) {
                        routeState.end = item;
                    }
                }
            }
            LogItem start = routeState.start;
            routeState.current = start == null ? routeState.end : start;
            if (routeState.current != null) {
                boolean segmentsChanged = true;
                GeoPoint old = (GeoPoint) tracker.handle;
                if (old != null) {
                    float accuracy = location.accuracy;
                    float radius = accuracy > 10.0f ? 2000.0f : accuracy > 2.0f ? 500.0f : 100.0f;
                    if (!(location.distanceTo(old) > radius)
                            && (RouteTracker.isSame(routeState.start, (LogItem) tracker.source)
                            && RouteTracker.isSame(routeState.end, (LogItem) tracker.sink))) {
                        segmentsChanged = false;
                    }
                }
                if (segmentsChanged) {
                    tracker.source = routeState.start;
                    tracker.sink = routeState.end;
                    tracker.handle = location;
                    CommonUtils.sortItems(routeState.items);
                    synchronized ((ArrayList) tracker.extra) {
                        ArrayList currItems2 = routeState.items;
                        int count2 = currItems2.size();
                        for (int i2 = 0; i2 < count2; i2++) {
                            LogItem item2 = (LogItem) currItems2.get(i2);
                            if (item2 != null && item2.active) {
                                LogItem copy = item2.copy();
                                copy.timestamp = SystemClock.elapsedRealtime();
                                tracker.addItem(copy);
                            }
                        }
                        routeState.history.clear();
                        routeState.history.addAll((ArrayList) tracker.extra);
                    }
                    route = routeState;
                } else {
                    route = null;
                }
            } else {
                route = null;
            }
        }
        ImageCache cache = (ImageCache) this.sink;
        ArrayList nearby = params.nearby;
        boolean searchNearby = params.shouldSearch;
        long lastScanTime = params.lastScanTime;
        ArrayList nearbyItems = (ArrayList) cache.selected;
        ArrayList lastNearbyItems = (ArrayList) cache.lastScan;
        boolean updated;
        if (!searchNearby) {
            updated = false;
        } else {
            int scanInterval = location.accuracy >= 10.0f ? 2000 : 3500;
            if (lastScanTime > 0L && ts - lastScanTime < scanInterval && nearby != null && nearby.size() > 0) {
                GeoPoint old2 = (GeoPoint) cache.lastLocation;
                if (old2 != null) {
                    float accuracy = location.accuracy;
                    float radius = accuracy > 10.0f ? 200.0f : accuracy > 2.0f ? 50.0f : 10.0f;
                    updated = location.distanceTo(old2) > radius;
                    if (!updated) {
                        boolean similar;
                        if (lastNearbyItems != null) {
                            int currNearbyCount = nearby.size();
                            int lastNearbyCount = lastNearbyItems.size();
                            int total = currNearbyCount + lastNearbyCount;
                            ArrayList larger;
                            ArrayList smaller;
                            if (currNearbyCount > lastNearbyCount) {
                                larger = nearby;
                                smaller = lastNearbyItems;
                            } else {
                                smaller = nearby;
                                larger = lastNearbyItems;
                            }
                            HashMap<Object, Integer> map = new HashMap<>(larger.size());
                            int count4 = larger.size();
                            for (int i3 = 0; i3 < count4; i3++) {
                                map.put(((NearbyItem) larger.get(i3)).id, 1);
                            }
                            int count3 = 0;
                            int count5 = smaller.size();
                            for (int i4 = 0; i4 < count5; i4++) {
                                if (map.get(((NearbyItem) smaller.get(i4)).id) != null) {
                                    count3++;
                                }
                            }
                            similar = count3 * 2.0d >= total * 0.5d;
                        } else {
                            similar = false;
                        }
                        updated = !similar;
                    }
                } else {
                    updated = true;
                }
            } else {
                updated = false;
            }
        }
        if (updated) {
            nearbyItems.clear();
            if (nearby != null) {
                ArrayList nearbyItemsTemp = new ArrayList<>();
                HashMap<Object, NearbyItem> idNearbyItemMap = new HashMap<>();
                for (int i5 = 0; i5 < nearby.size(); i5++) {
                    NearbyItem item3 = (NearbyItem) nearby.get(i5);
                    idNearbyItemMap.put(item3.key, item3);
                }
                nearbyItemsTemp.addAll(idNearbyItemMap.values());
                Collections.sort(nearbyItemsTemp, new PoiComparator(8));
                int count6 = nearbyItemsTemp.size();
                if (count6 > 40) {
                    count6 = 40;
                }
                for (int i6 = 0; i6 < count6; i6++) {
                    nearbyItems.add(nearbyItemsTemp.get(i6));
                }
            }
            lastNearbyItems.clear();
            lastNearbyItems.addAll(nearby);
            cache.lastLocation = location;
        } else {
            nearbyItems = null;
        }
        ResponseResult result;
        if (route == null && nearbyItems == null) {
            result = null;
        } else {
            GeoPoint geoPoint = (GeoPoint) this.target;
            geoPoint.time = params.time;
            geoPoint.id = ts;
            geoPoint.longitude = location.longitude;
            geoPoint.latitude = location.latitude;
            geoPoint.altitude = location.altitude;
            geoPoint.bearing = location.bearing;
            geoPoint.accuracy = location.accuracy;
            geoPoint.speed = location.speed;
            PayloadEncoder encoder = (PayloadEncoder) this.extra;
            long sessionId = params.sessionId;
            ProtoWriter writer = (ProtoWriter) encoder.writer;
            writer.reset((ByteBuffer) encoder.buffer);
            byte[] payload = null;
            try {
                int location2 = encoder.encodeLocation(geoPoint);
                int itemsOffset = -1;
                int track;
                ArrayList routeItems;
                if (route != null && (routeItems = route.items) != null && routeItems.size() > 0) {
                    track = encoder.encodeRoute(route);
                } else {
                    track = -1;
                }
                if (nearbyItems != null && nearbyItems.size() > 0) {
                    itemsOffset = encoder.encodeItems(sessionId, nearbyItems);
                }
                int version = ProtocolConstants.VERSION;
                writer.setType(3);
                writer.writeField(0, location2);
                if (track > 0) {
                    writer.writeField(2, track);
                }
                if (itemsOffset > 0) {
                    writer.writeField(1, itemsOffset);
                }
                writer.writeLength(writer.size());
                payload = writer.finish();
            } catch (Throwable e) {
                // an encoding failure leaves the payload empty
            }
            result = new ResponseResult(0, payload);
        }
        this.handle = params.location;
        return result;
    }

    public HttpRequest buildRequest() {
        if ((ParsedUrl) this.source != null) {
            return new HttpRequest(this);
        }
        Checks.illegalState("url == null");
        return null;
    }

    public void setMethod(String method, HttpBody body) {
        if (method != null) {
            if (method.length() != 0) {
                if (body != null && !HttpMethodRules.permitsRequestBody(method)) {
                    Checks.illegalArgument(Strings.concatAll("method ", method, " must not have a request body."));
                    return;
                }
                if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                        || method.equals("REPORT"))) {
                    Checks.illegalArgument(Strings.concatAll("method ", method, " must have a request body."));
                    return;
                }
                this.sink = method;
                this.target = body;
                return;
            }
            Checks.illegalArgument("method.length() == 0");
            return;
        }
        NullChecks.throwNullPointer("method == null");
    }

    public void removeHeader(String name) {
        ((ObjectPool) this.handle).removeAll(name);
    }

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
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, normalized);
            this.source = builder.build();
            return;
        }
        NullChecks.throwNullPointer("url == null");
    }

    @Override
    public void onDownload(byte[] data, long offset) {
        try {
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
        AuthTaskDownload task = (AuthTaskDownload) this.extra;
        String path = (String) this.target;
        try {
            RandomAccessFile file = (RandomAccessFile) this.sink;
            if (file != null) {
                try {
                    file.close();
                } catch (Throwable e) {
                    ErrorReporter.report(e, "AuthTaskDownload", "onFinish3");
                }
                String md5 = (String) task.sink;
                String path2 = ObjectIds.fileMd5(path);
                if (path2 != null && md5.equalsIgnoreCase(path2)) {
                    String destination = (String) task.target;
                    try {
                        File f = new File(path);
                        long checksum = GzipUtils.checksum(f);
                        MediaStoreHelper.copy(f, new File(destination), -1L, checksum, null);
                        LogoInfo logoInfo = (LogoInfo) task.extra;
                        if (logoInfo != null && !TextUtils.isEmpty("amap_web_logo") && !TextUtils.isEmpty(logoInfo.url)) {
                            OsUtils.writeValue((Context) this.source, "amap_web_logo", logoInfo.url, path2);
                        }
                        new File(path).delete();
                    } catch (Throwable e3) {
                        ErrorReporter.report(e3, "AuthTaskDownload", "onFinish1");
                    }
                } else {
                    try {
                        new File(path).delete();
                    } catch (Throwable e2) {
                        ErrorReporter.report(e2, "AuthTaskDownload", "onFinish");
                    }
                }
            }
        } catch (Throwable e4) {
            ErrorReporter.report(e4, "AuthTaskDownload", "onFinish()");
        }
    }

    @Override
    public void onStop() {
    }
}
