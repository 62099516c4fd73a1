/*
 * One object stands in for many callback interfaces: kind picks the behaviour an entry point runs,
 * and target is the object it acts on, cast to the type that behaviour expects. onItemClick,
 * attachCompleter and onLoadMore switch on kind, while the other entry points treat target as a
 * single type whatever the kind. Both fields are set once in the constructor, so a callback whose
 * kind does not match its target's type throws ClassCastException when the entry point runs. Item
 * callbacks read the clicked entry from an adapter's data, then update model objects, start an
 * activity or refresh the adapter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.bean.find.AddVoteTimeBean;
import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.find.FindTopTabTitle;
import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.bean.mine.MineMenuBean;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.dialog.AppRemoveFromFolderDialog;
import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;
import com.evdania.szgl.view.activity.mine.AboutAppActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.fragment.AddressBookFragment;
import com.evdania.szgl.view.fragment.FindContainerFragment;
import com.evdania.szgl.view.fragment.FindFragment;
import com.evdania.szgl.view.fragment.StagingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements io.reactivex.functions.Action, OnItemClickListener, CallbackToFutureAdapter.Resolver, OnItemChildClickListener, LoadMoreListener, ImageAnalysis.Analyzer, Function, Interpolator {
    /**
     * Chooses the branch in the switching methods; values without a case fall to each method's
     * default branch.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** Kind 3: BaseActivity's title-bar back button closes the screen. */
    @Override
    public void run() {
        ((com.evdania.szgl.view.base.BaseActivity) target).finish();
    }

    /**
     * Kinds 0, 1, 2, 10 and 11 have their own branches, and any other kind treats target as a
     * StagingFragment. Position i indexes the data of the branch's own adapter; baseQuickAdapter
     * is never read.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AboutAppActivity aboutActivity = (AboutAppActivity) target;
                // Menu type 1 opens the policy page and type 2 the agreement page on the portal
                // web host. Type 3 opens this app's store listing, and other types do nothing.
                if (1 == ((MineMenuBean) aboutActivity.adapter.getData().get(i)).getType()) {
                    WebActivity.startWithUrl(aboutActivity,ApiUrls.webHost("portal") + "/#/policy");
                } else if (2 == ((MineMenuBean) aboutActivity.adapter.getData().get(i)).getType()) {
                    WebActivity.startWithUrl(aboutActivity,ApiUrls.webHost("portal") + "/#/agreement");
                } else if (3 == ((MineMenuBean) aboutActivity.adapter.getData().get(i)).getType()) {
                    try {
                        Uri parse = Uri.parse("market://details?id=" + aboutActivity.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(268435456);
                        aboutActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        // startActivity throws when no installed app handles market: links; that
                        // exception is caught here and a toast is shown instead.
                        Toast.makeText(aboutActivity, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                AddressBookFragment addressBookFragment = (AddressBookFragment) target;
                // Clearing first keeps the list at exactly two entries, rather than growing with
                // each click: a fixed first entry whose id is String.valueOf(Integer.MAX_VALUE),
                // then the clicked department.
                addressBookFragment.topTitleList.clear();
                addressBookFragment.topTitleList.add(new TopTitleBean("通讯录", String.valueOf(Integer.MAX_VALUE)));
                DepartmentBean item = (DepartmentBean) addressBookFragment.departmentAdapter.getData().get(i);

                TopTitleBean topTitleBean = new TopTitleBean();
                topTitleBean.setName(item.getTypeName());
                topTitleBean.setId(item.getTypeId());
                topTitleBean.setmTypeIndex(Integer.MAX_VALUE);

                addressBookFragment.topTitleList.add(topTitleBean);
                // The list is passed as an extra, together with the department id and
                // isTopDepartment set to true.
                addressBookFragment.startActivity(new Intent(addressBookFragment.getActivity(), DepartmentActivity.class).putExtra("isTopDepartment", true).putExtra("topTitleList", addressBookFragment.topTitleList).putExtra("id", item.getTypeId()));
                return;
            case 2:
                AppRemoveFromFolderDialog folderDialog = (AppRemoveFromFolderDialog) target;
                // Stores the clicked entry's id as the selection, then redraws every row so the
                // previously selected row is cleared too.
                folderDialog.adapter.selectedId = ((ShopTitleData) folderDialog.adapter.getData().get(i)).getId();
                folderDialog.adapter.notifyDataSetChanged();
                return;
            case 10:
                FindContainerFragment containerFragment = (FindContainerFragment) target;
                // Single selection: every tab is deselected before the clicked one is selected.
                // The pager moves to the same index, so tab order and page order must match.
                for (int j = 0; j < containerFragment.titleAdapter.getData().size(); j++) {
                    ((FindTopTabTitle) containerFragment.titleAdapter.getData().get(j)).setSelected(false);
                }
                ((FindTopTabTitle) containerFragment.titleAdapter.getData().get(i)).setSelected(true);
                containerFragment.titleAdapter.notifyDataSetChanged();
                containerFragment.binding.viewPager.setCurrentItem(i);
                Log.d("TAG", "onPageSelected: setOnItemClickListener" + i);
                return;
            case 11:
                FindFragment findFragment = (FindFragment) target;
                // A type 5 entry launches circle creation and leaves the current selection and
                // page unchanged.
                if (5 == ((FindTopCircleBean) findFragment.circleAdapter.getData().get(i)).getType()) {
                    CreateCircleActivity.launch(findFragment.getContext());
                    return;
                }
                // Same single-selection steps as kind 10, applied to circleAdapter and
                // circlePager.
                for (int j = 0; j < findFragment.circleAdapter.getData().size(); j++) {
                    ((FindTopCircleBean) findFragment.circleAdapter.getData().get(j)).setSelector(false);
                }
                ((FindTopCircleBean) findFragment.circleAdapter.getData().get(i)).setSelector(true);
                findFragment.circleAdapter.notifyDataSetChanged();
                findFragment.binding.circlePager.setCurrentItem(i);
                return;
            default:
                StagingFragment stagingFragment = (StagingFragment) target;
                ((StagingAppBean) stagingFragment.menuAdapter.getData().get(i)).getWebUrl();
                // The entry whose server name is "daka" requests location permission instead of
                // opening a page; every other entry opens WebActivity with its name and id.
                if ("daka".equals(((StagingAppBean) stagingFragment.menuAdapter.getData().get(i)).getServerName())) {
                    stagingFragment.requestLocationPermission();
                    return;
                } else {
                    String name = ((StagingAppBean) stagingFragment.menuAdapter.getData().get(i)).getName();
                    String id = ((StagingAppBean) stagingFragment.menuAdapter.getData().get(i)).getId();
                    WebActivity.startWithAppId(stagingFragment.getContext(), name, id);
                    return;
                }
        }
    }

    /**
     * Forwards each frame unchanged to the target analyzer.
     */
    @Override
    public void analyze(ImageProxy imageProxy) {
        ((ImageAnalysis.Analyzer) this.target).analyze(imageProxy);
    }

    @Override
    public Object apply(Object obj) {
        // The served ProcessCameraProvider binds the initialised CameraX to the context itself;
        // this hands back its provider future for that context.
        return ProcessCameraProvider.getInstance((Context) this.target);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each kind hands the completer on to the served CameraX future it waits for. The kinds
        // for Camera2CameraControlImpl (4), ListenableFutureSource (13), WaitForRepeatingRequestStart
        // (21) and YuvToJpegProcessor (default) are left out: the served CameraX 1.5 keeps those
        // steps private or no longer has the classes.
        switch (this.kind) {
            // Each case passes the result or failure of the target's future to the completer. The
            // returned string is the debug tag that CallbackToFutureAdapter attaches to the future
            // it creates.
            case 5:
                Futures.propagate(((CameraRepository) this.target).deinit(), completer);
                return "CameraRepository-deinit";
            case 6:
                Futures.propagate(((CameraX) this.target).shutdown(), completer);
                return "CameraX shutdown";
            case 7:
                Futures.propagate(((DeferrableSurface) this.target).getTerminationFuture(), completer);
                return "DeferrableSurface-termination(" + this.target + ")";
            case 15:
                Futures.propagate(((LiveDataObservable) this.target).fetchData(), completer);
                return "fetchData";
            // Stores the completer instead of completing it, so whoever holds the AtomicReference
            // decides when and how the future finishes.
            case 20:
                ((AtomicReference) this.target).set(completer);
                return "VideoCapture";
            // Any kind without a case here throws, including the kinds named above.
            default:
                throw new IllegalArgumentException("Unsupported completer kind " + this.kind);
        }
    }


    /**
     * Ignores kind. Clicking the delete icon removes that item, and clicking an image opens a
     * viewer over all media items at the matching position; other child views do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EditArticleActivity activity = (EditArticleActivity) this.target;
        if (R.id.iv_delete_image == view.getId()) {
            EditArticleItemBean editArticleItemBean = (EditArticleItemBean) activity.adapter.getData().get(i);
            activity.adapter.getData().remove(editArticleItemBean);
            activity.removeEmptyItems();
            // If the list is empty after the delete and removeEmptyItems, a new item of type 1 is
            // added, so the editor is never left without items.
            if (activity.adapter.getData().size() == 0) {
                EditArticleItemBean editArticleItemBean2 = new EditArticleItemBean();
                editArticleItemBean2.setType(1);
                activity.adapter.getData().add(editArticleItemBean2);
            }
            activity.adapter.notifyDataSetChanged();
        } else if (R.id.iv_item_image == view.getId()) {
            // The gallery holds every item whose item type is not 1, in adapter order. Type 2 is
            // marked as not a video; all other types are marked as video.
            ArrayList arrayList = new ArrayList();
            for (EditArticleItemBean editArticleItemBean3 : (List<EditArticleItemBean>) activity.adapter.getData()) {
                if (1 != editArticleItemBean3.getItemType()) {
                    GalleryBean galleryBean = new GalleryBean(true, editArticleItemBean3.getImageUrl());
                    if (2 == editArticleItemBean3.getItemType()) {
                        galleryBean.setVideo(false);
                    } else {
                        galleryBean.setVideo(true);
                    }
                    arrayList.add(galleryBean);
                }
            }
            // The gallery is handed over through ImageDate under the key "data" rather than as an
            // intent extra.
            ImageDate.getInstance().save("data", arrayList);
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("type", "playVideo");
            // Counts the media items before position i to turn the adapter position into a gallery
            // index. Example: with item types 1, 2, 3, 1, 2, a click at position 4 gives index 2,
            // the third gallery entry.
            int index = 0;
            for (int j = 0; j < i; j++) {
                if (1 != ((EditArticleItemBean) activity.adapter.getData().get(j)).getItemType()) {
                    index++;
                }
            }
            intent.putExtra("index", index);
            activity.startActivity(intent);
        }
    }

    /**
     * Applies the day option at position i to the stored vote parameters and its text to the
     * expires-day view, then refreshes the submit button. Any exception, such as an index outside
     * dayOptions, is printed and swallowed, and any steps that ran before it stay applied.
     */
    public void selectVoteTime(int i) {
        EditVoteActivity activity = (EditVoteActivity) this.target;
        try {
            activity.storeParams.setExpires_day(((AddVoteTimeBean) activity.dayOptions.get(i)).getDayId());
            activity.binding.tvExpiresDay.setText(((AddVoteTimeBean) activity.dayOptions.get(i)).getPickerViewText());
            activity.updateSubmitButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null states no preferred resolution for analysis.
     */
    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }


    /**
     * Easing.getInterpolator is called with the target string on every call, so no curve object is
     * kept between calls.
     */
    @Override
    public float getInterpolation(float f) {
        // The target names a standard easing curve, e.g. "standard" or "linear".
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    /**
     * 0 is ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, so frames are analysed in their own
     * coordinates.
     */
    @Override
    public int getTargetCoordinateSystem() {
        return 0;
    }

    /**
     * Kind 12 loads the next page of comments on the post details screen, and every other kind
     * loads the next page of search results. The counter is incremented before loading so the
     * request asks for the following page.
     */
    @Override
    public void onLoadMore() {
        switch (this.kind) {
            case 12:
                FindPostInfoDetailsActivity detailsActivity = (FindPostInfoDetailsActivity) this.target;
                detailsActivity.page++;
                detailsActivity.loadComments();
                return;
            default:
                SearchStagingAppActivity searchActivity = (SearchStagingAppActivity) this.target;
                searchActivity.pageIndex++;
                searchActivity.search();
                return;
        }
    }

    /**
     * Left empty, so any matrix CameraX passes is ignored.
     */
    @Override
    public void updateTransform(Matrix matrix) {
    }


}
