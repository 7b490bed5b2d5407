package net.rim.device.api.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Stand-in for the device's resource bundle. The bundle NAME is the app's resource
 * NAME.properties (UTF-8), its texts under the key names of the interface NAMEResource, whose
 * constants number the keys.
 */
public class ResourceBundle {
	private String _name;
	/** The texts by their keys' numbers. */
	private Hashtable _texts = new Hashtable();

	private ResourceBundle(String name) throws Exception {
		_name = name;
		InputStream in = ResourceBundle.class.getResourceAsStream("/" + name.replace('.', '/')
				+ ".properties");
		if (in == null)
			throw new IOException("no resource " + name);
		Properties texts = new Properties();
		try {
			texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
		Field[] keys = Class.forName(name + "Resource").getFields();
		for (int i = 0; i < keys.length; i++) {
			String text = texts.getProperty(keys[i].getName());
			if (keys[i].getType() == int.class && text != null)
				_texts.put(new Integer(keys[i].getInt(null)), text);
		}
	}

	public static ResourceBundle getBundle(long id, String name) {
		try {
			return new ResourceBundle(name);
		} catch (Exception e) {
			throw new MissingResourceException(e.toString(), name, "");
		}
	}

	public String getString(int key) {
		String text = (String) _texts.get(new Integer(key));
		if (text != null)
			return text;
		throw new MissingResourceException("no text for key " + key, _name, "" + key);
	}
}
