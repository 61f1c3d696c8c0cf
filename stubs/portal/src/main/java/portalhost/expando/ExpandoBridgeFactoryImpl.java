// Stand-in for the portal host: gives in-memory custom attribute bridges.
package portalhost.expando;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactory;

import org.osgi.service.component.annotations.Component;

@Component(service = ExpandoBridgeFactory.class)
public class ExpandoBridgeFactoryImpl implements ExpandoBridgeFactory {

	@Override
	public ExpandoBridge getExpandoBridge(long companyId, String className) {
		return new ExpandoBridgeImpl(companyId, className, 0);
	}

	@Override
	public ExpandoBridge getExpandoBridge(
		long companyId, String className, long classPK) {

		return new ExpandoBridgeImpl(companyId, className, classPK);
	}

}
