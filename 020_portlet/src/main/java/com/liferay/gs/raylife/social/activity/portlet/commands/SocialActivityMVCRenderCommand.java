/*
 * Renders the activity feed for one insurance record, picked by `className` and `classPK` request
 * parameters or, when `classPK` is missing, looked up by application, claim or policy number. The
 * lookup result sets which record's social activities are loaded. Those activities are placed in a
 * SearchContainer that, along with formatting helpers, is handed to `/view.jsp` through request
 * attributes.
 */
package com.liferay.gs.raylife.social.activity.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.ActivityFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.social.activity.portlet.constants.SocialActivityPortletKeys;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.social.kernel.model.SocialActivity;
import com.liferay.social.kernel.service.SocialActivityLocalService;

import java.util.List;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered under both the default "/" and "/view/activities" command names, so both render the
 * same view.
 */
@Component(
    immediate = true,
    property = {
        "javax.portlet.name=" + SocialActivityPortletKeys.SOCIAL_ACTIVITY_PORTLET,
        "mvc.command.name=/",
        "mvc.command.name=/view/activities"
    },
    service = MVCRenderCommand.class
)
public class SocialActivityMVCRenderCommand extends BaseMVCRenderCommand {

    @Override
    public String doRender(RenderRequest request, RenderResponse response) throws PortalException {

        // These two values are used as given when `classPK` is positive; the number parameters
        // below only matter when it is zero or negative.
        String className = ParamUtil.getString(request, "className");
        long classPK = ParamUtil.getLong(request, "classPK");

        String applicationNumber = ParamUtil.getString(request, "applicationNumber");
        String claimNumber = ParamUtil.getString(request, "claimNumber");
        String policyNumber = ParamUtil.getString(request, "policyNumber");

        // The producer organization id only scopes the claim-number lookup.
        long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(request);

        // Without a classPK, resolve the entity from an application, claim or policy number
        if (classPK <= 0) {
            // Parameter priority is application number, then claim number, then policy number;
            // only the first non-empty one is used.
            if (Validator.isNotNull(applicationNumber)) {
                // `className` switches to Policy before the lookup succeeds, so a failed lookup
                // still queries Policy activities with the unchanged non-positive `classPK`.
                className = Policy.class.getName();
                Application application = _applicationService.getByApplicationNumber(applicationNumber);
                long applicationId = application.getApplicationId();
                Policy policy = null;
                // An application with exactly one policy takes that policy; otherwise the first
                // AUTO product policy is chosen.
                if (application.getPolicyCount() == 1) {
                    policy = PolicyLocalServiceUtil.getFirstPolicy(applicationId);
                } else {
                    policy = application.fetchFirstPolicy(ProductType.AUTO);
                }
                if (Validator.isNotNull(application) && Validator.isNotNull(policy)) {
                    classPK = policy.getPrimaryKey();
                }
            }
            else if (Validator.isNotNull(claimNumber)) {
                className = Claim.class.getName();
                // The claim is looked up within the logged-in producer's organization.
                Claim claim = _claimLocalService.fetchClaimByClaimNumber(producerOrganizationId, claimNumber);
                if (Validator.isNotNull(claim)) {
                    classPK = claim.getPrimaryKey();
                }
            }
            else if (Validator.isNotNull(policyNumber)) {
                className = Policy.class.getName();
                // A PortalException here is only logged, so rendering continues with `classPK`
                // left at its request value.
                try {
                    Policy policy = _policyService.getLatestPolicy(policyNumber);
                    classPK = policy.getPrimaryKey();
                } catch (PortalException e) {
                    _log.error("Error while getting policy with number " + policyNumber +  ". " + e.getMessage());
                }
            }
        }

        // The localized "no-activities-found" text is shown by the container when the list is
        // empty.
        String emptyResultsMessage = LanguageUtil.get(response.getLocale(), "no-activities-found");
        SearchContainer<SocialActivity> searchContainer = new SearchContainer<>(
            request, response.createRenderURL(), null, emptyResultsMessage);
        // A start and end of -1 ask for the whole unpaged range, which is why the total can be
        // taken from the list size.
        List<SocialActivity> activities = _socialActivityLocalService.getActivities(0, className, classPK, -1, -1);
        searchContainer.setResults(activities);
        searchContainer.setTotal(activities.size());
        request.setAttribute("searchContainer", searchContainer);

        // These helpers are exposed under fixed attribute names that the view uses to format
        // activity fields, dates, currency and JSON.
        request.setAttribute("ActivityFields", ActivityFields.CONSTANTS_MAP);
        request.setAttribute("DateTimeUtil", DateTimeUtil.getInstance());
        request.setAttribute("CurrencyUtil", CurrencyUtil.getInstance());
        request.setAttribute("JSONFactoryUtil", new JSONFactoryUtil());

        return "/view.jsp";
    }

    @Reference
    private ApplicationService _applicationService;

    @Reference
    private ClaimLocalService _claimLocalService;

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

    @Reference
    private PolicyLocalService _policyLocalService;

    @Reference
    private PolicyService _policyService;

    @Reference
    private SocialActivityLocalService _socialActivityLocalService;

    // Used only to record a failed policy-number lookup.
    private static final Log _log = LogFactoryUtil.getLog(
            SocialActivityMVCRenderCommand.class);
}
