// Stand-in for the portal host: tracks the data providers by their ddm.data.provider.type.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.data.provider.DDMDataProvider;
import com.liferay.dynamic.data.mapping.data.provider.DDMDataProviderTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(service = DDMDataProviderTracker.class)
public class DDMDataProviderTrackerImpl implements DDMDataProviderTracker {

	@Override
	public DDMDataProvider getDDMDataProvider(String type) {
		return _ddmDataProviders.get(type);
	}

	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC
	)
	protected void addDDMDataProvider(
		DDMDataProvider ddmDataProvider, Map<String, Object> properties) {

		Object type = properties.get("ddm.data.provider.type");

		if (type != null) {
			// A later provider with the same type replaces the earlier one whatever its service
			// ranking, unlike the portal's tracker, which keeps the highest-ranked provider per
			// type.
			_ddmDataProviders.put(String.valueOf(type), ddmDataProvider);
		}
	}

	protected void removeDDMDataProvider(
		DDMDataProvider ddmDataProvider, Map<String, Object> properties) {

		_ddmDataProviders.values(
		).remove(
			ddmDataProvider
		);
	}

	private final Map<String, DDMDataProvider> _ddmDataProviders =
		new ConcurrentHashMap<>();

}
