package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the AMap SDK's error log: an error is written to the log under the class and
 * method names the SDK gives. Under the same reader-given name: AgentWeb's file chooser for a web page
 * (chooseFile).
 */
public final class SdkErrorLog {
    private SdkErrorLog() {
    }

    public static void report(Throwable error, String className, String methodName) {
        Log.w("AMapSdk", className + "." + methodName, error);
    }

    /**
     * Lets the user pick files of the mime type (or as the page's params ask) and hands the chosen
     * Uris, or null when none, to the page's filePathCallback or else to callback.
     */
    public static void chooseFile(Activity activity, WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams params, String mimeType, ValueCallback<Uri[]> callback) {
        Intent intent = params != null ? params.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType);
        ValueCallback<Uri[]> receiver = filePathCallback != null ? filePathCallback : callback;
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("web-choose-file",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    receiver.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                });
        launcher[0].launch(intent);
    }

    public static void reportError(Throwable error, String className, String methodName) {
        report(error, className, methodName);
    }
}
