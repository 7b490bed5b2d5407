package com.lorrator.bb.umicore;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.microedition.global.Formatter;

import net.rim.device.api.i18n.Locale;
import net.rim.device.api.i18n.ResourceBundle;
import net.rim.device.api.io.http.HttpDateParser;

/* L: "Language"
 * 
 * deliver localized resources, format dates and numbers
 */

public class L implements UmicoreResResource {
	/**
	 * The numeric id identifies the bundle; the name is the resource class backing it.
	 */
	private static ResourceBundle _res = ResourceBundle.getBundle(BUNDLE_ID, BUNDLE_NAME);
	/**
	 * Lazily built by setup(); non-null means all of the static formatting state below is ready.
	 */
	private static Hashtable _map;
	private static Formatter _formatter;
	private static boolean _german;
	private static String _comma;
	private static String _1000sep;

	static private void setup() {
		// Every public entry point except get() and parseDate() calls this first, so it runs once
		// per process.
		if (_map != null)
			return;

		try {
			_formatter = new Formatter();
		} catch (Exception e) {
			// Fallback when the default constructor throws; the formatter is only used for
			// non-German dates.
			_formatter = new Formatter(null);
		}
		_german = Locale.getDefaultForSystem().getLanguage().equals("de");
		if (_german) {
			// 123.456,78
			_comma = ",";
			_1000sep = ".";
		} else {
			// English: 123,456.78
			_comma = ".";
			_1000sep = ",";
		}

		// Maps symbolic keys (server metal, unit and category names plus screen titles) to
		// resource ids for t(String).
		_map = new Hashtable(90);

		_map.put("gold", new Integer(GOLD));
		_map.put("silver", new Integer(SILVER));
		_map.put("platinum", new Integer(PLATINUM));
		_map.put("palladium", new Integer(PALLADIUM));
		_map.put("iridium", new Integer(IRIDIUM));
		_map.put("rhodium", new Integer(RHODIUM));
		_map.put("ruthenium", new Integer(RUTHENIUM));
		_map.put("euro_g", new Integer(EURO_G));
		_map.put("euro_kg", new Integer(EURO_KG));
		_map.put("usd_oz", new Integer(USD_OZ));
		_map.put("baseprice", new Integer(BASEPRICE));
		_map.put("salesprice", new Integer(SALESPRICE));
		_map.put("salesprice_fabricated", new Integer(SALESPRICE_FABRICATED));
		_map.put("londonfixing1", new Integer(LONDONFIXINGA));
		_map.put("londonfixing2", new Integer(LONDONFIXINGB));
		_map.put("opening", new Integer(OPENING));
		_map.put("fixing", new Integer(FIXING));
		_map.put("postfixing", new Integer(POSTFIXING));
		_map.put("londonfixing", new Integer(LONDONFIXING));
		_map.put("eur_usd", new Integer(EUR_USD));
		_map.put("METALS_OVERVIEW", new Integer(METALS_OVERVIEW));
		_map.put("DETAILS_FOR", new Integer(DETAILS_FOR));
		_map.put("NEWS_LISTING", new Integer(NEWS_LISTING));
		_map.put("NEWS_DETAILS", new Integer(NEWS_DETAILS));
		_map.put("ABOUT_UMICORE_APP", new Integer(ABOUT_UMICORE_APP));
		_map.put("INFO_TEXT", new Integer(INFO_TEXT));
		_map.put("DISCLAIMER", new Integer(DISCLAIMER));
		_map.put("CALCULATOR_EXPLAIN", new Integer(CALCULATOR_EXPLAIN));
		_map.put("CALCULATOR_LABEL", new Integer(CALCULATOR_LABEL));
	}

	/* parseDate(String)
	 * 
	 * parse String in date format provided by server and create Calendar object
	 */
	static public Calendar parseDate(String dateString) {
		Calendar cal = Calendar.getInstance();
		// HttpDateParser returns milliseconds since the epoch, which Date takes directly.
		Date date = new Date(HttpDateParser.parse(dateString));
		cal.setTime(date);
		return cal;
	}

	/* get(int)
	 * 
	 * get the String labelled by the key from the Resources via an Integer
	 */
	static public String get(int key) {
		return _res.getString(key);
	}

	/* t(double)
	 * t(Calendar)
	 * t(String)
	 * 
	 * translate arg to language conventions
	 */

	/* t(double)
	 * 
	 * localize/format a floating point value
	 * conventions:
	 * english: 123,456.78
	 * german 123.456,78
	 */
	static public String t(double arg) {
		// Zero is shown as a localized placeholder string rather than "0.00".
		if (arg == 0.0)
			return get(NN);

		setup();

		// floor makes frac non-negative; negative values yield a zero intpart or skip the loop
		// below, so no sign is printed.
		long cents = (long) Math.floor(100.0 * arg + 0.000001);
		long intpart = (long) Math.floor(cents / 100.0);
		/* frac is calculated as two-digit percentage [0.00 - 0.99], truncated;
		 * the tiny addend keeps a value such as .45, which a double holds as .4499..., at 45
		 */
		String frac = Long.toString(cents - 100 * intpart);
		if (frac.length() == 1)
			frac = "0" + frac;
		if (frac.length() == 0)
			frac = "00";
		String res = _comma + frac;

		if (intpart == 0)
			return "0" + res;

		// Builds groups of three from the right, e.g. 1234567.5 gives "1,234,567.50" in English.
		while (intpart > 0) {
			int part = (int) (intpart % 1000);
			intpart = (intpart - part) / 1000;

			String digits = Integer.toString(part);
			// Only the leftmost group is left unpadded, so 1005 becomes "1,005" and not "1,5".
			if (intpart > 0) {
				// inner groups keep their leading zeros
				while (digits.length() < 3)
					digits = "0" + digits;
			}
			res = digits + res;

			if (intpart > 0)
				res = _1000sep + res; // localization
		}

		return res;
	}

	/* t(Calendar)
	 * 
	 * localize/format a Date value and convert to String
	 * conventions:
	 * english: 06/22/2010
	 * german:  22.6.2010
	 */
	static public String t(Calendar date) {
		setup();

		// A missing date prints the same placeholder as a zero value.
		if (date == null)
			return get(NN);

		// German dates are built by hand: no zero padding, months are 0-based in Calendar, hence
		// the +1.
		if (_german)
			return date.get(Calendar.DATE) + "." + (1 + date.get(Calendar.MONTH))
					+ "." + date.get(Calendar.YEAR);

		return _formatter.formatDateTime(date, 0);
	}

	/* tt(Calendar)
	 * 
	 * localize/format a Date with time value and convert to String
	 * conventions:
	 * german:  22.6.2010
	 */
	static public String tt(Calendar date) {
		setup();

		// Unlike t(Calendar) there is no null check, and German output carries no time.
		if (_german) {
			return date.get(Calendar.DATE) + "." + (1 + date.get(Calendar.MONTH))
					+ "." + date.get(Calendar.YEAR);
		}

		return _formatter.formatDateTime(date, 5);
	}

	/* t(String) 
	 * 
	 * translate string according to localization
	 */
	static public String t(String s) {
		setup();

		// Unknown keys show bracketed, e.g. "[foo]", so untranslated labels are visible on screen.
		Object o = _map.get(s);
		if (o == null)
			return "[" + s + "]";
		return get(((Integer) o).intValue());
	}
}
