/*
 * Shows the producer who handles the logged-in user's account. It searches that account's executed
 * policies, takes the first result, loads its producer user, and passes the portrait URL and names
 * to the contact assistant view. Any failure, including an empty search, is logged and the view
 * renders without these attributes.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_ContactAssistantPortlet", "mvc.command.name=/",
		"mvc.command.name=/contact/assistant/view"
}, service=MVCRenderCommand.class)
public class ContactAssistantMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException {

		// Read before the try and used only to build the portrait URL.
		ThemeDisplay themeDisplay =
				(ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		try {
			long accountEntryId = _insuranceCompanyService.getUserAccountEntryId(renderRequest);

			PolicyStatus[] policyStatuses = {PolicyStatus.EXECUTED};

			SearchContext searchContext = new SearchContext();

			// Start 0 and end 1 limit the search to a single policy, the only one read below.
			searchContext.setStart(0);
			searchContext.setEnd(1);

			List<Policy> policies = _insuredPolicyService.searchPolicies(accountEntryId, null, policyStatuses, "", 0,
					searchContext);

			// An empty result makes get(0) throw, and the catch below handles it.
			Policy policy = policies.get(0);

			long producerUserId = policy.getProducerUserId();

			// getUserById throws when no user has this ID, and that is caught as well.
			User user = _userLocalService.getUserById(producerUserId);

			// The portrait URL is built against the current theme display.
			renderRequest.setAttribute("imageURL", user.getPortraitURL(themeDisplay));
			renderRequest.setAttribute("fullName", user.getFullName());
			renderRequest.setAttribute("firstName", user.getFirstName());
		}
		catch (Exception exception) {
			// Only the message is logged, without the stack trace.
			_log.error("Error while fetching assisatant information: " + exception.getMessage());
		}

		return "/contact-assistant/view.jsp";
	}

	private Log _log = LogFactoryUtil.getLog(ContactAssistantMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private InsuredPolicyService _insuredPolicyService;

	@Reference
	private UserLocalService _userLocalService;
}
