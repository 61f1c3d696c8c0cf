/*
 * Renders a donut of active policies per executable product type. Each type is counted separately
 * and labelled with its localized message, and the counts are summed into a total. It also looks
 * up the page and portlet id of the policy portlet and passes both to the JSP alongside the
 * counts.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyService;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.LinkedHashMap;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true,
    property = {
        "javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_TotalActivePortlet",
        "mvc.command.name=/",
        "mvc.command.name=/total/policies/view"
    },
    service = MVCRenderCommand.class
)
public class TotalActivePolicyMVCRenderCommand extends BaseMVCRenderCommand {

	@Reference
	private ProducerUserPolicyService _producerUserPolicyService;

	// The target filter binds the finder registered for the policy portlet class, so find looks up
	// that portlet's page rather than this one's.
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.policy.portlet.PolicyPortlet)")
	private PortletLayoutFinder _portletLayoutFinder;

	@Override protected String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse)
		throws Exception {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);
		long groupId = themeDisplay.getScopeGroupId();
		HttpServletRequest httpServletRequest =
				PortalUtil.getHttpServletRequest(renderRequest);

		PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

		LinkedHashMap<String,Integer> productTypeCountMap = new LinkedHashMap<>();

		int total = 0;

		for (ProductType productType : ProductType.getExecutableProductTypes()) {
			// Counting one type at a time gives one slice per type, and the LinkedHashMap keeps
			// the types in their enum-supplied order.
			int policyCountByProductType = _producerUserPolicyService.countActivePolicies(policyStatuses,
					new ProductType[]{productType});

			String messageValue = LanguageUtil.get(httpServletRequest, productType.getMessageKey());
			// Keys are localized labels, so two types with the same label would share one entry
			// holding the later count, while the total would still include both.
			productTypeCountMap.put(messageValue,policyCountByProductType);
			total = total + policyCountByProductType;
		}

		renderRequest.setAttribute("data",productTypeCountMap);
		renderRequest.setAttribute("dataTotal",total);

		renderRequest.setAttribute("productTypes",ProductType.getExecutableProductTypes());
		renderRequest.setAttribute("filterType",ProductType.class.getSimpleName());

		// The lookup runs in the current scope group; its plid and portlet id are passed on
		// unchanged.
		PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);

		long plid = result.getPlid();
		String portletId = result.getPortletId();

		renderRequest.setAttribute("policyListPlid", plid);
		renderRequest.setAttribute("policyPortletId", portletId);


		return "/policy-chart/donut.jsp";
	}
}
