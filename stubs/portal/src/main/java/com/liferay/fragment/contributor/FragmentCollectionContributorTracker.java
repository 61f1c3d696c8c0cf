// Stand-in for the portal host: finds the fragments that modules contribute, by key.
package com.liferay.fragment.contributor;

import com.liferay.fragment.model.FragmentEntry;

public interface FragmentCollectionContributorTracker {

	/**
	 * Returns the contributed fragment with the key, or null.
	 */
	public FragmentEntry getFragmentEntry(String fragmentEntryKey);

}
