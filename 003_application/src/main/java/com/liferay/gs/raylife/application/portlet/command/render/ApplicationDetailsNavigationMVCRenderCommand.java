/*
 * Prepares the application details page for the application and recent-applications portlets.
 * doRender looks up the application by the number in the request, then fills request attributes
 * from two independent sources. The quote's JSON supplies the premium, policy dates and auto
 * coverages; the first auto or home policy's JSON supplies the home address and available coverage
 * limit. It then adds the application itself, formatting helpers, constant maps and task markers
 * for the JSP. Last, _setUnderwriterCommentsAttribute decides the underwriter comment attributes,
 * and any failure along the way is wrapped in a PortletException.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.constants.ApplicationCommandNames;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.HomeFields;
import com.liferay.gs.raylife.core.constants.fields.QuoteFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.QuoteService;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.TextDisplayUtil;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigator;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered under both portlet names, so the same render path serves the details view from either
 * portlet.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_RecentApplicationsPortlet",
		"mvc.command.name=/application/details"
	},
	service = MVCRenderCommand.class
)
public class ApplicationDetailsNavigationMVCRenderCommand
	extends BaseMVCRenderCommand {

	public String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) throws
	PortletException {
		try {

			ThemeDisplay themeDisplay =
				(ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

			Locale locale = renderRequest.getLocale();

			long groupId = themeDisplay.getScopeGroupId();

			PortletDisplay portletDisplay = themeDisplay.getPortletDisplay();

			portletDisplay.setShowBackIcon(false);

			String applicationNumber = ParamUtil.getString(
				renderRequest, "applicationNumber");

			Application application =
				_applicationService.getByApplicationNumber(applicationNumber);

			// A quote is optional; when none is found the quote attributes are simply not set and
			// the JSP must cope with their absence.
			Quote quote =
				_quoteService.fetchByApplicationId(
					application.getApplicationId());

			if (Validator.isNotNull(quote)) {
				JSONObject jsonQuote = quote.getDataJSONAsJSONObject();
				JSONObject autoCoverage =
					jsonQuote.getJSONObject("autoCoverages");

				// The pay-in-full amount is stored as a string in the quote JSON; GetterUtil turns
				// a missing or unparsable value into 0.
				Long premiumRate = GetterUtil.getLong(
					jsonQuote.getString("payInFullAmount"));
				String startDate = jsonQuote.getString("policyStartDate");
				String endDate = jsonQuote.getString("policyExpirationDate");

				// The policy dates arrive as yyyy-MM-dd text and are re-rendered with the MMM dd,
				// yyyy pattern in the JVM default locale, then joined with a dash into one display
				// range. A date that does not match the input pattern makes parse throw, which
				// ends in the PortletException below.
				DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat df2 = new SimpleDateFormat("MMM dd, yyyy");

				String startAndEndDate = String.format(
					"%s - %s",
					df2.format(df1.parse(startDate)),
					df2.format(df1.parse(endDate)));

				// The quote section always asks for the auto navigator, whatever product the
				// application covers.
				FormNavigator formNavigator =
					_formNavigatorRegistry.getFormNavigator(
						ProductType.AUTO.getDatabaseValue());

				if (Validator.isNotNull(formNavigator)) {
					String formNavigatorId =
						formNavigator.getFormNavigatorId();

					renderRequest.setAttribute(
						"formNavigatorId", formNavigatorId);
				}

				renderRequest.setAttribute(
					"autoCoverageItems",
					autoCoverage.getJSONArray("autoCoverage"));

				renderRequest.setAttribute(
					"quotePremiumRate",
					CurrencyUtil.formatMoney(premiumRate, groupId));

				renderRequest.setAttribute(
					"quoteStartAndEndDate", startAndEndDate);

				// The coverage limit shown for a quote is this fixed amount, not a value read from
				// the quote.
				renderRequest.setAttribute(
					"quoteCoverageLimit",
					CurrencyUtil.formatMoney(10000000L, groupId));
			}

			// Auto takes precedence: the home policy is used only when the application has no auto
			// policy, and policy may stay null, which is still exposed to the JSP below.
			Policy policy = application.fetchFirstPolicy(ProductType.AUTO);
			if (Validator.isNull(policy)) {
				policy = application.fetchFirstPolicy(ProductType.HOME);
			}
			if (Validator.isNotNull(policy)) {
				JSONObject jsonPolicyData = policy.getDataJSONAsJSONObject();
				JSONObject jsonHome = jsonPolicyData.getJSONObject("home");

				// A policy without a home section shows the localized n-a text instead of an
				// address.
				String jsonHomeAddress =
					(jsonHome == null) ? LanguageUtil.get(locale, "n-a") :
						_getAddress(jsonHome, locale);

				long coverageLimitAvailable = jsonPolicyData.getLong(
					"coverageLimitAvailable");

				// When both a quote and a policy exist, this navigator id overwrites the one set
				// in the quote section, so the policy's product type decides the form navigator.
				FormNavigator formNavigator =
					_formNavigatorRegistry.getFormNavigator(
						policy.getProductTypeEnum().getDatabaseValue());

				if (Validator.isNotNull(formNavigator)) {
					String formNavigatorId =
						formNavigator.getFormNavigatorId();

					renderRequest.setAttribute(
						"formNavigatorId", formNavigatorId);
				}

				renderRequest.setAttribute(
					"coverageLimitAvailable",
					CurrencyUtil.formatMoney(coverageLimitAvailable, groupId));
				renderRequest.setAttribute("jsonHomeAddress", jsonHomeAddress);
				renderRequest.setAttribute(
					"productType",
					policy.getProductTypeEnum().getDatabaseValue());
			}

			renderRequest.setAttribute("application", application);
			renderRequest.setAttribute("policy", policy);
			renderRequest.setAttribute("HomeFields", HomeFields.CONSTANTS_MAP);

			DateFormat dateFormat =
				DateFormatFactoryUtil.getSimpleDateFormat(
					"M/d/yyyy h:mm a", locale);

			renderRequest.setAttribute("dateFormat", dateFormat);
			ApplicationTask pendingTask = ApplicationTask.fromDatabaseValue(
				application.getPendingTask());

			renderRequest.setAttribute(
				"DETAIL_SECTIONKEYS_AUTO", DETAIL_SECTIONKEYS_AUTO);

			renderRequest.setAttribute(
				"DETAIL_SECTIONKEYS_HOME", DETAIL_SECTIONKEYS_HOME);

			renderRequest.setAttribute("hasQuote", application.hasQuote());
			renderRequest.setAttribute(
				"QuoteFields", QuoteFields.CONSTANTS_MAP);

			renderRequest.setAttribute(
				"CurrencyUtil", CurrencyUtil.getInstance());

			renderRequest.setAttribute(
				"TextDisplayUtil", TextDisplayUtil.getInstance());

			renderRequest.setAttribute("pendingTask", pendingTask);
			// The two task constants are exposed so the JSP can compare them against pendingTask
			// without referencing the enum itself.
			renderRequest.setAttribute(
				"TaskType_REVIEW_ELIGIBILITY_REPORTS",
				ApplicationTask.REVIEW_ELIGIBILITY_REPORTS);

			renderRequest.setAttribute(
				"TaskType_REVIEW_UNDERWRITING_QUESTIONS",
				ApplicationTask.REVIEW_UNDERWRITING_QUESTIONS);

			renderRequest.setAttribute(
				"ApplicationCommandNames",
				ApplicationCommandNames.CONSTANTS_MAP);

			_setUnderwriterCommentsAttribute(
				renderRequest, themeDisplay, application);

			return "/application/details.jsp";
		}
		catch (Exception e) {
			// Every failure in the block, including date parsing errors, leaves as a
			// PortletException wrapping the cause.
			throw new PortletException(e);
		}
	}

	// Chooses the underwriter comment text and the knocked-out flag from the application's state.
	// With an underwriting task, comments are fetched only once the application is reviewed or
	// rejected. Otherwise, and whenever there is no underwriting task, the comment is an empty
	// string, so the attribute is always present.
	private void _setUnderwriterCommentsAttribute(
			RenderRequest renderRequest, ThemeDisplay themeDisplay,
			Application application)
		throws Exception {

		if (_applicationService.hasUnderwritingTask(application)) {
			if (application.isReviewed() || application.isRejected()) {
				String underwriterComments =
					_applicationService.getUnderwriterComments(
						application.getApplicationId(),
						application.getProducerOrganizationId());

				renderRequest.setAttribute(
					"underwriterComment", underwriterComments);
			}
			else {
				renderRequest.setAttribute("underwriterComment", "");
			}
		}
		else {
			// Without an underwriting task a rejection is flagged as a knockout; isKnockedOut is
			// left unset in every other case.
			if (application.isRejected()) {
				renderRequest.setAttribute("isKnockedOut", true);
			}

			renderRequest.setAttribute("underwriterComment", "");
		}
	}

	// Builds an HTML address from the home JSON, escaping each part so only the pattern's own br
	// tag is markup. With street1 S, city C, state T and postal code P the result is "S. <br/> C,
	// T P". When all four are blank it returns the localized n-a text instead.
	private String _getAddress(JSONObject jsonHome, Locale locale) {
		String street1 = jsonHome.getString("street1");
		String city = jsonHome.getString("city");
		String state = jsonHome.getString("state");
		String postalCode = jsonHome.getString("postalCode");

		boolean isEmpty =
			Validator.isNull(street1) && Validator.isNull(city) &&
			Validator.isNull(state) && Validator.isNull(postalCode);

		if (isEmpty) {
			return LanguageUtil.get(locale, "n-a");
		}

		String pattern = "%s. <br/> %s, %s %s";

		String address = String.format(
			pattern, HtmlUtil.escape(street1), HtmlUtil.escape(city),
			HtmlUtil.escape(state), HtmlUtil.escape(postalCode));

		return address;
	}

	private static final String DETAIL_SECTIONKEYS_AUTO =
		"vehicles,drivers,history,currentInsurance";

	private static final String DETAIL_SECTIONKEYS_HOME =
		"home,resident,homeInsurance";

	@Reference
	private ApplicationService _applicationService;

	@Reference
	private FormNavigatorRegistry _formNavigatorRegistry;

	@Reference
	private OrganizationLocalService _organizationLocalService;

	@Reference
	private QuoteService _quoteService;

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

	@Reference
	private UserLocalService _userLocalService;
}
