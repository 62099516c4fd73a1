/*
 * Shows a captcha status dialog made of a tip text, a loading or error image and a close button.
 * onCreate inflates the layout and binds these views, so setTipText and startLoadingAnimation only
 * work after it has run. onStart restarts the animation, shows the loading tip and clears
 * networkError, and onStop stops the animation. show and dismiss act only while the context, cast
 * to an Activity, is not finishing, and any exception they raise is swallowed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdania.szgl.R;

public final class CaptchaLoadingDialog extends Dialog {
    public Context context;
    public TextView titleView;
    public ImageView loadingView;
    /**
     * Becomes true only when the no-network tip is shown, and onStart resets it to false.
     */
    public boolean networkError;
    public ImageView closeView;

    public CaptchaLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void showDefaultTip() {
        if (!TextUtils.isEmpty(null)) {
            this.titleView.setText(null);
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }
            return;
        }
        setTipText(R.string.tip_loading);
    }

    /**
     * setImageResource replaces the drawable, so the cast relies on this resource being an
     * AnimationDrawable. loadingView is not null-checked, so this throws if called before
     * onCreate.
     */
    public final void startLoadingAnimation() {
        this.loadingView.setImageResource(R.drawable.nis_captcha_anim_loading);
        ((AnimationDrawable) this.loadingView.getDrawable()).start();
    }

    /**
     * Tips for timeout, load failure or no network swap in the error image and reveal the close
     * button. The loading tip or id 0 restarts the animation and hides the button, and any other
     * id only changes the text. The call does nothing before onCreate, because titleView is still
     * null then.
     */
    public final void setTipText(int tipResId) {
        if (this.titleView != null) {
            this.titleView.setText(tipResId);
            if (tipResId == R.string.tip_init_timeout || tipResId == R.string.tip_load_failed || tipResId == R.string.tip_no_network) {
                this.loadingView.setImageResource(R.mipmap.ic_error);
                if (this.closeView != null) {
                    // 0 is View.VISIBLE.
                    this.closeView.setVisibility(0);
                }
                if (tipResId == R.string.tip_no_network) {
                    this.networkError = true;
                    return;
                }
                return;
            } else if (tipResId == R.string.tip_loading || tipResId == 0) {
                this.startLoadingAnimation();
                if (this.closeView != null) {
                    // 4 is View.INVISIBLE, so the button keeps its space in the layout.
                    this.closeView.setVisibility(4);
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        try {
            // If context is not an Activity, the cast throws and the catch below drops it, so the
            // dialog is left as is.
            if (this.context != null && !((Activity) this.context).isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e8) {
            e8.toString();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_captcha_tip);
        this.titleView = (TextView) this.findViewById(R.id.tv_status);
        this.loadingView = (ImageView) this.findViewById(R.id.iv_loading);
        ((RelativeLayout) this.findViewById(R.id.tip_dialog_rl)).setOnClickListener(new ReloadClickListener(this));
        this.closeView = (ImageView) this.findViewById(R.id.img_btn_close);
        this.closeView.setOnClickListener(new DialogDismissListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.startLoadingAnimation();
        this.showDefaultTip();
        // The flag is cleared after showDefaultTip, so each start begins with no network error
        // recorded.
        this.networkError = false;
    }

    @Override
    public final void onStop() {
        try {
            // After an error tip, the drawable is the static error image, and this cast can fail.
            // The catch ensures super.onStop still runs.
            AnimationDrawable animationDrawable = (AnimationDrawable) this.loadingView.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        } catch (Exception ignored) {
        }
        super.onStop();
    }

    @Override
    public final void show() {
        try {
            if (this.context != null && !((Activity) this.context).isFinishing()) {
                super.show();
            }
        } catch (Exception e8) {
            e8.toString();
        }
    }
}
