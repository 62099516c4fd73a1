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
     * (DispatchRunnable 20, DispatchRunnable2 19). */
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

    /** The holder of the page at a position, under the reader's holder types (null when not bound). */
    public final class HolderLookup extends unnamed.PicturePreviewAdapter {
        @Override
        public BasePreviewHolder b(int position) {
            return viewPageAdapter == null ? null : BasePreviewHolder.of(viewPageAdapter.getCurrentHolder(position));
        }
    }
}
