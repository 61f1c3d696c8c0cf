/*
 * Counts the applications in each product type whose status is one of the current aspect's
 * statuses, and passes the counts, their total and the application list portlet's page to the JSP
 * as request attributes. The aspect comes from the base class's getApplicationAspect() and picks
 * both the product types shown and the statuses counted. For ASSIGNED, the counts are narrowed to
 * the current user. A failure while counting or finding the page is only logged: the view still
 * renders with whatever was gathered before the failure.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Renders the number of applications per product type for the current
 * application aspect.
 */
@Component(immediate = true, property = { "javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationProductsPortlet", "mvc.command.name=/", "mvc.command.name=/products/application/view" }, service = MVCRenderCommand.class)
public class ApplicationProductsMVCRenderCommand extends BaseApplicationMVCRenderCommand {
	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");
		// Stays 0 for every aspect except ASSIGNED, so only ASSIGNED passes a real user id to the
		// count query.
		long producerUserId = 0;

		/* Prepare for the applications count */
		long groupId = themeDisplay.getScopeGroupId();
		// The insertion order follows productTypes, so the view lists the labels in enum order.
		// Two product types with the same localized label would overwrite each other's entry.
		Map<String, Integer> data = new LinkedHashMap<>();
		Locale locale = renderRequest.getLocale();

		ApplicationAspect applicationAspect = getApplicationAspect();
		if (ApplicationAspect.ASSIGNED.equals(applicationAspect)) {
			producerUserId = themeDisplay.getUserId();
		}

		// Running sum of the per-type counts; for example, counts 3 and 5 give 8. If the loop
		// fails partway, it holds only the types counted so far.
		int dataTotal = 0;

		ProductType[] productTypes = _getProductTypes(applicationAspect);
		ApplicationStatus[] applicationStatuses = applicationAspect.getApplicationStatuses();
		try {
			// If this throws, data stays empty, dataTotal stays 0 and the plid and portlet id
			// attributes are never set. The attributes after the catch block are still set.
			long producerOrganizationId = this._insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

			for (ProductType productType : productTypes) {
				int applicationProductCount = 0;
				// One query per product type covers all the aspect's statuses at once. The -1 and
				// the three nulls are passed the same way for every type.
				applicationProductCount = this._applicationLocalService.getApplicationsCount(producerOrganizationId, -1,
						producerUserId, productType, applicationStatuses, null, null, null);
				dataTotal += applicationProductCount;
				// The key is the translated label, not the enum, so the JSP receives display text
				// mapped to the count.
				data.put(LanguageUtil.get(locale, productType.getMessageKey()), applicationProductCount);
			}

			/* Prepare the Application layout and portlet info */
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);

			long plid = result.getPlid();
			String portletId = result.getPortletId();
			renderRequest.setAttribute("applicationListPlid", plid);
			renderRequest.setAttribute("applicationPortletId", portletId);
		} catch (Exception e) {
			// Only the message is logged at error level. The stack trace appears only when debug
			// logging is on.
			_log.error(e.getMessage());
			if (_log.isDebugEnabled()) {
				_log.debug("Could not fetch due to " + e.getMessage(), e);
			}
		}

		// These attributes are set outside the try block, so the JSP always receives them, even
		// after a failure.
		renderRequest.setAttribute("applicationAspectMVCRenderCommandName", applicationAspect.getRenderURL());
		renderRequest.setAttribute("data", data);
		renderRequest.setAttribute("dataTotal", dataTotal);
		renderRequest.setAttribute("productTypes", productTypes);
		renderRequest.setAttribute("filterType", ProductType.class.getSimpleName());
		return "/application-products/view.jsp";
	}

	// OPEN and ASSIGNED list every ProductType. Any other aspect lists only
	// ProductType.getExecutableProductTypes().
	private ProductType[] _getProductTypes(ApplicationAspect applicationAspect) {
		return !ApplicationAspect.OPEN.equals(applicationAspect)
				&& !ApplicationAspect.ASSIGNED.equals(applicationAspect) ? ProductType.getExecutableProductTypes()
						: ProductType.values();
	}

	private static final Log _log = LogFactoryUtil.getLog(ApplicationProductsMVCRenderCommand.class);

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	// The finder is bound to the ApplicationPortlet, so the plid it returns is the page that holds
	// the application list.
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)")
	private PortletLayoutFinder _portletLayoutFinder;
}
