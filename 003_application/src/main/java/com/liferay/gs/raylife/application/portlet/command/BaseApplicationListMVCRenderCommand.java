/*
 * Renders a filtered, paged list of applications for one application aspect. Each render
 * optionally clears the stored filters, sets shared attributes, builds and fills the search
 * container in doRender, then adds layout and filter-panel attributes. Filter selections and
 * keywords persist in the HTTP session under keys suffixed with the aspect's database value, so
 * each aspect's list keeps its own filters. A request carrying formDate is treated as a form
 * submit and replaces the stored values, and one without it reuses them. Subclasses supply the
 * aspect, producer organization, extra filter params and the stored keys to clear.
 */
package com.liferay.gs.raylife.application.portlet.command;

import com.liferay.gs.raylife.application.constants.ApplicationCommandNames;
import com.liferay.gs.raylife.application.portlet.display.ApplicationListDisplayContext;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationServiceUtil;
import com.liferay.portal.kernel.dao.search.RowChecker;
import com.liferay.portal.kernel.dao.search.SearchContainer;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.SortFactoryUtil;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.SessionClicks;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Base implementation of the integration model for a list of applications.
 * 
 */

public abstract class BaseApplicationListMVCRenderCommand
	implements MVCRenderCommand {
	
	/**
	 * Returns the same JSP even when a step fails. The exception class goes to SessionErrors and
	 * the remaining steps in the try are skipped.
	 */
	@Override
	public String render(RenderRequest renderRequest, 
			RenderResponse renderResponse) {
		try {
			// Clearing must come before any filter is read, or the stored values would be loaded
			// and written back in this render.
			_processClearFilterAttributes(renderRequest);

			ApplicationAspect applicationAspect = getApplicationAspect();
			
			ApplicationListDisplayContext applicationListDisplayContext =
					new ApplicationListDisplayContext(applicationAspect);
			
			renderRequest.setAttribute(
					"ApplicationCommandNames", 
					ApplicationCommandNames.CONSTANTS_MAP);
			
			renderRequest.setAttribute("applicationListDisplayContext", 
					applicationListDisplayContext);
			
			renderRequest.setAttribute("currentURL", 
					PortalUtil.getCurrentURL(renderRequest));
			
			// doRender catches its own exceptions, so a failed search still lets the layout and
			// filter-panel attributes be set.
			doRender(renderRequest, renderResponse);
			
			setLayoutAttributes(renderRequest);		
			
			// Runs only if setLayoutAttributes did not throw.
			_setFilterState(renderRequest);
			
		} catch (Exception e) {
			SessionErrors.add(renderRequest, e.getClass());
			
			_log.error(e.getMessage(), e);
		}
		
		return "/application-list/view.jsp";
	}
	
	/**
	 * If the search container fails, setOtherAttributes is skipped too.
	 */
	protected void doRender(RenderRequest renderRequest, 
			RenderResponse renderResponse) {
		
		try {
			setSearchContainerAttributes(renderRequest, renderResponse);
			
			setOtherAttributes(renderRequest);
		}
		catch (Exception e) {
			_log.error(e.getMessage(), e);
		}
	}

	protected abstract ApplicationAspect getApplicationAspect();

	protected abstract Map<String, Object> getFilterParams(
			RenderRequest renderRequest);
	
	protected abstract String[] getStoredFilterAttributeNames();
	
	protected HttpSession getHttpSession(RenderRequest renderRequest) {
		HttpServletRequest httpServletRequest =
			PortalUtil.getHttpServletRequest(renderRequest);

		return httpServletRequest.getSession();
	}

	/**
	 * Without formDate, the keywords come from the session rather than the request. Either way
	 * they are written back, so the value is kept across renders. This is called several times per
	 * render and writes the same value each time.
	 */
	protected String getKeywords(RenderRequest renderRequest) {
		String keywords = ParamUtil.getString(renderRequest, "keywords");

		String formDate = ParamUtil.getString(renderRequest, "formDate");

		if (Validator.isBlank(formDate)) {
			keywords = GetterUtil.getString(
				getHttpSession(renderRequest).getAttribute(
					getStoredKey(
						"LIFERAY_SHARED_application_portlet_stored_keywords")));
		}

		getHttpSession(renderRequest).setAttribute(
			getStoredKey(
				"LIFERAY_SHARED_application_portlet_stored_keywords"),
			keywords);

		return keywords;
	}

	protected abstract long getProducerOrganizationId(
			PortletRequest portletRequest)
		throws NoSuchOrganizationException;

	protected ProductType[] getProductTypes() {
		
		return ProductType.getExecutableProductTypes();
	}

	/**
	 * Resolves the selected options in three cases. With no formDate and no appendFilter, only the
	 * stored selection is used. With formDate and no appendFilter, only checked boxes count, so
	 * unchecking removes an option. With appendFilter, the stored set and the checked boxes are
	 * merged. Example: with stored values for A and B, appendFilter set and C checked, the result
	 * is {A, B, C}. The checkbox parameter name is the enum's simple class name followed by its
	 * database value.
	 */
	protected <T extends DatabaseEnum> HashSet<DatabaseEnum>
			getSelectedFilterOptions(
				RenderRequest renderRequest, T[] allDatabaseEnums,
				Function<String, DatabaseEnum> enumGetter, String storedKey) {

		HashSet<DatabaseEnum> selectedDatabaseEnums = new HashSet<>();

		String formDate = ParamUtil.getString(renderRequest, "formDate");

		boolean appendFilter = ParamUtil.getBoolean(
			renderRequest, "appendFilter");
		
		if (Validator.isBlank(formDate) || appendFilter) {
			String storedValue = GetterUtil.getString(
				getHttpSession(renderRequest).getAttribute(storedKey));

			String[] storedDatabaseValues = StringUtil.split(storedValue);

			for (String storedDatabaseValue : storedDatabaseValues) {
				selectedDatabaseEnums.add(enumGetter.apply(storedDatabaseValue));
			}
		}

		if (!Validator.isBlank(formDate) || appendFilter) {
			
			for (DatabaseEnum databaseEnum : allDatabaseEnums) {
				boolean checked = ParamUtil.getBoolean(
					renderRequest,
					String.format(
						"%s%s", databaseEnum.getClass().getSimpleName(),
						databaseEnum.getDatabaseValue()));

				if (checked) {
					selectedDatabaseEnums.add(databaseEnum);
				}
			}
		}

		// The selection is saved as comma-joined database values so the next render without
		// formDate can rebuild it. Its order follows HashSet iteration, so it is not fixed.
		getHttpSession(renderRequest).setAttribute(
			storedKey,
			selectedDatabaseEnums.stream(
			).map(
				DatabaseEnum::getDatabaseValue
			).collect(
				Collectors.joining(",")
			));

		return selectedDatabaseEnums;
	}

	/**
	 * Only "desc" reverses the sort; any other order type sorts ascending. The two date columns
	 * sort as longs and all other columns as strings, each on the field's sortable name.
	 */
	protected Sort[] getSorts(String orderByCol, String orderByType) {
		boolean reverse = orderByType.equals("desc");
		
		Sort sort;
		
		if (orderByCol.equals("submitDate") || orderByCol.equals("createDate")){
			sort = 
					SortFactoryUtil.create(Field.getSortableFieldName(orderByCol), Sort.LONG_TYPE, reverse);
		} else {
			sort = 
					SortFactoryUtil.create(Field.getSortableFieldName(orderByCol), Sort.STRING_TYPE, reverse);
		}

		return new Sort[] {sort};
	}

	protected ApplicationStatus[] getStatuses() {
		return getApplicationAspect().getApplicationStatuses();
	}

	/**
	 * The aspect suffix keeps lists for different aspects from sharing session filters.
	 */
	protected String getStoredKey(String storedKey) {
		return storedKey + getApplicationAspect().getDatabaseValue();
	}

	/**
	 * Builds an empty, configured container; results and total are set later by
	 * setSearchContainerAttributes.
	 */
	protected SearchContainer<Application> initializeSearchContainer(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		int delta = ParamUtil.getInteger(renderRequest, "delta");

		PortletURL iteratorURL = renderResponse.createRenderURL();

		// Keywords travel on the iterator URL so paging keeps the search.
		iteratorURL.setParameter("keywords", getKeywords(renderRequest));

		String emptyResultsMessage = LanguageUtil.get(
			renderResponse.getLocale(), "no-applications-found");

		SearchContainer<Application> searchContainer = new SearchContainer<>(
			renderRequest, iteratorURL, null, emptyResultsMessage);
		
		String defaultSortByCol;
		
		// ABANDONED and OPEN lists sort by createDate by default, and other aspects by submitDate.
		// The default order is ascending.
		if (getApplicationAspect() == ApplicationAspect.ABANDONED ||
			getApplicationAspect() == ApplicationAspect.OPEN) {
			
			defaultSortByCol = "createDate";
		} else {
			
			defaultSortByCol = "submitDate";
		}

		String orderByCol = ParamUtil.getString(
			renderRequest, searchContainer.getOrderByColParam(), 
			defaultSortByCol);

		String orderByType = ParamUtil.getString(
			renderRequest, searchContainer.getOrderByTypeParam(), "asc");

		// Row selection checkboxes are shown for every aspect except ASSIGNED.
		if (getApplicationAspect() != ApplicationAspect.ASSIGNED) {
			RowChecker rowChecker = new RowChecker(renderResponse);

			searchContainer.setRowChecker(rowChecker);
		}

		searchContainer.setDelta(delta);
		searchContainer.setOrderByCol(orderByCol);
		searchContainer.setOrderByType(orderByType);
		searchContainer.setForcePost(true);

		return searchContainer;
	}

	protected abstract void processFilterOptions(
		RenderRequest renderRequest, PortletURL iteratorURL);

	/**
	 * Echoes every option, not only the selected ones. The URL parameter holds "true" or "false",
	 * and the request attribute holds a Boolean for the JSP. The names match those that
	 * getSelectedFilterOptions reads.
	 */
	protected <T extends DatabaseEnum> void setFilterOptions(
		RenderRequest renderRequest, PortletURL iteratorURL, T[] allDatabaseEnums,
		Set<T> selectedDatabaseEnums) {

		Arrays.stream(
			allDatabaseEnums
		).forEach(
			databaseEnum -> iteratorURL.setParameter(
				String.format(
					"%s%s", databaseEnum.getClass().getSimpleName(),
					databaseEnum.getDatabaseValue()),
				String.valueOf(selectedDatabaseEnums.contains(databaseEnum)))
		);

		Arrays.stream(
			allDatabaseEnums
		).forEach(
			databaseEnum -> renderRequest.setAttribute(
				String.format(
					"%s%s", databaseEnum.getClass().getSimpleName(),
					databaseEnum.getDatabaseValue()),
				selectedDatabaseEnums.contains(databaseEnum))
		);
	}

	/**
	 * Finds the page with friendly URL "/application" among the scope group's private layouts; it
	 * is the page that application details link to. If no such page exists, the lookup throws, and
	 * render catches the exception.
	 */
	protected void setLayoutAttributes(RenderRequest renderRequest)
		throws PortalException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)renderRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		Layout layout = LayoutLocalServiceUtil.getFriendlyURLLayout(
			themeDisplay.getScopeGroupId(), true, "/application");

		long detailsPlid = layout.getPlid();

		renderRequest.setAttribute("detailsPlid", detailsPlid);

		renderRequest.setAttribute(
			"detailsPortletName",
			"com_liferay_gs_raylife_application_portlet_ApplicationPortlet");
	}

	protected void setOtherAttributes(RenderRequest renderRequest) {
		String keywords = getKeywords(renderRequest);
		
		renderRequest.setAttribute("applicationStatuses", getStatuses());
		renderRequest.setAttribute("keywords", keywords);
		renderRequest.setAttribute("productTypes", getProductTypes());
		renderRequest.setAttribute(
			"ProductType_AUTO", ProductType.AUTO);
	}

	/**
	 * Both the page query and the count use the same producer, constraints, filter params and
	 * keywords, so the total matches the listed results. start and end come from the container's
	 * current page and delta.
	 */
	protected void setSearchContainerAttributes(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortalException {

		ProductType[] allProductTypes = getProductTypes();
		
		ApplicationStatus[] allApplicationStatuses = getStatuses();

		HashSet<DatabaseEnum> selectedProductTypes =
				getSelectedFilterOptions(renderRequest, allProductTypes,
				ProductType::fromDatabaseValue,
				getStoredKey(
						"LIFERAY_SHARED_application_portlet_stored_product_types"));
		
		HashSet<DatabaseEnum> selectedApplicationStatuses =
				getSelectedFilterOptions(renderRequest, allApplicationStatuses,
				ApplicationStatus::fromDatabaseValue,
				getStoredKey(
						"LIFERAY_SHARED_application_portlet_stored_statuses"));

		String keywords = getKeywords(renderRequest);

		// An empty selection means no filter, so the full option lists are passed as constraints.
		ProductType[] productTypesArray =
				_getProductTypeConstraints(selectedProductTypes);
		ApplicationStatus[] applicationStatusesArray = 
				_getStatusConstraints(selectedApplicationStatuses);
		
		ApplicationAspect[] applicationAspectsArray = {getApplicationAspect()};

		SearchContainer<Application> searchContainer =
			initializeSearchContainer(renderRequest, renderResponse);

		int start = searchContainer.getStart();
		int end = searchContainer.getEnd();

		PortletURL iteratorURL = searchContainer.getIteratorURL();

		setFilterOptions(renderRequest, iteratorURL, allProductTypes,
			selectedProductTypes);
		
		setFilterOptions(renderRequest, iteratorURL, allApplicationStatuses,
				selectedApplicationStatuses);
		
		// The subclass filters are echoed after the base ones and before getFilterParams reads
		// them.
		processFilterOptions(renderRequest, iteratorURL);

		Map<String, Object> filterParams = getFilterParams(renderRequest);
		
		Sort[] sorts = getSorts(
				searchContainer.getOrderByCol(), searchContainer.getOrderByType());

		long producerOrganizationId = getProducerOrganizationId(renderRequest);

		List<Application> applications = 
						ApplicationServiceUtil.getApplicationsByProducer(
								producerOrganizationId, 
			productTypesArray, applicationStatusesArray, 
			applicationAspectsArray, filterParams, keywords, start, end, sorts);
		
		int applicationsCount = 
				ApplicationServiceUtil.getByProducerCount(
						producerOrganizationId, productTypesArray,
						applicationStatusesArray, applicationAspectsArray,
						filterParams, keywords);

		searchContainer.setResults(applications);
		searchContainer.setTotal(applicationsCount);

		renderRequest.setAttribute("searchContainer", searchContainer);
	}
	
	/**
	 * Stored names from the subclass must be the unsuffixed keys; the aspect suffix is added here.
	 */
	private void _processClearFilterAttributes(RenderRequest renderRequest) {

		boolean clearFilter = 
				ParamUtil.getBoolean(renderRequest, "clearFilter", false);
		
		if (clearFilter) {
			
			for (String storedKey : getStoredFilterAttributeNames()) {
				getHttpSession(renderRequest).removeAttribute(getStoredKey(storedKey));
			}
		}
	}
	
	/**
	 * A null or empty selection falls back to every product type from getProductTypes.
	 */
	private ProductType[] _getProductTypeConstraints(
			HashSet<DatabaseEnum> selectedProductTypes) {
		ProductType[] productTypesArray;
		
		if (Validator.isNull(selectedProductTypes) || 
				selectedProductTypes.isEmpty()) {
			productTypesArray = getProductTypes();
			
		}
		else {
			productTypesArray = selectedProductTypes.toArray(
					new ProductType[selectedProductTypes.size()]);
		}
		return productTypesArray;
	}
	
	/**
	 * A null or empty selection falls back to the aspect's full status list.
	 */
	private ApplicationStatus[] _getStatusConstraints(
			HashSet<DatabaseEnum> selectedApplicationStatuses) {
		ApplicationStatus[] statusesArray;

		if (Validator.isNull(selectedApplicationStatuses) ||
				selectedApplicationStatuses.isEmpty()) {
			statusesArray = getStatuses();

		} else {

			statusesArray = selectedApplicationStatuses.toArray(
					new ApplicationStatus[selectedApplicationStatuses.size()]);
		}
		return statusesArray;
	}
	
	/**
	 * Once a request sets filterOn, the flag stays true in SessionClicks, because this method only
	 * ever writes "true". Without a stored value it reads as false.
	 */
	private void _setFilterState (RenderRequest renderRequest) {
		
		String storedKey = 
				"com_liferay_gs_raylife_application_portlet_ApplicationPortlet_filterState";
		
		boolean filterOn = ParamUtil.getBoolean(renderRequest, "filterOn", false);

		if (filterOn) {			
			SessionClicks.put(PortalUtil.getHttpServletRequest(renderRequest), 
					storedKey, "true");
		}
		
		String filterState =
				SessionClicks.get(
						PortalUtil.getHttpServletRequest(renderRequest), storedKey, "false");
		
		renderRequest.setAttribute("filterOn", Boolean.parseBoolean(filterState));
	}

	private static final Log _log = LogFactoryUtil.getLog(
		BaseApplicationListMVCRenderCommand.class);

}
