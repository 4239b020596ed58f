/*
 * Robolectric test of PushReceiver under a plain Application. Each case delivers one action with
 * its extras. It then checks that the receiver set the notification flag in the hotdesk
 * preferences and what the receiver logged under its tag. receive clears the flag with a
 * synchronous commit before each delivery, so a true result can only come from that delivery.
 */
package com.pelbenex.plusadd.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

    private boolean receive(String action, Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("notification", false).commit();
        new PushReceiver().onReceive(context, extras.setAction(action));
        // The flag is read back with default false, so a missing key also counts as not set.
        return prefs.getBoolean("notification", false);
    }

    /**
     * Scans every log entry under the tag so far in this test, so a match may come from an earlier
     * delivery. The checks rely on each expected message being distinct.
     */
    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ixintui_demo")) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void everyActionSetsTheFlagAndResultIsToldApartFromMessage() {
        assertTrue(receive("com.ixintui.action.MESSAGE", new Intent().putExtra("com.ixintui.MESSAGE", "hello")));
        assertTrue(logged("message received, msg is: hello"));
        // A plain message must not produce the result branch's log line.
        assertFalse(logged("command is:"));

        assertTrue(receive("com.ixintui.action.RESULT", new Intent().putExtra("com.ixintui.COMMAND", "register")
                .putExtra("com.ixintui.CODE", 3).putExtra("com.ixintui.ERROR", "refused")));
        assertTrue(logged("command is: register result error: refused"));

        // Without a CODE extra the result is logged as OK. The expected text has no space before
        // result.
        assertTrue(receive("com.ixintui.action.RESULT", new Intent().putExtra("com.ixintui.COMMAND", "register")));
        assertTrue(logged("command is: registerresult OK"));

        assertTrue(receive("com.ixintui.action.notification.CLICK", new Intent().putExtra("com.ixintui.MESSAGE", "tap")));
        assertTrue(logged("notification click received, msg is: tap"));

        // An action the receiver does not name still sets the flag.
        assertTrue(receive("some.other.ACTION", new Intent()));
    }
}
