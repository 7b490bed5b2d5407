package com.lorrator.bb.umicore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.rim.device.api.ui.Screen;
import net.rim.device.api.ui.UiApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The app's jobs on an English device, driven as a user drives it.
 */
public class JobsTest {
	private static UmicoreApp _app;
	private static String _firstScreen;

	@BeforeClass
	public static void startApp() throws Exception {
		_app = StandInDevice.start();
		// While the event loop holds its lock, the loaded prices wait for it and the splash stays.
		synchronized (UiApplication.getEventLock()) {
			// Polls up to 100 times, about ten seconds at most, for a Timer thread blocked on the
			// lock. That blocked thread is taken to be the loaded prices waiting to be shown. If
			// no such thread appears, the screen is captured anyway.
			for (int i = 0; i < 100 && !aTimerWaitsForTheEventLock(); i++)
				Thread.sleep(100);
			_firstScreen = _app.show();
		}
		// Runs after the lock is released. It waits for the dated EUR/USD row, so no test starts
		// before the prices are on screen.
		StandInDevice.waitFor(_app, "EUR/USD | 12/11/26");
	}

	/**
	 * Checks by name and state only. java.util.Timer names its threads starting with "Timer", and
	 * such a thread waiting on the event lock is BLOCKED.
	 */
	private static boolean aTimerWaitsForTheEventLock() {
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().startsWith("Timer") && thread.getState() == Thread.State.BLOCKED)
				return true;
		return false;
	}

	@Before
	public void showMetalsListing() {
		// Menu item 1 is Metals in the menu listed below.
		_app.command("menu 1");
	}

	@Test
	public void startShowsTheSplashThenTheMetalsOverview() throws Exception {
		assertTrue(_firstScreen, _firstScreen.contains("[image 360x480]"));
		assertFalse(_firstScreen, _firstScreen.contains("12/11/26"));
		String screen = _app.show();
		assertTrue(screen, screen.startsWith("\nMetals overview\n1. Gold | 12/11/26 | 39,290.75 | €/kg\n"
				+ "2. Silver | 12/11/26 | 745.80 | €/kg\n"));
		assertTrue(screen, screen.contains("\n7. Ruthenium | 12/11/26 | 14.25 | €/g\n"
				+ "8. EUR/USD | 12/11/26 | 1.22 | $\n9. All prices without guarantee"));
		assertFalse(screen, screen.contains("[image 360x480]"));
	}

	@Test
	public void aMetalWithoutItsPriceShowsThePlaceholder() {
		// n/a is the text that L.t gives for 0.0 (see RulesTest).
		assertTrue(_app.show().contains("\n5. Iridium | 12/11/26 | n/a |"));
	}

	@Test
	public void clickingAMetalShowsItsDetailsAndChart() {
		String screen = _app.command("click 1");
		assertTrue(screen, screen.startsWith("\nDetails for Gold 12/11/26\n1. Opening\n"
				+ "2. Base price | 38,520.45 | €/kg\n3. Sales price | 38,905.10 | €/kg\n"
				+ "4. Sales price fabricated | 39,290.75 | €/kg\n5. Fixing\n"));
		assertTrue(screen, screen.contains("\n8. London fixing\n9. London fixing AM | 1,612.50 | $/oz\n"
				+ "10. London fixing PM | 1,618.25 | $/oz\n"
				+ "11. Sales price fabricated (last 30 days)\n12. [image 344x189]\n"));
		assertEquals(2, _app.getScreenCount());
	}

	@Test
	public void newsListsTheEnglishHeadlines() {
		String screen = _app.command("menu 2");
		assertTrue(screen, screen.startsWith("\nNews\n1. Gold climbs to a new annual high\n"
				+ "   December 10, 2026"));
		assertTrue(screen, screen.contains("\n3. Rhodium stays scarce\n   December 7, 2026"));
	}

	@Test
	public void clickingAHeadlineShowsItsPage() {
		_app.command("menu 2");
		String screen = _app.command("click 2");
		assertTrue(screen, screen.contains("Car makers buy more platinum Wed, 09 Dec 2026 08:40:00 GMT"
				+ " Demand for platinum from the car industry grew again"));
	}

	@Test
	public void infoLinksOpenInTheBrowser() {
		String screen = _app.command("menu 3");
		assertTrue(screen, screen.startsWith("\nAbout this app\n1. This app shows"));
		assertTrue(screen, screen.contains("Example Plating Ltd\n   Sample Street 1"));
		_app.command("click 3");
		assertEquals("1) Metals\n2) News\n3) Info\n4) Calculator\n5) Get Link\n", _app.command("menu"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			_app.command("menu 5");
		} finally {
			System.setOut(out);
		}
		assertEquals("(the browser opens http://www.plating.example)\n", printed.toString());
	}

	@Test
	public void calculatorShowsTheSaving() {
		_app.command("menu 4");
		_app.command("click 3");
		String screen = _app.command("type 2");
		assertTrue(screen, screen.contains("\n3. in kg: 2\n4. Your saving | 68,125.00 € | Rhodium |"
				+ " 150.50 €/g | Ruthenium | 14.25 €/g\n"));
	}

	@Test
	public void calculatorCountsAnEmptyOrNonNumericAmountAsZero() {
		_app.command("menu 4");
		_app.command("click 3");
		_app.command("type 2");
		assertTrue(_app.command("type 2x").contains("Your saving | n/a € |"));
		// Typing 2 again brings back a real saving, so the next check for n/a shows a change made
		// by the empty text.
		_app.command("type 2");
		assertTrue(_app.command("type").contains("Your saving | n/a € |"));
	}

	@Test
	public void theDisclaimerShowsOverTheScreenAndBackReturns() {
		_app.command("click 1");
		String screen = _app.command("click 13");
		assertTrue(screen, screen.startsWith("\nDisclaimer\n1. The prices and news shown are for"
				+ " information only."));
		// The disclaimer is pushed over the details and the listing, and back pops only the
		// disclaimer.
		assertEquals(3, _app.getScreenCount());
		assertTrue(_app.command("back").startsWith("\nDetails for Gold"));
	}

	@Test
	public void topLevelItemsClearTheStackAndBackOnTheListingEndsTheApp() {
		// Kept so the listing can be pushed again at the end, because the last back empties the
		// stack and the later tests need a screen.
		Screen metalsListing = _app.getActiveScreen();
		_app.command("menu 4");
		_app.command("menu 2");
		_app.command("click 1");
		assertEquals(3, _app.getScreenCount());
		_app.command("menu 3");
		// Choosing Info cut the stack down to the listing and pushed Info on top of it.
		assertEquals(2, _app.getScreenCount());
		assertTrue(_app.command("back").startsWith("\nMetals overview\n"));
		assertEquals("(the app has ended)\n", _app.command("back"));
		assertEquals(0, _app.getScreenCount());
		_app.pushScreen(metalsListing);
	}
}
