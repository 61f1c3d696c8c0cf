/*
 * Supplies the data that /home_insurance.jsp needs as a form navigator entry. doInclude reads the
 * policy JSON from the inherited getPolicyJSONObject for the auto product type and puts its
 * insuranceCoverage object on the request. It also adds a currency helper, the scope group id and
 * the coverage field constant map, and the JSP reads each of these by attribute name. The base
 * class gets the producer organization id from the insurance company service.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.InsuranceCoverageFields;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 60 places this entry before the resident (70), insurance (80) and vehicles (100) entries.
 */
@Component(
		immediate = true,
		property = "form.navigator.entry.order:Integer=60",
		service = FormNavigatorEntry.class
		)
public class HomeInsuranceFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The theme display is read outside the try block, so a request without this attribute
        // fails with an exception that doInclude does not catch.
        ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

        long groupId = themeDisplay.getScopeGroupId();

        try {
            JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);
            JSONObject jsonInsuranceCoverage = jsonObject.getJSONObject("insuranceCoverage");

            request.setAttribute("jsonInsuranceCoverage", jsonInsuranceCoverage);
            // Helper attributes are keyed by simple class name, for example "CurrencyUtil", and
            // the JSP must use the same name.
            request.setAttribute(CurrencyUtil.class.getSimpleName(), CurrencyUtil.getInstance());
            request.setAttribute("groupId", groupId);
            request.setAttribute(InsuranceCoverageFields.class.getSimpleName(), InsuranceCoverageFields.CONSTANTS_MAP);
        } catch (Exception e) {
            // Failures are only logged. Attributes set before the failure stay on the request, and
            // the later ones are skipped.
            _log.error(String.format("Error while fetching insurance due to %s", e.getMessage()), e);
        }
    }

    @Override
    public String getKey() {
        return "homeInsurance";
    }

    @Override
    public String getLabel(Locale locale) {
        return LanguageUtil.get(locale, "current-insurance");
    }

    @Reference
    private ApplicationLocalService _applicationLocalService;

    @Override
    protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
    	return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
    }

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

    @Reference
    private PolicyLocalService _policyLocalService;

	/**
	 * Binds the servlet context of the bundle whose symbolic name is auto.form.navigator, so
	 * getJspPath resolves inside that bundle. unbind="-" declares no unbind method.
	 */
	@Reference(target="(osgi.web.symbolicname=auto.form.navigator)", unbind="-")
	@Override
	public void setServletContext(ServletContext servletContext) {
		super.setServletContext(servletContext);
	}

    @Override
    protected String getJspPath() {
        return "/home_insurance.jsp";
    }

    private Log _log = LogFactoryUtil.getLog(HomeInsuranceFormNavigatorEntry.class.getName());

}
