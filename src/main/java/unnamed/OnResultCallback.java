package unnamed;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Takes the real size of the page's video (kind 0) or image (kind 1) at position and lays the
 * preview out again for it.
 */
public class OnResultCallback implements OnCallbackListener<int[]> {
    public final PictureSelectorPreviewFragment fragment;
    public final int position;
    public final int kind;

    public OnResultCallback(PictureSelectorPreviewFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onCall(int[] size) {
        PictureSelectorPreviewFragment.applyPositions(fragment, size);
    }
}
