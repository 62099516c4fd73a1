/*
 * Bundles many unrelated callbacks into one class: camera capture controls, a preview player, crop
 * gestures, picture-selector scrolling and results, Glide model loading, EGL context handling and
 * dialog actions, plus two helpers that build encrypted or signed request data. Every instance
 * carries a fixed integer type and a loosely typed target, and each callback casts target to the
 * one class it needs. An instance is therefore only usable for the callbacks that match the target
 * it was built with. The type itself is read only by dispatchAction and by the Glide
 * build(MultiModelLoaderFactory), which branch on it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingPermissionListener;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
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

public final class MediaActionDispatcher implements MessageDialogListener, DispatchAction, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, CaptureButtonListener, PreviewPlayerListener, ScrollStateListener, ScrollPositionListener, WheelScrollListener, ActivityResultCallback, IndexResultListener, EglContextFactory {
    /**
     * Fixed at construction. dispatchAction branches on 6, 8 or anything else, and the Glide
     * loader factory on 0, 16 or anything else.
     */
    public final int type;
    /**
     * Public and mutable. Each method casts it to a different class (CaptureLayout, UCropActivity,
     * SignConfig, ContentResolver and others), so a target of the wrong class fails with
     * ClassCastException at the cast.
     */
    public Object target;

    /**
     * Type 10 matches no explicit case, so it reaches the default branch of both switches; the
     * target is a DequeRecycler built with 500L.
     */
    public MediaActionDispatcher() {
        this.type = 10;
        this.target = new DequeRecycler(500L);
    }

    /**
     * Returns the extracted value only when the top-level JSON has its encoded status field equal
     * to 1 and the JSON string under the data field yields a non-empty value. Otherwise, including
     * on a JSONException from either parse, it returns an empty string. optInt yields 0 for a
     * missing field, so a response without that field also returns empty.
     */
    public static String saveResponseValue(Context context, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt(EncodedStrings.decode("UY29kZQ")) == 1) {
                String data = object.optString(EncodedStrings.decode("FZGF0YQ"));
                String value = new JSONObject(data).optString(EncodedStrings.decode("FYWRpdQ"));
                if (!TextUtils.isEmpty(value)) {
                    // The handler's primary supplies the context for SettingsStore and its
                    // secondary the key. settingKey is assigned on the store for that context
                    // before saveValue is called with the code 273.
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

    /**
     * Zoom and each recording event are relayed to the CaptureLayout's listener a when one is set.
     * With none, onZoom and onRecordTick do nothing, while stop, cancel and finish still update
     * the layout's own views.
     */
    @Override
    public void onZoom(float zoom) {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onZoom(zoom);
        }
    }

    @Override
    public void onRecordStart(long videoTime) {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onRecordStart(videoTime);
        }
    }

    @Override
    public void onRecordStop() {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onRecordStop();
        }
        // 4 is View.INVISIBLE: l is hidden but keeps its space in the layout.
        layout.l.setVisibility(4);
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // EGL_NO_CONTEXT as the share context means the new context shares no objects with other
        // contexts, and the null attribute list leaves every attribute at its default.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // eglDestroyContext returns false on failure. The display and context are logged, then the
        // code from eglGetError is joined into the message passed to failRuntimeMessage.
        if (!egl.eglDestroyContext(display, context)) {
            Log.e("DefaultContextFactory", "display:" + display + " context: " + context);
            EasingInterpolator.failRuntimeMessage(StringUtils.join(egl.eglGetError(), "eglDestroyContex failed: "));
        }
    }

    @Override
    public void onRecordFinished(long videoTime) {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onRecordFinished(videoTime);
        }
        // 8 is View.GONE and 0 is View.VISIBLE: i and f are removed, and h and g are shown in
        // their place.
        layout.i.setVisibility(8);
        layout.f.setVisibility(8);
        layout.h.setVisibility(0);
        layout.g.setVisibility(0);

        // h and g are made visible but unclickable here; nothing in this method sets them
        // clickable again.
        layout.h.setClickable(false);
        layout.g.setClickable(false);
        layout.j.setVisibility(8);

        // 左右动画
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(layout.h, "translationX", layout.m / 4, 0);
        // h starts a quarter of m to the right and g the same distance to the left, and both slide
        // to 0 together: with m of 1080 they begin at 270 and -270.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(layout.g, "translationX", -layout.m / 4, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2);
        set.addListener(new CaptureLayoutAnimatorListener(layout, 0));
        // The pair runs for 500 ms, and the CaptureLayoutAnimatorListener built with 0 is attached
        // to the set before start.
        set.setDuration(500);
        set.start();
    }

    @Override
    public void stopPreview() {
        // Stops the holder's player g when it exists; with no player the call does nothing.
        AudioPlayer player = ((PreviewVideoHolder) target).g;
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onRecordCancel() {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onRecordCancel();
        }
        layout.l.setVisibility(4);
    }

    @Override
    public void onRecordTick(long videoTime) {
        CaptureLayout layout = (CaptureLayout) target;
        CaptureButtonListener progressListener = layout.a;
        if (progressListener != null) {
            progressListener.onRecordTick(videoTime);
        }
    }

    @Override
    public void resetCropBounds() {
        UCropActivity activity = (UCropActivity) target;
        activity.p.setImageToWrapCropBounds(true);
    }

    /**
     * Builds a request body in two layers. The JSON payload is encrypted through CipherUtil with a
     * freshly generated 128-bit key, and that key's base64 text is encrypted with the public key
     * from the SignConfig target. Both results are then base64-encoded and URL-encoded into a
     * two-field string. Returns null when key generation, payload encryption or base64 encoding
     * yields nothing, or when anything inside the final try block throws.
     */
    public String buildEncryptedPayload(String jsonString) {
        SignConfig self = (SignConfig) this.target;

        // The caller's string goes under one encoded key, and three further encoded keys get empty
        // strings. A failing put is printed, and the puts after it are skipped.
        JSONObject object = new JSONObject();
        try {
            object.put(EncodedStrings.decode("LdGlk"), jsonString);
            object.put(EncodedStrings.decode("FZGl1"), "");
            object.put(EncodedStrings.decode("AZGl1Mg"), "");
            object.put(EncodedStrings.decode("EZGl1Mw"), "");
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
        // A new SecureRandom and a new key are made on every call, so the same input encrypts
        // differently each time.
        SecureRandom random = new SecureRandom();
        try {
            KeyGenerator keygen = KeyGenerator.getInstance(EncodedStrings.decode("EQUVT"));
            keygen.init(128, random);
            key = keygen.generateKey().getEncoded();
            // Only the base64 text of the raw key is kept. A failure anywhere in this step is
            // swallowed and leaves it null, which the next check turns into a null result.
            base64SecKey = Base64Util.encode(key.length, key);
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
            // An IOException from the encoder becomes null, which the following check also returns
            // as null.
            base64 = Base64Util.encode(encrypt.length, encrypt);
        } catch (IOException e) {
            base64 = null;
        }
        if (TextUtils.isEmpty(base64)) {
            return null;
        }

        String encKey = null;
        try {
            // Any exception from parsing the SignConfig key, or later in this block, ends in the
            // catch below and a null return.
            PublicKey publicKey = FileUtil.parsePublicKey(self.getPublicKey());

            byte[] ungzip = base64SecKey.getBytes("utf-8");
            byte[] bytes = null;
            try {
                Cipher rsa = Cipher.getInstance(EncodedStrings.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                // Mode 1 is Cipher.ENCRYPT_MODE. A failure in getInstance, init or doFinal is
                // swallowed and leaves bytes null, so the length access below throws and the outer
                // catch returns null.
                rsa.init(1, publicKey);
                bytes = rsa.doFinal(ungzip);
            } catch (Throwable throwable) {
            }

            try {
                encKey = Base64Util.encode(bytes.length, bytes);
            } catch (IOException e) {
                encKey = null;
            }

            // The result joins two encoded field names with URL-encoded values: the wrapped key
            // first, then the ciphertext. URL encoding escapes the +, / and = that base64 text can
            // contain. The one-argument URLEncoder.encode uses the platform default charset.
            return EncodedStrings.decode("Fa2V5PQ") + URLEncoder.encode(encKey) + EncodedStrings.decode("SJmRhdGE9") + URLEncoder.encode(base64);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return null;
    }

    @Override
    public void updateTopBar(int action) {
        // Acts only when d.X is true and the adapter list is non-empty. Action 1 fades
        // dateTimeText in over 150 ms, and only from full transparency: alphaBy(1) raises an alpha
        // of 0 to 1. Action 0 fades it to 0 over 250 ms from whatever alpha it has. Any other
        // action does nothing.
        PictureSelectorFragment fragment = (PictureSelectorFragment) target;
        if (action == 1) {
            if (fragment.d.X) {
                if (fragment.adapter.b.size() > 0 && fragment.dateTimeText.getAlpha() == 0) {
                    fragment.dateTimeText.animate().setDuration(150).alphaBy(1).start();
                }
            }
        } else if (action == 0) {
            if (fragment.d.X) {
                if (fragment.adapter.b.size() > 0) {
                    fragment.dateTimeText.animate().setDuration(250).alpha(0).start();
                }
            }
        }
    }

    /**
     * Produces the signed parameter map only on the first call. The static SignConfig.initialized
     * flag is checked and set while holding the target's monitor, and every later call returns
     * null. The map holds three entries under encoded keys: a fixed encoded constant, the
     * encrypted and base64-encoded sign string, and SignConfig.version.
     */
    public HashMap buildSignedParams() {
        synchronized ((SignConfig) target) {
            boolean inited = SignConfig.initialized;
            if (inited) {
                return null;
            }
            SignConfig.initialized = true;

            HashMap<String, String> map = new HashMap<>();
            map.put(EncodedStrings.decode("FZW50"), EncodedStrings.decode("FMg"));

            // The MD5 input is primaryParam, secondaryParam, an encoded separator and signSalt,
            // concatenated in that order; a different order gives a different digest.
            String content = SignConfig.primaryParam + SignConfig.secondaryParam + EncodedStrings.decode("FQA") + SignConfig.signSalt;
            String md5 = AppUtils.md5(content);
            // Locale.US uppercases the digest string the same way on every device, whereas
            // toUpperCase without a locale follows the default locale. The digest sits between the
            // two params and a trailing encoded field.
            String content2 = EncodedStrings.decode("SY2hhbm5lbD0") + SignConfig.primaryParam + EncodedStrings.decode("SJmRpdj0") + SignConfig.secondaryParam + EncodedStrings.decode("FJnNpZ249") + md5.toUpperCase(Locale.US) + EncodedStrings.decode("SJm91dHB1dD1qc29u");

            // As in buildEncryptedPayload, the plaintext gets a trailing NUL byte. The key passed
            // is the bytes of SignConfig.cipherKey, and both getBytes calls use the platform
            // default charset.
            byte[] encrypt = CipherUtil.encrypt((content2 + "\0").getBytes(), SignConfig.cipherKey.getBytes());

            String sign = null;
            // If base64 encoding fails, sign stays null, and the map still gets that entry with a
            // null value.
            try {
                sign = Base64Util.encode(encrypt.length, encrypt);
            } catch (IOException e) {
            }
            map.put(EncodedStrings.decode("FaW4"), sign);
            map.put(EncodedStrings.decode("Sa2V5dA"), SignConfig.version);

            return map;
        }
    }

    /** Type 0: an asset's bytes as a stream. */
    @Override
    public DataFetcher buildFetcher(AssetManager assets, String fileName) {
        return new StreamAssetPathFetcher(assets, fileName);
    }

    @Override
    public void onCropZoom(float factor) {
        UCropActivity activity = (UCropActivity) this.target;
        GestureCropImageView mGestureCropImageView = activity.p;
        if (factor > 0) {
            float scale = mGestureCropImageView.getCurrentScale() + factor * ((mGestureCropImageView.getMaxScale() - mGestureCropImageView.getMinScale()) / 15000f);
            mGestureCropImageView.n(scale, mGestureCropImageView.s.centerX(), mGestureCropImageView.s.centerY());
        } else {
            float scale = mGestureCropImageView.getCurrentScale() + factor * ((mGestureCropImageView.getMaxScale() - mGestureCropImageView.getMinScale()) / 15000f);
            float centerX = mGestureCropImageView.s.centerX();
            float centerY = mGestureCropImageView.s.centerY();
            // zoom out only while the result stays above the minimum scale
            if (scale >= mGestureCropImageView.getMinScale()) {
                mGestureCropImageView.m(scale / mGestureCropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    /** Kind 8: the launcher's 查看协议 button. */
    @Override
    public void onDialogClick() {
        dispatchAction();
    }

    @Override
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
                    stagingActivity.permissionDescShown = false;
                    ImageSelectorUtils.removePermissionDescription(stagingActivity.binding.rootLayout);
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object out) {
        Uri result = (Uri) out;
        SystemPickerFragment fragment = (SystemPickerFragment) target;
        if (result == null) {
            fragment.A();
            return;
        }
        String path = result.toString();
        MediaItem media = fragment.a(path);
        media.path = ByteCompressor.isAtLeastQ() ? media.path : media.realPath;
        int status = fragment.h(media, false);
        if (status == 0) {
            fragment.j();
        } else {
            fragment.A();
        }
    }

    @Override
    public void onPreviewIndexes(Object out) {
        // The result is cast to an int array and handed, with the preview fragment, to its static
        // handleIndexes.
        int[] indexes = (int[]) out;
        PictureSelectorPreviewFragment.handleIndexes((PictureSelectorPreviewFragment) target, indexes);
    }

    @Override
    public void updateCurrentDate() {
        PictureSelectorFragment fragment = (PictureSelectorFragment) target;
        if (fragment.d.X) {
            int index = fragment.recycler.getFirstVisiblePosition();
            if (index != -1) {
                ArrayList items = fragment.adapter.b;
                if (items.size() > index && ((MediaItem) items.get(index)).dateAdded > 0) {
                    fragment.dateTimeText.setText(TimeFormat.formatDate(fragment.getContext(), ((MediaItem) items.get(index)).dateAdded));
                }
            }
        }
    }

    @Override
    public void resetCrop() {
        ((UCropActivity) target).p.i();
    }

    /**
     * Moves the captured file to its final place and then updates the UI. When
     * shouldInsertToMediaStore is true, a new image or video row is inserted into MediaStore and
     * the file's bytes are copied into it. Otherwise only a mode-0 image capture is copied, into a
     * new camera file. Both paths record the result under the intent extra "output", since
     * MediaStore.EXTRA_OUTPUT is that same string.
     */
    public void saveCameraOutput() {
        VideoRecordActivity activity = (VideoRecordActivity) target;
        String cameraPath = PrefsUtils.getOutputPath(activity.hostActivity.getIntent());
        if (VideoRecordActivity.shouldInsertToMediaStore(activity)) {
            try {
                Activity parent = activity.hostActivity;
                if (activity.isImageCapture() && activity.captureMode == 0) {
                    // 复制到新文件
                    String outputCameraPath = CameraFileUtils.createTempFile(parent, false).getAbsolutePath();
                    // For a mode-0 image capture the source is first copied to a temp file.
                    // cameraPath switches to the copy only if copying succeeded; otherwise the
                    // original file is used.
                    if (CameraFileUtils.copyFile(parent, cameraPath, outputCameraPath)) {
                        cameraPath = outputCameraPath;
                    }
                }
                Uri outputCameraUri;
                if (activity.isImageCapture()) {
                    ContentValues imageContentValues = CameraFileUtils.buildImageValues(activity.fileName, activity.imageMimeType);
                    outputCameraUri = activity.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues);
                } else {
                    ContentValues videoContentValues = CameraFileUtils.buildVideoValues(activity.fileName, activity.videoMimeType);
                    outputCameraUri = activity.getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues);
                }

                // insert can return null; then nothing is copied or recorded, but the UI steps
                // after the branch still run.
                if (outputCameraUri != null) {
                    OutputStream outputStream = activity.getContext().getContentResolver().openOutputStream(outputCameraUri);
                    InputStream inputStream;
                    try {
                        // If the source file is missing, the output stream is closed and the
                        // inserted row deleted so no empty entry remains. The exception is then
                        // rethrown to the outer catch, which only prints it.
                        inputStream = new FileInputStream(cameraPath);
                    } catch (FileNotFoundException e) {
                        try {
                            if (outputStream != null) outputStream.close();
                        } catch (IOException ignored) {
                        }
                        activity.getContext().getContentResolver().delete(outputCameraUri, null, null);
                        throw e;
                    }
                    // Only after a successful write is the source file deleted and the content Uri
                    // put on the host intent; if writeStream returns false, both the source file
                    // and the inserted row remain.
                    if (CameraFileUtils.writeStream(inputStream, outputStream)) {
                        CameraFileUtils.deleteFile(activity.getContext(), cameraPath);
                        parent.getIntent().putExtra(MediaStore.EXTRA_OUTPUT, outputCameraUri);
                        outputCameraUri.toString();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            if (activity.isImageCapture() && activity.captureMode == 0) {
                // 拷贝from文件into文件
                File outputCameraFile = CameraFileUtils.createCameraFile(activity.getContext(), 1, activity.fileName, activity.imageFormat, activity.outputDirectory);
                // Here the output is a plain file Uri from Uri.fromFile, set only when the copy
                // succeeds; other capture kinds leave the intent unchanged.
                if (CameraFileUtils.copyFile(activity.hostActivity, cameraPath, outputCameraFile.getAbsolutePath())) {
                    activity.hostActivity.getIntent().putExtra("output", Uri.fromFile(outputCameraFile));
                }
            }
        }
        // Image captures hide the switch button and clear the cover, while videos start playback
        // instead. In both cases a present camera listener is cast to CameraListenerImpl, and its
        // activity is passed to PictureCameraActivity.h.
        if (activity.isImageCapture()) {
            activity.switchButton.setVisibility(View.INVISIBLE);
            activity.coverView.setAlpha(0f);
            if (activity.cameraListener != null) {
                PictureCameraActivity.h(((CameraListenerImpl) activity.cameraListener).activity);
            }
        } else {
            activity.startVideoPlay();
            if (activity.cameraListener != null) {
                PictureCameraActivity.h(((CameraListenerImpl) activity.cameraListener).activity);
            }
        }
    }

    @Override
    public DataFetcher build(Uri source) {
        // UriLoader calls this for local Uris. target must be a ContentResolver here, since it is
        // what the fetcher opens streams with.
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
                // Resource ids are served by Glide's ResourceLoader, which delegates to the
                // registry's Uri-to-ParcelFileDescriptor loader.
                return new ResourceLoader((Resources) target, registry.build(Uri.class, ParcelFileDescriptor.class));
            default: return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
        // The loaders hold nothing that outlives them: nothing to release.
    }

    /**
     * Sets both fields; the target must be of the class that the callbacks used with this type
     * cast it to.
     */
    public MediaActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null until something assigns the public field.
     */
    public MediaActionDispatcher(int type) {
        this.type = type;
    }
}
