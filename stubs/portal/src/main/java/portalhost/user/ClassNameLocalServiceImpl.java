// Stand-in for the portal host: gives each class name an id on first use.
package portalhost.user;

import com.liferay.portal.kernel.service.ClassNameLocalService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;

import org.osgi.service.component.annotations.Component;

@Component(service = {ClassNameLocalService.class, ClassNamePersistence.class})
public class ClassNameLocalServiceImpl
	implements ClassNameLocalService, ClassNamePersistence {

	@Override
	public long getClassNameId(Class<?> clazz) {
		return getClassNameId(clazz.getName());
	}

	@Override
	public long getClassNameId(String value) {
		return PortalStore.getClassNameId(value);
	}

}
