/*
 * Reacts to a LiveData change on one of several screens. The id picks a branch, and target is cast
 * to that branch's type, so a mismatched id and target fails with ClassCastException. In most
 * branches the changed value o is read as a string. In case 4, case 5 and the default branch, an
 * empty string leaves the screen unchanged, though the default branch still dismisses its dialog.
 * The branches log the user out, refresh the publish or submit buttons, load an avatar, toggle a
 * follow, reload the first page, or move an app out of a folder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.find.MyAttentionListBean;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.databinding.ActivityMyAttentionListBinding;
import com.evdania.szgl.dialog.StagingFolderDialog;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.base.BasePersonActivity;
import com.evdania.szgl.view.fragment.MineFragment;
import com.evdania.szgl.view.fragment.StagingFolderActions;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * One observer for several screens. The id picks the branch and the type target is cast to. Any id
 * outside 0 to 6 uses the staging folder dialog branch. Id 1 was the scanner library's own
 * observer (its CaptureActivity's tip dialog); nothing here creates it.
 */
public final class LiveDataObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        // n is the index used only by case 5's search loop.
        int n = 0;
        switch (this.id) {
            case 0:
                {
                    Context activity = (BasePersonActivity) this.target;
                    // A change that arrives while the login screen is already current is ignored,
                    // so the same login screen is not opened again.
                    if (!(MyApplication.currentActivity instanceof LoginPhoneActivity)) {
                        MyApplication.instance.finishAllActivities();
                        SessionStore.clear();
                        Intent intent = new Intent(activity, LoginPhoneActivity.class);
                        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK and 268435456 is
                        // FLAG_ACTIVITY_NEW_TASK, so the login screen starts as the root of a
                        // fresh task.
                        intent.setFlags(32768);
                        intent.addFlags(268435456);
                        // The value "im_kickout" becomes an extra for the login screen instead of
                        // a toast. Any other non-empty value is shown as a toast, and an empty
                        // value shows nothing.
                        if (!TextUtils.isEmpty((String) o) && o.equals("im_kickout")) {
                            intent.putExtra("im_kickout", true);
                        } else if (!TextUtils.isEmpty((String) o)) {
                            ToastUtils.show((String) o);
                        }
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 2:
                {
                    EditCircleArticleActivity activity = (EditCircleArticleActivity) this.target;
                    // With no images left, the editor returns to its picker state, allowing a
                    // single selection.
                    if (activity.adapter.images.size() == 0) {
                        activity.isPickerEnabled = true;
                        activity.isImageMode = false;
                        activity.maxSelectCount = 1;
                        activity.adapter.maxCount = 1;
                    }
                    activity.updatePublishButton();
                    return;
                }
            case 3:
                {
                    EditVoteActivity activity = (EditVoteActivity) this.target;
                    BaseQuickAdapter adapter = activity.adapter;
                    // The submit button is updated only after the adapter and its data list exist.
                    if (adapter != null && adapter.getData() != null) {
                        activity.updateSubmitButton();
                    }
                    return;
                }
            case 4:
                {
                    MineFragment fragment = (MineFragment) this.target;
                    if (!TextUtils.isEmpty(o.toString())) {
                        GlideEngine.loadUrlImage(fragment.getActivity(), o.toString(), fragment.binding.avatarImage);
                    }
                    return;
                }
            case 5:
                {
                    MyAttentionListActivity activity = (MyAttentionListActivity) this.target;
                    if (!TextUtils.isEmpty(o.toString())) {
                        // Searches the adapter data for the item whose focus member id equals the
                        // value. Only the first match is handled, and the method then returns.
                        for (; n < activity.adapter.getData().size(); n++) {
                            if (o.toString().equals(((MyAttentionListBean) activity.adapter.getData().get(n)).getFocus_member_id())) {
                                ((MyAttentionListBean) activity.adapter.getData().get(n))
                                        .setUser_is_follow(!((MyAttentionListBean) activity.adapter.getData().get(n))
                                        .isUser_is_follow());
                                // After the toggle, an item that is no longer followed is removed
                                // from the list.
                                if (!((MyAttentionListBean) activity.adapter.getData().get(n)).isUser_is_follow()) {
                                    activity.adapter.getData().remove(n);
                                }
                                activity.adapter.notifyDataSetChanged();
                                // The empty view or the content view is chosen from the size of
                                // attentionList after the change.
                                int size = activity.attentionList.size();
                                ActivityMyAttentionListBinding binding = activity.binding;
                                if (size == 0) {
                                    binding.statusView.showEmpty("\u6682\u65e0\u5173\u6ce8~");
                                    return;
                                }
                                binding.statusView.showContent();
                                return;
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    RecommendedCircleListActivity activity = (RecommendedCircleListActivity) this.target;
                    // Setting page back to 1 before loading makes loadCircles start again from the
                    // first page.
                    activity.page = 1;
                    activity.loadCircles();
                    return;
                }
            default:
                {
                    // The dialog's selectedApp, keyword and newName give the app to move, the
                    // category id and the folder id that the loop matches against.
                    StagingFolderDialog dialog = (StagingFolderDialog) this.target;
                    if (!TextUtils.isEmpty(o.toString())) {
                        StagingFolderActions staging = dialog.dragListener;
                        if (staging != null) {
                            String object = o.toString();
                            String keyword = dialog.keyword;
                            String newName = dialog.newName;
                            AppIconData app = dialog.selectedApp;
                            StagingFragment fragment = staging.fragment;
                            FolderData emptied = null;
                            // Takes the app out of its folder and puts it under the chosen category title.
                            for (int i = 0; i < fragment.shopAdapter.items.size(); i++) {
                                // A folder must match on both its folder id and its category id.
                                // dragMode 3 and editingFolder record that folder for
                                // postEditFolder after the loop.
                                if (fragment.shopAdapter.items.get(i) instanceof FolderData
                                        && ((DragItem) fragment.shopAdapter.items.get(i)).getFolderId().equals(newName)
                                        && ((FolderData) fragment.shopAdapter.items.get(i)).getUser_website_category_id().equals(keyword)) {
                                    fragment.dragMode = 3;
                                    fragment.editingFolder = (FolderData) fragment.shopAdapter.items.get(i);
                                    // A folder holding a single entry is cleared and kept in
                                    // emptied. It is removed from the list only after the loop, so
                                    // the indexes stay valid while iterating.
                                    if (((FolderData) fragment.shopAdapter.items.get(i)).getList().size() == 1) {
                                        fragment.editingFolder.getList().clear();
                                        emptied = (FolderData) fragment.shopAdapter.items.get(i);
                                    } else {
                                        for (int j = 0; j < ((FolderData) fragment.shopAdapter.items.get(i)).getList().size(); j++) {
                                            if (((AppIconData) ((FolderData) fragment.shopAdapter.items.get(i)).getList().get(j)).getId()
                                                    .equals(app.getId())) {
                                                ((FolderData) fragment.shopAdapter.items.get(i)).getList().remove(j);
                                            }
                                        }
                                    }
                                }
                                // The app is inserted right after the title whose id equals the
                                // value. Its category is set to that title's id and its folder id
                                // is cleared.
                                if (fragment.shopAdapter.items.get(i) instanceof ShopTitleData
                                        && ((ShopTitleData) fragment.shopAdapter.items.get(i)).getId().equals(object)) {
                                    app.setUser_app_category_id(((ShopTitleData) fragment.shopAdapter.items.get(i)).getId());
                                    app.setFolderId("");
                                    fragment.shopAdapter.items.add(i + 1, app);
                                }
                            }
                            if (emptied != null) {
                                fragment.shopAdapter.items.remove(emptied);
                            }
                            fragment.shopAdapter.notifyDataSetChanged();
                            // After reordering, postEditFolder runs only if a matching folder was
                            // found, and it gets the drag mode and the moved app's id.
                            fragment.reorderShopItems();
                            FolderData editingFolder = fragment.editingFolder;
                            if (editingFolder != null) {
                                fragment.postEditFolder(editingFolder, fragment.dragMode, app.getId());
                            }
                        }
                    }
                    // The dialog is dismissed on every default-branch call, even when the value is
                    // empty or no listener is set.
                    dialog.dismiss();
                    return;
                }
        }
    }

    public LiveDataObserver(int n, Object target) {
        this.id = n;
        this.target = target;
    }

    public final int id;
    public final Object target;
}
