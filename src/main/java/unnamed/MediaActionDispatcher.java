package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingPermissionListener;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many callback interfaces. Each method casts target to the type it expects, and
 * some also branch on type. A dispatcher must therefore be built with the target that matches the
 * callbacks it is registered for, or the cast throws ClassCastException.
 */
public final class MediaActionDispatcher implements MessageDialogListener, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, EglContextFactory {
    public final int type;
    public Object target;

    public MediaActionDispatcher() {
        this.type = 10;
        this.target = new DequeRecycler(500L);
    }

    /**
     * Stores and returns the nested value only when the numeric status field is 1 and the data
     * field, itself a JSON string, holds a non-empty value. Any other response, or unparseable
     * JSON at either level, yields "" and stores nothing.
     */
    public static String saveResponseValue(Context context, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt(Codec.decode("UY29kZQ")) == 1) {
                String data = object.optString(Codec.decode("FZGF0YQ"));
                String value = new JSONObject(data).optString(Codec.decode("FYWRpdQ"));
                if (!TextUtils.isEmpty(value)) {
                    MultiRoleHandler config = MultiRoleHandler.getInstance(context);
                    Context configContext = (Context) config.primary;
                    SettingsStore.getInstance(configContext).settingKey = (String) config.secondary;
                    SettingsStore.getInstance(configContext).saveValue(value, 273);
                    return value;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // EGL_NO_CONTEXT means the new context shares no objects with another context. A null
        // attribute list leaves every context attribute at its EGL default.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // On failure, the display and context are logged before the EGL error code is passed on.
        if (!egl.eglDestroyContext(display, context)) {
            Log.e("DefaultContextFactory", "display:" + display + " context: " + context);
            EasingInterpolator.throwRuntimeMessage(StringUtils.join(egl.eglGetError(), "eglDestroyContex failed: "));
        }
    }

    /**
     * Builds a one-off payload. A fresh random key encrypts the JSON, and the public key from
     * target encrypts that random key. Returns null when key generation, encryption or encoding
     * fails, so callers must handle null.
     */
    public String buildEncryptedPayload(String jsonString) {
        SignConfig self = (SignConfig) this.target;

        JSONObject object = new JSONObject();
        try {
            object.put(Codec.decode("LdGlk"), jsonString);
            object.put(Codec.decode("FZGl1"), "");
            object.put(Codec.decode("AZGl1Mg"), "");
            object.put(Codec.decode("EZGl1Mw"), "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        String s = object.toString();
        boolean empty = TextUtils.isEmpty(s);
        if (empty) {
            return null;
        }

        String base64SecKey = null;
        byte[] key = null;
        SecureRandom random = new SecureRandom();
        try {
            KeyGenerator keygen = KeyGenerator.getInstance(Codec.decode("EQUVT"));
            // A new 128-bit key is drawn on every call, so two payloads for the same input differ.
            keygen.init(128, random);
            key = keygen.generateKey().getEncoded();
            base64SecKey = Base64Encoder.encode(key.length, key);
        } catch (Throwable throwable) {
        }

        if (TextUtils.isEmpty(base64SecKey)) {
            return null;
        }

        // The key handed to CipherUtil is the bytes of the base64 key text, not the raw key bytes.
        // That same text is what gets wrapped below. The plaintext ends with a NUL byte.
        byte[] encrypt = CipherUtil.encrypt((s + "\0").getBytes(), base64SecKey.getBytes());
        String base64;
        try {
            base64 = Base64Encoder.encode(encrypt.length, encrypt);
        } catch (IOException e) {
            base64 = null;
        }
        if (TextUtils.isEmpty(base64)) {
            return null;
        }

        String encKey = null;
        try {
            PublicKey publicKey = FileUtil.parsePublicKey(self.getPublicKey());

            byte[] ungzip = base64SecKey.getBytes("utf-8");
            byte[] bytes = null;
            try {
                Cipher rsa = Cipher.getInstance(Codec.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                // 1 is Cipher.ENCRYPT_MODE.
                rsa.init(1, publicKey);
                bytes = rsa.doFinal(ungzip);
            } catch (Throwable throwable) {
            }

            try {
                // When the cipher step failed, bytes is null. The resulting NullPointerException
                // reaches the outer catch, and the method returns null.
                encKey = Base64Encoder.encode(bytes.length, bytes);
            } catch (IOException e) {
                encKey = null;
            }

            // Both values are URL-encoded because base64 text can contain '+', '/' and '='.
            return Codec.decode("Fa2V5PQ") + URLEncoder.encode(encKey) + Codec.decode("SJmRhdGE9") + URLEncoder.encode(base64);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the map only on the first call. Every later call returns null, because the flag is
     * static.
     */
    public HashMap buildSignedParams() {
        synchronized ((SignConfig) target) {
            boolean inited = SignConfig.initialized;
            if (inited) {
                return null;
            }
            // The flag is set before the map is built, so later calls return null even if the
            // first build fails partway.
            SignConfig.initialized = true;

            HashMap<String, String> map = new HashMap<>();
            map.put(Codec.decode("FZW50"), Codec.decode("FMg"));

            String content = SignConfig.primaryParam + SignConfig.secondaryParam + Codec.decode("FQA") + SignConfig.signSalt;
            // The digest covers client id, key, a fixed separator and salt. Uppercasing with
            // Locale.US keeps the result independent of the device locale.
            String md5 = AppUtils2.md5(content);
            String content2 = Codec.decode("SY2hhbm5lbD0") + SignConfig.primaryParam + Codec.decode("SJmRpdj0") + SignConfig.secondaryParam + Codec.decode("FJnNpZ249") + md5.toUpperCase(Locale.US) + Codec.decode("SJm91dHB1dD1qc29u");

            byte[] encrypt = CipherUtil.encrypt((content2 + "\0").getBytes(), SignConfig.cipherKey.getBytes());

            String sign = null;
            try {
                // If encoding fails, sign stays null and the map holds null under that key.
                sign = Base64Encoder.encode(encrypt.length, encrypt);
            } catch (IOException e) {
            }
            map.put(Codec.decode("FaW4"), sign);
            map.put(Codec.decode("Sa2V5dA"), SignConfig.version);

            return map;
        }
    }

    /** Type 0: an asset's bytes as a stream. */
    @Override
    public DataFetcher buildFetcher(AssetManager assets, String fileName) {
        return new StreamAssetPathFetcher(assets, fileName);
    }

    /** Kind 8: the launcher's 查看协议 button. */
    @Override
    public void onDialogClick() {
        dispatchAction();
    }

    public void dispatchAction() {
        switch (type) {
            case 6:
                ((EditCircleArticleActivity) target).finish();
                break;
            case 8: {
                LauncherActivity launcherActivity = (LauncherActivity) target;
                int launcherState = LauncherActivity.state;
                launcherActivity.showPrivacyDialog();
                break;
            }
            default: {
                SearchStagingAppActivity stagingActivity = ((SearchStagingPermissionListener) target).activity;
                if (stagingActivity.permissionDescShown) {
                    // The flag is cleared first, so repeated calls remove the description only
                    // once.
                    stagingActivity.permissionDescShown = false;
                    ImageSelectorUtils.removePermissionDescription(stagingActivity.binding.rootLayout);
                }
                break;
            }
        }
    }

    @Override
    public DataFetcher build(Uri source) {
        // target must be a ContentResolver for this type.
        return new StreamLocalUriFetcher((ContentResolver) target, source);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Type 0 expects an AssetManager target and type 16 a Resources target. Every other type
        // loads through UriLoader.
        switch (type) {
            case 0:
                return new AssetUriLoader((AssetManager) target, this);
            case 16:
                return new ResourceLoader((Resources) target, registry.build(Uri.class, ParcelFileDescriptor.class));
            default: return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
        // The loaders hold nothing that outlives them: nothing to release.
    }

    public MediaActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * target stays null until assigned, so callbacks that use it cannot run before then.
     */
    public MediaActionDispatcher(int type) {
        this.type = type;
    }
}
