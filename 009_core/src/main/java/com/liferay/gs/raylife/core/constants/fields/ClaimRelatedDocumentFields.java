/*
 * Holds two string field keys as constants and copies both into CONSTANTS_MAP keyed by name, for
 * example "FILE_URL" to "fileURL", with "URL" kept in capitals.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ClaimRelatedDocumentFields {

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String FILE_ENTRY_ID = "fileEntryId";

	public static final String FILE_URL = "fileURL";

	static {
		CONSTANTS_MAP.put("FILE_ENTRY_ID",FILE_ENTRY_ID);

		CONSTANTS_MAP.put("FILE_URL",FILE_URL);
	}
}
