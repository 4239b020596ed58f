/*
 * Ends the splash screen: it opens MainActivity only when both of the activity's flags still allow
 * it, then always finishes the splash.
 */
package com.pelbenex.plusadd;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {
	final SplashScreenActivity activity;

	SplashLaunchRunnable(final SplashScreenActivity activity) {
		this.activity=activity;
	}

	@Override
	public void run() {
		// Reuses the splash's own intent, so its extras carry over to MainActivity.
		if(activity.shouldLaunchMain&&activity.shouldNavigate){
			Intent intent= activity.getIntent();
    	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    intent.setClass(activity,MainActivity.class);
    	    activity.startActivity(intent);
		}

		// finish runs even when no navigation happened, for example after the back key cleared
		// shouldNavigate.
		try{
			activity.finish();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
