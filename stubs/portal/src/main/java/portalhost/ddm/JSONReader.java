// Stand-in for the portal host: the JSON reading shared by the form and layout deserializers.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.LocalizedValue;

import java.util.Locale;

import org.json.JSONObject;

public class JSONReader {

	/**
	 * Returns true when every key of the object looks like a language id (xx or xx_YY).
	 */
	public static boolean isLocalized(Object value) {
		if (!(value instanceof JSONObject)) {
			return false;
		}

		JSONObject jsonObject = (JSONObject)value;

		if (jsonObject.isEmpty()) {
			return false;
		}

		for (String key : jsonObject.keySet()) {
			if (!key.matches("[a-z]{2,3}(_[A-Z]{2})?")) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Reads a {"en_US": "..."} object; a plain string is taken for the default locale, and a
	 * missing value gives the fallback.
	 */
	public static LocalizedValue toLocalizedValue(
		Object value, Locale defaultLocale, String fallback) {

		LocalizedValue localizedValue = new LocalizedValue(defaultLocale);

		if (isLocalized(value)) {
			JSONObject jsonObject = (JSONObject)value;

			for (String key : jsonObject.keySet()) {
				localizedValue.addString(
					toLocale(key), String.valueOf(jsonObject.get(key)));
			}
		}
		else if ((value != null) && (value != JSONObject.NULL)) {
			localizedValue.addString(defaultLocale, String.valueOf(value));
		}
		else if (fallback != null) {
			localizedValue.addString(defaultLocale, fallback);
		}

		return localizedValue;
	}

	public static Locale toLocale(String languageId) {
		if ((languageId == null) || languageId.isEmpty()) {
			return Locale.getDefault();
		}

		String[] parts = languageId.split("_");

		if (parts.length == 1) {
			return new Locale(parts[0]);
		}

		return new Locale(parts[0], parts[1]);
	}

	/**
	 * Keeps strings, numbers and booleans as they are; a localized object becomes a
	 * LocalizedValue and any other JSON its text.
	 */
	public static Object toPropertyValue(Object value, Locale defaultLocale) {
		if (isLocalized(value)) {
			return toLocalizedValue(value, defaultLocale, null);
		}

		if ((value instanceof String) || (value instanceof Number) ||
			(value instanceof Boolean)) {

			return value;
		}

		if (value == JSONObject.NULL) {
			return null;
		}

		return String.valueOf(value);
	}

}
