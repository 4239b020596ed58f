package com.pelbenex.plusadd.more;

import android.widget.GridView;

import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase;

class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView>{
	final CollectionAndDownloadActivity activity;
	GridRefreshListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	/**
	 * Neither pull direction reloads anything. Both only call pullGrid.j(), either directly or
	 * through finishLoadingMore.
	 */
	@Override
	public void a(
			PullToRefreshBase<GridView> refreshView) {		
		activity.finishLoadingMore();
	}

	@Override
	public void b(
			PullToRefreshBase<GridView> refreshView) {
		activity.pullGrid.j();
	}

}
