package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.ValueCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AgentWeb's file-chooser result callback. Kind 0 serves a FileUploadBridge: the chosen
 * files go back to its page as a JSON array of {name, mimeType, base64} (an empty array when none
 * was chosen), through MessageHandlerCallback on the main thread.
 */
public final class UploadCallback implements ValueCallback<Uri[]> {
    public final int kind;
    public final Object target;

    public UploadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceiveValue(Uri[] uris) {
        FileUploadBridge bridge = (FileUploadBridge) target;
        Activity activity = (Activity) bridge.activityRef.get();
        if (activity == null) {
            return;
        }
        ContentResolver resolver = activity.getContentResolver();
        JSONArray files = new JSONArray();
        try {
            for (int i = 0; uris != null && i < uris.length; i++) {
                JSONObject file = new JSONObject();
                file.put("name", displayName(resolver, uris[i]));
                file.put("mimeType", resolver.getType(uris[i]));
                file.put("base64", Base64.encodeToString(read(resolver, uris[i]), Base64.NO_WRAP));
                files.put(file);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper(), new MessageHandlerCallback(0, new HostReference(bridge.hostRef)))
                .obtainMessage(0, files.toString()).sendToTarget();
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    private static byte[] read(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
