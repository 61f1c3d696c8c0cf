package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for User. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.InsuredUserLocalServiceImpl} and is the
 * primary access point for service operations in application layer code
 * running on the local server. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 *
 * @see InsuredUserLocalService
 * @generated
 */
public class InsuredUserLocalServiceUtil {

	public static User addUser(
			java.lang.String emailAddress, java.lang.String password,
			java.lang.String firstName, java.lang.String lastName,
			boolean isMale, java.lang.String jobTitle, java.lang.String uuid,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds)
		throws PortalException {

		return getService().addUser(
			emailAddress, password, firstName, lastName, isMale, jobTitle, uuid,
			groupIds, organizationIds, roleIds, userGroupIds);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static InsuredUserLocalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<InsuredUserLocalService, InsuredUserLocalService> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(
			InsuredUserLocalService.class);

		ServiceTracker<InsuredUserLocalService, InsuredUserLocalService>
			serviceTracker =
				new ServiceTracker
					<InsuredUserLocalService, InsuredUserLocalService>(
						bundle.getBundleContext(),
						InsuredUserLocalService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
