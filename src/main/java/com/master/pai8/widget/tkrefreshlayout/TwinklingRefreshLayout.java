/*
 * One offset moves the content, header and footer together: a positive one brings the header down
 * from above, a negative one brings the footer up from below. startDragIfPulled decides when a
 * move becomes a pull, onTouchEvent turns finger travel into offset, and settle animates it on
 * release to the trigger distance or back to 0; finishRefreshing and finishLoadmore return the
 * layout to IDLE.
 */
package com.master.pai8.widget.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.master.pai8.widget.tkrefreshlayout.header.SinaRefreshView;

/**
 * A pull-to-refresh / load-more container around one content view (the child given in XML).
 * Pulling down while the content under the finger can't scroll further up shows the header and,
 * if let go far enough, calls onRefresh; pulling up while it can't scroll further down shows a
 * footer and calls onLoadMore. The header or footer stays until finishRefreshing /
 * finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    /**
     * PULLING_DOWN and PULLING_UP hold only during a drag; settle sets REFRESHING, LOADING or IDLE
     * as its animation starts.
     */
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private static final String LOAD_PULL_TEXT = "上拉加载更多";
    private static final String LOAD_RELEASE_TEXT = "释放加载";
    private static final String LOADING_TEXT = "正在加载...";

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private RefreshListenerAdapter refreshListener;

    private SinaRefreshView headerView;
    private final TextView footerView;

    private final int touchSlop;
    /** How far the content must be pulled to refresh or load; it rests there meanwhile. */
    private final int triggerDistance;

    private int state = IDLE;
    /**
     * Pixels the content is moved: positive when pulled down, negative when pulled up, at most
     * twice triggerDistance either way from a drag.
     */
    private float offset;
    private float downX;
    private float downY;
    /**
     * The finger y at which offset would be 0; during a drag offset is half the finger's distance
     * from it.
     */
    private float dragStartY;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        // At an offset of minus triggerDistance, a footer of exactly this height is fully in view.
        footerView.setMinHeight(triggerDistance);
        footerView.setText(LOAD_PULL_TEXT);
        // Header and footer are added before the children from XML, so the content is drawn over
        // them and they show only where its translation uncovers them.
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setHeaderView(new SinaRefreshView(context));
    }

    public void setHeaderView(SinaRefreshView headerView) {
        if (this.headerView != null) {
            removeView(this.headerView);
        }
        this.headerView = headerView;
        // Index 0 keeps a new header beneath the content too; its height may still be 0 here, and
        // onLayout positions it again.
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset();
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Ends a refresh: the header slides away. Does nothing when no refresh is showing. */
    public void finishRefreshing() {
        if (state == REFRESHING) {
            // Works even from inside onRefresh, since settle set REFRESHING before the listener
            // ran.
            settle(0, IDLE);
        }
    }

    /** Ends a load: the footer slides away. Does nothing when no load is showing. */
    public void finishLoadmore() {
        if (state == LOADING) {
            settle(0, IDLE);
        }
    }

    /** The content: the child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Translations depend on header and footer heights, known only after layout.
        applyOffset();
    }

    private void applyOffset() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            // The header's bottom follows offset: a 168 px header at offset 100 gets -68, showing
            // its lower 100 px above the content.
            headerView.setTranslationY(Math.max(offset, 0) - headerView.getHeight());
        }
        footerView.setTranslationY(footerView.getHeight() + Math.min(offset, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // A new gesture forgets the last pull but keeps offset, which a settle animation
                // may still be moving.
                state = IDLE;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, which gets
                // ACTION_CANCEL, and routes it to onTouchEvent.
                return startDragIfPulled(ev);
            default:
                // Up, cancel and pointer events are taken only while a pull is under way.
                return state == PULLING_DOWN || state == PULLING_UP;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep it, a pull may follow.
                downX = ev.getX();
                downY = ev.getY();
                state = IDLE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && !startDragIfPulled(ev)) {
                    return true;
                }
                // Half the travel: 100 px of movement gives 50 px. With dragStartY set to y minus
                // twice the current offset, a new drag starts from the offset already shown, with
                // no jump.
                float pulled = (ev.getY() - dragStartY) / 2f;
                if (state == PULLING_DOWN) {
                    // With a 168 px trigger, 400 px of travel gives 200, under the 336 cap, and
                    // the header gets 200/168, about 1.19; the ratio runs from 0 to 2.
                    offset = Math.max(0, Math.min(pulled, triggerDistance * 2));
                    headerView.onPullingDown(offset / triggerDistance);
                } else {
                    offset = Math.min(0, Math.max(pulled, -triggerDistance * 2));
                    footerView.setText(-offset >= triggerDistance ? LOAD_RELEASE_TEXT : LOAD_PULL_TEXT);
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel never triggers refresh or load, only a slide back.
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == PULLING_DOWN && release && offset >= triggerDistance) {
                    headerView.startAnim();
                    settle(triggerDistance, REFRESHING);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (state == PULLING_UP && release && -offset >= triggerDistance) {
                    footerView.setText(LOADING_TEXT);
                    settle(-triggerDistance, LOADING);
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(this);
                    }
                } else if (state == PULLING_DOWN || state == PULLING_UP) {
                    settle(0, IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull when the finger has moved far enough up or down, that way is enabled and the
     * content under the finger can't scroll that way itself.
     */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        // Vertical travel must pass the slop and beat horizontal travel: dy 20 with dx 25 is left
        // to the child.
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = getContent();
        if (content == null) {
            return false;
        }
        float x = downX - content.getLeft();
        float y = downY - content.getTop();
        // Moving down (dy > 0) needs content that can't scroll further up (direction -1); moving
        // up needs content that can't scroll further down.
        if (dy > 0 && enableRefresh && !canScroll(content, -1, x, y)) {
            state = PULLING_DOWN;
        } else if (dy < 0 && enableLoadmore && !canScroll(content, 1, x, y)) {
            state = PULLING_UP;
        } else {
            return false;
        }
        cancelAnimator();
        dragStartY = ev.getY() - offset * 2;
        // Keeps ancestors from taking the gesture away while the pull lasts.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /** Whether view, or a view inside it under the point (x, y in view's coordinates), can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, as it is drawn on top; only children whose bounds hold the point
            // are checked.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // x 50 in an unscrolled group with a child at left 20 becomes 30 in the child.
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Slides the content to target and then puts the layout in endState. */
    private void settle(float target, final int endState) {
        // Stops a running slide so its updates no longer write offset.
        cancelAnimator();
        state = endState;
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after cancel; the offset check keeps a slide
                // interrupted by a new drag from resetting header and footer.
                if (endState == IDLE && offset == 0) {
                    headerView.reset();
                    footerView.setText(LOAD_PULL_TEXT);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
