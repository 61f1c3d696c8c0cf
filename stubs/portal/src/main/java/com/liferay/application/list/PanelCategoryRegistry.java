// Stand-in for the portal host: the registry of the control panel categories.
package com.liferay.application.list;

public interface PanelCategoryRegistry {
}
