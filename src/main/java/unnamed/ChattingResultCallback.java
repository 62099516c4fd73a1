/*
 * Turns a finished picker or camera result into a sent file. A cancelled result, or one with no
 * data, is dropped; otherwise the path is read in the way that matches kind and handed to
 * sendFileMessage.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evdania.szgl.im.member.ChattingActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Results for the chat: kind 0 the gallery picker (PictureSelector), kind 1 CameraActivity (extra "path", the
 * captured picture or video). The picked file is sent.
 */
public final class ChattingResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ChattingActivity activity;
    public final int kind;

    public ChattingResultCallback(ChattingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String path;
        if (kind == 0) {
            List<LocalMedia> picked = PictureSelector.obtainSelectorList(data);
            // Only the first picked item is sent; an empty selection yields null, and nothing is
            // sent.
            path = picked.isEmpty() ? null : picked.get(0).getRealPath();
        } else {
            // A camera result without the path extra gives null, which the check below skips.
            path = data.getStringExtra("path");
        }
        if (path != null) {
            activity.sendFileMessage(path);
        }
    }
}
