// Stand-in for the portal host: builds a service context from a request.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

public class ServiceContextFactory {

	public static ServiceContext getInstance(PortletRequest portletRequest)
		throws PortalException {

		ServiceContext serviceContext = _create(
			portletRequest.getAttribute(WebKeys.THEME_DISPLAY));

		if (portletRequest instanceof LiferayPortletRequest) {
			serviceContext.setLiferayPortletRequest(
				(LiferayPortletRequest)portletRequest);
		}

		return serviceContext;
	}

	public static ServiceContext getInstance(
			String className, PortletRequest portletRequest)
		throws PortalException {

		// className is ignored in this stub; Liferay uses it to read that class's custom field
		// values from the request.
		return getInstance(portletRequest);
	}

	public static ServiceContext getInstance(
			UploadPortletRequest uploadPortletRequest)
		throws PortalException {

		Object themeDisplay = null;

		if (uploadPortletRequest instanceof HttpServletRequest) {
			HttpServletRequest httpServletRequest =
				(HttpServletRequest)uploadPortletRequest;

			themeDisplay = httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);
		}
		else if (uploadPortletRequest instanceof PortletRequest) {
			PortletRequest portletRequest =
				(PortletRequest)uploadPortletRequest;

			themeDisplay = portletRequest.getAttribute(WebKeys.THEME_DISPLAY);
		}

		return _create(themeDisplay);
	}

	/**
	 * Takes company, site, user and locale from the request's theme display, or company and user
	 * from the signed-in thread when the request has none.
	 */
	private static ServiceContext _create(Object object) {
		// Liferay also reads request parameters such as permissions, asset tags and the workflow
		// action; this stub sets only the fields below.
		ServiceContext serviceContext = new ServiceContext();

		if (object instanceof ThemeDisplay) {
			ThemeDisplay themeDisplay = (ThemeDisplay)object;

			serviceContext.setCompanyId(themeDisplay.getCompanyId());
			serviceContext.setLocale(themeDisplay.getLocale());
			serviceContext.setScopeGroupId(themeDisplay.getScopeGroupId());
			serviceContext.setUserId(themeDisplay.getUserId());
		}
		else {
			serviceContext.setCompanyId(CompanyThreadLocal.getCompanyId());
			serviceContext.setUserId(PrincipalThreadLocal.getUserId());
		}

		return serviceContext;
	}

}
