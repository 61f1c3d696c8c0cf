// Stand-in for the portal host: the settable parts of an asset renderer factory.
package com.liferay.asset.kernel.model;

import com.liferay.portal.kernel.portlet.LiferayPortletResponse;

import javax.portlet.PortletURL;
import javax.portlet.WindowState;

public abstract class BaseAssetRendererFactory<T>
	implements AssetRendererFactory<T> {

	@Override
	public String getClassName() {
		return _className;
	}

	@Override
	public String getPortletId() {
		return _portletId;
	}

	/**
	 * Returns null: a factory that has a view URL overrides this.
	 */
	@Override
	public PortletURL getURLView(
		LiferayPortletResponse liferayPortletResponse,
		WindowState windowState) {

		return null;
	}

	@Override
	public boolean isCategorizable() {
		return _categorizable;
	}

	@Override
	public boolean isLinkable() {
		return _linkable;
	}

	@Override
	public boolean isSearchable() {
		return _searchable;
	}

	@Override
	public boolean isSelectable() {
		return _selectable;
	}

	public void setCategorizable(boolean categorizable) {
		_categorizable = categorizable;
	}

	public void setClassName(String className) {
		_className = className;
	}

	public void setLinkable(boolean linkable) {
		_linkable = linkable;
	}

	public void setPortletId(String portletId) {
		_portletId = portletId;
	}

	public void setSearchable(boolean searchable) {
		_searchable = searchable;
	}

	public void setSelectable(boolean selectable) {
		_selectable = selectable;
	}

	private boolean _categorizable = true;
	private String _className;
	private boolean _linkable = true;
	private String _portletId;
	private boolean _searchable;
	private boolean _selectable = true;

}
