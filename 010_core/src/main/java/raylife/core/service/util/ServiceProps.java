package raylife.core.service.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings the model classes look up by key from service.properties in this module.
 * Without that file, or without the key, get returns null and the callers use their defaults.
 */
public class ServiceProps {

	public static String get(String key) {
		return _properties.getProperty(key);
	}

	private static final Properties _properties = new Properties();

	static {
		try (InputStream inputStream =
				ServiceProps.class.getClassLoader().getResourceAsStream(
					"service.properties")) {

			if (inputStream != null) {
				_properties.load(inputStream);
			}
		}
		catch (IOException ioException) {
			throw new ExceptionInInitializerError(ioException);
		}
	}

}
