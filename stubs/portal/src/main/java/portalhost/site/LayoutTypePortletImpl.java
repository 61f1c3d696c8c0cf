// Stand-in for the portal host: the portlet columns of a page, kept in the page's type settings as
// one "column-n=portletId,portletId" line per column.
package portalhost.site;

import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.security.SecureRandom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.portlet.Portlet;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class LayoutTypePortletImpl implements LayoutTypePortlet {

	/**
	 * Returns whether the type settings key holds the portlets of a column, also of a column
	 * inside a nested portlet.
	 */
	public static boolean isColumn(String key) {
		if (key.contains("column-") && !key.startsWith("lfr-")) {
			return true;
		}

		return false;
	}

	public static List<String> split(String portletIds) {
		List<String> list = new ArrayList<>();

		if (portletIds == null) {
			return list;
		}

		for (String portletId : portletIds.split(",")) {
			if (!portletId.isEmpty()) {
				list.add(portletId);
			}
		}

		return list;
	}

	public LayoutTypePortletImpl(LayoutImpl layout) {
		_layout = layout;
	}

	/**
	 * The userId is ignored in this stub, so no permission is checked.
	 */
	@Override
	public String addPortletId(
		long userId, String portletId, String columnId, int columnPos) {

		if (!portletId.contains(_INSTANCE_SEPARATOR) &&
			_isInstanceable(portletId)) {

			portletId = portletId + _INSTANCE_SEPARATOR + _newInstanceId();
		}

		UnicodeProperties typeSettingsProperties =
			_layout.getTypeSettingsProperties();

		for (String key : new ArrayList<>(typeSettingsProperties.keySet())) {
			if (!isColumn(key)) {
				continue;
			}

			List<String> portletIds = split(
				typeSettingsProperties.get(key));

			if (portletIds.remove(portletId)) {
				typeSettingsProperties.setProperty(
					key, String.join(",", portletIds));
			}
		}

		List<String> portletIds = split(
			typeSettingsProperties.get(columnId));

		if ((columnPos < 0) || (columnPos > portletIds.size())) {
			portletIds.add(portletId);
		}
		else {
			portletIds.add(columnPos, portletId);
		}

		typeSettingsProperties.setProperty(
			columnId, String.join(",", portletIds));

		return portletId;
	}

	/**
	 * This stub only stores the template id, while Liferay's LayoutTypePortlet also moves the
	 * portlets of columns that the new template lacks.
	 */
	@Override
	public void setLayoutTemplateId(long userId, String newLayoutTemplateId) {
		UnicodeProperties typeSettingsProperties =
			_layout.getTypeSettingsProperties();

		typeSettingsProperties.setProperty(
			"layout-template-id", newLayoutTemplateId);
	}

	/**
	 * Returns whether the portlet (or the portal's portlet model) registered under the name has
	 * the property com.liferay.portlet.instanceable=true.
	 */
	private boolean _isInstanceable(String portletName) {
		Bundle bundle = FrameworkUtil.getBundle(LayoutTypePortletImpl.class);

		if ((bundle == null) || (bundle.getBundleContext() == null)) {
			return false;
		}

		BundleContext bundleContext = bundle.getBundleContext();

		try {
			String filter = "(javax.portlet.name=" + portletName + ")";

			Collection<ServiceReference<?>> serviceReferences =
				new ArrayList<>(
					bundleContext.getServiceReferences(Portlet.class, filter));

			// The portal's own portlets (such as the nested portlets one) are only known as
			// portal models.

			serviceReferences.addAll(
				bundleContext.getServiceReferences(
					com.liferay.portal.kernel.model.Portlet.class, filter));

			for (ServiceReference<?> serviceReference : serviceReferences) {

				Object instanceable = serviceReference.getProperty(
					"com.liferay.portlet.instanceable");

				if (Boolean.parseBoolean(String.valueOf(instanceable))) {
					return true;
				}
			}
		}
		catch (InvalidSyntaxException invalidSyntaxException) {
			return false;
		}

		return false;
	}

	private String _newInstanceId() {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < 12; i++) {
			sb.append(
				_INSTANCE_ID_CHARS.charAt(
					_random.nextInt(_INSTANCE_ID_CHARS.length())));
		}

		return sb.toString();
	}

	private static final String _INSTANCE_ID_CHARS =
		"0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static final String _INSTANCE_SEPARATOR = "_INSTANCE_";

	private static final SecureRandom _random = new SecureRandom();

	private final LayoutImpl _layout;

}
