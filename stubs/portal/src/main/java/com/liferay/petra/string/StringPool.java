// Stand-in for the portal host: shared string constants.
package com.liferay.petra.string;

/**
 * Holds only a few of the portal class's many constants.
 */
public class StringPool {

	public static final String AMPERSAND = "&";

	public static final String AT = "@";

	public static final String BLANK = "";

	public static final String COLON = ":";

	public static final String COMMA = ",";

	public static final String DASH = "-";

	public static final String DOUBLE_FORWARD_SLASH = "//";

	public static final String FORWARD_SLASH = "/";

	public static final String PERCENT = "%";

	public static final String PERIOD = ".";

	public static final String SPACE = " ";

}
