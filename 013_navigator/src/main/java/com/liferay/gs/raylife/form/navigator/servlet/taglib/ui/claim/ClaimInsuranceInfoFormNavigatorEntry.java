/*
 * Renders the insured vehicle and driver of a claim as a form navigator entry with order 100.
 * doInclude takes the "vehicle" and "driver" sub-objects from the claim JSON and exposes them to
 * the JSP, together with constant maps of their field names and a VehicleDisplayHelper wrapping
 * the vehicle. Any exception is logged with its stack trace, and the page renders without the
 * attributes that had not yet been set.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.claim;

import com.liferay.gs.raylife.core.constants.fields.DriverFields;
import com.liferay.gs.raylife.core.constants.fields.VehicleFields;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.BaseCategoryFormNavigatorEntry;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, property = "form.navigator.entry.order:Integer=100",
        service = FormNavigatorEntry.class)
public class ClaimInsuranceInfoFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {
    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {
            JSONObject claimJSONObject = getClaimJSONObject(request);

            // Both sub-objects are read before any attribute is set, so a failure here leaves the
            // JSP with none of the attributes below.
            JSONObject vehicleJSONObject = claimJSONObject.getJSONObject("vehicle");
            JSONObject driverJSONObject = claimJSONObject.getJSONObject("driver");

            request.setAttribute("DriverFields", DriverFields.CONSTANTS_MAP);
            request.setAttribute("driverJSONObject", driverJSONObject);
            // The helper wraps the same vehicle object that is also exposed raw as
            // vehicleJSONObject.
            request.setAttribute("vehicleDisplay", new VehicleDisplayHelper(vehicleJSONObject));
            request.setAttribute("VehicleFields", VehicleFields.CONSTANTS_MAP);
            request.setAttribute("vehicleJSONObject", vehicleJSONObject);

        } catch (Exception e) {
            _log.error("Error while fetching claim insurance info due to " + e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
    	return "claimInsuranceInfo";
    }

    @Override
    public String getLabel(Locale locale) {
        return LanguageUtil.get(locale, "insurance-info");
    }

    /**
     * The servlet context is bound from the web bundle with the symbolic name auto.form.navigator,
     * like the other claim entries.
     */
    @Override
    @Reference(
            target = "(osgi.web.symbolicname=auto.form.navigator)",
            unbind = "-"
    )
    public void setServletContext(ServletContext servletContext) {
        super.setServletContext(servletContext);
    }

    protected String getJspPath() {
        return "/claim/claim-insurance-info.jsp";
    }

    /**
     * The producer organization is resolved from the logged-in user's portlet request, the same
     * way as in the other claim entries.
     */
    @Override
    protected long getProducerOrganizationId(
            PortletRequest portletRequest)
            throws NoSuchOrganizationException {

        return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
    }

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

    private Log _log = LogFactoryUtil.getLog(ClaimInsuranceInfoFormNavigatorEntry.class);
}
