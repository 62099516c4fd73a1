package com.evdania.szgl.view.activity.login;

import android.content.Intent;
import android.text.TextUtils;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.ActivityLoginBinding;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import unnamed.ApiUrls;
import unnamed.TextChangeListener;
import unnamed.ToastUtils;
import unnamed.SessionStore;

/**
 * 选择服务节点: the common node, or a custom server address; the choice is the server used from then on.
 */
public class LoginActivity extends BaseNoTitleActivity {
    /** Node kinds; the screen starts on the common node. */
    public static final int INITIAL_STATE = 0;
    public static final int CUSTOM_POINT = 1;
    /** The saved custom address (empty for the common node). */
    public static final String KEY_CUSTOM_POINT = "custom_point";
    public static final String COMMON_POINT = ApiUrls.SERVER.isEmpty() ? "https://gateway.example" : ApiUrls.SERVER;
    public ActivityLoginBinding binding;
    public int pointType = INITIAL_STATE;

    @Override
    public boolean userDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        binding = (ActivityLoginBinding) rootBinding;
        binding.commonPointButton.setText("常用节点");
        binding.customPointButton.setText("自定义节点");
        binding.nextButton.setText("下一步");
        String saved = (String) SessionStore.get("", KEY_CUSTOM_POINT);
        binding.customPointInput.setText(saved);
        selectPoint(TextUtils.isEmpty(saved) ? INITIAL_STATE : CUSTOM_POINT);
    }

    @Override
    public void initEvent() {
        binding.commonPointButton.setOnClickListener(v -> selectPoint(INITIAL_STATE));
        binding.customPointButton.setOnClickListener(v -> selectPoint(CUSTOM_POINT));
        binding.customPointInput.addTextChangedListener(new TextChangeListener(7, this));
        binding.nextButton.setOnClickListener(v -> next());
    }

    public void selectPoint(int type) {
        pointType = type;
        binding.commonPointButton.setSelected(type == INITIAL_STATE);
        binding.customPointButton.setSelected(type == CUSTOM_POINT);
        binding.customPointInput.setEnabled(type == CUSTOM_POINT);
        updateButtonState();
    }

    /** Next is enabled for the common node, and for a custom node once an http(s) address is typed. */
    public void updateButtonState() {
        binding.nextButton.setEnabled(pointType == INITIAL_STATE || isAddress(customAddress()));
    }

    public String customAddress() {
        String address = binding.customPointInput.getText().toString().trim();
        return address.endsWith("/") ? address.substring(0, address.length() - 1) : address;
    }

    public static boolean isAddress(String address) {
        return address.matches("https?://[^\\s/]+(/\\S*)?");
    }

    public void next() {
        if (pointType == CUSTOM_POINT && !isAddress(customAddress())) {
            ToastUtils.show("请输入正确的节点地址");
            return;
        }
        String address = pointType == CUSTOM_POINT ? customAddress() : COMMON_POINT;
        ApiUrls.baseUrl = address;
        SessionStore.put(pointType == CUSTOM_POINT ? address : null, KEY_CUSTOM_POINT);
        startActivity(new Intent(this, LoginPhoneActivity.class));
        finish();
    }
}
