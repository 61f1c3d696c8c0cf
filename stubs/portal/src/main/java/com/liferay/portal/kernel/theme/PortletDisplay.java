// Stand-in for the portal host: how the portlet being served is shown.
package com.liferay.portal.kernel.theme;

public class PortletDisplay {

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public void setShowBackIcon(boolean showBackIcon) {
		_showBackIcon = showBackIcon;
	}

	@Override
	public String toString() {
		return "PortletDisplay{id=" + _id + ", showBackIcon=" + _showBackIcon +
			"}";
	}

	private String _id = "";
	private boolean _showBackIcon;

}
