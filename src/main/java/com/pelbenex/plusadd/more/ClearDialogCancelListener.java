/*
 * Closes the clear-cache confirmation dialog without clearing anything. The dialog is read from
 * the activity at click time.
 */
package com.pelbenex.plusadd.more;

import android.view.View;

class ClearDialogCancelListener implements View.OnClickListener{
	final SettingsActivity activity;
	ClearDialogCancelListener(SettingsActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.clearDialog.dismiss();
	}

}
