package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.service.base.InsuredUserLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;

/**
 * Adds the portal users of the insurance company (insured users, producers, underwriters) in the
 * current company, else the default one, as created by the company's default user.
 */
@ProviderType
public class InsuredUserLocalServiceImpl extends InsuredUserLocalServiceBaseImpl {

	/**
	 * The screen name is taken from the email address. A null or blank uuid gives the user a new
	 * one.
	 */
	@Override
	public User addUser(
			String emailAddress, String password, String firstName,
			String lastName, boolean isMale, String jobTitle, String uuid,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds)
		throws PortalException {

		long companyId = CompanyThreadLocal.getCompanyId();

		if (companyId <= 0) {
			companyId = PortalUtil.getDefaultCompanyId();
		}

		long creatorUserId = userLocalService.getDefaultUserId(companyId);

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(companyId);
		serviceContext.setUserId(creatorUserId);

		if (Validator.isNotNull(uuid)) {
			serviceContext.setUuid(uuid);
		}

		return userLocalService.addUser(
			creatorUserId, companyId, password, null, emailAddress,
			LocaleUtil.getDefault(), firstName, lastName, isMale, jobTitle,
			_nonNull(groupIds), _nonNull(organizationIds), _nonNull(roleIds),
			_nonNull(userGroupIds), serviceContext);
	}

	private long[] _nonNull(long[] ids) {
		if (ids == null) {
			return new long[0];
		}

		return ids;
	}

}
