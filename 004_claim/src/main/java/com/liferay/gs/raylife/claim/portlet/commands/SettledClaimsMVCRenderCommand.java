/*
 * Renders a donut chart of claims settled in a past time span, picked by the "option" parameter,
 * for the logged producer and their organization. doRender first counts settled claims for each
 * executable product type into an insertion-ordered map keyed by the localized product name. It
 * then gets a settled percentage from _calculatePercentage and derives the chart slices, a sort
 * order and the display text from it. Finally it looks up the page holding the claim portlet and
 * exposes its plid and portlet id. Exceptions inside the try are logged and the JSP is still
 * returned, possibly with some attributes missing.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_SettledClaimsPortlet",
			"mvc.command.name=/expiring/claims/view",
			"mvc.command.name=/"
	},
	service = MVCRenderCommand.class
)
public class SettledClaimsMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest,
						   RenderResponse renderResponse)
			throws PortletException {
		
		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		
		long groupId = themeDisplay.getScopeGroupId();
		
		long producerUserId = themeDisplay.getUserId();
		
		// Without an "option" parameter the three-month span is used, and the same raw value is
		// later echoed back as "option".
		String option = ParamUtil.getString(renderRequest, "option", TimeSpanOption.THREE_MONTHS.getDatabaseValue());
		
		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);
		
		// The "past" direction makes the span end at its calculation end date and reach back by
		// the chosen option.
		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "past");
		
		Date startDate = timeSpan.getCalculationStartDate();

		Date endDate = timeSpan.getCalculationEndDate();
		
		try {
			long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
			
			// LinkedHashMap keeps the iteration order of the executable product types, so the
			// chart legend follows that order.
			LinkedHashMap<String, Integer> totalClaimByProductMap = new LinkedHashMap<>();
			
			for (ProductType productType : ProductType.getExecutableProductTypes()) {
				// Each product type is counted on its own, with SETTLED as the only status and
				// settledDate as the field that must fall between startDate and endDate.
				int productTypeCount = _claimService
						.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
								producerOrganizationId,
								producerUserId,
								"settledDate",
								startDate,
								endDate,
								new ClaimStatus[] {ClaimStatus.SETTLED},
								new ProductType[] {productType});

				// Keys are localized labels, so if two product types share the same label, the
				// later count replaces the earlier one.
				String messageValue = LanguageUtil.get(themeDisplay.getLocale(), productType.getMessageKey());
				
				totalClaimByProductMap.put(messageValue, productTypeCount);
			}
			
			Map<String, Long> chartData = new HashMap<>();
			
			long percent = _calculatePercentage(producerOrganizationId, producerUserId, startDate, endDate);
			
			chartData.put("Settled", percent);
			
			// Remaining defaults to 1, so the donut still has a visible slice when nothing was
			// settled and percent is 0.
			chartData.put("Remaining", 1L);
			
			// A nonzero percent replaces the placeholder with its complement. For example, 37
			// gives Remaining 63, and 100 gives Remaining 0.
			if (percent != 0L) {
                long remaining = 100L - percent;

                chartData.put("Remaining", remaining);
            }
			
			String order = "asc";
			
			// The order flips only above half. For example, 51 gives "desc" and exactly 50 keeps
			// "asc".
			if (percent > 50L) {
				order = "desc";
			}

			renderRequest.setAttribute("chartData", chartData);
			
			renderRequest.setAttribute("data", totalClaimByProductMap);
			
			// dataTotal is the display text. For example, a percent of 37 becomes "37%".
			renderRequest.setAttribute("dataTotal", percent + "%");
			
			renderRequest.setAttribute("order", order);
			
			renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_CLAIM_SETTLED);
			
			renderRequest.setAttribute("option", option);
			
			renderRequest.setAttribute("percent", percent);
			
			renderRequest.setAttribute("activeStatuses", ClaimStatus.getClaimActiveStatuses());
			
			renderRequest.setAttribute("settledStatus", ClaimStatus.SETTLED);
			
			renderRequest.setAttribute("filterType", ClaimStatus.class.getSimpleName());

			// Any exception from the lookup is caught below, after all chart attributes have
			// already been set, so only the two link attributes would be missing.
			PortletLayoutFinder.Result result = _portletLayoutFinder.find(themeDisplay, groupId);
			
			long plid = result.getPlid();
			
			String portletId = result.getPortletId();
			
			renderRequest.setAttribute("claimListPlid", plid);
			
			renderRequest.setAttribute("claimPortletId", portletId);
		} catch (Exception exception) {
			_log.error("Error while counting numbers of claims.", exception);
		}
		return "/claim-chart/settled-donut.jsp";
	}
	
	// Computes the settled claims in the span, times 100, divided by the active-status claims with
	// settledDate in the span plus those with settledDate in the earlier window, rounded half up
	// to a whole number. For example, 3 settled, 6 in the span and 2 earlier give 300 divided by
	// 8, which is 37.5 and rounds to 38.
	private long _calculatePercentage(
			long producerOrganizationId, long producerUserId, Date startDate, Date endDate)
			throws PortalException {

		long periodSettledClaims = _claimService
				.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
						producerOrganizationId,
						producerUserId,
						"settledDate",
						startDate,
						endDate,
						new ClaimStatus[] {ClaimStatus.SETTLED},
						ProductType.getExecutableProductTypes());

		long periodTotalClaims = _claimService
				.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
						producerOrganizationId,
						producerUserId,
						"settledDate",
						startDate,
						endDate,
						ClaimStatus.getClaimActiveStatuses(),
						ProductType.getExecutableProductTypes());

		Calendar claimsEndCal = CalendarFactoryUtil.getCalendar(
				startDate.getTime());

		// Stepping back one second makes the earlier window end just before startDate, so its
		// count does not overlap the span's count.
		claimsEndCal.add(Calendar.SECOND, -1);

		// This count passes null as the start date and uses the same active statuses and product
		// types as the span count.
		long outstandingClaims = _claimService
				.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
						producerOrganizationId,
						producerUserId,
						"settledDate",
						null,
						claimsEndCal.getTime(),
						ClaimStatus.getClaimActiveStatuses(),
						ProductType.getExecutableProductTypes());

		BigDecimal totalClaimsNumber = new BigDecimal(outstandingClaims).add
				(new BigDecimal(periodTotalClaims));

		// Returning 0 when both counts are zero avoids a division by zero below.
		if (totalClaimsNumber.longValue() == 0L) {
			return 0L;
		}

		// The dividend has scale 0, so divide with a rounding mode yields an integer. The HALF_UP
		// rounding happens before longValue, so no further truncation occurs.
		return new BigDecimal(periodSettledClaims).multiply(
				new BigDecimal(100)).divide(
				totalClaimsNumber,
				RoundingMode.HALF_UP).longValue();
	}

	private static final Log _log = LogFactoryUtil.getLog(SettledClaimsMVCRenderCommand.class);

	@Reference
	private ClaimService _claimService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	// The target filter binds the finder registered for the ClaimPortlet class, so the links point
	// to the page that holds that portlet.
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimPortlet)")
	private PortletLayoutFinder _portletLayoutFinder;

	@Reference
	private TimeSpanFactory _timeSpanFactory;
}
