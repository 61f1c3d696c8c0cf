/*
 * Renders /drivers.jsp as the "drivers" entry of the auto navigator. Before rendering, doInclude
 * sets "jsonDrivers" to the AUTO policy's "drivers" array when policy JSON exists. Otherwise it
 * builds the array from the application's "New Application - Driver Info" form records, using
 * fixed birthday, credit rating and phone values. It also exposes DateTimeUtil, the DriverFields
 * map and TextDisplayUtil to the JSP. Injected services supply the driver email and the producer
 * organization id.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.CREDIT_RATING;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVER_BIRTHDAY;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVER_PHONE;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.DriverFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.TextDisplayUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.util.FormNavigatorUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 95 ranks this entry against history at 90 and home at 80.
 */
@Component(
	immediate = true,
	property = "form.navigator.entry.order:Integer=95",
	service = FormNavigatorEntry.class
)
public class DriversFormNavigatorEntry
	extends BaseCategoryFormNavigatorEntry {

	@Override
	public void doInclude(
			HttpServletRequest request, HttpServletResponse response)
		throws IOException {

		// Any exception is logged and swallowed, so the JSP still renders, but attributes after
		// the failing step stay unset.
		try {
			JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);
			
			// An empty object means no policy was found, so drivers are derived from the
			// application instead.
			if (jsonObject.length() == 0) {
				Application application = getApplicationByNumber(
						request, _formNavigatorUtil);
				request.setAttribute("jsonDrivers", _constructJSONDrivers(application));
			}
			else {
				JSONArray jsonDrivers = jsonObject.getJSONArray("drivers");
				request.setAttribute("jsonDrivers", jsonDrivers);
			}

			request.setAttribute("DateTimeUtil", DateTimeUtil.getInstance());
			request.setAttribute("DriverFields", DriverFields.CONSTANTS_MAP);
			request.setAttribute("TextDisplayUtil", TextDisplayUtil.getInstance());
		}
		catch (Exception e) {
			_log.error(
					String.format(
							"Error while fetching driver due to %s", e.getMessage()), e);
		}
	}

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		// The organization comes from the logged-in producer, so it depends on the portlet request
		// of the current user.
		return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
	}
	
	/**
	 * Binds the servlet context of the auto.form.navigator bundle so that getJspPath resolves
	 * there; unbind "-" declares no unbind method.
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
	public String getKey() {
		return "drivers";
	}

	@Override
	protected String getJspPath() {
		return "/drivers.jsp";
	}

	/**
	 * Emits one driver object per "New Application - Driver Info" record, in the order DDMFormUtil
	 * returns them. For example, FirstName "Ana" and LastName "Ruiz" give fullName "Ana Ruiz", and
	 * the email is built from both names.
	 */
	private JSONArray _constructJSONDrivers(Application application)
		throws PortalException {

		JSONArray jsonDrivers = JSONFactoryUtil.createJSONArray();

		List<DDMFormValues> driverFormValues = DDMFormUtil.getDDMFormValues(
			application, "New Application - Driver Info");

		for (DDMFormValues driverFormValue : driverFormValues) {
			JSONObject driver = JSONFactoryUtil.createJSONObject();

			String firstName = DDMFormUtil.getFormFieldValue(
				"FirstName", driverFormValue);

			String lastName = DDMFormUtil.getFormFieldValue(
				"LastName", driverFormValue);

			String fullName = firstName.concat(
				" "
			).concat(
				lastName
			);

			String email = _formNavigatorUtil.getDriverEmail(
					firstName, lastName);

			// Birthday, credit rating and phone are the same constants for every driver, not
			// values from the form.
			driver.put("birthday", DRIVER_BIRTHDAY);
			driver.put("fullName", fullName);
			// True only for the exact value "Male"; any other value, including a different case,
			// gives false.
			driver.put(
				"male", "Male".equals(
					DDMFormUtil.getFormFieldValue("Gender", driverFormValue)));
			driver.put(
				"maritalStatus",
				DDMFormUtil.getFormFieldValue("MaritalStatus", driverFormValue));
			driver.put(
				"educationLevel",
				DDMFormUtil.getFormFieldValue("HighestEducation", driverFormValue));
			driver.put(
				"occupation",
				DDMFormUtil.getOccupationValue(driverFormValue));
			driver.put("creditRating", CREDIT_RATING);
			driver.put("email", email);
			driver.put("phone", DRIVER_PHONE);

			jsonDrivers.put(driver);
		}

		return jsonDrivers;
	}


	private static final Log _log = LogFactoryUtil.getLog(
			DriversFormNavigatorEntry.class);

	@Reference
	private FormNavigatorUtil _formNavigatorUtil;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
}
