// Stand-in for the portal host: shared char constants.
package com.liferay.petra.string;

public class CharPool {

	public static final char DASH = '-';

}
