// Stand-in for the portal host: builds the search document of a model during reindexing.
package com.liferay.portal.search.spi.model.index.contributor.helper;

import com.liferay.portal.kernel.search.Document;

public interface ModelIndexerWriterDocumentHelper {

	public Document getDocument(Object baseModel);

}
