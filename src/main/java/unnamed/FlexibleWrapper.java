package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.mapcore.message.HoverGestureMapMessage;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.luck.picture.lib.permissions.PermissionResultCallback;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Packs several unrelated helpers into one class, chosen by the kind code and by which constructor
 * built the instance. Each method casts the untyped payload and extra fields to its own types, so
 * calling it on an instance built for another use can fail with ClassCastException. The grouped
 * linked map (put2, pollLast, removeOldest and the kind 4 toString) keeps a HashMap from PoolKey
 * to LinkedEntry in extra and a circular entry list headed by payload. Kind 7 keeps named
 * ClassPair lists, kind 9 turns hover events into map engine messages, and kind 5 resizes a frame.
 * convertResponse and parseResponse turn OkHttp responses into JSON-mapped objects and reject
 * server codes other than 200.
 */
public final class FlexibleWrapper implements ResponseConverter, PermissionResultCallback {
    public final int kind;
    /**
     * Its meaning depends on the use: list head, name list, gesture info, WebSettings, Handler,
     * layout params, permission array or target Type.
     */
    public Object payload;
    /**
     * Its meaning also depends on the use: key index map, name-to-list map, gesture dispatcher,
     * WebView, frame, fragment or result Class.
     */
    public Object extra;
    /** Kind 5: the frame (also in extra) and its MarginLayoutParams (also in payload). */
    public FrameLayout container;
    public ViewGroup.MarginLayoutParams layoutParams;

    public FlexibleWrapper(int i) {
        this.kind = i;
        // kind 7 keeps named lists; other kinds start as a grouped linked map
        switch (i) {
            case 7:
                this.payload = new ArrayList();
                this.extra = new HashMap();
                return;
            default:
                // The key-less entry is the list head, and the map's loops stop when they come
                // back to it.
                this.payload = new LinkedEntry(null);
                this.extra = new HashMap();
                return;
        }
    }

    /**
     * For onDenied and onGranted, obj must be the PictureSelectorFragment and serializable the
     * permission String[] that they pass on.
     */
    public FlexibleWrapper(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.extra = obj;
        this.payload = serializable;
    }

    public FlexibleWrapper(int kind, boolean isSystemEmulator) {
        this.kind = kind;
    }

    /**
     * One gesture info object is reused, and every hover begin and end event overwrites it.
     */
    public FlexibleWrapper(MapGestureDispatcher mapGestureDispatcher) {
        this.kind = 9;
        this.extra = mapGestureDispatcher;
        this.payload = new EAMapPlatformGestureInfo();
    }

    /**
     * Kind 3 keeps the writer in payload and the class in extra.
     */
    public FlexibleWrapper(ObjectWriter objectWriter, Class cls) {
        this.kind = 3;
        this.payload = objectWriter;
        this.extra = cls;
    }

    /**
     * Records state 1 and type 6 at the event's position in the shared gesture info. Only when
     * tilt gestures are enabled does it send message 100, with the current camera degree, to the
     * engine picked for that info. It returns true on every path; if reading the settings throws,
     * the error is reported and nothing is sent.
     */
    public boolean onHoverBegin(ScaleDetector hd) {
        int i;
        MapGestureDispatcher mapGestureDispatcher = (MapGestureDispatcher) this.extra;
        MapHost mapHost = mapGestureDispatcher.glMapView;
        EAMapPlatformGestureInfo eAMapPlatformGestureInfo = (EAMapPlatformGestureInfo) this.payload;
        eAMapPlatformGestureInfo.mGestureState = 1;
        eAMapPlatformGestureInfo.mGestureType = 6;
        eAMapPlatformGestureInfo.mLocation = new float[]{hd.currentEvent.getX(), hd.currentEvent.getY()};
        boolean enabled;
        try {
            enabled = mapHost.delegate.getUiSettings().isTiltGesturesEnabled();
        } catch (Throwable th) {
            ErrorReporter.report(th, "GLMapGestrureDetector", "onHoveBegin");
            th.printStackTrace();
            return true;
        }
        if (enabled) {
            i = mapHost.delegate.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
            HoverGestureMapMessage obtain = HoverGestureMapMessage.obtain(100, mapHost.delegate.getCameraDegree(i));
            mapHost.delegate.addGestureMapMessage(i, obtain);
        }
        return true;
    }

    /**
     * Mirrors onHoverBegin, using state 3 and message 102. Status 7 is set only when the camera
     * degree is not negative and interactionDuration is positive, and isFingerLocked is cleared
     * whenever tilt is enabled. If reading the settings throws, the error is reported and the call
     * ends with nothing sent.
     */
    public void onHoverEnd(ScaleDetector hd) {
        MapGestureDispatcher mapGestureDispatcher = (MapGestureDispatcher) this.extra;
        MapHost mapHost = mapGestureDispatcher.glMapView;
        EAMapPlatformGestureInfo eAMapPlatformGestureInfo = (EAMapPlatformGestureInfo) this.payload;
        eAMapPlatformGestureInfo.mGestureState = 3;
        eAMapPlatformGestureInfo.mGestureType = 6;
        eAMapPlatformGestureInfo.mLocation = new float[]{hd.currentEvent.getX(), hd.currentEvent.getY()};
        boolean enabled;
        try {
            enabled = mapHost.delegate.getUiSettings().isTiltGesturesEnabled();
        } catch (Throwable th) {
            ErrorReporter.report(th, "GLMapGestrureDetector", "onHoveEnd");
            th.printStackTrace();
            return;
        }
        if (enabled) {
            int engineIDWithGestureInfo = mapHost.delegate.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
            if (mapHost.delegate.getCameraDegree(engineIDWithGestureInfo) >= 0.0f && mapGestureDispatcher.interactionDuration > 0) {
                mapHost.delegate.setGestureStatus(engineIDWithGestureInfo, 7);
            }
            mapGestureDispatcher.isFingerLocked = false;
            HoverGestureMapMessage obtain = HoverGestureMapMessage.obtain(102, mapHost.delegate.getCameraDegree(engineIDWithGestureInfo));
            mapHost.delegate.addGestureMapMessage(engineIDWithGestureInfo, obtain);
        }
    }

    /**
     * Keeps the WebView's settings in payload, replacing whatever payload held before, so every
     * following call changes that same object.
     */
    public void configureWebSettings(WebView view) {
        NetworkInfo activeNetworkInfo;
        WebSettings settings = view.getSettings();
        this.payload = settings;
        settings.setJavaScriptEnabled(true);
        ((WebSettings) this.payload).setSupportZoom(true);
        ((WebSettings) this.payload).setBuiltInZoomControls(false);
        ((WebSettings) this.payload).setSavePassword(false);
        ConnectivityManager connectivityManager = (ConnectivityManager) view.getContext().getSystemService("connectivity");
        // With a connected active network the cache mode is LOAD_DEFAULT (-1). With no manager, no
        // active network or no connection it is LOAD_CACHE_ELSE_NETWORK (1), so pages come from
        // the cache whenever a cached copy exists.
        if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected()) {
            ((WebSettings) this.payload).setCacheMode(-1);
        } else {
            ((WebSettings) this.payload).setCacheMode(1);
        }
        ((WebSettings) this.payload).setMixedContentMode(0);
        // 2 is View.LAYER_TYPE_HARDWARE.
        view.setLayerType(2, null);
        ((WebSettings) this.payload).setTextZoom(100);
        ((WebSettings) this.payload).setDatabaseEnabled(true);
        ((WebSettings) this.payload).setAppCacheEnabled(true);
        ((WebSettings) this.payload).setLoadsImagesAutomatically(true);
        ((WebSettings) this.payload).setSupportMultipleWindows(false);
        ((WebSettings) this.payload).setBlockNetworkImage(false);
        ((WebSettings) this.payload).setAllowFileAccess(true);
        ((WebSettings) this.payload).setAllowFileAccessFromFileURLs(false);
        ((WebSettings) this.payload).setAllowUniversalAccessFromFileURLs(false);
        ((WebSettings) this.payload).setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebSettings) this.payload).setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ((WebSettings) this.payload).setLoadWithOverviewMode(false);
        ((WebSettings) this.payload).setUseWideViewPort(false);
        ((WebSettings) this.payload).setDomStorageEnabled(true);
        ((WebSettings) this.payload).setNeedInitialFocus(true);
        ((WebSettings) this.payload).setDefaultTextEncodingName("utf-8");
        ((WebSettings) this.payload).setDefaultFontSize(16);
        ((WebSettings) this.payload).setMinimumFontSize(12);
        ((WebSettings) this.payload).setGeolocationEnabled(true);
        // One directory serves as the geolocation database path, the web database path and the app
        // cache path.
        String generatePath = JsConstants.getCachePath(view.getContext());
        JsConstants.getCachePath(view.getContext());
        ((WebSettings) this.payload).setGeolocationDatabasePath(generatePath);
        ((WebSettings) this.payload).setDatabasePath(generatePath);
        ((WebSettings) this.payload).setAppCachePath(generatePath);
        ((WebSettings) this.payload).setAppCacheMaxSize(Long.MAX_VALUE);
        WebSettings webSettings = (WebSettings) this.payload;
        // Appends two fixed product tokens to the default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString().concat(" agentweb/4.0.2 ").concat(" UCBrowser/11.6.4.950 "));
        ((WebSettings) this.payload).getUserAgentString();
    }

    /**
     * On the main thread it loads the URL straight into the WebView in extra. From any other
     * thread it posts a kind 25 MessageDispatchRunnable through the Handler in payload, which
     * configureWebSettings would have replaced with a WebSettings.
     */
    public void loadUrl2(String url) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((WebView) this.extra).loadUrl(url);
        } else {
            ((Handler) this.payload).post(new MessageDispatchRunnable(25, this, url, false));
        }
    }

    /**
     * Takes the most recently stored value for poolKey and moves its entry just before the head,
     * so toString lists it first and removeOldest reaches it last. Example: after put2(k, a) and
     * put2(k, b), successive calls return b, then a, then null.
     */
    public Object pollLast(PoolKey poolKey) {
        HashMap hashMap = (HashMap) this.extra;
        LinkedEntry linkedEntry2 = (LinkedEntry) hashMap.get(poolKey);
        // An unknown key gets a new, empty entry, so the call still adds an entry to the map and
        // returns null.
        if (linkedEntry2 == null) {
            linkedEntry2 = new LinkedEntry(poolKey);
            hashMap.put(poolKey, linkedEntry2);
        } else {
            // The map already holds an equal key, so the caller's key is released and the stored
            // one is kept.
            poolKey.release();
        }
        // Unlinks the entry from its place, then splices it in between head.prev and the head.
        linkedEntry2.next.prev = linkedEntry2.prev;
        linkedEntry2.prev.next = linkedEntry2.next;
        linkedEntry2.next = (LinkedEntry) this.payload;
        linkedEntry2.prev = ((LinkedEntry) this.payload).prev;
        linkedEntry2.prev.next = linkedEntry2;
        linkedEntry2.next.prev = linkedEntry2;
        ArrayList arrayList = linkedEntry2.values;
        // An entry emptied here stays linked and mapped; only removeOldest unlinks empty entries.
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            ArrayList arrayList2 = linkedEntry2.values;
            return arrayList2.remove(arrayList2.size() - 1);
        }
        return null;
    }

    /**
     * Returns the live list for a name, creating it on first request. payload records each name
     * once, in the order first asked, and that order sets the search order of findAssignable.
     */
    public synchronized List getList(String str) {
        List list;
        if (!((ArrayList) this.payload).contains(str)) {
            ((ArrayList) this.payload).add(str);
        }
        list = (List) ((HashMap) this.extra).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.extra).put(str, list);
        }
        return list;
    }

    /**
     * Walks the names in payload order and collects, without repeats, each pair's second class,
     * when the pair's first class is cls or a supertype of it and its second class is cls2 or a
     * subtype of it. Example: a pair (Object, String) matches cls Integer with cls2 CharSequence,
     * and String is added once even if several lists hold it. The result is empty when nothing
     * matches or no names exist.
     */
    public synchronized ArrayList findAssignable(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.payload).iterator();
        while (it.hasNext()) {
            List<ClassPair> list = (List) ((HashMap) this.extra).get((String) it.next());
            if (list != null) {
                for (ClassPair classPair : list) {
                    if (classPair.first.isAssignableFrom(cls) && cls2.isAssignableFrom(classPair.second) && !arrayList.contains(classPair.second)) {
                        arrayList.add(classPair.second);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Appends obj to the values for poolKey, so pollLast hands them back last in, first out. A new
     * key's entry goes right after the head, where removeOldest looks first; an existing entry
     * keeps its place and the caller's key is released.
     */
    public void put2(PoolKey poolKey, Object obj) {
        HashMap hashMap = (HashMap) this.extra;
        LinkedEntry linkedEntry2 = (LinkedEntry) hashMap.get(poolKey);
        if (linkedEntry2 == null) {
            linkedEntry2 = new LinkedEntry(poolKey);
            linkedEntry2.next = linkedEntry2;
            linkedEntry2.next = ((LinkedEntry) this.payload).next;
            linkedEntry2.prev = (LinkedEntry) this.payload;
            ((LinkedEntry) this.payload).next = linkedEntry2;
            linkedEntry2.next.prev = linkedEntry2;
            hashMap.put(poolKey, linkedEntry2);
        } else {
            poolKey.release();
        }
        if (linkedEntry2.values == null) {
            linkedEntry2.values = new ArrayList();
        }
        linkedEntry2.values.add(obj);
    }

    @Override
    public void onDenied() {
        ((PictureSelectorFragment) this.extra).handlePermissionDenied((String[]) this.payload);
    }

    @Override
    public void onGranted() {
        // Checks the permissions again and, now that they are held, loads the albums.
        ((PictureSelectorFragment) this.extra).handlePermissionSettingResult((String[]) this.payload);
    }

    /**
     * Tries these cases in order: with no Type in payload but a Class in extra, it calls
     * parseResponse; a parameterized Type is read from the body stream through JsonMapper; a plain
     * Class goes to parseResponse; any other Type is read directly. A missing body gives null.
     */
    @Override
    public Object convertResponse(Response response) throws JSONException, IOException {
        Class cls;
        if (this.payload == null && (cls = (Class) this.extra) != null) {
            return parseResponse(response, cls);
        }
        if (this.payload == null) {
            this.payload = ((ParameterizedType) FlexibleWrapper.class.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        Type type = (Type) this.payload;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ResponseBody body = response.body();
            if (body != null) {
                JsonInput jsonInput = new JsonInput(body.byteStream());
                Type rawType = parameterizedType.getRawType();
                Type type2 = parameterizedType.getActualTypeArguments()[0];
                // ResponseBean<Void> is read as a BaseMessageBean and converted. Other
                // ResponseBean types are read whole and rejected unless their code is 200.
                // Example: code 401 with msg "expired" throws a ServerErrorException carrying
                // {"code":401,"msg":"expired"}.
                if (rawType == ResponseBean.class) {
                    if (type2 == Void.class) {
                        Object read = JsonMapper.DEFAULT.read(jsonInput, BaseMessageBean.class);
                        response.close();
                        return ((BaseMessageBean) read).toResponseBean();
                    }
                    ResponseBean responseBean = (ResponseBean) JsonMapper.DEFAULT.read(jsonInput, parameterizedType);
                    response.close();
                    int code = responseBean.getCode();
                    String msg = responseBean.getMsg();
                    if (code == 200) {
                        return responseBean;
                    }
                    throw new ServerErrorException("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}");
                }
                // Any other parameterized type is returned as read, with no code check.
                Object read2 = JsonMapper.DEFAULT.read(jsonInput, parameterizedType);
                response.close();
                return read2;
            }
            return null;
        }
        if (type instanceof Class) {
            return parseResponse(response, (Class) type);
        }
        Type type3 = (Type) this.payload;
        if (type3 == null) {
            return null;
        }
        ResponseBody body2 = response.body();
        if (body2 == null) {
            return null;
        }
        JsonInput jsonInput2 = new JsonInput(body2.byteStream());
        Object read3 = JsonMapper.DEFAULT.read(jsonInput2, type3);
        response.close();
        return read3;
    }

    /**
     * Returns null for a null class or a missing body. String, JSONObject and JSONArray are built
     * from the body text. Any other class is read through JsonMapper, and a BaseMessageBean or
     * ResponseBean result whose code is not 200 becomes a ServerErrorException with the same JSON
     * message as in convertResponse.
     */
    public static Object parseResponse(Response response, Class cls) throws JSONException, IOException {
        ResponseBody responseBody;
        if (cls == null || (responseBody = response.body()) == null) {
            return null;
        }
        JsonInput jsonInput = new JsonInput(responseBody.byteStream());
        if (cls == String.class) {
            return responseBody.string();
        }
        if (cls == JSONObject.class) {
            return new JSONObject(responseBody.string());
        }
        if (cls == JSONArray.class) {
            return new JSONArray(responseBody.string());
        }
        Object read = JsonMapper.DEFAULT.read(jsonInput, cls);
        response.close();
        if (read instanceof BaseMessageBean) {
            BaseMessageBean baseMessageBean = (BaseMessageBean) read;
            int code = baseMessageBean.getCode();
            String msg = baseMessageBean.getMsg();
            if (code != 200) {
                throw new ServerErrorException("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}");
            }
            return read;
        }
        if (read instanceof ResponseBean) {
            ResponseBean responseBean = (ResponseBean) read;
            int code2 = responseBean.getCode();
            String msg2 = responseBean.getMsg();
            if (code2 != 200) {
                throw new ServerErrorException("{\"code\":" + code2 + ",\"msg\":\"" + msg2 + "\"}");
            }
            return read;
        }
        return read;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Lists entries from head.prev backwards, so the most recently polled key comes first,
            // each written as {key:number of values}. Example: "GroupedLinkedMap( {a:2}, {b:0} )";
            // with no entries the result is "GroupedLinkedMap(  )".
            case 4:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry linkedEntry = (LinkedEntry) this.payload;
                boolean z = false;
                for (LinkedEntry linkedEntry2 = linkedEntry.prev; !linkedEntry2.equals(linkedEntry); linkedEntry2 = linkedEntry2.prev) {
                    z = true;
                    sb.append('{');
                    sb.append(linkedEntry2.key);
                    sb.append(':');
                    ArrayList arrayList = linkedEntry2.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                }
                // Drops the ", " after the last entry.
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }


    /**
     * Layout params that are not MarginLayoutParams throw ClassCastException here. setHeight and
     * setWidth change the params object held in payload.
     */
    public FlexibleWrapper(FrameLayout frameLayout) {
        this.kind = 5;
        this.extra = frameLayout;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        this.payload = marginLayoutParams;
        this.container = frameLayout;
        this.layoutParams = marginLayoutParams;
        // 8388611 is Gravity.START.
        if (marginLayoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) marginLayoutParams).gravity = 8388611;
        }
    }

    /**
     * Rounds to whole pixels with Math.round, so 10.5f becomes 11, then sets the params again so
     * the frame lays out with the new height.
     */
    public void setHeight(float f) {
        ((ViewGroup.MarginLayoutParams) this.payload).height = Math.round(f);
        ((FrameLayout) this.extra).setLayoutParams((ViewGroup.MarginLayoutParams) this.payload);
    }

    public void setWidth(float f) {
        ((ViewGroup.MarginLayoutParams) this.payload).width = Math.round(f);
        ((FrameLayout) this.extra).setLayoutParams((ViewGroup.MarginLayoutParams) this.payload);
    }

    /**
     * Starts at head.next, the end where put2 adds new keys and away from where pollLast moves
     * used ones. It returns the last value of the first entry that holds one. Entries it passes
     * with no values are unlinked, dropped from the map and have their key released, and null
     * means no entry held a value.
     */
    public Object removeOldest() {
        LinkedEntry head = (LinkedEntry) this.payload;
        LinkedEntry linkedEntry = head.next;
        while (!linkedEntry.equals(head)) {
            ArrayList arrayList = linkedEntry.values;
            Object remove = (arrayList != null ? arrayList.size() : 0) > 0 ? linkedEntry.values.remove(linkedEntry.values.size() - 1) : null;
            if (remove != null) {
                return remove;
            }
            LinkedEntry linkedEntry2 = linkedEntry.prev;
            linkedEntry2.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry2;
            ((HashMap) this.extra).remove(linkedEntry.key);
            ((PoolKey) linkedEntry.key).release();
            // The unlinked entry's own next still points into the list, so the walk carries on
            // from it.
            linkedEntry = linkedEntry.next;
        }
        return null;
    }
}
