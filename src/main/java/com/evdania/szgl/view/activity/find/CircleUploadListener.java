/*
 * Uploads every file returned by the picker for the circle creation screen, one upload request per
 * file. Each response is handled by its own CircleUploadCallback, which is built around this
 * listener.
 */
package com.evdania.szgl.view.activity.find;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.util.ArrayList;

import unnamed.StringUtils;
import com.evdania.szgl.di.HttpRequests;

public final class CircleUploadListener implements OnResultCallbackListener<LocalMedia> {
    public final CreateCircleActivity activity;
    public final int position;

    public CircleUploadListener(CreateCircleActivity createCircleActivity, int i) {
        this.activity = createCircleActivity;
        this.position = i;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // An empty list sends nothing; with three files picked the loop runs for indexes 0, 1 and
        // 2 and starts three separate uploads.
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                // The request is tagged with this listener, not the activity, and it uploads the
                // cropped file.
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(arrayList.get(i).getAvailablePath()), new CircleUploadCallback(this));
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
