package com.lorrator.bb.umicore;

import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import standin.StandInServers;

/**
 * Starts the app as the start command does: the stand-in servers on a free port of this
 * machine, as the app's HTTP proxy, with the data file from stubs/.
 */
final class StandInDevice {
	static UmicoreApp start() throws IOException {
		// Port 0 takes a free port; the one actually bound is read back for the proxy.
		HttpServer server = StandInServers.start(0, "stubs/servers-data.json");
		// Set before the app starts, so its HTTP connections go through the local servers; the
		// setting is JVM-wide.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return UmicoreApp.umicore();
	}

	/** The active screen, once it shows the text. */
	static String waitFor(UmicoreApp app, String text) throws InterruptedException {
		// Up to 100 tries 100 ms apart, about ten seconds, then the test fails with the last
		// screen.
		for (int i = 0; i < 100; i++) {
			String screen = app.show();
			if (screen.contains(text))
				return screen;
			Thread.sleep(100);
		}
		fail("never shown: " + text + "\n" + app.show());
		// Not reached: fail throws.
		return null;
	}
}
