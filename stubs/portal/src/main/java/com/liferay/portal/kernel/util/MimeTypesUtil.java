// Stand-in for the portal host: guesses a file's content type from its name.
package com.liferay.portal.kernel.util;

import java.io.File;

import java.net.URLConnection;

import java.util.HashMap;
import java.util.Map;

public class MimeTypesUtil {

	/**
	 * Ignores the file and goes by the name alone; Liferay's MimeTypesUtil also inspects the
	 * file's content.
	 */
	public static String getContentType(File file, String fileName) {
		return getContentType(fileName);
	}

	/**
	 * Returns the type for the file name's extension, or application/octet-stream.
	 */
	public static String getContentType(String fileName) {
		if (fileName == null) {
			return _DEFAULT_CONTENT_TYPE;
		}

		int index = fileName.lastIndexOf('.');

		if (index >= 0) {
			String contentType = _contentTypes.get(
				fileName.substring(index + 1).toLowerCase());

			if (contentType != null) {
				return contentType;
			}
		}

		String contentType = URLConnection.guessContentTypeFromName(fileName);

		if (contentType != null) {
			return contentType;
		}

		return _DEFAULT_CONTENT_TYPE;
	}

	private static final String _DEFAULT_CONTENT_TYPE =
		"application/octet-stream";

	private static final Map<String, String> _contentTypes = new HashMap<>();

	static {
		_contentTypes.put("css", "text/css");
		_contentTypes.put("csv", "text/csv");
		_contentTypes.put("doc", "application/msword");
		_contentTypes.put(
			"docx",
			"application/vnd.openxmlformats-officedocument.wordprocessingml." +
				"document");
		_contentTypes.put("gif", "image/gif");
		_contentTypes.put("htm", "text/html");
		_contentTypes.put("html", "text/html");
		_contentTypes.put("jpeg", "image/jpeg");
		_contentTypes.put("jpg", "image/jpeg");
		_contentTypes.put("js", "text/javascript");
		_contentTypes.put("json", "application/json");
		_contentTypes.put("pdf", "application/pdf");
		_contentTypes.put("png", "image/png");
		_contentTypes.put("svg", "image/svg+xml");
		_contentTypes.put("txt", "text/plain");
		_contentTypes.put("xml", "application/xml");
	}

}
