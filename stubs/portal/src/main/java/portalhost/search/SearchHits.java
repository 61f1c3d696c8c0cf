// Stand-in for the portal host: the hits of one search.
package portalhost.search;

import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;

public class SearchHits implements Hits {

	public SearchHits(Document[] documents, int length) {
		_documents = documents;
		_length = length;
	}

	@Override
	public Document[] getDocs() {
		return _documents;
	}

	@Override
	public int getLength() {
		return _length;
	}

	private final Document[] _documents;
	private final int _length;

}
