// Stand-in for the portal host: an asset renderer whose views are JSPs.
package com.liferay.asset.kernel.model;

import javax.servlet.http.HttpServletRequest;

import portalhost.ServiceLookup;
import portalhost.asset.AssetRendererFactoryRegistry;

public abstract class BaseJSPAssetRenderer<T> implements AssetRenderer<T> {

	/**
	 * Returns the registered factory of this renderer's class name, or null.
	 */
	@Override
	public AssetRendererFactory<T> getAssetRendererFactory() {
		AssetRendererFactoryRegistry assetRendererFactoryRegistry =
			ServiceLookup.get(AssetRendererFactoryRegistry.class);

		return assetRendererFactoryRegistry.getAssetRendererFactoryByClassName(
			getClassName());
	}

	/**
	 * Returns the path of the JSP showing the template (abstract, full_content, ...), or null.
	 */
	public abstract String getJspPath(
		HttpServletRequest httpServletRequest, String template);

}
