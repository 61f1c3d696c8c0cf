/*
 * Handles the "/application/save" resource request of the application edit portlet by saving one
 * form record for the current application tab. It reads the tab, the application id, the form
 * instance id and an optional record id from the request, builds form values, then adds or updates
 * a DDM form instance record in the producer portal group. The saved record is then linked to the
 * application under the tab's form name, and a success key is queued in the session messages. On
 * the auto vehicle info tab, the record link service also adds a vehicle coverage record before
 * the link is written. Form values come either from namespaced parameters resolved by the record
 * link service or from the form's own definition.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.dynamic.data.mapping.form.values.factory.DDMFormValuesFactory;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceService;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.application.portlet.util.ApplicationTabType;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCResourceCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextFactory;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true,
		property = {
			"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet",
			"mvc.command.name=/application/save"
		},
		service = MVCResourceCommand.class
	)
public class ApplicationEditSaveUpdateMVCResourceCommand extends BaseMVCResourceCommand {

	@Override
	protected void doServeResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortalException, PortletException {

		// The tab is resolved before anything is read or saved, so a missing or unknown tab name
		// throws before any record is written.
		ApplicationTabType applicationTab = _getCurrentTab(resourceRequest);
		long applicationId = ParamUtil.getLong(resourceRequest, "applicationId");

		DDMFormInstanceRecord ddmFormInstanceRecord = _insertInstanceRecord(
			applicationTab, resourceRequest, applicationId);

		// This runs after the save returns and uses the saved record's id, so both a first save
		// and an update leave the application linked to the current record for this tab's form.
		applicationRecordLinkLocalService.createOrUpdateApplicationRecordLink(
			applicationTab.getFormName(), applicationId,
			ddmFormInstanceRecord.getFormInstanceRecordId());

		HttpServletRequest httpServletRequest =
			PortalUtil.getHttpServletRequest(resourceRequest);

		// The session message goes through the underlying servlet request, because SessionMessages
		// works on HttpServletRequest rather than the portlet resource request.
		SessionMessages.add(httpServletRequest, "success-message");
	}

	private DDMFormInstanceRecord _insertInstanceRecord(
			ApplicationTabType currentTab, ResourceRequest resourceRequest,
			long applicationId)
		throws PortalException {

		// Records are always added into the group returned for the portal's default company, not
		// into the group of the request's own site.
		long producerPortalGroupId =
			insuranceCompanyService.getProducerPortalGroupId(
				PortalUtil.getDefaultCompanyId());

		long formInstanceId = ParamUtil.getLong(
			resourceRequest, "formInstanceId");

		// ParamUtil yields 0 when the parameter is absent, and Validator.isNull on a long is true
		// for 0. A missing or zero id therefore adds a new record, while recordId=42 updates
		// record 42.
		long recordId = ParamUtil.getLong(resourceRequest, "recordId");

		DDMFormValues ddmFormValues = getDDMFormValues(
			resourceRequest, formInstanceId);

		ServiceContext serviceContext = ServiceContextFactory.getInstance(
			DDMFormInstanceRecord.class.getName(), resourceRequest);

		DDMFormInstanceRecord ddmFormInstanceRecord;

		if (Validator.isNull(recordId)) {
			ddmFormInstanceRecord =
				ddmFormInstanceRecordService.addFormInstanceRecord(
					producerPortalGroupId, formInstanceId, ddmFormValues,
					serviceContext);
		}
		else {
			ddmFormInstanceRecord =
				ddmFormInstanceRecordService.updateFormInstanceRecord(
					recordId, false, ddmFormValues, serviceContext);
		}

		// The enum constants are compared through their name strings, which gives the same result
		// as comparing the constants directly.
		if (ApplicationTabType.AUTO_VEHICLE_INFO.name().equals(
				currentTab.name())) {

			HttpServletRequest httpServletRequest =
				PortalUtil.getHttpServletRequest(resourceRequest);

			// Both the request's recordId and the saved record's id are passed. The request's
			// recordId is 0 on a first save, when the record was just added.
			applicationRecordLinkLocalService.addVehicleCoverageRecord(
				httpServletRequest, applicationId, producerPortalGroupId,
				recordId, ddmFormInstanceRecord.getFormInstanceRecordId(),
				serviceContext);
		}

		return ddmFormInstanceRecord;
	}

	private DDMFormValues getDDMFormValues(
			ResourceRequest resourceRequest, long formInstanceId)
		throws PortalException {

		Map<String, String[]> parameterMap = resourceRequest.getParameterMap();

		String namespace = ParamUtil.getString(resourceRequest, "namespace");

		// Namespaced parameters are resolved by the record link service

		if (Validator.isNotNull(namespace)) {
			return applicationRecordLinkLocalService.getDdmFormValuesByNamespace(
				formInstanceId, parameterMap, namespace);
		}

		// Without a namespace, the values are parsed straight from the request parameters against
		// the DDMForm of the stored form instance.
		DDMFormInstance formInstance = ddmFormInstanceService.getFormInstance(
			formInstanceId);

		DDMForm ddmForm = formInstance.getDDMForm();

		return ddmFormValuesFactory.create(resourceRequest, ddmForm);
	}

	private ApplicationTabType _getCurrentTab(ResourceRequest resourceRequest)
		throws PortletException {

		String applicationTab = resourceRequest.getParameter("applicationTab");

		// Only an empty string is rejected here. valueOf then throws IllegalArgumentException for
		// any name that is not an exact, case-sensitive match of an ApplicationTabType constant.
		if ("".equals(applicationTab)) {
			throw new PortletException("Invalid applicationTab parameter");
		}

		return ApplicationTabType.valueOf(applicationTab);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ApplicationEditSaveUpdateMVCResourceCommand.class);

	// This and the other service references are injected by OSGi when the component activates.
	@Reference
	private ApplicationRecordLinkLocalService
		applicationRecordLinkLocalService;

	@Reference
	private DDMFormInstanceRecordService ddmFormInstanceRecordService;

	@Reference
	private DDMFormInstanceService ddmFormInstanceService;

	@Reference
	private DDMFormValuesFactory ddmFormValuesFactory;

	@Reference
	private InsuranceCompanyService insuranceCompanyService;

}
