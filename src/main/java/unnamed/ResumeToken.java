package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.cjt2325.cameralibrary.JCameraView;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.fragment.LocationPermissionListener;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.yalantis.ucrop.UCropFragment;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeToken implements CaptureCallback, OnApplyWindowInsetsListener, DownloadPathListener, CropActionListener, ResourceLoaderFactory, MapStateCallback, ThumbnailQueryHandler, FolderChangeListener, PermissionDialogListener, ActivityResultCallback, ValueProvider, IdleListener, RefreshListener, MessageDialogListener {
    public static volatile ResumeToken instance;
    public static final String[] projection = {"_data"};
    public final int type;
    public Object target;

    public ResumeToken(int i) {
        this.type = i;
        switch (i) {
            case 9:
                this.target = new MediaActionDispatcher();
                return;
            case 19:
                this.target = new LinkedHashSet();
                return;
            default:
                this.target = new ArrayList();
                return;
        }
    }

    public ResumeToken(int i, boolean z) {
        this.type = i;
    }

    public ResumeToken(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public ResumeToken(Activity activity) {
        this.type = 14;
        this.target = new SoftReference(activity);
        new SoftReference((Object) null);
    }

    public static ResumeToken getInstance() {
        if (instance == null) {
            synchronized (ResumeToken.class) {
                if (instance == null) {
                    ResumeToken cachePersistence = new ResumeToken(0, false);
                    cachePersistence.target = new HashMap();
                    instance = cachePersistence;
                }
            }
        }
        return instance;
    }

    public static String parseAndSaveToken(Context context, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(Codec.decode("UY29kZQ")) == 1) {
                String optString = new JSONObject(jSONObject.optString(Codec.decode("FZGF0YQ"))).optString(Codec.decode("FYWRpdQ"));
                if (!TextUtils.isEmpty(optString)) {
                    MultiRoleHandler instance2 = MultiRoleHandler.getInstance(context);
                    SettingsStore.getInstance((Context) instance2.primary).settingKey = (String) instance2.secondary;
                    SettingsStore.getInstance((Context) instance2.primary).saveValue(optString, 273);
                    return optString;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public WebViewConfigurer findCachedResult(CacheKey key) {
        Iterator iterator = ((HashMap) this.target).values().iterator();
        WebViewConfigurer result;
        while (true) {
            boolean hasNext = iterator.hasNext();
            result = null;
            if (!hasNext) {
                return result;
            }
            CacheBucket bucket = (CacheBucket) iterator.next();
            if (bucket == null) {
                continue;
            }
            lookup: {
                if (bucket.enabled && bucket.accepts(key)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Entries expire as a whole once the bucket's lifetime (in seconds) has passed
                    if ((currentTimeMillis - bucket.lastClearTime) / 1000L > bucket.expireSeconds) {
                        bucket.entries.clear();
                        bucket.lastClearTime = currentTimeMillis;
                    }
                    synchronized (bucket.entriesLock) {
                        if (bucket.containsKey(bucket.entries, key)) {
                            result = new WebViewConfigurer(bucket.getValue(bucket.entries, key), true, 6);
                            break lookup;
                        }
                    }
                    // Wait for a pending load of the same key, or mark this key as pending
                    synchronized (bucket.pendingLock) {
                        if (bucket.containsKey(bucket.pending, key)) {
                            while (!bucket.containsKey(bucket.entries, key) && bucket.containsKey(bucket.pending, key)) {
                                try {
                                    bucket.pendingLock.wait(1000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                        } else {
                            bucket.pending.put(key, null);
                        }
                    }
                    result = new WebViewConfigurer(bucket.getValue(bucket.entries, key), false, 6);
                }
            }
            if (result != null) {
                break;
            }
        }
        return result;
    }

    public void notifyResults(CacheKey key, Object obj) {
        for (CacheBucket next : (Collection<CacheBucket>) ((HashMap) this.target).values()) {
            if (next != null && next.enabled && next.accepts(key)) {
                next.store(key, obj);
                synchronized (next.pendingLock) {
                    next.remove(next.pending, key);
                    next.pendingLock.notifyAll();
                }
            }
        }
    }

    public synchronized void putCacheEntry(String str, CacheBucket bucket) {
        ((HashMap) this.target).put(str, bucket);
    }

    public HashMap buildSignedParams() {
        synchronized ((SignConfig) this.target) {
            boolean z = SignConfig.initialized;
            String n = null;
            if (!z) {
                SignConfig.initialized = true;
                HashMap hashMap = new HashMap();
                hashMap.put(Codec.decode("FZW50"), Codec.decode("FMg"));
                String queryHead = Codec.decode("SY2hhbm5lbD0");
                String primaryParam = SignConfig.primaryParam;
                String queryJoin = Codec.decode("SJmRpdj0");
                String secondaryParam = SignConfig.secondaryParam;
                String md5 = AppUtils.md5(new StringBuffer().append(primaryParam).append(secondaryParam).append(Codec.decode("FQA")).append(SignConfig.signSalt).toString());
                byte[] data = CipherUtil.encrypt((queryHead + primaryParam + queryJoin + secondaryParam + Codec.decode("FJnNpZ249") + md5.toUpperCase(Locale.US)
                        + Codec.decode("SJm91dHB1dD1qc29u").concat("\0")).getBytes(), SignConfig.cipherKey.getBytes());
                String str3 = Codec.decode("FaW4");
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    n = Base64Encoder.encode(data.length, data);
                } catch (IOException e) {
                }
                hashMap.put(str3, n);
                hashMap.put(Codec.decode("Sa2V5dA"), SignConfig.version);
                return hashMap;
            }
        }
        return null;
    }

    public String buildEncryptedPayload(String keyId) {
        SignConfig lg1 = (SignConfig) this.target;
        lg1.getClass();

        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(Codec.decode("LdGlk"), keyId);
            jSONObject.put(Codec.decode("FZGl1"), "");
            jSONObject.put(Codec.decode("AZGl1Mg"), "");
            jSONObject.put(Codec.decode("EZGl1Mw"), "");
        } catch (Throwable th) {
            th.printStackTrace();
        }

        String obj = jSONObject.toString();
        String str = null;
        if (!TextUtils.isEmpty(obj)) {
            SecureRandom secureRandom = new SecureRandom();
            String sessionKey;
            try {
                KeyGenerator instance2 = KeyGenerator.getInstance(Codec.decode("EQUVT"));
                instance2.init(128, secureRandom);
                byte[] encoded = instance2.generateKey().getEncoded();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    sessionKey = Base64Encoder.encode(encoded.length, encoded);
                } catch (IOException e) {
                    sessionKey = null;
                }
            } catch (Throwable th) {
                sessionKey = null;
            }
            if (!TextUtils.isEmpty(sessionKey)) {
                byte[] c = CipherUtil.encrypt((obj + '\u0000').getBytes(), sessionKey.getBytes());
                String a;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    a = Base64Encoder.encode(c.length, c);
                } catch (IOException e) {
                    a = null;
                }
                if (!TextUtils.isEmpty(a)) {
                    try {
                        PublicKey c2 = FileUtil.parsePublicKey(lg1.getPublicKey());
                        byte[] bytes2 = sessionKey.getBytes("utf-8");
                        byte[] bArr;
                        try {
                            Cipher instance3 = Cipher.getInstance(Codec.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                            instance3.init(1, c2);
                            bArr = instance3.doFinal(bytes2);
                        } catch (Throwable th2) {
                            bArr = null;
                        }
                        String a2;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            a2 = Base64Encoder.encode(bArr.length, bArr);
                        } catch (IOException e) {
                            a2 = null;
                        }
                        str = Codec.decode("Fa2V5PQ") + URLEncoder.encode(a2) + Codec.decode("SJmRhdGE9") + URLEncoder.encode(a);
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                    }
                }
            }
        }
        return str;
    }

    public synchronized void removeListener(ConnectionRoute redisSubscriber) {
        ((LinkedHashSet) this.target).remove(redisSubscriber);
    }

    public Object readIpcValue(Intent intent) throws AppException {
        int intExtra = intent.getIntExtra("leb_ipc_value_type", -1);
        if (intExtra >= 0) {
            switch (StringUtils.indexOf(StringUtils.typeValues(11)[intExtra])) {
                case 0:
                    return intent.getStringExtra("leb_ipc_value");
                case 1:
                    return Integer.valueOf(intent.getIntExtra("leb_ipc_value", -1));
                case 2:
                    return Boolean.valueOf(intent.getBooleanExtra("leb_ipc_value", false));
                case 3:
                    return Long.valueOf(intent.getLongExtra("leb_ipc_value", -1));
                case 4:
                    return Float.valueOf(intent.getFloatExtra("leb_ipc_value", -1.0f));
                case 5:
                    return Double.valueOf(intent.getDoubleExtra("leb_ipc_value", -1.0d));
                case 6:
                    return intent.getParcelableExtra("leb_ipc_value");
                case 7:
                    return intent.getSerializableExtra("leb_ipc_value");
                case 8:
                    return intent.getBundleExtra("leb_ipc_value");
                case 9:
                    try {
                        String stringExtra = intent.getStringExtra("leb_ipc_value");
                        String stringExtra2 = intent.getStringExtra("leb_ipc_class_name");
                        Class<?> cls = null;
                        try {
                            cls = Class.forName(stringExtra2);
                        } catch (ClassNotFoundException e) {
                            // Retry as a nested class: replace the last '.' with '$'
                            int lastIndexOf = stringExtra2.lastIndexOf(46);
                            if (lastIndexOf != -1) {
                                cls = Class.forName(stringExtra2.substring(0, lastIndexOf) + "$" + stringExtra2.substring(lastIndexOf + 1));
                            }
                        }
                        return ((JsonConverter) ((CallbackDispatcher) this.target).target).fromJson(cls, stringExtra);
                    } catch (Exception e2) {
                        throw new AppException(e2);
                    }
                default:
                    throw new AppException();
            }
        } else {
            throw new AppException("Index Error");
        }
    }

    @Override
    public void onTimeChanged(long j) {
        JCameraView jCameraView = (JCameraView) this.target;
        jCameraView.j.setTextWithAnimation("录制时间过短");
        jCameraView.h.setVisibility(0);
        jCameraView.i.setVisibility(0);
        long j2 = 1500 - j;
        jCameraView.postDelayed(new ShortRecordRunnable(this, j), j2);
    }

    @Override
    public void onCropRotate() {
        ((UCropFragment) this.target).i.i();
    }

    @Override
    public void onReset() {
        if (((JCameraView) this.target).t != null) {
            TLog.i("没有权限");
        }
    }

    @Override
    public void onSettingsRequested() {
        switch (this.type) {
            case 11:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                AMapLocationClient.updatePrivacyAgree(launcherActivity, false);
                int resultCode = LauncherActivity.defaultResultCode;
                Boolean bool = Boolean.TRUE;
                String str = "need_show_privacy_policy_dialog";
                SessionStore.putValue(bool, str);
                launcherActivity.privacyDialog.cancel();
                launcherActivity.finish();
                return;
            default:
                StagingFragment stagingFragment = ((LocationPermissionListener) this.target).fragment;
                PermissionUtil.gotoPermissionSettings(stagingFragment.getActivity());
                StagingFragment.resetPermissionState(stagingFragment);
                return;
        }
    }

    /** Kind 11: the launcher's 退出应用 button. */
    @Override
    public void onDialogClick() {
        onSettingsRequested();
    }

    @Override
    public void onRefresh() {
        RecommendedCircleListActivity recommendedCircleListActivity = (RecommendedCircleListActivity) this.target;
        recommendedCircleListActivity.page = 1;
        recommendedCircleListActivity.loadCircles();
    }

    @Override
    public void onResult(Object obj) {
        PictureSelectorPreviewFragment.applyPositions((PictureSelectorPreviewFragment) this.target, (int[]) obj);
    }

    @Override
    public void onScale(float f) {
        UCropFragment uCropFragment = (UCropFragment) this.target;
        uCropFragment.i.l(f / 42.0f);
    }

    @Override
    public void onStart() {
        JCameraView jCameraView = (JCameraView) this.target;
        jCameraView.h.setVisibility(4);
        jCameraView.i.setVisibility(4);
        jCameraView.a.a();
    }

    @Override
    public void onStop() {
        JCameraView jCameraView = (JCameraView) this.target;
        jCameraView.h.setVisibility(4);
        jCameraView.i.setVisibility(4);
        jCameraView.a.e(jCameraView.f.getHolder().getSurface(), jCameraView.n);
    }

    @Override
    public Object getTarget() {
        return this.target;
    }

    @Override
    public void connectEnd(DownloadPath downloadPath, int i, int i2, Map map) {
        int i3 = downloadPath.id;
        Objects.toString(map);
        ((Handler) this.target).post(new ConnectEndRunnable(downloadPath, i, i2, map));
    }

    @Override
    public void connectStart(DownloadPath downloadPath, int i, Map map) {
        int i2 = downloadPath.id;
        Objects.toString(map);
        ((Handler) this.target).post(new ConnectDispatchRunnable(downloadPath, i, 1, map));
    }

    @Override
    public void connectTrialEnd(DownloadPath downloadPath, int i, Map map) {
        int i2 = downloadPath.id;
        Objects.toString(map);
        ((Handler) this.target).post(new ConnectDispatchRunnable(downloadPath, i, 0, map));
    }

    @Override
    public void connectTrialStart(DownloadPath downloadPath, Map map) {
        int i = downloadPath.id;
        Objects.toString(map);
        ((Handler) this.target).post(new MessageDispatchRunnable(1, downloadPath, map));
    }

    @Override
    public void downloadFromBeginning(DownloadPath downloadPath, CacheEntry cacheEntry, RestartCause cause) {
        int i = downloadPath.id;
        AppComponent.getInstance().getClass();
        ((Handler) this.target).post(new TaskEventRunnable(downloadPath, cacheEntry, 1, cause));
    }

    @Override
    public void downloadFromBreakpoint(DownloadPath downloadPath, CacheEntry cacheEntry) {
        int i = downloadPath.id;
        AppComponent.getInstance().getClass();
        ((Handler) this.target).post(new MessageDispatchRunnable(2, downloadPath, cacheEntry));
    }

    @Override
    public void fetchEnd(DownloadPath downloadPath, int i, long j) {
        int i2 = downloadPath.id;
        ((Handler) this.target).post(new FetchEventRunnable(downloadPath, i, j, 0));
    }

    @Override
    public void fetchProgress(DownloadPath downloadPath, int i, long j) {
        downloadPath.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        downloadPath.progressTime.set(uptimeMillis);
        ((Handler) this.target).post(new FetchEventRunnable(downloadPath, i, j, 2));
    }

    @Override
    public void fetchStart(DownloadPath downloadPath, int i, long j) {
        int i2 = downloadPath.id;
        ((Handler) this.target).post(new FetchEventRunnable(downloadPath, i, j, 1));
    }

    @Override
    public void taskEnd(DownloadPath downloadPath, TaskEndCause endCause, Exception exc) {
        if (endCause == TaskEndCause.ERROR) {
            int i = downloadPath.id;
            Objects.toString(endCause);
            Objects.toString(exc);
        }
        AppComponent.getInstance().getClass();
        downloadPath.getClass();
        ((Handler) this.target).post(new TaskEventRunnable(downloadPath, endCause, 0, exc));
    }

    @Override
    public void taskStart(DownloadPath downloadPath) {
        int i = downloadPath.id;
        AppComponent.getInstance().getClass();
        ((Handler) this.target).post(new DispatchRunnable(5, downloadPath));
    }

    @Override
    public void onActivityResult(Object obj) {
        int i;
        List list = (List) obj;
        SystemPickerFragment pictureCommonFragment = (SystemPickerFragment) this.target;
        if (list == null || list.size() == 0) {
            pictureCommonFragment.A();
            return;
        }
        for (i = 0; i < list.size(); i++) {
            MediaItem j = pictureCommonFragment.a(((Uri) list.get(i)).toString());
            j.path = ByteCompressor.isSupported() ? j.path : j.realPath;
            pictureCommonFragment.d.selectedResult.add(j);
        }
        pictureCommonFragment.j();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 21:
                return "<" + (String) this.target + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public void onFolderChanged(MediaFolder folder) {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) this.target;
        pictureSelectorFragment.t = pictureSelectorFragment.d.showCamera && folder.bucketId == -1;
        pictureSelectorFragment.u.a = pictureSelectorFragment.t;
        pictureSelectorFragment.k.setTitle(folder.getName());
        SelectorConfig pictureSelectionConfig = pictureSelectorFragment.d;
        MediaFolder currentFolder = pictureSelectionConfig.currentFolder;
        long j = currentFolder.bucketId;
        if (pictureSelectionConfig.paged) {
            long j2 = folder.bucketId;
            if (j2 != j) {
                // Remember the paging state of the folder being left
                currentFolder.adapterData = pictureSelectorFragment.u.b;
                currentFolder.currentPage = pictureSelectorFragment.b;
                currentFolder.hasMore = pictureSelectorFragment.i.isEnabledLoadMore();
                if (folder.getData().size() <= 0 || folder.hasMore) {
                    pictureSelectorFragment.b = 1;
                    pictureSelectorFragment.d.getClass();
                    pictureSelectorFragment.c.n(folder.bucketId, pictureSelectorFragment.b, pictureSelectorFragment.d.pageSize, new FolderPageListener(0, this));
                } else {
                    pictureSelectorFragment.Q(folder.getData());
                    pictureSelectorFragment.b = folder.currentPage;
                    pictureSelectorFragment.i.setEnabledLoadMore(folder.hasMore);
                    pictureSelectorFragment.i.smoothScrollToPosition(0);
                }
            }
        } else if (folder.bucketId != j) {
            pictureSelectorFragment.Q(folder.getData());
            pictureSelectorFragment.i.smoothScrollToPosition(0);
        }
        pictureSelectorFragment.d.currentFolder = folder;
        pictureSelectorFragment.v.dismiss();
    }

    @Override
    public void onCropBoundsReset() {
        ((UCropFragment) this.target).i.setImageToWrapCropBounds(true);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public void onDurationChanged(long j) {
        JCameraView jCameraView = (JCameraView) this.target;
        jCameraView.a.g(j, false);
    }

    @Override
    public ResourceLoader createSubscriber(LoaderFactoryRegistry registry) {
        return new MediaResourceLoader((MediaActionDispatcher) this.target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BaseSnackbar baseSnackbar = (BaseSnackbar) this.target;
        baseSnackbar.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
        baseSnackbar.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
        baseSnackbar.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
        baseSnackbar.updateMargins();
        return windowInsetsCompat;
    }

    @Override
    public void setRotation(float f) {
        Tracer.trace("recordZoom");
        ((JCameraView) this.target).a.h(f, 144);
    }
}
