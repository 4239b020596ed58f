/*
 * Stand-in for the update SDK's listener (not the real library): told the status of an update check.
 */
package com.umeng.update;

public interface UmengUpdateListener {

	/** Status 0 has update, 1 no update, 2 only on Wi-Fi and not on Wi-Fi, 3 no update address answered. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
