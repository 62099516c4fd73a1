package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.NewShopPlatformOriginalBean;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.di.JsonCallback;

import unnamed.Response2;

class StagingFragment$22 extends JsonCallback<ResponseBean<NewShopPlatformOriginalBean.FolderEditResultBean>> {
    final int type;
    final FolderData folderData;
    final StagingFragment fragment;

    public StagingFragment$22(StagingFragment stagingFragment, int i, FolderData folderData) {
        fragment = stagingFragment;
        type = i;
        this.folderData = folderData;
    }

    /**
     * Drag state is cleared whatever the outcome, so the next drag starts from mode 0 with no
     * folder or item selected.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        fragment.folderEditEnabled = true;
        // 重置
        fragment.editingFolder = null;
        fragment.dragMode = 0;
        fragment.selectedItem = null;
    }

    @Override
    public void onSuccess(Response2<ResponseBean<NewShopPlatformOriginalBean.FolderEditResultBean>> response2) {
        // On create, top-level items carrying the folder's local id take the folder id returned by
        // the server.
        if (1 == type) {
            for (int i = 0; i < fragment.shopAdapter.items.size(); i++) {
                if (folderData.getFolderId().equals(fragment.shopAdapter.items.get(i).getFolderId())) {
                    fragment.shopAdapter.items.get(i).setFolderId(response2.body.getData().getFolder_id());
                }
            }
        }
        // The full drawer order is saved only after the folder edit succeeds.
        StagingFragment.postDragWebsites(fragment);
    }
}
