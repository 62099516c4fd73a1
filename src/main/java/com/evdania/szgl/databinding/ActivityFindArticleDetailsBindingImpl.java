/*
 * Holds typed references to the article detail screen's views, found under a RelativeLayout root,
 * and tracks pending rebinds. The public constructor has mapBindings place 34 identified views
 * into slots 1 to 34. The private constructor then casts 25 of them into
 * ActivityFindArticleDetailsBinding's fields. invalidateAll, hasPendingBindings and
 * executeBindings read and write mDirtyFlags only while holding this object's lock. Since no
 * variables or observed fields exist, executing bindings just resets that flag.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityFindArticleDetailsBindingImpl extends ActivityFindArticleDetailsBinding {

    /**
     * Keys are view resource IDs and values are slot indices. Slot 0 is kept for the root, which
     * has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1L sets all 64 bits, so hasPendingBindings returns true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_details, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_right_share, 4);
        sViewsWithIds.put(R.id.ll_article_detials_layout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.ll_details_container, 8);
        sViewsWithIds.put(R.id.ll_details_layout, 9);
        sViewsWithIds.put(R.id.ll_publishier_msg, 10);
        sViewsWithIds.put(R.id.tv_details_content, 11);
        sViewsWithIds.put(R.id.iv_find_user_image, 12);
        sViewsWithIds.put(R.id.tv_find_user_name, 13);
        sViewsWithIds.put(R.id.tv_find_user_dep, 14);
        sViewsWithIds.put(R.id.stv_find_attention, 15);
        sViewsWithIds.put(R.id.web_view, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.ll_details_comments, 18);
        sViewsWithIds.put(R.id.tv_comment_total_number, 19);
        sViewsWithIds.put(R.id.status_view, 20);
        sViewsWithIds.put(R.id.recyclerview_comments, 21);
        sViewsWithIds.put(R.id.ll_bottom_btn_layout, 22);
        sViewsWithIds.put(R.id.et_add_comment, 23);
        sViewsWithIds.put(R.id.ll_find_bottom_comment, 24);
        sViewsWithIds.put(R.id.tv_bottom_comment_number, 25);
        sViewsWithIds.put(R.id.ll_find_bottom_views, 26);
        sViewsWithIds.put(R.id.tv_bottom_comment_views, 27);
        sViewsWithIds.put(R.id.ll_find_bottom_likes, 28);
        sViewsWithIds.put(R.id.iv_like_icon, 29);
        sViewsWithIds.put(R.id.tv_bottom_like_number, 30);
        sViewsWithIds.put(R.id.ll_title_black, 31);
        sViewsWithIds.put(R.id.ll_title_white, 32);
        sViewsWithIds.put(R.id.iv_back_white, 33);
        sViewsWithIds.put(R.id.iv_right_share_white, 34);
    }

    public ActivityFindArticleDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 35 slots cover the root at 0 plus the 34 mapped IDs. The null argument means no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ActivityFindArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the ShapeEditText from slot
        // 23 comes first, then the back ImageView from slot 2. Slots 3, 9, 10, 22, 26 and 31 to 34
        // are filled by mapBindings but not passed on.
        super(bindingComponent, root,
            (com.example.shapelibrary.widget.ShapeEditText) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.example.shapelibrary.common.MultipleStatusView) bindings[20]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[16]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings is scheduled
        // straight after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind never happens while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write with, so
        // a concurrent update is seen as one whole 64-bit value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
