/*
 * Checks that UpdateClient.check tries the addresses in UpdateAddresses.ALL in order and stops at
 * the first that answers with data, using request.d() to see which address the last request was
 * built for.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateClientTest {

	@Test
	public void triesEachAddressInTurnAndStopsAtTheFirstWithData() {
		StandInServer.startForApp();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("version_code", 1);
		UpdateRequest request = new UpdateRequest(params);
		String first = UpdateAddresses.ALL[0];
		String second = UpdateAddresses.ALL[1];
		try {
			UpdateAnswer answer = new UpdateClient().check(request);
			// With both addresses answering, the last request built is for the first one.
			assertTrue(request.d().startsWith(first + "?"));
			assertEquals("Yes", answer.data.optString("update"));

			// With the first address pointing where no data comes back, the client falls back to
			// the second. ALL is a shared static array, so the finally block puts both entries
			// back for later tests.
			UpdateAddresses.ALL[0] = "http://update.example/gone";
			answer = new UpdateClient().check(request);
			assertTrue(request.d().startsWith(second + "?version_code=1"));
			assertEquals("Yes", answer.data.optString("update"));
		} finally {
			UpdateAddresses.ALL[0] = first;
			UpdateAddresses.ALL[1] = second;
		}
	}
}
