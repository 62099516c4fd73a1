/*
 * Base callback that converts an OkHttp response into T through FlexibleWrapper and handles errors
 * in one place. The target type comes from the Type constructor, from the Class constructor, or,
 * with the no-arg constructor, from the subclass's generic superclass. The exception type and the
 * server error code decide whether a failure is only logged or is also shown as a toast.
 */
package com.evdania.szgl.di;

import android.util.Log;
import android.widget.Toast;

import com.evdania.szgl.app.MyApplication;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import okhttp3.Response;

import unnamed.BaseCallback;
import unnamed.FlexibleWrapper;
import unnamed.HttpRequest;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.SessionStore;

public abstract class JsonCallback<T> extends BaseCallback<T> {
    private Class<T> clazz;
    private Type type;

    public JsonCallback(Class<T> cls) {
        this.clazz = cls;
    }

    /**
     * Lookup order: a stored type wins. Otherwise a class passed to the constructor is used, and
     * it is not cached. Otherwise T is read from the superclass and cached. For the anonymous
     * DialogCallback<ResponseBean<ShopLoginCode>> in StagingFolderItemClick, the generic
     * superclass is DialogCallback<ResponseBean<ShopLoginCode>>, so argument 0 is
     * ResponseBean<ShopLoginCode>. The cast needs a subclass that fixes T; a superclass that is
     * not parameterized throws ClassCastException.
     */
    @Override
    public T convertResponse(Response response) throws JSONException, IOException {
        Type type;
        if (this.type == null) {
            Class<T> cls = this.clazz;
            if (cls != null) {
                FlexibleWrapper converter = new FlexibleWrapper(0, false);
                converter.extra = cls;
                return (T) converter.convertResponse(response);
            }
            // resolve T from the generic superclass of the concrete callback
            this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        type = this.type;
        FlexibleWrapper converter = new FlexibleWrapper(0, false);
        converter.payload = type;
        return (T) converter.convertResponse(response);
    }

    @Override
    public void onError(OkGoResponse<T> response) {
        Throwable throwable = response.exception;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        Response rawResponse = response.rawResponse;
        if ((rawResponse == null ? -1 : rawResponse.code()) == 404) {
            Log.d("Tag", "404 当前链接不存在");
        }
        Throwable failure = response.exception;
        // Timeouts and socket failures only log and return, so the server-code handling below is
        // never reached for them.
        if (failure instanceof SocketTimeoutException) {
            Log.d("JsonCallback", "请求超时");
            return;
        }
        if (failure instanceof SocketException) {
            Log.d("JsonCallback", "服务器异常");
            return;
        }
        // Trace by code. 4001 writes the device_id entry and still toasts the server message. 4009
        // writes it and returns with no toast. 402 shows nothing. Any other code toasts getMsg().
        if (failure instanceof ServerErrorException) {
            int code = ((ServerErrorException) failure).response.getCode();
            if (code == 4001) {
                SessionStore.save("", "device_id");
            }
            if (code == 4009) {
                SessionStore.save("", "device_id");
                MyApplication app = MyApplication.instance;
                return;
            } else if (((ServerErrorException) response.exception).response.getCode() != 402) {
                Toast.makeText(MyApplication.instance, ((ServerErrorException) response.exception).response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty, so plain JsonCallback requests show no progress UI; DialogCallback overrides
     * this.
     */
    @Override
    public void onStart(HttpRequest request) {
    }

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

}
