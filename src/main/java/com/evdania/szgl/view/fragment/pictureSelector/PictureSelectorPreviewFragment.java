package com.evdania.szgl.view.fragment.pictureSelector;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import unnamed.BasePreviewHolder;

/**
 * The app's preview page of the picture selector: PictureSelector's preview page (pager, zoom
 * animation, selection bar are the library's).
 */
public class PictureSelectorPreviewFragment extends com.luck.picture.lib.PictureSelectorPreviewFragment {
    /** The pager adapter, page and zoom view (an unnamed.MagicalView) as the merged runnables read them
     * (DispatchRunnable 20, MessageDispatchRunnable 19). */
    public unnamed.PreviewAdapterHandle previewAdapter;
    public int currentPosition;
    public View zoomView;

    @Override
    public com.luck.picture.lib.adapter.PicturePreviewAdapter createAdapter() {
        com.luck.picture.lib.adapter.PicturePreviewAdapter adapter = super.createAdapter();
        previewAdapter = new unnamed.PreviewAdapterHandle(adapter);
        return adapter;
    }

    /** The previewed item's size [width, height] as the size callbacks (ResumeToken, MediaActionDispatcher) hand it in. */
    public int[] previewSize;

    /** Takes the previewed item's size and lays the pager out again for it. */
    public static void applyPositions(PictureSelectorPreviewFragment fragment, int[] size) {
        fragment.previewSize = size;
        if (fragment.viewPager != null) {
            fragment.viewPager.requestLayout();
        }
    }

    public static void handleIndexes(PictureSelectorPreviewFragment fragment, int[] size) {
        applyPositions(fragment, size);
    }

    /** As the merged listeners (MultiTargetDelegate) use the page: k the pager, l finds the page holders, i the
     * previewed media, F the views that fade with the drag-to-close, u zooms back into the grid on close, t the
     * grid shows the camera cell first (grid positions are one ahead), p the position the preview opened at. */
    public ViewPager2 k;
    public final HolderLookup l = new HolderLookup();
    public List i;
    public java.util.ArrayList F;
    /** The selector's config, as the drag-to-close callbacks (CallbackDispatcher) read it. */
    public com.luck.picture.lib.config.SelectorConfig d;
    public boolean u;
    public boolean t;
    public int p;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        k = viewPager;
        i = mData;
        F = mAnimViews instanceof java.util.ArrayList ? (java.util.ArrayList) mAnimViews : new java.util.ArrayList(mAnimViews);
        d = selectorConfig;
        u = selectorConfig.isPreviewZoomEffect;
        t = isShowCamera;
        p = curPosition;
    }

    /** Whether the preview shows the picker's own album (not an outside list). */
    public boolean q() {
        return !isExternalPreview;
    }

    /** Whether the current page is one of the previewed media. */
    public boolean S() {
        return k != null && i != null && k.getCurrentItem() < i.size();
    }

    /** Whether the grid item of the current page left its place and size for the zoom back (t: grid positions are one ahead). */
    public boolean R() {
        return k != null && unnamed.ItemViewParams.get(t ? k.getCurrentItem() + 1 : k.getCurrentItem()) != null;
    }

    /** Closes the page with the zoom back into the grid. */
    public void w() {
        onKeyBackFragmentFinish();
    }

    /** Closes the page. */
    public void r() {
        onExitFragment();
    }

    /** applyPositions under the names the merged listeners call it by. */
    public static void applyPreviewResult(PictureSelectorPreviewFragment fragment, int[] size) {
        applyPositions(fragment, size);
    }

    public static void K(PictureSelectorPreviewFragment fragment, int[] size) {
        applyPositions(fragment, size);
    }

    /** As the page-change and title-bar listeners (PreviewPageChangeListener, PreviewPageListener,
     * PictureTitleBarListener) read the page, taken from it when it resumes: mediaList the previewed media,
     * screenWidth / y, totalNum / x, titleBar / n, selectView / B the check mark, bottomNavBar / m, config
     * the selection config, externalPreview, bottomPreview / q, hasMore / o, adapter the page holders,
     * j the zoom view. */
    public java.util.ArrayList mediaList;
    public int screenWidth;
    public int totalNum;
    public com.luck.picture.lib.widget.PreviewTitleBar titleBar;
    public View selectView;
    public unnamed.PreviewBottomNavBar bottomNavBar;
    public unnamed.PreviewConfig config;
    public boolean externalPreview;
    public boolean bottomPreview;
    public boolean hasMore;
    public final HolderLookup adapter = l;
    public int y;
    public int x;
    public com.luck.picture.lib.widget.PreviewTitleBar n;
    public View B;
    public unnamed.PreviewBottomNavBar m;
    public boolean q;
    public boolean o;
    public final ZoomView j = new ZoomView();

    @Override
    public void onResume() {
        super.onResume();
        mediaList = mData;
        screenWidth = super.screenWidth;
        totalNum = super.totalNum;
        titleBar = super.titleBar;
        selectView = tvSelected;
        bottomNavBar = new unnamed.PreviewBottomNavBar(bottomNarBar);
        config = new unnamed.PreviewConfig(selectorConfig);
        externalPreview = isExternalPreview;
        bottomPreview = isInternalBottomPreview;
        hasMore = isHasMore;
        y = screenWidth;
        x = totalNum;
        n = titleBar;
        B = selectView;
        m = bottomNavBar;
        q = bottomPreview;
        o = hasMore;
    }

    /** Whether a page change lays the zoom view out for the new page's size (zoom effect, not the selection preview). */
    public boolean needLoadMediaSize() {
        return !isInternalBottomPreview && selectorConfig.isPreviewZoomEffect;
    }

    /** Reads a video's real size and hands it to callback (the library's own size reader). */
    public void loadVideoSize(com.luck.picture.lib.entity.LocalMedia media, boolean resize,
                              com.luck.picture.lib.interfaces.OnCallbackListener<int[]> callback) {
        callLibrary("getVideoRealSizeFromMedia", new Class<?>[] {com.luck.picture.lib.entity.LocalMedia.class, boolean.class,
                com.luck.picture.lib.interfaces.OnCallbackListener.class}, media, resize, callback);
    }

    /** Reads an image's real size and hands it to callback (the library's own size reader). */
    public void loadImageSize(com.luck.picture.lib.entity.LocalMedia media, boolean resize,
                              com.luck.picture.lib.interfaces.OnCallbackListener<int[]> callback) {
        callLibrary("getImageRealSizeFromMedia", new Class<?>[] {com.luck.picture.lib.entity.LocalMedia.class, boolean.class,
                com.luck.picture.lib.interfaces.OnCallbackListener.class}, media, resize, callback);
    }

    public void P(com.luck.picture.lib.entity.LocalMedia media, boolean resize,
                  com.luck.picture.lib.interfaces.OnCallbackListener<int[]> callback) {
        loadVideoSize(media, resize, callback);
    }

    public void O(com.luck.picture.lib.entity.LocalMedia media, boolean resize,
                  com.luck.picture.lib.interfaces.OnCallbackListener<int[]> callback) {
        loadImageSize(media, resize, callback);
    }

    /** Loads the album's next page into the preview (the library's own pager loading). */
    public void loadMoreData() {
        callLibrary("loadMoreData", new Class<?>[0]);
    }

    public void T() {
        loadMoreData();
    }

    /** Leaves an outside list's preview without the zoom back (the library's own exit). */
    public void P() {
        callLibrary("handleExternalPreviewBack", new Class<?>[0]);
    }

    public void Q() {
        P();
    }

    /** The library keeps these steps private: they are reached by name on its preview page. */
    private void callLibrary(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method =
                    com.luck.picture.lib.PictureSelectorPreviewFragment.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The page's zoom view under the reader's name: a() zooms back into the grid. */
    public final class ZoomView {
        public void a() {
            magicalView.backToMin();
        }
    }

    /** The holder of the page at a position, under the reader's holder types (null when not bound). */
    public final class HolderLookup extends unnamed.PicturePreviewAdapter {
        @Override
        public BasePreviewHolder b(int position) {
            return viewPageAdapter == null ? null : BasePreviewHolder.of(viewPageAdapter.getCurrentHolder(position));
        }

        public int getItemCount() {
            return viewPageAdapter == null ? 0 : viewPageAdapter.getItemCount();
        }
    }
}
