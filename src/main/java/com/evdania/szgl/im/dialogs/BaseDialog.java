/*
 * Base for dialog fragments whose window size, position, dimming and animation come from public
 * fields that the caller sets before showing. onCreate applies a no-title style and restores those
 * fields from the saved Bundle. It reads the same keys that onSaveInstanceState writes, so the two
 * methods must change together. onCreateView inflates the subclass's layout id, and onStart copies
 * the fields into the window's layout params on every start. dismiss acts only while the dialog is
 * showing.
 */
package com.evdania.szgl.im.dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdania.szgl.R;
import com.evdania.szgl.im.utils.DimenUtil;

/**
 * 弹出框基类
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * Requested width: 0 fills the screen minus margin on both sides, -1 and -2 pass through as
     * match-parent and wrap-content, and any other value goes through DimenUtil.dp2px.
     */
    public int width;
    /**
     * Requested height: 0 and -2 give wrap-content, -1 gives match-parent, and any other value
     * goes through DimenUtil.dp2px.
     */
    public int height;
    /**
     * Read only when width is 0, where its DimenUtil.dp2px value is subtracted on both sides.
     */
    public int margin;
    public float dimAmount = 0.5f;
    public boolean showBottom;
    /**
     * Left as is unless showBottom is on, in which case onStart replaces 0 with default_animation
     * and keeps it in this field, so it is saved too.
     */
    public int animStyle;
    public boolean cancelableOnOutside = true;
    /**
     * Set from getLayoutId in onCreate, then overwritten by a saved layout_id when state is
     * restored.
     */
    public int layoutId = 0;

    public abstract int getLayoutId();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and every subclass gets the base_dialog theme.
        this.setStyle(1, R.style.base_dialog);
        this.layoutId = this.getLayoutId();
        // Keys must match those in onSaveInstanceState; a missing key reads as 0 or false, and
        // dim_amount reads as 0 rather than the 0.5 default.
        if (savedInstanceState != null) {
            this.margin = savedInstanceState.getInt("margin");
            this.width = savedInstanceState.getInt("width");
            this.height = savedInstanceState.getInt("height");
            this.dimAmount = savedInstanceState.getFloat("dim_amount");
            this.showBottom = savedInstanceState.getBoolean("show_bottom");
            this.cancelableOnOutside = savedInstanceState.getBoolean("out_cancel");
            this.animStyle = savedInstanceState.getInt("anim_style");
            this.layoutId = savedInstanceState.getInt("layout_id");
            Parcelable parcelable = savedInstanceState.getParcelable("init_listener");
            if (parcelable != null) {
                throw new ClassCastException();
            }

        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment adds the view itself; the id comes
        // from getLayoutId again, not from the field.
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", this.margin);
        outState.putInt("width", this.width);
        outState.putInt("height", this.height);
        outState.putFloat("dim_amount", this.dimAmount);
        outState.putBoolean("show_bottom", this.showBottom);
        outState.putBoolean("out_cancel", this.cancelableOnOutside);
        outState.putInt("anim_style", this.animStyle);
        outState.putInt("layout_id", this.layoutId);
        outState.putParcelable("init_listener", null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = this.dimAmount;
            if (this.showBottom) {
                // 80 is Gravity.BOTTOM, which pins the window to the bottom edge.
                params.gravity = 80;
                if (this.animStyle == 0) {
                    this.animStyle = R.style.default_animation;
                }
            }

            if (this.width == 0) {
                // Example: with margin 16 and dp2px(16) returning 48, a 1080px screen gives 1080 -
                // 96 = 984.
                params.width = DimenUtil.getScreenWidth() - DimenUtil.dp2px(this.margin) * 2;
            } else if (this.width == -1) {
                params.width = -1;
            } else if (this.width == -2) {
                params.width = -2;
            } else {
                params.width = DimenUtil.dp2px(this.width);
            }

            if (this.height != 0 && this.height != -2) {
                if (this.height == -1) {
                    params.height = -1;
                } else {
                    params.height = DimenUtil.dp2px(this.height);
                }
            } else {
                params.height = -2;
            }

            // setAttributes pushes the changed gravity, size and dim values to the window.
            window.setWindowAnimations(this.animStyle);
            window.setAttributes(params);
        }

        // Runs even when there is no window, so cancelability is always applied.
        this.setCancelable(this.cancelableOnOutside);
    }

    @Override
    public final void dismiss() {
        // Dismisses only a showing dialog, using dismissAllowingStateLoss so a call made after
        // state is saved does not throw; if the dialog is absent or hidden, the call does nothing.
        boolean isShowing;
        if (this.getDialog() != null) {
            isShowing = this.getDialog().isShowing();
        } else {
            isShowing = false;
        }

        if (isShowing) {
            super.dismissAllowingStateLoss();
        }

    }
}
