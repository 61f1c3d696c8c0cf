/*
 * Renders the producer's policy list, both as the portlet's default view and under
 * /policy-list/view. It works out the keyword, product-type and status filters from the request or
 * from the HTTP session, then writes them back to the session. It then pages through two policy
 * queries and joins their results into one list. Policies inside the expiration warning window
 * come first on a page, and the other policies follow, so page boundaries are worked out across
 * both result sets with one shared delta. The filter state is copied into request attributes for
 * the JSP and onto the iterator URL, so paging links carry it forward.
 */
package com.liferay.gs.raylife.policy.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.SessionClicks;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered under both the empty command name and /policy-list/view, so it serves as the
 * portlet's landing render as well as the explicit list route.
 */
@Component(immediate = true,
    property = {
        "javax.portlet.name=com_liferay_gs_raylife_policy_portlet_PolicyPortlet",
        "mvc.command.name=/", "mvc.command.name=/policy-list/view"
    },
    service = MVCRenderCommand.class)
public class PolicyListMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest,
			RenderResponse renderResponse) throws PortalException {

		HttpServletRequest httpServletRequest =
			_portal.getHttpServletRequest(renderRequest);

		HttpSession httpSession = httpServletRequest.getSession();

		long scopeGroupId = PortalUtil.getScopeGroupId(renderRequest);
		String keywords = ParamUtil.getString(renderRequest, "keywords");
		// delta also drives the paging arithmetic further down, so it is set back on the search
		// container before the results are attached.
		int delta = ParamUtil.getInteger(renderRequest, "delta",
		    SearchContainer.DEFAULT_DELTA);
		// Stays at -1 for the whole render and is used as the upper day bound of the later-ending
		// bucket, as a URL parameter and as a request attribute.
		int daysUntilEndDate = -1;

		// Preparing filtering

		PortletURL iteratorURL = renderResponse.createRenderURL();

		ProductType[] allType = ProductType.getExecutableProductTypes();
		PolicyStatus[] filterStatuses = PolicyStatus.getFilterStatuses();

		HashSet<ProductType> productTypes = new HashSet<ProductType>();
		HashSet<PolicyStatus> policyStatuses = new HashSet<PolicyStatus>();
		
		// Get the stored session attributes
		String formDate = ParamUtil.getString(renderRequest, "formDate");
		
		boolean appendFilter = ParamUtil.getBoolean(renderRequest, "appendFilter");

		// A blank formDate means the filter form was not submitted, for example on a first visit
		// or a paging link built from iteratorURL, which carries no formDate; the saved filters
		// are then restored from the session. appendFilter also restores them, and in that case
		// the request's keywords value is replaced by the stored one.
		if (Validator.isBlank(formDate) || appendFilter) {
			keywords = GetterUtil.getString(
					httpSession.getAttribute(_STORED_KEYWORDS));
			
			String storedProductTypesString = GetterUtil.getString(
					httpSession.getAttribute(_STORED_PRODUCT_TYPES));
			
			// The session holds comma-joined database values, and each entry is mapped back to its
			// enum through fromDatabaseValue.
			String[] storedProductTypes =
				StringUtil.split(storedProductTypesString);
			
			for (int i = 0; i < storedProductTypes.length; i++) {			
				productTypes.add(
						ProductType.fromDatabaseValue(storedProductTypes[i]));
			}
			
			String storedStatusesString = GetterUtil.getString(
					httpSession.getAttribute(_STORED_STATUSES));
			
			String[] storedStatuses =
				StringUtil.split(storedStatusesString);
			
			for (int i = 0; i < storedStatuses.length; i++) {			
				policyStatuses.add(
						PolicyStatus.fromDatabaseValue(storedStatuses[i]));
			}
		}

		// Each checkbox parameter is named by the enum's simple name followed by its database
		// value, and a checked box adds that value. With a plain submit the sets hold only the
		// boxes checked now; with appendFilter they are added to the restored ones.
		if (!Validator.isBlank(formDate) || appendFilter) {
			for (ProductType productType : allType) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest, String.format(
						"%s%s",
						productType.getClass().getSimpleName(),
						productType.getDatabaseValue()));

				if (checked) {
					productTypes.add(productType);
				}
			}

			for (PolicyStatus policyStatus : filterStatuses) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest, String.format(
						"%s%s",
						policyStatus.getClass().getSimpleName(),
						policyStatus.getDatabaseValue()));

				if (checked) {
					policyStatuses.add(policyStatus);
				}
			}
		}

		// Every known type and status gets an explicit true or false under the same name scheme:
		// as a Boolean request attribute for the JSP checkboxes and as a string parameter on
		// iteratorURL for paging links.
		Arrays.stream(allType).forEach(
			type -> renderRequest.setAttribute(
				String.format(
					"%s%s", type.getClass().getSimpleName(),
					type.getDatabaseValue()),
				productTypes.contains(type)));
		Arrays.stream(allType).forEach(
			type -> iteratorURL.setParameter(
				String.format(
					"%s%s", type.getClass().getSimpleName(),
					type.getDatabaseValue()),
				String.valueOf(productTypes.contains(type))));
		Arrays.stream(filterStatuses).forEach(
			status -> renderRequest.setAttribute(
				String.format(
					"%s%s", status.getClass().getSimpleName(),
					status.getDatabaseValue()),
				policyStatuses.contains(status)));
		Arrays.stream(filterStatuses).forEach(
			status -> iteratorURL.setParameter(
				String.format(
					"%s%s", status.getClass().getSimpleName(),
					status.getDatabaseValue()),
				String.valueOf(policyStatuses.contains(status))));
		
		// Store the session attributes
		
		httpSession.setAttribute(_STORED_KEYWORDS, keywords);
		
		// Stored in the comma-joined form that the restore branch splits; the order follows
		// HashSet iteration, so it is not fixed.
		httpSession.setAttribute(_STORED_PRODUCT_TYPES, productTypes.stream().
				map(productType -> productType.getDatabaseValue()).
				collect(Collectors.joining(",")));
		
		httpSession.setAttribute(_STORED_STATUSES, policyStatuses.stream().
				map(status -> status.getDatabaseValue()).
				collect(Collectors.joining(",")));

		// Paging links repeat the keywords and the day bound along with the checkbox parameters
		// set above.
		iteratorURL.setParameter("keywords", keywords);
		iteratorURL.setParameter(
			"daysUntilEndDate", String.valueOf(daysUntilEndDate));

		String emptyResultString =
			LanguageUtil.get(
				renderResponse.getLocale(), "no-policy-found");

		// Created before the sort values are read, because its own orderByCol and orderByType
		// parameter names are used; its getStart and getEnd values drive the paging below.
		SearchContainer<Policy> searchContainer =
			new SearchContainer<Policy>(
				renderRequest, iteratorURL, null, emptyResultString);

		String orderByCol =
			ParamUtil.getString(
				renderRequest, searchContainer.getOrderByColParam(), "endDate");
		String orderByType =
			ParamUtil.getString(
				renderRequest, searchContainer.getOrderByTypeParam(), "desc");

		// desc turns on the reverse flag of each Sort, so the default of endDate with desc puts
		// the latest end dates first.
		boolean isMostRecent = orderByType.equals("desc");

		Sort[] sorts = null;

		// endDate is sorted as a long field, and any other column is sorted as a string field.
		if (orderByCol.equals("endDate")) {
			sorts = new Sort[] {
				SortFactoryUtil.create(
					Field.getSortableFieldName(orderByCol),
					Sort.LONG_TYPE,
					isMostRecent)
			};
		}
		else {
			sorts = new Sort[] {
				SortFactoryUtil.create(
					Field.getSortableFieldName(orderByCol), Sort.STRING_TYPE,
					isMostRecent)
			};
		}

		ProductType[] productTypesArray =
			productTypes.toArray(new ProductType[productTypes.size()]);
		PolicyStatus[] policyStatusesArray =
			policyStatuses.toArray(new PolicyStatus[policyStatuses.size()]);

		// Counts the policies whose end date lies between 0 and _DAYS_WITHIN_EXPIRATION_WARNING
		// days away; the second bucket starts one day later.
		int expiringSoonPoliciesTotalCount =
			(int) _producerUserPolicyService.
				countPoliciesNonExpiredByDaysUntilEndDate(
					productTypesArray, policyStatusesArray, keywords, 0, 
					_DAYS_WITHIN_EXPIRATION_WARNING);

		// The total given to the container is the sum of both buckets, with the later bucket
		// bounded above by daysUntilEndDate.
		int activePoliciesCount =
			expiringSoonPoliciesTotalCount +
				(int) _producerUserPolicyService.
					countPoliciesNonExpiredByDaysUntilEndDate(
						productTypesArray, policyStatusesArray, keywords,
						_DAYS_WITHIN_EXPIRATION_WARNING + 1, daysUntilEndDate);

		SearchContext searchContext = new SearchContext();

		searchContext.setSorts(sorts);

		Calendar calendar = CalendarFactoryUtil.getCalendar();

		// Strip time from today's date
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		List<Policy> expiringSoonPolicies = new ArrayList<Policy>();
		List<Policy> nonexpiringPolicies = new ArrayList<Policy>();

		// The expiring-soon bucket takes the leading positions of the combined list, so it is
		// queried only when the page start falls inside it, using the container's own start and
		// end.
		if (searchContainer.getStart() < expiringSoonPoliciesTotalCount) {
			searchContext.setStart(searchContainer.getStart());
			searchContext.setEnd(searchContainer.getEnd());

			expiringSoonPolicies =
				_producerUserPolicyService.
					getPoliciesNonExpiredByDaysUntilEndDate(
						productTypesArray, policyStatusesArray, keywords, 0, 
						_DAYS_WITHIN_EXPIRATION_WARNING, searchContext);
		}

		int expiringSoonPoliciesCount = expiringSoonPolicies.size();

		int expiringSoonPoliciesRemainder =
			expiringSoonPoliciesTotalCount % delta;

		int nonexpiringStartIndex = 0;
		int nonexpiringEndIndex = 0;

		// Traced with delta 20 and 25 expiring-soon policies: on page 2 (start 20) the first query
		// returns 5, the remainder is 25 % 20 = 5, and the other bucket is read from 0 to 15 to
		// fill the page. On page 3 (start 40) nothing is returned, so that bucket starts at 40 -
		// 25 = 15 and ends at 35, right after the 15 already shown. On page 1 the first query
		// returns a full 20 and both indices stay 0.
		if (expiringSoonPoliciesCount > 0 &&
			expiringSoonPoliciesCount < delta) {

			nonexpiringEndIndex = delta - expiringSoonPoliciesRemainder;
		}
		else if (expiringSoonPoliciesCount == 0) {
			nonexpiringStartIndex =
				searchContainer.getStart() - expiringSoonPoliciesTotalCount;

			nonexpiringEndIndex = nonexpiringStartIndex + delta;
		}

		// A fresh SearchContext stops the start and end of the first query from carrying over into
		// the second.
		searchContext = new SearchContext();

		searchContext.setSorts(sorts);
		searchContext.setStart(nonexpiringStartIndex);
		searchContext.setEnd(nonexpiringEndIndex);

		nonexpiringPolicies =
			_producerUserPolicyService.
				getPoliciesNonExpiredByDaysUntilEndDate(
					productTypesArray, policyStatusesArray, keywords,
					_DAYS_WITHIN_EXPIRATION_WARNING + 1, daysUntilEndDate,
					searchContext);

		// Expiring-soon policies are kept ahead of the rest on the page.
		List<Policy> policies =
			new ArrayList<Policy>(expiringSoonPolicies);

		policies.addAll(nonexpiringPolicies);

		searchContainer.setDelta(delta);
		// The combined count is given here instead of this page's list size, so the pager spans
		// both buckets.
		searchContainer.setTotal(activePoliciesCount);
		searchContainer.setOrderByCol(orderByCol);
		searchContainer.setOrderByType(orderByType);
		searchContainer.setResults(policies);

		renderRequest.setAttribute("searchContainer", searchContainer);
		renderRequest.setAttribute("ProductType_AUTO", ProductType.AUTO);
		renderRequest.setAttribute(
				"StatusType_EXECUTED", PolicyStatus.EXECUTED);
		renderRequest.setAttribute(
				"StatusType_IN_APPLICATION", PolicyStatus.IN_APPLICATION);
		renderRequest.setAttribute("daysUntilEndDate", daysUntilEndDate);
		renderRequest.setAttribute("keywords", keywords);
		renderRequest.setAttribute(
			"productTypes", ProductType.getExecutableProductTypes());
		renderRequest.setAttribute("filterStatuses", filterStatuses);

		// The details link targets the private /policy layout in the current scope group;
		// getFriendlyURLLayout throws a PortalException if that page does not exist.
		long detailsPlid =
			LayoutLocalServiceUtil.getFriendlyURLLayout(
				scopeGroupId, true, "/policy").getPlid();

		renderRequest.setAttribute("detailsPlid", detailsPlid);
		renderRequest.setAttribute(
			"detailsPortletName",
			"com_liferay_gs_raylife_policy_portlet_PolicyPortlet");

		// The open or closed state of the filter panel is kept through SessionClicks under a
		// portlet-prefixed key, and it defaults to closed.
		String filterState = SessionClicks.get(
			PortalUtil.getHttpServletRequest(renderRequest),
				"com_liferay_gs_raylife_policy_portlet_PolicyPortlet_" +
				"filterState", "false");

		renderRequest.setAttribute(
			"filterOn", Boolean.parseBoolean(filterState));

		return "/policy-list/view.jsp";
	}

	@Reference
	private Portal _portal;

	@Reference
	private ProducerUserPolicyService _producerUserPolicyService;
	
	// Width in days of the expiring-soon bucket; the other bucket starts at this value plus one.
	private static final int _DAYS_WITHIN_EXPIRATION_WARNING = 14;
	
	// Session keys for the saved filters; each value is a plain string, and the two set filters
	// are kept as comma-joined database values.
	private static final String _STORED_KEYWORDS =
			"LIFERAY_SHARED_policy_portlet_stored_keywords";
			
	private static final String _STORED_PRODUCT_TYPES =
			"LIFERAY_SHARED_policy_portlet_stored_product_types";
	
	private static final String _STORED_STATUSES =
			"LIFERAY_SHARED_policy_portlet_stored_statuses";

}
