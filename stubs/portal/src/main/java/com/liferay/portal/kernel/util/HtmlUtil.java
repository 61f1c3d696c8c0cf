// Stand-in for the portal host: escapes text for HTML and JavaScript.
package com.liferay.portal.kernel.util;

public class HtmlUtil {

	/**
	 * Replaces &amp;, &lt;, &gt;, double and single quotes with character entities.
	 */
	public static String escape(String text) {
		if (text == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder(text.length());

		for (char c : text.toCharArray()) {
			switch (c) {
				case '&':
					sb.append("&amp;");

					break;
				case '<':
					sb.append("&lt;");

					break;
				case '>':
					sb.append("&gt;");

					break;
				case '"':
					sb.append("&#34;");

					break;
				case '\'':
					sb.append("&#39;");

					break;
				default:
					sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Escapes every character that is not a letter, digit, space, comma or period as a \\xNN or
	 * \\uNNNN sequence, so the text can sit inside any JavaScript string literal.
	 */
	public static String escapeJS(String text) {
		if (text == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder(text.length());

		for (char c : text.toCharArray()) {
			if (Character.isLetterOrDigit(c) || (c == ' ') || (c == ',') ||
				(c == '.')) {

				sb.append(c);
			}
			else if (c < 256) {
				sb.append(String.format("\\x%02x", (int)c));
			}
			else {
				sb.append(String.format("\\u%04x", (int)c));
			}
		}

		return sb.toString();
	}

}
