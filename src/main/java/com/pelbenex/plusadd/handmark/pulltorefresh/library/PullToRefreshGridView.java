/*
 * Supplies the grid to the pull-to-refresh container, along with the two readiness checks it
 * needs, based on the first and last visible children. An inner grid registers itself as its own
 * scroll listener and runs the end-of-list check on each scroll. It then passes the call on to any
 * outer listener stored in its place.
 */
package com.pelbenex.plusadd.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;

import com.pelbenex.plusadd.R;

/**
 * Pull-to-refresh around a GridView. The grid takes the layout's attributes (columns, spacing);
 * scroll listeners set on the grid still get every call, after this view has seen it.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    private OnLastItemVisibleListener lastItemVisibleListener;
    /** Item count for which the last item was already reported; 0 while the end is not in view. */
    private int reportedCount;

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView grid = new InternalGridView(context, attrs);
        grid.setId(R.id.gridview);
        return grid;
    }

    @Override
    protected boolean isReadyForPullStart() {
        GridView grid = getRefreshableView();
        Adapter adapter = grid.getAdapter();
        // With nothing to show there is no position to check, so a pull is allowed from either
        // end.
        if (adapter == null || adapter.isEmpty() || grid.getChildCount() == 0) {
            return true;
        }
        // Position 0 alone is not enough: its top must also sit at or below the top padding, so a
        // partly scrolled first row blocks the pull.
        return grid.getFirstVisiblePosition() == 0 && grid.getChildAt(0).getTop() >= grid.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        GridView grid = getRefreshableView();
        Adapter adapter = grid.getAdapter();
        if (adapter == null || adapter.isEmpty() || grid.getChildCount() == 0) {
            return true;
        }
        View last = grid.getChildAt(grid.getChildCount() - 1);
        // Mirrors the start check: the last item must be in view, and its child's bottom must lie
        // inside the bottom padding.
        return grid.getLastVisiblePosition() >= adapter.getCount() - 1
                && last.getBottom() <= grid.getHeight() - grid.getPaddingBottom();
    }

    /** Reports the last item once each time it comes into view, or the list grows while it shows. */
    void onGridScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 20 items, a first visible item of 14 and 6 visible gives 14 + 6 >= 20, so the
        // listener runs and 20 is stored. Further scrolls at 20 items stay quiet, but growing to
        // 40 while the end still shows reports again.
        if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (reportedCount != totalItemCount) {
                reportedCount = totalItemCount;
                if (lastItemVisibleListener != null) {
                    lastItemVisibleListener.onLastItemVisible();
                }
            }
        } else {
            // Leaving the end, or having no visible items, resets the marker so that the next
            // arrival reports.
            reportedCount = 0;
        }
    }

    final class InternalGridView extends GridView implements AbsListView.OnScrollListener {
        private OnScrollListener outerListener;

        InternalGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Calls the superclass directly, because the override would store this grid as its own
            // outer listener and onScroll would then call itself forever.
            super.setOnScrollListener(this);
        }

        @Override
        public void setOnScrollListener(OnScrollListener listener) {
            outerListener = listener;
            // Re-registering makes the grid report its current position right away, as it would.
            super.setOnScrollListener(this);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            onGridScroll(firstVisibleItem, visibleItemCount, totalItemCount);
            if (outerListener != null) {
                outerListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (outerListener != null) {
                outerListener.onScrollStateChanged(view, scrollState);
            }
        }
    }
}
