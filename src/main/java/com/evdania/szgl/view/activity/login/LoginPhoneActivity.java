package com.evdania.szgl.view.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.bean.login.LoginBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityLoginPhoneBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.wework.api.WWAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiUrls;
import unnamed.CommonUtils;
import unnamed.ConfigReader;
import unnamed.CountdownState;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.SessionStore;

/**
 * 手机号 + 短信验证码登录
 */
public class LoginPhoneActivity extends BaseNoTitleActivity {
    /** Seconds before another code can be asked for. */
    public static final int CODE_INTERVAL = 60;
    public ActivityLoginPhoneBinding binding;
    public CountdownState countdownState = CountdownState.Init;
    public boolean agreed;
    private CountDownTimer timer;

    @Override
    public boolean userDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        binding = (ActivityLoginPhoneBinding) rootBinding;
        binding.tvGetCode.setText("获取验证码");
        binding.stvNextBtn.setText("登录");
        binding.tvAgreeMsg.setText("我已阅读并同意《" + getString(R.string.app_name) + "服务协议》");
        binding.ivAgress.setSelected(false);
        if (getIntent().getBooleanExtra("im_kickout", false)) {
            ToastUtils.show("您的账号已在其他设备登录");
        }
    }

    @Override
    public void initEvent() {
        binding.tvGetCode.setOnClickListener(v -> getCode());
        binding.stvNextBtn.setOnClickListener(v -> login());
        binding.ivAgress.setOnClickListener(v -> {
            agreed = !agreed;
            binding.ivAgress.setSelected(agreed);
        });
        binding.tvAgreeMsg.setOnClickListener(v -> WebActivity.startWithUrl(this, ApiUrls.webHost("portal") + "/#/agreement"));
        binding.llQyWx.setOnClickListener(v -> loginWithWeCom());
        // 点击 logo 选择服务节点
        findViewById(R.id.iv_logo).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    /** The phone number as typed, or null after telling the user what is wrong with it. */
    public String checkedPhone() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return null;
        }
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /** 获取验证码: the captcha first, then the SMS; the button counts down meanwhile. */
    public void getCode() {
        if (countdownState == CountdownState.CountingDown) {
            return;
        }
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        sendCode(phone);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show(message);
                    }
                })
                .build(this);
        Captcha.getInstance().init(configuration);
        Captcha.getInstance().validate();
    }

    public void sendCode(String phone) {
        HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/ibi-power/login/sendCode"), this,
                ConfigReader.mapOf("phone", phone), new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        ToastUtils.show(((BaseMessageBean) response.body).getMsg());
                        startCountdown();
                    }
                });
    }

    public void startCountdown() {
        countdownState = CountdownState.CountingDown;
        binding.tvGetCode.setEnabled(false);
        timer = new CountDownTimer(CODE_INTERVAL * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                countdownState = CountdownState.End;
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("重新获取");
            }
        }.start();
    }

    public void login() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!agreed) {
            ToastUtils.show("请先阅读并同意服务协议");
            return;
        }
        HashMap params = ConfigReader.mapOf("phone", phone);
        params.put("code", code);
        HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/ibi-power/login/phoneLogin"), this, params,
                new JsonCallback<ResponseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        onLoginSuccess((LoginBean) ((ResponseBean) response.body).getData());
                    }
                });
    }

    /**
     * Keeps the session, then asks for the company when the account has several; with one it is
     * chosen already.
     */
    public void onLoginSuccess(LoginBean bean) {
        SessionStore.put(bean.getToken(), SessionStore.KEY_TOKEN);
        SessionStore.put(bean.getPhone(), "login_phone");
        SessionStore.put(bean.getDevice_id(), "device_id");
        UserLocalBean user = new UserLocalBean();
        user.setUserId(bean.getUserId());
        user.setUserName(bean.getUserName());
        user.setAvatar(bean.getAvatar());
        ArrayList<String> companies = bean.getCompanyList() == null ? new ArrayList<>() : new ArrayList<>(bean.getCompanyList());
        if (companies.size() == 1) {
            user.setCompany(companies.get(0));
            SessionStore.put(companies.get(0), "company_name");
        }
        SessionStore.saveUser(user);
        if (companies.size() > 1) {
            Intent intent = new Intent(this, SelectedCompanyActivity.class);
            intent.putStringArrayListExtra(SelectedCompanyActivity.EXTRA_COMPANIES, companies);
            startActivity(intent);
        } else {
            CommonUtils.getCacheEntry("login_success").post(bean.getUserId());
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /** 企业微信登录: only where the WeCom app is installed. */
    public void loginWithWeCom() {
        if (!WWAPIFactory.createWWAPI(this).isWWAppInstalled()) {
            ToastUtils.show("未安装企业微信");
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
