/*
 * Forwards every DocumentService call to a delegate held in one field, so a subclass can override
 * single methods and keep the rest unchanged. The constructor sets the delegate, and
 * setWrappedService can swap it later, after which all calls go to the new service.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceWrapper;

import java.io.File;
import java.util.List;

/**
 * Provides a wrapper for {@link DocumentService}.
 *
 * @see DocumentService
 */
public class DocumentServiceWrapper
	implements DocumentService, ServiceWrapper<DocumentService> {

	/**
	 * The given service becomes the delegate for all forwarded calls.
	 */
	public DocumentServiceWrapper(DocumentService documentService) {
		_documentService = documentService;
	}

	@Override
	public FileEntry addApplicationDocument(
			long applicationId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return _documentService.addApplicationDocument(
			applicationId, file, mimeType, title, description, serviceContext);
	}

	@Override
	public FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return _documentService.addPolicyDocument(
			policyId, file, mimeType, title, description, serviceContext);
	}

	@Override
	public List<Document> getDocument(String className, long classPK) {
		return _documentService.getDocument(className, classPK);
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _documentService.getOSGiServiceIdentifier();
	}

	/**
	 * Exposes the current delegate so that code holding the wrapper can reach the service
	 * underneath.
	 */
	@Override
	public DocumentService getWrappedService() {
		return _documentService;
	}

	/**
	 * Replaces the delegate: a call already in progress keeps the service it started with, and
	 * later calls use the new one.
	 */
	@Override
	public void setWrappedService(DocumentService documentService) {
		_documentService = documentService;
	}

	private DocumentService _documentService;

}
