package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;

import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.ClockInLocationPermissionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Dialog actions chosen by kind. Kind 11: the launcher's "要不再想想？" dialog, 再次查看 — the privacy
 * dialog is shown again. Kind 5: the clock-in location dialog, 取消 — only the permission description goes.
 * Kind 4: the chat's file-access dialog, 确认 — the all-files access settings open (target, the context).
 */
public final class ObjectPool implements MessageDialogListener {
    public final int kind;
    public final Object target;

    public ObjectPool(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 9: a request's header builder (target, OkHttp's Headers.Builder) gets the header. */
    public void add(String name, String value) {
        ((okhttp3.Headers.Builder) target).add(name, value);
    }

    /** Kind 18: Wire's unknown-fields writer; the bytes go to the end of its Buffer (target) as they are. */
    public void writeBytes(ByteData bytes) throws java.io.IOException {
        ((Buffer) target).buffer.write(bytes.bytes);
        ((Buffer) target).sync();
    }

    /** Kind 0: SmartRefreshLayout's kernel (target, the layout); animates the spinner from where it is to spinner. */
    public ValueAnimator g(int spinner) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        ValueAnimator animator = ValueAnimator.ofInt(layout.b, spinner);
        animator.addUpdateListener(animation -> t((int) animation.getAnimatedValue(), true));
        animator.start();
        return animator;
    }

    /** Kind 0: moves the layout's content to spinner (dragging is not told apart here). */
    public void t(int spinner, boolean dragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        layout.b = spinner;
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).setTranslationY(spinner);
        }
    }

    /** Kind 0: hands the state on to the layout. */
    public void C(RefreshState state) {
        ((SmartRefreshLayout) target).r(state);
    }

    @Override
    public void onDialogClick() {
        switch (kind) {
            case 11:
                ((LauncherActivity) target).showPrivacyDialog();
                return;
            case 4:
                ((Context) target).startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                return;
            case 5: {
                ClockInActivity activity = ((ClockInLocationPermissionListener) target).activity;
                if (activity.permissionDescriptionShown) {
                    activity.permissionDescriptionShown = false;
                    ImageSelectorUtils.removePermissionDescription(activity.binding.j);
                }
                return;
            }
            default:
                throw new IllegalStateException("ObjectPool kind " + kind + " is not a dialog action");
        }
    }
}
