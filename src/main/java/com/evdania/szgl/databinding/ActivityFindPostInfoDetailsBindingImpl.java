/*
 * Holds the post detail screen's views, among them a SmartRefreshLayout and a notes RecyclerView,
 * and tracks pending rebinds through mDirtyFlags. Its single constructor receives every view
 * already resolved and forwards them unchanged to ActivityFindPostInfoDetailsBinding. No slot
 * array is built here. The flag methods share this object's lock. Because no variables or observed
 * fields exist, a rebind does nothing beyond clearing the flag.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFindPostInfoDetailsBindingImpl extends ActivityFindPostInfoDetailsBinding {

    /**
     * Assigns slots 1 to 29 by view ID, leaving slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it starts at 0. hasPendingBindings therefore returns false until
     * invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_right_share, 3);
        sViewsWithIds.put(R.id.ll_post_details, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.ll_details_container, 7);
        sViewsWithIds.put(R.id.ll_details_layout, 8);
        sViewsWithIds.put(R.id.iv_find_user_image, 9);
        sViewsWithIds.put(R.id.tv_find_user_name, 10);
        sViewsWithIds.put(R.id.tv_find_user_dep, 11);
        sViewsWithIds.put(R.id.stv_find_attention, 12);
        sViewsWithIds.put(R.id.tv_details_content, 13);
        sViewsWithIds.put(R.id.recyclerview_notes, 14);
        sViewsWithIds.put(R.id.web_view, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ll_details_comments, 17);
        sViewsWithIds.put(R.id.tv_comment_total_number, 18);
        sViewsWithIds.put(R.id.status_view, 19);
        sViewsWithIds.put(R.id.recyclerview_comments, 20);
        sViewsWithIds.put(R.id.ll_bottom_btn_layout, 21);
        sViewsWithIds.put(R.id.et_add_comment, 22);
        sViewsWithIds.put(R.id.ll_find_bottom_comment, 23);
        sViewsWithIds.put(R.id.tv_bottom_comment_number, 24);
        sViewsWithIds.put(R.id.ll_find_bottom_views, 25);
        sViewsWithIds.put(R.id.tv_bottom_comment_views, 26);
        sViewsWithIds.put(R.id.ll_find_bottom_likes, 27);
        sViewsWithIds.put(R.id.iv_like_icon, 28);
        sViewsWithIds.put(R.id.tv_bottom_like_number, 29);
    }

    /**
     * Every view is forwarded positionally, so callers must supply them in the superclass's
     * parameter order. Swapping two views of the same type, such as two TextViews, still compiles
     * but binds each to the other's field. The constructor neither sets a root tag nor requests a
     * rebind.
     */
    public ActivityFindPostInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            ShapeEditText commentInput, ImageView backImage, ImageView userImage, ImageView likeIcon,
            ImageView shareImage, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
            LinearLayout linearLayout6, RecyclerView commentList, RecyclerView noteList,
            SmartRefreshLayout refreshLayout, NestedScrollView scrollView, MultipleStatusView statusView,
            ShapeTextView attentionButton, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            WebView webView) {
        super(bindingComponent, root, commentInput, backImage, userImage, likeIcon, shareImage, linearLayout1,
                linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, commentList, noteList,
                refreshLayout, scrollView, statusView, attentionButton, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, making hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; this runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial 0 only after
            // invalidateAll has changed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; true is returned for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since this layout has no binding expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
