package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link InsuredUserLocalService}.
 * @generated
 * @see InsuredUserLocalService
 */
public class InsuredUserLocalServiceWrapper
	implements InsuredUserLocalService,
			   ServiceWrapper<InsuredUserLocalService> {

	public InsuredUserLocalServiceWrapper(
		InsuredUserLocalService insuredUserLocalService) {

		_insuredUserLocalService = insuredUserLocalService;
	}

	@Override
	public User addUser(
			java.lang.String emailAddress, java.lang.String password,
			java.lang.String firstName, java.lang.String lastName,
			boolean isMale, java.lang.String jobTitle, java.lang.String uuid,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds)
		throws PortalException {

		return _insuredUserLocalService.addUser(
			emailAddress, password, firstName, lastName, isMale, jobTitle, uuid,
			groupIds, organizationIds, roleIds, userGroupIds);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _insuredUserLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public InsuredUserLocalService getWrappedService() {
		return _insuredUserLocalService;
	}

	@Override
	public void setWrappedService(
		InsuredUserLocalService insuredUserLocalService) {

		_insuredUserLocalService = insuredUserLocalService;
	}

	private InsuredUserLocalService _insuredUserLocalService;

}
