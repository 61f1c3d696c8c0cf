// Stand-in for the portal host: writes markup into a page at the points (keys) it registers for.
package com.liferay.portal.kernel.servlet.taglib;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface DynamicInclude {

	public void include(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String key)
		throws IOException;

	public void register(DynamicIncludeRegistry dynamicIncludeRegistry);

	public interface DynamicIncludeRegistry {

		public void register(String key);

	}

}
