package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Stand-in for the AMap SDK's record-file store: a folder under the app's files dir whose files
 * are listed, deleted by name and finally removed.
 * Also XXPermissions' base permission delegate, called under the same name (NotificationListenerPermission
 * extends it): a permission is granted when the app holds it; its settings page is the app's details page.
 */
public class FileUtil {
    protected FileUtil() {
    }

    public Intent getSettingsIntent(Activity activity, String permission) {
        return NetworkUtil.getFallbackSettingsIntent(activity);
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** kotlinx.coroutines' intercepted() (same name): with no interceptor in these contexts, the continuation itself. */
    public static KotlinContinuation unwrap(KotlinContinuation continuation) {
        return continuation;
    }

    public static String getPhotoDir(Context context) {
        return new File(context.getFilesDir(), "amap_records").getPath();
    }

    /** The files directly in dir; none when it is missing. */
    public static ArrayList<File> listFiles(String dir) {
        ArrayList<File> result = new ArrayList<File>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    public static void deleteFile(Context context, String name) {
        File file = new File(getPhotoDir(context), name);
        if (file.exists()) {
            file.delete();
        }
    }

    /** Removes the record folder once it is empty. */
    public static void clearCache(Context context) {
        File dir = new File(getPhotoDir(context));
        String[] left = dir.list();
        if (left != null && left.length == 0) {
            dir.delete();
        }
    }

    /** Stand-in for the OSS SDK's ResponseParser: the response body as text, the body closed. */
    public Object parse(PendingState response) throws java.io.IOException {
        try {
            return response.state.body.string();
        } finally {
            response.state.body.close();
        }
    }

    /** The RSA public key whose X.509 encoding is given as Base64 text. */
    public static PublicKey parsePublicKey(String base64Key) throws Exception {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** Cubic ease-out (the crop zoom's easing): how much of change is reached after time of duration. */
    public static float easeOut(float time, float change, long duration) {
        float t = time / duration - 1.0f;
        return change * (t * t * t + 1.0f);
    }
}
