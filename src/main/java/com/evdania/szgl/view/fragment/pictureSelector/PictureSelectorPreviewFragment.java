package com.evdania.szgl.view.fragment.pictureSelector;

/**
 * The app's preview page of the picture selector: PictureSelector's preview page (pager, zoom
 * animation, selection bar are the library's).
 */
public class PictureSelectorPreviewFragment extends com.luck.picture.lib.PictureSelectorPreviewFragment {
}
