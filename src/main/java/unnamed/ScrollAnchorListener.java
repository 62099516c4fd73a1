package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;

/**
 * Runs once, after the details page's first layout with its comments: a page opened to show the
 * comments (kind 0 the article page, kind 1 the post page) scrolls to them.
 */
public final class ScrollAnchorListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final int kind;

    public ScrollAnchorListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 0) {
            FindArticleDetailsActivity article = (FindArticleDetailsActivity) activity;
            article.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (article.showComment && article.scrollPending) {
                article.scrollPending = false;
                article.scrollToComments();
            }
        } else {
            FindPostInfoDetailsActivity post = (FindPostInfoDetailsActivity) activity;
            post.binding.llBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (post.showComment && post.scrollOnLayout) {
                post.scrollOnLayout = false;
                post.scrollToComments();
            }
        }
    }
}
