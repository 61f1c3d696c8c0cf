/*
 * Renders /history.jsp as the "history" entry of the auto navigator. doInclude sets
 * "jsonDrivingHistories" to the AUTO policy's "drivingHistory" array when policy JSON exists, or
 * else to incidents derived from the application's driver form records. It also passes currency,
 * date and text utilities, the DrivingHistoryFields map, IncidentType and the scope group id to
 * the JSP. Derived incidents come only from "AccidentCitation" fields and carry fixed date, injury
 * and amount values.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVING_HISTORY_ADDITIONAL_INFO_ACCIDENT;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVING_HISTORY_ADDITIONAL_INFO_TICKET;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVING_HISTORY_AMOUNT;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVING_HISTORY_INCIDENT_DATE;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.DRIVING_HISTORY_INJURIES_OR_FATALITIES;

import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.IncidentType;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.DrivingHistoryFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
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
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 90 places it between drivers at 95 and home at 80.
 */
@Component(
	immediate = true, property = "form.navigator.entry.order:Integer=90",
	service = FormNavigatorEntry.class
)
public class HistoryFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

	@Override
	public void doInclude(
			HttpServletRequest request, HttpServletResponse response)
		throws IOException {

		// This happens before the try, so a missing theme display makes include fail instead of
		// being logged.
		ThemeDisplay themeDisplay = (ThemeDisplay)request.getAttribute(
			WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		// Exceptions from here on are logged and swallowed, leaving later attributes unset while
		// the JSP still renders.
		try {
			JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);

			// An empty object means no policy was found, so incidents are derived from the
			// application's form data.
			if (jsonObject.length() == 0) {
				Application application = getApplicationByNumber(
						request, _formNavigatorUtil);
				request.setAttribute("jsonDrivingHistories", _constructJSONDrivingHistories(application));
			}
			else {
				JSONArray jsonDrivingHistories = jsonObject.getJSONArray("drivingHistory");
				request.setAttribute("jsonDrivingHistories", jsonDrivingHistories);
			}

			request.setAttribute("CurrencyUtil", CurrencyUtil.getInstance());
			request.setAttribute("DateTimeUtil", DateTimeUtil.getInstance());
			request.setAttribute("DrivingHistoryFields", DrivingHistoryFields.CONSTANTS_MAP);
			// Scope group id of the current page, for the JSP's own lookups.
			request.setAttribute("groupId", groupId);
			request.setAttribute("TextDisplayUtil", TextDisplayUtil.getInstance());
			request.setAttribute("IncidentType", IncidentType.getInstance());
		}
		catch (Exception e) {
			_log.error(String.format("Error while fetching history due to %s", e.getMessage()), e);
		}
	}

	@Override
	protected long getProducerOrganizationId(
			PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		// The organization comes from the logged-in producer and is used by the base class's claim
		// lookup.
		return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
	}

	/**
	 * Binds the servlet context of the auto.form.navigator bundle so that /history.jsp resolves
	 * there.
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
		return "history";
	}

	@Override
	protected String getJspPath() {
		return "/history.jsp";
	}

	/**
	 * Reads the same "New Application - Driver Info" records as the drivers entry and tests each
	 * field value of each record. A record with two AccidentCitation fields yields two incidents;
	 * one with none yields nothing.
	 */
	private JSONArray _constructJSONDrivingHistories(Application application)
		throws PortalException {

		JSONArray jsonDrivingHistories = JSONFactoryUtil.createJSONArray();

		List<DDMFormValues> drivingHistoryFormValues =
			DDMFormUtil.getDDMFormValues(
				application, "New Application - Driver Info");

		for (DDMFormValues drivingHistoryFromValue :
				drivingHistoryFormValues) {

			List<DDMFormFieldValue> drivingHistoryFields =
				drivingHistoryFromValue.getDDMFormFieldValues();

			for (DDMFormFieldValue drivingHistoryField : drivingHistoryFields) {

				JSONObject incident = _populateDrivingHistoryIncident(drivingHistoryField);

				// Non-citation fields come back as empty objects and are skipped here.
				if (incident.length() == 0) {
					continue;
				}

				jsonDrivingHistories.put(incident);
			}
		}

		return jsonDrivingHistories;
	}

	/**
	 * Returns an empty object for any field not named "AccidentCitation". For a citation,
	 * "Accident - at fault" contains "Accident" and becomes an accident, while "Speeding" becomes
	 * a distracted-driving ticket.
	 */
	private JSONObject _populateDrivingHistoryIncident(
			DDMFormFieldValue drivingHistoryField) {

		String drivingHistoryFieldName = drivingHistoryField.getName();

		JSONObject incident = JSONFactoryUtil.createJSONObject();

		if (drivingHistoryFieldName.equals("AccidentCitation")) {
			String value = _formNavigatorUtil.getDDMFormFieldValue(drivingHistoryField);
			
			// Case-sensitive substring test, so "accident" in lower case is classed as a ticket.
			if (value.contains("Accident")) {
				incident.put("incidentType", IncidentType.ACCIDENT.getDatabaseValue());
				incident.put("additionalInfo", DRIVING_HISTORY_ADDITIONAL_INFO_ACCIDENT);
			}
			else {
				incident.put("incidentType", IncidentType.TICKET_DISTRACTED_DRIVING.getDatabaseValue());
				incident.put("additionalInfo", DRIVING_HISTORY_ADDITIONAL_INFO_TICKET);
			}
			
			// Date, injuries and amount are the same fixed constants for both incident types.
			incident.put("incidentDate", DRIVING_HISTORY_INCIDENT_DATE);
			incident.put("injuriesOrFatalities", DRIVING_HISTORY_INJURIES_OR_FATALITIES);
			incident.put("amount", DRIVING_HISTORY_AMOUNT);
		}

		return incident;
	}

	private Log _log = LogFactoryUtil.getLog(HistoryFormNavigatorEntry.class.getName());

	@Reference
	private FormNavigatorUtil _formNavigatorUtil;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
