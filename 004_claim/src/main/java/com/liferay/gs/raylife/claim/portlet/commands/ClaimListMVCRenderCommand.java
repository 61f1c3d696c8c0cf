/*
 * Renders the producer's claim list with filtering, keyword search, sorting and paging. Each
 * render first clears the stored filter if asked. It then builds the selected product types,
 * statuses and tasks from the HttpSession, from submitted checkbox parameters, or from both. The
 * merged selection is written back to the session and onto the search container's iterator URL,
 * and each option's checked state is exposed as a request attribute. It then builds the sort order
 * and fetches one page of claims plus the total count through getClaims and getClaimsCount. Lookup
 * failures are logged and list.jsp still renders.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.SessionClicks;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Controls state of list.jsp. Tasks: * Calls ClaimService to retrieve the
 * producer's claims. * Builds and stores filter state (HttpSession). * Builds
 * and stores search keyword information (HttpSession). * Adds specific
 * variables to rendered jsp. * Looks up the logged producer organization.
 *
 */
@Component(
	immediate = true,
	property = {"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimPortlet",
		"mvc.command.name=/",
		"mvc.command.name=/claim-list/view"
	},
	service = MVCRenderCommand.class
)
public class ClaimListMVCRenderCommand extends BaseMVCRenderCommand {

	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) {

		// This runs before the session is read below, so a clearFilter request restores nothing,
		// and the empty selection is then written back to the session.
		_processClearFilterAttributes(renderRequest);

		HttpSession httpSession = getHttpSession(renderRequest);

		ThemeDisplay themeDisplay = (ThemeDisplay)renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		// Delta is 0 when absent, and only a positive value overrides the search container's page
		// size below.
		int delta = ParamUtil.getInteger(renderRequest, "delta");

		String keywords = ParamUtil.getString(renderRequest, "keywords");

		// These are the options shown as checkboxes. Tasks use every ClaimTask value, while
		// product types and statuses use the subsets these enum methods return.
		ProductType[] allProductType = ProductType.getExecutableProductTypes();
		ClaimStatus[] allClaimStatus = ClaimStatus.getClaimListStatuses();
		ClaimTask[] allClaimTask = ClaimTask.values();
		/*
		 * productTypes, claimStatuses and claimTasks are the filter sets passed
		 * to the ClaimService call.
		 *
		 * They begin empty and are filled from the values stored in the
		 * HttpSession and/or from the submitted form.
		 */
		HashSet<ProductType> productTypes = new HashSet<>();

		HashSet<ClaimStatus> claimStatuses = new HashSet<>();
		
		HashSet<ClaimTask> claimTasks = new HashSet<>();


		PortletURL iteratorURL = renderResponse.createRenderURL();

		// formDate marks a submitted filter form. Without it, as on a first visit or a link
		// lacking formDate, the selection comes from the session. With it, the selection comes
		// from the checkboxes, and appendFilter reads both so the result is their union.
		String formDate = ParamUtil.getString(renderRequest, "formDate");

		boolean appendFilter = ParamUtil.getBoolean(renderRequest, "appendFilter");

		if (Validator.isBlank(formDate) || appendFilter) {

			// On this path the keywords request parameter is replaced by the stored keywords, even
			// when appendFilter is set.
			keywords = GetterUtil.getString(httpSession.getAttribute(STORED_KEYWORDS));

			String storedProductTypesString =
				GetterUtil.getString(httpSession.getAttribute(STORED_PRODUCT_TYPES));

			// The session holds comma-joined database values written at the end of an earlier
			// render, and each value is turned back into its enum constant.
			String[] storedProductTypes = StringUtil.split(storedProductTypesString);

			for (int i = 0; i < storedProductTypes.length; i++) {
				productTypes.add(ProductType.fromDatabaseValue(storedProductTypes[i]));
			}


			String storedStatusesString =
				GetterUtil.getString(httpSession.getAttribute(STORED_STATUSES));
	
			String[] storedStatuses = StringUtil.split(storedStatusesString);
			
			for (int i = 0; i < storedStatuses.length; i++) {
				claimStatuses.add(ClaimStatus.fromDatabaseValue(storedStatuses[i]));
			}

			
			String storedTasksString = GetterUtil.getString(httpSession.getAttribute(STORED_TASKS));
			
			String[] storedTasks = StringUtil.split(storedTasksString);
			
			for (int i = 0; i < storedTasks.length; i++) {
				claimTasks.add(ClaimTask.fromDatabaseValue(storedTasks[i]));
			}
			
	
		}

		// Each checkbox parameter is named by the enum's simple class name followed by its
		// database value. For example, a ProductType with database value V is read from
		// ProductTypeV. Unchecked or absent parameters read as false and add nothing.
		if (!Validator.isBlank(formDate) || appendFilter) {
			for (ProductType productType : allProductType) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest, String.format("%s%s", productType.getClass().getSimpleName(),
						productType.getDatabaseValue()));

				if (checked) {
					productTypes.add(productType);
				}
			}

			for (ClaimStatus claimStatus : allClaimStatus) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest, String.format("%s%s", claimStatus.getClass().getSimpleName(),
						claimStatus.getDatabaseValue()));

				if (checked) {
					claimStatuses.add(claimStatus);
				}
			}
			
			// Every ClaimTask value is tested here, including NONE, matching the claimTasks option
			// list given to the JSP.
			for (ClaimTask claimTask : allClaimTask) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest, String.format("%s%s", claimTask.getClass().getSimpleName(),
						claimTask.getDatabaseValue()));

				if (checked) {
					claimTasks.add(claimTask);
				}
			}			
			
		}

		/*
		 * Adds each product type, claim status and claim task as an attribute
		 * to the RenderRequest and as a parameter to the iterator URL. The key
		 * is the enum's simple class name followed by its database value, and
		 * the value is true or false depending on whether it is selected.
		 */
		Arrays.stream(allProductType).forEach(
			type -> renderRequest.setAttribute(
				String.format("%s%s", type.getClass().getSimpleName(), type.getDatabaseValue()),
				productTypes.contains(type)));

		// The iterator URL carries the same names with the strings true or false, so paging and
		// sorting links built from it hold the whole selection.
		Arrays.stream(allProductType).forEach(
			type -> iteratorURL.setParameter(
				String.format("%s%s", type.getClass().getSimpleName(), type.getDatabaseValue()),
				String.valueOf(productTypes.contains(type))));

		Arrays.stream(allClaimStatus).forEach(
			status -> renderRequest.setAttribute(
				String.format("%s%s", status.getClass().getSimpleName(), status.getDatabaseValue()),
				claimStatuses.contains(status)));

		Arrays.stream(allClaimStatus).forEach(
			status -> iteratorURL.setParameter(
				String.format("%s%s", status.getClass().getSimpleName(), status.getDatabaseValue()),
				String.valueOf(claimStatuses.contains(status))));

		Arrays.stream(allClaimTask).forEach(
			claimTask -> renderRequest.setAttribute(
				String.format("%s%s", claimTask.getClass().getSimpleName(), claimTask.getDatabaseValue()),
				claimTasks.contains(claimTask)));
		
		Arrays.stream(allClaimTask).forEach(
			claimTask -> iteratorURL.setParameter(
				String.format("%s%s", claimTask.getClass().getSimpleName(), claimTask.getDatabaseValue()),
				String.valueOf(claimTasks.contains(claimTask))));		

		// This is saved after merging so the next render without formDate restores exactly this
		// selection and these keywords. The joined order follows HashSet iteration and is
		// unspecified, which is harmless because the values are read back into sets.
		httpSession.setAttribute(STORED_KEYWORDS, keywords);

		httpSession.setAttribute(
			STORED_PRODUCT_TYPES,
			productTypes.stream()
				.map((ProductType productType) -> productType.getDatabaseValue())
				.collect(Collectors.joining(",")));

		httpSession.setAttribute(
			STORED_STATUSES,
			claimStatuses.stream()
				.map((ClaimStatus claimStatus) -> claimStatus.getDatabaseValue())
				.collect(Collectors.joining(",")));

		httpSession.setAttribute(
				STORED_TASKS,
				claimTasks.stream()
					.map((ClaimTask claimTask) -> claimTask.getDatabaseValue())
					.collect(Collectors.joining(",")));		
		
		// Keeps the keyword search on paging and sorting links.
		iteratorURL.setParameter("keywords", keywords);

		String emptyResultString = LanguageUtil.get(
			renderResponse.getLocale(),
			"no-claims-found-by-the-given-claim-number");

		// No header names are passed, and the localized message is used when no claims match.
		SearchContainer<Claim> searchContainer =
			new SearchContainer<Claim>(
				renderRequest, iteratorURL, null, emptyResultString);

		if (delta > 0) {
			searchContainer.setDelta(delta);
		}

		// Defaults to incidentDate ascending when the container's order parameters are absent, and
		// any orderByType other than desc sorts ascending.
		String orderByCol = ParamUtil.getString(renderRequest, searchContainer.getOrderByColParam(), "incidentDate");
		String orderByType = ParamUtil.getString(renderRequest, searchContainer.getOrderByTypeParam(), "asc");

		// This secondary sort on incidentDate has reverse set to true regardless of orderByType.
		// It is used only when another column is chosen, so ties on that column are ordered by
		// incident date in reverse.
		Sort additionalSortByDate = SortFactoryUtil.create(
			Field.getSortableFieldName("incidentDate"), 6, true);

		boolean reverse = orderByType.equals("desc");
		boolean isSortingByDate = orderByCol.equals("incidentDate");

		Sort[] sorts;

		// For example, claimNumber with desc yields [claimNumber reversed, incidentDate reversed],
		// while incidentDate with asc yields only [incidentDate not reversed].
		if (isSortingByDate) {

			Sort selectedSortByDate = SortFactoryUtil.create(
				Field.getSortableFieldName(orderByCol), 6, reverse
			);

			sorts = new Sort[] { selectedSortByDate };

		} else {

			Sort selectedSort = SortFactoryUtil.create(
				Field.getSortableFieldName(orderByCol), 3, reverse
			);

			sorts = new Sort[] { selectedSort, additionalSortByDate };

		}

		try {
			// The sets become arrays for the service, and an empty array is passed when nothing is
			// selected.
			ProductType[] productTypesArray = productTypes.toArray(
				new ProductType[productTypes.size()]);
			ClaimStatus[] claimStatusesArray = claimStatuses.toArray(
				new ClaimStatus[claimStatuses.size()]);
			ClaimTask[] claimTasksArray = claimTasks.toArray(
				new ClaimTask[claimTasks.size()]);


			// An exception here or anywhere later in this block skips the remaining attributes.
			// The catch logs it and list.jsp renders without searchContainer.
			long producerOrganizationId =
				_insuranceCompanyService.getLoggedProducerOrganizationId(renderRequest);

			// start and end come from the search container's current page and delta. The count
			// uses the same filters and keywords, so the total matches the paged results.
			List<Claim> claims = getClaims(
				producerOrganizationId, productTypesArray, claimStatusesArray,
				claimTasksArray, keywords, searchContainer.getStart(),
				searchContainer.getEnd(), sorts);			

			int claimsCount = getClaimsCount(
				producerOrganizationId, productTypesArray, claimStatusesArray,
				claimTasksArray, keywords);

			searchContainer.setResults(claims);
			searchContainer.setTotal(claimsCount);
			searchContainer.setOrderByCol(orderByCol);
			searchContainer.setOrderByType(orderByType);

			// These are the plids of the scope group's private layouts at /claim and /policy, and
			// both are passed to list.jsp.
			long detailsPlid =
				_layoutLocalService.getFriendlyURLLayout(
					themeDisplay.getScopeGroupId(), true, "/claim").getPlid();

			long policyPortletPlid =
				_layoutLocalService.getFriendlyURLLayout(
					themeDisplay.getScopeGroupId(), true, "/policy").getPlid();

			PortletLayoutFinder.Result result = _policyPortletLayoutFinder.find(themeDisplay, groupId);

			if (!Objects.isNull(result)) {
				renderRequest.setAttribute(
					"policyPortletId", result.getPortletId());
			}

			/*
			 * These are used to generate the checkboxes in list.jsp
			 */
			renderRequest.setAttribute("claimStatuses", allClaimStatus);
			renderRequest.setAttribute("claimTasks", allClaimTask);
			renderRequest.setAttribute("detailsPlid", detailsPlid);
			renderRequest.setAttribute(
				"detailsPortletName", "com_liferay_gs_raylife_claim_portlet_ClaimPortlet");
			renderRequest.setAttribute("keywords", keywords);
			renderRequest.setAttribute(
				"policyPortletPlid", policyPortletPlid);
			renderRequest.setAttribute("productTypes", allProductType);
			renderRequest.setAttribute("searchContainer", searchContainer);
		}
		catch (Exception e) {
			_log.error(e.getMessage(), e);
		}

		// This is set outside the try so it, and the filter state below, reach the JSP even after
		// a failure.
		renderRequest.setAttribute(
			"ProductType_AUTO", ProductType.AUTO);

		_setFilterState(renderRequest);

		return "/list.jsp";
	}

	// This is protected so a subclass can change how claims are loaded. doRender passes the page
	// bounds and sorts, and the call is delegated to ClaimService.getProducerClaims.
	protected List<Claim> getClaims(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException {

		return _claimService.getProducerClaims(
			producerOrganizationId, productTypes, claimStatuses, claimTasks,
			keywords, start, end, sorts);
	}

	// This is the counterpart of getClaims without paging or sorting, and its result becomes the
	// search container's total.
	protected int getClaimsCount(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		return _claimService.getProducerClaimsCount(
			producerOrganizationId, productTypes, claimStatuses, claimTasks,
			keywords);
	}

	// Every session key written by doRender must be listed here, or clearFilter leaves it behind.
	protected String[] getStoredFilterAttributeNames() {
		return new String[] {
			STORED_KEYWORDS, STORED_PRODUCT_TYPES, STORED_STATUSES, STORED_TASKS
		};
	}

	// HttpServletRequest.getSession() creates a session when none exists, so the session reads and
	// writes in doRender always have one.
	protected HttpSession getHttpSession(RenderRequest renderRequest) {
		HttpServletRequest httpServletRequest =
			PortalUtil.getHttpServletRequest(renderRequest);

		return httpServletRequest.getSession();
	}

	/**
	 * Removes the stored filter keys (keywords, product types, statuses and
	 * tasks) from the HttpSession when the {@code clearFilter} parameter is
	 * set.
	 *
	 * @param renderRequest - generated by the renderer
	 */
	private void _processClearFilterAttributes(RenderRequest renderRequest) {
		boolean clearFilter = ParamUtil.getBoolean(
			renderRequest, "clearFilter", false);

		// Only these filter keys are removed, and the filterState key used by _setFilterState is
		// not among them.
		if (clearFilter) {
			for (String storedKey : getStoredFilterAttributeNames()) {
				getHttpSession(renderRequest).removeAttribute(storedKey);
			}
		}
	}

	/**
	 * Controls the shown filter state.
	 * When the {@code filterOn} parameter is set, the state is stored as
	 * "true" through SessionClicks.
	 * The stored state, "false" by default, is then set as the
	 * {@code filterOn} attribute.
	 *
	 * @param renderRequest -
	 */
	private void _setFilterState(RenderRequest renderRequest) {
		String storedKey =
			"com_liferay_gs_raylife_claim_portlet_ClaimPortlet_filterState";

		boolean filterOn = ParamUtil.getBoolean(
			renderRequest, "filterOn", false);

		// This method never writes false, so once turned on the state stays on in later renders
		// that omit filterOn.
		if (filterOn) {
			SessionClicks.put(
				PortalUtil.getHttpServletRequest(renderRequest), storedKey,
				"true");
		}

		String filterState = SessionClicks.get(
			PortalUtil.getHttpServletRequest(renderRequest), storedKey,
			"false");

		// Boolean.parseBoolean turns any stored value other than true, ignoring case, into false.
		renderRequest.setAttribute("filterOn", Boolean.parseBoolean(
			filterState));
	}

	private Log _log =
		LogFactoryUtil.getLog(ClaimListMVCRenderCommand.class.getName());

	
	@Reference(
		target = "(portlet.class.name=com.liferay.gs.raylife.policy.portlet.PolicyPortlet)"
	)
	private PortletLayoutFinder _policyPortletLayoutFinder;

	@Reference
	private Portal _portal;

	// Session keys for the stored filter. Each value is a comma-joined list of database values,
	// except the keywords entry, which holds the raw search string.
	private static final String STORED_KEYWORDS =
		"LIFERAY_SHARED_claim_portlet_stored_keywords";
	private static final String STORED_PRODUCT_TYPES =
		"LIFERAY_SHARED_claim_portlet_stored_product_types";

	private static final String STORED_STATUSES =
		"LIFERAY_SHARED_claim_portlet_stored_statuses";

	@Reference
	private ClaimService _claimService;
	
	private static final String STORED_TASKS =
		"LIFERAY_SHARED_claim_portlet_stored_tasks";	

	@Reference
	private InsuranceCompanyService _insuranceCompanyService;

	@Reference
	private LayoutLocalService _layoutLocalService;

}
