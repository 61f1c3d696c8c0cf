/*
 * Static helpers pull the product type, the current application tab and the Application record out
 * of a render request, letting either a request attribute or a request parameter supply the tab
 * and the ID.
 */
package com.liferay.gs.raylife.application.portlet.util;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Objects;

import javax.portlet.RenderRequest;

public class ApplicationHelperUtil {

	public static ProductType getProductTypeWhenOnFirstApplicationPage(RenderRequest renderRequest)
			throws PortalException {
		
		// A missing parameter yields an empty string, which skips valueOf and falls through to the
		// PortalException below; a non-empty name that matches no ProductType constant makes
		// valueOf throw IllegalArgumentException instead.
		String productTypeParam = ParamUtil.getString(renderRequest, "productType");
		
		ProductType productType = null;
		if (Validator.isNotNull(productTypeParam)) {
			productType = ProductType.valueOf(productTypeParam);
		}
		
		if (Validator.isNull(productType)) {
			throw new PortalException("Unknown ProductType");
		}
		
		return productType;
	}
	
	public static ApplicationTabType getApplicationTab(RenderRequest renderRequest) throws PortalException {

		// An attribute set earlier in the request takes precedence over the "applicationTab"
		// parameter, and the parameter must hold an exact constant name such as AUTO_REVIEW.
		ApplicationTabType applicationTabAttr = (ApplicationTabType) renderRequest.getAttribute("applicationTab");
		
		if (Objects.isNull(applicationTabAttr)) {
			String applicationTabParam = ParamUtil.getString(renderRequest, "applicationTab");
			
			if (Validator.isNull(applicationTabParam)) {
				throw new PortalException("Unknown ApplicationTabType");
			}
			
			applicationTabAttr = ApplicationTabType.valueOf(applicationTabParam);
		}
		
		return applicationTabAttr;
	}
	
	public static Application fetchApplication(RenderRequest renderRequest) {

		// The parameter wins: the "applicationId" attribute, which must be a Long, is read only
		// when the parameter is absent and so defaults to 0.
		long applicationId = ParamUtil.getLong(renderRequest, "applicationId", 0);
		
		if (Validator.isNull(applicationId)) {
			Object applicationAttribute = renderRequest.getAttribute("applicationId");
			
			if (Validator.isNotNull(applicationAttribute)) {
				applicationId = (Long)applicationAttribute;
			}
		}
		
		return ApplicationLocalServiceUtil.fetchApplication(applicationId);
	}
	
    private static final Log _log = LogFactoryUtil.getLog(
    		ApplicationHelperUtil.class);
}
