/*
 * Root activity base: onCreate pushes the activity onto the application helper's stack, sets the
 * content view with or without data binding, and observes the login and log-upload cache entries,
 * while onDestroy reverses that. Each lifecycle callback emits a LifecycleEvent into a
 * BehaviorSubject, which the RxLifecycle transformers and the click streams use to end
 * subscriptions. The update flow runs checkUpdate(boolean) to query the server and
 * checkUpdate(UpdateBean, boolean) to compare versions and show a dialog. It then runs
 * downloadUpdate, which the permission and settings callbacks call again after the user grants
 * install access.
 */
package com.evdania.szgl.view.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.R;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.UpdateBean;
import com.evdania.szgl.bean.mine.ItemInfo;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.download.MyDownloadListener4WithSpeed;
import com.evdania.szgl.util.download.Utils;
import com.evdania.szgl.view.activity.MainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.AppExecutors;
import unnamed.AppHelper;
import unnamed.CancelUpdateListener;
import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmDialog;
import unnamed.CryptoKeys;
import unnamed.DismissClickListener;
import unnamed.DownloadPath;
import unnamed.ForceUpdateListener;
import unnamed.LifecycleEvent;
import unnamed.LiveDataObserver;
import unnamed.MemberAuthListener;
import unnamed.OptionalUpdateListener;
import unnamed.OkGoResponse;
import unnamed.SettingsClickListener;
import unnamed.StringUtils;
import unnamed.ThrowHelper;
import unnamed.ToastUtils;
import unnamed.UploadLogObserver;

public abstract class BasePersonActivity extends AppCompatActivity{
    /**
     * Null until the first activity runs onCreate; ActivityMessageHandler reads it, so messages
     * must not be handled before then.
     */
    protected static MyApplication application;
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a transformer applied
     * mid-life still knows the current stage.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Created in onCreate, so addDisposable works only after that point.
     */
    private CompositeDisposable mCompositeDisposable;
    protected ViewDataBinding rootBinding;
    private MessageCustomDialog storagePermissionDialog;

    /**
     * By default only MainActivity gets DataBindingUtil.setContentView; subclasses override this
     * to opt in.
     */
    public boolean userDataBinding(){
        return this instanceof MainActivity;
    }

    /**
     * One handler serves all activities, bound to the Looper of the thread that loads this class.
     */
    private static Handler handler=new ActivityMessageHandler();

    /**
     * The target activity is chosen when the message is handled, not when it is sent.
     */
    public static void sendMessage(Message msg){
        handler.sendMessage(msg);
    }

    /**
     * Does nothing for any what; subclasses override it to react to messages sent through
     * sendMessage.
     */
    public  void processMessage(Message msg){
        switch (msg.what){

        }
    }

    public  void addDisposable(Disposable disposable){
        mCompositeDisposable.add(disposable);
    }

    /**
     * Static, so it is shared by all activities: true after a newer version with a download link
     * was found, false after a check found none.
     */
    public static boolean isShowUpdateDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (MyApplication) getApplication();
        // 加入Activity栈
        AppHelper stackHolder = application.getHelper();
        // The stack is created lazily by the first activity to start.
        if ((Stack) stackHolder.activityStack == null) {
            stackHolder.activityStack = new Stack<>();
        }
        ((Stack) stackHolder.activityStack).add(this);
        // rootBinding stays null when data binding is off.
        if (userDataBinding())
        rootBinding= DataBindingUtil.setContentView(this,getPersonLayoutId());
        else setContentView(getPersonLayoutId());

        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        // CREATE follows setContentView, so anything reacting to it finds the views already set.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        mCompositeDisposable = new CompositeDisposable();

        // 接收外部登录异常消息
        CommonUtils.getCacheEntry("outLogin")
                .observe(this, new LiveDataObserver(0,this));

        // Like the outLogin observer above, this one is registered with the activity as lifecycle
        // owner.
        CommonUtils.getCacheEntry("upload_app_normal_logs")
                .observe(this,new UploadLogObserver(this));
    }

    public abstract int getPersonLayoutId();

    /**
     * 绑定生命周期
     *
     * @param <T> 范型
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The returned stream ends when the subject emits the event that
        // LifecycleEvent.CORRESPONDING_EVENTS pairs with the latest event seen at subscription.
        return RxLifecycle.bind(lifecycleSubject, LifecycleEvent.CORRESPONDING_EVENTS);
    }

    /**
     * 停止绑定
     *
     * @param event 事件
     * @param <T>   范型
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public Observable<LifecycleEvent> lifecycle() {
        // hide() lets callers observe events without being able to push new ones.
        return lifecycleSubject.hide();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // START and RESUME are emitted after super, PAUSE and STOP before it, so subscribers see
        // an opening event once the platform step is done and a closing event before that step
        // starts.
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Teardown order: emit DESTROY so bound streams end, clear registered disposables,
        // unregister from AppExecutors, drop this activity from the helper stack, then pause any
        // running update download.
        super.onDestroy();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        mCompositeDisposable.clear();
        AppExecutors.instance.unregister(this);
        ((Stack) application.getHelper().activityStack).remove(this);
        finish();
        if (task != null)
        {
            task.pause();
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    public void hideSoftInput() {
        // Skips when nothing has focus or the focused view has no window token, since hiding the
        // keyboard needs that token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Saves the download link for downloadUpdate, then shows a dialog only when the server's
     * versionNumber is above the installed code and the link is not empty. Example: installed 17
     * and server "18" with a link gives a dialog; server "17" gives the latest-version toast when
     * showDialog is true. A versionNumber that is not an integer returns at once without changing
     * isShowUpdateDialog.
     */
    public void checkUpdate(UpdateBean bean, boolean showDialog) {
        apkDownloadUrl = bean.getDownloadLink();
        boolean mandatoryUpdates = "1".equals(bean.getMandatoryUpdates());
        String markdown = bean.getDescription();
        String newVersionName = bean.getVersionName();
        int versionCode = ComMethod.getVersionCode(this);

        int newVersionCode;
        try {
            newVersionCode = Integer.valueOf(bean.getVersionNumber());
        } catch (Exception e) {
            return;
        }
        if (newVersionCode > versionCode && !TextUtils.isEmpty(apkDownloadUrl)) {
            isShowUpdateDialog = true;
            // Dismisses an earlier update dialog so only one is on screen.
            if (dialog != null) {
                dialog.dialog.dismiss();
                dialog = null;
            }

            // MandatoryUpdates "1" builds a dialog that cannot be cancelled and has only the
            // confirm button; any other value adds a decline button that dismisses it.
            if (mandatoryUpdates) {
                dialog = new ConfirmDialog(this);
                dialog.buildDialog();
                dialog.dialog.setCancelable(false);
                dialog.message = markdown;
                ConfirmClickListener listener = new ConfirmClickListener(new ForceUpdateListener(this));

                dialog.positiveText = "立即体验";
                dialog.positiveView.setOnClickListener(listener);
                dialog.showDialog();

            } else {
                dialog = new ConfirmDialog(this);
                dialog.buildDialog();
                dialog.dialog.setCancelable(false);
                dialog.message = markdown;
                dialog.negativeText = "残忍拒绝";
                dialog.negativeView.setOnClickListener(new DismissClickListener(dialog, new CancelUpdateListener()));

                dialog.positiveText = "立即体验";
                dialog.positiveView.setOnClickListener(new ConfirmClickListener(
                        new OptionalUpdateListener(this)));
                dialog.showDialog();
            }
        } else {
            if (showDialog) {
                ToastUtils.show("已是最新版本！");
            }
            isShowUpdateDialog = false;
        }
    }

    /**
     * downloadUpdate dismisses this dialog after starting its work, so checkUpdate must have built
     * it first.
     */
    private ConfirmDialog dialog;// 自定义dialog

    private ItemInfo itemInfo;

    private String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    private String apkDownloadUrl = "";

    ProgressDialog progressDialog = null;

    /**
     * Request code that onRequestPermissionsResult matches to retry or to open the unknown-sources
     * settings.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 30030;

    /**
     * Request code that onActivityResult matches to call downloadUpdate again on return from
     * settings.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 30031;

    public void memberAuth(MemberAuthListener authInfo) {
        HttpRequests.memberAuth(authInfo,this,false);
    }

    /**
     * 检查更新
     */
    public void checkUpdate(boolean showDialog) {
        // Posts type 2 and a fixed versionNumber of 18; the installed version is compared only
        // later, in checkUpdate(UpdateBean, boolean). A response with null data counts as already
        // up to date.
        HashMap params = ConfigReader.mapOf("type", "2");
        int versionCode = 18;
        params.put("versionNumber", String.valueOf(versionCode));

        HttpRequests.postWithParams(StringUtils.join(new StringBuilder(), "/leyipowermanage/appVersionManage/getVersion"), this, params, new JsonCallback<ResponseBean<UpdateBean>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                if (((ResponseBean) response.body).getData() != null) {
                    checkUpdate((UpdateBean) ((ResponseBean) response.body).getData(), showDialog);
                } else {
                    if (showDialog) {
                        ToastUtils.show("已是最新版本！");
                    }
                }
            }
        });
    }

    /**
     * 下载更新
     */
    private DownloadPath task=null;

    public final void downloadUpdate() {
        {
            // Below Android O, installing from unknown sources is not a per-app runtime grant, so
            // it counts as allowed; from O on, canRequestPackageInstalls decides.
            boolean hasInstallPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {

                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("提示");
                progressDialog.setMessage("正在下载... ");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(0);
                // The format shows the progress value and the max; max starts at 0, and the dialog
                // is handed to the download listener.
                progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//进度条样式
                progressDialog.show();

                // A new ItemInfo is built on each call, so the switch acts on whatever status its
                // constructor sets. Transitions: 0 starts and moves to 1, 1 pauses and moves to 2,
                // 2 resumes and moves to 1, and 3 installs the file.
                ItemInfo info = new ItemInfo(apkDownloadUrl, "leyiguan.apk");
                itemInfo = info;
                //不同状态间的操作处理
                switch (info.status) {
                    case 0:
                        if (task == null) {
                            String url = info.url;
                            Uri uri = Uri.fromFile(new File(Utils.getParentPath(this)));
                            String fileName = info.fileName;
                            // Uri.fromFile yields a file scheme; DownloadPath gets a directory uri
                            // plus a file name, and any other scheme stops here.
                            if (!uri.getScheme().equals("file")) {
                                ThrowHelper.illegalArgument("Uri isn't file scheme we can't let filename from response");
                                return;
                            }
                            task = new DownloadPath(url, uri, fileName);
                        }
                        //开始下载
                        task.start(new MyDownloadListener4WithSpeed(info, progressDialog));
                        info.status = 1;
                        Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //暂停下载
                        if (task != null) {
                            task.pause();
                        }
                        info.status = 2;
                        Toast.makeText(this, "暂停下载", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        //继续下载
                    if (task != null) {
                        task.start(new MyDownloadListener4WithSpeed(info, progressDialog));
                    }
                    info.status = 1;
                    Toast.makeText(this, "继续下载", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    //安装应用程序
                    Utils.installApk(this, info.fileName);
                    Toast.makeText(this, "下载完成", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Closes the update dialog once a branch has run.
                dialog.dialog.dismiss();
                return;
            }
            // Without install permission, this asks the user to enable it; the positive button
            // hands off to SettingsClickListener.
            new AlertDialog.Builder(this).setCancelable(false)
                    .setMessage("请在手机权限管理中开启未知应用安装权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) dialog.dismiss();
                        }
                    })
                    .setPositiveButton("前往设置", new SettingsClickListener(this,2))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE: {
                // A grant retries the download; otherwise it opens the unknown-sources settings
                // screen, whose return lands in onActivityResult.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //如果用户同意权限，执行安装操作
                    downloadUpdate();
                } else {
                    // 进入设置系统应用权限界面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES: {
                // Retries whatever the resultCode; downloadUpdate checks permission again and
                // shows the prompt if it is still missing.
                downloadUpdate();

                break;
            }
            default:
                break;
        }
    }

    /** Clicks of view while this screen lives, at most one a second. */
    public Observable<Object> rxClick(View view) {
        // Example: clicks at 0 s, 0.4 s and 1.2 s let the first and third through; the one at 0.4
        // s falls inside the first second and is dropped.
        return rxNormalClick(view).throttleFirst(1, TimeUnit.SECONDS);
    }

    /** Clicks of view while this screen lives. */
    public Observable<Object> rxNormalClick(View view) {
        return RxView.clicks(view).compose(bindToLifecycle());
    }

    /**
     * Casts the argument, so anything other than a LifecycleEvent throws ClassCastException.
     */
    public LifecycleTransformer bindUntilEvent(Object t1) {
        return bindUntilEvent((LifecycleEvent) t1);
    }

}
