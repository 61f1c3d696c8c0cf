// Stand-in for the portal host: the Gogo commands that play the portal's web part for a user: sign
// in, choose a site and a page, render a portlet, run an action or a resource command, show the
// template variables of a page and the user's notifications.
package portalhost.command;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.BaseUserNotificationHandler;
import com.liferay.portal.kernel.notifications.UserNotificationHandler;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextFactory;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.servlet.taglib.DynamicInclude;
import com.liferay.portal.kernel.template.TemplateContextContributor;
import com.liferay.portal.kernel.theme.NavItem;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.PortalContext;
import portalhost.portlet.HostData;
import portalhost.portlet.PortletContainer;
import portalhost.portlet.PortletInvocation;
import portalhost.portlet.PortletPreferencesStore;
import portalhost.portlet.SessionKeys;
import portalhost.portlet.Sessions;
import portalhost.portlet.ValuePrinter;
import portalhost.site.LayoutImpl;

@Component(
	property = {
		"osgi.command.function=action", "osgi.command.function=notifications",
		"osgi.command.function=page", "osgi.command.function=pagecontext",
		"osgi.command.function=render", "osgi.command.function=resource",
		"osgi.command.function=signin", "osgi.command.function=site",
		"osgi.command.scope=portal"
	},
	service = WebCommands.class
)
public class WebCommands {

	/**
	 * Runs the portlet's action command of that name with the parameters (key=value, a key may
	 * repeat) and prints the redirect, the render parameters, the session error and message keys
	 * and the request attributes the command set.
	 */
	public String action(
		String portletName, String actionName, String... parameters) {

		try {
			Map<String, String[]> parameterMap = toParameterMap(parameters);

			parameterMap.put(
				ActionRequest.ACTION_NAME,
				new String[] {actionName});

			PortletInvocation portletInvocation = _portletContainer.invoke(
				portletName, PortletRequest.ACTION_PHASE, parameterMap, null);

			StringBuilder sb = new StringBuilder();

			String redirect = portletInvocation.getRedirect();

			if (redirect == null) {
				redirect = "(none)";
			}

			sb.append("Redirect: ");
			sb.append(redirect);
			sb.append("\n");

			for (Map.Entry<String, String[]> entry :
					portletInvocation.getRenderParameters().entrySet()) {

				sb.append("Render parameter ");
				sb.append(entry.getKey());
				sb.append(" = ");
				sb.append(ValuePrinter.format(entry.getValue()));
				sb.append("\n");
			}

			_appendResults(sb, portletInvocation);

			return sb.toString();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Prints the signed-in user's notifications, newest first, each with the body and the link
	 * its portlet's notification handler gives.
	 */
	public String notifications() {
		try {
			long userId = PortalContext.getUserId();

			if (userId == 0) {
				return "ERROR: Nobody is signed in";
			}

			List<UserNotificationEvent> userNotificationEvents =
				_userNotificationEventLocalService.getUserNotificationEvents(
					userId);

			StringBuilder sb = new StringBuilder();

			sb.append(userNotificationEvents.size());
			sb.append(" notifications\n");

			for (UserNotificationEvent userNotificationEvent :
					userNotificationEvents) {

				_appendNotification(sb, userNotificationEvent);
			}

			return sb.toString();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Makes the page with the friendly URL in the current site the current page.
	 */
	public String page(String friendlyURL) {
		try {
			Layout layout = _getLayout(PortalContext.getGroupId(), friendlyURL);

			PortalContext.setPlid(layout.getPlid());

			return _describeContext();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Prints the variables that the template context contributors (global and theme) add to the
	 * site's default page, and what the dynamic includes write into it.
	 */
	public String pagecontext(String site) {
		return pagecontext(site, null);
	}

	/**
	 * Prints the variables that the template context contributors (global and theme) add to the
	 * page, and what the dynamic includes write into it.
	 */
	public String pagecontext(String site, String page) {
		try {
			Group group = _getGroup(site);

			long plid = 0;

			if (page == null) {
				plid = _getDefaultPlid(group.getGroupId());
			}
			else {
				plid = _getLayout(group.getGroupId(), page).getPlid();
			}

			ThemeDisplay themeDisplay = PortletContainer.createThemeDisplay(
				group.getGroupId(), plid, "");

			PortletInvocation portletInvocation = new PortletInvocation(
				"", PortletRequest.RENDER_PHASE, new LinkedHashMap<>(),
				themeDisplay, Sessions.get(PortalContext.getUserId()),
				PortletPreferencesStore.get("", plid), null);

			HttpServletRequest httpServletRequest =
				portletInvocation.getHttpServletRequest();

			StringBuilder sb = new StringBuilder();

			Map<String, Object> contextObjects = new LinkedHashMap<>();

			// Like the portal's theme, the context starts with the navigation of the page's
			// pages: the visible top level pages of its site and page set.

			contextObjects.put(
				"navItems",
				_getNavItems(
					httpServletRequest, themeDisplay, contextObjects));

			for (String type :
					new String[] {
						TemplateContextContributor.TYPE_GLOBAL,
						TemplateContextContributor.TYPE_THEME
					}) {

				for (ServiceReference<TemplateContextContributor>
						serviceReference :
							_getServiceReferences(
								TemplateContextContributor.class,
								"(type=" + type + ")")) {

					TemplateContextContributor templateContextContributor =
						_bundleContext.getService(serviceReference);

					try {
						templateContextContributor.prepare(
							contextObjects, httpServletRequest);
					}
					catch (Exception e) {
						sb.append(
							_error(e, templateContextContributor.getClass()));
					}
					finally {
						_bundleContext.ungetService(serviceReference);
					}
				}
			}

			for (Map.Entry<String, Object> entry : contextObjects.entrySet()) {
				ValuePrinter.print(sb, entry.getKey(), entry.getValue());
			}

			for (ServiceReference<DynamicInclude> serviceReference :
					_getServiceReferences(DynamicInclude.class, null)) {

				DynamicInclude dynamicInclude = _bundleContext.getService(
					serviceReference);

				try {
					List<String> keys = new ArrayList<>();

					dynamicInclude.register(keys::add);

					for (String key : keys) {
						int start = portletInvocation.getBody().length();

						dynamicInclude.include(
							httpServletRequest,
							portletInvocation.getHttpServletResponse(), key);

						sb.append("Include ");
						sb.append(key);
						sb.append(": ");
						sb.append(
							portletInvocation.getBody().substring(start).trim());
						sb.append("\n");
					}
				}
				catch (Exception e) {
					sb.append(_error(e, dynamicInclude.getClass()));
				}
				finally {
					_bundleContext.ungetService(serviceReference);
				}
			}

			return sb.toString();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Renders the portlet on the current page with the parameters (key=value, a key may repeat)
	 * and prints the JSP it includes, the session error and message keys and the request
	 * attributes set during the render.
	 */
	public String render(String portletName, String... parameters) {
		try {
			PortletInvocation portletInvocation = _portletContainer.invoke(
				portletName, PortletRequest.RENDER_PHASE,
				toParameterMap(parameters), null);

			StringBuilder sb = new StringBuilder();

			_appendResults(sb, portletInvocation);

			return sb.toString();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Runs the portlet's resource command with the resource id and the parameters (key=value, a
	 * key may repeat) and prints the body it wrote.
	 */
	public String resource(
		String portletName, String resourceId, String... parameters) {

		try {
			PortletInvocation portletInvocation = _portletContainer.invoke(
				portletName, PortletRequest.RESOURCE_PHASE,
				toParameterMap(parameters), resourceId);

			return portletInvocation.getBody();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Signs the user in by screen name or email address, in the default site: the first site the
	 * user is a member of (directly or through a user group), else the guest site.
	 */
	public String signin(String screenNameOrEmailAddress) {
		try {
			long companyId = HostData.getDefaultCompanyId();

			User user = null;

			if (screenNameOrEmailAddress.contains("@")) {
				user = _userLocalService.fetchUserByEmailAddress(
					companyId, screenNameOrEmailAddress);
			}
			else {
				user = _userLocalService.fetchUserByScreenName(
					companyId, screenNameOrEmailAddress);
			}

			if (user == null) {
				return "ERROR: No user " + screenNameOrEmailAddress;
			}

			PortalContext.setCompanyId(user.getCompanyId());
			PortalContext.setUserId(user.getUserId());

			CompanyThreadLocal.setCompanyId(user.getCompanyId());
			PrincipalThreadLocal.setUserId(user.getUserId());

			Group group = null;

			for (long groupId : HostData.getUserGroupIds(user)) {
				group = _groupLocalService.fetchGroup(groupId);

				if (group != null) {
					break;
				}
			}

			if (group == null) {
				group = _groupLocalService.fetchGroup(
					user.getCompanyId(), "Guest");
			}

			_setSite(group);

			return "Signed in as " + user.getScreenName() + " (userId " +
				user.getUserId() + ")\n" + _describeContext();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Makes the site (friendly URL or group id) the current site, on its default page.
	 */
	public String site(String site) {
		try {
			_setSite(_getGroup(site));

			return _describeContext();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	/**
	 * Makes the site (friendly URL or group id) the current site, on the page with the friendly
	 * URL.
	 */
	public String site(String site, String page) {
		try {
			Group group = _getGroup(site);

			Layout layout = _getLayout(group.getGroupId(), page);

			_setSite(group);

			PortalContext.setPlid(layout.getPlid());

			return _describeContext();
		}
		catch (Throwable t) {
			return _error(t);
		}
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private void _appendNotification(
		StringBuilder sb, UserNotificationEvent userNotificationEvent) {

		sb.append("#");
		sb.append(userNotificationEvent.getUserNotificationEventId());
		sb.append(" ");
		sb.append(userNotificationEvent.getType());
		sb.append(" ");
		sb.append(new Date(userNotificationEvent.getTimestamp()));

		if (userNotificationEvent.isArchived()) {
			sb.append(" (archived)");
		}

		sb.append("\n");

		List<ServiceReference<UserNotificationHandler>> serviceReferences =
			_getServiceReferences(
				UserNotificationHandler.class,
				"(javax.portlet.name=" + userNotificationEvent.getType() +
					")");

		if (serviceReferences.isEmpty()) {
			sb.append("  payload: ");
			sb.append(userNotificationEvent.getPayload());
			sb.append("\n");

			return;
		}

		ServiceReference<UserNotificationHandler> serviceReference =
			serviceReferences.get(0);

		UserNotificationHandler userNotificationHandler =
			_bundleContext.getService(serviceReference);

		try {
			if (!(userNotificationHandler instanceof
					BaseUserNotificationHandler)) {

				sb.append("  payload: ");
				sb.append(userNotificationEvent.getPayload());
				sb.append("\n");

				return;
			}

			BaseUserNotificationHandler baseUserNotificationHandler =
				(BaseUserNotificationHandler)userNotificationHandler;

			ThemeDisplay themeDisplay = PortletContainer.createThemeDisplay(
				PortalContext.getGroupId(), PortalContext.getPlid(),
				userNotificationEvent.getType());

			PortletInvocation portletInvocation = new PortletInvocation(
				userNotificationEvent.getType(), PortletRequest.RENDER_PHASE,
				new LinkedHashMap<>(), themeDisplay,
				Sessions.get(PortalContext.getUserId()),
				PortletPreferencesStore.get(
					userNotificationEvent.getType(), PortalContext.getPlid()),
				null);

			ServiceContext serviceContext = ServiceContextFactory.getInstance(
				portletInvocation.getPortletRequest());

			String[] bodyAndLink = baseUserNotificationHandler.interpret(
				userNotificationEvent, serviceContext);

			sb.append("  body: ");
			sb.append(bodyAndLink[0]);
			sb.append("\n  link: ");
			sb.append(bodyAndLink[1]);
			sb.append("\n");
		}
		catch (Exception e) {
			sb.append("  ");
			sb.append(_error(e));
		}
		finally {
			_bundleContext.ungetService(serviceReference);
		}
	}

	private void _appendResults(
		StringBuilder sb, PortletInvocation portletInvocation) {

		for (String include : portletInvocation.getIncludes()) {
			sb.append("JSP: ");
			sb.append(include);
			sb.append("\n");
		}

		Map<String, Object> session = portletInvocation.getSession();

		List<String> errors = SessionKeys.take(session, SessionKeys.ERRORS);

		if (!errors.isEmpty()) {
			sb.append("SessionErrors: ");
			sb.append(String.join(", ", errors));
			sb.append("\n");
		}

		List<String> messages = SessionKeys.take(
			session, SessionKeys.MESSAGES);

		if (!messages.isEmpty()) {
			sb.append("SessionMessages: ");
			sb.append(String.join(", ", messages));
			sb.append("\n");
		}

		String mvcPathAttributeName =
			"_" + portletInvocation.getPortletName() + "_mvcPath";

		for (Map.Entry<String, Object> entry :
				portletInvocation.getAttributes().entrySet()) {

			String name = entry.getKey();

			if (portletInvocation.getInitialAttributeNames().contains(name) ||
				name.equals(mvcPathAttributeName)) {

				continue;
			}

			ValuePrinter.print(sb, name, entry.getValue());
		}
	}

	private String _describeContext() {
		StringBuilder sb = new StringBuilder();

		Group group = _groupLocalService.fetchGroup(PortalContext.getGroupId());

		sb.append("Site ");

		if (group != null) {
			sb.append(group.getFriendlyURL());
		}

		sb.append(" (groupId ");
		sb.append(PortalContext.getGroupId());
		sb.append("), page ");

		Layout layout = _layoutLocalService.fetchLayout(
			PortalContext.getPlid());

		if (layout != null) {
			sb.append(layout.getFriendlyURL());
		}

		sb.append(" (plid ");
		sb.append(PortalContext.getPlid());
		sb.append(")");

		return sb.toString();
	}

	private String _error(Throwable throwable) {
		return _error(throwable, null);
	}

	/**
	 * Returns the exception with its causes and the first lines of the root cause's stack, up to
	 * the reflective call that ran the command.
	 */
	private String _error(Throwable throwable, Class<?> clazz) {
		StringBuilder sb = new StringBuilder("ERROR: ");

		if (clazz != null) {
			sb.append(clazz.getName());
			sb.append(": ");
		}

		sb.append(throwable);
		sb.append("\n");

		Throwable rootCause = throwable;

		while (rootCause.getCause() != null) {
			rootCause = rootCause.getCause();

			sb.append("Caused by: ");
			sb.append(rootCause);
			sb.append("\n");
		}

		StackTraceElement[] stackTraceElements = rootCause.getStackTrace();

		for (int i = 0; (i < stackTraceElements.length) && (i < 10); i++) {
			if (stackTraceElements[i].getClassName().startsWith(
					"jdk.internal.reflect.")) {

				break;
			}

			sb.append("\tat ");
			sb.append(stackTraceElements[i]);
			sb.append("\n");
		}

		return sb.toString();
	}

	private long _getCompanyId() {
		if (PortalContext.getCompanyId() > 0) {
			return PortalContext.getCompanyId();
		}

		return HostData.getDefaultCompanyId();
	}

	private long _getDefaultPlid(long groupId) {
		long plid = _layoutLocalService.getDefaultPlid(groupId, true);

		if (plid == 0) {
			plid = _layoutLocalService.getDefaultPlid(groupId, false);
		}

		return plid;
	}

	/**
	 * Returns the site by group id or by friendly URL.
	 */
	private Group _getGroup(String site) throws PortalException {
		if (site.matches("\\d+")) {
			return _groupLocalService.getGroup(Long.parseLong(site));
		}

		if (!site.startsWith("/")) {
			site = "/" + site;
		}

		return _groupLocalService.getFriendlyURLGroup(_getCompanyId(), site);
	}

	/**
	 * Returns the private page with the friendly URL, else the public one.
	 */
	private Layout _getLayout(long groupId, String friendlyURL) {
		if (!friendlyURL.startsWith("/")) {
			friendlyURL = "/" + friendlyURL;
		}

		Layout layout = _layoutLocalService.fetchLayoutByFriendlyURL(
			groupId, true, friendlyURL);

		if (layout == null) {
			layout = _layoutLocalService.fetchLayoutByFriendlyURL(
				groupId, false, friendlyURL);
		}

		if (layout == null) {
			throw new IllegalArgumentException(
				"No page " + friendlyURL + " in group " + groupId);
		}

		return layout;
	}

	private List<NavItem> _getNavItems(
		HttpServletRequest httpServletRequest, ThemeDisplay themeDisplay,
		Map<String, Object> contextObjects) {

		List<NavItem> navItems = new ArrayList<>();

		Layout layout = themeDisplay.getLayout();

		if (layout == null) {
			return navItems;
		}

		for (Layout curLayout :
				HostData.getLayouts(
					layout.getGroupId(), layout.isPrivateLayout())) {

			if ((curLayout.getParentPlid() == 0) &&
				!((curLayout instanceof LayoutImpl) &&
				  ((LayoutImpl)curLayout).getHidden())) {

				navItems.add(
					new NavItem(
						httpServletRequest, themeDisplay, curLayout,
						contextObjects));
			}
		}

		return navItems;
	}

	/**
	 * Returns the services of the class that match the filter, highest ranking first.
	 */
	private <T> List<ServiceReference<T>> _getServiceReferences(
		Class<T> clazz, String filter) {

		try {
			Collection<ServiceReference<T>> serviceReferences =
				_bundleContext.getServiceReferences(clazz, filter);

			List<ServiceReference<T>> list = new ArrayList<>(
				serviceReferences);

			list.sort(Collections.reverseOrder());

			return list;
		}
		catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private void _setSite(Group group) {
		if (group == null) {
			PortalContext.setGroupId(0);
			PortalContext.setPlid(0);

			return;
		}

		PortalContext.setGroupId(group.getGroupId());
		PortalContext.setPlid(_getDefaultPlid(group.getGroupId()));
	}

	/**
	 * Turns key=value arguments into request parameters; a key may repeat.
	 */
	static Map<String, String[]> toParameterMap(String[] parameters) {
		Map<String, String[]> parameterMap = new LinkedHashMap<>();

		if (parameters == null) {
			return parameterMap;
		}

		for (String parameter : parameters) {
			int index = parameter.indexOf('=');

			if (index <= 0) {
				throw new IllegalArgumentException(
					"Not a key=value parameter: " + parameter);
			}

			String key = parameter.substring(0, index);
			String value = parameter.substring(index + 1);

			String[] values = parameterMap.get(key);

			if (values == null) {
				values = new String[] {value};
			}
			else {
				values = Arrays.copyOf(values, values.length + 1);

				values[values.length - 1] = value;
			}

			parameterMap.put(key, values);
		}

		return parameterMap;
	}

	private BundleContext _bundleContext;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private LayoutLocalService _layoutLocalService;

	@Reference
	private PortletContainer _portletContainer;

	@Reference
	private UserLocalService _userLocalService;

	@Reference
	private UserNotificationEventLocalService
		_userNotificationEventLocalService;

}
