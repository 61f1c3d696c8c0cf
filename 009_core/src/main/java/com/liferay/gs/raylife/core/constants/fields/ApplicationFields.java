/*
 * Holds eleven string field keys as constants and copies ten of them into CONSTANTS_MAP under
 * their Java names. ACCOUNT_ENTRY_ID has no entry, so a lookup of "ACCOUNT_ENTRY_ID" returns null,
 * while the constant itself can still be read directly.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ApplicationFields {

	public static final String ACCOUNT_ENTRY_ID = "accountEntryId";

	public static final String APPLICATION_ID = "applicationId";

	public static final String APPLICATION_NUMBER = "applicationNumber";

	public static final String APPLICATION_STATUS = "applicationStatus";

	/**
	 * Filled only by the static block below; each key is a constant's name and each value its
	 * string, for example "SUBMIT_DATE" to "submitDate".
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String DISPLAYED_PRODUCT_TYPE = "displayedProductType";

	public static final String ISSUE = "issue";

	public static final String MODIFIED_DATE = "modifiedDate";

	public static final String PENDING_TASK = "pendingTask";

	public static final String PENDING_TASK_GROUP = "pendingTaskGroup";

	public static final String SOURCE = "source";

	public static final String SUBMIT_DATE = "submitDate";

	static {
		// Each put pairs a name with its constant; a new constant needs a matching put here, or
		// its map lookup returns null.
		CONSTANTS_MAP.put("APPLICATION_ID",APPLICATION_ID);

		CONSTANTS_MAP.put("APPLICATION_NUMBER",APPLICATION_NUMBER);

		CONSTANTS_MAP.put("APPLICATION_STATUS",APPLICATION_STATUS);

		CONSTANTS_MAP.put("DISPLAYED_PRODUCT_TYPE",DISPLAYED_PRODUCT_TYPE);

		CONSTANTS_MAP.put("ISSUE",ISSUE);

		CONSTANTS_MAP.put("MODIFIED_DATE",MODIFIED_DATE);

		CONSTANTS_MAP.put("PENDING_TASK",PENDING_TASK);

		CONSTANTS_MAP.put("PENDING_TASK_GROUP",PENDING_TASK_GROUP);

		CONSTANTS_MAP.put("SOURCE",SOURCE);

		CONSTANTS_MAP.put("SUBMIT_DATE",SUBMIT_DATE);
	}
}
