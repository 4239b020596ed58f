/*
 * Handler that calls the search screen's autoScroll. Created without a Looper, it runs autoScroll
 * on the thread that constructed it.
 */
package com.pelbenex.plusadd.search;

import android.os.Handler;
import android.os.Message;

// SearchMainActivity
class AutoScrollHandler extends Handler {

    final SearchMainActivity activity;

    AutoScrollHandler(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only arg1 == 1, sent by AutoScrollRunnable, triggers a scroll; other messages are
        // ignored.
        switch(msg.arg1){
            case 1:
                activity.autoScroll();
                break;
            default:
                break;
        }
        // Every message, acted on or not, is then passed on to the base Handler.
        super.handleMessage(msg);
    }

}
