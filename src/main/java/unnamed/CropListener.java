/*
 * Callback asked to start cropping currentCropUri into outputCropUri for a fragment, given the
 * data list and a request code.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * 裁剪回调信息接口
 */
public interface CropListener {

    void onStartCrop(Fragment fragment, Uri currentCropUri, Uri outputCropUri, ArrayList dataSource, int requestCode);
}
