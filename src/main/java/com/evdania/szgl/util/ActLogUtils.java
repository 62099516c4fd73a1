/*
 * Builds and sends two kinds of log uploads: page-visit records and crash reports.
 * pageUploadActMsg turns an Activity into an ActMsgBean holding its class name and a fixed label,
 * and uploadNormalLogs posts that bean with the user id, device info and the triggering API.
 * uploadErrorLogs collects crash files not yet marked as sent and posts them in one request. On
 * success it renames each file with the isUpload prefix, so getCrashErrorList skips them on later
 * calls. The remaining helpers check whether a URL is outside the two log endpoints and whether a
 * JSON response carries a code outside a fixed list.
 */
package com.evdania.szgl.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.ActMsgBean;
import com.evdania.szgl.bean.ThrowableBean;
import com.evdania.szgl.bean.UploadLogsBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.crash.ToolFileUtils;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.activity.login.PcConfirmLoginActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.activity.staging.ChooseClockInTypeActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.GsonParser;
import unnamed.OkGoResponse;
import unnamed.SessionStore;
import unnamed.UploadResult;
import unnamed.WrappedException;

public class ActLogUtils {
    /**
     * Prefix that marks a crash file as already uploaded. getCrashErrorList filters on it, and
     * uploadErrorLogs adds it after a successful post.
     */
    private static final String upLoadTag = "isUpload";

    /**
     * Returns pending crash files, newest first. The sort runs before the filter, so the filtered
     * list keeps that order. The result can be empty but is never null.
     */
    private static List<File> getCrashErrorList() {
        List<File> list = ToolFileUtils.getCrashFileList(MyApplication.appContext);
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File file, File t1) {
                int temp;
                try {
                    // A newer file sorts first. Equal times give 0, and a failure reading the time
                    // gives 1.
                    if (file.lastModified() > t1.lastModified()) {
                        temp = -1;
                    } else if (file.lastModified() == t1.lastModified()) {
                        temp = 0;
                    } else {
                        temp = 1;
                    }
                } catch (Exception e) {
                    temp = 1;
                }
                return temp;
            }
        });
        List<File> users = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (File userBean : list) {
                if (!userBean.getName().startsWith(upLoadTag)) {
                    users.add(userBean);
                }
            }
        }
        return users;
    }

    /**
     * Built once per upload and shared by every report in that batch.
     */
    private static String getPhoneInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("App Version: " + ComMethod.getVersionName(MyApplication.instance));
        stringBuffer.append("Android OS Version: " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        stringBuffer.append("Vendor: " + Build.MANUFACTURER);
        stringBuffer.append("Model: " + Build.MODEL);
        stringBuffer.append("CPU ABI: " + Build.CPU_ABI);
        return stringBuffer.toString();
    }

    /**
     * Branches are tested in order and the first instanceof match sets the label. The url is
     * always the class name from getLocalClassName. An activity that matches no branch keeps an
     * empty name, so the check at the end returns null.
     */
    public static ActMsgBean pageUploadActMsg(Activity activity) {
        try {
            ActMsgBean actMsgBean = new ActMsgBean();
            actMsgBean.setAct_url(activity.getLocalClassName());
            if (activity instanceof LauncherActivity) {
                actMsgBean.setAct_name("启动页");
            } else if (activity instanceof LoginPhoneActivity) {
                actMsgBean.setAct_name("登录");
            } else if (activity instanceof MainActivity) {
                // The label comes from the static MainActivity.tabTitle, so it follows whichever
                // tab is current. If MyApplication.currentActivity is not a MainActivity, the cast
                // throws and the fixed fallback label is used instead.
                try {
                    MainActivity mainActivity = (MainActivity) MyApplication.currentActivity;
                    actMsgBean.setAct_name(MainActivity.tabTitle);
                } catch (Exception e) {
                    e.toString();
                    actMsgBean.setAct_name("发现");
                }
            } else if (
                    activity instanceof CreateCircleActivity) {
                actMsgBean.setAct_name("创建圈子");
            } else if (activity instanceof CreateCircleDepartmentActivity || activity instanceof CreateCircleDepartmentPersonActivity) {
                actMsgBean.setAct_name("创建圈子-添加成员");
            } else if (activity instanceof CreateCircleSearchPersonActivity) {
                actMsgBean.setAct_name("创建圈子-搜索成员");
            } else if (activity instanceof EditArticleActivity) {
                actMsgBean.setAct_name("发文章");
            } else if (activity instanceof EditCircleArticleActivity) {
                actMsgBean.setAct_name("发圈子");
            } else if (activity instanceof EditVoteActivity) {
                actMsgBean.setAct_name("发投票");
            } else if (activity instanceof PhotoViewActivity) {
                actMsgBean.setAct_name("发现-查看大图");
            } else if (activity instanceof FindArticleDetailsActivity) {
                actMsgBean.setAct_name("文章详情");
            } else if (activity instanceof FindPostInfoDetailsActivity) {
                actMsgBean.setAct_name("详情");
            } else if (activity instanceof ChooseClockInTypeActivity) {
                actMsgBean.setAct_name("打卡-选择打卡模式");
            } else if (activity instanceof ClockInActivity) {
                actMsgBean.setAct_name("打卡");
            } else if (activity instanceof SearchStagingAppActivity) {
                actMsgBean.setAct_name("工作台-搜索");
            } else if (activity instanceof DepartmentActivity) {
                actMsgBean.setAct_name("通讯录-部门");
            } else if (activity instanceof DepartmentPersonActivity) {
                actMsgBean.setAct_name("通讯录-人员");
            } else if (activity instanceof SearchPersonActivity) {
                actMsgBean.setAct_name("通讯录-搜索人员");
            } else if (activity instanceof PersonDetailsActivity) {
                actMsgBean.setAct_name("人员详情");
            } else if (activity instanceof SearchFindArticleActivity) {
                actMsgBean.setAct_name("发现搜索");
            } else if (activity instanceof MyAttentionListActivity) {
                actMsgBean.setAct_name("关注列表");
            } else if (activity instanceof AttentionUserDetailsActivity) {
                actMsgBean.setAct_name("关注人员详情");
            } else if (activity instanceof PcConfirmLoginActivity) {
                actMsgBean.setAct_name("确认PC登录操作");
            } else if (activity instanceof RecommendedCircleListActivity) {
                actMsgBean.setAct_name("推荐圈子");
            }
            // Both fields must be non-empty. An unmatched activity or a null tabTitle yields null,
            // which uploadNormalLogs treats as nothing to send.
            if (!TextUtils.isEmpty(actMsgBean.getAct_name()) && !TextUtils.isEmpty(actMsgBean.getAct_url())) {
                return actMsgBean;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void uploadNormalLogs(String triggerApi, ActMsgBean actMsgBean) {
        // A null bean is ignored, so the result of pageUploadActMsg can be passed in without
        // checking.
        if (actMsgBean != null) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                // work_id falls back to an empty string when reading the session user throws, so
                // the record is still sent.
                try {
                    map.put("work_id", SessionStore.getUserInfo().getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                    map.put("work_id", "");
                }
                map.put("page_title", actMsgBean.getAct_name());
                map.put("page_url", actMsgBean.getAct_url());
                map.put("source", "android");
                map.put("operate_type", "");
                map.put("user_agent", ComMethod.getDeviceLogInfo());
                UploadLogsBean uploadLogsBean = new UploadLogsBean();
                uploadLogsBean.setUrl(triggerApi);
                // The triggering API is nested inside the data object, not sent as a top-level
                // field.
                map.put("data", uploadLogsBean);
                Log.d("TAG", "uploadNormalLogs: " + map.toString());
                // Failures are dropped: onError is empty and the outer catch only prints, so a
                // page record is never retried.
                HttpRequests.postJson(unnamed.ApiUrls.getBaseUrl() + "/shop/api/ibi/submitted", MyApplication.currentActivity, map, new JsonCallback<UploadResult>() {
                    @Override
                    public void onError(OkGoResponse response) {
                    }

                    @Override
                    public void onSuccess(OkGoResponse response) {
                        Log.d("TAG", "onSuccess: upload_normal_logs_success");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for a null or empty URL and for any URL containing either log endpoint path
     * this class posts to; otherwise true. For example, a URL ending in /shop/api/ibi/collapse?x=1
     * gives false, and /user/info gives true.
     */
    public static boolean canUploadLogsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("/shop/api/ibi/submitted") || url.contains("/shop/api/ibi/collapse")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * All pending crash files go out together in one request. Nothing is sent when none are
     * pending.
     */
    public static void uploadErrorLogs() {
        try {
            final List<File> list = getCrashErrorList();
            if (list != null && list.size() > 0) {
                HashMap<String, Object> map = new HashMap<>();
                try {
                    map.put("work_id", SessionStore.getUserInfo().getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                    map.put("work_id", "");
                }
                map.put("source", "android");
                // Uses the upload time, taken once, so every report in the batch carries the same
                // time, not each file's modification time.
                String time = ComMethod.getCurrentTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss ");
                String mobileMsg = getPhoneInfo();
                List<ThrowableBean> beanList = new ArrayList<>();
                for (File userBean : list) {
                    ThrowableBean bean = new ThrowableBean();
                    bean.setMobileMsg(mobileMsg);
                    bean.setTime(time);
                    // The whole file content becomes the throwable string of that report.
                    String throwableString = ToolFileUtils.readFile2String(userBean.getPath());
                    bean.setThrowableString(throwableString);
                    beanList.add(bean);
                }
                map.put("info", beanList);
                // The callback captures the final list, so it renames exactly the files that were
                // sent, even if new crash files appear before the response.
                HttpRequests.postJson(unnamed.ApiUrls.getBaseUrl() + "/shop/api/ibi/collapse", "this", map, new JsonCallback<UploadResult>() {
                    @Override
                    public void onError(OkGoResponse response) {
                    }

                    @Override
                    public void onSuccess(OkGoResponse response) {
                        Log.d("TAG", "onSuccess: upload_error_logs_success");
                        // Each file is renamed with the prefix in its own directory. On error
                        // nothing is renamed, so the same files are sent again on the next call.
                        for (File userBean : list) {
                            if (!userBean.getName().startsWith(upLoadTag)) {
                                File newFile = new File(userBean.getParent(), upLoadTag + userBean.getName());
                                ToolFileUtils.renameFile(userBean.getPath(), newFile.getPath());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the trace exactly as printStackTrace writes it, causes included. tr must not be
     * null.
     */
    public static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        tr.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * Returns true only when a code was parsed and it is outside the listed set. For example, 401
     * gives true, 404 gives false, and an unparsable string gives Integer.MIN_VALUE and therefore
     * false.
     */
    public static boolean upLoadErrorMsgLog(String jsonStr) {
        int errorCode = getErrorCode(jsonStr);
        if (errorCode == Integer.MIN_VALUE) {
            //不报
            return false;
        } else if (200 != errorCode && 402 != errorCode && 415 != errorCode && 403 != errorCode && 404 != errorCode && 405 != errorCode && 500 != errorCode && 4004 != errorCode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the JSON into BaseMessageBean and returns its code. A WrappedException from parsing
     * returns Integer.MIN_VALUE as a sentinel, which upLoadErrorMsgLog treats as not to be
     * reported.
     */
    public static int getErrorCode(String s) {
        try {
            GsonParser gsonParser = new GsonParser();
            BaseMessageBean baseMessageBean = gsonParser.parse(BaseMessageBean.class, s);
            return baseMessageBean.getCode();
        } catch (WrappedException e) {
            e.printStackTrace();
            return Integer.MIN_VALUE;
        }
    }
}
