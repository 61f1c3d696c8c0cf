/*
 * Swaps a placeholder inside a URL for this server's base URL. The base URL is built from the
 * portal's web server protocol, host and port properties, followed by the portal path context.
 * When the host is blank or the port is -1, a fixed local URL is used in place of protocol, host
 * and port.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Objects;

public class ServerUrlUtil {

	public static String getServerUrl(String currentUrl) {
		String serverUrl = _getServerUrlWithProxyPath();

		// Every occurrence of the placeholder is replaced. A URL without the placeholder is
		// returned unchanged, although the base URL has already been computed.
		if (currentUrl.contains(_SERVER_URL_PLACEHOLDER)) {
			String updatedUrl = StringUtil.replace(
				currentUrl, _SERVER_URL_PLACEHOLDER, serverUrl);

			if (_log.isInfoEnabled()) {
				_log.info(
					"Updating currentUrl " + currentUrl + " to " + updatedUrl);
			}

			return updatedUrl;
		}
		else {
			return currentUrl;
		}
	}

	private static String _getServerUrlWithProxyPath() {
		String webServerProtocol = PropsUtil.get(PropsKeys.WEB_SERVER_PROTOCOL);

		String webServerHost = PropsUtil.get(PropsKeys.WEB_SERVER_HOST);

		int webServerPort = _LOCAL_SERVER_PORT;

		// Only the exact protocol "http" selects the HTTP port property. Any other value,
		// including a missing protocol, reads the HTTPS port property.
		if (Objects.equals(webServerProtocol, _HTTP_PROTOCOL)) {
			webServerPort = GetterUtil.getInteger(
				PropsUtil.get(PropsKeys.WEB_SERVER_HTTP_PORT));
		}
		else {
			webServerPort = GetterUtil.getInteger(
				PropsUtil.get(PropsKeys.WEB_SERVER_HTTPS_PORT));
		}

		StringBundler serverUrlSB = new StringBundler();

		if (Validator.isBlank(webServerHost) ||
			(webServerPort == _LOCAL_SERVER_PORT)) {

			serverUrlSB = new StringBundler(_LOCAL_SERVER_URL);
		}
		else {
			serverUrlSB.append(webServerProtocol);
			serverUrlSB.append(StringPool.COLON);
			serverUrlSB.append(StringPool.DOUBLE_FORWARD_SLASH);
			serverUrlSB.append(webServerHost);
			serverUrlSB.append(StringPool.COLON);
			serverUrlSB.append(webServerPort);
		}

		String pathContext = PortalUtil.getPathContext();

		if (Validator.isNotNull(pathContext)) {
			serverUrlSB.append(pathContext);
		}

		return serverUrlSB.toString();
	}

	private static final String _LOCAL_SERVER_URL = "http://localhost:8080";

	private static final String _SERVER_URL_PLACEHOLDER = "[$SERVER_URL$]";

	private static final Log _log = LogFactoryUtil.getLog(
		ServerUrlUtil.class);

	private static final String _HTTP_PROTOCOL = "http";

	private static final int _LOCAL_SERVER_PORT = -1;

}
