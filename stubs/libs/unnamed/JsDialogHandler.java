package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Stand-in for the web library's default UI controller: shows the page's alerts, confirms, prompts
 * and open-page questions as dialogs and answers the page.
 */
public class JsDialogHandler extends WebUiController {
    public Activity activity;
    public AlertDialog alertDialog;
    public JsResult alertResult;
    public AlertDialog confirmDialog;
    public JsResult confirmResult;

    public static void cancel(JsResult result) {
        if (result != null) {
            result.cancel();
        }
    }

    @Override
    public void bindContainer(WebContainer container, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
        if (activity != null) {
            Toast.makeText(activity, String.join(",", permissions), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOpenPage(WebView webView, String url, MessageHandler handler) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(url)
                .setPositiveButton(android.R.string.ok, new ReplyClickListener(handler, 0))
                .setNegativeButton(android.R.string.cancel, new ReplyClickListener(handler, 1))
                .show();
    }

    @Override
    public void onJsAlert(WebView webView, String url, String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (activity != null) {
            Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        if (activity == null) {
            cancel(result);
            return;
        }
        confirmResult = result;
        confirmDialog = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 2))
                .create();
        confirmDialog.show();
    }

    @Override
    public void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        if (activity == null) {
            result.cancel();
            return;
        }
        EditText input = new EditText(activity);
        input.setText(defaultValue);
        new AlertDialog.Builder(activity).setMessage(message).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .show();
    }
}
