package unnamed;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.glide.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

/**
 * Permission callback for the chat screen. Once access is granted, it opens the gallery picker
 * through the activity's launcher.
 */
public final class ChatImagePickerListener implements HasPermissions.OnGrantedListener {
    public final ChattingActivity chattingActivity;

    public ChatImagePickerListener(ChattingActivity activity) {
        super();
        this.chattingActivity = activity;
    }

    @Override
    public final void onDeniedPart(List list, boolean permanentlyDenied) {
        // The denied permissions are passed on together with whether the denial is permanent.
        ConfigReader.onPermissionDenied(list, permanentlyDenied);
    }

    @Override
    public final void onGranted() {
        // One picture or video from the gallery; the result goes to ChattingResultCallback kind 0.
        PictureSelector.create(chattingActivity).openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(chattingActivity.storagePermissionLauncher);
    }

    @Override
    public final void onGrantedPart(List list) {
    }
}
