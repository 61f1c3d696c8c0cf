package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.service.base.DocumentServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;
import java.util.List;

/**
 * The remote document service: adds files as the signed-in user (a call with nobody signed in
 * throws PrincipalException) through the local service.
 */
public class DocumentServiceImpl extends DocumentServiceBaseImpl {

	/**
	 * The title is the file entry's title, unique in the application's folder.
	 */
	@Override
	public FileEntry addApplicationDocument(
			long applicationId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		serviceContext = _getServiceContext(serviceContext);

		return documentLocalService.addApplicationDocument(
			applicationId, file, mimeType, description, title,
			serviceContext);
	}

	@Override
	public FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		serviceContext = _getServiceContext(serviceContext);

		return documentLocalService.addPolicyDocument(
			policyId, file, mimeType, description, title, serviceContext);
	}

	/**
	 * Returns the documents of the entity with the class name and primary key.
	 */
	@Override
	public List<Document> getDocument(String className, long classPK) {
		return documentLocalService.getDocument(className, classPK);
	}

	private ServiceContext _getServiceContext(ServiceContext serviceContext)
		throws PortalException {

		long userId = getUserId();

		if (serviceContext == null) {
			serviceContext = new ServiceContext();
		}

		serviceContext.setUserId(userId);

		return serviceContext;
	}

}
