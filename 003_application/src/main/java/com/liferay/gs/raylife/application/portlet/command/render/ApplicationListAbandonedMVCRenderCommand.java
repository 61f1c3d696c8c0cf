/*
 * Render command for the abandoned applications list of the application portlet. The list flow
 * itself comes from BaseAbandonedOpenListMVCRenderCommand; this class plugs in the ABANDONED
 * aspect, no stored filter attribute names, and the logged-in producer's organization id. Its
 * overrides write the command name into the request attributes and into the search container's
 * iterator URL, so that paging and sorting links render this list again.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.portlet.command.BaseAbandonedOpenListMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true,
		property = {
			"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
			"mvc.command.name=/application/list/abandoned"
		},
		service = MVCRenderCommand.class
	)
public class ApplicationListAbandonedMVCRenderCommand
		extends BaseAbandonedOpenListMVCRenderCommand {

	@Override
	protected ApplicationAspect getApplicationAspect() {
		return ApplicationAspect.ABANDONED;
	}

	@Override
	protected String[] getStoredFilterAttributeNames() {
		// Returns null rather than a list of names; this list declares no stored filter
		// attributes.
		return null;
	}

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		// Any NoSuchOrganizationException from the lookup propagates unchanged to the caller.
		return _insuranceCompanyService.getLoggedProducerOrganizationId(
			portletRequest);
	}

	@Override
	protected void setOtherAttributes(RenderRequest renderRequest) {
		// The command name is stored before delegating, so it is already set whenever the base
		// class runs its own attribute setup.
		renderRequest.setAttribute(
			"mvcRenderCommandName", "/application/list/abandoned");

		super.setOtherAttributes(renderRequest);
	}

	@Override
	protected void setSearchContainerAttributes(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortalException {

		// The base call runs first because this method then reads the search container back from
		// the "searchContainer" request attribute.
		super.setSearchContainerAttributes(renderRequest, renderResponse);

		SearchContainer searchContainer =
			(SearchContainer)renderRequest.getAttribute("searchContainer");

		// Putting the command name on the iterator URL makes page and sort links come back to
		// "/application/list/abandoned" instead of the portlet's default view.
		searchContainer.getIteratorURL().setParameter(
			"mvcRenderCommandName", "/application/list/abandoned");
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
