package unnamed;

import android.content.Intent;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;

import java.util.List;

/**
 * Storage permission for the chat's file button. Once granted, the system file picker opens; the
 * picked file comes back to ChattingActivity.onActivityResult as request 164 and is sent.
 */
public final class ChatFilePickerListener implements HasPermissions.OnGrantedListener {
    public final ChattingActivity activity;

    public ChatFilePickerListener(ChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 164);
    }

    @Override
    public void onGrantedPart(List granted) {
    }

    @Override
    public void onDeniedPart(List denied, boolean never) {
        ConfigReader.handleDenied(denied, never);
    }
}
