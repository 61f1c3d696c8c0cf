// Stand-in for the portal host: a category (tab) of a form navigator.
package com.liferay.portal.kernel.servlet.taglib.ui;

import java.util.Locale;

public interface FormNavigatorCategory {

	public String getFormNavigatorId();

	public String getKey();

	public String getLabel(Locale locale);

}
