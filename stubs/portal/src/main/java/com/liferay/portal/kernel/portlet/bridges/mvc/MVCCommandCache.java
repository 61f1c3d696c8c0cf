// Stand-in for the portal host: the commands of one kind registered for an MVC portlet.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import portalhost.portlet.PortletContainer;

public class MVCCommandCache {

	public MVCCommandCache(
		String portletName, Class<? extends MVCCommand> commandClass) {

		_portletName = portletName;
		_commandClass = commandClass;
	}

	/**
	 * Throws when the portlet has no command of this kind under the name.
	 */
	public MVCCommand getMVCCommand(String mvcCommandName) {
		MVCCommand mvcCommand = PortletContainer.getMVCCommand(
			_portletName, _commandClass, mvcCommandName);

		if (mvcCommand == null) {
			throw new IllegalStateException(
				"No " + _commandClass.getSimpleName() + " " + mvcCommandName +
					" for portlet " + _portletName);
		}

		return mvcCommand;
	}

	private final Class<? extends MVCCommand> _commandClass;
	private final String _portletName;

}
