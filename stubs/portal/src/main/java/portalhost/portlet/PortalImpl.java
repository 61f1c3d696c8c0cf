// Stand-in for the portal host: the Portal service; answers from the requests of the portlet
// container and from the theme display they carry.
package portalhost.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.service.ClassNameLocalServiceUtil;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;

import portalhost.db.SQLTranslator;

@Component(service = Portal.class)
public class PortalImpl implements Portal {

	@Override
	public long getClassNameId(Class<?> clazz) {
		return ClassNameLocalServiceUtil.getClassNameId(clazz);
	}

	@Override
	public long getCompanyId(PortletRequest portletRequest) {
		return _getThemeDisplay(portletRequest).getCompanyId();
	}

	@Override
	public String getCurrentURL(PortletRequest portletRequest) {
		PortletInvocation portletInvocation = _getPortletInvocation(
			portletRequest);

		ThemeDisplay themeDisplay = portletInvocation.getThemeDisplay();

		// The result is the page URL plus each invocation parameter as _<portlet
		// name>_<key>=<value>, one pair per value and not URL-encoded, while the portal returns
		// the URL of the real request.
		StringBuilder sb = new StringBuilder(
			PortletURLHandler.getLayoutURL(
				themeDisplay, themeDisplay.getPlid()));

		String separator = "?";

		if (sb.indexOf("?") >= 0) {
			separator = "&";
		}

		for (Map.Entry<String, String[]> entry :
				portletInvocation.getParameters().entrySet()) {

			for (String value : entry.getValue()) {
				sb.append(separator);
				sb.append("_");
				sb.append(portletInvocation.getPortletName());
				sb.append("_");
				sb.append(entry.getKey());
				sb.append("=");
				sb.append(value);

				separator = "&";
			}
		}

		return sb.toString();
	}

	@Override
	public long getDefaultCompanyId() {
		return HostData.getDefaultCompanyId();
	}

	@Override
	public HttpServletRequest getHttpServletRequest(
		PortletRequest portletRequest) {

		LiferayPortletRequest liferayPortletRequest =
			(LiferayPortletRequest)portletRequest;

		return liferayPortletRequest.getHttpServletRequest();
	}

	@Override
	public String getLayoutFriendlyURL(Layout layout, ThemeDisplay themeDisplay)
		throws PortalException {

		Group group = GroupLocalServiceUtil.getGroup(layout.getGroupId());

		// Private pages take /group for every site here, where the portal uses /user for the
		// private pages of a user's personal site.
		String path = "/web";

		if (layout.isPrivateLayout()) {
			path = "/group";
		}

		return path + group.getFriendlyURL() + layout.getFriendlyURL();
	}

	@Override
	public String getPathContext() {
		return "";
	}

	@Override
	public String getPortletId(PortletRequest portletRequest) {
		return _getPortletInvocation(portletRequest).getPortletName();
	}

	@Override
	public long getScopeGroupId(HttpServletRequest httpServletRequest) {
		ThemeDisplay themeDisplay =
			(ThemeDisplay)httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		return themeDisplay.getScopeGroupId();
	}

	@Override
	public long getScopeGroupId(PortletRequest portletRequest) {
		return _getThemeDisplay(portletRequest).getScopeGroupId();
	}

	@Override
	public Locale getSiteDefaultLocale(Group group) {
		return LocaleUtil.fromLanguageId(group.getDefaultLanguageId());
	}

	@Override
	public Locale getSiteDefaultLocale(long groupId) throws PortalException {
		return getSiteDefaultLocale(GroupLocalServiceUtil.getGroup(groupId));
	}

	@Override
	public UploadPortletRequest getUploadPortletRequest(
		PortletRequest portletRequest) {

		return _getPortletInvocation(
			portletRequest
		).getUploadPortletRequest();
	}

	@Override
	public User getUser(PortletRequest portletRequest) {
		return _getThemeDisplay(portletRequest).getUser();
	}

	@Override
	public long getUserId(PortletRequest portletRequest) {
		return _getThemeDisplay(portletRequest).getUserId();
	}

	@Override
	public String transformSQL(String sql) {
		return SQLTranslator.translateTokens(sql);
	}

	private PortletInvocation _getPortletInvocation(
		PortletRequest portletRequest) {

		PortletInvocation portletInvocation = PortletInvocation.of(
			portletRequest);

		if (portletInvocation == null) {
			throw new IllegalArgumentException(
				"Not a request of the portlet container: " + portletRequest);
		}

		return portletInvocation;
	}

	private ThemeDisplay _getThemeDisplay(PortletRequest portletRequest) {
		return (ThemeDisplay)portletRequest.getAttribute(
			WebKeys.THEME_DISPLAY);
	}

}
