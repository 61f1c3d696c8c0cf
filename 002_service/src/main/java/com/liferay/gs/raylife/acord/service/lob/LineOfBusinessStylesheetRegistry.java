/*
 * Declares a lookup that maps a line of business to a stylesheet path.
 */
package com.liferay.gs.raylife.acord.service.lob;

import com.liferay.gs.raylife.quote.types.LineOfBusiness;

public interface LineOfBusinessStylesheetRegistry {
    String getStylesheetPath(LineOfBusiness lob);
}
