package com.evdania.szgl.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evdania.szgl.adapter.address_book.AddressBookTopTitleAdapter;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.ShareBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ToastUtils;

/**
 * Common helpers shared by the screens.
 */
public class ComMethod {

    /** This app's versionCode, or 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** This app's versionName, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device and app line sent as user_agent with the page-visit logs. */
    public static String getDeviceLogInfo() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " "
                + Build.MODEL + "; " + MyApplication.appContext.getPackageName() + " "
                + getVersionName(MyApplication.appContext);
    }

    /** Formats a millisecond time stamp with the given pattern, e.g. "HH:mm:ss". */
    public static String getCurrentTimeString(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** The device clock as "HH:mm:ss" (the clock-in widget's ticking text). */
    public static String getCurrentTimeString() {
        return getCurrentTimeString(System.currentTimeMillis(), "HH:mm:ss");
    }

    /** The device language with its country, e.g. "zh_CN". */
    public static String getDeviceLanguage() {
        return Locale.getDefault().toString();
    }

    /** The file's bytes as Base64 without line breaks, or "" when it can't be read. */
    public static String encodeImageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Gives the field the focus and opens the soft keyboard on it. */
    public static void requestInputFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }
    /** The word shown in place of a missing head image: the last two characters of the name. */
    public static String getDefaultPersonHeaderWord(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.length() <= 2 ? name : name.substring(name.length() - 2);
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * A tapped address book breadcrumb: the last one is the level shown, the first goes back to the
     * address book tab, any other reopens its level with the crumbs up to it, above the levels
     * before it so that back still walks up the path.
     */
    public static void addressBookTopAdapterSelected(Activity activity, int position, AddressBookTopTitleAdapter adapter) {
        List<TopTitleBean> titles = adapter.getData();
        if (position == titles.size() - 1) {
            return;
        }
        List<Intent> intents = new ArrayList<>();
        // The screens are named by class name: they are built apart from this helper.
        intents.add(new Intent().setClassName(activity, "com.evdania.szgl.view.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        for (int i = 1; i <= position; i++) {
            TopTitleBean title = titles.get(i);
            String level = title.getmTypeIndex() == 1 ? "DepartmentRankActivity"
                    : title.getmTypeIndex() == 2 ? "DepartmentPersonActivity" : "DepartmentActivity";
            intents.add(new Intent().setClassName(activity, "com.evdania.szgl.view.activity.address_book." + level).putExtra("isTopDepartment", Integer.MAX_VALUE == title.getmTypeIndex())
                    .putExtra("topTitleList", new ArrayList<>(titles.subList(0, i + 1))).putExtra("id", title.getId())
                    .putExtra("zhiweiIndex", title.getRankId()));
        }
        activity.startActivities(intents.toArray(new Intent[0]));
    }

    /**
     * The file address of the icon whose unique code is code, or "" when the list has none.
     */
    public static String getAppIconByUniqueCode(String code, java.util.List<com.evdania.szgl.bean.staging.StagingIconBean> icons) {
        for (com.evdania.szgl.bean.staging.StagingIconBean icon : icons) {
            if (icon.getUniqueCode() != null && icon.getUniqueCode().equals(code)) {
                return icon.getFileUrl();
            }
        }
        return "";
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getLocalIpAddress() {
        try {
            for (java.net.NetworkInterface face : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress address : java.util.Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof java.net.Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLocalIpAddress(Context context) {
        return getLocalIpAddress();
    }

    /**
     * Maker, model and Android version of the device, e.g. "Xiaomi,M2102,Android 13".
     */
    public static String allDeviceInfo() {
        return android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + ",Android " + android.os.Build.VERSION.RELEASE;
    }

    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The app's private folder for chat pictures (and video first frames), ending in '/'. */
    public static String imageSavePrivatePath() {
        return privateDir("chat_image");
    }

    /** The app's private folder for chat videos, ending in '/'. */
    public static String videoSavePrivatePath() {
        return privateDir("chat_video");
    }

    /** The folder chat files are saved to, ending in '/'. */
    public static String fileSavePath() {
        return privateDir("chat_file");
    }

    private static String privateDir(String name) {
        java.io.File dir = new java.io.File(MyApplication.appContext.getExternalFilesDir(null) != null
                ? MyApplication.appContext.getExternalFilesDir(null) : MyApplication.appContext.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** Seconds as "mm:ss", e.g. 125 gives "02:05". */
    public static String secondTommss(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The text with every occurrence of keyword coloured blue, for search results. */
    public static CharSequence highLightText(String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        for (int start = text.indexOf(keyword); start >= 0; start = text.indexOf(keyword, start + keyword.length())) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2D81FF")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Offers the share link to the apps that take plain text, in the system share dialog. */
    public static void shareDialog(Activity activity, ShareBean shareBean) {
        if (activity == null || shareBean == null || TextUtils.isEmpty(shareBean.getUrl())) {
            ToastUtils.show("暂无分享链接");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareBean.getUrl());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /** The src of every img tag in html, in order, e.g. "<img src=\"a.png\">" gives [a.png]. */
    public static List<String> getImgStr(String html) {
        List<String> sources = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return sources;
        }
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']*)[\"']", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(html);
        while (img.find()) {
            sources.add(android.text.Html.fromHtml(img.group(1), android.text.Html.FROM_HTML_MODE_LEGACY).toString());
        }
        return sources;
    }
}
