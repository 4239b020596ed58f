/*
 * Receives the update check result started by SettingsActivity.checkUpdate. It first dismisses the
 * activity's progress dialog, then reacts to the status code, showing a toast for no update, no
 * Wi-Fi or a timeout.
 */
package com.pelbenex.plusadd.more;

import android.widget.Toast;

import com.pelbenex.plusadd.R;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCheckListener implements UmengUpdateListener{
	final SettingsActivity activity;
	UpdateCheckListener(SettingsActivity act){
		activity = act;
	}
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Dismissing first closes the dialog for every status, including ones no case handles.
		activity.checkProgress.dismiss();
		switch (updateStatus) {
		case 0:// has update
			UmengUpdateAgent.a(activity, updateInfo);
			break;
		case 1:// has no update
			Toast.makeText(activity, R.string.already_new_version, Toast.LENGTH_SHORT)
					.show();
			break;
		case 2:// none wifi
			Toast.makeText(activity, R.string.not_wifi_no_update, Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:// time out
			Toast.makeText(activity, R.string.time_out, Toast.LENGTH_SHORT)
					.show();
			break;
		}	
	}
}
