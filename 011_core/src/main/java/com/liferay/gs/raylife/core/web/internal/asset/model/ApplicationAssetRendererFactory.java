/*
 * Registers an OSGi asset renderer factory for Application, tied to the Raylife core web portlet
 * through its javax.portlet.name property. The asset framework passes an application id to
 * getAssetRenderer, which loads it through the injected ApplicationLocalService and wraps it in an
 * ApplicationAssetRenderer. getURLView builds the render-phase portlet URL that the renderer turns
 * into a string.
 */
package com.liferay.gs.raylife.core.web.internal.asset.model;

import com.liferay.asset.kernel.model.AssetRenderer;
import com.liferay.asset.kernel.model.AssetRendererFactory;
import com.liferay.asset.kernel.model.BaseAssetRendererFactory;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.web.constants.RaylifeCoreWebPortletKeys;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.portlet.LiferayPortletURL;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * immediate = true activates the component as soon as its reference is satisfied, rather than on
 * first lookup.
 */
@Component(
  immediate = true,
  property = {
          "javax.portlet.name=" + RaylifeCoreWebPortletKeys.RAYLIFE_CORE_WEB_PORTLET_NAME
  },
  service = AssetRendererFactory.class
)
public class ApplicationAssetRendererFactory
			extends BaseAssetRendererFactory<Application> {

  private static final Log _log = LogFactoryUtil.getLog(
          ApplicationAssetRendererFactory.class);

	// Returned by getType as this factory's asset type key.
	public static final String TYPE = "application";

  // Applications can be searched and selected as assets, but not categorized or linked.
  public ApplicationAssetRendererFactory() {
    setClassName(Application.class.getName());
    setCategorizable(false);
    setLinkable(false);
    setPortletId(RaylifeCoreWebPortletKeys.RAYLIFE_CORE_WEB_PORTLET_NAME);
    setSearchable(true);
    setSelectable(true);
  }

  @Override
	public AssetRenderer<Application> getAssetRenderer(
    long classPK, int type)
			throws PortalException {

		// Any PortalException from the lookup propagates, so no renderer is returned for an
		// unknown id.
		Application application = _applicationLocalService.getApplication(classPK);

		return new ApplicationAssetRenderer(application);
	}

	@Override
	public String getClassName() {

		return Application.class.getName();
	}

	@Override
	public String getType() {

		return TYPE;
	}

	@Override
	public PortletURL getURLView(
			LiferayPortletResponse liferayPortletResponse,
			WindowState windowState) {

		// Targets the Raylife core web portlet's render phase, whichever portlet issued the
		// response.
		LiferayPortletURL liferayPortletURL =
				liferayPortletResponse.createLiferayPortletURL(
						RaylifeCoreWebPortletKeys.RAYLIFE_CORE_WEB_PORTLET_NAME,
						PortletRequest.RENDER_PHASE);

		// An unsupported window state is logged only at debug level; the URL is still returned
		// with its default state.
		try {
			liferayPortletURL.setWindowState(windowState);
		} catch (WindowStateException wse) {
			if (_log.isDebugEnabled()) {
				_log.debug(wse);
			}
		}

		return liferayPortletURL;
	}

  // Injected by OSGi before activation; getAssetRenderer depends on it being set.
  @Reference
  private ApplicationLocalService _applicationLocalService;
}
