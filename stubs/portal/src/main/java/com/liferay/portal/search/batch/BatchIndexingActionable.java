// Stand-in for the portal host: visits the rows of a model's table and writes their documents.
package com.liferay.portal.search.batch;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.search.Document;

public interface BatchIndexingActionable {

	/**
	 * Writes the documents to the index.
	 */
	public void addDocuments(Document... documents);

	/**
	 * Runs the query and calls the perform action method once per row.
	 */
	public void performActions();

	public void setAddCriteriaMethod(AddCriteriaMethod addCriteriaMethod);

	/**
	 * Visits only the rows of this company.
	 */
	public void setCompanyId(long companyId);

	public <T> void setPerformActionMethod(
		PerformActionMethod<T> performActionMethod);

	public interface AddCriteriaMethod {

		public void addCriteria(DynamicQuery dynamicQuery);

	}

	public interface PerformActionMethod<T> {

		public void performAction(T object);

	}

}
