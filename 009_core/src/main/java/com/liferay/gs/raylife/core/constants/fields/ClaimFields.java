/*
 * Holds fifteen string field keys as constants, and copies eleven of them into CONSTANTS_MAP under
 * their names. CLAIM_GROUP_ID, MODIFIED_DATE, PENDING_TASK and PENDING_TASK_GROUP exist only as
 * constants, so a map lookup for any of them returns null.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ClaimFields {

	public static final String CLAIM_AMOUNT = "claimAmount";

	/**
	 * Unlike the other CLAIM_ constants, the value drops the "claim" part of the name and is plain
	 * "groupId".
	 */
	public static final String CLAIM_GROUP_ID = "groupId";

	public static final String CLAIM_ID = "claimId";

	public static final String CLAIM_NUMBER = "claimNumber";

	public static final String CLAIM_STATUS = "claimStatus";

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String INCIDENT = "incident";

	public static final String INCIDENT_DATE = "incidentDate";

	/**
	 * The value equals ClaimIncidentFields.FAULT_PERCENTAGE. Its map key keeps the constant's own
	 * spelling, so a lookup has to pass "INCIDENT_FAUTL_PERCENTAGE".
	 */
	public static final String INCIDENT_FAUTL_PERCENTAGE = "faultPercentage";

	public static final String MODIFIED_DATE = "modifiedDate";

	public static final String PENDING_TASK = "pendingTask";

	public static final String PENDING_TASK_GROUP = "pendingTaskGroup";

	public static final String POLICY_ID = "policyId";

	public static final String PRIMARY_USER_FULLNAME = "primaryUserFullname";

	public static final String RECEIVED_DATE = "receivedDate";

	public static final String SETTLED_DATE = "settledDate";

	static {
		// Runs once during class initialisation, after CONSTANTS_MAP is created.
		CONSTANTS_MAP.put("CLAIM_AMOUNT",CLAIM_AMOUNT);

		CONSTANTS_MAP.put("CLAIM_ID",CLAIM_ID);

		CONSTANTS_MAP.put("CLAIM_NUMBER",CLAIM_NUMBER);

		CONSTANTS_MAP.put("CLAIM_STATUS",CLAIM_STATUS);

		CONSTANTS_MAP.put("INCIDENT",INCIDENT);

		CONSTANTS_MAP.put("INCIDENT_DATE", INCIDENT_DATE);

		CONSTANTS_MAP.put("INCIDENT_FAUTL_PERCENTAGE", INCIDENT_FAUTL_PERCENTAGE);

		CONSTANTS_MAP.put("POLICY_ID",POLICY_ID);

		CONSTANTS_MAP.put("PRIMARY_USER_FULLNAME",PRIMARY_USER_FULLNAME);

		CONSTANTS_MAP.put("RECEIVED_DATE",RECEIVED_DATE);

		CONSTANTS_MAP.put("SETTLED_DATE",SETTLED_DATE);
	}
}
