package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.szgl.R;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;

/**
 * Permission callback for the chat screen. Once access is granted, it fills in the shared picker
 * settings and opens the image picker through the activity's launcher.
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
        new ActivityResultContracts.StartActivityForResult();
        final ChattingActivity chattingActivity = this.chattingActivity;
        Reference reference = new WeakReference<>(chattingActivity);
        new WeakReference<>(null);
        MediaUtils gif = MediaUtils.GIF;
        EnumSet mimeTypes = EnumSet.allOf(MediaUtils.class);
        // Configure the shared picker settings before opening the picker
        SelectionOptions options = MatisseSettings.spec;
        // The settings object is a shared static, so each field set here overwrites whatever an
        // earlier caller left in it.
        options.themeId = R.style.Matisse_Zhihu;
        options.spanCount = 3;
        options.initialized = true;
        // Integer.MAX_VALUE leaves the original-size limit effectively unbounded.
        options.originalMaxSize = Integer.MAX_VALUE;
        options.showPreview = true;
        options.mimeTypes = mimeTypes;
        options.mediaTypeExclusive = true;
        options.countable = true;
        // Only one item can be picked per launch.
        options.maxSelectable = 1;
        options.orientation = -1;
        options.thumbnailScale = 0.85f;
        options.imageEngine = new PickerImageEngine(9);
        final ActivityResultLauncher<Intent> storagePermissionLauncher = chattingActivity.storagePermissionLauncher;
        final Activity activity = (Activity) reference.get();
        // The picker is not opened when the weak reference returns null.
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(activity, MatisseActivity.class);
        storagePermissionLauncher.launch(intent);
    }

    @Override
    public final void onGrantedPart(List list) {
    }
}
