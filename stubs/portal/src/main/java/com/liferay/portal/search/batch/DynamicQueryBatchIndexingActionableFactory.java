// Stand-in for the portal host: makes a batch indexing actionable over a service's rows.
package com.liferay.portal.search.batch;

import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;

public interface DynamicQueryBatchIndexingActionableFactory {

	public BatchIndexingActionable getBatchIndexingActionable(
		IndexableActionableDynamicQuery indexableActionableDynamicQuery);

}
