/*
 * Fills theme template variables on every theme render. First it computes a localized sales-goal
 * message for the logged producer organization over the current calendar month. When the control
 * menu applies, it also adds the control-menu CSS state, notification data, agent details for
 * insured users and the parent page name and URL. When the page enables child navigation, it looks
 * up the site's "ApplicationAspectsADT" display template key. Each lookup catches its own errors,
 * so one failure only leaves its own variables out.
 */
package com.liferay.gs.raylife.theme.contributor;

import com.liferay.application.list.PanelAppRegistry;
import com.liferay.application.list.PanelCategoryRegistry;
import com.liferay.dynamic.data.mapping.service.DDMTemplateLocalServiceUtil;
import com.liferay.gs.raylife.core.api.configuration.NotificationSidebarConfigurator;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.PolicyService;
import com.liferay.gs.raylife.core.service.SalesGoalLocalService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.util.DynamicQueryBuilder;
import com.liferay.gs.raylife.core.util.RaylifeUserUtil;
import com.liferay.gs.raylife.theme.constants.RaylifeThemeConstants;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.Portlet;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.portlet.PortletProvider;
import com.liferay.portal.kernel.portlet.PortletProviderUtil;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.template.TemplateContextContributor;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.SessionClicks;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Creates a few variables that will be used to dinamically render part of the markup
 *
 */
@Component(
	immediate = true,
	property = "type=" + TemplateContextContributor.TYPE_THEME,
	service = TemplateContextContributor.class
)
public class RaylifeThemeContextContributor
	implements TemplateContextContributor {

	@Override
	public void prepare(Map<String, Object> contextObjects, HttpServletRequest request) {
		ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute(WebKeys.LIFERAY_SHARED_THEME_DISPLAY);

		// get sales goal status
		Calendar cal = CalendarFactoryUtil.getCalendar();

		Date today = cal.getTime();

		// The month window comes from today. For example, on March 14, setting the day to 1 gives
		// March 1. Adding a month gives April 1, and stepping back a day gives March 31, which is
		// monthEnd. The time of day stays that of now.
		cal.set(Calendar.DATE, 1);

		Date monthBegin = cal.getTime();

		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DATE, -1);

		Date monthEnd = cal.getTime();

		// ON_TRACK is the fallback message if the producer or the goal status cannot be resolved.
		SalesGoalStatus salesGoalStatus = SalesGoalStatus.ON_TRACK;
		long producerOrganizationId = 0;

		try {
			// The portlet request is read from the servlet request attribute, because the producer
			// lookup takes a PortletRequest.
			PortletRequest portletRequest = (PortletRequest) request.getAttribute("javax.portlet.request");

			producerOrganizationId =  _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);

			salesGoalStatus =
				_salesService.getSalesGoalStatusFromIndexer(producerOrganizationId, null, monthBegin, monthEnd, today);
		}
		catch (PortalException pe) {

			if (_log.isWarnEnabled()) {
				_log.warn(pe.getMessage());
			}
		}

		String saleTrackMessage = LanguageUtil.get(request.getLocale(), salesGoalStatus.getMessageKey());

		// Only the BEHIND message gets a parameter: the days between today and monthEnd are
		// formatted into it.
		if (SalesGoalStatus.BEHIND == salesGoalStatus) {
			int daysRemain = DateUtil.getDaysBetween(today, monthEnd);

			saleTrackMessage = LanguageUtil.format(
				request.getLocale(), salesGoalStatus.getMessageKey(), new Object[] {daysRemain}, false);
		}

		contextObjects.put("sale_track_message", saleTrackMessage);

		// The rest applies only when showControlMenu agrees, that is for impersonation or a
		// signed-in user whose setup is complete.
		if (!showControlMenu(request)) {
			return;
		}

		// A missing bodyCssClass becomes an empty string, so the result is then just a leading
		// space and the menu state.
		String cssClass = GetterUtil.getString(contextObjects.get("bodyCssClass"));

		// Falls back to "control-menu-up" when the session has no stored state for this key.
		String controlMenuState = SessionClicks.get(request, RaylifeThemeConstants.CONTROL_MENU_STATE, "control-menu-up");

		contextObjects.put("bodyCssClass", cssClass + " " + controlMenuState);
		contextObjects.put("control_menu_state", controlMenuState);

		User user = themeDisplay.getUser();

		// Notification and agent data are added only for real accounts, never for the default
		// user.
		if (!user.isDefaultUser()) {
			int notificationsCount = getNotificationsCount(themeDisplay.getUserId());

			int notificationsDelta = getNotificationsDelta();

			contextObjects.put("notifications_count", notificationsCount);
			contextObjects.put("notifications_delta", notificationsDelta);

			// If the URL cannot be built, null is still put into the context, so templates must
			// allow for a missing URL.
			PortletURL notificationsPortletURL = null;

			try {
				notificationsPortletURL =
						PortletProviderUtil.getPortletURL(request, UserNotificationEvent.class.getName(),
								PortletProvider.Action.VIEW);

				notificationsPortletURL.setWindowState(LiferayWindowState.POP_UP);
			}
			catch (Exception e) {
				_log.error("Error while getting notification URL: " + e.getMessage());
			}

			contextObjects.put("notifications_portlet_url", notificationsPortletURL);

			// Stays empty when the portlet id lookup fails, and the empty value is still
			// published.
			String notificationsPortletNamespace = "";

			try {
				notificationsPortletNamespace = PortletProviderUtil.getPortletId(UserNotificationEvent.class.getName(),
						PortletProvider.Action.VIEW);
			}
			catch (Exception e) {
				_log.error("Error while getting notification portlet namespace: " + e.getMessage());
			}

			contextObjects.put("notifications_portlet_namespace", notificationsPortletNamespace);

			try {
				// Insured users get their producer contact's name and portrait; no keys are added
				// when no contact is found.
				if (RaylifeUserUtil.isInsured(user)) {
					User producerUser = RaylifeUserUtil.getProducerContactForInsured(user);

					if (Validator.isNotNull(producerUser)) {
						contextObjects.put("agent_user_name", producerUser.getFullName());

						contextObjects.put("agent_user_portrait_url", producerUser.getPortraitURL(themeDisplay));
					}
				}
			}
			catch (PortalException e) {
				_log.error("Error while fetch agent for customer due to " + e.getMessage(), e);
			}
		}

		try {
			// fetchLayout gives null when the parent plid matches no page, and then no parent keys
			// are set.
			Layout parentLayout = _layoutLocalService.fetchLayout(themeDisplay.getLayout().getParentPlid());

			if (Validator.isNotNull(parentLayout)) {
				contextObjects.put("parent_layout_name", parentLayout.getNameCurrentValue());
				// Builds the URL from the private path prefix, the scope group's friendly URL and
				// the parent page's friendly URL.
				contextObjects.put("parent_layout_url", themeDisplay.getScopeGroup().getPathFriendlyURL(true, themeDisplay)
						+ themeDisplay.getScopeGroup().getFriendlyURL()	+ parentLayout.getFriendlyURL());
			}
		}
		catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn("Error while getting parent layout name: " + e.getMessage());
			}
		}

		// Defaults to "regular", so only an explicit "true" setting turns on the template lookup
		// below.
		String showChildNavigationThemeSetting = themeDisplay.getLayout().getThemeSetting("show-child-navigation", "regular");

		// A value another contributor already set for adt_template_key is kept and not
		// overwritten.
		if (!contextObjects.containsKey("adt_template_key") && Validator.isNotNull(showChildNavigationThemeSetting)
			&& showChildNavigationThemeSetting.equals("true")) {

			String ddmTemplateId = "";

			// Gives the template name in en_US, which is turned into the localized XML the query
			// matches on.
			Map<Locale, String> nameMap = LocalizationUtil.getLocalizationMap(new String[] {"en_US"},
				new String[] {"ApplicationAspectsADT"});

			try {
				List<Long> siteDDMTemplateKeys =
					getSiteDDMTemplateKeyByName(themeDisplay.getScopeGroupId(), nameMap, "ApplicationAspectsADT");

				// Uses the first match if there is one; otherwise the key stays an empty string,
				// which is still stored.
				if (!siteDDMTemplateKeys.isEmpty()) {
					ddmTemplateId = String.valueOf(siteDDMTemplateKeys.get(0));
				}
			} catch (PortalException pe) {
				if (_log.isWarnEnabled()) {
					_log.warn("Error while getting ddm template: " + pe.getMessage());
				}
			}

			contextObjects.put("adt_template_key", ddmTemplateId);
		}
	}

	protected int getNotificationsCount(long userId) {
		return _userNotificationEventLocalService.getUserNotificationEventsCount(userId);
	}

	protected int getNotificationsDelta() {

		return _configurator.getNotifcationDelta();
	}

	/**
	 * Queries display templates in the given group whose name equals nameMap turned into
	 * localization XML, with the site's default locale as the default language. It projects only
	 * templateKey and limits the results to one, so the list has at most one element.
	 */
	protected List<Long> getSiteDDMTemplateKeyByName(long groupId, Map<Locale, String> nameMap, String name)
			throws PortalException {

		DynamicQueryBuilder dynamicQueryBuilder = new DynamicQueryBuilder(DDMTemplateLocalServiceUtil.dynamicQuery());

		dynamicQueryBuilder.addRestriction("groupId", groupId);
		dynamicQueryBuilder.setProjection(ProjectionFactoryUtil.property("templateKey"));

		Locale defaultLocale = PortalUtil.getSiteDefaultLocale(groupId);

		String xmlName = LocalizationUtil.updateLocalization(nameMap, name, "Name", LocaleUtil.toLanguageId(defaultLocale));

		dynamicQueryBuilder.addRestriction("name", xmlName);

		dynamicQueryBuilder.setLimit(0, 1);

		return DDMTemplateLocalServiceUtil.dynamicQuery(dynamicQueryBuilder.build());
	}

	@Reference(unbind = "-")
	protected void setPanelAppRegistry(PanelAppRegistry panelAppRegistry) {
		_panelAppRegistry = panelAppRegistry;
	}

	@Reference(unbind = "-")
	protected void setPanelCategoryRegistry(PanelCategoryRegistry panelCategoryRegistry) {
		_panelCategoryRegistry = panelCategoryRegistry;
	}

	protected boolean showControlMenu(HttpServletRequest request) {
		ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute(WebKeys.LIFERAY_SHARED_THEME_DISPLAY);

		// Impersonation is checked first, so it shows the menu even without the sign-in and setup
		// checks below.
		if (themeDisplay.isImpersonated()) {
			return true;
		}

		if (!themeDisplay.isSignedIn()) {
			return false;
		}

		User user = themeDisplay.getUser();

		// Signed-in users who have not finished account setup do not get the control menu.
		if (!user.isSetupComplete()) {
			return false;
		}

		return true;
	}

	/**
	 * Bound only to the servlet context whose symbolic name is tabula-theme.
	 */
	@Reference(
		target = "(osgi.web.symbolicname=tabula-theme)"
	)
	private ServletContext _raylifeThemeServletContext;
	@Reference
	private LayoutLocalService _layoutLocalService;
	@Reference
	private Portlet _portlet;
	@Reference
	private UserNotificationEventLocalService _userNotificationEventLocalService;
	private PanelAppRegistry _panelAppRegistry;
	private PanelCategoryRegistry _panelCategoryRegistry;
	@Reference
	private PolicyService _policyService;
	private static final Log _log = LogFactoryUtil.getLog(RaylifeThemeContextContributor.class);

	@Reference
	private SalesGoalLocalService _salesGoalLocalService;
	@Reference
	private SalesService _salesService;

	@Reference
	private NotificationSidebarConfigurator _configurator;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
}
