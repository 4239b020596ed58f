/*
 * Ends the pull-to-refresh animation of CollectionAndDownloadActivity whenever the grid adapter it
 * is given to calls accept. The Integer value is ignored.
 */
package com.pelbenex.plusadd.more;

import com.pelbenex.plusadd.b.ValueCallback;

class ActivityAdapterListener implements ValueCallback{
	final CollectionAndDownloadActivity activity;
	ActivityAdapterListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	@Override
	public void accept(Integer value) {
		activity.finishRefreshing();
	}

}
