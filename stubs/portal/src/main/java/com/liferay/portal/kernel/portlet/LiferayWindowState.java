// Stand-in for the portal host: the portal's window states besides the standard ones.
package com.liferay.portal.kernel.portlet;

import javax.portlet.WindowState;

public class LiferayWindowState extends WindowState {

	public static final WindowState POP_UP = new LiferayWindowState("pop_up");

	private LiferayWindowState(String name) {
		super(name);
	}

}
