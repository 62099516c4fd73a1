/*
 * Exposes an upload call to JavaScript in a WebView. The call opens a file chooser for the host's
 * WebView, but only while both weak references still resolve.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FileUploadBridge {
	public WeakReference activityRef;
	public WeakReference hostRef;

	@JavascriptInterface
	public void uploadFile(String mimeType) {
		Objects.toString(activityRef.get());
		WeakReference ref = hostRef;
		Objects.toString(ref.get());
		String tag = JsConstants.TAG;

		// If either the activity or the host has been collected, the call returns without doing
		// anything.
		if (activityRef.get() == null || ref.get() == null) {
			return;
		}

		Activity activity = (Activity) activityRef.get();
		WebView webView = (WebView) ((WebHost) ref.get()).container.webView;

		UploadCallback callback = new UploadCallback(0, this);
		SdkErrorLog.chooseFile(activity, webView, null, null, mimeType, callback);
	}

	@JavascriptInterface
	public void uploadFile() {
		// The no-argument form accepts files of any MIME type.
		uploadFile("*/*");
	}
}
