/*
 * Stores the grid's first visible position in RecommendFragment.scrollPosition whenever scrolling
 * comes to rest, so that onResume can scroll back to it; per-frame scroll callbacks do nothing.
 */
package com.pelbenex.plusadd.recommand;

import android.widget.AbsListView;

class GridScrollListener   implements AbsListView.OnScrollListener{
   final RecommendFragment fragment;
    GridScrollListener(RecommendFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState){
            // Only the idle state is recorded, so positions passed during a fling are never saved.
            if (scrollState == SCROLL_STATE_IDLE)
                fragment.scrollPosition =fragment.gridView.getFirstVisiblePosition();
    }
}
