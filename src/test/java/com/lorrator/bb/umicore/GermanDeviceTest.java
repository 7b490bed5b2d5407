/*
 * Starts the app under a German locale and checks that the dates, the number separators and the
 * news headlines on the metals and news screens come out in German.
 */
package com.lorrator.bb.umicore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The app on a German device; Surefire gives this class a JVM of its own.
 */
public class GermanDeviceTest {
	private static UmicoreApp _app;

	@BeforeClass
	public static void startApp() throws Exception {
		Locale.setDefault(Locale.GERMANY);
		_app = StandInDevice.start();
	}

	@Test
	public void numbersDatesAndNewsAreGerman() throws Exception {
		// Waits for the last price row, which shows that the fetched prices have been painted.
		String screen = StandInDevice.waitFor(_app, "EUR/USD");
		assertTrue(screen, screen.contains("\n1. Gold | 11.12.2026 | 39.290,75 | €/kg\n"));
		assertTrue(screen, screen.contains("\n8. EUR/USD | 11.12.2026 | 1,22 | $\n"));
		screen = _app.command("menu 2");
		assertTrue(screen, screen.startsWith("\nNews\n1. Goldpreis steigt auf ein neues Jahreshoch\n"
				+ "   10.12.2026\n"));
		assertTrue(screen, screen.contains("\n3. Rhodium bleibt knapp: Preise über Vorjahr\n"));
	}

	@Test
	public void numbersTakeTheGermanSeparators() {
		assertEquals("1.234.567,89", L.t(1234567.891));
	}
}
