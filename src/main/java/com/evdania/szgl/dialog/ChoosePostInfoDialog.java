/*
 * Bottom-sheet dialog for choosing between two post modes. The two containers and the confirm and
 * cancel buttons all go to PostInfoClickListener, with codes 0 to 3. selectedMode decides which
 * container is drawn highlighted, and initView applies those colors once, after wiring the
 * listeners.
 */
package com.evdania.szgl.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.evdania.szgl.R;
import com.evdania.szgl.databinding.DialogChoosePostInfoModeBinding;
import com.evdania.szgl.view.base.BaseDialogFragment;

import unnamed.PostInfoClickListener;

public class ChoosePostInfoDialog extends BaseDialogFragment {
    /**
     * Only the value 1 is tested: 1 highlights sllContainer2, and 0 or any other value highlights
     * sllContainer1.
     */
    public int selectedMode = 0;

    public DialogChoosePostInfoModeBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_choose_post_info_mode;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        binding = (DialogChoosePostInfoModeBinding) super.binding;
        binding.stvSure.setOnClickListener(new PostInfoClickListener(this, 0));
        this.binding.sllContainer1.setOnClickListener(new PostInfoClickListener(this, 1));
        this.binding.sllContainer2.setOnClickListener(new PostInfoClickListener(this, 2));
        this.binding.stvCancel.setOnClickListener(new PostInfoClickListener(this, 3));
        updateColors();
    }

    /**
     * Must run after initView has assigned binding. Example: with the default selectedMode of 0,
     * sllContainer1 gets the #86C1FF to #2DDCFF gradient and sllContainer2 is set white at both
     * ends.
     */
    public final void updateColors() {
        // The highlighted container gets the blue gradient and the other turns plain white.
        if (1 == selectedMode) {
            binding.sllContainer1.setMGradientEndColor(Color.WHITE);
            binding.sllContainer1.setMGradientStartColor(Color.WHITE);
            binding.sllContainer2.setMGradientEndColor(Color.parseColor("#2DDCFF"));
            binding.sllContainer2.setMGradientStartColor(Color.parseColor("#86C1FF"));
        } else {
            binding.sllContainer2.setMGradientEndColor(Color.WHITE);
            binding.sllContainer2.setMGradientStartColor(Color.WHITE);
            binding.sllContainer1.setMGradientEndColor(Color.parseColor("#2DDCFF"));
            binding.sllContainer1.setMGradientStartColor(Color.parseColor("#86C1FF"));
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Gravity 80 is BOTTOM; the window is full width and wraps its height.
        window.getAttributes().gravity = 80;
        window.setLayout(-1, -2);
    }
}
