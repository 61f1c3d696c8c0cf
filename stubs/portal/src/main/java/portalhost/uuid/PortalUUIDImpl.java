// Stand-in for the portal host: generates random UUIDs.
package portalhost.uuid;

import com.liferay.portal.kernel.uuid.PortalUUID;

import java.util.UUID;

import org.osgi.service.component.annotations.Component;

@Component(service = PortalUUID.class)
public class PortalUUIDImpl implements PortalUUID {

	@Override
	public String generate() {
		return UUID.randomUUID(
		).toString();
	}

}
