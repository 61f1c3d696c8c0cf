/*
 * Attaches an uploaded file to an application that is found by its application number. The command
 * reads the number and title from the request and takes the "file" part from the multipart upload.
 * It derives a MIME type from the file name and passes everything to the document service, along
 * with a service context built from the request. A duplicate title, or any other PortalException,
 * becomes a session error key and a log entry, and the user is then redirected.
 */
package com.liferay.gs.raylife.application.portlet.command.action;

import com.liferay.document.library.kernel.exception.DuplicateFileEntryException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.DocumentService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextFactory;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.MimeTypesUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;

import java.io.File;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true, 
		property = {
				"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationDocumentsPortlet",
				"mvc.command.name=/application/document/add" 
		}, 
		service = MVCActionCommand.class
	)
	public class AddApplicationDocumentMVCActionCommand extends BaseMVCActionCommand {

		@Override
		protected void doProcessAction(ActionRequest actionRequest, ActionResponse actionResponse) throws Exception {

			// Getting params
			String applicationNumber = ParamUtil.getString(actionRequest, "applicationNumber");
			// Both values are read before the try, so each catch block can include them in its log
			// message.
			String title = ParamUtil.getString(actionRequest, "title");
			try {
				// creating the file entry
				UploadPortletRequest uploadRequest = PortalUtil.getUploadPortletRequest(actionRequest);
				File file = uploadRequest.getFile("file");
				// When no "file" part was uploaded this is null. Throwing PortalException sends
				// that case to the generic error handler below.
				if (file == null) {
					throw new PortalException("No file was uploaded");
				}
				// The type is guessed from the file name's extension only, not from the file
				// contents.
				String mimeType = MimeTypesUtil.getContentType(file.getName());
				ServiceContext serviceContext = ServiceContextFactory.getInstance(actionRequest);
				// The document is stored against the numeric application id, so the number sent by
				// the form must match an existing application.
				Application application = _applicationService.getByApplicationNumber(applicationNumber);

				this._documentService.addApplicationDocument(application.getApplicationId(), file, mimeType, title, "", serviceContext);
			} 
			catch (DuplicateFileEntryException dfee){
				// DuplicateFileEntryException is a PortalException, so this narrower handler has
				// to stay ahead of the generic one to get its own error key.
				SessionErrors.add(actionRequest, "error.duplicated-document-title-please-provide-another-one");
				_log.error(String.format("Duplicated title while adding document to application: applicationNumber %s, title %s", applicationNumber, title), dfee);
			}
			catch ( PortalException pe) {
				SessionErrors.add(actionRequest, "error.error-while-adding-application-document");
				_log.error("Error while adding document to application with applicationNumber " + applicationNumber, pe);
			}

			// The redirect runs after success or after a caught PortalException, so errors added
			// above are shown on the page the user returns to.
			sendRedirect(actionRequest, actionResponse);
		}

		private static Log _log = LogFactoryUtil.getLog(AddApplicationDocumentMVCActionCommand.class);
		
		// Both references are mandatory, so the command is not active until both services are
		// available.
		@Reference
		private DocumentService _documentService;

		@Reference
		private ApplicationService _applicationService;

	
	}
