// Stand-in for the portal host: static access to the groups (sites) of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;

import portalhost.ServiceLookup;

/**
 * Has only some of the portal class's static methods; getFriendlyURLGroup, for one, is absent and
 * must go through getService().
 */
public class GroupLocalServiceUtil {

	public static Group addGroup(
			long userId, long companyId, String name, String description,
			int type, String friendlyURL, boolean site,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addGroup(
			userId, companyId, name, description, type, friendlyURL, site,
			serviceContext);
	}

	public static Group fetchGroup(long groupId) {
		return getService().fetchGroup(groupId);
	}

	public static Group fetchGroup(long companyId, String groupKey) {
		return getService().fetchGroup(companyId, groupKey);
	}

	public static Group getGroup(long groupId) throws PortalException {
		return getService().getGroup(groupId);
	}

	public static GroupLocalService getService() {
		return ServiceLookup.get(GroupLocalService.class);
	}

}
