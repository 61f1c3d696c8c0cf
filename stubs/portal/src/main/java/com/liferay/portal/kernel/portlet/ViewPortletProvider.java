// Stand-in for the portal host: a provider of the portlet that views a kind of model; registered
// with the property model.class.name.
package com.liferay.portal.kernel.portlet;

public interface ViewPortletProvider extends PortletProvider {
}
