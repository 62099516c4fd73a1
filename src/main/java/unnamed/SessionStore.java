package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.evdania.szgl.bean.UserLocalBean;
import com.google.gson.Gson;

/**
 * The signed-in session, kept in the preferences "leyiguan" (sp is set by MyApplication). Values are read and
 * written with the default or value first and the key second.
 */
public class SessionStore {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER = "user";
    public static SharedPreferences sp;

    /** A single worker thread named name, for the map SDK's background requests. */
    public static java.util.concurrent.ExecutorService create(final String name) {
        return java.util.concurrent.Executors.newSingleThreadExecutor(new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name);
            }
        });
    }

    /** Reads key, typed after the default: String, Boolean, Integer, Long or Float. */
    public static Object get(Object defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object read(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static Object getStringValue(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    /** Writes value under key, typed after the value; null removes the key. */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void putValue(Object value, String key) {
        put(value, key);
    }

    public static void save(Object value, String key) {
        put(value, key);
    }

    public static String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    /** The signed-in user's id, or "" when nobody is signed in. */
    public static String getUserId() {
        UserLocalBean user = getUser();
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static UserLocalBean getUser() {
        String json = sp.getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserLocalBean.class);
    }

    public static UserLocalBean getUserInfo() {
        return getUser();
    }

    public static UserLocalBean getInstance() {
        return getUser();
    }

    public static UserLocalBean getCurrentUser() {
        return getUser();
    }

    public static UserLocalBean getSession() {
        return getUser();
    }

    public static UserLocalBean current() {
        return getUser();
    }

    public static UserLocalBean q() {
        return getUser();
    }

    public static UserLocalBean getUserLocalBean() {
        return getUser();
    }

    public static void saveUser(UserLocalBean user) {
        put(user == null ? null : new Gson().toJson(user), KEY_USER);
    }

    public static void saveUserLocalBean(UserLocalBean user) {
        saveUser(user);
    }

    /** Signs out: drops the token, the user and the values that belong to that user. */
    public static void clear() {
        sp.edit().remove(KEY_TOKEN).remove(KEY_USER).remove("operator").remove("company_name").apply();
    }

    /** A small spinner dialog shown while a request runs; it can't be dismissed by a touch outside it. */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
