// Stand-in for the portal host: a section of a form navigator category.
package com.liferay.portal.kernel.servlet.taglib.ui;

import com.liferay.portal.kernel.model.User;

import java.io.IOException;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface FormNavigatorEntry<T> {

	public String getCategoryKey();

	public String getFormNavigatorId();

	public String getKey();

	public String getLabel(Locale locale);

	public void include(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
		throws IOException;

	public boolean isVisible(User user, T formModelBean);

}
