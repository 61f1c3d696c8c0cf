/*
 * Renders the claim progress view for the ClaimProgressPortlet under both the default "/" command
 * and "/claim/progress". doRender hides the back icon and looks up the claim named by the
 * "claimNumber" parameter within the logged producer's organization. It then gives the JSP that
 * claim's current status database value and the full list of progress statuses. Any failure along
 * the way is wrapped in a PortletException, so the view path is returned only when every step
 * succeeds.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimProgressPortlet",
		"mvc.command.name=/", "mvc.command.name=/claim/progress"
	},
	service = MVCRenderCommand.class
)
public class ClaimProgressMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		try {
			ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

			PortletDisplay portletDisplay = themeDisplay.getPortletDisplay();

			portletDisplay.setShowBackIcon(false);

			String claimNumber = ParamUtil.getString(
				renderRequest, "claimNumber");

			// The lookup is scoped to the logged producer's organization, so a claim number that
			// belongs to another organization matches nothing here.
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);

			Claim application = _claimService.fetchClaimByClaimNumber(
				producerOrganizationId, claimNumber);

			// When no claim is found, claimCurrentStatus stays unset but progressStatusList is
			// still provided, so the JSP must cope with a missing current status.
			if (Validator.isNotNull(application)) {
				renderRequest.setAttribute(
					"claimCurrentStatus",
					application.getClaimStatusEnum().getDatabaseValue());
			}

			renderRequest.setAttribute(
				"progressStatusList", ClaimStatus.getClaimProgressStatuses());
		}
		catch (Exception exception) {
			// Wrapping rather than logging makes the portlet framework handle the error instead of
			// rendering view.jsp with partial attributes.
			throw new PortletException(exception);
		}

		return "/claim-progress/view.jsp";
	}

	@Reference
	private ClaimService _claimService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
