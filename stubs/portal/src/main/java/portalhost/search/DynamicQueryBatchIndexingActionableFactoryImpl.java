// Stand-in for the portal host: makes batch indexing actionables over a service's rows.
package portalhost.search;

import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.batch.DynamicQueryBatchIndexingActionableFactory;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(service = DynamicQueryBatchIndexingActionableFactory.class)
public class DynamicQueryBatchIndexingActionableFactoryImpl
	implements DynamicQueryBatchIndexingActionableFactory {

	@Override
	public BatchIndexingActionable getBatchIndexingActionable(
		IndexableActionableDynamicQuery indexableActionableDynamicQuery) {

		// Documents from this actionable go to the in-memory SearchIndex, not to a search engine.
		return new DynamicQueryBatchIndexingActionable(
			indexableActionableDynamicQuery, _searchIndex);
	}

	@Reference
	private SearchIndex _searchIndex;

}
