/*
 * Defines the placeholder tokens and sort keywords used by the custom finder queries. Each token
 * wraps an upper-case name in "[$" and "$]", the same delimiters as the notification template. ASC
 * and DESC are the only bare words.
 */
package com.liferay.gs.raylife.core.constants;

public class CustomFinderConstants {

    public static final String PRODUCER_USER_ID_ARG = "[$PRODUCER_USER_ID$]";

    public static final String ACCOUNT_ENTRY_ID = "[$ACCOUNT_ENTRY_ID$]";

    /**
     * ASC and DESC are plain keywords, not bracketed tokens.
     */
    public static final String ASC = "ASC";

    public static final String DATE_FIELD = "[$DATE_FIELD$]";

    public static final String DATE_RANGE_BEGIN_CLAUSE =
        "[$DATE_RANGE_BEGIN_CLAUSE$]";

    public static final String DATE_RANGE_END_CLAUSE =
        "[$DATE_RANGE_END_CLAUSE$]";

    public static final String DESC = "DESC";

    public static final String GROUP_ID = "[$GROUP_ID$]";

    public static final String PRODUCT_TYPES_ARG = "[$PRODUCT_TYPES$]";

    public static final String PRODUCER_ORGANIZATION_ID =
        "[$PRODUCER_ORGANIZATION_ID$]";

    public static final String SORT_TYPE = "[$SORT_TYPE$]";
}
