// Stand-in for the portal host: a fragment placed on a page.
package com.liferay.fragment.model;

public interface FragmentEntryLink {

	public long getClassNameId();

	public long getClassPK();

	public String getCss();

	public long getFragmentEntryId();

	public long getFragmentEntryLinkId();

	public long getGroupId();

	public String getHtml();

	public String getJs();

	public int getPosition();

}
