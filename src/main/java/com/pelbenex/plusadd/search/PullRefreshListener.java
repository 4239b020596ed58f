/*
 * Pull-to-refresh callbacks for TopicAndTagActivity's grid: a pull down calls the activity's
 * refresh method, while a pull up ends the refresh straight away.
 */
package com.pelbenex.plusadd.search;

import android.widget.GridView;

// TopicAndTagActivity
class PullRefreshListener implements com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<GridView>{
    final TopicAndTagActivity activity;

    PullRefreshListener(final TopicAndTagActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPullDownToRefresh(com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase<GridView> refreshView) {
        activity.refresh();
    }

    @Override
    public void onPullUpToRefresh(com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase<GridView> refreshView) {
        // The second callback only ends the refresh on the grid and loads nothing.
        activity.refreshGrid.onRefreshComplete();
    }
}
