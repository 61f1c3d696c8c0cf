// Stand-in for the portal host: the portlet preferences of the pages, kept in the store the portlet
// container reads.
package portalhost.portlet;

import com.liferay.portal.kernel.service.PortletPreferencesLocalService;

import javax.portlet.PortletPreferences;

import org.osgi.service.component.annotations.Component;

@Component(service = PortletPreferencesLocalService.class)
public class PortletPreferencesLocalServiceImpl
	implements PortletPreferencesLocalService {

	/**
	 * The preferences are the page's (owner type layout); the owner is not told apart.
	 */
	@Override
	public PortletPreferences getPreferences(
		long companyId, long ownerId, int ownerType, long plid,
		String portletId) {

		return PortletPreferencesStore.get(portletId, plid);
	}

}
