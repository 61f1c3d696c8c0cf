// Stand-in for the portal host: the context of a staging export or import (none runs here).
package com.liferay.exportimport.kernel.lar;

public interface PortletDataContext {
}
