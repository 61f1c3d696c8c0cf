// Stand-in for the portal host: a group (site, organization or account group) kept in memory.
package portalhost.site;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.theme.ThemeDisplay;

public class GroupImpl implements Group {

	public long getClassNameId() {
		return _classNameId;
	}

	public long getClassPK() {
		return _classPK;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	public long getCreatorUserId() {
		return _creatorUserId;
	}

	/**
	 * This stub always gives en_US, unlike the portal, which gives the default language set for
	 * the site.
	 */
	@Override
	public String getDefaultLanguageId() {
		return "en_US";
	}

	public String getDescription() {
		return _description;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			_companyId, Group.class.getName(), _groupId);
	}

	@Override
	public String getFriendlyURL() {
		return _friendlyURL;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	public String getGroupKey() {
		return _groupKey;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Returns the path in front of the group's friendly URL: "/group" for private pages and "/web"
	 * for public ones.
	 */
	@Override
	public String getPathFriendlyURL(
		boolean privateLayout, ThemeDisplay themeDisplay) {

		// This stub ignores the theme display, unlike the portal, which takes these paths from it,
		// so there they can carry the portal's context path.
		if (privateLayout) {
			return "/group";
		}

		return "/web";
	}

	public int getType() {
		return _type;
	}

	public boolean isSite() {
		return _site;
	}

	public void setClassNameId(long classNameId) {
		_classNameId = classNameId;
	}

	public void setClassPK(long classPK) {
		_classPK = classPK;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setCreatorUserId(long creatorUserId) {
		_creatorUserId = creatorUserId;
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

	public void setGroupKey(String groupKey) {
		_groupKey = groupKey;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setSite(boolean site) {
		_site = site;
	}

	public void setType(int type) {
		_type = type;
	}

	private long _classNameId;
	private long _classPK;
	private long _companyId;
	private long _creatorUserId;
	private String _description;
	private String _friendlyURL;
	private long _groupId;
	private String _groupKey;
	private String _name;
	private boolean _site;
	private int _type;

}
