// Stand-in for the portal host: the context (company, site, user, request) a service call runs in.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.service.permission.ModelPermissions;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.io.Serializable;

import java.util.Locale;

/**
 * Declares Cloneable but, unlike the portal's ServiceContext, has no public clone(), so code
 * outside the class cannot copy it.
 */
public class ServiceContext implements Cloneable, Serializable {

	public boolean getAddGroupPermissions() {
		return _addGroupPermissions;
	}

	public boolean getAddGuestPermissions() {
		return _addGuestPermissions;
	}

	public long[] getAssetCategoryIds() {
		return _assetCategoryIds;
	}

	public String[] getAssetTagNames() {
		return _assetTagNames;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public LiferayPortletRequest getLiferayPortletRequest() {
		return _liferayPortletRequest;
	}

	public Locale getLocale() {
		if (_locale == null) {
			return LocaleUtil.getDefault();
		}

		return _locale;
	}

	public ModelPermissions getModelPermissions() {
		return _modelPermissions;
	}

	public long getScopeGroupId() {
		return _scopeGroupId;
	}

	public long getUserId() {
		return _userId;
	}

	/**
	 * Returns the uuid that an entity added with this context takes, or null for a new one.
	 */
	public String getUuid() {
		// This stub keeps the uuid after it is read; the portal's getUuid clears it, so only the
		// first entity added with the context takes it, while here every later add sees the same
		// value.
		return _uuid;
	}

	public void setAddGroupPermissions(boolean addGroupPermissions) {
		_addGroupPermissions = addGroupPermissions;
	}

	public void setAddGuestPermissions(boolean addGuestPermissions) {
		_addGuestPermissions = addGuestPermissions;
	}

	public void setAssetCategoryIds(long[] assetCategoryIds) {
		_assetCategoryIds = assetCategoryIds;
	}

	public void setAssetTagNames(String[] assetTagNames) {
		_assetTagNames = assetTagNames;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setLiferayPortletRequest(
		LiferayPortletRequest liferayPortletRequest) {

		_liferayPortletRequest = liferayPortletRequest;
	}

	public void setLocale(Locale locale) {
		_locale = locale;
	}

	public void setModelPermissions(ModelPermissions modelPermissions) {
		_modelPermissions = modelPermissions;
	}

	public void setScopeGroupId(long scopeGroupId) {
		_scopeGroupId = scopeGroupId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	private boolean _addGroupPermissions;
	private boolean _addGuestPermissions;
	private long[] _assetCategoryIds = new long[0];
	private String[] _assetTagNames = new String[0];
	private long _companyId;
	private transient LiferayPortletRequest _liferayPortletRequest;
	private Locale _locale;
	private ModelPermissions _modelPermissions;
	private long _scopeGroupId;
	private long _userId;
	private String _uuid;

}
