// Stand-in for the portal host: workflow statuses and the keys of a workflow context.
package com.liferay.portal.kernel.workflow;

public class WorkflowConstants {

	public static final String CONTEXT_COMPANY_ID = "companyId";

	public static final String CONTEXT_ENTRY_CLASS_NAME = "entryClassName";

	/**
	 * The entry's primary key, held as a String.
	 */
	public static final String CONTEXT_ENTRY_CLASS_PK = "entryClassPK";

	public static final String CONTEXT_ENTRY_TYPE = "entryType";

	public static final String CONTEXT_GROUP_ID = "groupId";

	public static final String CONTEXT_SERVICE_CONTEXT = "serviceContext";

	public static final String CONTEXT_TASK_COMMENTS = "taskComments";

	public static final String CONTEXT_TRANSITION_NAME = "transitionName";

	public static final String CONTEXT_USER_ID = "userId";

	public static final int STATUS_ANY = -1;

	public static final int STATUS_APPROVED = 0;

	public static final int STATUS_DENIED = 4;

	public static final int STATUS_DRAFT = 2;

	public static final int STATUS_EXPIRED = 3;

	public static final int STATUS_INACTIVE = 5;

	public static final int STATUS_INCOMPLETE = 6;

	public static final int STATUS_PENDING = 1;

	public static final int STATUS_SCHEDULED = 7;

	public static String getStatusLabel(int status) {
		switch (status) {
			case STATUS_ANY:
				return "any";
			case STATUS_APPROVED:
				return "approved";
			case STATUS_DENIED:
				return "denied";
			case STATUS_DRAFT:
				return "draft";
			case STATUS_EXPIRED:
				return "expired";
			case STATUS_INACTIVE:
				return "inactive";
			case STATUS_INCOMPLETE:
				return "incomplete";
			case STATUS_PENDING:
				return "pending";
			case STATUS_SCHEDULED:
				return "scheduled";
			default:
				// A status with no case here, such as Liferay's in-trash status 8, comes back as
				// its number; Liferay returns a label for it.
				return String.valueOf(status);
		}
	}

}
