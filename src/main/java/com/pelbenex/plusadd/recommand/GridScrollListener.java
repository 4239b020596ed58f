package com.pelbenex.plusadd.recommand;

import android.widget.AbsListView;

/**
 * Remembers the grid's scroll position for the fragment.
 */
class GridScrollListener   implements AbsListView.OnScrollListener{
   final RecommendFragment fragment;
    GridScrollListener(RecommendFragment paramRecommendFragment){
        fragment = paramRecommendFragment;
    }
    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt){
            // Recorded only once scrolling stops, so intermediate frames never overwrite it.
            if (paramInt == SCROLL_STATE_IDLE)
                fragment.scrollPosition =fragment.gridView.getFirstVisiblePosition();
    }
}
