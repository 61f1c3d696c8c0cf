// Stand-in for the portal host: a page of a site.
package com.liferay.portal.kernel.model;

import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.Date;
import java.util.Locale;

public interface Layout {

	public String getFriendlyURL();

	public long getGroupId();

	public long getLayoutId();

	public LayoutTypePortlet getLayoutType();

	public String getName(Locale locale);

	public String getNameCurrentValue();

	public long getParentPlid();

	public long getPlid();

	public boolean getPrivateLayout();

	public Date getPublishDate();

	public String getThemeSetting(String key, String device);

	public String getTypeSettings();

	public UnicodeProperties getTypeSettingsProperties();

	public String getUuid();

	public boolean isPrivateLayout();

	public void setPublishDate(Date publishDate);

}
