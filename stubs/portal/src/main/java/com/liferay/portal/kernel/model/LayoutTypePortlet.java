// Stand-in for the portal host: the portlet columns of a page, kept in its type settings.
package com.liferay.portal.kernel.model;

public interface LayoutTypePortlet {

	/**
	 * Places the portlet in the column at the position (-1 appends) and returns its id, with a new
	 * instance id for an instanceable portlet. A portlet already on the page moves.
	 */
	public String addPortletId(
		long userId, String portletId, String columnId, int columnPos);

	public void setLayoutTemplateId(long userId, String newLayoutTemplateId);

}
