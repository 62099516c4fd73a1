package com.evdania.szgl.view.fragment.pictureSelector;

import com.evdania.szgl.adapter.CustomPreviewAdapter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;

import unnamed.ObjectPool;

/**
 * Preview page that swaps the library's preview adapter for CustomPreviewAdapter.
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    @Override
    public final PicturePreviewAdapter N() {
        // The adapter is built from an object obtained from ObjectPool.
        return new CustomPreviewAdapter(ObjectPool.getInstance().obtain());
    }
}
