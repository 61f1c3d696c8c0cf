package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;

/**
 * Provides the local service interface for User. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see InsuredUserLocalServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.InsuredUserLocalServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.InsuredUserLocalServiceImpl
 * @generated
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface InsuredUserLocalService extends BaseLocalService {

	public User addUser(
			java.lang.String emailAddress, java.lang.String password,
			java.lang.String firstName, java.lang.String lastName,
			boolean isMale, java.lang.String jobTitle, java.lang.String uuid,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds)
		throws PortalException;

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

}
