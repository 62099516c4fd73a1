/*
 * Opens the PictureSelector gallery when a grid adapter is clicked. The picker is configured from
 * the article-editing activity reached through the adapter's itemClickListener holder. The
 * activity's flags choose the media type and its maxSelectCount caps the selection. Its adapter's
 * current images are preselected, so reopening the picker keeps earlier picks, and the chosen
 * media come back through a PostMediaPickListener bound to the same activity.
 */
package com.evdania.szgl.adapter.find;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;

import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

import java.util.ArrayList;

import unnamed.EditCircleHolder;
import unnamed.PostMediaPickListener;

public final class ImagePickClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;

    public ImagePickClickListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        GridImageAdapter gridAdapter = this.adapter;
        EditCircleHolder holder = gridAdapter.itemClickListener;
        // With no holder set, the click does nothing.
        if (holder != null) {
            EditCircleArticleActivity activity = (EditCircleArticleActivity) holder.target;
            int defaultValue = EditCircleArticleActivity.DEFAULT_VALUE;
            // Media type passed to openGallery: 0 when isPickerEnabled, else 1 when isImageMode,
            // else 2; isPickerEnabled wins if both are true.
            int mode = 2;
            if (activity.isPickerEnabled) {
                mode = 0;
            } else if (activity.isImageMode) {
                mode = 1;
            }

            PictureSelectionModel selector = PictureSelector.create(activity).openGallery(mode);
            selector.setImageEngine(GlideEngine.createGlideEngine());
            selector.setSelectMaxDurationSecond(60);
            selector.setSelectionMode(SelectModeConfig.MULTIPLE);
            selector.setMaxSelectNum(activity.maxSelectCount);
            selector.setPreviewInterceptListener(ImageSelectorUtils.getPreviewInterceptListener());
            selector.setPermissionDescriptionListener(new ImageSelectorUtils.MeOnPermissionDescriptionListener());
            selector.setPermissionDeniedListener(new ImageSelectorUtils.MeOnPermissionDeniedListener());
            ArrayList selected = activity.adapter.images;
            if (selected != null) {
                // A new list is handed over so the selector does not share the adapter's own list.
                ArrayList selectedCopy = new ArrayList(selected);
                selector.setSelectedData(selectedCopy);
            }

            selector.setCompressEngine(new ImageSelectorUtils.ImageFileCompressEngine());
            selector.isPreviewImage(true);
            selector.forResult(new PostMediaPickListener(activity));
        }
    }
}
