// Stand-in for the portal host: the older name of the petra string constants.
package com.liferay.portal.kernel.util;

public class StringPool extends com.liferay.petra.string.StringPool {
}
