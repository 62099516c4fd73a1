package com.evdania.szgl.view.fragment.pictureSelector;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.basic.FragmentInjectManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

import unnamed.AlbumListWindow;
import unnamed.MediaFolder;
import unnamed.MediaGridAdapter;
import unnamed.MediaPageLoader;
import unnamed.PictureSelectionConfig;

/**
 * The app's album page of the picture selector: PictureSelector's album page (grid, album list,
 * permission flow and preview hand-off are the library's). The short-named members are the page's
 * parts as the "albums loaded" step (WebViewConfigurer.onResultsLoaded) uses them: d the album
 * state, k the title bar, v the album list, i the grid; O loads an album's first page, Q shows
 * media in the grid and S shows the empty-page text.
 */
public class PictureSelectorFragment extends com.luck.picture.lib.PictureSelectorFragment {
    /** The chosen media are handed on as the page's result (MessageDispatchRunnable 17). */
    public void onSelectionResult(ArrayList result) {
        onResultEvent(result);
    }

    public final PictureSelectionConfig d = new PictureSelectionConfig();
    public TitleBar k;
    public AlbumListWindow v;
    public RecyclerPreloadView i;
    /** As the album-switch and time-axis callbacks (ResumeToken, MediaActionDispatcher) use the page: u (also adapter)
     * the grid's camera cell and items, t whether the camera cell shows, b the page loaded last, c the page loader,
     * recycler the grid and dateTimeText the date shown over it. */
    public final MediaGridAdapter u = new MediaGridAdapter();
    public final MediaGridAdapter adapter = u;
    public boolean t;
    public int b = 1;
    public final MediaPageLoader c = new MediaPageLoader();
    public RecyclerPreloadView recycler;
    public TextView dateTimeText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        k = view.findViewById(R.id.title_bar);
        i = view.findViewById(R.id.recycler);
        v = new AlbumListWindow(requireContext(), selectorConfig);
        d.P = selectorConfig.isPageStrategy;
        d.b0 = selectorConfig.isPreloadFirst;
        d.r = selectorConfig.isDisplayCamera;
        d.i = selectorConfig.selectionMode;
        d.O = selectorConfig.pageSize;
        d.showCamera = selectorConfig.isDisplayCamera;
        d.paged = selectorConfig.isPageStrategy;
        d.pageSize = selectorConfig.pageSize;
        d.X = selectorConfig.isDisplayTimeAxis;
        recycler = i;
        dateTimeText = view.findViewById(R.id.tv_current_data_time);
    }

    public void O(long bucketId) {
        loadFirstPageMediaData(bucketId);
    }

    public void Q(ArrayList<LocalMedia> media) {
        u.b = media;
        ((PictureImageGridAdapter) i.getAdapter()).setDisplayCamera(u.a);
        ((PictureImageGridAdapter) i.getAdapter()).setDataAndDataSetChanged(media);
    }

    public void S() {
        requireView().findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
    }

    /** Selects or unselects media from the grid's check box: 0 when it is taken. */
    public int h(LocalMedia media, boolean isSelected) {
        return confirmSelect(media, isSelected);
    }

    /** Loads the albums again (the empty page's retry). */
    public void E() {
        loadAllAlbumData();
    }

    /** Opens the preview at position of the grid's media; bottomPreview previews the selection only. */
    public static void startPreview(PictureSelectorFragment fragment, int position, boolean bottomPreview) {
        ArrayList<LocalMedia> data = new ArrayList<LocalMedia>(bottomPreview
                ? fragment.selectorConfig.getSelectedResult() : fragment.u.b);
        MediaFolder folder = fragment.d.n0;
        PictureSelectorPreviewFragment preview = new PictureSelectorPreviewFragment();
        preview.setInternalPreviewData(bottomPreview, folder == null ? null : folder.getName(), fragment.t, position,
                data.size(), fragment.b, folder == null ? -1 : folder.bucketId, data);
        FragmentInjectManager.injectFragment(fragment.getActivity(), PictureSelectorPreviewFragment.TAG, preview);
    }

    /** As the title-bar listener (PictureTitleBarListener) uses the page: o the time of the last title tap,
     * d.R whether a double tap scrolls the grid back to the top, A() leaves the page. */
    public long o;

    @Override
    public void onResume() {
        super.onResume();
        d.R = selectorConfig.isAutomaticTitleRecyclerTop;
    }

    public void A() {
        onKeyBackFragmentFinish();
    }

    /** startPreview under the name TaggedHolder calls it by. */
    public static void K(PictureSelectorFragment fragment, int position, boolean bottomPreview) {
        startPreview(fragment, position, bottomPreview);
    }
}
