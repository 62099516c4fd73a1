/*
 * Acts as the entry screen and decides whether to show the privacy consent dialog before anything
 * else. initView reads a stored flag. If the flag is set, it builds the dialog; otherwise it goes
 * straight to navigateToNextPage. That method opens the main screen when a user id is stored, or
 * the phone login screen when none is, and then finishes the launcher. The dialog's cancel and
 * agree buttons, and the two agreement links in its text, are handled by listener and span objects
 * that receive this activity.
 */
package com.evdania.szgl.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.evdania.szgl.R;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import unnamed.DialogKeyListener;
import unnamed.PrivacyDialogClickListener;
import unnamed.PrivacyPolicySpan;
import unnamed.ServiceAgreementSpan;
import unnamed.SessionStore;

public class LauncherActivity extends BaseNoTitleActivity {
    public static final int defaultResultCode = 0;
    public static final int state = 0;
    public AlertDialog privacyDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initView() {
        // The flag is cast to Boolean and unboxed in the if below.
        Boolean needShowDialog = (Boolean) SessionStore.get(true, "need_show_privacy_policy_dialog");
        if (needShowDialog) {
            showPrivacyDialog();
        } else {
            navigateToNextPage();
        }
    }

    /**
     * 通过判断是否已经登录,之后进行页面跳转
     */
    public final void navigateToNextPage() {
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            // A non-empty stored user id counts as logged in; both null and "" lead to the login
            // screen.
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }
        // Finishing removes the launcher from the back stack, so Back from the next screen does
        // not return here.
        finish();
    }

    public final void showPrivacyDialog() {
        // Tells the AMap location SDK that the privacy notice is being shown and contains the
        // privacy policy, before any location client use.
        AMapLocationClient.updatePrivacyShow(this, true, true);

        // dialog的展示与相关的设置
        if (privacyDialog == null || !privacyDialog.isShowing()) {
            // A new dialog is built only when none exists or the old one is not showing, so
            // repeated calls do not stack dialogs.
            privacyDialog = new AlertDialog.Builder(this).create();
            // show() runs before setContentView on the window. An AlertDialog installs its own
            // content when it is first shown, which would replace a layout set earlier.
            privacyDialog.show();
            // With cancelable off, Back and outside taps cannot dismiss the dialog without a
            // button.
            privacyDialog.setCancelable(false);
            privacyDialog.setOnKeyListener(new DialogKeyListener());
            Window window = privacyDialog.getWindow();
            if (window != null) {
                // 设置布局样式
                window.setContentView(R.layout.dialog_intimate);
                window.setGravity(Gravity.CENTER);
                // A transparent window background lets the layout's own shape and corners show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 设置唯独，就是弹框的大小
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Plain assignment replaces all of the window's existing flags with this one value
                // instead of adding to them.
                wl.flags = 2;
                // dimAmount 0.5 darkens the screen behind the dialog by half.
                wl.dimAmount = 0.5f;
                window.setAttributes(wl);
                TextView tv_1 = window.findViewById(R.id.tv_1);
                TextView tv_cancel = window.findViewById(R.id.tv_cancel);
                TextView tv_agree = window.findViewById(R.id.tv_agree);
                // Both buttons use the same listener class; only the second argument, 0 or 1,
                // tells them apart.
                tv_cancel.setOnClickListener(new PrivacyDialogClickListener(this, 0));
                tv_agree.setOnClickListener(new PrivacyDialogClickListener(this, 1));

                // 改变文字颜色
                String nameString = getResources().getString(R.string.app_name);
                String firstString = "感谢您使用" + nameString + "App !\n" +
                        "我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《" + nameString + "服务协议》和《" + nameString + "隐私政策》内的所有条款，尤其是︰\n" +
                        "1、我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                        "2、约定我们的限制责任、免责条款;\n" +
                        "3、其他以颜色或者加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过在线客服或发邮件与我们联系。您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n" +
                        "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";

                // 设置文字
                tv_1.setText(firstString);

                // 设置点击链接
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(firstString);
                // 《、》各占一个字符
                int first = firstString.indexOf("《");
                // The span end is exclusive: "《" + app name + four characters + "》" is the name
                // length plus 6. For a 4-character name starting at index 20, the span covers 20
                // to 30.
                int firstStart = first + nameString.length() + 6;
                spannableString.setSpan(new ServiceAgreementSpan(this), first, firstStart, 0);

                // lastIndexOf finds the second "《", which opens the privacy policy title. This
                // holds only while the app name itself contains no "《".
                int second = firstString.lastIndexOf("《");
                int secondStart = second + nameString.length() + 6;
                spannableString.setSpan(new PrivacyPolicySpan(this), second, secondStart, 0);
                // LinkMovementMethod is needed so that taps on the clickable spans reach them
                // instead of being ignored by the TextView.
                tv_1.setMovementMethod(LinkMovementMethod.getInstance());
                // Setting the spannable text replaces the plain text set just above.
                tv_1.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        }
    }

}
