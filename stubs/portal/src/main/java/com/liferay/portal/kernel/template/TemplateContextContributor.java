// Stand-in for the portal host: adds variables to the context of a template; registered with the
// property type = TYPE_THEME (theme templates) or TYPE_GLOBAL (every template).
package com.liferay.portal.kernel.template;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface TemplateContextContributor {

	public static final String TYPE_GLOBAL = "GLOBAL";

	public static final String TYPE_THEME = "THEME";

	public void prepare(
		Map<String, Object> contextObjects,
		HttpServletRequest httpServletRequest);

}
