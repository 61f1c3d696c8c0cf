// Stand-in for the portal host: the portlet container. Tracks the javax.portlet.Portlet services
// by javax.portlet.name, the MVC commands by javax.portlet.name and mvc.command.name and the view
// portlet providers by model.class.name; registers a portal Portlet record for every portlet
// (and for the portal's own portlets the project waits for); runs render, action and resource
// requests with the signed-in user's theme display.
package portalhost.portlet;

import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.portlet.PortletProvider;
import com.liferay.portal.kernel.portlet.ViewPortletProvider;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.portlet.ResourceServingPortlet;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

import portalhost.PortalContext;
import portalhost.ServiceLookup;

@Component(immediate = true, service = PortletContainer.class)
public class PortletContainer {

	/**
	 * Returns the theme display of a request by the signed-in user to the portlet on the page of
	 * the site.
	 */
	public static ThemeDisplay createThemeDisplay(
		long groupId, long plid, String portletId) {

		// Only the fields set below are filled; the rest keep ThemeDisplay's defaults, where the
		// portal also fills the permission checker, time zone, URLs and more from the real
		// request.
		ThemeDisplay themeDisplay = new ThemeDisplay();

		long companyId = PortalContext.getCompanyId();

		if (companyId == 0) {
			companyId = HostData.getDefaultCompanyId();
		}

		themeDisplay.setCompanyId(companyId);

		UserLocalService userLocalService = ServiceLookup.get(
			UserLocalService.class);

		User user = null;

		if (PortalContext.getUserId() > 0) {
			user = userLocalService.fetchUser(PortalContext.getUserId());
		}

		// Signed in means that a user was found and is not the default user, so the guest fallback
		// below leaves it false.
		themeDisplay.setSignedIn((user != null) && !user.isDefaultUser());

		if ((user == null) && (companyId > 0)) {
			try {
				// A failure here is swallowed, so the theme display can end with no user and its
				// default user id.
				user = userLocalService.getDefaultUser(companyId);
			}
			catch (Exception e) {
			}
		}

		if (user != null) {
			themeDisplay.setUser(user);
			themeDisplay.setUserId(user.getUserId());
		}

		if (groupId > 0) {
			GroupLocalService groupLocalService = ServiceLookup.get(
				GroupLocalService.class);

			Group group = groupLocalService.fetchGroup(groupId);

			themeDisplay.setScopeGroup(group);
		}

		themeDisplay.setScopeGroupId(groupId);
		// Scope and site group are always the same id here, whereas the portal can scope a request
		// to a page or to another group.
		themeDisplay.setSiteGroupId(groupId);

		Layout layout = null;

		if (plid > 0) {
			LayoutLocalService layoutLocalService = ServiceLookup.get(
				LayoutLocalService.class);

			layout = layoutLocalService.fetchLayout(plid);
		}

		themeDisplay.setLayout(layout);
		themeDisplay.setPlid(plid);
		themeDisplay.setLocale(PortalContext.getLocale());

		boolean privateLayout = true;

		if (layout != null) {
			privateLayout = layout.isPrivateLayout();
		}

		String themeId = HostData.getThemeId(groupId, privateLayout, layout);

		themeDisplay.setThemeId(themeId);

		if (themeId.isEmpty()) {
			themeDisplay.setPathThemeImages("/o/classic-theme/images");
		}
		else {
			themeDisplay.setPathThemeImages("/o/" + themeId + "/images");
		}

		themeDisplay.getPortletDisplay().setId(portletId);

		return themeDisplay;
	}

	/**
	 * Returns the command of the kind registered for the portlet under the name, or null.
	 */
	public static MVCCommand getMVCCommand(
		String portletName, Class<?> commandClass, String mvcCommandName) {

		PortletContainer portletContainer = _portletContainer;

		if (portletContainer == null) {
			return null;
		}

		return portletContainer._mvcCommands.get(
			_getKey(commandClass.getName(), portletName, mvcCommandName));
	}

	public static PortletProvider getPortletProvider(
		String className, PortletProvider.Action action) {

		PortletContainer portletContainer = _portletContainer;

		// Only VIEW is answered and every other action gives null, where the portal also resolves
		// actions such as ADD and EDIT.
		if ((portletContainer == null) ||
			(action != PortletProvider.Action.VIEW)) {

			return null;
		}

		return portletContainer._viewPortletProviders.get(className);
	}

	/**
	 * Records the include of a JSP of the portlet's bundle, from
	 * META-INF/resources[path]. The stand-in does not render JSPs; it fails when the JSP is not
	 * there.
	 */
	public static void include(PortletRequest portletRequest, String path)
		throws PortletException {

		PortletInvocation portletInvocation = PortletInvocation.of(
			portletRequest);

		if (portletInvocation == null) {
			throw new PortletException(
				"Not a request of the portlet container: " + portletRequest);
		}

		Bundle bundle = portletInvocation.getBundle();

		if ((bundle == null) ||
			(bundle.getEntry("META-INF/resources" + path) == null)) {

			throw new PortletException("JSP not found: " + path);
		}

		portletInvocation.getIncludes().add(path);
	}

	public List<String> getPortletNames() {
		return new ArrayList<>(new TreeSet<>(_portlets.keySet()));
	}

	/**
	 * Runs a render, action or resource request of the signed-in user to the portlet on the
	 * current page and returns what it did.
	 */
	public PortletInvocation invoke(
			String portletName, String lifecycle,
			Map<String, String[]> parameters, String resourceId)
		throws Exception {

		TrackedPortlet trackedPortlet = _portlets.get(portletName);

		if (trackedPortlet == null) {
			throw new IllegalArgumentException(
				"No portlet " + portletName + "; the portlets are " +
					getPortletNames());
		}

		long plid = PortalContext.getPlid();

		ThemeDisplay themeDisplay = createThemeDisplay(
			PortalContext.getGroupId(), plid, portletName);

		Map<String, Object> session = Sessions.get(PortalContext.getUserId());

		// Keys left by a request that failed before they were printed are dropped.

		SessionKeys.take(session, SessionKeys.ERRORS);
		SessionKeys.take(session, SessionKeys.MESSAGES);

		PortletInvocation portletInvocation = new PortletInvocation(
			portletName, lifecycle, parameters, themeDisplay, session,
			PortletPreferencesStore.get(portletName, plid),
			trackedPortlet._bundle);

		portletInvocation.setResourceId(resourceId);

		Portlet portlet = trackedPortlet._portlet;

		// An action runs only processAction and no render follows it, unlike a page request in the
		// portal; any lifecycle other than action or resource, the event phase included, is
		// rendered.
		if (PortletRequest.ACTION_PHASE.equals(lifecycle)) {
			portlet.processAction(
				(ActionRequest)portletInvocation.getPortletRequest(),
				(ActionResponse)portletInvocation.getPortletResponse());
		}
		else if (PortletRequest.RESOURCE_PHASE.equals(lifecycle)) {
			if (!(portlet instanceof ResourceServingPortlet)) {
				throw new PortletException(
					"Portlet " + portletName + " serves no resources");
			}

			ResourceServingPortlet resourceServingPortlet =
				(ResourceServingPortlet)portlet;

			resourceServingPortlet.serveResource(
				(ResourceRequest)portletInvocation.getPortletRequest(),
				(ResourceResponse)portletInvocation.getPortletResponse());
		}
		else {
			portlet.render(
				(RenderRequest)portletInvocation.getPortletRequest(),
				(RenderResponse)portletInvocation.getPortletResponse());
		}

		return portletInvocation;
	}

	@Activate
	protected void activate(BundleContext bundleContext) throws Exception {
		_bundleContext = bundleContext;

		for (String portletId : _HOST_PORTLET_IDS) {
			_hostPortletRegistrations.add(_registerPortletModel(portletId));
		}

		Dictionary<String, Object> properties = new Hashtable<>();

		properties.put(
			"model.class.name", UserNotificationEvent.class.getName());

		ViewPortletProvider viewPortletProvider =
			() -> _NOTIFICATIONS_PORTLET_ID;

		_hostPortletRegistrations.add(
			bundleContext.registerService(
				ViewPortletProvider.class, viewPortletProvider, properties));

		_portletServiceTracker = new ServiceTracker<>(
			bundleContext, Portlet.class, new PortletCustomizer());

		_portletServiceTracker.open();

		_mvcCommandServiceTracker = new ServiceTracker<>(
			bundleContext,
			bundleContext.createFilter(
				"(&(javax.portlet.name=*)(mvc.command.name=*)(|(objectClass=" +
					MVCRenderCommand.class.getName() + ")(objectClass=" +
						MVCActionCommand.class.getName() + ")(objectClass=" +
							MVCResourceCommand.class.getName() + ")))"),
			new MVCCommandCustomizer());

		_mvcCommandServiceTracker.open();

		_viewPortletProviderServiceTracker = new ServiceTracker<>(
			bundleContext, ViewPortletProvider.class,
			new ViewPortletProviderCustomizer());

		_viewPortletProviderServiceTracker.open();

		// Published last, so the static lookups return null until every tracker is open.
		_portletContainer = this;
	}

	@Deactivate
	protected void deactivate() {
		// Cleared first, so the static lookups stop answering before the trackers tear down the
		// maps.
		_portletContainer = null;

		_viewPortletProviderServiceTracker.close();
		_mvcCommandServiceTracker.close();
		_portletServiceTracker.close();

		for (ServiceRegistration<?> serviceRegistration :
				_hostPortletRegistrations) {

			serviceRegistration.unregister();
		}

		_hostPortletRegistrations.clear();
	}

	private static String _getKey(
		String commandClassName, String portletName, String mvcCommandName) {

		return commandClassName + "|" + portletName + "|" + mvcCommandName;
	}

	/**
	 * Returns the values of a property given as a String or a String[].
	 */
	private static List<String> _getValues(
		ServiceReference<?> serviceReference, String key) {

		Object value = serviceReference.getProperty(key);

		if (value instanceof String[]) {
			List<String> values = new ArrayList<>();

			Collections.addAll(values, (String[])value);

			return values;
		}
		else if (value != null) {
			return Collections.singletonList(String.valueOf(value));
		}

		return Collections.emptyList();
	}

	private ServiceRegistration<?> _registerPortletModel(String portletId) {
		Dictionary<String, Object> properties = new Hashtable<>();

		properties.put("javax.portlet.name", portletId);

		if (portletId.equals(_NESTED_PORTLETS_PORTLET_ID)) {
			properties.put("com.liferay.portlet.instanceable", "true");
		}

		return _bundleContext.registerService(
			com.liferay.portal.kernel.model.Portlet.class,
			new PortletModel(portletId), properties);
	}

	private static final String _NESTED_PORTLETS_PORTLET_ID =
		"com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet";

	private static final String _NOTIFICATIONS_PORTLET_ID =
		"com_liferay_notifications_web_portlet_NotificationsPortlet";

	/**
	 * The portal's own portlets that the project's pages place, its components wait for or its
	 * theme links to (the notifications portlet, which views UserNotificationEvent).
	 */
	private static final String[] _HOST_PORTLET_IDS = {
		"com_liferay_journal_content_web_portlet_JournalContentPortlet",
		_NESTED_PORTLETS_PORTLET_ID,
		_NOTIFICATIONS_PORTLET_ID,
		"com_liferay_site_navigation_admin_web_portlet_SiteNavigationAdminPortlet",
		"com_liferay_site_navigation_menu_web_portlet_SiteNavigationMenuPortlet"
	};

	private static volatile PortletContainer _portletContainer;

	private BundleContext _bundleContext;
	private final List<ServiceRegistration<?>> _hostPortletRegistrations =
		new ArrayList<>();
	private final Map<String, MVCCommand> _mvcCommands =
		new ConcurrentHashMap<>();
	private ServiceTracker<Object, MVCCommand> _mvcCommandServiceTracker;
	private final Map<String, TrackedPortlet> _portlets =
		new ConcurrentHashMap<>();
	private ServiceTracker<Portlet, TrackedPortlet> _portletServiceTracker;
	private final Map<String, ViewPortletProvider> _viewPortletProviders =
		new ConcurrentHashMap<>();
	private ServiceTracker<ViewPortletProvider, ViewPortletProvider>
		_viewPortletProviderServiceTracker;

	private static class TrackedPortlet {

		private TrackedPortlet(
			String portletName, Portlet portlet, Bundle bundle,
			ServiceRegistration<?> serviceRegistration) {

			_portletName = portletName;
			_portlet = portlet;
			_bundle = bundle;
			_serviceRegistration = serviceRegistration;
		}

		private final Bundle _bundle;
		private final Portlet _portlet;
		private final String _portletName;
		private final ServiceRegistration<?> _serviceRegistration;

	}

	private class MVCCommandCustomizer
		implements ServiceTrackerCustomizer<Object, MVCCommand> {

		@Override
		public MVCCommand addingService(
			ServiceReference<Object> serviceReference) {

			MVCCommand mvcCommand = (MVCCommand)_bundleContext.getService(
				serviceReference);

			// A command is stored under one key per command kind it implements, per portlet name
			// and per command name; a key already taken is overwritten, so the command added last
			// wins, whereas the portal picks by service.ranking.
			for (String key : _getKeys(serviceReference, mvcCommand)) {
				_mvcCommands.put(key, mvcCommand);
			}

			return mvcCommand;
		}

		@Override
		public void modifiedService(
			ServiceReference<Object> serviceReference, MVCCommand mvcCommand) {

			removedService(serviceReference, mvcCommand);

			for (String key : _getKeys(serviceReference, mvcCommand)) {
				_mvcCommands.put(key, mvcCommand);
			}
		}

		@Override
		public void removedService(
			ServiceReference<Object> serviceReference, MVCCommand mvcCommand) {

			_mvcCommands.values().removeIf(value -> value == mvcCommand);

			_bundleContext.ungetService(serviceReference);
		}

		private List<String> _getKeys(
			ServiceReference<Object> serviceReference, MVCCommand mvcCommand) {

			List<String> keys = new ArrayList<>();

			for (Class<?> commandClass :
					new Class<?>[] {
						MVCRenderCommand.class, MVCActionCommand.class,
						MVCResourceCommand.class
					}) {

				if (!commandClass.isInstance(mvcCommand)) {
					continue;
				}

				for (String portletName :
						_getValues(serviceReference, "javax.portlet.name")) {

					for (String mvcCommandName :
							_getValues(serviceReference, "mvc.command.name")) {

						keys.add(
							_getKey(
								commandClass.getName(), portletName,
								mvcCommandName));
					}
				}
			}

			return keys;
		}

	}

	private class PortletCustomizer
		implements ServiceTrackerCustomizer<Portlet, TrackedPortlet> {

		@Override
		public TrackedPortlet addingService(
			ServiceReference<Portlet> serviceReference) {

			List<String> portletNames = _getValues(
				serviceReference, "javax.portlet.name");

			if (portletNames.isEmpty()) {
				return null;
			}

			// Only the first name is used; a second portlet with the same name replaces the first
			// in the map, and removing the older one later leaves the newer in place.
			String portletName = portletNames.get(0);

			Portlet portlet = _bundleContext.getService(serviceReference);

			try {
				portlet.init(
					(PortletConfig)Proxies.newProxyInstance(
						new PortletConfigHandler(portletName, serviceReference),
						PortletConfig.class));
			}
			catch (PortletException pe) {
				_bundleContext.ungetService(serviceReference);

				throw new IllegalStateException(pe);
			}

			TrackedPortlet trackedPortlet = new TrackedPortlet(
				portletName, portlet, serviceReference.getBundle(),
				_registerPortletModel(portletName));

			_portlets.put(portletName, trackedPortlet);

			return trackedPortlet;
		}

		/**
		 * Property changes are ignored: the name stays as first read, while the init parameters
		 * follow the reference because PortletConfigHandler reads them on each call.
		 */
		@Override
		public void modifiedService(
			ServiceReference<Portlet> serviceReference,
			TrackedPortlet trackedPortlet) {
		}

		@Override
		public void removedService(
			ServiceReference<Portlet> serviceReference,
			TrackedPortlet trackedPortlet) {

			_portlets.remove(trackedPortlet._portletName, trackedPortlet);

			trackedPortlet._serviceRegistration.unregister();

			trackedPortlet._portlet.destroy();

			_bundleContext.ungetService(serviceReference);
		}

	}

	private class ViewPortletProviderCustomizer
		implements ServiceTrackerCustomizer
			<ViewPortletProvider, ViewPortletProvider> {

		@Override
		public ViewPortletProvider addingService(
			ServiceReference<ViewPortletProvider> serviceReference) {

			ViewPortletProvider viewPortletProvider =
				_bundleContext.getService(serviceReference);

			for (String className :
					_getValues(serviceReference, "model.class.name")) {

				_viewPortletProviders.put(className, viewPortletProvider);
			}

			return viewPortletProvider;
		}

		@Override
		public void modifiedService(
			ServiceReference<ViewPortletProvider> serviceReference,
			ViewPortletProvider viewPortletProvider) {
		}

		@Override
		public void removedService(
			ServiceReference<ViewPortletProvider> serviceReference,
			ViewPortletProvider viewPortletProvider) {

			_viewPortletProviders.values().removeIf(
				value -> value == viewPortletProvider);

			_bundleContext.ungetService(serviceReference);
		}

	}

}
