/*
 * Receives the outcome of the camera permission request started by the workbench scan button; it
 * either opens the scanner under request 111 or explains the denial in a dialog that offers the
 * settings.
 */
package unnamed;

import android.content.Intent;

import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

/**
 * Camera permission for the workbench scanner: granted opens the scanner (request 111), denied
 * offers the settings.
 */
public final class StagingPermissionCallback implements HasPermissions.OnGrantedListener {
    public final StagingFragment fragment;

    public StagingPermissionCallback(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        StagingFragment.resetPermissionState(fragment);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), 111);
    }

    @Override
    public void onGrantedPart(List granted) {
        // A partial grant only resets the permission state and doesn't open the scanner.
        StagingFragment.resetPermissionState(fragment);
    }

    @Override
    public void onDeniedPart(List denied, boolean never) {
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = "允许“" + fragment.getString(R.string.app_name) + "”使用相机权限？";
        dialog.note = "用于扫一扫";
        dialog.cancelText = "取消";
        dialog.confirmText = "去设置";
        // Cancel resets the permission state; confirm goes through MultiTargetDelegate with kind
        // 14 to openSettings.
        dialog.cancelListener = () -> StagingFragment.resetPermissionState(fragment);
        dialog.confirmListener = new MultiTargetDelegate(14, this)::openSettings;
        // Not cancelable, so back presses and taps outside don't dismiss it.
        dialog.setCancelable(false);
        dialog.showDialog(fragment.getActivity().getSupportFragmentManager());
    }
}
