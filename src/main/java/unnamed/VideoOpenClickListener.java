package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evdania.szgl.R;
import com.zhihu.matisse.internal.ui.PreviewItemFragment;

public final class VideoOpenClickListener implements View.OnClickListener {
    public final PreviewItemFragment fragment;
    public final MediaItem videoItem;

    public VideoOpenClickListener(PreviewItemFragment fragment, MediaItem videoItem) {
        this.fragment = fragment;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View view) {
        Fragment host = this.fragment;
        Intent intent = new Intent("android.intent.action.VIEW");
        // setDataAndType sets the uri and the MIME type together. Setting either one alone through
        // setData or setType would clear the other.
        intent.setDataAndType(this.videoItem.uri, "video/*");
        try {
            host.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(host.getContext(), R.string.error_no_video_activity, 0).show();
            return;
        }
    }
}
