// Stand-in for the portal host: string helpers.
package com.liferay.petra.string;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {

	/**
	 * Splits on the delimiter and trims each part; a null or blank string gives an empty list.
	 */
	public static List<String> split(String s, char delimiter) {
		List<String> parts = new ArrayList<>();

		if ((s == null) || s.trim().isEmpty()) {
			return parts;
		}

		int start = 0;

		while (true) {
			int index = s.indexOf(delimiter, start);

			if (index < 0) {
				parts.add(s.substring(start).trim());

				return parts;
			}

			parts.add(s.substring(start, index).trim());

			start = index + 1;
		}
	}

}
