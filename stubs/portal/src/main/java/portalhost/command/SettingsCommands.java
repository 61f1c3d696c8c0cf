// Stand-in for the portal host: the Gogo commands that play an administrator's settings pages:
// system settings (a configuration's values) and a site's custom fields.
package portalhost.command;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.service.GroupLocalService;

import java.io.Serializable;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.runtime.ServiceComponentRuntime;
import org.osgi.service.component.runtime.dto.ComponentConfigurationDTO;
import org.osgi.service.component.runtime.dto.ComponentDescriptionDTO;

import portalhost.PortalContext;
import portalhost.portlet.HostData;

@Component(
	property = {
		"osgi.command.function=configure", "osgi.command.function=customfield",
		"osgi.command.scope=portal"
	},
	service = SettingsCommands.class
)
public class SettingsCommands {

	/**
	 * Prints the values of the configuration with the persistent id.
	 */
	public String configure(String pid) {
		try {
			Configuration configuration = _configurationAdmin.getConfiguration(
				pid, "?");

			return _describe(pid, configuration.getProperties());
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	/**
	 * Sets values (key=value) of the configuration with the persistent id, keeping its other
	 * values, and waits until the components bound to it have them (up to 10 seconds).
	 */
	public String configure(String pid, String... properties) {
		try {
			Configuration configuration = _configurationAdmin.getConfiguration(
				pid, "?");

			Dictionary<String, Object> dictionary =
				configuration.getProperties();

			if (dictionary == null) {
				dictionary = new Hashtable<>();
			}

			Map<String, Object> values = new TreeMap<>();

			for (String property : properties) {
				int index = property.indexOf('=');

				if (index <= 0) {
					throw new IllegalArgumentException(
						"Not a key=value property: " + property);
				}

				// Every value is stored as a String, whatever type the configuration declares,
				// unlike Liferay's System Settings page, which converts each value to the type its
				// configuration's metadata gives before saving.
				values.put(
					property.substring(0, index),
					property.substring(index + 1));
			}

			for (Map.Entry<String, Object> entry : values.entrySet()) {
				dictionary.put(entry.getKey(), entry.getValue());
			}

			configuration.update(dictionary);

			_waitForComponents(pid, values);

			return _describe(pid, dictionary);
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	/**
	 * Prints the custom fields of the site (friendly URL or group id) and their values.
	 */
	public String customfield(String site) {
		try {
			return _describe(_getGroup(site));
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	/**
	 * Sets the site's (friendly URL or group id) custom field to the value ("" clears it). The
	 * field must exist.
	 */
	public String customfield(String site, String name, String value) {
		try {
			Group group = _getGroup(site);

			ExpandoBridge expandoBridge = group.getExpandoBridge();

			if (!expandoBridge.hasAttribute(name)) {
				return "ERROR: The site " + group.getFriendlyURL() +
					" has no custom field " + name;
			}

			expandoBridge.setAttribute(name, value.isEmpty() ? null : value);

			return _describe(group);
		}
		catch (Throwable throwable) {
			return "ERROR: " + throwable;
		}
	}

	private String _describe(Group group) {
		StringBuilder sb = new StringBuilder();

		sb.append("Custom fields of ");
		sb.append(group.getFriendlyURL());
		sb.append(" (groupId ");
		sb.append(group.getGroupId());
		sb.append(")\n");

		for (Map.Entry<String, Serializable> entry :
				group.getExpandoBridge().getAttributes().entrySet()) {

			sb.append("  ");
			sb.append(entry.getKey());
			sb.append(" = ");
			sb.append(entry.getValue());
			sb.append("\n");
		}

		return sb.toString();
	}

	private String _describe(String pid, Dictionary<String, Object> dictionary) {
		StringBuilder sb = new StringBuilder();

		sb.append("Configuration ");
		sb.append(pid);
		sb.append("\n");

		if (dictionary == null) {
			return sb.toString();
		}

		Map<String, Object> values = new TreeMap<>();

		for (Enumeration<String> keys = dictionary.keys();
			 keys.hasMoreElements();) {

			String key = keys.nextElement();

			if (!key.startsWith("service.") && !key.startsWith("felix.")) {
				values.put(key, dictionary.get(key));
			}
		}

		for (Map.Entry<String, Object> entry : values.entrySet()) {
			sb.append("  ");
			sb.append(entry.getKey());
			sb.append(" = ");
			sb.append(entry.getValue());
			sb.append("\n");
		}

		return sb.toString();
	}

	private Group _getGroup(String site) throws Exception {
		if (site.matches("\\d+")) {
			return _groupLocalService.getGroup(Long.parseLong(site));
		}

		if (!site.startsWith("/")) {
			site = "/" + site;
		}

		long companyId = PortalContext.getCompanyId();

		if (companyId == 0) {
			companyId = HostData.getDefaultCompanyId();
		}

		return _groupLocalService.getFriendlyURLGroup(companyId, site);
	}

	/**
	 * Waits until every active component whose configuration PID is the pid has the values.
	 */
	private void _waitForComponents(String pid, Map<String, Object> values)
		throws InterruptedException {

		long deadline = System.currentTimeMillis() + 10000;

		while (System.currentTimeMillis() < deadline) {
			boolean updated = true;

			for (ComponentDescriptionDTO componentDescriptionDTO :
					_serviceComponentRuntime.getComponentDescriptionDTOs()) {

				boolean bound = false;

				for (String configurationPid :
						componentDescriptionDTO.configurationPid) {

					if (configurationPid.equals(pid)) {
						bound = true;
					}
				}

				if (!bound) {
					continue;
				}

				for (ComponentConfigurationDTO componentConfigurationDTO :
						_serviceComponentRuntime.
							getComponentConfigurationDTOs(
								componentDescriptionDTO)) {

					for (Map.Entry<String, Object> entry : values.entrySet()) {
						if (!entry.getValue(
							).equals(
								componentConfigurationDTO.properties.get(
									entry.getKey())
							)) {

							updated = false;
						}
					}
				}
			}

			if (updated) {
				return;
			}

			Thread.sleep(50);
		}
	}

	@Reference
	private ConfigurationAdmin _configurationAdmin;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private ServiceComponentRuntime _serviceComponentRuntime;

}
