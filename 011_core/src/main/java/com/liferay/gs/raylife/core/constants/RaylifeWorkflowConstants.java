/*
 * Names the keys, application states, task names and log labels for the application review
 * workflow. Context keys such as CUSTOMER_USER_ID are upper-case words, while states and tasks are
 * lower-case and hyphenated. The two styles are different strings and must not be mixed when
 * comparing.
 */
package com.liferay.gs.raylife.core.constants;

public class RaylifeWorkflowConstants {

    public static final String ACCOUNT_OWNER_USER_ID = "ACCOUNT_OWNER_USER_ID";

    public static final String APPLICATION_NUMBER = "APPLICATION_NUMBER";

    public static final String APPLICATION_STATE_APPROVED = "application-state-approved";

    public static final String APPLICATION_STATE_BOUND_NEW_BUSINESS = "application-state-bound-new-business";

    public static final String APPLICATION_STATE_INCOMPLETE = "application-state-incomplete";

    public static final String APPLICATION_STATE_REJECTED = "application-state-rejected";

    public static final String APPLICATION_TASK_REFERRED_TO_UNDERWRITER = "application-task-referred-to-underwriter";

    public static final String CREATOR_USER_ID = "CREATOR_USER_ID";

    public static final String CUSTOMER_USER_ID = "CUSTOMER_USER_ID";

    public static final String GENERATED_QUOTE_ID = "GENERATED_QUOTE_ID";

    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";

    public static final String SHORTENED_HREF_TEXT = "SHORTENED_HREF_TEXT";

    public static final String VEHICLES = "VEHICLES";

    public static final String WORKFLOW_TASKS_URL = "WORKFLOW_TASKS_URL";

    /**
     * The array is built from the state fields, so it stays in step with them. It holds two of the
     * four application states, bound new business and rejected. Approved and incomplete are not
     * finished.
     */
    public static final String[] APPLICATION_FINISHED_STATUSES = {APPLICATION_STATE_BOUND_NEW_BUSINESS,
        APPLICATION_STATE_REJECTED};

    /**
     * "UW" is in upper case inside an otherwise lower-case name. An exact, case-sensitive
     * comparison must keep that casing.
     */
    public static final String REFER_QUOTE_TO_UW_TASK = "refer-quote-to-UW";

    public static final String REVIEWED_TASK = "reviewed";

    public static final String TASK_COMPLETED_LOG = "TASK_COMPLETION";
}
