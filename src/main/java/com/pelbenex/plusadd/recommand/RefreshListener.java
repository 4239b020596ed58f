/*
 * Connects the grid's pull gestures to RecommendFragment: pulling down runs refresh, while pulling
 * up ends the indicator at once and leaves further pages to the last-item and adapter triggers.
 */
package com.pelbenex.plusadd.recommand;

import android.widget.GridView;

import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final RecommendFragment fragment;
    RefreshListener(RecommendFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public  void onPullDownToRefresh( PullToRefreshBase<GridView> refreshBase){
           fragment.refresh();
    }
    @Override
    public void  onPullUpToRefresh( PullToRefreshBase<GridView> refreshBase)
    {
        fragment.refreshView.onRefreshComplete();
    }
}
