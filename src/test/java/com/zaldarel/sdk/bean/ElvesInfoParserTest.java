/*
 * Feeds the slot parser a minimal slot object and checks that an adResPlay given as an empty
 * array, or as an empty JSON string, gives an empty play order.
 */
package com.zaldarel.sdk.bean;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** The slot parser's play order: the ads a slot shows, in order. */
public class ElvesInfoParserTest {

	@Test
	public void emptyOrShortPlayOrderGivesNoAd() throws Exception {
		assertEquals(List.of(), parse("[]").getPlayOrder());
		assertEquals(List.of(), parse("\"\"").getPlayOrder());
	}

	private static AdvertInfo parse(String play) throws Exception {
		// The play value is spliced into the JSON as raw text, so a test can pass any JSON type,
		// not only an array.
		return new ElvesInfoParser().parse(new JSONObject("{\"prepareRes\":{},\"adResPlay\":" + play + "}"));
	}
}
