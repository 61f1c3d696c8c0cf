// Stand-in for the portal host: a portlet URL the portal builds.
package com.liferay.portal.kernel.portlet;

import javax.portlet.PortletURL;

public interface LiferayPortletURL extends PortletURL {
}
