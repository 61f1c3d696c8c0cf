// Stand-in for the portal host: a module's collection of fragments, registered as a service.
package com.liferay.fragment.contributor;

/**
 * The fragments of the collection are the HTML files in the contributor's bundle under
 * META-INF/resources/fragments/COLLECTION_KEY/: the file NAME.html is the fragment with the key
 * COLLECTION_KEY-NAME.
 */
public interface FragmentCollectionContributor {

	public String getFragmentCollectionKey();

}
