/*
 * Generic message dialog whose title, note and two button labels are plain fields read in
 * initView. An empty value hides the matching view instead of showing blank text. Button clicks go
 * to MessageDialogClick, with code 0 for cancel and 1 for confirm, and the two listener fields are
 * stored alongside.
 */
package com.evdania.szgl.dialog;

import android.text.TextUtils;
import android.view.View;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.DialogCustomMessageBinding;
import com.evdania.szgl.view.base.BaseDialogFragment;

import unnamed.MessageDialogClick;
import unnamed.MessageDialogListener;

public class MessageCustomDialog extends BaseDialogFragment {
    public String confirmText;
    public String cancelText;
    public MessageDialogListener confirmListener;
    public MessageDialogListener cancelListener;
    /**
     * Empty by default, so the layout's own title text stays unless a non-empty title is set.
     */
    public String title = "";
    public String note = "";
    public DialogCustomMessageBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_custom_message;
    }

    @Override
    public final void initEvent() {
        // Relies on binding having been assigned by initView first.
        this.binding.tvCancel.setOnClickListener(new MessageDialogClick(this, 0));
        this.binding.tvConfirm.setOnClickListener(new MessageDialogClick(this, 1));
    }

    @Override
    public final void initView() {
        this.binding = (DialogCustomMessageBinding) super.binding;
        if (!TextUtils.isEmpty(this.title)) {
            this.binding.tvTitle.setText(this.title);
        }
        // Null or empty button text hides that button entirely.
        if (TextUtils.isEmpty(this.confirmText)) {
            this.binding.tvConfirm.setVisibility(View.GONE);
        } else {
            this.binding.tvConfirm.setText(this.confirmText);
            this.binding.tvConfirm.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(this.cancelText)) {
            this.binding.tvCancel.setVisibility(View.GONE);
        } else {
            this.binding.tvCancel.setText(this.cancelText);
            this.binding.tvCancel.setVisibility(View.VISIBLE);
        }
        // The divider appears only when both buttons are visible. For example, confirmText set and
        // cancelText null leave only the confirm button, with no divider.
        if (this.binding.tvConfirm.getVisibility() == View.VISIBLE && this.binding.tvCancel.getVisibility() == View.VISIBLE) {
            this.binding.vDivider.setVisibility(View.VISIBLE);
        } else {
            this.binding.vDivider.setVisibility(View.GONE);
        }
        // note defaults to empty, so the note line stays hidden unless note is set.
        if (TextUtils.isEmpty(this.note)) {
            this.binding.tvNote.setVisibility(View.GONE);
        } else {
            this.binding.tvNote.setText(this.note);
            this.binding.tvNote.setVisibility(View.VISIBLE);
        }
    }
}
