// Stand-in for the portal host: builds a model's search document; one per indexer.class.name.
package com.liferay.portal.search.indexer;

import com.liferay.portal.kernel.search.Document;

public interface IndexerDocumentBuilder {

	public Document getDocument(Object baseModel);

}
