/*
 * Handles the insured user's renewal action: it marks the requested policy as renewed for the
 * signed-in user and passes on the page links the next view needs. Before the status change it
 * loads the policy and puts its company's insured-portal dashboard URL on the request, so an
 * unknown policyId fails there with a PortalException before any status is written. After the
 * update it looks up the private /documents page in the scope group. It passes that page's plid
 * both as a request attribute and as a render parameter.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, property = {
    "javax.portlet.name=com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet",
    "mvc.command.name=/insured-renewal/renew"
}, service = MVCActionCommand.class)
public class RenewPolicyMVCActionCommand extends BaseMVCActionCommand {

	@Override
	public void doProcessAction(ActionRequest actionRequest,
	        ActionResponse actionResponse) throws PortalException {

	    User insured = PortalUtil.getUser(actionRequest);

	    long insuredUserId = insured.getUserId();
	    
	    // A missing policyId parameter reads as 0.
	    long policyId = ParamUtil.getLong(actionRequest, "policyId");

	    String paymentMethod = ParamUtil.getString(
	    	actionRequest, "paymentMethod");
	    
	    boolean savePaymentMethod =
	        "new".equals(paymentMethod) ? true : false;

	    _updateAttributes(actionRequest, policyId);

	    // The status change is recorded with the id of the signed-in portal user, not with a value
	    // taken from request parameters.
	    _policyLocalService.updatePolicyStatus(
	    	policyId, insuredUserId, PolicyStatus.RENEWED);

	    ThemeDisplay themeDisplay =
	        (ThemeDisplay) actionRequest.getAttribute(
	        	WebKeys.THEME_DISPLAY);

	    // getFriendlyURLLayout throws if the scope group has no private /documents page, and by
	    // then the status has already been updated.
	    long documentsPlid =
	        _layoutLocalService.getFriendlyURLLayout(
	            themeDisplay.getScopeGroupId(), true,
	            "/documents").getPlid();

	    actionRequest.setAttribute("documentsPlid", documentsPlid);
	    
	    // Pass the documentsPlid on to the render phase

	    actionResponse.setRenderParameter(
	        "documentsPlid", String.valueOf(documentsPlid));
	}
	
	// Looks up the policy and exposes its company's dashboard URL as the dashboardUrl attribute;
	// getPolicy throws when no policy has that id.
	private void _updateAttributes(
			ActionRequest actionRequest, long policyId)
	    throws PortalException {

	    Policy policy = _policyLocalService.getPolicy(policyId);

	    String dashboardURL =
	        _insuranceCompanyService.getInsuredPortalDashboardURL(
	            policy.getCompanyId());
	    
	    actionRequest.setAttribute("dashboardUrl", dashboardURL);
	}

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;
    
    @Reference
    private PolicyLocalService _policyLocalService;
    
    @Reference
    private LayoutLocalService _layoutLocalService;
    
    private static final Log _log = LogFactoryUtil.getLog(
            RenewPolicyMVCActionCommand.class);
}
