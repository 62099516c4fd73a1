/*
 * Handles a click in the article editor according to the position given at construction. Positions
 * 0 and 1 open the activity's image selector. Position 2 opens a single-item gallery picker for
 * the first focused item in the adapter. Every other position asks for confirmation before handing
 * control to an ActionHandler. The listener keeps no state beyond the activity and the position.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.find.ArticleMediaUploadListener;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

public final class EditArticleClickListener implements View.OnClickListener {

    /**
     * Chooses the branch taken in onClick and never changes after construction.
     */
    public final int position;

    public final EditArticleActivity activity;

    public EditArticleClickListener(EditArticleActivity activity, int index) {
        this.position = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditArticleActivity activity = this.activity;
        switch (position) {
            case 0:
            case 1: {
                activity = this.activity;
                int i = EditArticleActivity.INITIAL_VALUE;
                activity.openImageSelector();
                break;
            }
            case 2: {
                int i = 0;
                // Scans adapter items in order and stops at the first whose isFocus() is true; if
                // none is focused, no picker opens. The index i goes to
                // ArticleMediaUploadListener, so the result handler knows which item was focused,
                // e.g. focus on item 3 of 5 passes 3.
                final int size = activity.adapter.getData().size();
                while (i < size) {
                    if (((EditArticleItemBean) activity.adapter.getData().get(i)).isFocus()) {
                        final PictureSelectionModel selector = PictureSelector.create(activity).openGallery(0);
                        selector.setImageEngine(GlideEngine.createGlideEngine());
                        // Limits selectable media to 60 seconds of duration and, below, to one
                        // item, so the result holds at most one entry.
                        selector.setSelectMaxDurationSecond(60);
                        selector.setPreviewInterceptListener(ImageSelectorUtils.getPreviewInterceptListener());
                        selector.setPermissionDescriptionListener(new ImageSelectorUtils.MeOnPermissionDescriptionListener());
                        selector.setPermissionDeniedListener(new ImageSelectorUtils.MeOnPermissionDeniedListener());
                        selector.setCompressEngine(new ImageSelectorUtils.ImageFileCompressEngine());
                        selector.isPreviewImage(true);

                        selector.setMaxSelectNum(1);
                        selector.forResult(new ArticleMediaUploadListener(activity, i));
                        // Leaves the while loop right after launching the picker, so a second
                        // focused item could never open another one.
                        break;
                    } else {
                        i++;
                    }
                }
                break;
            }
            // Any position other than 0, 1 or 2 lands here, negative values included.
            default: {
                activity = this.activity;
                int i = EditArticleActivity.INITIAL_VALUE;
                ActionHandler handler = new ActionHandler(6, activity);
                MessageCustomDialog dialog = new MessageCustomDialog();
                // The title asks the user to confirm cancelling the publication; the buttons read
                // confirm and cancel.
                dialog.title = "确认取消发布吗？";
                dialog.note = null;
                dialog.cancelListener = null;
                // Only the confirm button is wired to the ActionHandler built above; no cancel
                // listener is set.
                dialog.confirmListener = handler;
                dialog.confirmText = "确认";
                dialog.cancelText = "取消";
                dialog.setCancelable(false);
                dialog.showDialog(activity.getSupportFragmentManager());
                break;
            }
        }
    }
}
