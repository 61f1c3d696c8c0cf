// Stand-in for the portal host: a form field value, localized or not.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

public interface Value extends Serializable {

	public void addString(Locale locale, String value);

	public Locale getDefaultLocale();

	/**
	 * Returns the string for the locale, else the one of the default locale, else "".
	 */
	public String getString(Locale locale);

	public Map<Locale, String> getValues();

}
