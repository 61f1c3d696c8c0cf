// Stand-in for the portal host: on start, creates the default company "liferay.com" with its
// "Global" and "Guest" groups, the regular roles, the default user and the admin user "test".
package portalhost.user;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.role.RoleConstants;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.Date;
import java.util.UUID;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = PortalSetup.class)
public class PortalSetup {

	public static long getAdminUserId() {
		return _adminUserId;
	}

	public static long getDefaultCompanyId() {
		return _defaultCompanyId;
	}

	public static long getGuestGroupId() {
		return _guestGroupId;
	}

	@Activate
	protected void activate() throws PortalException {
		if (_defaultCompanyId != 0) {
			return;
		}

		CompanyImpl company = new CompanyImpl();

		company.setCompanyId(_counterLocalService.increment());
		company.setWebId("liferay.com");

		PortalStore.companies.put(company.getCompanyId(), company);

		long companyId = company.getCompanyId();

		CompanyThreadLocal.setCompanyId(companyId);

		UserImpl defaultUser = new UserImpl();

		defaultUser.setUserId(_counterLocalService.increment());
		defaultUser.setCompanyId(companyId);
		defaultUser.setUuid(String.valueOf(UUID.randomUUID()));
		defaultUser.setCreateDate(new Date());
		defaultUser.setDefaultUser(true);
		defaultUser.setScreenName(String.valueOf(defaultUser.getUserId()));
		defaultUser.setEmailAddress("default@liferay.com");
		defaultUser.setAgreedToTermsOfUse(true);

		PortalStore.users.put(defaultUser.getUserId(), defaultUser);

		company.setDefaultUserId(defaultUser.getUserId());

		long defaultUserId = defaultUser.getUserId();

		for (String name : _REGULAR_ROLE_NAMES) {
			_roleLocalService.addRole(
				defaultUserId, companyId, name, "", RoleConstants.TYPE_REGULAR);
		}

		for (String name : _SITE_ROLE_NAMES) {
			_roleLocalService.addRole(
				defaultUserId, companyId, name, "", RoleConstants.TYPE_SITE);
		}

		for (String name : _ORGANIZATION_ROLE_NAMES) {
			_roleLocalService.addRole(
				defaultUserId, companyId, name, "",
				RoleConstants.TYPE_ORGANIZATION);
		}

		for (String name : _ACCOUNT_ROLE_NAMES) {
			_roleLocalService.addRole(
				defaultUserId, companyId, name, "", _TYPE_ACCOUNT);
		}

		Role guestRole = _roleLocalService.getRole(companyId, "Guest");

		defaultUser.getRoleIds().add(guestRole.getRoleId());

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(companyId);
		serviceContext.setUserId(defaultUserId);

		Group globalGroup = _groupLocalService.addGroup(
			defaultUserId, companyId, "Global", "", 1, "/global", true,
			serviceContext);

		company.setGroupId(globalGroup.getGroupId());

		Group guestGroup = _groupLocalService.addGroup(
			defaultUserId, companyId, "Guest", "", 1, "/guest", true,
			serviceContext);

		serviceContext.setScopeGroupId(guestGroup.getGroupId());

		_layoutLocalService.addLayout(
			defaultUserId, guestGroup.getGroupId(), false, 0, "Home", "", "",
			"portlet", false, "/home", serviceContext);

		Role administratorRole = _roleLocalService.getRole(
			companyId, "Administrator");

		User adminUser = _userLocalService.addUser(
			defaultUserId, companyId, "test", "test", "test@liferay.com",
			LocaleUtil.getDefault(), "Test", "Test", true, "",
			new long[] {guestGroup.getGroupId()}, new long[0],
			new long[] {administratorRole.getRoleId()}, new long[0],
			serviceContext);

		_adminUserId = adminUser.getUserId();
		_guestGroupId = guestGroup.getGroupId();

		_defaultCompanyId = companyId;
	}

	private static final String[] _ACCOUNT_ROLE_NAMES = {
		"Account Administrator", "Account Owner", "Account User"
	};

	private static final String[] _ORGANIZATION_ROLE_NAMES = {
		"Organization Administrator", "Organization Owner", "Organization User"
	};

	/**
	 * This stub creates only these four regular roles, while the portal also creates the regular
	 * system role Owner, so a lookup of Owner in this company finds no role.
	 */
	private static final String[] _REGULAR_ROLE_NAMES = {
		"Administrator", "Guest", "Power User", "User"
	};

	private static final String[] _SITE_ROLE_NAMES = {
		"Site Administrator", "Site Member", "Site Owner"
	};

	/**
	 * The type of the roles that users hold in the groups of accounts.
	 */
	private static final int _TYPE_ACCOUNT = 6;

	private static volatile long _adminUserId;
	private static volatile long _defaultCompanyId;
	private static volatile long _guestGroupId;

	@Reference
	private CounterLocalService _counterLocalService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private LayoutLocalService _layoutLocalService;

	@Reference
	private RoleLocalService _roleLocalService;

	@Reference
	private UserLocalService _userLocalService;

}
