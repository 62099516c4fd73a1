/*
 * Swaps the picture selector's preview adapter for CustomPreviewAdapter. createAdapter is the only
 * override, so the rest of PictureSelectorPreviewFragment's preview behavior stays as inherited.
 */
package com.evdania.szgl.view.fragment.pictureSelector;

import com.evdania.szgl.adapter.CustomPreviewAdapter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.config.SelectorProviders;

public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    @Override
    public final PicturePreviewAdapter createAdapter() {
        // The adapter is built from the picker's current selection config.
        return new CustomPreviewAdapter(SelectorProviders.getInstance().getSelectorConfig());
    }
}
