// Stands in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served). Its children are found by id, as in
// the library: swipe_refresh_header, swipe_target and swipe_load_more_footer (any view types). Pulling the target
// down while it is at its top, past the header's height, refreshes; pulling it up while it is at its bottom, past
// the footer's height, loads more; setRefreshing(true) / setLoadingMore(true) do the same from code. Either shows
// the header (footer) and calls the listener on the main looper; setRefreshing(false) / setLoadingMore(false)
// hide it again. Without the header (footer), or when disabled, refresh (load more) does nothing.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays out the target, the header above it and the footer below it, all moved by one offset: a
 * touch pull sets it, refreshing or loading more fixes it at the full header or footer height, and
 * settle() resets it. The header and footer are plain views here. The library also passes pull and
 * release progress to header and footer views that implement its trigger interfaces, and this stub
 * tells them nothing.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0, PULLING_DOWN = 1, PULLING_UP = 2, REFRESHING = 3, LOADING_MORE = 4;
    private static final float DRAG_RATIO = 0.5f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View header, target, footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private int status = IDLE;
    /** While pulling: how far the target is moved down (positive) or up (negative). */
    private int offset;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = child("swipe_refresh_header");
        target = child("swipe_target");
        footer = child("swipe_load_more_footer");
    }

    private View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status == IDLE && canRefresh()) {
                startRefresh();
            }
        } else if (status == REFRESHING) {
            settle();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (status == IDLE && canLoadMore()) {
                startLoadMore();
            }
        } else if (status == LOADING_MORE) {
            settle();
        }
    }

    private boolean canRefresh() {
        return refreshEnabled && header != null;
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && footer != null;
    }

    private void startRefresh() {
        status = REFRESHING;
        requestLayout();
        mainHandler.post(() -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        });
    }

    private void startLoadMore() {
        status = LOADING_MORE;
        requestLayout();
        mainHandler.post(() -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        });
    }

    /**
     * Snaps back to rest on the next layout. The library scrolls the header or footer out with an
     * animation, and it also scrolls them in that way when refreshing starts.
     */
    private void settle() {
        status = IDLE;
        moveTo(0);
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    // ---- touch ----

    /** Starts a pull when the finger has moved past the slop the way the target cannot scroll. */
    private boolean startPull(MotionEvent event) {
        float dy = event.getY() - downY;
        if (status != IDLE || target == null) {
            return false;
        }
        if (dy > touchSlop && canRefresh() && !target.canScrollVertically(-1)) {
            status = PULLING_DOWN;
        } else if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) {
            status = PULLING_UP;
        }
        return status == PULLING_DOWN || status == PULLING_UP;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (status == IDLE) {
                    startPull(event);
                }
                int pulled = Math.round((event.getY() - downY) * DRAG_RATIO);
                if (status == PULLING_DOWN) {
                    moveTo(Math.max(0, Math.min(getHeight() / 2, pulled)));
                } else if (status == PULLING_UP) {
                    moveTo(Math.min(0, Math.max(-getHeight() / 2, pulled)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (status == PULLING_DOWN) {
                    if (released && offset >= triggerDistance(header)) {
                        startRefresh();
                    } else {
                        settle();
                    }
                } else if (status == PULLING_UP) {
                    if (released && -offset >= triggerDistance(footer)) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** The header's (footer's) height, or 48dp when it has none. */
    private int triggerDistance(View view) {
        int height = view.getMeasuredHeight();
        return height > 0 ? height : Math.round(48 * getResources().getDisplayMetrics().density);
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            measureChild(header, widthMeasureSpec, heightMeasureSpec);
        }
        if (footer != null) {
            measureChild(footer, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Refreshing (loading more) keeps the whole header (footer) in view.
        int offset = status == REFRESHING ? header.getMeasuredHeight()
                : status == LOADING_MORE ? -footer.getMeasuredHeight() : this.offset;
        if (target != null) {
            target.layout(0, offset, width, height + offset);
        }
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        }
        if (footer != null) {
            footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
        }
    }
}
