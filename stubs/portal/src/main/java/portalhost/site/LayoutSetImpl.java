// Stand-in for the portal host: the public or private pages of a group, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.model.LayoutSet;

public class LayoutSetImpl implements LayoutSet {

	public String getColorSchemeId() {
		return _colorSchemeId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public String getCss() {
		return _css;
	}

	public long getGroupId() {
		return _groupId;
	}

	public boolean getLogo() {
		return _logo;
	}

	public byte[] getLogoBytes() {
		return _logoBytes;
	}

	@Override
	public long getLayoutSetId() {
		return _layoutSetId;
	}

	public boolean getPrivateLayout() {
		return _privateLayout;
	}

	public String getThemeId() {
		return _themeId;
	}

	public void setColorSchemeId(String colorSchemeId) {
		_colorSchemeId = colorSchemeId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setCss(String css) {
		_css = css;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setLayoutSetId(long layoutSetId) {
		_layoutSetId = layoutSetId;
	}

	public void setLogo(boolean logo) {
		_logo = logo;
	}

	public void setLogoBytes(byte[] logoBytes) {
		_logoBytes = logoBytes;
	}

	public void setPrivateLayout(boolean privateLayout) {
		_privateLayout = privateLayout;
	}

	public void setThemeId(String themeId) {
		_themeId = themeId;
	}

	private String _colorSchemeId = "";
	private long _companyId;
	private String _css = "";
	private long _groupId;
	private long _layoutSetId;
	private boolean _logo;
	private byte[] _logoBytes;
	private boolean _privateLayout;
	private String _themeId = "";

}
