package unnamed;

import com.evdania.szgl.view.activity.LauncherActivity;

/**
 * Dialog actions chosen by kind. Kind 11: the launcher's "要不再想想？" dialog, 再次查看 — the privacy
 * dialog is shown again.
 */
public final class ObjectPool implements MessageDialogListener {
    public final int kind;
    public final Object target;

    public ObjectPool(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDialogClick() {
        switch (kind) {
            case 11:
                ((LauncherActivity) target).showPrivacyDialog();
                return;
            default:
                throw new IllegalStateException("ObjectPool kind " + kind + " is not a dialog action");
        }
    }
}
