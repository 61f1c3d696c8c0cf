/*
 * Render command for the list of applications assigned to the logged-in producer's organization,
 * built on BaseApplicationListMVCRenderCommand. It declares four shared session keys for stored
 * keywords, product types, statuses and tasks, and it offers every ProductType. Task selection is
 * computed twice in the same way: getFilterParams turns it into the "applicationTasks" query
 * parameter, and processFilterOptions turns it into filter UI state on the iterator URL, so the
 * shown filters match the query. Sorting keeps the user's chosen column and breaks ties by submit
 * date.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.application.portlet.command.BaseApplicationListMVCRenderCommand;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;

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
			"mvc.command.name=/application/list/assigned"
		},
		service = MVCRenderCommand.class
	)
public class ApplicationListAssignedMVCRenderCommand
		extends BaseApplicationListMVCRenderCommand {

	@Override
	protected ApplicationAspect getApplicationAspect() {
		return ApplicationAspect.ASSIGNED;
	}

	@Override
	protected String[] getStoredFilterAttributeNames() {
		// These shared attribute names are the keys under which this list's filter choices can be
		// stored between requests.
		return new String[] {
			"LIFERAY_SHARED_application_portlet_stored_keywords",
			"LIFERAY_SHARED_application_portlet_stored_product_types",
			"LIFERAY_SHARED_application_portlet_stored_statuses",
			"LIFERAY_SHARED_application_portlet_stored_tasks"
		};
	}

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		return _insuranceCompanyService.getLoggedProducerOrganizationId(
			portletRequest);
	}

	@Override
	protected Map<String, Object> getFilterParams(RenderRequest renderRequest) {
		// Every task is a candidate, and the selected subset is drawn from the request or from the
		// stored tasks key.
		ApplicationTask[] allApplicationTasks = ApplicationTask.values();

		HashSet<DatabaseEnum> selectedApplicationTasks =
			getSelectedFilterOptions(
				renderRequest, allApplicationTasks,
				ApplicationTask::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_tasks"));

		// The typed, pre-sized array gives the query an ApplicationTask[]. The order follows
		// HashSet iteration and is not fixed.
		ApplicationTask[] applicationTasksArray =
			selectedApplicationTasks.toArray(
				new ApplicationTask[selectedApplicationTasks.size()]);

		Map<String, Object> filterParams = new HashMap<>();

		filterParams.put("applicationTasks", applicationTasksArray);

		return filterParams;
	}

	@Override
	protected ProductType[] getProductTypes() {
		return ProductType.values();
	}

	@Override
	protected Sort[] getSorts(String orderByCol, String orderByType) {
		// Only the first sort built by the base class is kept; any further sorts it returns are
		// dropped.
		Sort selectedSort = super.getSorts(orderByCol, orderByType)[0];

		boolean isSortingByDate = orderByCol.equals("submitDate");

		if (isSortingByDate) {
			// When the user already sorts by submit date, a second date sort would add nothing, so
			// a single sort is returned.
			return new Sort[] {selectedSort};
		}

		// Break ties by submit date when sorting by another column

		Sort additionalSortByDate = SortFactoryUtil.create(
			Field.getSortableFieldName("submitDate"), Sort.LONG_TYPE, true);

		// The third argument true reverses the order, so ties fall back to newest submit date
		// first. For example, orderByCol "status" yields [status sort, submitDate descending].
		return new Sort[] {selectedSort, additionalSortByDate};
	}

	@Override
	protected void processFilterOptions(
		RenderRequest renderRequest, PortletURL iteratorURL) {

		ApplicationTask[] allApplicationTasks = ApplicationTask.values();

		// This repeats the selection made in getFilterParams with the same candidates and stored
		// key, so the filter controls show the same tasks that the query uses.
		HashSet<DatabaseEnum> selectedApplicationTasks =
			getSelectedFilterOptions(
				renderRequest, allApplicationTasks,
				ApplicationTask::fromDatabaseValue,
				getStoredKey(
					"LIFERAY_SHARED_application_portlet_stored_tasks"));

		setFilterOptions(
			renderRequest, iteratorURL, allApplicationTasks,
			selectedApplicationTasks);
	}

	@Override
	protected void setOtherAttributes(RenderRequest renderRequest) {
		// The full task list is exposed so the view can render every task option, not only the
		// selected ones.
		renderRequest.setAttribute(
			"applicationTasks", ApplicationTask.values());

		renderRequest.setAttribute(
			"mvcRenderCommandName", "/application/list/assigned");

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

		// Page and sort links keep "/application/list/assigned" so that following them re-renders
		// this list.
		searchContainer.getIteratorURL().setParameter(
			"mvcRenderCommandName", "/application/list/assigned");
	}

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
