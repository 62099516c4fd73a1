/*
 * Carries twenty-five public final view references for one layout, including a WebView, a
 * NestedScrollView and a MultipleStatusView, each assigned once in the constructor. The
 * constructor first passes the component and root to ViewDataBinding with a local field count of
 * zero, then copies all twenty-five arguments into same-named fields in declaration order. With
 * five ImageView, six LinearLayout and eight TextView parameters in runs, a subclass call that
 * reorders arguments within a run still compiles, so argument order is the one rule this type
 * relies on.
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

/**
 * Base type holding the views of layout activity_find_article_details. A subclass locates them and passes them in.
 */
public abstract class ActivityFindArticleDetailsBinding extends ViewDataBinding {

    public final ShapeEditText commentInput;

    /**
     * rootLayout is declared ImageView, so it exposes ImageView members, not those of a container.
     */
    public final ImageView rootLayout;

    public final ImageView coverImage;

    public final ImageView avatarImage;

    public final ImageView likeIcon;

    public final ImageView commentIcon;

    /**
     * The six LinearLayout parameters run articleSection, contentLayout, commentSection,
     * bottomLayout, commentLayout, likeLayout.
     */
    public final LinearLayout articleSection;

    public final LinearLayout contentLayout;

    public final LinearLayout commentSection;

    public final LinearLayout bottomLayout;

    public final LinearLayout commentLayout;

    public final LinearLayout likeLayout;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final MultipleStatusView emptyView;

    public final ShapeTextView followButton;

    /**
     * The eight TextView parameters run commentCountText through timeText in the order declared
     * here; the subclass must pass them the same way.
     */
    public final TextView commentCountText;

    public final TextView viewCountText;

    public final TextView likeCountText;

    public final TextView latestCommentText;

    public final TextView titleText;

    public final TextView positionText;

    public final TextView nicknameText;

    public final TextView timeText;

    /**
     * webView is the last parameter and is stored unchanged; no settings are applied to it here.
     */
    public final WebView webView;

    public ActivityFindArticleDetailsBinding(DataBindingComponent bindingComponent, View root
        , ShapeEditText commentInput, ImageView rootLayout, ImageView coverImage
        , ImageView avatarImage, ImageView likeIcon, ImageView commentIcon
        , LinearLayout articleSection, LinearLayout contentLayout, LinearLayout commentSection
        , LinearLayout bottomLayout, LinearLayout commentLayout, LinearLayout likeLayout
        , RecyclerView recyclerView, NestedScrollView scrollView, MultipleStatusView emptyView
        , ShapeTextView followButton, TextView commentCountText, TextView viewCountText
        , TextView likeCountText, TextView latestCommentText, TextView titleText
        , TextView positionText, TextView nicknameText, TextView timeText, WebView webView) {
        // The cast picks the superclass constructor that takes an Object component; zero means
        // ViewDataBinding tracks no observable local fields for this binding.
        super((Object) bindingComponent, root, 0);
        this.commentInput = commentInput;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.articleSection = articleSection;
        this.contentLayout = contentLayout;
        this.commentSection = commentSection;
        this.bottomLayout = bottomLayout;
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.followButton = followButton;
        this.commentCountText = commentCountText;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.latestCommentText = latestCommentText;
        this.titleText = titleText;
        this.positionText = positionText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.webView = webView;
    }
}
