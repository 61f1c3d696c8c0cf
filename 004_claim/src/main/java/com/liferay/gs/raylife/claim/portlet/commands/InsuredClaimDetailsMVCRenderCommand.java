/*
 * Renders the claim details navigation view for InsuredClaimPortlet, with the claim's related
 * documents in a paged search container. doRender reads the "dataJSON" request attribute and takes
 * its "relatedDocuments" array. It resolves each element's fileEntryId through getDLAppService and
 * publishes the entries as "dlSearchContainer". The remaining overrides supply
 * BaseClaimDetailsMVCRenderCommand with injected services, the logged producer's organization id
 * and a fixed comma-separated list of detail section keys. DocumentPreviewMVCRenderCommand reuses
 * this doRender and overrides getDLAppService.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.document.library.kernel.service.DLAppService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet",
		"mvc.command.name=/claim/details/navigation"
	},
	service = MVCRenderCommand.class
)
public class InsuredClaimDetailsMVCRenderCommand
	extends BaseClaimDetailsMVCRenderCommand {

	@Override
	protected String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		String claimNumber = ParamUtil.getString(renderRequest, "claimNumber");

		// The iterator URL carries claimNumber and this command's name, so the container's paging
		// links come back to this command for the same claim.
		PortletURL iteratorURL = renderResponse.createRenderURL();

		iteratorURL.setParameter("claimNumber", claimNumber);

		iteratorURL.setParameter(
			"mvcRenderCommandName", "/claim/details/navigation");

		String emptyResultsMessage = LanguageUtil.get(
			renderResponse.getLocale(), "no-documents-found");

		// Precondition: "dataJSON" must already be a request attribute; this method does not build
		// it.
		JSONObject dataJSON = (JSONObject)renderRequest.getAttribute("dataJSON");

		JSONArray jsonDocuments = dataJSON.getJSONArray("relatedDocuments");

		SearchContainer<FileEntry> dlSearchContainer = new SearchContainer<>(
			renderRequest, iteratorURL, null, emptyResultsMessage);

		List<FileEntry> fileEntries = new ArrayList<>();

		// A missing "relatedDocuments" array skips the loop, which leaves only the trailing null
		// entry added below.
		if (Validator.isNotNull(jsonDocuments)) {
			for (int i = 0; i < jsonDocuments.length(); i++) {
				// Each document is resolved in its own try, so a bad or deleted entry is logged
				// and skipped while the rest are still listed.
				try {
					JSONObject jsonDocument = jsonDocuments.getJSONObject(i);

					long fileEntryId = jsonDocument.getLong("fileEntryId");

					fileEntries.add(getDLAppService().getFileEntry(fileEntryId));
				}
				catch (Exception e) {
					_log.error(
						"Error whilte fetching file entry: " + e.getMessage());
				}
			}
		}

		// A null element always follows the resolved documents, so the total is one more than the
		// documents found. For example, two resolved entries give results of size 3 and total 3.
		fileEntries.add(null);

		dlSearchContainer.setResults(fileEntries);

		dlSearchContainer.setTotal(fileEntries.size());

		renderRequest.setAttribute("dlSearchContainer", dlSearchContainer);

		return "/details.jsp";
	}

	@Override
	protected ClaimService getClaimService() {
		return _claimService;
	}

	// There is no @Override here. The method is declared in this class and overridden by
	// DocumentPreviewMVCRenderCommand.
	protected DLAppService getDLAppService() {
		return _dlAppService;
	}

	@Override
	protected FormNavigatorRegistry getFormNavigatorRegistry() {
		return _formNavigatorRegistry;
	}

	@Override
	protected String getSectionKeys() {
		return _DETAIL_SECTIONS_KEYS;
	}

	@Override
	protected long getProducerOrganizationId(RenderRequest renderRequest)
		throws NoSuchOrganizationException {

		return _insuranceCompanyService.getLoggedProducerOrganizationId(
				renderRequest);
	}

	private static final Log _log = LogFactoryUtil.getLog(
		InsuredClaimDetailsMVCRenderCommand.class);

	@Reference
	private ClaimService _claimService;

	@Reference
	private DLAppService _dlAppService;

	@Reference
	private FormNavigatorRegistry _formNavigatorRegistry;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	// Section keys are returned to the base class in this order as one comma-separated string.
	private static final String _DETAIL_SECTIONS_KEYS =
		"claimIncident,claimRelatedDocuments,claimVehicle,claimDriver," +
			"claimPolicy,claimContact";

}
