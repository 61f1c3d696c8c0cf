/*
 * Holds the string keys that policy data is read and written under, with one public constant per
 * key, so every caller uses the same spelling. The class has no state or methods. Each value is a
 * compile-time constant, so the compiler copies it into the code of every class that uses it.
 */
package com.liferay.gs.raylife.core.constants.fields;

public class PolicyFields {

	/**
	 * Changing a value here changes the key for every caller at once. Classes compiled against the
	 * old value keep the old string until they are rebuilt.
	 */
	public static final String ACCOUNT_ENTRY_ID = "accountEntryId";

	public static final String PRODUCER_USER_ID = "producerUserId";

	public static final String APPLICATION_ID = "applicationId";

	public static final String BOUND_DATE = "boundDate";

	public static final String COMMISSION = "commission";

	public static final String COVERAGE_LIMIT_AVAILABLE =
		"coverageLimitAvailable";

	public static final String COVERAGE_LIMIT_USED = "coverageLimitUsed";

	public static final String CURRENCY_TYPE = "currencyType";

	public static final String DOCUMENT_FOLDER_ID = "documentFolderId";

	public static final String EMAIL_ADDRESS = "emailAddress";

	public static final String END_DATE = "endDate";

	public static final String EXPIRED = "expired";

	public static final String FULL_NAME = "fullName";

	public static final String FULL_PAID = "fullPaid";

	public static final String GROUP_ID = "groupId";

	public static final String HEAD = "head";

	public static final String POLICY_ID = "policyId";

	public static final String POLICY_NUMBER = "policyNumber";

	public static final String POLICY_STATUS = "policyStatus";

	public static final String PRIMARY_PERSON_ID = "primaryPersonId";

	public static final String PRIMARY_USER_EMAIL = "primaryUserEmail";

	public static final String PRIMARY_USER_NAME = "primaryUserName";

	public static final String PRODUCER_ORGANIZATION_ID =
		"producerOrganizationId";

	public static final String PRODUCER_ORGANIZATION_GROUP_ID =
		"producerOrganizationGroupId";

	public static final String PRODUCT_ID = "productId";

	public static final String PRODUCT_TYPE = "productType";

	public static final String START_DATE = "startDate";

	public static final String TERM_PREMIUM = "termPremium";

	public static final String TOTAL_CLAIM_AMOUNT = "totalClaimAmount";

}
