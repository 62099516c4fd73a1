package com.evdania.szgl.view.fragment.pictureSelector;

/**
 * The app's album page of the picture selector: PictureSelector's album page (grid, album list,
 * permission flow and preview hand-off are the library's).
 */
public class PictureSelectorFragment extends com.luck.picture.lib.PictureSelectorFragment {
}
