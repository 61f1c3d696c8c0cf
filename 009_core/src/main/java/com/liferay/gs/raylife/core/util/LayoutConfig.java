package com.liferay.gs.raylife.core.util;

import java.util.ArrayList;
import java.util.List;

/**
 * What LayoutHelper.addLayoutWithPortlet needs to add a page: its name, friendly URL and portlets.
 * A page is top level, private and shown in the navigation unless set otherwise; its title is its
 * name.
 */
public class LayoutConfig {

	public LayoutConfig addPortletKey(String portletKey) {
		_portletKeys.add(portletKey);

		return this;
	}

	public String getFriendlyURL() {
		return _friendlyURL;
	}

	public String getName() {
		return _name;
	}

	public long getParentLayoutId() {
		return _parentLayoutId;
	}

	public List<String> getPortletKeys() {
		return _portletKeys;
	}

	public String getTitle() {
		if (_title == null) {
			return _name;
		}

		return _title;
	}

	public boolean isHiddenPage() {
		return _hiddenPage;
	}

	public boolean isPrivatePage() {
		return _privatePage;
	}

	public LayoutConfig setFriendlyURL(String friendlyURL) {
		_friendlyURL = friendlyURL;

		return this;
	}

	public LayoutConfig setHiddenPage(boolean hiddenPage) {
		_hiddenPage = hiddenPage;

		return this;
	}

	public LayoutConfig setName(String name) {
		_name = name;

		return this;
	}

	public LayoutConfig setParentLayoutId(long parentLayoutId) {
		_parentLayoutId = parentLayoutId;

		return this;
	}

	public LayoutConfig setPrivatePage(boolean privatePage) {
		_privatePage = privatePage;

		return this;
	}

	public LayoutConfig setTitle(String title) {
		_title = title;

		return this;
	}

	private String _friendlyURL;
	private boolean _hiddenPage;
	private String _name;
	private long _parentLayoutId;
	private final List<String> _portletKeys = new ArrayList<>();
	private boolean _privatePage = true;
	private String _title;

}
