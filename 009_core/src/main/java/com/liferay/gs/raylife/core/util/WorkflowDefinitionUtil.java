package com.liferay.gs.raylife.core.util;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.service.WorkflowDefinitionLinkLocalServiceUtil;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.workflow.WorkflowDefinition;
import com.liferay.portal.kernel.workflow.WorkflowDefinitionManagerUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * This workflow definition utility methods
 * 
 */
public class WorkflowDefinitionUtil {

	/**
	 * This method deploys a workflow definition and assigns it to
	 * the Application entity.
	 * 
	 * @param fileName the filename of the workflow XML file, relative to
	 *            /META-INF/definitions
	 * @param workflowDefinitionTitle the workflow definition title
	 * @throws Exception if workflow definition could not be added
	 */
	public static void addWorkflowDefinition(final String fileName, final String workflowDefinitionTitle)
			throws Exception {

		// The file name is appended after the trailing slash, so "x.xml" becomes
		// "/META-INF/definitions/x.xml".
		String path = _WORKFLOW_PARENT_PATH + fileName;

		try (InputStream inputStream = WorkflowDefinitionUtil.class.getClassLoader().getResourceAsStream(path)) {
			// A missing file is only logged, and the method returns without throwing, so callers
			// see no failure.
			if (Objects.isNull(inputStream)) {
				_log.error("Unable to find definition file located at path: " + path);
				return;
			}

			// The definition is deployed and linked on behalf of the default company's default
			// user.
			long companyId = PortalUtil.getDefaultCompanyId();
			User user = UserLocalServiceUtil.getDefaultUser(companyId);
			long userId = user.getUserId();

			WorkflowDefinition workflowDefinition = WorkflowDefinitionManagerUtil.deployWorkflowDefinition(companyId,
					userId, workflowDefinitionTitle, workflowDefinitionTitle, FileUtil.getBytes(inputStream));

			// The link names the definition as "name@version", so a definition "X" at version 2 is
			// stored as "X@2".
			String workflowDefinitionName = workflowDefinition.getName() + StringPool.AT
					+ workflowDefinition.getVersion();

			// Group, class PK and type PK are all zero. deleteWorkflowDefinition removes the link
			// with the same three values, so both methods must change together.
			WorkflowDefinitionLinkLocalServiceUtil.updateWorkflowDefinitionLink(userId, companyId, _GROUP_ID,
					Application.class.getName(), _CLASS_PK, _TYPE_PK, workflowDefinitionName);

		} catch (PortalException pe) {
			// Both rethrows keep the original exception as the cause.
			throw new PortalException("Error while deploying workflow definition: " + workflowDefinitionTitle
					+ " and assigning it to Application entity", pe);

		} catch (IOException ioe) {
			throw new IOException("Error while reading workflow definition file: " + fileName, ioe);
		}
	}

	/**
	 * This method undeploys a workflow definition and removes its assignment
	 * from the Application entity.
	 * 
	 * @param workflowDefinitionTitle the workflow definition title
	 * @throws Exception if workflow definition could not be removed
	 */
	public static void deleteWorkflowDefinition(final String workflowDefinitionTitle) throws Exception {
		long companyId = PortalUtil.getDefaultCompanyId();
		User user = UserLocalServiceUtil.getDefaultUser(companyId);
		long userId = user.getUserId();

		// The link is dropped first, then the definition is deactivated and only then undeployed.
		// Undeploying expects an inactive definition that nothing still points at.
		WorkflowDefinitionLinkLocalServiceUtil.deleteWorkflowDefinitionLink(companyId, _GROUP_ID,
				Application.class.getName(), _CLASS_PK, _TYPE_PK);

		// Only the latest version with this title is deactivated and undeployed. Any older
		// versions stay deployed.
		WorkflowDefinition definition = WorkflowDefinitionManagerUtil.getLatestWorkflowDefinition(companyId,
				workflowDefinitionTitle);

		WorkflowDefinitionManagerUtil.updateActive(companyId, userId, definition.getName(), definition.getVersion(),
				false);
		WorkflowDefinitionManagerUtil.undeployWorkflowDefinition(companyId, userId, definition.getName(),
				definition.getVersion());
	}

	private static final long _CLASS_PK = 0L;

	private static final long _GROUP_ID = 0L;

	private static final long _TYPE_PK = 0L;

	private static final String _WORKFLOW_PARENT_PATH = "/META-INF/definitions/";

	private static Log _log = LogFactoryUtil.getLog(WorkflowDefinitionUtil.class);

}
