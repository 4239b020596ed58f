package com.pelbenex.plusadd.more;

import android.widget.GridView;

import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase;

class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView>{
	final CollectionAndDownloadActivity activity;
	GridRefreshListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	/**
	 * Neither pull direction reloads anything. Both only call pullGrid.onRefreshComplete(), either directly or
	 * through finishLoadingMore.
	 */
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<GridView> refreshView) {		
		activity.finishLoadingMore();
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<GridView> refreshView) {
		activity.pullGrid.onRefreshComplete();
	}

}
