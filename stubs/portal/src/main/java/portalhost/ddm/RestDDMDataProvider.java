// Stand-in for the portal host: the "rest" data provider type (a URL answering JSON).
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.data.provider.DDMDataProvider;

import org.osgi.service.component.annotations.Component;

@Component(
	property = "ddm.data.provider.type=rest", service = DDMDataProvider.class
)
public class RestDDMDataProvider implements DDMDataProvider {

	@Override
	public Class<?> getSettings() {
		return RestDDMDataProviderSettings.class;
	}

}
