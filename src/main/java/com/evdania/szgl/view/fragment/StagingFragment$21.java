package com.evdania.szgl.view.fragment;

import android.content.Context;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.di.DialogCallback;

import unnamed.Response2;

/**
 * Renames a folder remotely, then updates the local copy.
 */
class StagingFragment$21 extends DialogCallback<BaseMessageBean> {
    final String id;
    final String name;
    final StagingFragment fragment;

    public StagingFragment$21(StagingFragment stagingFragment, Context context, String str, String str2) {
        super(context);
        fragment = stagingFragment;
        id = str;
        name = str2;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Reopens the gate after success or error.
        fragment.folderNameEnabled = true;
    }

    @Override
    public void onSuccess(Response2<BaseMessageBean> response2) {
        // Every folder whose folderId matches is renamed and redrawn one item at a time. With no
        // match nothing changes.
        for (int i = 0; i < fragment.shopAdapter.items.size(); i++) {
            if (fragment.shopAdapter.items.get(i) instanceof FolderData) {
                FolderData folderData = (FolderData) fragment.shopAdapter.items.get(i);
                if (id.equals(folderData.getFolderId())) {
                    folderData.setName(name);
                    fragment.shopAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
