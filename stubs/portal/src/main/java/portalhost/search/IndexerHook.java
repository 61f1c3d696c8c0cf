// Stand-in for the portal host: indexes what an @Indexable service method returned.
package portalhost.search;

import portalhost.ServiceLookup;

public class IndexerHook {

	/**
	 * Called by the Service Builder wiring after a method annotated @Indexable returned the
	 * model: REINDEX passes delete false, DELETE passes true. Models without a contributor are
	 * ignored, and indexing failures are only logged.
	 */
	public static void indexable(Object model, boolean delete) {
		if (model == null) {
			return;
		}

		SearchIndex searchIndex = ServiceLookup.get(SearchIndex.class);

		if (searchIndex != null) {
			searchIndex.indexable(model, delete);
		}
	}

}
