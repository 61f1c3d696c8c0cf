/*
 * Declares the remote Document operations that the portal publishes as JSON web services under the
 * raylife context and Document path. Liferay's access control checks them, and they are registered
 * in OSGi as DocumentService. Each method runs in a portal-isolation transaction that rolls back
 * on PortalException or SystemException, unless a method-level annotation narrows it. Callers
 * reach it through DocumentServiceUtil or wrap it with DocumentServiceWrapper.
 */
package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.io.File;
import java.util.List;

/**
 * Provides the remote service interface for Document, exposed as a JSON web
 * service.
 *
 * @see DocumentServiceUtil
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=raylife",
		"json.web.service.context.path=Document"
	},
	service = DocumentService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface DocumentService extends BaseService {

	// Has no method-level annotation, so it runs in the interface-level transaction, and a
	// PortalException raised while storing the file rolls back the whole call.
	public FileEntry addApplicationDocument(
			long applicationId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException;

	public FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException;

	// Read-only with SUPPORTS propagation: it joins the caller's transaction when one exists and
	// otherwise runs without starting one.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Document> getDocument(String className, long classPK);

	public String getOSGiServiceIdentifier();

}
