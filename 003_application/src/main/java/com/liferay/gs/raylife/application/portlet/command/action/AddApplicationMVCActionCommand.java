/*
 * Runs the multi-tab new-application wizard: each submit saves the current tab's form data and
 * then moves the user to the next or previous tab. doProcessAction first resolves the tab and the
 * direction. It then takes the application id from the request, or creates a new application on
 * the first tab, finding its account through the insured email on the contact form. Moving
 * forward, the last tab starts the workflow, while the other tabs create or update dynamic data
 * mapping form records and link them to the application. Finally the id, contact state and next
 * tab go into request attributes and render parameters for the render phase.
 */
package com.liferay.gs.raylife.application.portlet.command.action;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.dynamic.data.mapping.form.values.factory.DDMFormValuesFactory;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.application.portlet.util.ApplicationTabType;
import com.liferay.gs.raylife.application.portlet.util.FormNavigationDirection;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationNumberGenerator;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextFactory;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Command for adding Application.
 * 
 */
@Component(
	immediate = true, 
	property = { 
			"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet",
			"mvc.command.name=/application/add" 
	}, 
	service = MVCActionCommand.class
)
public class AddApplicationMVCActionCommand extends BaseMVCActionCommand {

	private static final Log _log = LogFactoryUtil.getLog(AddApplicationMVCActionCommand.class);

	@Override
	protected void doProcessAction(ActionRequest actionRequest, ActionResponse actionResponse) throws Exception {

		ApplicationTabType currentTab = _getCurrentTab(actionRequest);
		FormNavigationDirection navigationDirection = _getNavigationDirection(actionRequest);

		long applicationId = _fetchOrCreateApplicationId(actionRequest, currentTab);
		// A recordId of 0 counts as absent, so the record helpers add a new record rather than
		// update one.
		long recordId = ParamUtil.getLong(actionRequest, "recordId", 0);

		DDMFormInstanceRecord formInstanceRecord;

		// Any direction other than BACKWARD saves the tab's data, including FORWARD, which is the
		// default when the parameter is missing. Going back skips all saving and only updates the
		// navigation.
		if (!FormNavigationDirection.BACKWARD.name().equals(navigationDirection.name())) {

			// The last tab stores no form data; it only starts the application's workflow for the
			// tab's product type.
			if (currentTab.isLastPage()) {

				HttpServletRequest httpServletRequest = PortalUtil.getHttpServletRequest(actionRequest);
				// The success key is added through the underlying HTTP request rather than the
				// portlet request.
				SessionMessages.add(httpServletRequest, "successMessage");

				_applicationLocalService.startWorkflowInstance(applicationId, PortalUtil.getUserId(actionRequest),
						currentTab.getProductType().getDatabaseValue());

			} else {
				if (currentTab.hasFixedForm()) {

					// Create the record when the application has no record linked for this form yet, else
					// update the linked record.
					List<ApplicationRecordLink> applicationRecordLinksByApplicationIdFormName = this._applicationRecordLinkLocalService
							.getApplicationRecordLinksByApplicationIdFormName(applicationId, currentTab.getFormName());

					// Only the first link is used. With no link yet, the request's recordId
					// decides between adding a record (0) and updating one, and the resulting
					// record id is then linked to the application.
					if (applicationRecordLinksByApplicationIdFormName.isEmpty()) {
						formInstanceRecord = _createOrUpdateFormInstanceRecord(currentTab.getFormName(), actionRequest,
								recordId);
						this._applicationRecordLinkLocalService.createOrUpdateApplicationRecordLink(
								currentTab.getFormName(), applicationId, formInstanceRecord.getFormInstanceRecordId());
					} else {
						// Here the linked record's id takes the place of the request's recordId,
						// so the record already tied to this application is updated in place.
						_createOrUpdateFormInstanceRecord(currentTab.getFormName(), actionRequest,
								applicationRecordLinksByApplicationIdFormName.get(0).getRecordId());
					}
				}

				// This check is separate from the fixed-form one, so a tab that has both a fixed
				// form and dynamic forms saves both in one submit.
				if (currentTab.hasDynamicForms()) {

					// The coverages tab stores its records in the
					// "New Application - Coverages Vehicle" form.
					if (ApplicationTabType.AUTO_COVERAGES.name().equals(currentTab.name())) {
						_createOrUpdateMultipleRecords(actionRequest, "New Application - Coverages Vehicle",
								applicationId, recordId);
					}
					else {
						_createOrUpdateMultipleRecords(actionRequest, currentTab.getFormName(), applicationId,
								recordId);
					}
				}
			}
		}

		// Runs for every direction and for the last page too, so the render always gets the
		// application id and the next tab.
		_updateAttributes(actionRequest, actionResponse, currentTab, applicationId, navigationDirection);
	}

	// Creates the application in INCOMPLETE status, with an empty task JSON, the ONLINE_QUOTE
	// issue and the OTHER source. The task is derived from that status, the producer is the acting
	// user, and the account comes from the insured email in this same submit.
	private Application _createApplication(ActionRequest actionRequest, ApplicationTabType applicationTabType)
			throws PortalException {

		String applicationNumber = _generateApplicationNumber();
		ApplicationStatus applicationStatus = ApplicationStatus.INCOMPLETE;
		JSONObject taskJSON = JSONFactoryUtil.createJSONObject();
		ApplicationIssue issue = ApplicationIssue.ONLINE_QUOTE;
		ApplicationSource source = ApplicationSource.OTHER;
		AccountEntry accountEntry = _getAccountEntry(actionRequest, applicationTabType);
		long producerUserId = PortalUtil.getUserId(actionRequest);

		return _applicationLocalService.addApplication(producerUserId, accountEntry.getAccountEntryId(),
				applicationNumber, new Date(), applicationStatus, ApplicationTask.getApplicationTask(applicationStatus),
				taskJSON, issue, source, applicationTabType.getProductType());

	}

	// Picks the contact-info form by product type: workers' compensation uses its own contact form
	// and every other product uses the general one. The email is then parsed against that form's
	// definition.
	private AccountEntry _getAccountEntry(ActionRequest actionRequest, ApplicationTabType applicationTabType)
			throws PortalException {

		String formName = "New Application - Contact Info";

		if (ProductType.WORKERS_COMPENSATION.equals(applicationTabType.getProductType())) {
			formName = "Workers Compensation - Contact Info";
		}

		String email = _getInsuredEmail(actionRequest, formName);
		// The account is looked up by email within the logged producer's organization and the
		// current company.
		long loggedProducerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(actionRequest);
		long companyId = PortalUtil.getCompanyId(actionRequest);

		AccountEntry accountEntry = _accountEntryBusinessService.getAccountEntryByInsuredEmail(email,
				loggedProducerOrganizationId, companyId);

		return accountEntry;
	}

	// Parses the request parameters against the named form's definition and returns the value of
	// its field named Email.
	private String _getInsuredEmail(ActionRequest actionRequest, String formName) throws PortalException {

		DDMFormInstance ddmFormInstance = _getDDMFormInstance(actionRequest, formName);

		DDMForm ddmForm = ddmFormInstance.getDDMForm();

		DDMFormValues ddmFormValues = _ddmFormValuesFactory.create(actionRequest, ddmForm);

		String email = DDMFormUtil.getFormFieldValue("Email", ddmFormValues);
		return email;
	}

	// Adds a new form record when recordId is 0. Otherwise it loads the stored record, merges the
	// submitted values into it and updates it, returning the added or updated record in either
	// case.
	private DDMFormInstanceRecord _createOrUpdateFormInstanceRecord(String formName, ActionRequest actionRequest,
			Long recordId) throws PortalException {

		long groupId = ParamUtil.getLong(actionRequest, "groupId");
		DDMFormInstance ddmFormInstance = _getDDMFormInstance(actionRequest, formName);
		long formInstanceId = ddmFormInstance.getFormInstanceId();
		// recordId also serves as the namespace. A nonzero id makes _getDDMFormValues read only
		// the parameters prefixed with that id, while 0 reads the plain form parameters.
		DDMFormValues ddmFormValues = _getDDMFormValues(actionRequest, formInstanceId, recordId);
		DDMFormInstanceRecord ddmFormInstanceRecord = null;

		ServiceContext serviceContext = ServiceContextFactory.getInstance(DDMFormInstanceRecord.class.getName(),
				actionRequest);

		if (Validator.isNull(recordId)) {
			ddmFormInstanceRecord = this._ddmFormInstanceRecordService.addFormInstanceRecord(groupId, formInstanceId,
					ddmFormValues, serviceContext);
		} else {

			DDMFormInstanceRecord record = this._ddmFormInstanceRecordLocalService
					.getDDMFormInstanceRecord(recordId);

			// Values are applied to the stored record's DDMFormValues, so in the merge branch any
			// fields the submit doesn't carry keep their saved values.
			DDMFormValues ddmFormValuesUpdate = record.getDDMFormValues();
			if (ApplicationTabType.AUTO_VEHICLE_INFO.getFormName().equals(formName)
					|| ApplicationTabType.AUTO_DRIVER_INFO.getFormName().equals(formName)
					|| ApplicationTabType.AUTO_COVERAGES.getFormName().equals(formName)) {

				// Vehicle, driver and coverage forms replace the full list of field values.

				ddmFormValuesUpdate.setDDMFormFieldValues(ddmFormValues.getDDMFormFieldValues());
			} 
			else {
				// Merges by field name. A submitted field that already exists overwrites every
				// stored field with that name, and a new field is appended. Example: stored
				// {Email=a, Phone=1} plus submitted {Email=b, Zip=9} gives {Email=b, Phone=1,
				// Zip=9}.
				ddmFormValues.getDDMFormFieldValues().forEach(ddmFormFieldValue -> {
					if (ddmFormValuesUpdate.getDDMFormFieldValuesMap().containsKey(ddmFormFieldValue.getName())) {

						ddmFormValuesUpdate.getDDMFormFieldValues().forEach(fieldToUpdate -> {

							if (fieldToUpdate.getName().equals(ddmFormFieldValue.getName())) {
								fieldToUpdate.setValue(ddmFormFieldValue.getValue());
							}

						});
					} else {
						ddmFormValuesUpdate.addDDMFormFieldValue(ddmFormFieldValue);
					}

				});
			}

			// The merged or replaced values are saved under the same record id.
			ddmFormInstanceRecord = this._ddmFormInstanceRecordService.updateFormInstanceRecord(recordId, false,
					ddmFormValuesUpdate, serviceContext);
		}
		return ddmFormInstanceRecord;
	}

	// Each id in the namespaces parameter is both a parameter prefix and the id of an existing
	// record, so each record is updated from its own prefixed fields and linked again. The
	// addNewRecord flag then saves one more record using the request's recordId. Example:
	// namespaces=[101,102] with addNewRecord=true and recordId 0 updates records 101 and 102 and
	// adds a new one from the unprefixed fields.
	private void _createOrUpdateMultipleRecords(ActionRequest actionRequest, String formName, long applicationId,
			long recordId) throws PortalException {

		long[] namespaces = ParamUtil.getLongValues(actionRequest, "namespaces");
		long groupId = ParamUtil.getLong(actionRequest, "groupId");

		DDMFormInstanceRecord formInstanceRecord;
		HttpServletRequest httpServletRequest = PortalUtil.getHttpServletRequest(actionRequest);

		ServiceContext serviceContext = ServiceContextFactory.getInstance(DDMFormInstanceRecord.class.getName(),
				actionRequest);

		if (namespaces.length > 0) {
			for (long namespace : namespaces) {
				formInstanceRecord = _createOrUpdateFormInstanceRecord(formName, actionRequest, namespace);

				this._applicationRecordLinkLocalService.createOrUpdateApplicationRecordLink(formName, applicationId,
						formInstanceRecord.getFormInstanceRecordId());

				// This is called for every saved record, but it only acts for the vehicle-info and
				// coverages forms.
				_insertOrUpdateVehicleCoverageRecord(actionRequest, formName, applicationId, namespace,
						formInstanceRecord, groupId, serviceContext, httpServletRequest);
			}

		}

		boolean addNewRecord = ParamUtil.getBoolean(actionRequest, "addNewRecord");

		if (addNewRecord) {
			formInstanceRecord = _createOrUpdateFormInstanceRecord(formName, actionRequest, recordId);

			this._applicationRecordLinkLocalService.createOrUpdateApplicationRecordLink(formName, applicationId,
					formInstanceRecord.getFormInstanceRecordId());

			_insertOrUpdateVehicleCoverageRecord(actionRequest, formName, applicationId, recordId, formInstanceRecord,
					groupId, serviceContext, httpServletRequest);
		}
	}

	// Resolves the id in order: the applicationId parameter, then the applicationId request
	// attribute, then a newly created application. Creation happens only on the first tab when
	// neither value is set, and a parameter of 0 counts as missing.
	private long _fetchOrCreateApplicationId(ActionRequest actionRequest, ApplicationTabType currentTab)
			throws PortalException {
		long existentApplicationId = ParamUtil.getLong(actionRequest, "applicationId", 0);

		if (Validator.isNull(existentApplicationId)) {
			Object applicationId = actionRequest.getAttribute("applicationId");

			if (currentTab.isFirstPage() && Validator.isNull(applicationId)) {
				Application application = _createApplication(actionRequest, currentTab);
				return application.getApplicationId();
			} else {
				existentApplicationId = (Long) applicationId;
			}

		}
		return existentApplicationId;
	}

	private String _generateApplicationNumber() throws PortalException {
		return _applicationNumberGenerator.getNumber();
	}

	// An empty applicationTab is rejected with PortletException. Any other value has to be the
	// exact name of an ApplicationTabType constant, because valueOf rejects anything else.
	private ApplicationTabType _getCurrentTab(ActionRequest actionRequest) throws PortletException {
		String applicationTab = actionRequest.getParameter("applicationTab");

		if ("".equals(applicationTab)) {
			throw new PortletException("Invalid applicationTab parameter");
		}

		return ApplicationTabType.valueOf(applicationTab);
	}

	// Forms are found by name in the current page's scope group, so each form used by the wizard
	// must exist in that site.
	private DDMFormInstance _getDDMFormInstance(ActionRequest actionRequest, String formName) {
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest.getAttribute(WebKeys.THEME_DISPLAY);

		return DDMFormUtil.retrieveDDMFormInstance(formName, themeDisplay.getScopeGroup().getGroupId());
	}

	// A nonzero namespace reads only that namespace's parameters through the record link service.
	// A namespace of 0 parses the whole request against the form definition.
	private DDMFormValues _getDDMFormValues(ActionRequest actionRequest, long formInstanceId, long namespace)
			throws PortalException {

		Map<String, String[]> parameterMap = actionRequest.getParameterMap();

		if (Validator.isNotNull(namespace)) {
			return this._applicationRecordLinkLocalService.getDdmFormValuesByNamespace(formInstanceId, parameterMap,
					String.valueOf(namespace));
		}

		DDMFormInstance formInstance = DDMFormInstanceServiceUtil.getFormInstance(formInstanceId);
		DDMForm ddmForm = formInstance.getDDMForm();
		return this._ddmFormValuesFactory.create(actionRequest, ddmForm);
	}

	// A missing or empty form-navigation-direction parameter defaults to FORWARD. Any other value
	// must be a FormNavigationDirection constant name.
	private FormNavigationDirection _getNavigationDirection(ActionRequest actionRequest) {
		String parameter = actionRequest.getParameter("form-navigation-direction");

		if (Validator.isNotNull(parameter)) {
			return FormNavigationDirection.valueOf(parameter);
		}

		return FormNavigationDirection.FORWARD;
	}

	// For the vehicle-info and coverages forms only, this adds a vehicle coverage record built
	// from the source recordId and the newly saved record id. Other forms pass through with no
	// effect.
	private void _insertOrUpdateVehicleCoverageRecord(ActionRequest actionRequest, String formName, long applicationId,
			long recordId, DDMFormInstanceRecord formInstanceRecord, long groupId, ServiceContext serviceContext,
			HttpServletRequest httpServletRequest) throws PortalException {
		if (ApplicationTabType.AUTO_VEHICLE_INFO.getFormName().equals(formName)
				|| ApplicationTabType.AUTO_COVERAGES.getFormName().equals(formName)) {
			this._applicationRecordLinkLocalService.addVehicleCoverageRecord(httpServletRequest, applicationId,
					groupId, recordId, formInstanceRecord.getFormInstanceRecordId(), serviceContext);

			// Hide the default success message
			SessionMessages.add(actionRequest, PortalUtil.getPortletId(actionRequest) + ".hideDefaultSuccessMessage");
		}
	}

	// The request attribute is what _fetchOrCreateApplicationId falls back to when no parameter is
	// sent, and the render parameter carries the id to the render phase.
	private void _updateAttributes(ActionRequest actionRequest, ActionResponse actionResponse,
			ApplicationTabType currentTab, long applicationId, FormNavigationDirection navigationDirection)
			throws PortalException {

		actionRequest.setAttribute("applicationId", applicationId);
		actionResponse.setRenderParameter("applicationId", String.valueOf(applicationId));
		actionRequest.setAttribute("contactState", getCurrentContactState(applicationId));

		_updateNavigation(actionRequest, actionResponse, currentTab, navigationDirection);
	}

	// Returns the application's state, or an empty string when no application has this id.
	private String getCurrentContactState(long applicationId) throws PortalException {
		Application application = _applicationLocalService.fetchApplication(applicationId);

		if (Validator.isNotNull(application)) {
			return application.getState();
		}

		return "";
	}

	private void _updateNavigation(ActionRequest actionRequest, ActionResponse actionResponse,
			ApplicationTabType currentTab, FormNavigationDirection navigationDirection) {

		// ApplicationTabType works out the next tab from the current tab and the direction, so a
		// BACKWARD submit lands on an earlier tab without saving anything.
		ApplicationTabType newTab = ApplicationTabType.getNextApplicationTab(currentTab, navigationDirection);

		actionRequest.setAttribute("applicationTab", newTab);
		actionResponse.setRenderParameter("applicationTab", newTab.toString());
	}

	@Reference
	private AccountEntryBusinessService _accountEntryBusinessService;

	@Reference
	private ApplicationLocalService _applicationLocalService;

	// Only the number generator registered with type=random is bound here.
	@Reference(target = "(type=random)")
	private ApplicationNumberGenerator _applicationNumberGenerator;

	@Reference
	private ApplicationRecordLinkLocalService _applicationRecordLinkLocalService;

	@Reference
	private DDMFormInstanceRecordLocalService _ddmFormInstanceRecordLocalService;

	@Reference
	private DDMFormInstanceRecordService _ddmFormInstanceRecordService;

	@Reference
	private DDMFormValuesFactory _ddmFormValuesFactory;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private UserLocalService _userLocalService;

}
