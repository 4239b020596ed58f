/*
 * Turns touch events into a pull-to-refresh gesture over one child view that a subclass creates.
 * Interception starts only after the finger moves past the touch slop in a direction the subclass
 * reports as ready. From then on, onTouchEvent moves the content by the damped pull and, on
 * release, compares that pull with the refresh distance. The refreshing flag blocks all touch
 * handling until onRefreshComplete.
 */
package com.pelbenex.plusadd.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Container around a refreshable view. A vertical drag that starts while the view is at its top
 * (or at its end) and is released after a long enough pull asks the listener to refresh; the
 * refreshing state lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** The pull is half the finger's travel. */
    static final float FRICTION = 2.0f;
    /** Pull (after friction) needed to refresh, in dp. */
    static final int REFRESH_DISTANCE_DP = 50;

    private T refreshableView;
    private OnRefreshListener2<T> refreshListener;
    /**
     * Once a release sets it, it stays true until onRefreshComplete, even when no listener is set.
     */
    private boolean refreshing = false;
    private boolean beingDragged = false;
    /** 1 pulls down from the start, -1 pulls up from the end, 0 none. */
    private int pullDirection = 0;
    private float initialY;
    private final int touchSlop;
    private final int refreshDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2 this is 100 px. With a friction of 2, the finger must travel 200 px from
        // where it went down.
        refreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        // createRefreshableView runs inside this constructor, before any subclass field
        // initializers run, so implementations must not rely on their own initialized fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first content, so a drag down may pull. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last content, so a drag up may pull. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, this view neither intercepts nor handles touches, so the child scrolls
        // normally and no second pull can start.
        if (refreshing) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // initialY is taken at the down event and never moved, so the slop distance counts
                // toward the pull.
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(event.getY() - initialY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child, which receives a cancel;
        // later events go to onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep the gesture if a pull may start.
                initialY = event.getY();
                beingDragged = false;
                // Returning false here gives up the whole gesture, so no move or up events follow.
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(event.getY() - initialY);
                }
                if (beingDragged) {
                    // A downward pull of 60 px after friction scrolls to -60, which moves the
                    // content down. A pull against the drag's direction is clamped to 0.
                    scrollTo(0, -pullOf(event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // The pull is measured at the release point, so pulling back before lifting
                    // the finger can bring it below the refresh distance.
                    int pull = Math.abs(pullOf(event.getY()));
                    scrollTo(0, 0);
                    // A cancel resets the scroll but never refreshes, however far the pull went.
                    if (pull >= refreshDistance && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        refreshing = true;
                        if (refreshListener != null) {
                            if (pullDirection > 0) {
                                refreshListener.onPullDownToRefresh(this);
                            } else {
                                refreshListener.onPullUpToRefresh(this);
                            }
                        }
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    private void startDragIfPulled(float dy) {
        // The slop is checked in raw pixels, before friction. When both ends are ready, as with an
        // empty view, a drag down wins.
        if (dy > touchSlop && isReadyForPullStart()) {
            pullDirection = 1;
            beingDragged = true;
        } else if (dy < -touchSlop && isReadyForPullEnd()) {
            pullDirection = -1;
            beingDragged = true;
        }
    }

    /** The pull in the drag's direction (never against it), after friction. */
    private int pullOf(float y) {
        float dy = (y - initialY) / FRICTION;
        return pullDirection > 0 ? (int) Math.max(dy, 0) : (int) Math.min(dy, 0);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }
}
