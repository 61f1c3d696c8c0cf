// Stand-in for the portal host: a render, action or resource command of an MVC portlet.
package com.liferay.portal.kernel.portlet.bridges.mvc;

public interface MVCCommand {
}
