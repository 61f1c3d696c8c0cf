/*
 * Portal kinds, each with a display name, a group key, a friendly URL and a virtual host that is
 * assembled once, when the enum class initializes.
 */
package com.liferay.gs.raylife.core.constants.enums;

import com.liferay.portal.kernel.util.PropsUtil;

public enum InsurancePortalType {
	PRODUCER("Producer Portal", "producer", "/producer", "producer"),
	INSURED("Insured Portal", "insured", "/insured", "insured");

	private InsurancePortalType(
		String name, String groupKey, String friendlyURL,
		String subdomainPrefix) {

		this.name = name;
		this.groupKey = groupKey;
		this.friendlyURL = friendlyURL;

		// The host is the subdomain prefix, then the subdomain.postfix portal property, then a dot
		// and a fixed domain, so a postfix of -dev gives producer-dev.insurance-portal.example for
		// PRODUCER; the property is read only at class load, so later changes to it are not seen.
		StringBuilder virtualHostSb = new StringBuilder();

		virtualHostSb.append(subdomainPrefix);
		virtualHostSb.append(PropsUtil.get("subdomain.postfix"));
		virtualHostSb.append(".");
		virtualHostSb.append("insurance-portal.example");

		this.virtualHost = virtualHostSb.toString();
	}

	public String getFriendlyURL() {
		return friendlyURL;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public String getName() {
		return name;
	}

	public String getVirtualHost() {
		return virtualHost;
	}

	private String friendlyURL;
	private String groupKey;
	private String name;
	private String virtualHost;
}
