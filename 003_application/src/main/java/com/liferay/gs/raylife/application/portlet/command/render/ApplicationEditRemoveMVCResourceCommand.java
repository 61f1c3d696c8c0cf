/*
 * Serves a resource request that deletes one record from an application tab, removing the form
 * record together with its link for that tab's form. When the tab is the auto vehicle info tab,
 * the application's coverages vehicle links are also searched and the entry tied to the same
 * record ID is removed. A success session message follows; no response body is written.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.dynamic.data.mapping.form.values.factory.DDMFormValuesFactory;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceService;
import com.liferay.gs.raylife.application.portlet.util.ApplicationTabType;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCResourceCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;

import java.util.List;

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
        "mvc.command.name=/application/remove"
    },
    service = MVCResourceCommand.class
)
public class ApplicationEditRemoveMVCResourceCommand extends BaseMVCResourceCommand {

    // The success message is added only after removal finishes; any PortalException from the
    // deletion skips it.
    @Override
    protected void doServeResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse) throws PortalException, PortletException {

        _removeInstanceRecord(resourceRequest);

        HttpServletRequest httpServletRequest = PortalUtil.getHttpServletRequest(resourceRequest);

        SessionMessages.add(httpServletRequest, "success-message");
    }

    private void _removeInstanceRecord(ResourceRequest resourceRequest) throws PortalException {

        long recordId = ParamUtil.getLong(resourceRequest, "recordId");
        long applicationId = ParamUtil.getLong(resourceRequest, "applicationId");
        // ApplicationTabType.valueOf throws IllegalArgumentException when this parameter is blank
        // or not an enum constant name, before anything is deleted.
        String applicationTab = ParamUtil.getString(resourceRequest, "applicationTab");

        applicationRecordLinkLocalService.deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
                applicationId,
                ApplicationTabType.valueOf(applicationTab).getFormName(),
                recordId);

        // Runs after the tab's own record is deleted, reusing the same recordId to find the
        // coverage entry.
        _removeCoverageVehicle(recordId, applicationId, applicationTab);

    }

    // Any tab other than auto vehicle info is a no-op. The coverage links are fetched by the same
    // literal form name the render command uses for coverage vehicles.
    private void _removeCoverageVehicle(long recordId, long applicationId, String applicationTab) throws PortalException {
        if (ApplicationTabType.AUTO_VEHICLE_INFO.name().equals(applicationTab)) {
            List<ApplicationRecordLink> applicationRecordLinksCoveragesVehicle =
                    applicationRecordLinkLocalService.
                            getApplicationRecordLinksByApplicationIdFormName(
                                    applicationId, "New Application - Coverages Vehicle");
            applicationRecordLinkLocalService.findAndRemoveCoverageVehicleByRecordID(recordId, applicationId,
                    applicationRecordLinksCoveragesVehicle);
        }
    }
    @Reference
    private DDMFormInstanceRecordLocalService ddmFormInstanceRecordLocalService;

    @Reference
    private ApplicationRecordLinkLocalService applicationRecordLinkLocalService;

    @Reference
    private DDMFormInstanceRecordService ddmFormInstanceRecordService;

    @Reference
    private DDMFormInstanceService ddmFormInstanceService;

    @Reference
    private DDMFormValuesFactory ddmFormValuesFactory;

    private static final Log _log = LogFactoryUtil.getLog(ApplicationEditRemoveMVCResourceCommand.class);
}
