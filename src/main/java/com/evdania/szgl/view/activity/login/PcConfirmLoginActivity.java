package com.evdania.szgl.view.activity.login;

import android.widget.TextView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.databinding.ActivityPcConfirmLoginBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import unnamed.ConfigReader;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 确认PC登录: confirms or cancels the login of the PC whose QR code was scanned (extra "code").
 */
public class PcConfirmLoginActivity extends BaseNoTitleActivity {
    public ActivityPcConfirmLoginBinding binding;
    public String code;

    @Override
    public boolean userDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pc_confirm_login;
    }

    @Override
    public void initView() {
        binding = (ActivityPcConfirmLoginBinding) rootBinding;
        code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.tv_title)).setText("确认PC登录");
        binding.stvSureLoginPc.setText("确认登录");
        binding.tvCancelLoginPc.setText("取消登录");
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(v -> answer("/ibi-power/login/scanCodeCancel"));
        binding.stvSureLoginPc.setOnClickListener(v -> answer("/ibi-power/login/scanCodeConfirm"));
        binding.tvCancelLoginPc.setOnClickListener(v -> answer("/ibi-power/login/scanCodeCancel"));
    }

    /** Sends the answer for the code; the screen closes whatever the server says. */
    public void answer(String path) {
        HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), path), this,
                ConfigReader.mapOf("code", code), new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onSuccess(OkGoResponse response) {
                        ToastUtils.show(((BaseMessageBean) response.body).getMsg());
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                });
    }
}
