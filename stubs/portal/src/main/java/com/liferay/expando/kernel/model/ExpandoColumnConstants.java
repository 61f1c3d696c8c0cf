// Stand-in for the portal host: the types of custom attribute columns.
package com.liferay.expando.kernel.model;

public class ExpandoColumnConstants {

	public static final int STRING = 15;

}
