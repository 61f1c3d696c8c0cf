/*
 * Renders the document list for an application in the application documents portlet, both as its
 * default view and under the explicit view command. doRender resolves the application from the
 * applicationNumber parameter and fetches the document records attached to it. _toFileEntries then
 * converts each record to a document library file entry, and the resulting list becomes the
 * fileEntries attribute of the JSP.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.DocumentService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationDocumentsPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/application/document/view"
	},
	service = MVCRenderCommand.class
)
public class ApplicationDocumentsMVCRenderCommand
	extends BaseMVCRenderCommand {

	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws Exception {

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		PortletDisplay portletDisplay = themeDisplay.getPortletDisplay();

		portletDisplay.setShowBackIcon(false);

		String applicationNumber = ParamUtil.getString(
			renderRequest, "applicationNumber");

		Application application = _applicationService.getByApplicationNumber(
			applicationNumber);

		// When no application matches, only an error is logged and fileEntries is never set, so
		// the same JSP renders without that attribute.
		if (Validator.isNotNull(application)) {
			List<Document> documents = _documentService.getDocument(
				Application.class.getName(), application.getApplicationId());

			List<FileEntry> fileEntries = _toFileEntries(documents);

			renderRequest.setAttribute("fileEntries", fileEntries);
		}
		else {
			_log.error(
				"Error while getting document of Application " +
					applicationNumber);
		}

		return "/application-documents/view.jsp";
	}

	// Looks up each document's file entry in order and keeps the ones that resolve. A document
	// whose file entry cannot be loaded is logged and skipped rather than failing the page. For
	// three documents where the second lookup throws, the result holds the first and third
	// entries. An empty input gives an empty list.
	private List<FileEntry> _toFileEntries(List<Document> documents) {
		List<FileEntry> fileEntries = new ArrayList<>();

		for (Document document : documents) {
			try {
				fileEntries.add(
					_dlAppLocalService.getFileEntry(
						document.getFileEntryId()));
			}
			catch (PortalException pe) {
				_log.error(
					"Error while getting FileEntry with fileEntryId " +
						document.getFileEntryId(),
					pe);
			}
		}

		return fileEntries;
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ApplicationDocumentsMVCRenderCommand.class);

	@Reference
	private ApplicationService _applicationService;

	@Reference
	private DLAppLocalService _dlAppLocalService;

	@Reference
	private DocumentService _documentService;

}
