/*
 * Builds and sends HTTP requests through HttpRequest and FormBody. Each helper sets the caller's
 * object as the request tag, adds a header set, attaches the body (query params, form params, a
 * JSON string or a file) and executes it with the given JsonCallback. Most helpers use
 * buildHeaders(url), which carries the session token and may queue the url for log upload; the
 * app-key variants use buildAppKeyHeaders instead. memberAuth posts the token to the member-auth
 * endpoint and reports the outcome to a MemberAuthListener.
 */
package com.evdania.szgl.di;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.ActLogUtils;

import java.io.File;
import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.FormBody;
import unnamed.HttpConfig;
import unnamed.HttpRequest;
import unnamed.JsonParser;
import unnamed.MediaTypes;
import unnamed.MemberAuthListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public abstract class HttpRequests {
    /**
     * For a GET, params go through addParams on a plain HttpRequest rather than on a FormBody.
     */
    public static void get(String url, Object tag, HashMap params, JsonCallback callback) {
        HttpRequest getRequest = new HttpRequest(url);
        getRequest.tag = tag;
        getRequest.headers.putAll(buildHeaders(url));
        getRequest.addParams(params);
        getRequest.execute(callback);
    }

    /**
     * Form POST with no parameters; only the headers and the tag are set.
     */
    public static void post(String url, Object tag, JsonCallback callback) {
        HttpRequest postRequest = new FormBody(url);
        postRequest.tag = tag;
        postRequest.headers.putAll(buildHeaders(url));
        postRequest.execute(callback);
    }

    public static void postWithParams(String url, Object tag, HashMap params, JsonCallback callback) {
        HttpRequest postRequest = new FormBody(url);
        postRequest.tag = tag;
        postRequest.headers.putAll(buildHeaders(url));
        postRequest.addParams(params);
        postRequest.execute(callback);
    }

    /**
     * Unlike postWithParams, headers come from buildAppKeyHeaders. The url is therefore never
     * checked for log upload, and no Device-Id header is sent.
     */
    public static void postWithAppKey(String url, Object tag, HashMap params, JsonCallback callback) {
        HttpRequest postRequest = new FormBody(url);
        postRequest.tag = tag;
        postRequest.headers.putAll(buildAppKeyHeaders());
        postRequest.addParams(params);
        postRequest.execute(callback);
    }

    /**
     * The token travels both as the ibitoken form parameter and, through buildHeaders in postForm,
     * as the ibitoken header. The context also serves as the request tag.
     */
    public static void memberAuth(MemberAuthListener listener, Context context, boolean needToastIfError) {
        HashMap hashMap = new HashMap();
        hashMap.put("ibitoken", SessionStore.getToken());
        postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/member_auth"), context, hashMap, new JsonCallback<ResponseBean>() {
            @Override
            public void onError(OkGoResponse response) {
                // With a null listener an error is dropped without any handling. The inherited
                // JsonCallback handling (stack trace, logs, toasts) runs only when
                // needToastIfError is true.
                if (listener != null) {
                    if (needToastIfError) {
                        super.onError(response);
                    }
                    listener.getClass();
                }
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                // The listener is told of success before the stored device id and version name are
                // read.
                MemberAuthListener authListener = listener;
                if (authListener != null) {
                    authListener.onSuccess();
                }
                String deviceId = (String) SessionStore.read("", "device_id");
                String lastVersionName = (String) SessionStore.read("", "last_version_name");
                String versionName = ComMethod.getVersionName(context);
                // Nothing further happens unless both stored values are non-empty.
                if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(lastVersionName)) {
                    return;
                }
                lastVersionName.equals(versionName);
            }
        });
    }

    public static void postForm(String url, Object tag, HashMap params, JsonCallback callback) {
        HttpRequest postFormRequest = new FormBody(url);
        postFormRequest.tag = tag;
        postFormRequest.headers.putAll(buildHeaders(url));
        postFormRequest.addParams(params);
        postFormRequest.execute(callback);
    }

    public static void postJsonWithAppKey(String url, ChattingActivity chattingActivity, HashMap params, JsonCallback callback) {
        FormBody postFormRequest = new FormBody(url);
        postFormRequest.tag = chattingActivity;
        postFormRequest.headers.putAll(buildAppKeyHeaders());
        // params is serialized with JsonParser.toJson and sent as the raw body with the JSON media
        // type, rather than as form fields.
        postFormRequest.content = JsonParser.toJson(params);
        postFormRequest.mediaType = MediaTypes.JSON;
        postFormRequest.execute(callback);
    }

    public static void postJson(String url, Object tag, HashMap params, JsonCallback callback) {
        FormBody postFormRequest = new FormBody(url);
        postFormRequest.tag = tag;
        postFormRequest.headers.putAll(buildHeaders(url));
        postFormRequest.content = JsonParser.toJson(params);
        postFormRequest.mediaType = MediaTypes.JSON;
        postFormRequest.execute(callback);
    }

    public static void uploadFile(String url, Object tag, File file, JsonCallback callback) {
        FormBody postFormRequest = new FormBody(url);
        postFormRequest.tag = tag;
        postFormRequest.headers.putAll(buildHeaders(url));
        // The file is sent under the part name upload_file; the caller serves only as the
        // request tag.
        postFormRequest.addFile("upload_file", file);
        postFormRequest.execute(callback);
    }

    /**
     * Each call reads the current token, so a token changed between requests is picked up. When
     * ActLogUtils.canUploadLogsUrl accepts the url, building the headers also posts the url to the
     * upload_app_normal_logs cache entry.
     */
    public static HttpConfig buildHeaders(String url) {
        HttpConfig httpHeaders = new HttpConfig();
        httpHeaders.put("ibitoken", SessionStore.getToken());
        httpHeaders.put("Device-Id", "");
        if (ActLogUtils.canUploadLogsUrl(url)) {
            CommonUtils.getCacheEntry("upload_app_normal_logs").post(url);
        }
        return httpHeaders;
    }

    public static HttpConfig buildAppKeyHeaders() {
        HttpConfig httpHeaders = new HttpConfig();
        // platform is always sent as the string 0, alongside the app key and the token.
        httpHeaders.put("app-key", "YOUR_APP_KEY");
        httpHeaders.put("platform", "0");
        httpHeaders.put("ibitoken", SessionStore.getToken());
        return httpHeaders;
    }
}
