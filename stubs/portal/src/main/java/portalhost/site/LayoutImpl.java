// Stand-in for the portal host: a page of a site, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class LayoutImpl implements Layout {

	/**
	 * Adds every key=value line of the text to the properties.
	 */
	public static void load(UnicodeProperties unicodeProperties, String text) {
		if (text == null) {
			return;
		}

		for (String line : text.split("\n")) {
			int index = line.indexOf('=');

			if (index > 0) {
				unicodeProperties.setProperty(
					line.substring(0, index).trim(),
					line.substring(index + 1));
			}
		}
	}

	public long getClassNameId() {
		return _classNameId;
	}

	public long getClassPK() {
		return _classPK;
	}

	public String getColorSchemeId() {
		return _colorSchemeId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public String getCss() {
		return _css;
	}

	public String getDescription() {
		return _description;
	}

	@Override
	public String getFriendlyURL() {
		return _friendlyURL;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	public boolean getHidden() {
		return _hidden;
	}

	@Override
	public long getLayoutId() {
		return _layoutId;
	}

	@Override
	public LayoutTypePortlet getLayoutType() {
		return new LayoutTypePortletImpl(this);
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public String getName() {
		return _name;
	}

	/**
	 * The locale is ignored and the single stored name is returned, while Liferay picks the name
	 * for that locale from its localized values.
	 */
	@Override
	public String getName(Locale locale) {
		return _name;
	}

	/**
	 * This returns the single stored name, with no localization as in Liferay.
	 */
	@Override
	public String getNameCurrentValue() {
		return _name;
	}

	public long getParentLayoutId() {
		return _parentLayoutId;
	}

	@Override
	public long getParentPlid() {
		return _parentPlid;
	}

	@Override
	public long getPlid() {
		return _plid;
	}

	/**
	 * Returns the ids of the portlets in the columns of the page, column by column, the page's own
	 * columns first.
	 */
	public List<String> getPortletIds() {
		List<String> portletIds = new ArrayList<>();

		Set<String> keys = new TreeSet<>(
			(key1, key2) -> {
				if (key1.startsWith("column-") != key2.startsWith("column-")) {
					return key1.startsWith("column-") ? -1 : 1;
				}

				return key1.compareTo(key2);
			});

		keys.addAll(_typeSettingsProperties.keySet());

		for (String key : keys) {
			if (LayoutTypePortletImpl.isColumn(key)) {
				portletIds.addAll(
					LayoutTypePortletImpl.split(
						_typeSettingsProperties.get(key)));
			}
		}

		return portletIds;
	}

	@Override
	public boolean getPrivateLayout() {
		return _privateLayout;
	}

	@Override
	public Date getPublishDate() {
		return _publishDate;
	}

	public String getThemeId() {
		return _themeId;
	}

	/**
	 * Returns the "lfr-theme:" setting of the device in the page's type settings, or null.
	 */
	@Override
	public String getThemeSetting(String key, String device) {
		return _typeSettingsProperties.get(
			"lfr-theme:" + device + ":" + key);
	}

	public String getTitle() {
		return _title;
	}

	public String getType() {
		return _type;
	}

	@Override
	public String getTypeSettings() {
		return _typeSettingsProperties.toString();
	}

	/**
	 * Returns the type settings themselves; changes to them change the page's type settings.
	 */
	@Override
	public UnicodeProperties getTypeSettingsProperties() {
		return _typeSettingsProperties;
	}

	public long getUserId() {
		return _userId;
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	/**
	 * Returns whether the page is the draft of a content page.
	 */
	public boolean isDraft() {
		if (_classPK > 0) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isPrivateLayout() {
		return _privateLayout;
	}

	public void setClassNameId(long classNameId) {
		_classNameId = classNameId;
	}

	public void setClassPK(long classPK) {
		_classPK = classPK;
	}

	public void setColorSchemeId(String colorSchemeId) {
		_colorSchemeId = colorSchemeId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setCss(String css) {
		_css = css;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public void setFriendlyURL(String friendlyURL) {
		_friendlyURL = friendlyURL;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setHidden(boolean hidden) {
		_hidden = hidden;
	}

	public void setLayoutId(long layoutId) {
		_layoutId = layoutId;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setParentLayoutId(long parentLayoutId) {
		_parentLayoutId = parentLayoutId;
	}

	public void setParentPlid(long parentPlid) {
		_parentPlid = parentPlid;
	}

	public void setPlid(long plid) {
		_plid = plid;
	}

	public void setPrivateLayout(boolean privateLayout) {
		_privateLayout = privateLayout;
	}

	@Override
	public void setPublishDate(Date publishDate) {
		_publishDate = publishDate;
	}

	public void setThemeId(String themeId) {
		_themeId = themeId;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setType(String type) {
		_type = type;
	}

	/**
	 * Replaces the type settings with the key=value lines of the text.
	 */
	public void setTypeSettings(String typeSettings) {
		_typeSettingsProperties.clear();

		load(_typeSettingsProperties, typeSettings);
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	private long _classNameId;
	private long _classPK;
	private String _colorSchemeId = "";
	private long _companyId;
	private Date _createDate;
	private String _css = "";
	private String _description = "";
	private String _friendlyURL;
	private long _groupId;
	private boolean _hidden;
	private long _layoutId;
	private Date _modifiedDate;
	private String _name;
	private long _parentLayoutId;
	private long _parentPlid;
	private long _plid;
	private boolean _privateLayout;
	private Date _publishDate;
	private String _themeId = "";
	private String _title = "";
	private String _type;
	private final UnicodeProperties _typeSettingsProperties =
		new UnicodeProperties(true);
	private long _userId;
	private String _uuid;

}
