package unnamed;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AgentWeb's "agentWeb" page object (AgentWebJsInterfaceCompat): the page's file
 * upload, handed on to FileUploadBridge with the same host and activity.
 */
public final class WebInterfaceHolder {
    public WeakReference hostRef;
    public WeakReference activityRef;

    @JavascriptInterface
    public void uploadFile(String mimeType) {
        FileUploadBridge bridge = new FileUploadBridge();
        bridge.hostRef = hostRef;
        bridge.activityRef = activityRef;
        bridge.uploadFile(mimeType);
    }

    @JavascriptInterface
    public void uploadFile() {
        uploadFile("*/*");
    }
}
