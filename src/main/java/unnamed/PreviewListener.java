/*
 * Declares one callback that receives a media item's position, dimensions, size, path and list for
 * previewing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface PreviewListener {

    void onPreview(Context context, int index, int width, int height, long size, String path, boolean isVideo,
                   ArrayList items, boolean isShowHideDelete);
}
