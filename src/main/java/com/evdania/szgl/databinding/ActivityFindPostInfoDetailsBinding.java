/*
 * Carries twenty-six public final view references for one layout, each assigned once in the
 * constructor after the component and root go to ViewDataBinding with zero observable fields. The
 * fields include a SmartRefreshLayout, a NestedScrollView, a WebView and two RecyclerViews, all
 * reachable directly. Arguments come in typed runs of four ImageView, six LinearLayout, two
 * RecyclerView and eight TextView, so a reordered call within a run compiles but binds the wrong
 * views.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_find_post_info_details. A subclass locates them and passes them in.
 */
public abstract class ActivityFindPostInfoDetailsBinding extends ViewDataBinding {

    public final ShapeEditText etComment;

    /**
     * llBottom is declared ImageView; go by that type, not its name, when calling methods on it.
     */
    public final ImageView llBottom;

    public final ImageView ivAvatar;

    public final ImageView ivLike;

    /**
     * tvSend is also declared ImageView rather than TextView.
     */
    public final ImageView tvSend;

    public final LinearLayout llRoot;

    public final LinearLayout llCommentHeader;

    public final LinearLayout llContent;

    public final LinearLayout llComment;

    public final LinearLayout llLike;

    public final LinearLayout llPostHeader;

    /**
     * rvComment precedes rvVote in the constructor; both are RecyclerView, so swapping them at the
     * call compiles silently.
     */
    public final RecyclerView rvComment;

    public final RecyclerView rvVote;

    public final SmartRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    public final MultipleStatusView emptyView;

    public final ShapeTextView tvFollow;

    /**
     * The eight TextView parameters run tvCommentNumber through tvCreatedAt in declaration order,
     * and the subclass must pass them in that order.
     */
    public final TextView tvCommentNumber;

    public final TextView tvViewNumber;

    public final TextView tvLikeNumber;

    public final TextView tvLatestComment;

    public final TextView tvContent;

    public final TextView tvPosition;

    public final TextView tvNickname;

    public final TextView tvCreatedAt;

    public final WebView webView;

    public ActivityFindPostInfoDetailsBinding(DataBindingComponent bindingComponent, View root
        , ShapeEditText etComment, ImageView llBottom, ImageView ivAvatar, ImageView ivLike
        , ImageView tvSend, LinearLayout llRoot, LinearLayout llCommentHeader, LinearLayout llContent
        , LinearLayout llComment, LinearLayout llLike, LinearLayout llPostHeader
        , RecyclerView rvComment, RecyclerView rvVote, SmartRefreshLayout refreshLayout
        , NestedScrollView scrollView, MultipleStatusView emptyView, ShapeTextView tvFollow
        , TextView tvCommentNumber, TextView tvViewNumber, TextView tvLikeNumber
        , TextView tvLatestComment, TextView tvContent, TextView tvPosition, TextView tvNickname
        , TextView tvCreatedAt, WebView webView) {
        // Casting to Object chooses the superclass constructor taking an Object component; the
        // zero is the count of observable local fields.
        super((Object) bindingComponent, root, 0);
        this.etComment = etComment;
        this.llBottom = llBottom;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.tvSend = tvSend;
        this.llRoot = llRoot;
        this.llCommentHeader = llCommentHeader;
        this.llContent = llContent;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llPostHeader = llPostHeader;
        this.rvComment = rvComment;
        this.rvVote = rvVote;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.tvFollow = tvFollow;
        this.tvCommentNumber = tvCommentNumber;
        this.tvViewNumber = tvViewNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvLatestComment = tvLatestComment;
        this.tvContent = tvContent;
        this.tvPosition = tvPosition;
        this.tvNickname = tvNickname;
        this.tvCreatedAt = tvCreatedAt;
        this.webView = webView;
    }
}
