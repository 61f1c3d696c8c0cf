/*
 * Puts the auto policy's drivers on the request for /resident.jsp. doInclude reads the policy JSON
 * from the inherited getPolicyJSONObject and copies its drivers array to jsonDrivers. It then adds
 * a date-time helper and the driver field constant map, both keyed by simple class name. This
 * entry has no fallback to the application when the policy JSON is empty.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.DriverFields;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONArray;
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
 * Order 70 sits between the home insurance (60) and insurance (80) entries.
 */
@Component(
		immediate = true,
		property = "form.navigator.entry.order:Integer=70",
		service = FormNavigatorEntry.class
)
public class ResidentFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {


    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {
            JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);
            JSONArray jsonDrivers = jsonObject.getJSONArray("drivers");

            request.setAttribute("jsonDrivers", jsonDrivers);
            request.setAttribute(DateTimeUtil.class.getSimpleName(), DateTimeUtil.getInstance());
            request.setAttribute(DriverFields.class.getSimpleName(), DriverFields.CONSTANTS_MAP);
        } catch (Exception e) {
        	// Exceptions are logged and swallowed, so the JSP renders with whatever attributes
        	// were set before the failure.
        	_log.error(String.format("Error while fetching resident due to %s", e.getMessage()), e);
        }
    }

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
		return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
	}

    @Override
    public String getKey() {
        return "resident";
    }

	/**
	 * Binds the auto.form.navigator bundle's servlet context so /resident.jsp resolves there.
	 * unbind="-" means no unbind method.
	 */
	@Reference(target="(osgi.web.symbolicname=auto.form.navigator)", unbind="-")
	@Override
	public void setServletContext(ServletContext servletContext) {
		super.setServletContext(servletContext);
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Override
	protected String getJspPath() {
		return "/resident.jsp";
	}

    private static final Log _log = LogFactoryUtil.getLog(ResidentFormNavigatorEntry.class);

}
