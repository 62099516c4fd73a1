package com.evdania.szgl.adapter.find;

import android.view.View;

import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

import java.util.ArrayList;

import unnamed.BoundedLruCache;
import unnamed.CallbackDispatcher;
import unnamed.EditCircleHolder;
import unnamed.PictureSelectionConfig;
import unnamed.ResumeToken;

/**
 * Opens the picture selector for the image grid in EditCircleArticleActivity.
 */
public final class ImagePickClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;

    public ImagePickClickListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        GridImageAdapter gridAdapter = this.adapter;
        EditCircleHolder holder = gridAdapter.itemClickListener;
        // Without a click listener the click does nothing.
        if (holder != null) {
            EditCircleArticleActivity activity = (EditCircleArticleActivity) holder.b;
            int defaultValue = EditCircleArticleActivity.DEFAULT_VALUE;
            ResumeToken token = new ResumeToken(activity);
            // isPickerEnabled is checked before isImageMode. If neither is set, the mode stays 2.
            int mode = 2;
            if (activity.isPickerEnabled) {
                mode = 0;
            } else if (activity.isImageMode) {
                mode = 1;
            }

            BoundedLruCache selector = new BoundedLruCache(token, mode);
            PictureSelectionConfig config = (PictureSelectionConfig) selector.a;
            config.e0 = GlideEngine.createGlideEngine();
            config.m = 60000;
            selector.e(2);
            int maxCount = activity.maxSelectCount;
            if (config.i == 1) {
                maxCount = 1;
            }

            config.j = maxCount;
            config.k0 = ImageSelectorUtils.getPreviewInterceptListener();
            config.l0 = new ImageSelectorUtils.MeOnPermissionDescriptionListener();
            config.m0 = new ImageSelectorUtils.MeOnPermissionDeniedListener();
            // The current selection is copied before adding, so the config never holds the
            // activity's own list. A null selection adds nothing.
            ArrayList selected = activity.adapter.b;
            if (selected != null) {
                ArrayList selectedCopy = new ArrayList(selected);
                config.o0.addAll(selectedCopy);
            }

            config.f0 = new ImageSelectorUtils.ImageFileCompressEngine();
            config.W = true;
            selector.d(new CallbackDispatcher(7, activity));
        }
    }
}
