// Stand-in for the portal host: adds a model's fields to its search document.
package com.liferay.portal.search.spi.model.index.contributor;

import com.liferay.portal.kernel.search.Document;

public interface ModelDocumentContributor<T> {

	public void contribute(Document document, T baseModel);

}
