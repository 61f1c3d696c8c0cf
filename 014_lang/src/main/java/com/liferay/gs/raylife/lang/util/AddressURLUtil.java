/*
 * Builds the address part of a URL query from an Address by joining the trimmed, URL-encoded
 * street, city, state and zip, in that order, with ",+".
 */
package com.liferay.gs.raylife.lang.util;

import com.liferay.gs.raylife.lang.util.dto.Address;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.Validator;

import java.io.UnsupportedEncodingException;

import java.net.URLEncoder;

import java.util.Objects;

public class AddressURLUtil {

	public static String buildAddressURL(Address address) {
		// A null address gives an empty string, as does an address whose parts are all skipped.
		if (Objects.isNull(address)) {
			return "";
		}

		StringBundler stringBundler = new StringBundler();

		String street = address.getStreet();

		if (Validator.isNotNull(street)) {
			stringBundler.append(_encode(street.trim()));
		}

		String city = address.getCity();

		// The separator goes before each later part, so without a street the result starts with
		// ",+": city "Springfield" and zip "62701" alone give ",+Springfield,+62701".
		if (Validator.isNotNull(city)) {
			// The comma and plus are appended unencoded, while a comma inside a part becomes %2C;
			// the plus decodes to a space, so the joined parts read as ", ".
			stringBundler.append(",");
			stringBundler.append("+");
			stringBundler.append(_encode(city.trim()));
		}

		String state = address.getState();

		if (Validator.isNotNull(state)) {
			stringBundler.append(",");
			stringBundler.append("+");
			stringBundler.append(_encode(state.trim()));
		}

		String zip = address.getZip();

		if (Validator.isNotNull(zip)) {
			stringBundler.append(",");
			stringBundler.append("+");
			stringBundler.append(_encode(zip.trim()));
		}

		// Each part is URL-encoded, so street "1 Main St" with city "Springfield" gives
		// "1+Main+St,+Springfield".
		return stringBundler.toString();
	}

	private static String _encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException unsupportedEncodingException) {
			// Every Java platform must support UTF-8, so this branch is not expected to run.
			throw new RuntimeException(unsupportedEncodingException);
		}
	}

}
