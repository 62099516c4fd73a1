/*
 * Chat settings screen: initView takes this layout's binding from the base class's rootBinding,
 * reads chatId from the launching intent and reads the current user's id from SessionStore.
 * initEvent then attaches click listeners to the back image and the clear-chat button, so it
 * relies on initView having set binding first.
 */
package com.evdania.szgl.im.member;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.ActivityChattingSettingsBinding;
import com.evdania.szgl.view.base.BaseBindingActivity;

import unnamed.SettingsClickListener;
import unnamed.SessionStore;

public class ChattingSettingsActivity extends BaseBindingActivity {

    public static final int MODE_DEFAULT = 0;

    public long chatId = 0;
    public String userId;

    public ActivityChattingSettingsBinding binding;

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_chatting_settings;
    }

    @Override
    public final void initEvent() {
        binding.backImage.setOnClickListener(new SettingsClickListener(this, 0));

        binding.clearChattingButton.setOnClickListener(new SettingsClickListener(this, 1));

    }

    @Override
    public final void initView() {
        binding = (ActivityChattingSettingsBinding) rootBinding;
        String  friendId = getIntent().getStringExtra("friendid");
        // If the intent has no chatId extra, chatId is 0.
        chatId = getIntent().getLongExtra("chatId", 0);
        userId = SessionStore.getInstance().getUserId();
    }
}
