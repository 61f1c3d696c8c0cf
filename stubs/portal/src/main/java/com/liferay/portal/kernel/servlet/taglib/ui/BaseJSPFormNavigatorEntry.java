// Stand-in for the portal host: a form navigator entry shown by a JSP of its web bundle. The
// stand-in does not render JSPs; it checks that the JSP is there.
package com.liferay.portal.kernel.servlet.taglib.ui;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class BaseJSPFormNavigatorEntry<T>
	implements FormNavigatorEntry<T> {

	@Override
	public void include(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
		throws IOException {

		String jspPath = getJspPath();

		if ((_servletContext == null) ||
			(_servletContext.getResource(jspPath) == null)) {

			throw new IOException("JSP not found: " + jspPath);
		}
	}

	public void setServletContext(ServletContext servletContext) {
		_servletContext = servletContext;
	}

	protected abstract String getJspPath();

	private ServletContext _servletContext;

}
