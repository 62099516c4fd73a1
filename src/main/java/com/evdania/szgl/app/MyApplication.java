/*
 * Sets up process-wide services when the app starts. A static block first registers default
 * SmartRefreshLayout header and footer creators. onCreate then sets up, in this order: screen
 * metrics, the shared HTTP client and its default headers, the local database version, shared
 * preferences and the saved server address, and the toast implementation. It ends with lifecycle
 * tracking, image helpers, crash handling, error-log upload and a background service. The instance
 * and its context are published through static fields so later code can reach them without a
 * Context, and the class also supplies the CameraX configuration.
 */
package com.evdania.szgl.app;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.evdania.szgl.im.utils.PictureUtil;
import com.evdania.szgl.util.ActLogUtils;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.crash.CrashHandler;
import com.evdania.szgl.view.activity.login.LoginActivity;
import com.evdania.szgl.view.widget.TimeCountService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import unnamed.ApiUrls;
import unnamed.AppExecutors;
import unnamed.AppHelper;
import unnamed.ActivityTracker;
import unnamed.CompatToast;
import unnamed.DbConfig;
import unnamed.DbException;
import unnamed.DbManager;
import unnamed.ErrorLogInterceptor;
import unnamed.ErrorThrower;
import unnamed.FallbackToast;
import unnamed.HandlerProxy;
import unnamed.HttpClientBuilder;
import unnamed.HttpClientHolder;
import unnamed.HttpConfig;
import unnamed.HttpManager;
import unnamed.LogHelper;
import unnamed.LoggerConfig;
import unnamed.RomHelper;
import unnamed.SafeToast;
import unnamed.SearchExecutor;
import unnamed.ThrowHelper;
import unnamed.ToastStyle;
import unnamed.ToastUtils;
import unnamed.ToastWrapper;
import unnamed.Timeouts;
import unnamed.SessionStore;

public class MyApplication extends Application implements CameraXConfig.Provider {

    /**
     * Raw list; finishAllActivities casts every element to Activity, so anything else put here
     * throws ClassCastException there.
     */
    public final ArrayList activities = new ArrayList();
    // 全局Application
    public static MyApplication instance;

    public static Activity currentActivity;

    /**
     * Set in onCreate, so it is null for any code that reads it before the application has been
     * created.
     */
    public static Context appContext;

    /**
     * Filled lazily by getHelper; reading the field directly before the first getHelper call gives
     * null.
     */
    public AppHelper helper;

    /**
     * Calls finish on each listed activity; an empty list does nothing, and entries are not
     * removed from the list here.
     */
    public final void finishAllActivities() {
        //销毁所有Activity
        if (activities != null) {
            if (activities.size() > 0) {
                for (Object activity : activities) {
                    ((Activity)activity).finish();
                }
            }
        }
    }

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public final AppHelper getHelper() {
        if (this.helper == null) {
            this.helper = new AppHelper(0);
        }

        return this.helper;
    }

    /**
     * Uses the Camera2 defaults and limits CameraX logging to errors only.
     */
    @Override
    public final CameraXConfig getCameraXConfig() {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR).build();
    }
    static {
        // Runs once when the class loads, before onCreate, so every SmartRefreshLayout created
        // afterwards uses these header and footer creators unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new SearchExecutor(10));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RomHelper());//设置全局默认footer
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static fields are filled before any other setup, so helpers called later in onCreate
        // can already use them.
        instance = this;
        appContext = getApplicationContext();

        Log.d("Tag", "onCreate: MyApplication");

        /**
         *  获取屏幕参数
         */
        ScreenUtil.init(instance);

        /**
         * 网络请求初始化
         */
        HttpConfig build = new HttpConfig();
        // These headers are handed to the shared HttpManager config further down, so every request
        // built from that config sends JSON content type.
        build.addHeader("Content-Type", "application/json");

        // Shared HttpManager singleton; its client, config and app fields are all assigned in the
        // steps below.
        AppExecutors canceler = HttpManager.instance;
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.interceptors.add(new ErrorLogInterceptor());
        LoggerConfig logger = new LoggerConfig();
        // A fresh LoggerConfig reporting printLevel 0 is treated as an error; ThrowHelper is
        // called and, if it returns, onCreate stops here and skips all later setup.
        if (logger.printLevel == 0) {
            ThrowHelper.throwNullPointer("printLevel == null. Use Level.NONE instead.");
            return;
        }
        // Logs through java.util.logging at INFO level, added after the error-log interceptor so
        // both run on each call.
        logger.printLevel = 1;
        logger.logLevel = Level.INFO;
        builder.interceptors.add(logger);
        TimeUnit unit = TimeUnit.SECONDS;
        // Read and write timeouts are both 60 seconds, each passed through Timeouts.checkDuration.
        builder.readTimeout = Timeouts.checkDuration(60L, unit);
        builder.writeTimeout = Timeouts.checkDuration(60L, unit);

        // Built only after all interceptors and timeouts are on the builder.
        HttpClientHolder client = new HttpClientHolder(builder);

        canceler.client = client;
        // The config is created only if the manager has none yet; either way it then receives the
        // headers from build.
        if (canceler.config == null) {
            canceler.config = new HttpConfig();
        }
        canceler.config.addAll(build);
        canceler.app = this;

        // 创建数据库
        HashMap daoMap = DbManager.daoMap;
        DbConfig dbConfig = new DbConfig();
        dbConfig.context = getApplicationContext();
        // Locks on the DbManager class so the look-up-or-create of the named manager in the shared
        // map happens once.
        synchronized (DbManager.class) {
            HashMap managers = DbManager.daoMap;
            DbManager dbManager = (DbManager) managers.get("xUtils.db");
            if (dbManager == null) {
                dbManager = new DbManager(dbConfig);
                managers.put("xUtils.db", dbManager);
            }
            SQLiteDatabase database = dbManager.database;
            int version = database.getVersion();
            // Version 1 is the expected schema. A fresh database reports 0 and is simply stamped
            // 1. Any other version, e.g. 2, goes through dropDb (a failure is only logged) and is
            // then stamped 1.
            if (version != 1) {
                if (version != 0) {
                    try {
                        dbManager.dropDb();
                    } catch (DbException ex) {
                        LogHelper.error(ex.getMessage(), ex);
                    }
                }
                database.setVersion(1);
            }
        }
        //init sp
        SessionStore.sp = getSharedPreferences("leyiguan", Context.MODE_PRIVATE);
        // 已选择的服务节点 (LoginActivity)
        String customPoint = (String) SessionStore.get("", LoginActivity.KEY_CUSTOM_POINT);
        // A null or empty saved point keeps the default ApiUrls.baseUrl.
        if (!TextUtils.isEmpty(customPoint)) {
            ApiUrls.baseUrl = customPoint;
        }

        // 初始化 Toast 样式
        if (ToastUtils.style == null) {
            // The style is created only once. If a toast already exists, it is cancelled, given a
            // new view built from its application context, and centred.
            ToastUtils.style = new ToastStyle();
            Toast oldToast = ToastUtils.toast;
            if (oldToast != null) {
                oldToast.cancel();
                CompatToast current = ToastUtils.toast;
                current.setView(ToastUtils.createView(current.getView().getContext().getApplicationContext()));
                Toast styled = ToastUtils.toast;
                styled.setGravity(Gravity.CENTER, 0, 0);
            }
        }

        // 判断通知权限，决定使用哪种 Toast
        boolean areNotificationsEnabled;
        // API 24 and up asks NotificationManager directly; older versions query
        // AppOpsManager.checkOpNoThrow through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            areNotificationsEnabled = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .areNotificationsEnabled();
        } else {
            AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = getApplicationInfo();
            String packageName = getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                Integer opValue = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                // A result of 0 (AppOpsManager.MODE_ALLOWED) means notifications are allowed.
                areNotificationsEnabled = ((Integer) checkOpNoThrow.invoke(appOps, opValue, Integer.valueOf(uid),
                        packageName)).intValue() == 0;
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException | ClassNotFoundException ex) {
                // Any reflection failure counts as notifications enabled, so the normal toast path
                // is used.
                areNotificationsEnabled = true;
            }
        }
        if (areNotificationsEnabled) {
            // On API 25 only, SafeToast's internal TN handler is wrapped in a HandlerProxy that
            // delegates to the original; if the reflection fails, the original handler stays in
            // place.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                SafeToast safeToast = new SafeToast(this);
                // 替换 Toast 内部 TN 的 Handler
                try {
                    Field tnField = Toast.class.getDeclaredField("mTN");
                    tnField.setAccessible(true);
                    Object tn = tnField.get(safeToast);
                    Field handlerField = tnField.getType().getDeclaredField("mHandler");
                    handlerField.setAccessible(true);
                    Handler handler = (Handler) handlerField.get(tn);
                    HandlerProxy proxy = new HandlerProxy();
                    proxy.delegate = handler;
                    handlerField.set(tn, proxy);
                } catch (Exception ex) {
                    // 反射失败时保留原 Handler
                }
                ToastUtils.toast = safeToast;
                ToastUtils.wrapper = new ToastWrapper(safeToast);
            } else {
                // With notifications enabled on any other version, a CompatToast is used.
                CompatToast compatToast = ToastUtils.toast = new CompatToast(this);
                ToastUtils.wrapper = new ToastWrapper(compatToast);
            }
        } else {
            // With notifications disabled, a FallbackToast is used instead.
            FallbackToast fallbackToast = (FallbackToast) (ToastUtils.toast = new FallbackToast(this));
            ToastUtils.wrapper = new ToastWrapper(fallbackToast);
        }
        // The view is made from the application context, which the check below requires; a view
        // from any other context would be rejected.
        View view = ToastUtils.createView(getApplicationContext());
        if (ToastUtils.toast == null) {
            ErrorThrower.throwIllegalState("ToastUtils has not been initialized");
            return;
        }
        if (view.getContext() != view.getContext().getApplicationContext()) {
            ErrorThrower.throwIllegalArgument("The view must be initialized using the context of the application");
            return;
        }
        // The current toast is cancelled before its view is swapped.
        Toast toast = ToastUtils.toast;
        if (toast != null) {
            toast.cancel();
            ToastUtils.toast.setView(view);
        }
        Toast shownToast = ToastUtils.toast;
        if (shownToast == null) {
            ErrorThrower.throwIllegalState("ToastUtils has not been initialized");
            return;
        }
        // Gravity.CENTER has no start or end bits, so it resolves to the same value in
        // left-to-right and right-to-left layouts.
        int absoluteGravity = Gravity.getAbsoluteGravity(Gravity.CENTER,
                shownToast.getView().getResources().getConfiguration().getLayoutDirection());
        ToastUtils.toast.setGravity(absoluteGravity, 0, 0);

        /**
         * 捕获全局异常，生成错误日志
         */
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        // Init is called before CreateBitmapUtils.
        PictureUtil.Init();
        PictureUtil.CreateBitmapUtils(this);
        // The crash handler is installed before uploadErrorLogs runs.
        CrashHandler.getInstance().init(this);
        ActLogUtils.uploadErrorLogs();
        try {
            // Starting the service can throw, for example IllegalStateException on API 26 and up
            // when the app is in the background; the exception is only printed, so startup still
            // completes.
            startService(new Intent(this, TimeCountService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
