/*
 * Bottom-anchored dialog that lists appList in a ChooseAppCategoryAdapter inside a vertical
 * RecyclerView. The cancel and confirm buttons are wired to RemoveFromFolderClick with codes 0 and
 * 1, and item clicks go to a MultiCallback. appList and searchKey are read when initView runs, so
 * they must be set before then.
 */
package com.evdania.szgl.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.staging.ChooseAppCategoryAdapter;
import com.evdania.szgl.databinding.DialogRemoveAppFromFolderBinding;
import com.evdania.szgl.view.base.BaseDialogFragment;

import java.util.ArrayList;

import unnamed.MultiCallback;
import unnamed.RemoveFromFolderClick;

public class AppRemoveFromFolderDialog extends BaseDialogFragment {
    public DialogRemoveAppFromFolderBinding binding;
    public ChooseAppCategoryAdapter adapter;
    public ArrayList appList = new ArrayList();
    public String searchKey = "";

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_remove_app_from_folder;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        binding = (DialogRemoveAppFromFolderBinding) super.binding;
        binding.tvCancel.setOnClickListener(new RemoveFromFolderClick(this, 0));
        this.binding.tvSure.setOnClickListener(new RemoveFromFolderClick(this, 1));
        this.adapter = new ChooseAppCategoryAdapter(this.appList, R.layout.rv_item_staging_can_remove_category);
        // searchKey is copied into selectedId once, here; later assignments to the field don't
        // reach the adapter.
        this.adapter.selectedId = this.searchKey;
        this.binding.recyclerCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerCategory.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new MultiCallback(2, this));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // The window exists only after the dialog has been created; a null dialog or window keeps
        // the default placement.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // 80 is Gravity.BOTTOM. -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a
        // full-width sheet at the bottom of the screen.
        window.getAttributes().gravity = 80;
        window.setLayout(-1, -2);
    }
}
