/*
 * Handles permission results for ChattingActivity. Once all requested permissions are granted, it
 * opens CameraActivity through the activity's filePickerLauncher. Partial denials go to
 * ConfigReader.handleDenied with the denied list and flag, and partial grants do nothing.
 */
package unnamed;

import android.content.Intent;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.view.activity.CameraActivity;

import java.util.List;

public final class ChattingPermissionListener implements HasPermissions.OnGrantedListener {
    public final ChattingActivity activity;

    public ChattingPermissionListener(ChattingActivity chattingActivity) {
        this.activity = chattingActivity;
    }

    @Override
    public final void onDeniedPart(List list, boolean z) {
        ConfigReader.handleDenied(list, z);
    }

    @Override
    public final void onGrantedPart(List list) {
    }

    @Override
    public final void onGranted() {
        ChattingActivity chattingActivity = this.activity;
        chattingActivity.filePickerLauncher.launch(new Intent(chattingActivity, CameraActivity.class));
    }
}
