/*
 * Checks the rules behind the jobs: L.t's number format, and brackets around a key it doesn't
 * know. It also checks that DataMiner gives no price history for tin, and that tin's details
 * screen then shows no chart.
 */
package com.lorrator.bb.umicore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.json.me.JSONObject;

import org.junit.Test;

/**
 * The rules that the jobs rest on, on an English device.
 */
public class RulesTest {
	@Test
	public void numbersGroupThousandsAndTruncateToTwoDecimals() {
		assertEquals("1,005,002.50", L.t(1005002.5));
		// The third decimal is cut off, not rounded, so 12.349 gives 12.34.
		assertEquals("12.34", L.t(12.349));
		assertEquals("52,123.45", L.t(52123.45));
		assertEquals("0.07", L.t(0.07));
		assertEquals("n/a", L.t(0.0));
	}

	@Test
	public void anUnknownKeyShowsBracketed() {
		assertEquals("[tin]", L.t("tin"));
	}

	@Test
	public void aServerErrorGivesNoDataAndDetailsWithoutAChart() throws Exception {
		UmicoreApp app = StandInDevice.start();
		Metal tin = new Metal(new JSONObject("{\"metal_type\": \"tin\", \"date\":"
				+ " \"Fri, 11 Dec 2026 09:30:00 GMT\", \"price_categories\": []}"));
		assertNull(DataMiner.getPriceHistory(tin));
		app.pushScreen(new MetalDetailsScreen(tin));
		String screen = app.show();
		// The title shows the unknown key as [tin]. No chart line follows the 30-day heading, so
		// the only image is the 19x19 one beside the disclaimer.
		assertEquals("\nDetails for [tin] 12/11/26\n1. Sales price fabricated (last 30 days)\n"
				+ "2. All prices without guarantee: read the disclaimer. | [image 19x19]\n", screen);
	}
}
