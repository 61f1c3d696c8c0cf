/*
 * Adds two more filters to the base application list: application age time spans and application
 * sources. Each filter's selection is resolved from request checkboxes and session state by
 * getSelectedFilterOptions. The base render calls processFilterOptions first, to echo the
 * selection onto the iterator URL and request attributes, and then getFilterParams, to pass it to
 * the search service. The full option lists are exposed to the JSP before the base attributes are
 * added.
 */
package com.liferay.gs.raylife.application.portlet.command;

import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;

/**
 * Implementation of the render command parent class for the application search -
 * ABANDONED and OPEN application search filtering.
 * 
 */

public abstract class BaseAbandonedOpenListMVCRenderCommand
	extends BaseApplicationListMVCRenderCommand {
	
	/**
	 * Builds the extra service parameters. Unlike the base product type and status filters, an
	 * empty selection here yields an empty array rather than falling back to every option.
	 */
	@Override
	protected Map<String, Object> getFilterParams(RenderRequest renderRequest){
		
		Map<String, Object> filterParams = new HashMap<>();
		
		TimeSpanOption[] allTimeSpanOptions = 
				TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_AGE;
		
		// This selection was already resolved and stored in the session by processFilterOptions in
		// the same render. Resolving it again gives the same set for a plain render, a form submit
		// or an appended filter.
		HashSet<DatabaseEnum> selectedTimeSpanOptions = 
				getSelectedFilterOptions(renderRequest, 
						allTimeSpanOptions, 
						TimeSpanOption::fromDatabaseValue,
						getStoredKey(
								"LIFERAY_SHARED_application_portlet_stored_timespan_options"));
		
		// The typed array fixes the element type that the service receives under
		// "applicationAges".
		TimeSpanOption[] timeSpanOptionsArray = 
				selectedTimeSpanOptions.toArray(
						new TimeSpanOption[selectedTimeSpanOptions.size()]);
		
		filterParams.put("applicationAges", timeSpanOptionsArray);
		
		ApplicationSource[] allApplicationSources = ApplicationSource.values();
		
		HashSet<DatabaseEnum> selectedApplicationSources =
				getSelectedFilterOptions(renderRequest, 
						allApplicationSources, 
						ApplicationSource::fromDatabaseValue,
						getStoredKey("LIFERAY_SHARED_application_portlet_stored_sources"));  
		
		ApplicationSource[] applicationSourcesArray = 
				selectedApplicationSources.toArray(
						new ApplicationSource[selectedApplicationSources.size()]);
		
		filterParams.put("applicationSources", applicationSourcesArray);
		
		return filterParams;
	}
	
	/**
	 * Writes each age and source option's checked state to the iterator URL and the request, so
	 * paging links and the redrawn form keep these filters.
	 */
	@Override
	protected void processFilterOptions(RenderRequest renderRequest, 
			PortletURL iteratorURL) {
		TimeSpanOption[] allTimeSpanOptions = 
				TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_AGE;
		
		HashSet<DatabaseEnum> selectedTimeSpanOptions = 
				getSelectedFilterOptions(renderRequest, 
						allTimeSpanOptions, 
						TimeSpanOption::fromDatabaseValue,
						getStoredKey(
								"LIFERAY_SHARED_application_portlet_stored_timespan_options"));  
		
		setFilterOptions(renderRequest, iteratorURL, allTimeSpanOptions,
				selectedTimeSpanOptions);
		
		ApplicationSource[] allApplicationSources = ApplicationSource.values();
		
		HashSet<DatabaseEnum> selectedApplicationSources = 
				getSelectedFilterOptions(renderRequest, 
						allApplicationSources, 
						ApplicationSource::fromDatabaseValue,
						getStoredKey("LIFERAY_SHARED_application_portlet_stored_sources"));  

		setFilterOptions(
				renderRequest, iteratorURL, 
				allApplicationSources,
				selectedApplicationSources);
	}
	
	/**
	 * The extra option lists are set before super adds keywords, statuses and product types.
	 */
	@Override
	protected void setOtherAttributes(RenderRequest renderRequest) {
		
		renderRequest.setAttribute(
				"applicationSources", ApplicationSource.values());
		
		renderRequest.setAttribute(
				"timeSpanOptions", TimeSpanOption.TIMESPAN_OPTIONS_APPLICATION_AGE);
		
		super.setOtherAttributes(renderRequest);
	}
}
