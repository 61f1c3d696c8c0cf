// Stand-in for the portal host: string helpers.
package com.liferay.portal.kernel.util;

import java.io.IOException;
import java.io.InputStream;

import java.nio.charset.StandardCharsets;

import java.security.SecureRandom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class StringUtil {

	/**
	 * Returns whether the comma separated list s holds text as one of its items.
	 */
	public static boolean contains(String s, String text) {
		if ((s == null) || (text == null)) {
			return false;
		}

		return ("," + s + ",").contains("," + text + ",");
	}

	public static boolean equals(String s1, String s2) {
		return Objects.equals(s1, s2);
	}

	public static boolean equalsIgnoreCase(String s1, String s2) {
		if (s1 == null) {
			return s2 == null;
		}

		return s1.equalsIgnoreCase(s2);
	}

	/**
	 * Returns the text after the last delimiter, or s itself when it has no delimiter.
	 */
	public static String extractLast(String s, String delimiter) {
		if (s == null) {
			return null;
		}

		int index = s.lastIndexOf(delimiter);

		if (index < 0) {
			return s;
		}

		return s.substring(index + delimiter.length());
	}

	/**
	 * Joins the items with commas.
	 */
	public static String merge(Collection<?> collection) {
		if (collection == null) {
			return null;
		}

		List<String> items = new ArrayList<>();

		for (Object item : collection) {
			items.add(String.valueOf(item));
		}

		return String.join(",", items);
	}

	/**
	 * Returns random letters and digits.
	 */
	public static String randomString(int length) {
		StringBuilder sb = new StringBuilder(length);

		for (int i = 0; i < length; i++) {
			sb.append(_CHARS.charAt(_random.nextInt(_CHARS.length())));
		}

		return sb.toString();
	}

	/**
	 * Reads the whole stream as UTF-8 and closes it.
	 */
	public static String read(InputStream inputStream) throws IOException {
		if (inputStream == null) {
			throw new IOException("No input stream");
		}

		try (InputStream curInputStream = inputStream) {
			return new String(
				curInputStream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static String removeChars(String s, char... chars) {
		if (s == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder(s.length());

		outer:
		for (char c : s.toCharArray()) {
			for (char removedChar : chars) {
				if (c == removedChar) {
					continue outer;
				}
			}

			sb.append(c);
		}

		return sb.toString();
	}

	public static String replace(String s, String oldSub, String newSub) {
		if ((s == null) || (oldSub == null) || oldSub.isEmpty()) {
			return s;
		}

		if (newSub == null) {
			newSub = "";
		}

		return s.replace(oldSub, newSub);
	}

	/**
	 * Replaces each old text with the new text at the same position, one pair after the other.
	 */
	public static String replace(String s, String[] oldSubs, String[] newSubs) {
		if ((s == null) || (oldSubs == null) || (newSubs == null)) {
			return s;
		}

		for (int i = 0; i < Math.min(oldSubs.length, newSubs.length); i++) {
			s = replace(s, oldSubs[i], newSubs[i]);
		}

		return s;
	}

	/**
	 * Splits on commas; see split(String, String).
	 */
	public static String[] split(String s) {
		return split(s, ",");
	}

	/**
	 * Splits on the delimiter and trims each part; a null or blank string gives an empty array.
	 */
	public static String[] split(String s, String delimiter) {
		if ((s == null) || s.trim().isEmpty()) {
			return new String[0];
		}

		List<String> parts = new ArrayList<>();

		int start = 0;

		while (true) {
			int index = s.indexOf(delimiter, start);

			if ((index < 0) || delimiter.isEmpty()) {
				parts.add(s.substring(start).trim());

				break;
			}

			parts.add(s.substring(start, index).trim());

			start = index + delimiter.length();
		}

		return parts.toArray(new String[0]);
	}

	public static String upperCaseFirstLetter(String s) {
		if ((s == null) || s.isEmpty()) {
			return s;
		}

		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	private static final String _CHARS =
		"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	private static final Random _random = new SecureRandom();

}
