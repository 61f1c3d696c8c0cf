package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.LayoutSet;
import com.liferay.portal.kernel.model.VirtualHost;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.LayoutSetLocalServiceUtil;
import com.liferay.portal.kernel.service.VirtualHostLocalServiceUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.Validator;

import java.util.Objects;

public class PortalHostUtil {

	/**
	 * Returns protocol, virtual host and port of a site, for example
	 * "http://producer.insurance-portal.example:8080". The private pages' virtual host is tried
	 * first, then the public pages'; a site with neither gets "localhost". The port is added only
	 * when the portal's web server port property is set.
	 */
	public static String getHost(long groupId) throws PortalException {
		Group group = GroupLocalServiceUtil.getGroup(groupId);

		String hostname = _getVirtualHostname(group, true);

		if (Validator.isNull(hostname)) {
			hostname = _getVirtualHostname(group, false);
		}

		if (Validator.isNull(hostname)) {
			hostname = _LOCALHOST;
		}

		String protocol = PropsUtil.get(PropsKeys.WEB_SERVER_PROTOCOL);

		if (Validator.isNull(protocol)) {
			protocol = _HTTP_PROTOCOL;
		}

		// As in ServerUrlUtil, any protocol other than "http" takes the HTTPS port property.
		String port = null;

		if (Objects.equals(protocol, _HTTP_PROTOCOL)) {
			port = PropsUtil.get(PropsKeys.WEB_SERVER_HTTP_PORT);
		}
		else {
			port = PropsUtil.get(PropsKeys.WEB_SERVER_HTTPS_PORT);
		}

		StringBundler sb = new StringBundler(5);

		sb.append(protocol);
		sb.append("://");
		sb.append(hostname);

		if (Validator.isNotNull(port)) {
			sb.append(":");
			sb.append(port);
		}

		return sb.toString();
	}

	private static String _getVirtualHostname(
			Group group, boolean privateLayout)
		throws PortalException {

		LayoutSet layoutSet = LayoutSetLocalServiceUtil.getLayoutSet(
			group.getGroupId(), privateLayout);

		VirtualHost virtualHost = VirtualHostLocalServiceUtil.fetchVirtualHost(
			group.getCompanyId(), layoutSet.getLayoutSetId());

		if (virtualHost == null) {
			return null;
		}

		return virtualHost.getHostname();
	}

	private static final String _HTTP_PROTOCOL = "http";

	private static final String _LOCALHOST = "localhost";

}
