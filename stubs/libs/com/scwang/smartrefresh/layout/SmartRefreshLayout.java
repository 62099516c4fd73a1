package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.LoadMoreListener;
import unnamed.MultiPurposeListener;
import unnamed.ObjectPool;
import unnamed.RefreshContentScroller;
import unnamed.RefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout: pull down at the top of the content to
 * refresh, pull up at its end to load more. The content is the first child from the layout file;
 * the header and footer come from the default creators. The drag moves the content; a release past
 * the trigger distance calls the listener and keeps the header or footer shown until the matching
 * finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int touchSlop;
    private final int triggerDistance;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    /** The refresh listener (c0 is the name RefreshAnimatorListener reads). */
    public RefreshListener c0;
    /** The multi-purpose listener, the time the refresh last opened, the header height and its max drag rate. */
    public MultiPurposeListener t0;
    public long B0;
    public int j0;
    public float p0 = 2.5f;
    /** The load-more listener (d0 is the name the merged runnable reads). */
    public LoadMoreListener d0;
    /** Read by the finish-load-more step (ScrollTask): the spinner (content offset) the kernel y0 moved to, the
     *  content wrapper, whether loaded content scrolls on, the footer's hold-when-no-more flag, its height, and
     *  the running rebound animator. */
    public int b;
    public final RefreshContentScroller v0 = new RefreshContentScroller(this);
    public boolean O = true;
    public boolean H;
    public int l0;
    public android.animation.ValueAnimator I0;
    public final ObjectPool y0 = new ObjectPool(0, this);
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        j0 = triggerDistance;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        header.getView().setVisibility(GONE);
        footer.getView().setVisibility(GONE);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        c0 = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        d0 = listener;
    }

    /** While set, pulling up shows "no more data" and does not call the load-more listener. */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
    }

    @Override
    public void finishRefresh() {
        if (state == STATE_REFRESHING) {
            reset();
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            reset();
        }
    }

    /** Finishes loading more after delayMillis; success is not shown by this footer. */
    public void j(int delayMillis, boolean success) {
        postDelayed(this::finishLoadMore, delayMillis);
    }

    /** Finishes refreshing after delayMillis; noMoreData (when not null) is set on the footer then. */
    public void m(int delayMillis, boolean success, Boolean noMoreData) {
        postDelayed(() -> {
            finishRefresh();
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        }, delayMillis);
    }

    /** Moves to the given state: Refreshing and Loading show the header or footer held open, None resets. */
    public void r(RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            state = STATE_REFRESHING;
            header.getView().setVisibility(VISIBLE);
            header.onStateChanged(2);
            if (content != null) {
                content.setTranslationY(triggerDistance);
            }
        } else if (newState == RefreshState.Loading) {
            state = STATE_LOADING;
            footer.getView().setVisibility(VISIBLE);
            footer.onStateChanged(2);
            if (content != null) {
                content.setTranslationY(-triggerDistance);
            }
        } else if (newState == RefreshState.None) {
            reset();
        }
    }

    /** Goes straight to loading more; the load-more listener is called when triggerLoadMore is set. */
    public void setStateDirectLoading(boolean triggerLoadMore) {
        r(RefreshState.Loading);
        if (triggerLoadMore && d0 != null) {
            d0.onLoadMore();
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    public void closeHeaderOrFooter() {
        reset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection != 0 || startDrag(dy)) {
                    moveTo(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(event.getActionMasked() == MotionEvent.ACTION_UP ? dy / 2 : 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Starts a drag when the move passes the slop and the content is at that end. */
    private boolean startDrag(float dy) {
        if (state != STATE_NONE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    private void moveTo(float offset) {
        if (dragDirection > 0) {
            offset = Math.max(0, offset);
            header.getView().setVisibility(VISIBLE);
            header.onStateChanged(offset >= triggerDistance ? 1 : 0);
        } else {
            offset = Math.min(0, offset);
            footer.getView().setVisibility(VISIBLE);
            footer.onStateChanged(noMoreData ? 3 : -offset >= triggerDistance ? 1 : 0);
        }
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void release(float offset) {
        int direction = dragDirection;
        dragDirection = 0;
        if (direction > 0 && offset >= triggerDistance) {
            state = STATE_REFRESHING;
            header.onStateChanged(2);
            if (content != null) {
                content.setTranslationY(triggerDistance);
            }
            if (c0 != null) {
                c0.onRefresh();
            }
        } else if (direction < 0 && -offset >= triggerDistance && !noMoreData) {
            state = STATE_LOADING;
            footer.onStateChanged(2);
            if (content != null) {
                content.setTranslationY(-triggerDistance);
            }
            if (d0 != null) {
                d0.onLoadMore();
            }
        } else if (direction != 0) {
            reset();
        }
    }

    private void reset() {
        state = STATE_NONE;
        if (content != null) {
            content.setTranslationY(0);
        }
        if (header != null) {
            header.getView().setVisibility(GONE);
            footer.getView().setVisibility(GONE);
        }
    }
}
