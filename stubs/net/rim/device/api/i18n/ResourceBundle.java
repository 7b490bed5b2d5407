package net.rim.device.api.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Stand-in for the device's resource bundle. The bundle NAME is the app's resource
 * NAME.properties (UTF-8), its texts under the key names of the interface NAMEResource, whose
 * constants number the keys.
 */
public class ResourceBundle {
	private String _name;
	private Properties _texts = new Properties();
	private Class _keys;

	private ResourceBundle(String name) throws IOException, ClassNotFoundException {
		_name = name;
		InputStream in = ResourceBundle.class.getResourceAsStream("/" + name.replace('.', '/')
				+ ".properties");
		if (in == null)
			throw new IOException("no resource " + name);
		try {
			_texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
		_keys = Class.forName(name + "Resource");
	}

	public static ResourceBundle getBundle(long id, String name) {
		try {
			return new ResourceBundle(name);
		} catch (Exception e) {
			throw new MissingResourceException(e.toString(), name, "");
		}
	}

	public String getString(int key) {
		Field[] fields = _keys.getFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				if (fields[i].getType() == int.class && fields[i].getInt(null) == key
						&& _texts.getProperty(fields[i].getName()) != null)
					return _texts.getProperty(fields[i].getName());
			} catch (IllegalAccessException e) {
			}
		}
		throw new MissingResourceException("no text for key " + key, _name, "" + key);
	}
}
