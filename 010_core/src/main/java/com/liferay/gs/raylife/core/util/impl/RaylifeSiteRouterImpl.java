/*
 * Picks the private site a user lands on: users holding the producer or underwriter role in any of
 * their group-scoped role assignments get the site at friendly URL "/producer", everyone else gets
 * "/insured". A user ID of 0 yields an empty result without any lookups. Users, roles and sites
 * are all resolved within the user's company through injected portal services.
 */
package com.liferay.gs.raylife.core.util.impl;

import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.util.RaylifeSiteRouter;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroupRole;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;

import java.util.List;
import java.util.Optional;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = RaylifeSiteRouter.class)
public class RaylifeSiteRouterImpl implements RaylifeSiteRouter {

	public Optional<Group> getUserPrivateSite(long userId) throws PortalException {
		if (userId == 0) {
			return Optional.empty();
		}

		User user = _userLocalService.getUser(userId);
		long companyId = user.getCompanyId();
		List<UserGroupRole> userGroupRoles = _userGroupRoleLocalService.getUserGroupRoles(user.getUserId());
		// Both roles are looked up by name before any check, so each must exist in the company for
		// the call to get further.
		Role producerRole = _roleLocalService.getRole(companyId, InsuranceCompanyRole.PRODUCER.getRoleName());
		Role underwriterRole = _roleLocalService.getRole(companyId, InsuranceCompanyRole.UNDERWRITER.getRoleName());

		// Only the group role assignments from the user's group-role list are checked, so a
		// matching role held in any other way leads to "/insured".
		Optional<UserGroupRole> producerOrUnderwriterRole = userGroupRoles.stream()
			.filter(ugr -> ugr.getRoleId() == producerRole.getRoleId() || ugr.getRoleId() == underwriterRole.getRoleId())
			.findFirst();

		String friendlyUrl = producerOrUnderwriterRole.isPresent() ? "/producer" : "/insured";

		return Optional.of(_groupLocalService.getFriendlyURLGroup(companyId, friendlyUrl));
	}

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private RoleLocalService _roleLocalService;

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

	@Reference
	private UserLocalService _userLocalService;

}
