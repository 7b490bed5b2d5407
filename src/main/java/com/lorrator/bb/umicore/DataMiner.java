package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.ExchangeRate;
import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.bb.umicore.data.MetalList;
import com.lorrator.bb.umicore.data.News;
import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import net.rim.device.api.i18n.Locale;
import net.rim.device.api.system.Bitmap;

/**
 * Gets the data from the server
 */
public class DataMiner {

	private static final String METALS_URL = "http://mobileadmin.pricefeed.example/api/metals";
	private static final String EXCHANGE_RATE_URL = "http://mobileadmin.pricefeed.example/api/exchange-rates";
	private static final String HISTORY_URL = "http://mobileadmin.pricefeed.example/api/graph/";
	private static final String HEADLINES_URL = "http://mobileadmin.pricefeed.example/api/news/";
	/** One char a byte, so the chart's PNG, encoded back the same way, keeps its bytes. */
	private static final String ENCODING = "ISO-8859-1";

	/**
	 * 
	 * Helper method
	 */
	private static String getViaHttpConnection(String url) {
		HttpConnection c = null;
		InputStream is = null;
		int rc;
		try {
			try {
				c = (HttpConnection) Connector.open(url);

				// Getting the response code will open the connection,
				// send the request, and read the HTTP response headers.
				// The headers are stored until requested.
				rc = c.getResponseCode();
				// Any status other than 200 ends in the IOException handler below, so callers get
				// null.
				if (rc != HttpConnection.HTTP_OK) {
					throw new IOException("HTTP response code: " + rc);
				}

				is = c.openInputStream();

				// Get the ContentType
				c.getType();

				// Get the length and process the data
				int len = (int) c.getLength();
				// With a known Content-Length it reads exactly that many bytes, stopping early if
				// the stream ends first.
				if (len > 0) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					int remaining = len;
					int actual;
					while (remaining > 0
							&& (actual = is.read(buf, 0,
									Math.min(buf.length, remaining))) != -1) {
						out.write(buf, 0, actual);
						remaining -= actual;
					}
					return new String(out.toByteArray(), ENCODING);
				} else {
					// With no length it reads byte by byte into a fixed 90000-byte buffer, keeping
					// one slot free for the trailing zero.
					byte[] data = new byte[90000];
					int ch, pos = 0;

					while ((ch = is.read()) != -1) {
						if (pos >= data.length - 1) {
							throw new IOException("Response too large");
						}
						data[pos++] = (byte) ch;
					}
					data[pos] = (byte) 0;
					// Only the bytes read are decoded, without the trailing zero.
					return new String(data, 0, pos, ENCODING);
				}

			}

			catch (ClassCastException e) {
				throw new IllegalArgumentException("Not an HTTP URL");
			} finally {
				if (is != null)
					is.close();
				if (c != null)
					c.close();
			}
		} catch (IOException ioe) {
			// Every I/O failure, including a bad status, becomes null; the JSON callers below then
			// fail to parse it and return null themselves.
			return null;
		}

	}

	/**
	 * gets the current metal prices
	 */
	public static MetalList getMetals() {
		try {
			// If the download fails, the null input makes parsing throw and getMetals returns
			// null.
			JSONArray ja = new JSONArray(getViaHttpConnection(METALS_URL));
			return new MetalList(ja);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Gets an array of ExchangeRates
	 */
	public static Vector getExchangeRates() {
		try {
			JSONArray ja = new JSONArray(getViaHttpConnection(EXCHANGE_RATE_URL));
			return ExchangeRate.makeList(ja);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static JSONObject getPriceHistory(Metal metal) {
		try {
			return new JSONObject(getViaHttpConnection(HISTORY_URL
					+ metal.getMetalType()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Vector getNewsList() {
		try {
			Locale l = Locale.getDefaultForSystem();
			String ls = "en";
			// Only German gets its own headlines; every other system language falls back to
			// English.
			if (l.getLanguage().equals("de"))
				ls = "de";

			JSONArray ja = new JSONArray(
					getViaHttpConnection(HEADLINES_URL + ls));
			return News.makeList(ja);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String CHART_URL_0 = "http://chart.googleapis.com/chart?chs=";
	private static String CHART_URL_1 = "&chxs=0N*f2z*,676767,12,0,l,676767&cht=lc&chxt=y&chco=006699&chls=6&chds=";
	private static String CHART_URL_2 = "&chxr=0,";
	private static String CHART_URL_3 = "&chd=t:";
	private static String CHART_URL_4 = "&chg=0,10,1,3";

	public static Bitmap getChartForMetal(Metal metal, int width, int height) {
		// The chart axis range and the data scaling both use the metal's min and max, so plotted
		// values fit the axis.
		String url = CHART_URL_0 + width + "x" + height + CHART_URL_1
				+ metal.getMin() + "," + metal.getMax() + CHART_URL_2
				+ metal.getMin() + "," + metal.getMax() + CHART_URL_3
				+ metal.getHistory() + CHART_URL_4;

		String raw = getViaHttpConnection(url);

		// The PNG comes through the String helper, which decodes with ENCODING, so encoding it the
		// same way gives the bytes back; a failed download gives no bitmap.
		Bitmap b = null;
		if (raw != null) {
			try {
				b = Bitmap.createBitmapFromPNG(raw.getBytes(ENCODING), 0, -1);
			} catch (UnsupportedEncodingException e) {
			}
		}

		return b;
	}
}
