/*
 * Closes the clear-cache confirmation dialog, then starts the background cache clear through
 * SettingsActivity.clearCache.
 */
package com.pelbenex.plusadd.more;

import android.view.View;

class ClearDialogConfirmListener implements View.OnClickListener{
	final SettingsActivity activity;
	ClearDialogConfirmListener(SettingsActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.clearDialog.dismiss();
		activity.clearCache();
	}

}
