// Stand-in for the portal host: the kind of templates (application display templates) that
// portlets use to show lists; the project names only its class.
package com.liferay.portlet.display.template;

public interface PortletDisplayTemplate {
}
