/*
 * Renders a preview page for one document attached to an insured claim. It extends
 * InsuredClaimDetailsMVCRenderCommand and runs that class's doRender first, only for the request
 * attributes it sets, such as "dlSearchContainer". It then resolves the file entry named by
 * "fileEntryId" and exposes its preview and download URLs for the current file version. The getter
 * overrides hand the inherited logic this component's own injected services and the logged
 * producer's organization id.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.document.library.kernel.service.DLAppService;
import com.liferay.document.library.util.DLURLHelper;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true,
		property = {
				"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet",
				"mvc.command.name=/claim/document/preview"
		},
		service = MVCRenderCommand.class
)
public class DocumentPreviewMVCRenderCommand extends InsuredClaimDetailsMVCRenderCommand {
	@Override
	protected String doRender(RenderRequest renderRequest,
							  RenderResponse renderResponse) {
		// The parent's view path is discarded. Its doRender reads the "dataJSON" request
		// attribute, so that attribute must already be set when this command runs.
		super.doRender(renderRequest, renderResponse);

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		// This is set after the parent's render so that the preview page always hides the back
		// icon.
		themeDisplay.getPortletDisplay().setShowBackIcon(false);

		// ParamUtil returns 0 when the parameter is missing or not numeric, and getFileEntry then
		// fails into the catch below.
		long fileEntryId = ParamUtil.getLong(renderRequest, "fileEntryId");

		try {
			FileEntry fileEntry = getDLAppService().getFileEntry(fileEntryId);

			// Both URLs use the same current file version and an empty query string, so preview
			// and download point at identical content.
			String fileEntryURL = _dlURLHelper.getPreviewURL
					(fileEntry, fileEntry.getFileVersion(), themeDisplay, "");

			String fileEntryDownloadURL =
					_dlURLHelper.getDownloadURL(
							fileEntry, fileEntry.getFileVersion(), themeDisplay, "");

			renderRequest.setAttribute("fileEntryURL", fileEntryURL);

			renderRequest.setAttribute("fileEntryDownloadURL", fileEntryDownloadURL);
		} catch (PortalException pe) {
			_log.error(pe.getMessage(), pe);
		}

		return "/insured-claim/document-preview.jsp";
	}

	@Override
	protected ClaimService getClaimService() {
		return _claimService;
	}

	@Override
	protected DLAppService getDLAppService() {
		return _dlAppService;
	}

	@Override
	protected FormNavigatorRegistry getFormNavigatorRegistry() {
		return _formNavigatorRegistry;
	}

	@Override
	protected long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException {

		return _insuranceCompanyService.getLoggedProducerOrganizationId(
			renderRequest);
	}

	private Log _log = LogFactoryUtil.getLog(DocumentPreviewMVCRenderCommand.class);

	@Reference
	private DLURLHelper _dlURLHelper;

	@Reference
	private ClaimService _claimService;

	@Reference
	private DLAppService _dlAppService;

	@Reference
	private FormNavigatorRegistry _formNavigatorRegistry;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
}
