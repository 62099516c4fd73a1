package unnamed;

import com.evdania.szgl.adapter.find.GridImageAdapter;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * The picker's result for the post editor's media grid. The first pick fixes the mode: images (up
 * to 9) or one video.
 */
public final class PostMediaPickListener implements OnResultCallbackListener<LocalMedia> {
    public final EditCircleArticleActivity activity;

    public PostMediaPickListener(EditCircleArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * An empty selection leaves the grid untouched but still refreshes the publish button. A toast
     * for a first item that is neither image nor video returns before that refresh.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        EditCircleArticleActivity activity = this.activity;
        int defaultValue = EditCircleArticleActivity.DEFAULT_VALUE;
        if (arrayList.size() > 0) {

            if (activity.isPickerEnabled) {
                // the first picked item decides between image and video mode
                if (CommonUtils2.isImageMime(arrayList.get(0).getMimeType())) {
                    activity.isImageMode = true;
                    activity.isPickerEnabled = false;
                    activity.maxSelectCount = 9;
                    activity.adapter.maxCount = 9;
                } else if (CommonUtils2.isVideoMime(arrayList.get(0).getMimeType())) {
                    activity.isImageMode = false;
                    activity.isPickerEnabled = false;
                    activity.maxSelectCount = 1;
                    activity.adapter.maxCount = 1;
                } else {
                    ToastUtils.show("请选择图片或视频");
                    return;
                }
            }
            GridImageAdapter adapter = activity.adapter;
            boolean full = arrayList.size() == adapter.maxCount;
            int size = adapter.images.size();
            // When the selection fills maxCount, one more item is counted in the removed range.
            // For example, 3 shown items with 9 of 9 picked notify a removal of 4.
            activity.adapter.notifyItemRangeRemoved(0, full ? size + 1 : size);
            activity.adapter.images.clear();
            activity.adapter.images.addAll(arrayList);
            activity.adapter.notifyItemRangeInserted(0, arrayList.size());
        }
        activity.updatePublishButton();
    }

    @Override
    public void onCancel() {
    }
}
