package net.rim.device.api.i18n;

/**
 * Stand-in for the device's locale: the system's is the JVM's default, so -Duser.language=de
 * makes a German device.
 */
public class Locale {
	private java.util.Locale _locale;

	private Locale(java.util.Locale locale) {
		_locale = locale;
	}

	public static Locale getDefaultForSystem() {
		return new Locale(java.util.Locale.getDefault());
	}

	public String getLanguage() {
		return _locale.getLanguage();
	}
}
