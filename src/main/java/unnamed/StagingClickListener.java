/*
 * Handles the two workbench top-bar buttons, chosen by kind: kind 0 opens the app search and
 * passes the fragment's appBeans, and any other kind starts the camera flow for scanning, whose
 * outcome StagingPermissionCallback handles.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Workbench top bar: 0 opens the app search with the drawer's websites, 1 scans a QR code after
 * the camera permission (its explanation shows on the first request only).
 */
public final class StagingClickListener implements View.OnClickListener {
    public final StagingFragment fragment;
    public final int kind;

    public StagingClickListener(StagingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StagingFragment fragment = this.fragment;
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), SearchStagingAppActivity.class).putExtra("shopAppList", fragment.appBeans));
            return;
        }
        // The preference keyed by the camera permission name records whether the explanation
        // banner was shown; the first click shows it, sets cameraRequested and stores true, so
        // later clicks go straight to the permission check.
        boolean shown = (boolean) SessionStore.get(false, Manifest.permission.CAMERA);
        if (!shown) {
            fragment.cameraRequested = true;
            ImageSelectorUtils.addPermissionDescription(false, fragment.binding.flPermission, fragment.cameraPermissions);
            SessionStore.put(true, Manifest.permission.CAMERA);
        }
        new HasPermissions(fragment.getActivity(), fragment.cameraPermissions).safeGo(new StagingPermissionCallback(fragment));
    }
}
