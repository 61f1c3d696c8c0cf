// Stand-in for the portal host: what an @Indexable method does to the index.
package com.liferay.portal.kernel.search;

public enum IndexableType {

	DELETE, REINDEX

}
