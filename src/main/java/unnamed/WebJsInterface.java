package unnamed;

import android.webkit.JavascriptInterface;

import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.activity.WebActivity;

/**
 * The "nativeMethod" object a page in WebActivity calls: back goes one page back (or closes the
 * screen at the first page), close closes the screen. Pages call it off the main thread, so each
 * call is handed to the screen's thread.
 */
public final class WebJsInterface {
    public final WebActivity activity;

    public WebJsInterface(WebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void goBack() {
        TLog.i("网页传给APP的数据", "goBack");
        activity.runOnUiThread(activity::goBack);
    }

    @JavascriptInterface
    public void closePage() {
        TLog.i("网页传给APP的数据", "closePage");
        activity.runOnUiThread(activity::finish);
    }
}
