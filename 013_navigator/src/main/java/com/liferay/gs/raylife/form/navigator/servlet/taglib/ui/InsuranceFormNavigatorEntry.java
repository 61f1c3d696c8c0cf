/*
 * Prepares the current insurance coverage for /insurance.jsp. doInclude asks the inherited
 * getPolicyJSONObject for the auto policy. When that object has no keys, it loads the application
 * through getApplicationByNumber and builds coverage from the application's vehicle coverage form.
 * Otherwise it uses the policy's insuranceCoverage object. Either result goes to
 * jsonInsuranceCoverage, followed by a locale number format, the scope group id, a text display
 * helper and the coverage field constant map. _formNavigatorUtil serves both the application
 * lookup and the field name resolution.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.InsuranceCoverageFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.TextDisplayUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.util.FormNavigatorUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 80 puts this entry after resident (70) and before vehicles (100).
 */
@Component(
		immediate = true,
		property = "form.navigator.entry.order:Integer=80",
		service = FormNavigatorEntry.class
		)
public class InsuranceFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

        long groupId = themeDisplay.getScopeGroupId();

        try {
	    	JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);

	    	// A policy object with zero keys means no policy data exists, so coverage is rebuilt
	    	// from the application's submitted forms instead.
	    	if (jsonObject.length() == 0) {
	    		Application application = getApplicationByNumber(request, _formNavigatorUtil);
		        request.setAttribute("jsonInsuranceCoverage", _constructJSONInsuranceCoverage(application));
	    	} else {
	            JSONObject jsonInsuranceCoverage = jsonObject.getJSONObject("insuranceCoverage");

	            request.setAttribute("jsonInsuranceCoverage", jsonInsuranceCoverage);
	    	}

	        // Numbers are formatted by the servlet request locale, not the theme display locale.
	        // For example, under a German locale 1500 prints as 1.500.
	        NumberFormat numberFormat = NumberFormat.getInstance(request.getLocale());

	        request.setAttribute("numberFormat", numberFormat);
            request.setAttribute("groupId", groupId);
            request.setAttribute(TextDisplayUtil.class.getSimpleName(), TextDisplayUtil.getInstance());
            request.setAttribute(InsuranceCoverageFields.class.getSimpleName(), InsuranceCoverageFields.CONSTANTS_MAP);
        } catch (Exception e) {
        	// Failures are only logged, including an application with no coverage record.
        	// Attributes already set remain, and later ones are skipped.
        	_log.error(String.format("Error while fetching insurance due to %s", e.getMessage()), e);
        }
    }

    @Override
    public String getKey() {
        return "currentInsurance";
    }

    @Override
    public String getLabel(Locale locale) {
        return "current-insurance";
    }

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
		return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
	}

	@Reference
	private FormNavigatorUtil _formNavigatorUtil;

	/**
	 * Binds the auto.form.navigator bundle's servlet context so /insurance.jsp resolves there.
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
		return "/insurance.jsp";
	}

	/**
	 * Reads only the first record of the "New Application - Coverages Vehicle" form. If the
	 * returned list is empty, get(0) throws IndexOutOfBoundsException, which doInclude catches and
	 * logs.
	 */
	private JSONObject _constructJSONInsuranceCoverage(Application application) throws PortalException {
		List<DDMFormValues> coverageFormValues = DDMFormUtil.getDDMFormValues(application, "New Application - Coverages Vehicle");
		DDMFormValues coverageFormValue = coverageFormValues.get(0);
		JSONObject vehicleCoverage = JSONFactoryUtil.createJSONObject();
        List<DDMFormFieldValue> ddmFormFieldValues = coverageFormValue.getDDMFormFieldValues();
        // _formNavigatorUtil finds each field name among the record's values from the given text.
        // DDMFormUtil then reads that field as a Long, and the result goes under collisionAmount
        // or comprehensiveAmount.
        String collisionName = _formNavigatorUtil.getFormFieldValueName(ddmFormFieldValues, "Collision");
        Long collisionValue = DDMFormUtil.getFormFieldLongValue(collisionName, coverageFormValue);
        String comprehensiveName = _formNavigatorUtil.getFormFieldValueName(ddmFormFieldValues, "Comprehensive");
        Long comprehensiveValue = DDMFormUtil.getFormFieldLongValue(comprehensiveName, coverageFormValue);

        vehicleCoverage.put("collisionAmount", collisionValue);
        vehicleCoverage.put("comprehensiveAmount", comprehensiveValue);
        // The remaining keys are fixed text that is the same for every application, so only the
        // two amounts vary.
        vehicleCoverage.put("insuranceCompany", "Allstate");
        vehicleCoverage.put("lengthOfInsurance", "3 years");
        vehicleCoverage.put("policyExpiration", "10 months");
        vehicleCoverage.put("desiredCoverage", "Standard");
        vehicleCoverage.put("coverageType", "Full Coverage");

        return vehicleCoverage;
	}

    private Log _log = LogFactoryUtil.getLog(InsuranceFormNavigatorEntry.class.getName());

}
