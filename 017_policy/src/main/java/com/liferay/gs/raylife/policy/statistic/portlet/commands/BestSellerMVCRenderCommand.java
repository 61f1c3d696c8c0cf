/*
 * Builds the best-seller sales summary for the logged-in producer organization. It resolves a past
 * time span from the requested option, sums active-policy sales for each executable product type,
 * picks the highest seller, and passes chart data, totals and a share percentage to
 * best_seller.jsp. One pass of the per-type loop fills the chart map, tracks the maximum and adds
 * to the total, and the percentage is derived from those two sums afterwards. Any failure in that
 * block is logged, and only the option selector attributes are still set.
 */
package com.liferay.gs.raylife.policy.statistic.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(property = {
		"javax.portlet.name=com_liferay_gs_raylife_policy_statistic_portlet_BestSellerPortlet", "mvc.command.name=/best/seller/view",
		"mvc.command.name=/"
}, service = MVCRenderCommand.class)
public class BestSellerMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {

		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		long groupId = themeDisplay.getScopeGroupId();

		long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

		// Falls back to the year-to-date option when the request has no option parameter; the raw
		// string is also handed back to the view at the end.
		String option = ParamUtil.getString(renderRequest, "option", TimeSpanOption.YTD.getDatabaseValue());

		TimeSpanOption timeSpanOption = TimeSpanOption.fromDatabaseValue(option);

		TimeSpan timeSpan = _timeSpanFactory.getTimeSpan(timeSpanOption, "past");

		String currencyType = CurrencyUtil.getGroupCurrencyType(groupId);

		int scaleDigit = CurrencyUtil.getCurrencyScaleDigits(currencyType);

		// Stays empty when no product type has a sale above zero, so the view then gets an empty
		// key.
		String bestSellingProduct = "";

		Locale locale = renderRequest.getLocale();

		PolicyStatus[] policyStatuses = PolicyStatus.getActiveStatuses();

		try {
			BigDecimal totalSale = BigDecimal.ZERO;
			BigDecimal maxValue = BigDecimal.ZERO;

			Date dateRangeBegin = timeSpan.getCalculationStartDate();
			Date dateRangeEnd = timeSpan.getCalculationEndDate();

			// Insertion order keeps the chart entries in the order of the executable product
			// types, and the keys are localized labels.
			Map<String, BigDecimal> chartData = new LinkedHashMap<>();

			for (ProductType currentProductType : ProductType.getExecutableProductTypes()) {
				BigDecimal saleValue = _salesService.calculateSaleFromDatabase(producerOrganizationId, dateRangeBegin,
						dateRangeEnd, policyStatuses, new ProductType[] {
						currentProductType
				});

				// Chart values are shifted by the currency's scale digits, so 12345 with scale 2
				// becomes 123.45, while the maximum and total below keep the unshifted amounts.
				chartData.put(LanguageUtil.get(locale, currentProductType.getMessageKey()), saleValue.movePointLeft(scaleDigit));

				// The comparison is strict, so on a tie the earlier product type stays the best
				// seller.
				if (saleValue.compareTo(maxValue) > 0) {

					maxValue = saleValue;

					bestSellingProduct = currentProductType.getMessageKey();
				}

				totalSale = totalSale.add(saleValue);
			}

			String statIcon = "angle-up";
			String cssClass = "success";
			long percentBestSellingProduct = 0l;

			// Guards the division; with a zero total the percentage stays 0.
			if (totalSale.compareTo(BigDecimal.ZERO) > 0) {

				// Rounded half-up at the scale of the multiplied value, then truncated to a long:
				// a maximum of 250 over a total of 1000 gives 25000 / 1000 = 25.
				percentBestSellingProduct = maxValue.multiply(new BigDecimal(100)).divide(totalSale, RoundingMode.HALF_UP).longValue();
			}

			// Looks up the /policies page in the scope group; if it is absent, listPlid stays 0.
			Layout layout = _layoutLocalService.fetchLayoutByFriendlyURL(themeDisplay.getScopeGroupId(), true, "/policies");

			long listPlid = 0l;

			if (!Objects.isNull(layout)) {
				listPlid = layout.getPlid();
			}

			renderRequest.setAttribute("productTypes", ProductType.getExecutableProductTypes());
			renderRequest.setAttribute("listPlid", listPlid);
			renderRequest.setAttribute("listPortletName", "com_liferay_gs_raylife_policy_portlet_PolicyPortlet");
			renderRequest.setAttribute("bestSellingProduct", bestSellingProduct);
			renderRequest.setAttribute("percentBestSellingProduct", percentBestSellingProduct);
			renderRequest.setAttribute("chartData", chartData);
			// Money is formatted from the unshifted long values, unlike the chart data.
			renderRequest.setAttribute("bestSale", CurrencyUtil.formatMoney(maxValue.longValue(), groupId));
			renderRequest.setAttribute("totalSale", CurrencyUtil.formatMoney(totalSale.longValue(), groupId));
			renderRequest.setAttribute("cssClass", cssClass);
			renderRequest.setAttribute("statIcon", statIcon);
			renderRequest.setAttribute("comparisionLegend", timeSpan.getComparisionLegend());
			renderRequest.setAttribute("filterType", ProductType.class.getSimpleName());
		} catch (Exception e) {
			_log.error(String.format("Error due to %s", e.getMessage()), e);
		}

		// Set outside the try so the time span selector renders even when the statistics failed.
		renderRequest.setAttribute("options", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_TREND);
		renderRequest.setAttribute("option", option);

		return "/report/sales-summary/best_seller.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(BestSellerMVCRenderCommand.class);

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private LayoutLocalService _layoutLocalService;

	@Reference
	private SalesService _salesService;

	@Reference
	private TimeSpanFactory _timeSpanFactory;
}
