/*
 * Shows a claim's damage summary as a form navigator entry: it collects the claim's incident data
 * and lists the damage photos and diagrams stored under the claim's document folder. doInclude
 * reads the claim JSON, resolves the Claim record from the logged-in producer organization and the
 * claimNumber parameter, and sets request attributes for the JSP. It then calls
 * _prepareDamageFiles, which looks for the "damage_images" and "damage_diagrams" subfolders and
 * publishes preview URLs for their files. Every failure is logged rather than rethrown, so the
 * page still renders with whatever attributes were set before the failure.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.claim;

import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.document.library.kernel.service.DLAppLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFileEntryLocalService;
import com.liferay.document.library.kernel.service.DLFolderLocalService;
import com.liferay.document.library.util.DLURLHelper;
import com.liferay.gs.raylife.core.constants.enums.ClaimType;
import com.liferay.gs.raylife.core.constants.fields.ClaimIncidentFields;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.BaseCategoryFormNavigatorEntry;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portletfilerepository.PortletFileRepositoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.JavaConstants;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Entry order 90 places this entry against 95 for the incident-detail entry and 100 for the
 * insurance-info entry in the same package.
 */
@Component(immediate = true, property = { "form.navigator.entry.order:Integer=90" },
        service = FormNavigatorEntry.class)
public class ClaimDamageSummaryFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {

            // ThemeDisplay is read here only so that _prepareDamageFiles can build preview URLs
            // from it.
            ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute(WebKeys.THEME_DISPLAY);

            JSONObject claimJSONObject = getClaimJSONObject(request);

            JSONObject incidentJSONObject = claimJSONObject.getJSONObject("incident");

            // ParamUtil returns an empty string rather than null when the parameter is absent.
            String claimNumber = ParamUtil.getString(request, "claimNumber");

            PortletRequest portletRequest = (PortletRequest) request.getAttribute(JavaConstants.JAVAX_PORTLET_REQUEST);

            // The claim lookup is scoped by the producer organization of the logged-in user, so
            // the same claim number is resolved within that organization only.
            long producerOrganizationId = _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);

            Claim claim = _claimLocalService.getClaimByClaimNumber(producerOrganizationId, claimNumber);

            // This folder is the parent under which the damage subfolders are searched.
            long folderId = claim.getDocumentFolderId();

            // These attributes are set only after the claim lookup has succeeded, so if
            // getClaimByClaimNumber throws, the JSP receives none of them.
            request.setAttribute("incidentJSONObject", incidentJSONObject);
            request.setAttribute("ClaimIncidentFields", ClaimIncidentFields.CONSTANTS_MAP);
            request.setAttribute("DateTimeUtil", DateTimeUtil.getInstance());
            request.setAttribute("ClaimType", ClaimType.getInstance());

            _prepareDamageFiles(request, themeDisplay, folderId, claimNumber);

        } catch (Exception e) {
            // Only the message is logged at error level; the stack trace appears only when debug
            // logging is enabled.
            _log.error("Error while fetching Incidents due to " + e.getMessage());
            if (_log.isDebugEnabled()) {
                _log.debug(e, e);
            }
        }
    }

    // All three lists start empty and are set on the request after the try block, so the JSP
    // always finds them, even when a folder lookup fails. Titles and picture URLs are appended in
    // pairs, so index i refers to the same image in both lists. Diagrams carry URLs only. If the
    // images folder exists but the diagrams folder does not, the two picture lists keep their
    // entries and only the diagram list stays empty.
    protected void _prepareDamageFiles(HttpServletRequest request, ThemeDisplay themeDisplay, long folderId,
                                       String claimNumber) {
        List<String> damagePictureTitles = new ArrayList<>();
        List<String> damagePictureURLs = new ArrayList<>();
        List<String> damageDiagramURLs = new ArrayList<>();

        try {

            // The claim folder supplies the repository and group ids that the portlet file
            // repository calls below need.
            Folder folder = DLAppLocalServiceUtil.getFolder(folderId);

            long repositoryId = folder.getRepositoryId();

            long groupId = folder.getGroupId();

            // The subfolder is looked up by name under the claim folder. An exception here skips
            // both loops and leaves all three lists empty.
            Folder damageImagesFolder = PortletFileRepositoryUtil.getPortletFolder(repositoryId, folderId,
                                                                                   "damage_images");

            List<FileEntry> damageImagesFileEntries =
                    PortletFileRepositoryUtil.getPortletFileEntries(groupId, damageImagesFolder.getFolderId());

            for (FileEntry fileEntry : damageImagesFileEntries) {
                // DLURLHelper builds the image preview URL from the file entry and the current
                // theme display.
                String url = _dlURLHelper.getImagePreviewURL(fileEntry, themeDisplay);
                damagePictureURLs.add(url);
                damagePictureTitles.add(fileEntry.getTitle());
            }

            Folder damageDiagramsFolder = PortletFileRepositoryUtil.getPortletFolder(repositoryId, folderId,
                                                                                     "damage_diagrams");

            List<FileEntry> damageDiagramsFileEntries =
                    PortletFileRepositoryUtil.getPortletFileEntries(groupId, damageDiagramsFolder.getFolderId());

            for (FileEntry fileEntry : damageDiagramsFileEntries) {
                String url = _dlURLHelper.getImagePreviewURL(fileEntry, themeDisplay);
                damageDiagramURLs.add(url);
            }

        } catch (Exception e) {
            // Missing folders are expected; the lists are then set empty
            _log.info(String.format("No Damage Files in Claim %s", claimNumber));
        }

        // Set outside the try block so that the JSP receives the lists in every case.
        request.setAttribute("damagePictureURLs", damagePictureURLs);
        request.setAttribute("damagePictureTitles", damagePictureTitles);
        request.setAttribute("damageDiagramURLs", damageDiagramURLs);
    }
    
    @Override
    public String getKey(){
        return "claimDamageSummary";
    }

    @Override
    public String getLabel(Locale locale) {
        return LanguageUtil.get(locale, "damage-summary");
    }

    // The producer organization is resolved the same way as in doInclude, from the logged-in
    // user's portlet request.
    @Override
    protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
        return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
    }

    // The servlet context is bound from the web bundle with the symbolic name auto.form.navigator;
    // unbind "-" declares no unbind method.
    @Override
    @Reference(
            target = "(osgi.web.symbolicname=auto.form.navigator)",
            unbind = "-"
    )
    public void setServletContext(ServletContext servletContext) {
        super.setServletContext(servletContext);
    }

    @Reference
    private ClaimLocalService _claimLocalService;

    @Reference
    private ClaimService _claimService;

    @Reference
    private DLAppLocalService _dlAppLocalService;

    @Reference
    private DLFileEntryLocalService _dlFileEntryLocalService;

    @Reference
    private DLFolderLocalService _dlFolderLocalService;

    @Reference
    private DLURLHelper _dlURLHelper;

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

    // JSP for this entry, which reads the attributes set in doInclude and _prepareDamageFiles.
    protected String getJspPath() {
        return "/claim/claim-damage-summary.jsp";
    }

    private Log _log = LogFactoryUtil.getLog(ClaimDamageSummaryFormNavigatorEntry.class);
}
