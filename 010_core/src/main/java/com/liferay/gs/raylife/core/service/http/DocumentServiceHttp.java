/*
 * Sends document operations to the portal's document service over the HTTP tunnel. Two methods
 * upload a file for an application or a policy and return the stored FileEntry, and one lists
 * Document records for a class name and primary key. Each method builds a MethodKey from a name
 * and a fixed type array, wraps the arguments in a MethodHandler, and calls TunnelUtil.invoke with
 * the HttpPrincipal. A SystemException is logged and rethrown, while the two add methods let
 * PortalException pass unlogged.
 */
package com.liferay.gs.raylife.core.service.http;

import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.service.DocumentServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.security.auth.HttpPrincipal;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.http.TunnelUtil;
import com.liferay.portal.kernel.util.MethodHandler;
import com.liferay.portal.kernel.util.MethodKey;

import java.io.File;
import java.util.List;

/**
 * Provides the HTTP utility for the
 * {@link DocumentServiceUtil} service
 * utility. The static methods of this class calls the same methods of the
 * service utility. However, the signatures are different because it requires an
 * additional {@link HttpPrincipal} parameter.
 *
 * @see HttpPrincipal
 * @see TunnelUtil
 * @see DocumentServiceUtil
 */
public class DocumentServiceHttp {
	/**
	 * java.io.File is serialized as its path, not its bytes, so the argument that travels to the
	 * server is the path string.
	 */
	public static FileEntry addApplicationDocument(
		HttpPrincipal httpPrincipal, long applicationId, File file,
		String mimeType, String title, String description,
		ServiceContext serviceContext)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(DocumentServiceUtil.class,
					"addApplicationDocument",
					_addApplicationDocumentParameterTypes0);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					applicationId, file, mimeType, title, description,
					serviceContext);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				// Service-level errors keep their type, and everything else is wrapped so the
				// outer handler logs it.
				if (e instanceof PortalException) {
					throw (PortalException)e;
				}

				throw new SystemException(e);
			}

			return (FileEntry)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Works like addApplicationDocument but is keyed by policy id and resolved by its own type
	 * array.
	 */
	public static FileEntry addPolicyDocument(HttpPrincipal httpPrincipal,
		long policyId, File file, String mimeType, String title,
		String description, ServiceContext serviceContext)
		throws PortalException {
		try {
			MethodKey methodKey = new MethodKey(DocumentServiceUtil.class,
					"addPolicyDocument", _addPolicyDocumentParameterTypes1);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					policyId, file, mimeType, title, description,
					serviceContext);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				if (e instanceof PortalException) {
					throw (PortalException)e;
				}

				throw new SystemException(e);
			}

			return (FileEntry)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * No checked exception is declared, so any remote failure is wrapped as a SystemException. The
	 * list is returned with an unchecked cast.
	 */
	public static List<Document> getDocument(HttpPrincipal httpPrincipal,
		String className, long classPK) {
		try {
			MethodKey methodKey = new MethodKey(DocumentServiceUtil.class,
					"getDocument", _getDocumentParameterTypes2);

			MethodHandler methodHandler = new MethodHandler(methodKey,
					className, classPK);

			Object returnObj = null;

			try {
				returnObj = TunnelUtil.invoke(httpPrincipal, methodHandler);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}

			return (List<Document>)returnObj;
		}
		catch (SystemException se) {
			_log.error(se, se);

			throw se;
		}
	}

	/**
	 * Logs each SystemException before it is rethrown.
	 */
	private static Log _log = LogFactoryUtil.getLog(DocumentServiceHttp.class);

	/**
	 * Both add methods have the same parameter shape, but each keeps a separate array tied to its
	 * own method name.
	 */
	private static final Class<?>[] _addApplicationDocumentParameterTypes0 = new Class[] {
			long.class, File.class, String.class, String.class, String.class,
			ServiceContext.class
		};
	private static final Class<?>[] _addPolicyDocumentParameterTypes1 = new Class[] {
			long.class, File.class, String.class, String.class, String.class,
			ServiceContext.class
		};
	/**
	 * The order is String then long, matching className and classPK in the MethodHandler call.
	 */
	private static final Class<?>[] _getDocumentParameterTypes2 = new Class[] {
			String.class, long.class
		};
}
