// Stand-in for the portal host: a query clause evaluated on one stored document.
package portalhost.search;

public interface DocumentMatcher {

	public boolean matches(SearchDocument document);

}
