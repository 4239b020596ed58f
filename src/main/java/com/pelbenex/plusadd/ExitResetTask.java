/*
 * Timer task that clears MainActivity's pending back-press exit flag.
 */
package com.pelbenex.plusadd;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {

	final MainActivity activity;

	ExitResetTask(final MainActivity activity) {
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.exitPending=false;

	}
}
