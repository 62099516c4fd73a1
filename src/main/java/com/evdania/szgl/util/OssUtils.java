/*
 * Stores and fetches chat files over HTTP through one OkHttp client held by a lazily made
 * singleton. Uploads and downloads are both asynchronous: OkHttp callbacks run on its worker
 * threads, and each listener call and database write is posted to the main looper. startUrl is
 * read when the class loads, so initOssUtils must run after the server address is set for later
 * URLs to use it.
 */
package com.evdania.szgl.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.evdania.szgl.greendao.ChatMessageDao;
import com.evdania.szgl.im.result.ChatMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiUrls;
import unnamed.ChatSessionManager;
import unnamed.SessionStore;

/**
 * The chat's file storage: files are PUT to the server's file store (&lt;server&gt;/files/&lt;key&gt;, with the
 * user's ibitoken) and read back from startUrl + key. Results reach the listeners on the main thread.
 */
public final class OssUtils {
    public static final String startUrlTag = "/files/";
    /**
     * Mutable and shared: uploads, downloads and the URL returned to listeners all build on its
     * current value.
     */
    public static String startUrl = ApiUrls.getBaseUrl() + startUrlTag;

    private static OssUtils instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two threads cannot each make a client on first use.
     */
    public static synchronized OssUtils getInstance() {
        if (instance == null) {
            instance = new OssUtils();
        }
        return instance;
    }

    /** The file store needs no request signing: the client is the plain one. */
    public static void initOssNoSignatureClient() {
        getInstance();
    }

    /** Reads the server address again (it may have been set after this class loaded). */
    public static void initOssUtils() {
        startUrl = ApiUrls.getBaseUrl() + startUrlTag;
        getInstance();
    }

    public String getTempFileUrl(String key) {
        return startUrl + key;
    }

    /** Uploads the local file under key; the listener gets uploadSuccess(key, url) or uploadError(message). */
    public static void uploadFileToOssTemporary(String key, String localPath, uploadFileListener listener) {
        File file = new File(localPath);
        // The file becomes the PUT body and is read when OkHttp sends the request, so it must
        // still exist then.
        Request request = new Request.Builder().url(startUrl + key).header("ibitoken", String.valueOf(SessionStore.getToken()))
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.uploadError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // The body is closed at once because only the status is needed. Only 200 counts as
                // success, so 201 or 204 reach uploadError with the code.
                response.close();
                if (code == 200) {
                    // The listener gets two values: the key and the full URL.
                    MAIN.post(() -> listener.uploadSuccess(key, startUrl + key));
                } else {
                    MAIN.post(() -> listener.uploadError("upload failed: " + code));
                }
            }
        });
    }

    /** Downloads key to localPath and records the copy ("android:" + path) on the stored message msgId. */
    public void saveFileToLocal(String key, String localPath, String senderId, String receiverId, long msgId) {
        client.newCall(new Request.Builder().url(getTempFileUrl(key)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                TLog.i("文件下载失败" + key);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status only closes the response; nothing is logged and the message
                // is left as it was.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                File file = new File(localPath);
                // Creates the folder path first so that the FileOutputStream can open in a new
                // directory.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // Runs on the main thread after the whole file is written, and sets the local
                // address on every stored message whose Id equals msgId.
                MAIN.post(() -> {
                    ChatMessageDao dao = ChatSessionManager.instance.daoSession().getChatMessageDao();
                    for (ChatMessage message : dao.queryBuilder().where(ChatMessageDao.Properties.Id.eq(msgId)).list()) {
                        message.setLocalUrl("android:" + localPath);
                        dao.update(message);
                    }
                });
            }
        });
    }

    public void destroyUtils() {
        // Cancels every queued and running call of the shared client. OkHttp reports a cancelled
        // call through onFailure, so pending uploads get uploadError.
        client.dispatcher().cancelAll();
    }

    public interface uploadFileListener {
        void uploadSuccess(Object... results);

        void onProgress(PutObjectRequest request, long current, long total);

        void uploadError(Object... errors);
    }
}
