/*
 * Builds the task dashboard for the logged-in producer by gathering per-task counts for
 * applications, policies and claims into request attributes, then rendering /view.jsp. doRender
 * resolves the scope group, user and producer organization once and passes them to three helpers
 * in the order application, policy, claim. The application and claim helpers also look up the page
 * and portlet id of the matching list portlet so the view can link to it. The helpers share one
 * try block, so a failure is logged and the view still renders with only the attributes set before
 * it.
 */
package com.liferay.gs.raylife.task.portlet.command.render;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.PolicyTask;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.HashMap;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Mapped to both "/" and "/task/view", so the default render and the explicit command produce the
 * same dashboard.
 */
@Component(
		immediate = true,
		property = {
				"javax.portlet.name=com_liferay_gs_raylife_task_portlet_TasksPortlet", "mvc.command.name=/",
				"mvc.command.name=/task/view"
		},
		service = MVCRenderCommand.class
)
public class TaskMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	protected String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws Exception {
		var themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		var groupId = themeDisplay.getScopeGroupId();

		var producerUserId = themeDisplay.getUserId();

		// This lookup runs outside the try block, so an exception here leaves doRender instead of
		// being logged.
		var producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

		// If the application helper throws, the policy and claim helpers never run and their
		// attributes stay unset for the JSP.
		try {
			_processApplicationTasksCount(
					renderRequest, themeDisplay, groupId, producerOrganizationId, producerUserId);

			_processPolicyTasksCount(renderRequest, themeDisplay, groupId, producerOrganizationId, producerUserId);

			_processClaimTasksCount(
					renderRequest, themeDisplay, groupId, producerOrganizationId, producerUserId);
		} catch (Exception e) {
			_log.error(e.getMessage(), e);
		}

		return "/view.jsp";
	}

	private void _processApplicationTasksCount(
			RenderRequest renderRequest, ThemeDisplay themeDisplay, long groupId, long producerOrganizationId,
			long producerUserId)
		throws PortalException {

		// The finder returns the plid and portlet id of the page hosting the application list,
		// which the view uses as link targets.
		var result = _applicationPortletLayoutFinder.find(themeDisplay, groupId);

		var plid = result.getPlid();
		var portletId = result.getPortletId();

		renderRequest.setAttribute("applicationListPlid", plid);
		renderRequest.setAttribute("applicationPortletId", portletId);
		renderRequest.setAttribute(
				"applicationAspectMVCRenderCommandName", ApplicationAspect.ASSIGNED.getRenderURL());

		renderRequest.setAttribute("applicationTasks", ApplicationTask.getDashboardTasks());

		var applicationTasksCount = new HashMap<String, Integer>();

		// Each dashboard task is counted separately by passing a single-element array, so three
		// dashboard tasks cost three queries and give three independent counts.
		for (var applicationTask : ApplicationTask.getDashboardTasks()) {
			var applicationTasksArray = new ApplicationTask[]{applicationTask};

			var count = _applicationService.getProducerApplicationsByApplicationTasksCount(
					producerOrganizationId, producerUserId, applicationTasksArray);

			// Counts are keyed by the task's database value, so two tasks sharing a value would
			// overwrite each other's count.
			applicationTasksCount.put(applicationTask.getDatabaseValue(), count);
		}

		renderRequest.setAttribute("applicationTasksCount", applicationTasksCount);
	}

	private void _processClaimTasksCount(
			RenderRequest renderRequest, ThemeDisplay themeDisplay, long groupId, long producerOrganizationId,
			long producerUserId)
		throws PortalException {

		var result = _claimPortletLayoutFinder.find(themeDisplay, groupId);

		var plid = result.getPlid();
		var portletId = result.getPortletId();

		renderRequest.setAttribute("claimListPlid", plid);
		renderRequest.setAttribute("claimPortletId", portletId);

		renderRequest.setAttribute("claimTasks", ClaimTask.getDashboardTasks());

		var claimTasksCount = new HashMap<String, Integer>();

		// Uses the same one-query-per-task pattern as applications, keyed by database value.
		for (var claimTask : ClaimTask.getDashboardTasks()) {
			var claimTasksArray = new ClaimTask[]{claimTask};

			var count =
					_claimService.getProducerClaimsByClaimTasksCount(producerOrganizationId, producerUserId, claimTasksArray);

			claimTasksCount.put(claimTask.getDatabaseValue(), count);
		}

		renderRequest.setAttribute("claimTasksCount", claimTasksCount);
	}

	private void _processPolicyTasksCount(
		RenderRequest renderRequest, ThemeDisplay themeDisplay, long groupId, long producerOrganizationId,
		long producerUserId)
			throws PortalException {

		// The task list comes from getDashboardTasks, but the count map below gets exactly two
		// entries, so any other dashboard task has no count entry.
		renderRequest.setAttribute("policyTasks", PolicyTask.getDashboardTasks());

		var policyTasksCount = new HashMap<String, Integer>();

		// Policy task counts are fixed values rather than queried

		policyTasksCount.put(PolicyTask.CONTACT_EXPIRING_POLICIES.getDatabaseValue(), _NUMBER_OF_EXPIRING_POLICIES);

		policyTasksCount.put(PolicyTask.CONTACT_PAST_DUE_PAYMENT.getDatabaseValue(), _NUMBER_OF_PAST_DUE_PAYMENTS);

		renderRequest.setAttribute("policyTasksCount", policyTasksCount);
	}

	private static final Log _log = LogFactoryUtil.getLog(TaskMVCRenderCommand.class);

	// The two policy counts come from these constants: 11 expiring policies and 24 past-due
	// payments.
	private static final int _NUMBER_OF_EXPIRING_POLICIES = 11;
	private static final int _NUMBER_OF_PAST_DUE_PAYMENTS = 24;

	// The target filter binds the layout finder registered for the application portlet class, not
	// any PortletLayoutFinder.
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)")
	private PortletLayoutFinder _applicationPortletLayoutFinder;

	@Reference
	private ApplicationService _applicationService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	// The target filter binds the layout finder for the claim portlet class, separate from the
	// application one.
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimPortlet)")
	private PortletLayoutFinder _claimPortletLayoutFinder;

	@Reference
	private ClaimService _claimService;
}
