// Stand-in for the portal host: answers the servlet request behind a portlet request, and the
// upload request, whose file parameters hold paths of local files.
package portalhost.portlet;

import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import java.lang.reflect.Method;

import java.net.URLConnection;

import java.nio.file.Files;

import java.util.Collections;

import javax.servlet.http.HttpSession;

public class HttpServletRequestHandler extends BaseHandler {

	public HttpServletRequestHandler(PortletInvocation portletInvocation) {
		super(portletInvocation);
	}

	@Override
	protected String describe() {
		return "HttpServletRequest{portlet=" +
			getPortletInvocation().getPortletName() + "}";
	}

	@Override
	protected Object handle(String name, Method method, Object[] args)
		throws IOException {

		Object result = handleAttributes(name, args);

		if (result != UNSUPPORTED) {
			return result;
		}

		result = handleParameters(name, args);

		if (result != UNSUPPORTED) {
			return result;
		}

		PortletInvocation portletInvocation = getPortletInvocation();

		ThemeDisplay themeDisplay = portletInvocation.getThemeDisplay();

		if (name.equals("getCharacterEncoding")) {
			return "UTF-8";
		}
		else if (name.equals("getContentType") && (args.length == 0)) {
			return null;
		}
		else if (name.equals("getContentType")) {
			File file = _getFile((String)args[0]);

			if (file == null) {
				return null;
			}

			String contentType = Files.probeContentType(file.toPath());

			if (contentType == null) {
				contentType = URLConnection.guessContentTypeFromName(
					file.getName());
			}

			if (contentType == null) {
				contentType = "application/octet-stream";
			}

			return contentType;
		}
		else if (name.equals("getContextPath")) {
			return "";
		}
		else if (name.equals("getFile")) {
			return _getFile((String)args[0]);
		}
		else if (name.equals("getFileAsStream")) {
			File file = _getFile((String)args[0]);

			if (file == null) {
				return null;
			}

			return new FileInputStream(file);
		}
		else if (name.equals("getHeader")) {
			return null;
		}
		else if (name.equals("getHeaderNames") || name.equals("getHeaders")) {
			return Collections.emptyEnumeration();
		}
		else if (name.equals("getLocale")) {
			return themeDisplay.getLocale();
		}
		else if (name.equals("getLocales")) {
			return Collections.enumeration(
				Collections.singletonList(themeDisplay.getLocale()));
		}
		else if (name.equals("getMethod")) {
			// This is always GET, even for action requests, because the method is not taken from
			// the lifecycle.
			return "GET";
		}
		else if (name.equals("getRemoteUser")) {
			if (themeDisplay.isSignedIn()) {
				return String.valueOf(themeDisplay.getUserId());
			}

			return null;
		}
		else if (name.equals("getRequestURI")) {
			return PortletURLHandler.getLayoutURL(
				themeDisplay, themeDisplay.getPlid());
		}
		else if (name.equals("getScheme")) {
			// Scheme, host and port are fixed here rather than taken from a real connection.
			return "http";
		}
		else if (name.equals("getServerName")) {
			return "localhost";
		}
		else if (name.equals("getServerPort")) {
			return 8080;
		}
		else if (name.equals("getSession")) {
			return Proxies.newProxyInstance(
				new HttpSessionHandler(portletInvocation), HttpSession.class);
		}
		else if (name.equals("getSize")) {
			File file = _getFile((String)args[0]);

			if (file == null) {
				return 0L;
			}

			return file.length();
		}
		else if (name.equals("isSecure")) {
			return false;
		}

		return UNSUPPORTED;
	}

	/**
	 * Returns the local file that the parameter names, or null when there is none.
	 */
	private File _getFile(String parameterName) {
		String[] values = getPortletInvocation().getParameters().get(
			parameterName);

		if ((values == null) || (values.length == 0)) {
			return null;
		}

		File file = new File(values[0]);

		if (!file.isFile()) {
			return null;
		}

		return file;
	}

}
