// Stand-in for the portal host: the Gogo command that shows a model object as an asset the way the
// portal's asset views do, through the asset renderer factory registered for its class.
package portalhost.command;

import com.liferay.asset.kernel.model.AssetRenderer;
import com.liferay.asset.kernel.model.AssetRendererFactory;
import com.liferay.asset.kernel.model.BaseJSPAssetRenderer;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;
import javax.portlet.WindowState;

import javax.servlet.http.HttpServletRequest;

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
	property = {"osgi.command.function=asset", "osgi.command.scope=portal"},
	service = AssetCommands.class
)
public class AssetCommands {

	/**
	 * Shows the asset of the class (full or simple name) and primary key with the abstract and
	 * the full content templates.
	 */
	public String asset(String className, long classPK) {
		return asset(
			className, classPK, AssetRenderer.TEMPLATE_ABSTRACT,
			AssetRenderer.TEMPLATE_FULL_CONTENT);
	}

	/**
	 * Prints the factory registered for the class (full or simple name), then what the renderer
	 * it makes for the primary key returns, on the current site and page: title, summary, view
	 * URL and, for each template, the JSP (and whether its bundle has it) and the request
	 * attributes the renderer set.
	 */
	public String asset(String className, long classPK, String... templates) {
		try {
			return _asset(className, classPK, templates);
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private String _asset(String className, long classPK, String[] templates)
		throws Exception {

		ServiceReference<AssetRendererFactory> serviceReference =
			_getServiceReference(className);

		@SuppressWarnings("unchecked")
		AssetRendererFactory<Object> assetRendererFactory =
			_bundleContext.getService(serviceReference);

		try {
			StringBuilder sb = new StringBuilder();

			sb.append("Factory: ");
			sb.append(assetRendererFactory.getClass().getName());
			sb.append("\n  className = ");
			sb.append(assetRendererFactory.getClassName());
			sb.append("\n  type = ");
			sb.append(assetRendererFactory.getType());
			sb.append("\n  portletId = ");
			sb.append(assetRendererFactory.getPortletId());
			sb.append("\n  categorizable = ");
			sb.append(assetRendererFactory.isCategorizable());
			sb.append(", linkable = ");
			sb.append(assetRendererFactory.isLinkable());
			sb.append(", searchable = ");
			sb.append(assetRendererFactory.isSearchable());
			sb.append(", selectable = ");
			sb.append(assetRendererFactory.isSelectable());
			sb.append("\n");

			AssetRenderer<Object> assetRenderer =
				assetRendererFactory.getAssetRenderer(classPK, 0);

			PortletInvocation portletInvocation = _createPortletInvocation(
				assetRendererFactory.getPortletId());

			ThemeDisplay themeDisplay = portletInvocation.getThemeDisplay();

			sb.append("Renderer: ");
			sb.append(assetRenderer.getClass().getName());
			sb.append("\n  classPK = ");
			sb.append(assetRenderer.getClassPK());
			sb.append(", groupId = ");
			sb.append(assetRenderer.getGroupId());
			sb.append(", userId = ");
			sb.append(assetRenderer.getUserId());
			sb.append(", status = ");
			sb.append(assetRenderer.getStatus());
			sb.append("\n  uuid = ");
			sb.append(assetRenderer.getUuid());
			sb.append("\n  title = ");
			sb.append(assetRenderer.getTitle(themeDisplay.getLocale()));
			sb.append("\n  summary = ");
			sb.append(
				assetRenderer.getSummary(
					portletInvocation.getPortletRequest(),
					(javax.portlet.PortletResponse)
						portletInvocation.getPortletResponse()));
			sb.append("\n  URL view = ");

			try {
				sb.append(
					assetRenderer.getURLView(
						(LiferayPortletResponse)
							portletInvocation.getPortletResponse(),
						WindowState.MAXIMIZED));
			}
			catch (Exception exception) {
				sb.append("ERROR: ");
				sb.append(exception);
			}

			sb.append("\n");

			if (!(assetRenderer instanceof BaseJSPAssetRenderer)) {
				return sb.toString();
			}

			BaseJSPAssetRenderer<Object> baseJSPAssetRenderer =
				(BaseJSPAssetRenderer<Object>)assetRenderer;

			for (String template : templates) {
				HttpServletRequest httpServletRequest =
					portletInvocation.getHttpServletRequest();

				Set<String> attributeNames = new HashSet<>(
					portletInvocation.getAttributes().keySet());

				String jspPath = baseJSPAssetRenderer.getJspPath(
					httpServletRequest, template);

				sb.append("Template ");
				sb.append(template);
				sb.append(": JSP ");
				sb.append(jspPath);

				// Only checks that the factory's bundle holds the JSP under META-INF/resources and
				// does not render it. The portal's asset views include the JSP.
				if (jspPath != null) {
					if (serviceReference.getBundle(
						).getEntry(
							"META-INF/resources" + jspPath
						) == null) {

						sb.append(" (not in the bundle)");
					}
					else {
						sb.append(" (found)");
					}
				}

				sb.append("\n");

				for (Map.Entry<String, Object> entry :
						portletInvocation.getAttributes().entrySet()) {

					if (!attributeNames.contains(entry.getKey())) {
						sb.append("  ");

						ValuePrinter.print(
							sb, entry.getKey(), entry.getValue());
					}
				}
			}

			return sb.toString();
		}
		finally {
			_bundleContext.ungetService(serviceReference);
		}
	}

	private PortletInvocation _createPortletInvocation(String portletId) {
		ThemeDisplay themeDisplay = PortletContainer.createThemeDisplay(
			PortalContext.getGroupId(), PortalContext.getPlid(), portletId);

		return new PortletInvocation(
			portletId, PortletRequest.RENDER_PHASE, new LinkedHashMap<>(),
			themeDisplay, Sessions.get(PortalContext.getUserId()),
			PortletPreferencesStore.get(portletId, PortalContext.getPlid()),
			null);
	}

	private ServiceReference<AssetRendererFactory> _getServiceReference(
			String className)
		throws Exception {

		for (ServiceReference<AssetRendererFactory> serviceReference :
				_bundleContext.getServiceReferences(
					AssetRendererFactory.class, null)) {

			AssetRendererFactory<?> assetRendererFactory =
				_bundleContext.getService(serviceReference);

			String factoryClassName = assetRendererFactory.getClassName();

			_bundleContext.ungetService(serviceReference);

			if (factoryClassName.equals(className) ||
				factoryClassName.endsWith("." + className)) {

				return serviceReference;
			}
		}

		throw new IllegalArgumentException(
			"No asset renderer factory is registered for " + className);
	}

	private BundleContext _bundleContext;

}
