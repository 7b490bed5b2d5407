package javax.microedition.global;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for Java ME's formatter, for the device's dates: java.text.DateFormat does the work.
 */
public class Formatter {
	public static final int DATE_SHORT = 0;
	public static final int DATETIME_LONG = 5;

	private Locale _locale;

	/** The device's locale. */
	public Formatter() {
		_locale = Locale.getDefault();
	}

	/** The locale named as "de" or "de-DE"; null, the neutral locale. */
	public Formatter(String locale) {
		_locale = locale == null ? Locale.ROOT : Locale.forLanguageTag(locale.replace('_', '-'));
	}

	/** DATE_SHORT, a short date, or DATETIME_LONG, a long date with its time. */
	public String formatDateTime(Calendar dateTime, int style) {
		DateFormat format;
		// Java ME's other styles, such as DATE_LONG, throw here.
		if (style == DATETIME_LONG)
			format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, _locale);
		else if (style == DATE_SHORT)
			format = DateFormat.getDateInstance(DateFormat.SHORT, _locale);
		else
			throw new IllegalArgumentException("style " + style);
		format.setTimeZone(dateTime.getTimeZone());
		return format.format(dateTime.getTime());
	}
}
