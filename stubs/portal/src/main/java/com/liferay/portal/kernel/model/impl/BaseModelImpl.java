// Stand-in for the portal host: the base class of every Service Builder model implementation.
package com.liferay.portal.kernel.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.model.BaseModel;

public abstract class BaseModelImpl<T> implements BaseModel<T> {

	@Override
	public abstract Object clone();

	@Override
	public boolean isCachedModel() {
		return _cachedModel;
	}

	@Override
	public boolean isEscapedModel() {
		return false;
	}

	@Override
	public boolean isNew() {
		return _new;
	}

	@Override
	public void setCachedModel(boolean cachedModel) {
		_cachedModel = cachedModel;
	}

	/**
	 * Nothing in the project copies custom attributes from one model to another, so the two
	 * copying setters do nothing.
	 */
	@Override
	public void setExpandoBridgeAttributes(BaseModel<?> baseModel) {
	}

	@Override
	public void setExpandoBridgeAttributes(ExpandoBridge expandoBridge) {
	}

	@Override
	public void setNew(boolean n) {
		_new = n;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T toUnescapedModel() {
		return (T)this;
	}

	private boolean _cachedModel;
	private boolean _new;

}
