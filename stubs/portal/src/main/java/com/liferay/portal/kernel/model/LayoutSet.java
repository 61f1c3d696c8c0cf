// Stand-in for the portal host: the public or the private pages of a site.
package com.liferay.portal.kernel.model;

public interface LayoutSet {

	public long getLayoutSetId();

}
