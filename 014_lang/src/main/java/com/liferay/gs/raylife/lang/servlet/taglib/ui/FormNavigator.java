/*
 * Describes a form navigator by an id and a type; FormNavigatorRegistry files each one under its
 * type.
 */
package com.liferay.gs.raylife.lang.servlet.taglib.ui;

public interface FormNavigator {

	public String getFormNavigatorId();

	public String getType();

}
