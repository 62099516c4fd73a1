/*
 * One WebViewClient whose kind field picks its behaviour. Kind 0 drives a WebActivity's loading
 * dialog and logs page starts and finishes. Kind 1 reports load, HTTP and SSL failures to the
 * captchaListener of a CaptchaWebView. Other callbacks and kinds defer to the WebViewClient
 * defaults. Each method casts the owner to the type its kind expects, so the owner and kind passed
 * to the constructor must agree or a ClassCastException follows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.szgl.util.DialogUtils;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.activity.WebActivity;
import com.netease.nis.captcha.CaptchaListener;
import com.netease.nis.captcha.CaptchaWebView;

import java.util.Objects;

// Kind 0 serves a WebActivity, kind 1 a CaptchaWebView
public final class CaptchaWebClient extends WebViewClient {
   /**
    * Typed as KeyEvent.Callback so one field can carry either owner type, and each callback casts
    * it according to kind.
    */
   public final KeyEvent.Callback owner;

   public final int kind;

   public CaptchaWebClient(KeyEvent.Callback owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Writes a debug line under the Captcha tag, for example "WebViewClient's [onReceivedError]
    * method has callback".
    */
   public static void logCallback(String method) {
      StringBuilder builder = new StringBuilder();
      builder.append("WebViewClient's [");
      builder.append(method);
      builder.append("] method has callback");
      Log.d("Captcha", builder.toString());
   }

   public final void onPageFinished(WebView view, String url) {
      switch (kind) {
         case 0:
            super.onPageFinished(view, url);
            WebActivity activity = (WebActivity)owner;
            // The finished URL is stored in the activity's title field, and then the loading
            // dialog shown in onPageStarted is dismissed.
            activity.title = url;
            StringBuilder temp = new StringBuilder();
            temp.append("onPageFinished:");
            temp.append(activity.title);
            TLog.i("网页加载", temp.toString());
            DialogUtils.cancelLoadingDialog();
            break;
         default:
            super.onPageFinished(view, url);
      }

   }

   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch (kind) {
         case 0:
            // The dialog is shown before the default handling, so it stays up for the whole load
            // until onPageFinished cancels it.
            DialogUtils.showLoadingDialog((WebActivity)owner);
            super.onPageStarted(view, url, favicon);
            StringBuilder temp = new StringBuilder();
            temp.append("onPageStarted:");
            temp.append(url);
            TLog.i("网页加载", temp.toString());
            break;
         default:
            super.onPageStarted(view, url, favicon);
      }

   }

   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      switch (this.kind) {
         case 1:
            logCallback("onReceivedError");
            error.getErrorCode();
            error.getDescription();
            super.onReceivedError(view, request, error);
            // Errors are forwarded only when a listener is set, and Objects.toString turns a null
            // description into the text "null".
            CaptchaListener listener = ((CaptchaWebView)owner).captchaListener;
            if (listener != null) {
               listener.onError(error.getErrorCode(), Objects.toString(error.getDescription()));
            }
            break;
         default:
            super.onReceivedError(view, request, error);
      }

   }

   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      if (this.kind != 1) {
         super.onReceivedHttpError(view, request, errorResponse);
      } else {
         // Only main-frame responses other than a favicon are logged, but the listener below is
         // told about every HTTP error, including subresource errors.
         if (request.isForMainFrame() && !request.getUrl().getPath().endsWith("/favicon.ico")) {
            logCallback("onReceivedHttpError");
            errorResponse.getStatusCode();
            errorResponse.getReasonPhrase();
         }

         super.onReceivedHttpError(view, request, errorResponse);
         CaptchaListener listener = ((CaptchaWebView)this.owner).captchaListener;
         if (listener != null) {
            listener.onError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
         }
      }

   }

   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      if (this.kind != 1) {
         super.onReceivedSslError(view, handler, error);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("onReceivedSslError");
         message.append(error.toString());
         logCallback(message.toString());
         // Cancelling the handler stops the load instead of proceeding past the certificate error,
         // and the primary error code then goes to the listener.
         handler.cancel();
         CaptchaListener listener = ((CaptchaWebView)this.owner).captchaListener;
         if (listener != null) {
            listener.onError(error.getPrimaryError(), error.toString());
         }
      }

   }
}
