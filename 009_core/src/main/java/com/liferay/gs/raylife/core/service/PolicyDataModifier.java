/*
 * Declares a one-method contract that builds a JSON object of policy data from an application, its
 * quote and a product type.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;

public interface PolicyDataModifier {
    /**
     * Implementations may throw PortalException when the data cannot be built.
     */
    JSONObject buildData(final Application application, final Quote quote, ProductType productType) throws PortalException;
}
