package unnamed;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;

/** OnResultCallback under the name PreviewPageListener hands it on by. */
public class PreviewLoadCallback extends OnResultCallback {
    public PreviewLoadCallback(PictureSelectorPreviewFragment fragment, int position, int kind) {
        super(fragment, position, kind);
    }
}
