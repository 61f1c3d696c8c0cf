// Stand-in for the portal host: the remote user, group and class name services, which the project
// only injects.
package portalhost.user;

import com.liferay.portal.kernel.service.ClassNameService;
import com.liferay.portal.kernel.service.GroupService;
import com.liferay.portal.kernel.service.UserService;

import org.osgi.service.component.annotations.Component;

@Component(
	service = {ClassNameService.class, GroupService.class, UserService.class}
)
public class RemoteServicesImpl
	implements ClassNameService, GroupService, UserService {
}
