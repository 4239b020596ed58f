/*
 * Runs on the splash handler to call launchMain on its activity.
 */
package com.pelbenex.plusadd;

class DelayedLaunchRunnable implements Runnable {
	final SplashScreenActivity activity;

	DelayedLaunchRunnable(final SplashScreenActivity activity) {
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.launchMain();
	}
}
