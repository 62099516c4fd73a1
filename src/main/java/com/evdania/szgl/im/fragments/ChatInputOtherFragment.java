/*
 * Attachment menu under the chat input. initView takes the binding, then initEvent, which depends
 * on it, gives the camera, photo, files and location buttons a ChatAddClickListener with indexes 0
 * to 3 to tell them apart.
 */
package com.evdania.szgl.im.fragments;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.FragmentChatAddBinding;
import com.evdania.szgl.view.base.BaseBindingFragment;

import unnamed.ChatAddClickListener;
import unnamed.MultiTargetDelegate;

/**
 * 输入附件功能
 */
public class ChatInputOtherFragment extends BaseBindingFragment {

    public FragmentChatAddBinding binding;

    public MultiTargetDelegate addMenuCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chat_add;
    }

    @Override
    public final void initView() {
        // Narrows the base binding to this layout's type; initEvent dereferences it.
        binding = (FragmentChatAddBinding) super.binding;
    }

    @Override
    public final void initEvent() {
        binding.msgAddCamera.setOnClickListener(new ChatAddClickListener(this, 0));
        binding.msgAddPhoto.setOnClickListener(new ChatAddClickListener(this, 1));
        binding.msgAddFiles.setOnClickListener(new ChatAddClickListener(this, 2));
        binding.msgAddLocation.setOnClickListener(new ChatAddClickListener(this, 3));
    }

}
