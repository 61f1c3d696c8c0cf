// Stand-in for the portal host: the base of the portlet providers.
package com.liferay.portal.kernel.portlet;

public abstract class BasePortletProvider implements PortletProvider {
}
