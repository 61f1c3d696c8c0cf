package com.liferay.gs.raylife.core.common;

import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.util.PortalUtil;

/**
 * Runs an upgrade step as the default company's administrator: while doUpgradeAsAdmin runs, the
 * current company and user are the administrator's, and the previous ones are restored
 * afterwards, also when the step throws.
 */
public abstract class BaseAdminUpgradeProcess extends UpgradeProcess {

	@Override
	protected void doUpgrade() throws Exception {
		long companyId = PortalUtil.getDefaultCompanyId();

		User adminUser = getAdminUser(companyId);

		long currentCompanyId = CompanyThreadLocal.getCompanyId();
		long currentUserId = PrincipalThreadLocal.getUserId();

		try {
			CompanyThreadLocal.setCompanyId(companyId);
			PrincipalThreadLocal.setUserId(adminUser.getUserId());

			doUpgradeAsAdmin();
		}
		finally {
			CompanyThreadLocal.setCompanyId(currentCompanyId);
			PrincipalThreadLocal.setUserId(currentUserId);
		}
	}

	/**
	 * Adds a site of the company, created by the administrator. A site that already has this name
	 * is returned as is, so a rerun does not fail on it.
	 */
	protected Group addGroup(
			long companyId, String name, String description, int type,
			String friendlyURL)
		throws PortalException {

		Group group = GroupLocalServiceUtil.fetchGroup(companyId, name);

		if (group != null) {
			return group;
		}

		User adminUser = getAdminUser(companyId);

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(companyId);
		serviceContext.setUserId(adminUser.getUserId());

		return GroupLocalServiceUtil.addGroup(
			adminUser.getUserId(), companyId, name, description, type,
			friendlyURL, true, serviceContext);
	}

	protected abstract void doUpgradeAsAdmin() throws Exception;

	/**
	 * Returns the first user holding the company's Administrator role. The administrator is
	 * found by role, not by email address, because UpdateAdminUserUpgradeProcess changes the
	 * address.
	 */
	protected User getAdminUser(long companyId) throws PortalException {
		Role adminRole = RoleLocalServiceUtil.getRole(
			companyId, _ADMINISTRATOR_ROLE_NAME);

		User adminUser = CollectionsUtil.getFirst(
			UserLocalServiceUtil.getRoleUsers(adminRole.getRoleId()));

		if (adminUser == null) {
			throw new PortalException(
				"No user has the " + _ADMINISTRATOR_ROLE_NAME +
					" role in company " + companyId);
		}

		return adminUser;
	}

	private static final String _ADMINISTRATOR_ROLE_NAME = "Administrator";

}
