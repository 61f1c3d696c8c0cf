/*
 * Resolves the application aspect from portlet preferences, defaulting to ASSIGNED, into a
 * thread-local held by this command instance. It then delegates to the subclass doRender, which
 * reads the aspect through getApplicationAspect. If the preference lookup fails, the error is
 * recorded and doRender still runs with whatever the thread-local holds. The thread-local is
 * cleared after every render, so the aspect lasts only for the render in progress.
 */
package com.liferay.gs.raylife.application.portlet.command;

import com.liferay.gs.raylife.application.constants.ApplicationCommandNames;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.servlet.SessionErrors;

import javax.portlet.PortletPreferences;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Base implementation of the integration model for an application.
 * 
 */

public abstract class BaseApplicationMVCRenderCommand
	implements MVCRenderCommand {
	
	@Override
	public String render(
		RenderRequest renderRequest, RenderResponse renderResponse) {

		try {
			_setApplicationAspect(renderRequest);

			renderRequest.setAttribute(
				"ApplicationCommandNames", ApplicationCommandNames.CONSTANTS_MAP);
		}
		catch (Exception e) {
			SessionErrors.add(renderRequest, e.getClass());

			_log.error(e.getMessage(), e);
		}

		// The finally block clears the aspect even when doRender throws, so a reused thread does
		// not see a stale aspect in a later render.
		try {
			return doRender(
				renderRequest, renderResponse);
		}
		finally {
			_applicationAspectThreadLocal.remove();
		}
	}
	
	public abstract String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse);

	/**
	 * Outside render, or after a failed preference lookup, this returns null.
	 */
	protected ApplicationAspect getApplicationAspect() {
		return _applicationAspectThreadLocal.get();
	}

	/**
	 * The stored preference must be a database value that ApplicationAspect.fromDatabaseValue
	 * accepts.
	 */
	private void _setApplicationAspect(RenderRequest renderRequest) {
		PortletPreferences preferences = renderRequest.getPreferences();

		String applicationAspectPref = preferences.getValue(
				"applicationAspect", 
			ApplicationAspect.ASSIGNED.getDatabaseValue());

		_applicationAspectThreadLocal.set(
			ApplicationAspect.fromDatabaseValue(applicationAspectPref));
	}

	private static final Log _log = LogFactoryUtil.getLog(
			BaseApplicationMVCRenderCommand.class);

	/**
	 * Set on every render from the current request's preferences, for the render in progress on
	 * the current thread.
	 */
	private final ThreadLocal<ApplicationAspect> _applicationAspectThreadLocal =
		new ThreadLocal<>();

}
