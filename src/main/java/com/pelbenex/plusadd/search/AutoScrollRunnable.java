/*
 * Runnable that drives SearchMainActivity's auto-scroll: it sends scrollHandler a message with
 * arg1 set to 1, then posts activity.scrollTask on the same handler to run again in five seconds.
 */
package com.pelbenex.plusadd.search;

import android.os.Message;

// SearchMainActivity
class AutoScrollRunnable implements Runnable{

    final SearchMainActivity activity;

    AutoScrollRunnable(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.arg1 = 1;
        activity.scrollHandler.sendMessage(msg);
        // The delay is in milliseconds, so 5 * 1000 is five seconds between messages.
        activity.scrollHandler.postDelayed(activity.scrollTask, 5 * 1000);
    }

}
