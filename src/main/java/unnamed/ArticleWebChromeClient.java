package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdania.szgl.view.activity.WebActivity;

/**
 * The page UI callbacks of the app's web views; kind selects the screen. Kind 2 (WebActivity)
 * shows the page title when the screen was opened without one, and runs the page's file choosers
 * (request 10000, answered in WebActivity.onActivityResult).
 */
public final class ArticleWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public ArticleWebChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (kind == 2) {
            WebActivity webActivity = (WebActivity) activity;
            if (TextUtils.isEmpty(webActivity.getIntent().getStringExtra("mTitle"))) {
                webActivity.binding.tvTitle.setText(title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (kind != 2) {
            return super.onShowFileChooser(webView, filePathCallback, params);
        }
        WebActivity webActivity = (WebActivity) activity;
        webActivity.mFilePathCallback = filePathCallback;
        Intent intent = params.createIntent();
        webActivity.startActivityForResult(intent, 10000);
        return true;
    }
}
