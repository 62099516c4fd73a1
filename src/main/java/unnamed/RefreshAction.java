/*
 * Dialog callback that, whatever kind it holds, resets the permission state of the StagingFragment
 * the location listener points to.
 */
package unnamed;

import com.evdania.szgl.view.fragment.LocationPermissionListener;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * "取消" of the workbench's location-denied dialog: only removes the permission explanation.
 */
public final class RefreshAction implements MessageDialogListener {
    public final int kind;
    public final LocationPermissionListener listener;

    public RefreshAction(int kind, LocationPermissionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onDialogClick() {
        // The fragment is read through the listener at click time.
        StagingFragment.resetPermissionState(listener.fragment);
    }
}
