// Stand-in for the portal host: the Gogo command that shows a form navigator the way the portal's
// form navigator tag lays it out: its categories and their entries in order, each entry included.
package portalhost.command;

import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorCategory;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.io.IOException;

import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

import portalhost.PortalContext;
import portalhost.portlet.PortletContainer;
import portalhost.portlet.PortletInvocation;
import portalhost.portlet.PortletPreferencesStore;
import portalhost.portlet.Sessions;
import portalhost.portlet.ValuePrinter;

@Component(
	property = {
		"osgi.command.function=formnavigator", "osgi.command.scope=portal"
	},
	service = FormNavigatorCommands.class
)
public class FormNavigatorCommands {

	/**
	 * Shows the form navigator that the project's FormNavigatorRegistry holds for the type (a
	 * product type's database value, such as AUTO), with every entry.
	 */
	public String formnavigator(String type) {
		return formnavigator(type, "*");
	}

	/**
	 * Shows the form navigator that the project's FormNavigatorRegistry holds for the type: its
	 * categories, highest form.navigator.category.order first, and in each category its entries,
	 * highest form.navigator.entry.order first. The sections (comma separated entry keys, the
	 * form model bean the project's pages pass; "*" for every entry) decide which entries are
	 * visible. Each visible entry is included, on the current site and page, with the request
	 * parameters (key=value); that prints the JSP it shows, whether the JSP is in its web
	 * bundle, and the request attributes it set.
	 */
	public String formnavigator(
		String type, String sections, String... parameters) {

		try {
			return _formnavigator(type, sections, parameters);
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private void _appendEntry(
			StringBuilder sb, ServiceReference<FormNavigatorEntry> serviceReference,
			String sections, Map<String, String[]> parameterMap)
		throws Exception {

		@SuppressWarnings("unchecked")
		FormNavigatorEntry<Object> formNavigatorEntry =
			_bundleContext.getService(serviceReference);

		try {
			PortletInvocation portletInvocation = _createPortletInvocation(
				parameterMap);

			ThemeDisplay themeDisplay = portletInvocation.getThemeDisplay();

			User user = themeDisplay.getUser();
			Locale locale = themeDisplay.getLocale();

			boolean visible = sections.equals("*") ||
				formNavigatorEntry.isVisible(user, sections);

			sb.append("  Entry ");
			sb.append(formNavigatorEntry.getKey());
			sb.append(" (order ");
			sb.append(serviceReference.getProperty(_ENTRY_ORDER));
			sb.append("): ");
			sb.append(formNavigatorEntry.getLabel(locale));

			if (!visible) {
				sb.append(", not visible\n");

				return;
			}

			sb.append("\n");

			String jspPath = _getJspPath(formNavigatorEntry);

			Set<String> attributeNames = new HashSet<>(
				portletInvocation.getAttributes().keySet());

			try {
				formNavigatorEntry.include(
					portletInvocation.getHttpServletRequest(),
					portletInvocation.getHttpServletResponse());

				sb.append("    JSP: ");
				sb.append(jspPath);
				sb.append(" (found)\n");
			}
			catch (IOException ioException) {
				sb.append("    JSP: ");
				sb.append(jspPath);
				sb.append(" (");
				sb.append(ioException.getMessage());
				sb.append(")\n");
			}

			for (Map.Entry<String, Object> entry :
					portletInvocation.getAttributes().entrySet()) {

				if (!attributeNames.contains(entry.getKey())) {
					sb.append("    ");

					ValuePrinter.print(sb, entry.getKey(), entry.getValue());
				}
			}
		}
		finally {
			_bundleContext.ungetService(serviceReference);
		}
	}

	private PortletInvocation _createPortletInvocation(
		Map<String, String[]> parameterMap) {

		ThemeDisplay themeDisplay = PortletContainer.createThemeDisplay(
			PortalContext.getGroupId(), PortalContext.getPlid(), "");

		return new PortletInvocation(
			"", PortletRequest.RENDER_PHASE,
			new LinkedHashMap<>(parameterMap), themeDisplay,
			Sessions.get(PortalContext.getUserId()),
			PortletPreferencesStore.get("", PortalContext.getPlid()), null);
	}

	private String _formnavigator(
			String type, String sections, String[] parameters)
		throws Exception {

		Object formNavigator = _getFormNavigator(type);

		if (formNavigator == null) {
			return "No form navigator is registered for " + type;
		}

		String formNavigatorId = (String)_invoke(
			formNavigator, "getFormNavigatorId");

		Map<String, String[]> parameterMap = WebCommands.toParameterMap(
			parameters);

		StringBuilder sb = new StringBuilder();

		sb.append("Form navigator ");
		sb.append(formNavigatorId);
		sb.append(" for ");
		sb.append(type);
		sb.append("\n");

		List<ServiceReference<FormNavigatorEntry>> entryReferences =
			_getServiceReferences(
				FormNavigatorEntry.class, formNavigatorId, _ENTRY_ORDER);

		Locale locale = PortalContext.getLocale();

		for (ServiceReference<FormNavigatorCategory> categoryReference :
				_getServiceReferences(
					FormNavigatorCategory.class, formNavigatorId,
					_CATEGORY_ORDER)) {

			FormNavigatorCategory formNavigatorCategory =
				_bundleContext.getService(categoryReference);

			String categoryKey = formNavigatorCategory.getKey();

			sb.append("Category ");
			sb.append(categoryKey);
			sb.append(" (order ");
			sb.append(categoryReference.getProperty(_CATEGORY_ORDER));
			sb.append("): ");
			sb.append(formNavigatorCategory.getLabel(locale));
			sb.append("\n");

			_bundleContext.ungetService(categoryReference);

			for (ServiceReference<FormNavigatorEntry> entryReference :
					new ArrayList<>(entryReferences)) {

				FormNavigatorEntry<?> formNavigatorEntry =
					_bundleContext.getService(entryReference);

				boolean inCategory = categoryKey.equals(
					formNavigatorEntry.getCategoryKey());

				_bundleContext.ungetService(entryReference);

				if (inCategory) {
					entryReferences.remove(entryReference);

					_appendEntry(sb, entryReference, sections, parameterMap);
				}
			}
		}

		for (ServiceReference<FormNavigatorEntry> entryReference :
				entryReferences) {

			FormNavigatorEntry<?> formNavigatorEntry =
				_bundleContext.getService(entryReference);

			sb.append("Entry ");
			sb.append(formNavigatorEntry.getKey());
			sb.append(" is in no category of the form navigator: ");
			sb.append(formNavigatorEntry.getCategoryKey());
			sb.append("\n");

			_bundleContext.ungetService(entryReference);
		}

		return sb.toString();
	}

	/**
	 * Returns the FormNavigator that the project's registry service holds for the type, found by
	 * class name because the host does not know the project's classes.
	 */
	private Object _getFormNavigator(String type) throws Exception {
		ServiceReference<?>[] serviceReferences =
			_bundleContext.getAllServiceReferences(_REGISTRY_CLASS_NAME, null);

		if (serviceReferences == null) {
			throw new IllegalStateException(
				"No " + _REGISTRY_CLASS_NAME + " is registered");
		}

		Object formNavigatorRegistry = _bundleContext.getService(
			serviceReferences[0]);

		try {
			Method method = formNavigatorRegistry.getClass(
			).getMethod(
				"getFormNavigator", String.class
			);

			return method.invoke(formNavigatorRegistry, type);
		}
		finally {
			_bundleContext.ungetService(serviceReferences[0]);
		}
	}

	/**
	 * Returns the path of the JSP the entry shows (its protected getJspPath).
	 */
	private String _getJspPath(Object formNavigatorEntry) throws Exception {
		for (Class<?> clazz = formNavigatorEntry.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			try {
				Method method = clazz.getDeclaredMethod("getJspPath");

				method.setAccessible(true);

				return (String)method.invoke(formNavigatorEntry);
			}
			catch (NoSuchMethodException noSuchMethodException) {
			}
		}

		return "(none)";
	}

	/**
	 * Returns the services of the form navigator, highest order first; a missing order counts
	 * as 0.
	 */
	private <T> List<ServiceReference<T>> _getServiceReferences(
			Class<T> clazz, String formNavigatorId, String orderProperty)
		throws Exception {

		Collection<ServiceReference<T>> serviceReferences =
			_bundleContext.getServiceReferences(clazz, null);

		List<ServiceReference<T>> list = new ArrayList<>();

		for (ServiceReference<T> serviceReference : serviceReferences) {
			Object service = _bundleContext.getService(serviceReference);

			if (formNavigatorId.equals(
					_invoke(service, "getFormNavigatorId"))) {

				list.add(serviceReference);
			}

			_bundleContext.ungetService(serviceReference);
		}

		list.sort(
			Comparator.comparingInt(
				(ServiceReference<T> serviceReference) -> {
					Object order = serviceReference.getProperty(
						orderProperty);

					if (order instanceof Number) {
						return ((Number)order).intValue();
					}

					return 0;
				}
			).reversed());

		return list;
	}

	private Object _invoke(Object object, String methodName)
		throws Exception {

		return object.getClass(
		).getMethod(
			methodName
		).invoke(
			object
		);
	}

	private static final String _CATEGORY_ORDER =
		"form.navigator.category.order";

	private static final String _ENTRY_ORDER = "form.navigator.entry.order";

	private static final String _REGISTRY_CLASS_NAME =
		"com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry";

	private BundleContext _bundleContext;

}
