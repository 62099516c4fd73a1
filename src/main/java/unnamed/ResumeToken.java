package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.fragment.LocationPermissionListener;
import com.evdania.szgl.view.fragment.StagingFragment;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeToken implements MessageDialogListener, ModelLoaderFactory, RefreshListener {
    public static volatile ResumeToken instance;
    public static final String[] projection = {"_data"};
    public final int type;
    public Object target;

    public ResumeToken(int i) {
        this.type = i;
        switch (i) {
            case 9:
                // The URL loaders' model cache: up to 500 URLs.
                this.target = new ModelCache(500L);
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
                String md5 = AppUtils2.md5(new StringBuffer().append(primaryParam).append(secondaryParam).append(Codec.decode("FQA")).append(SignConfig.signSalt).toString());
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
            switch (StringUtils.ordinalOf(StringUtils.typeValues(11)[intExtra])) {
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
                        return ((GsonParser) ((CallbackDispatcher) this.target).target).fromJson(cls, stringExtra);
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

    /** Kind 11: the launcher's 退出应用 button. */
    @Override
    public void onDialogClick() {
        onSettingsRequested();
    }

    public void onSettingsRequested() {
        switch (this.type) {
            case 11:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                AMapLocationClient.updatePrivacyAgree(launcherActivity, false);
                int resultCode = LauncherActivity.defaultResultCode;
                Boolean bool = Boolean.TRUE;
                String str = "need_show_privacy_policy_dialog";
                UserSession2.putValue(bool, str);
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

    @Override
    public void onRefresh() {
        RecommendedCircleListActivity recommendedCircleListActivity = (RecommendedCircleListActivity) this.target;
        recommendedCircleListActivity.page = 1;
        recommendedCircleListActivity.loadCircles();
    }

    public Object getTarget() {
        return this.target;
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

    public void onIdle() {
    }

    /** Kind 1: the MediaStore image thumbnail rows for a content Uri. */
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /** Kind 9: builds the URL stream loader over this factory's model cache. */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return new HttpGlideUrlLoader((ModelCache) this.target);
    }

    @Override
    public void teardown() {
        // The model cache lives as long as this factory: nothing to release.
    }
}
