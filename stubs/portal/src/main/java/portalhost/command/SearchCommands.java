// Stand-in for the portal host: Gogo commands that reindex and query the search index.
package portalhost.command;

import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;

import java.util.Map;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.search.SearchIndex;

@Component(
	property = {
		"osgi.command.scope=portal", "osgi.command.function=reindex",
		"osgi.command.function=search"
	},
	service = SearchCommands.class
)
public class SearchCommands {

	/**
	 * Rebuilds the documents of every indexed class from its rows and prints the count per
	 * class.
	 */
	public String reindex() {
		StringBuilder sb = new StringBuilder();

		for (Map.Entry<String, Integer> entry :
				_searchIndex.reindex().entrySet()) {

			sb.append(entry.getKey());
			sb.append(": ");
			sb.append(entry.getValue());
			sb.append(" documents\n");
		}

		if (sb.length() == 0) {
			return "No indexed classes";
		}

		return sb.toString().trim();
	}

	/**
	 * Prints every document of the class (full or simple name) in the current company.
	 */
	public String search(String className) throws SearchException {
		return search(className, null);
	}

	/**
	 * Prints the documents of the class (full or simple name) in the current company that
	 * match the keywords.
	 */
	public String search(String className, String keywords)
		throws SearchException {

		Long companyId = CompanyThreadLocal.getCompanyId();

		Hits hits = _searchIndex.searchKeywords(
			(companyId == null) ? 0 : companyId, className, keywords);

		StringBuilder sb = new StringBuilder();

		sb.append(hits.getLength());
		sb.append(" hits");

		for (Document document : hits.getDocs()) {
			sb.append("\n");
			sb.append(document.get("uid"));
			sb.append(": ");
			sb.append(document);
		}

		return sb.toString();
	}

	@Reference
	private SearchIndex _searchIndex;

}
