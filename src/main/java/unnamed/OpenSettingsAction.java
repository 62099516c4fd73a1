package unnamed;

import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.fragment.LocationPermissionListener;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * "去设置" of the workbench's location-denied dialog: opens the app's permission settings and
 * removes the permission explanation.
 */
public final class OpenSettingsAction implements MessageDialogListener {
    public final int kind;
    public final LocationPermissionListener listener;

    public OpenSettingsAction(int kind, LocationPermissionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onDialogClick() {
        PermissionUtil.gotoPermissionSettings(listener.fragment.getActivity());
        StagingFragment.resetPermissionState(listener.fragment);
    }
}
