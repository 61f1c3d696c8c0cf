/*
 * Shows the logged producer organization's most recent applications, newest by submit date first,
 * in a search container, together with the links the view needs. These are the add-new URL from
 * the edit portlet's page, the application list page's plid and friendly URL, and the details
 * page's plid. doRender calls three setters in a fixed order, and each writes request attributes.
 * An exception stops the remaining setters and is logged, and the JSP is still returned, so later
 * attributes can be missing.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.constants.ApplicationCommandNames;
import com.liferay.gs.raylife.context.menu.util.ContextMenuUtil;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Portal;

import java.util.List;
import java.util.Objects;

import javax.portlet.PortletException;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Renders the most recently submitted applications of the logged producer.
 */
@Component(immediate = true, property = { "javax.portlet.name=com_liferay_gs_raylife_application_portlet_RecentApplicationsPortlet", "mvc.command.name=/", "mvc.command.name=/recent-applications/view" }, service = MVCRenderCommand.class)
public class RecentApplicationsMVCRenderCommand extends BaseMVCRenderCommand {
	
	// The range 0 to 8 asks the service for at most eight rows, the first eight in sort order.
	private static final int _RECENT_START = 0;
	private static final int _RECENT_END = 8;

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException {
		try {
			// The order matters: if this call or setApplicationsLayoutAttributes throws, the
			// search container is never set.
			setAddApplicationPortletURL(renderRequest);
			setApplicationsLayoutAttributes(renderRequest);
			setSearchContainerAttributes(renderRequest, renderResponse);
		} catch (Exception e) {
			_log.error(e.getMessage(), e);
		}

		return "/recent-applications/view.jsp";
	}
	
	protected void setAddApplicationPortletURL(RenderRequest renderRequest) {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		renderRequest.setAttribute("addNewApplicationURL", ContextMenuUtil.findEditUrl(renderRequest, themeDisplay, _applicationEditPortletLayoutFinder));
	}
	
	protected void setApplicationsLayoutAttributes(RenderRequest renderRequest) throws PortalException {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");

		PortletLayoutFinder.Result result = _applicationListPortletLayoutFinder.find(themeDisplay,
				themeDisplay.getScopeGroupId());

		long plid = result.getPlid();
		
		renderRequest.setAttribute("applicationsLayoutPlid", plid);
		
		// fetchLayout can return null. In that case applicationsListURL is left unset, while
		// applicationsLayoutPlid has already been set.
		Layout layout = _layoutLocalService.fetchLayout(plid);
		
		if (!Objects.isNull(layout)) {
			String layoutFriendlyURL = _portal.getLayoutFriendlyURL(layout, themeDisplay);
			
			renderRequest.setAttribute("applicationsListURL", layoutFriendlyURL);
		}
		
		// The command names, portlet id and AUTO product type are exposed so the JSP can build
		// URLs and compare values without importing these classes.
		renderRequest.setAttribute("ApplicationCommandNames", ApplicationCommandNames.CONSTANTS_MAP);
		renderRequest.setAttribute("ApplicationPortletKeys_APPLICATION_PORTLET", "com_liferay_gs_raylife_application_portlet_ApplicationPortlet");
		renderRequest.setAttribute("ProductType_AUTO", ProductType.AUTO);
		// This looks up the private page at "/application" in the scope group. If it throws,
		// detailsPlid and detailsPortletName are missing and doRender skips
		// setSearchContainerAttributes.
		long detailsPlid = _layoutLocalService.getFriendlyURLLayout(themeDisplay.getScopeGroupId(), true,
				"/application").getPlid();
		renderRequest.setAttribute("detailsPlid", detailsPlid);
		renderRequest.setAttribute("detailsPortletName", "com_liferay_gs_raylife_application_portlet_ApplicationPortlet");
	}
	
	protected void setSearchContainerAttributes(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {
		PortletURL iteratorURL = renderResponse.createRenderURL();
		String emptyResultsMessage = LanguageUtil.get(renderResponse.getLocale(), "no-applications-found");

		// The header list is null and the results are set by hand below, so the container's own
		// paging parameters do not change which rows are fetched.
		SearchContainer<Application> searchContainer = new SearchContainer<>(renderRequest,
				iteratorURL, null, emptyResultsMessage);
		
		// These filters and the keywords are passed unchanged to both the list call and the count
		// call, so the total is computed on the same criteria as the list.
		ProductType productType = null;
		ApplicationStatus[] applicationStatuses = null;
		String keywords = "";
		boolean isRecent = true;
		
		// The third argument of SortFactoryUtil.create is the reverse flag. true sorts submitDate
		// in descending order, which is what puts the newest applications first.
		Sort[] sorts = { SortFactoryUtil.create("submitDate", Sort.LONG_TYPE, isRecent) };
		long producerOrganizationId = this._insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);
		
		List<Application> applications = _applicationService.getApplicationsByProducer(producerOrganizationId, productType,
				applicationStatuses, keywords, _RECENT_START, _RECENT_END, sorts);
		
		searchContainer.setResults(applications);
		// The total counts every matching application and can be larger than the at most eight
		// results shown; for example, 20 matches gives a total of 20 with 8 rows.
		searchContainer.setTotal(_applicationService.getByProducerCount(producerOrganizationId, productType,
				applicationStatuses, keywords));
		
		renderRequest.setAttribute("searchContainer", searchContainer);
	}

	private static final Log _log = LogFactoryUtil.getLog(RecentApplicationsMVCRenderCommand.class.getName());

	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationEditPortlet)")
    private PortletLayoutFinder _applicationEditPortletLayoutFinder;
	
	@Reference(target = "(portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet)")
    private PortletLayoutFinder _applicationListPortletLayoutFinder;
	
	@Reference
	private ApplicationService _applicationService;
	
	@Reference
	private InsuranceCompanyService _insuranceCompanyService;
	
	@Reference
	private LayoutLocalService _layoutLocalService;
	
	@Reference
	private OrganizationLocalService _organizationLocalService;
	
	@Reference
	private Portal _portal;
}
