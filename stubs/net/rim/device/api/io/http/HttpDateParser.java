package net.rim.device.api.io.http;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the device's HTTP date parser.
 */
public class HttpDateParser {
	/** The milliseconds since the epoch of an RFC 1123 date; 0 when it can't be parsed. */
	public static long parse(String date) {
		try {
			return ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
					.toEpochMilli();
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
