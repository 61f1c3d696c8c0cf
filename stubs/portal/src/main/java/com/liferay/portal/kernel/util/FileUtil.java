// Stand-in for the portal host: file helpers.
package com.liferay.portal.kernel.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil {

	/**
	 * Copies the stream into a new temporary file, which is deleted when the JVM exits.
	 */
	public static File createTempFile(InputStream inputStream)
		throws IOException {

		File file = File.createTempFile("portal", ".tmp");

		file.deleteOnExit();

		try (InputStream curInputStream = inputStream) {
			Files.copy(
				curInputStream, file.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		}

		return file;
	}

	public static boolean delete(File file) {
		return file.delete();
	}

	/**
	 * Reads the stream as UTF-8 text; a null stream gives an empty string.
	 */
	public static String extractText(InputStream inputStream, String fileName) {
		if (inputStream == null) {
			return "";
		}

		try (InputStream curInputStream = inputStream) {
			return new String(
				curInputStream.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException ioException) {
			return "";
		}
	}

	public static byte[] getBytes(InputStream inputStream) throws IOException {
		try (InputStream curInputStream = inputStream) {
			return curInputStream.readAllBytes();
		}
	}

}
