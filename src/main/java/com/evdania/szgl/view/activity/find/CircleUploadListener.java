package com.evdania.szgl.view.activity.find;

import java.io.File;
import java.util.ArrayList;

import unnamed.MediaItem;
import unnamed.MediaSelectCallback;
import unnamed.StringUtils;
import com.evdania.szgl.di.HttpRequests;

public final class CircleUploadListener implements MediaSelectCallback {
    public final CreateCircleActivity activity;
    public final int position;

    public CircleUploadListener(CreateCircleActivity createCircleActivity, int i) {
        this.activity = createCircleActivity;
        this.position = i;
    }

    @Override
    public final void onMediaSelected(ArrayList arrayList) {
        // Each picked item starts its own upload with its own callback, so N items give N separate
        // results. An empty pick does nothing.
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                // The request is tagged with this listener, not the activity, and it uploads
                // filePath rather than imagePath.
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(((MediaItem) arrayList.get(i)).filePath), new CreateCircleActivity$4$1(this));
            }
        }
    }
}
