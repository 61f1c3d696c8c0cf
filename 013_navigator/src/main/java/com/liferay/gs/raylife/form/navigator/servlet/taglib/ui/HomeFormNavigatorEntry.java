/*
 * Renders /home_details.jsp as the "home" entry of the auto navigator. doInclude loads the policy
 * JSON for ProductType.AUTO and hands its "home" and "insuranceCoverage" objects and the
 * HomeFields map to the JSP. Unlike the drivers and history entries, it has no fallback to
 * application form data.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.HomeFields;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 80 ranks it after drivers at 95 and history at 90.
 */
@Component(
	immediate = true,
	property = "form.navigator.entry.order:Integer=80",
	service = FormNavigatorEntry.class
)
public class HomeFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

	@Override
	public void doInclude(
			HttpServletRequest request, HttpServletResponse response)
		throws IOException {
		
		try {
			// Uses the same policy lookup as the other entries; any exception is logged and leaves
			// all three attributes unset.
			JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);

			JSONObject jsonHome = jsonObject.getJSONObject("home");
			JSONObject jsonInsuranceCoverage = jsonObject.getJSONObject("insuranceCoverage");

			request.setAttribute("jsonInsuranceCoverage", jsonInsuranceCoverage);
			request.setAttribute("jsonHome", jsonHome);
					
			request.setAttribute("HomeFields", HomeFields.CONSTANTS_MAP);
		}
		catch (Exception e) {
			_log.error(String.format("Error while fetching driver due to %s", e.getMessage()), e);
		}
	}

	@Override
	protected long getProducerOrganizationId(
			PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		// Producer organization of the logged-in user, used by the base class's claim lookup.
		return _insuranceCompanyService.getLoggedProducerOrganizationId(
			portletRequest);
	}

	@Override
	public String getKey() {
		return "home";
	}

	/**
	 * Binds the servlet context of the auto.form.navigator bundle so that /home_details.jsp
	 * resolves there.
	 */
	@Reference(
		target = "(osgi.web.symbolicname=auto.form.navigator)",
		unbind = "-"
	)
	@Override
	public void setServletContext(ServletContext servletContext) {
		super.setServletContext(servletContext);
	}

	@Override
	protected String getJspPath() {
		return "/home_details.jsp";
	}

	private Log _log = LogFactoryUtil.getLog(HomeFormNavigatorEntry.class.getName());

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private PolicyLocalService _policyLocalService;

}
