/*
 * Gives static access to whichever DocumentService is registered in OSGi. Each static method
 * fetches the current service from a tracker opened once at class load and forwards its arguments
 * unchanged, so results and exceptions come straight from that service.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Document. Every call is delegated
 * to the {@link DocumentService} currently registered in OSGi.
 *
 * @see DocumentService
 */
public class DocumentServiceUtil {

	public static FileEntry addApplicationDocument(
			long applicationId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return getService().addApplicationDocument(
			applicationId, file, mimeType, title, description, serviceContext);
	}

	public static FileEntry addPolicyDocument(
			long policyId, File file, String mimeType, String title,
			String description, ServiceContext serviceContext)
		throws PortalException {

		return getService().addPolicyDocument(
			policyId, file, mimeType, title, description, serviceContext);
	}

	public static List<Document> getDocument(String className, long classPK) {
		return getService().getDocument(className, classPK);
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	/**
	 * Returns null while no DocumentService is registered, and every forwarding method above then
	 * fails with a NullPointerException. When several are registered, the tracker hands back the
	 * highest-ranked one.
	 */
	public static DocumentService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<DocumentService, DocumentService>
		_serviceTracker;

	static {
		// Runs once, when the class is first loaded; the class must come from an OSGi bundle so
		// that a bundle context exists for the tracker.
		Bundle bundle = FrameworkUtil.getBundle(DocumentService.class);

		ServiceTracker<DocumentService, DocumentService> serviceTracker =
			new ServiceTracker<DocumentService, DocumentService>(
				bundle.getBundleContext(), DocumentService.class, null);

		// Tracking starts only after open; without this call getService would always return null.
		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
