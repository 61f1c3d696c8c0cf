/*
 * Render command for the list of unassigned applications, built on
 * BaseApplicationListMVCRenderCommand. It filters on two dimensions. Issues are limited to those
 * tied to the UNASSIGNED aspect, and sources take every ApplicationSource value. Each selection is
 * drawn from the request or from its own stored key. getFilterParams turns both selections into
 * the "applicationIssues" and "applicationSources" query parameters. processFilterOptions repeats
 * the same selections to set filter UI state on the iterator URL. setOtherAttributes exposes the
 * same candidate lists to the view, so the options shown, the options selected and the query all
 * agree.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationListMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true,
		property = {
			"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
			"mvc.command.name=/application/list/unassigned"
		},
		service = MVCRenderCommand.class
	)
public class ApplicationListUnassignedMVCRenderCommand
		extends BaseApplicationListMVCRenderCommand {

	@Override
	protected ApplicationAspect getApplicationAspect() {
		return ApplicationAspect.UNASSIGNED;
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
	protected Map<String, Object> getFilterParams(RenderRequest renderRequest) {
		// The candidate set holds only the issues belonging to the UNASSIGNED aspect, not every
		// ApplicationIssue.
		ApplicationIssue[] allApplicationIssues =
			ApplicationIssue.getApplicationIssuesByApplicationAspect(
				ApplicationAspect.UNASSIGNED);

		HashSet<DatabaseEnum> selectedApplicationIssues =
			getSelectedFilterOptions(
				renderRequest, allApplicationIssues,
				ApplicationIssue::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_issues"));

		// The typed, pre-sized array gives the query an ApplicationIssue[]. Its order follows
		// HashSet iteration and is not fixed.
		ApplicationIssue[] applicationIssuesArray =
			selectedApplicationIssues.toArray(
				new ApplicationIssue[selectedApplicationIssues.size()]);

		Map<String, Object> filterParams = new HashMap<>();

		filterParams.put("applicationIssues", applicationIssuesArray);

		ApplicationSource[] allApplicationSources = ApplicationSource.values();

		// Sources are selected independently of issues, with their own candidate list and stored
		// key, and both results go into the same filter map.
		HashSet<DatabaseEnum> selectedApplicationSources =
			getSelectedFilterOptions(
				renderRequest, allApplicationSources,
				ApplicationSource::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_sources"));

		ApplicationSource[] applicationSourcesArray =
			selectedApplicationSources.toArray(
				new ApplicationSource[selectedApplicationSources.size()]);

		filterParams.put("applicationSources", applicationSourcesArray);

		return filterParams;
	}

	@Override
	protected void processFilterOptions(
		RenderRequest renderRequest, PortletURL iteratorURL) {

		// The candidates and stored key must stay identical to those in getFilterParams; otherwise
		// the filter controls could show a selection that differs from the one used in the query.
		ApplicationIssue[] allApplicationIssues =
			ApplicationIssue.getApplicationIssuesByApplicationAspect(
				ApplicationAspect.UNASSIGNED);

		HashSet<DatabaseEnum> selectedApplicationIssues =
			getSelectedFilterOptions(
				renderRequest, allApplicationIssues,
				ApplicationIssue::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_issues"));

		setFilterOptions(
			renderRequest, iteratorURL, allApplicationIssues,
			selectedApplicationIssues);

		ApplicationSource[] allApplicationSources = ApplicationSource.values();

		HashSet<DatabaseEnum> selectedApplicationSources =
			getSelectedFilterOptions(
				renderRequest, allApplicationSources,
				ApplicationSource::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_sources"));

		// Both setFilterOptions calls write to the same iterator URL, so page links carry the
		// issue and the source selections together.
		setFilterOptions(
			renderRequest, iteratorURL, allApplicationSources,
			selectedApplicationSources);
	}

	@Override
	protected void setOtherAttributes(RenderRequest renderRequest) {
		// The view receives the same aspect-limited issue list that filtering uses, so it never
		// offers an issue that the query would not consider.
		renderRequest.setAttribute(
			"applicationIssues",
			ApplicationIssue.getApplicationIssuesByApplicationAspect(
				ApplicationAspect.UNASSIGNED));

		renderRequest.setAttribute(
			"applicationSources", ApplicationSource.values());

		renderRequest.setAttribute(
			"mvcRenderCommandName", "/application/list/unassigned");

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

		// Page and sort links carry "/application/list/unassigned", so following them re-renders
		// this list with its filters.
		searchContainer.getIteratorURL().setParameter(
			"mvcRenderCommandName", "/application/list/unassigned");
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
