/*
 * Builds a Liferay search query that narrows results to a producer organization, a producer user,
 * or both, adds each field's allowed enum values and any caller-supplied queries, and runs it for
 * one page of hits. Each call builds a new query from the stored class, so instances share no
 * state between calls.
 */
package com.liferay.gs.raylife.core.util.search;

import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.util.BooleanQueryBuilder;
import com.liferay.gs.raylife.core.util.SearchHelperUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Sort;

import java.util.Map;

public class ProducerSearchHelper {
	public ProducerSearchHelper(Class<?> clazz){
		_clazz = clazz;
	}

	public Hits getProducerHits(
			long producerOrganizationId,
			long producerUserId,
			Map<String, DatabaseEnum[]> criteriaMap,
			int start,
			int end,
			BooleanQuery... additionalCriteria)
		throws PortalException {

		BooleanQueryBuilder booleanQueryBuilder =
				new BooleanQueryBuilder(_clazz);

		// An id of -1 means the search is not restricted by that producer field
		boolean anyProducerOrganization = (producerOrganizationId == -1);

		boolean anyProducerUser = (producerUserId == -1);

		// Both ids at -1 would leave no producer filter, so the call is rejected, e.g. (-1, -1)
		// throws while (5, -1) filters on organization 5 only.
		if((anyProducerOrganization) && (anyProducerUser)){
			throw new IllegalArgumentException(
					"To search for hits by producer, you must specify a " +
							"producerOrganizationId or a producerUserId");
		}

		if(!anyProducerOrganization){
			booleanQueryBuilder.addMustMatch("producerOrganizationId", producerOrganizationId);
		}

		if(!anyProducerUser){
			booleanQueryBuilder.addMustMatch("producerUserId",producerUserId);
		}

		// Each map entry adds one clause requiring the field to match at least one of its values;
		// a null map throws NullPointerException here.
		for(String fieldName : criteriaMap.keySet()){
			DatabaseEnum[] values = criteriaMap.get(fieldName);
			booleanQueryBuilder.addMustMatchAtLeastOne(fieldName,values);
		}

		// With no extra queries passed, the varargs array is empty and this loop adds nothing.
		for(BooleanQuery booleanQuery : additionalCriteria){
			booleanQueryBuilder.addBooleanQuery(booleanQuery);
		}

		BooleanQuery booleanQuery = booleanQueryBuilder.build();

		// The start and end range is passed on as given, with an empty sort array.
		Hits hits =
				SearchHelperUtil.getHits(
						booleanQuery, start, end, new Sort[0]);

		return hits;

	}

	private Class<?> _clazz;
}
