// Stand-in for the portal host: a portlet deployed in the portal; the portal registers one as a
// service, with the property javax.portlet.name, for every portlet it knows.
package com.liferay.portal.kernel.model;

public interface Portlet {
}
