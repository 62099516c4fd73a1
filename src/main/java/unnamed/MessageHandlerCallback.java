/*
 * Handler callback whose behaviour is chosen by type, with owner holding the state it works on.
 * Type 0 forwards a file-upload result to the page's JavaScript. Type 1 routes start and finish
 * messages to an upload scheduler. Any other type cancels a pending record when what is 0. As
 * Handler.Callback defines, true consumes the message and false lets the Handler's own
 * handleMessage run as well.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.Reference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageHandlerCallback implements Handler.Callback {
    public final int type;
    public final Object owner;

    public MessageHandlerCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (type) {
            case 0:
                HostReference holder = (HostReference) owner;
                // A cleared host reference drops the message but still reports it as handled.
                Reference hostRef = holder.hostRef;
                //文件上传
                if (hostRef.get() != null) {
                    WebHost myWebUi = (WebHost) hostRef.get();
                    AppHelper helper = myWebUi.scriptRunner;
                    // The script runner is created on first use with a main-looper handler and
                    // cached on the host for later messages.
                    if (helper == null) {
                        WebView webView = (WebView) myWebUi.container.webView;
                        helper = new AppHelper(4, false);
                        helper.view = webView;
                        helper.handler = new Handler(Looper.getMainLooper());
                        myWebUi.scriptRunner = helper;
                    }
                    Object obj = msg.obj;
                    // A non-String obj is treated as null.
                    String result = obj instanceof String ? (String) obj : null;
                    StringBuilder argument = new StringBuilder();
                    boolean isJson = false;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            // Only the first character picks the check: text starting with "["
                            // must parse as an array, and anything else must parse as an object,
                            // so a bare number or quoted string counts as non-JSON.
                            if (result.startsWith("[")) {
                                new JSONArray(result);
                            } else {
                                new JSONObject(result);
                            }
                            isJson = true;
                        } catch (JSONException e) {
                            isJson = false;
                        }
                    }
                    if (isJson) {
                        // 合法的JSON原样传入，其余按字符串传入
                        argument.append(result);
                    } else {
                        // For example, obj "ok" gives uploadFileResult("ok"), an empty or
                        // non-String obj gives uploadFileResult("") or uploadFileResult("null"),
                        // and {"a":1} is passed unquoted.
                        argument.append(JSONObject.quote(String.valueOf(result)));
                    }
                    helper.execute("javascript:uploadFileResult(" + argument + ")");
                }
                return true;
            case 1:
                UploadScheduler uploadScheduler = (UploadScheduler) owner;
                switch (msg.what) {
                    case 1:
                        UploadTask task = (UploadTask) msg.obj;
                        uploadScheduler.startTask(task);
                        return true;
                    case 2:
                        task = (UploadTask) msg.obj;
                        uploadScheduler.dispatcher.onTaskFinished(task);
                        // Finish returns false, so the Handler's own handleMessage also runs after
                        // the dispatcher is told; unknown codes return false too.
                        return false;
                    default:
                        return false;
                }
            default:
                if (msg.what != 0) {
                    return false;
                }
                StateManager mRetry = (StateManager) owner;
                TimedRecord call = (TimedRecord) msg.obj;
                // The record is cancelled only if it is still the primary or secondary one,
                // checked under the manager's lock, so a stale message for a replaced record has
                // no effect.
                synchronized (mRetry.lock) {
                    if ((TimedRecord) mRetry.primary == call || (TimedRecord) mRetry.secondary == call) {
                        mRetry.cancelRecord(call, 2);
                    }
                }
                return true;
        }
    }
}
