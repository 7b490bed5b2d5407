package javax.microedition.io;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Java ME's connector, for HTTP: java.net.HttpURLConnection does the work, so the
 * JVM's proxy setting (http.proxyHost, http.proxyPort) applies.
 */
public class Connector {
	public static HttpConnection open(String url) throws IOException {
		// Returns HttpConnection, not Java ME's Connection; non-HTTP URLs fail the cast.
		return new HttpConnection((HttpURLConnection) new URL(url).openConnection());
	}
}
