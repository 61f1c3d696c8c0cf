/*
 * Registers the workflow handler for Application entries, so the portal's workflow engine can name
 * the entry type and push status changes back. Status updates look the application up by the
 * primary key the engine supplies in its context and hand the new status to the application
 * service.
 */
package com.liferay.gs.raylife.core.workflow;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.security.permission.ResourceActions;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.workflow.BaseWorkflowHandler;
import com.liferay.portal.kernel.workflow.WorkflowHandler;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = WorkflowHandler.class)
public class ApplicationWorkflowHandler extends BaseWorkflowHandler<Application> {

	@Override
	public String getClassName() {
		return Application.class.getName();
	}

	@Override
	public String getType(Locale locale) {
		// The display name comes from the model resource mapped to the Application class name for
		// the locale.
		return resourceActions.getModelResource(locale, getClassName());
	}

	@Override
	public Application updateStatus(int status, Map<String, Serializable> workflowContext) throws PortalException {
		// The key is expected as a String under "entryClassPK"; GetterUtil turns a missing or
		// non-numeric value into 0.
		long resourcePrimKey = GetterUtil.getLong((String) workflowContext.get("entryClassPK"));

		Application application = _applicationLocalService.getApplication(resourcePrimKey);

		return _applicationLocalService.updateStatus(application, status);
	}

	@Reference
	protected ResourceActions resourceActions;

	@Reference
	private ApplicationLocalService _applicationLocalService;

}
