/*
 * Builds the expiring-policies donut. A projected time span from the requested option gives an
 * end-date window, and active policies of executable product types whose end date falls in it are
 * counted per product type and in total. A second total with no date bounds gives the base for the
 * expiring percentage and the expiring/remaining split. Unlike the other views, nothing here is
 * wrapped in a try, so service errors propagate out of doRender.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyService;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
        immediate = true,
        property = {
                "javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_ExpiringPoliciesPortlet", "mvc.command.name=/expiring/policies/view",
                "mvc.command.name=/"
        }, service = MVCRenderCommand.class
)
public class ExpiringPolicyMVCRenderCommand extends BaseMVCRenderCommand {

    @Override
    public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {
        Locale locale = renderRequest.getLocale();

        LinkedHashMap<String, Long> productTypeCountMap = new LinkedHashMap<String, Long>();

        // Defaults to three months when the request carries no option.
        String timeSpanDefaultValue = TimeSpanOption.THREE_MONTHS.getDatabaseValue();

        String option = ParamUtil.getString(renderRequest, "option", timeSpanDefaultValue);

        TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);

        // Requests the projection variant of the time span, whose calculation start and end bound
        // the policy end dates counted below.
        TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "projection");

        Date endDateStart = timeSpan.getCalculationStartDate();
        Date endDateEnd = timeSpan.getCalculationEndDate();

        PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

        // Runs one count query per product type; map keys are localized labels in product-type
        // order.
        for(ProductType productType : ProductType.getExecutableProductTypes()){
            long productTypeCount = _producerUserPolicyService.countPoliciesByEndDateRange(
                    endDateStart, endDateEnd, policyStatuses, new ProductType[] {productType});

            String messageValue = LanguageUtil.get(locale, productType.getMessageKey());

            productTypeCountMap.put(messageValue, productTypeCount);
        }

        ProductType[] productTypes = ProductType.getExecutableProductTypes();

        long totalExpiring = _producerUserPolicyService.countPoliciesByEndDateRange(
                endDateStart, endDateEnd, policyStatuses, productTypes);

        // Null bounds are passed for the end-date range, giving the base count that the expiring
        // total is measured against.
        long totalCount = _producerUserPolicyService.countPoliciesByEndDateRange(
                null, null, policyStatuses, productTypes);

        // For example, 15 expiring of 60 gives 15.0 / 60 * 100 = 25, rounded to a whole number and
        // stored as 25.0.
        double expiringPercentage = Math.round((double)totalExpiring / totalCount * 100);

        // This is a HashMap, so the order of the two chart slices is not fixed.
        Map<String, Long> expiringCountMap = new HashMap<String, Long>();

        expiringCountMap.put("Expiring", totalExpiring);
        // Remaining is the base count minus the expiring total, so 60 - 15 = 45.
        expiringCountMap.put("Remaining", (totalCount - totalExpiring));

        renderRequest.setAttribute("data", productTypeCountMap);
        renderRequest.setAttribute("dataTotal", totalExpiring);
        renderRequest.setAttribute("expiringPercentage", expiringPercentage);
        renderRequest.setAttribute("chartData", expiringCountMap);
        renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_POLICY_EXPRING);
        renderRequest.setAttribute("option", option);

        return "/policy-chart/expiring-donut.jsp";
    }

    @Reference
    private ProducerUserPolicyService _producerUserPolicyService;

    @Reference
    private TimeSpanFactory _timeSpanFactory;
}
