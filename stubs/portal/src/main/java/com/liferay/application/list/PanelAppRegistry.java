// Stand-in for the portal host: the registry of the control panel applications.
package com.liferay.application.list;

public interface PanelAppRegistry {
}
