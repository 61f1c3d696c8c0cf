/*
 * Builds the default view of the ACORD generator: a paged, sortable list of quoted auto
 * applications for the organization of the logged-in producer. Paging and sort parameters come
 * from the request through a SearchContainer. The same filters feed both the page query and the
 * total count. The filled container is passed to view.jsp as "searchContainer". On any failure the
 * error is logged and view.jsp is still returned, without that attribute.
 */
package com.liferay.gs.raylife.acord.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_acord_portlet_AcordGeneratorPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/view"
	},
	service = MVCRenderCommand.class
)
public class ViewMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		// Page size, which falls back to the container's default delta when the parameter is
		// absent.
		int delta = ParamUtil.getInteger(
			renderRequest, "delta", SearchContainer.DEFAULT_DELTA);

		try {
			PortletURL iteratorURL = renderResponse.createRenderURL();

			// Created first so that its parameter names can be used to read the sort column and
			// the sort order.
			SearchContainer<Application> searchContainer = new SearchContainer<>(
				renderRequest, iteratorURL, null, StringPool.BLANK);

			String orderByCol = ParamUtil.getString(
				renderRequest, searchContainer.getOrderByColParam(),
				"submitDate");
			String orderByType = ParamUtil.getString(
				renderRequest, searchContainer.getOrderByTypeParam(), "asc");

			// Any order value other than "desc" gives an ascending sort.
			boolean reverse = orderByType.equals("desc");

			Sort[] sorts;

			// submitDate is sorted as a long and every other column as a string. Both use the
			// sortable variant of the field name.
			if (orderByCol.equals("submitDate")) {
				sorts = new Sort[] {
					SortFactoryUtil.create(
						Field.getSortableFieldName(orderByCol), Sort.LONG_TYPE,
						reverse)
				};
			}
			else {
				sorts = new Sort[] {
					SortFactoryUtil.create(
						Field.getSortableFieldName(orderByCol),
						Sort.STRING_TYPE, reverse)
				};
			}

			// -1 matches any producer user and any account entry

			long producerUserIdAny = -1;
			long accountEntryIdAny = -1;

			// Limits the results to the organization of the producer making the request.
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(
					renderRequest);
			// Holds the same value that is passed directly to getApplications. Both queries need
			// identical filters, or the total will not match the pages.
			ProductType productType = ProductType.AUTO;
			ApplicationStatus[] applicationStatuses = {
				ApplicationStatus.QUOTED
			};

			// No keyword search is offered here, so a blank value goes to both queries.
			String keywords = StringPool.BLANK;

			List<Application> applications =
				_applicationLocalService.getApplications(
					producerOrganizationId, producerUserIdAny,
					accountEntryIdAny, ProductType.AUTO, applicationStatuses,
					keywords, searchContainer.getStart(),
					searchContainer.getEnd(), sorts);

			int applicationsCount =
				_applicationLocalService.getApplicationsCount(
					producerOrganizationId, producerUserIdAny,
					accountEntryIdAny, productType, applicationStatuses,
					keywords);

			searchContainer.setDelta(delta);
			searchContainer.setResults(applications);
			// The count query gives the container its total, so the pager can show every page and
			// not only the current one.
			searchContainer.setTotal(applicationsCount);
			searchContainer.setOrderByCol(orderByCol);
			searchContainer.setOrderByType(orderByType);

			renderRequest.setAttribute("searchContainer", searchContainer);
		}
		catch (Exception e) {
			// Only logged, so view.jsp renders without a searchContainer attribute.
			_log.error(e.getMessage(), e);
		}

		return "/view.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ViewMVCRenderCommand.class);

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

}
