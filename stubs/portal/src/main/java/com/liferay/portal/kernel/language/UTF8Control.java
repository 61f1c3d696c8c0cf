// Stand-in for the portal host: loads .properties resource bundles as UTF-8.
package com.liferay.portal.kernel.language;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java.nio.charset.StandardCharsets;

import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class UTF8Control extends ResourceBundle.Control {

	public static final UTF8Control INSTANCE = new UTF8Control();

	@Override
	public ResourceBundle newBundle(
			String baseName, Locale locale, String format,
			ClassLoader classLoader, boolean reload)
		throws IllegalAccessException, InstantiationException, IOException {

		if (!format.equals("java.properties")) {
			return super.newBundle(
				baseName, locale, format, classLoader, reload);
		}

		String resourceName = toResourceName(
			toBundleName(baseName, locale), "properties");

		// The reload argument is ignored here, so the stream may come from a cached resource; the
		// portal's UTF8Control turns off URL caching when reload is true.
		InputStream inputStream = classLoader.getResourceAsStream(resourceName);

		if (inputStream == null) {
			return null;
		}

		try (Reader reader = new InputStreamReader(
				inputStream, StandardCharsets.UTF_8)) {

			return new PropertyResourceBundle(reader);
		}
	}

}
