// Stand-in for the portal host: Gogo commands that show the content kept by the host (workflow,
// activities, forms, documents) and complete workflow tasks as the signed-in user.
package portalhost.command;

import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.workflow.WorkflowDefinition;
import com.liferay.portal.kernel.workflow.WorkflowInstance;
import com.liferay.portal.kernel.workflow.WorkflowTask;
import com.liferay.social.kernel.model.SocialActivity;
import com.liferay.social.kernel.service.SocialActivityLocalService;

import java.util.Locale;
import java.util.Map;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.document.DocumentFile;
import portalhost.document.DocumentFolder;
import portalhost.document.DocumentStore;
import portalhost.workflow.WorkflowEngine;

@Component(
	property = {
		"osgi.command.scope=portal", "osgi.command.function=documents",
		"osgi.command.function=forms", "osgi.command.function=social",
		"osgi.command.function=task", "osgi.command.function=workflow"
	},
	service = ContentCommands.class
)
public class ContentCommands {

	/**
	 * Lists the document library folders and files.
	 */
	public String documents() {
		StringBuilder sb = new StringBuilder();

		for (DocumentFolder documentFolder : DocumentStore.getFolders()) {
			sb.append(documentFolder);
			sb.append("\n");
		}

		for (DocumentFile documentFile : DocumentStore.getFiles()) {
			sb.append(documentFile);
			sb.append("\n");
		}

		if (sb.length() == 0) {
			return "No documents";
		}

		return sb.toString();
	}

	/**
	 * Lists the form instances, with their fields and records.
	 */
	public String forms() {
		StringBuilder sb = new StringBuilder();

		for (DDMFormInstance ddmFormInstance :
				_ddmFormInstanceLocalService.getFormInstances(0)) {

			sb.append(ddmFormInstance.getFormInstanceId());
			sb.append(" ");
			sb.append(ddmFormInstance.getName(Locale.getDefault()));
			sb.append(" (group ");
			sb.append(ddmFormInstance.getGroupId());
			sb.append(") fields ");
			sb.append(
				ddmFormInstance.getDDMForm(
				).getDDMFormFieldsMap(
					false
				).keySet());
			sb.append("\n");

			for (DDMFormInstanceRecord ddmFormInstanceRecord :
					_ddmFormInstanceRecordLocalService.getFormInstanceRecords(
						ddmFormInstance.getFormInstanceId())) {

				sb.append("  record ");
				sb.append(ddmFormInstanceRecord.getFormInstanceRecordId());
				sb.append(" ");
				sb.append(ddmFormInstanceRecord.getDDMFormValues());
				sb.append("\n");
			}
		}

		if (sb.length() == 0) {
			return "No form instances";
		}

		return sb.toString();
	}

	/**
	 * Lists the activities on the object, newest first.
	 */
	public String social(String className, long classPK) {
		StringBuilder sb = new StringBuilder();

		for (SocialActivity socialActivity :
				_socialActivityLocalService.getActivities(
					0, className, classPK, -1, -1)) {

			sb.append(socialActivity);
			sb.append("\n");
		}

		if (sb.length() == 0) {
			return "No activities on " + className + "#" + classPK;
		}

		return sb.toString();
	}

	/**
	 * Completes the task by the transition as the signed-in user.
	 */
	public String task(long workflowTaskId, String transitionName)
		throws PortalException {

		return task(workflowTaskId, transitionName, "");
	}

	public String task(
			long workflowTaskId, String transitionName, String comment)
		throws PortalException {

		WorkflowTask workflowTask = _workflowEngine.getWorkflowTask(
			0, workflowTaskId);

		long userId = PrincipalThreadLocal.getUserId();

		_workflowEngine.completeWorkflowTask(
			0, userId, workflowTaskId, transitionName, comment, null);

		return "Completed " + workflowTask + " by " + transitionName +
			" as the user " + userId;
	}

	/**
	 * Lists the workflow definitions, links, instances and open tasks.
	 */
	public String workflow() {
		StringBuilder sb = new StringBuilder("Definitions:\n");

		for (WorkflowDefinition workflowDefinition :
				_workflowEngine.getWorkflowDefinitions(0)) {

			sb.append("  ");
			sb.append(workflowDefinition.getName());
			sb.append("@");
			sb.append(workflowDefinition.getVersion());
			sb.append(" \"");
			sb.append(workflowDefinition.getTitle());
			sb.append("\"");
			sb.append(workflowDefinition.isActive() ? "" : " (inactive)");
			sb.append("\n");
		}

		sb.append("Links:\n");

		for (Map.Entry<String, String> entry :
				_workflowEngine.getLinks().entrySet()) {

			sb.append("  ");
			sb.append(entry.getKey());
			sb.append(" -> ");
			sb.append(entry.getValue());
			sb.append("\n");
		}

		sb.append("Instances:\n");

		for (WorkflowInstance workflowInstance :
				_workflowEngine.getWorkflowInstances(0, null, 0)) {

			sb.append("  ");
			sb.append(workflowInstance);
			sb.append("\n");
		}

		sb.append("Open tasks:\n");

		for (WorkflowTask workflowTask : _workflowEngine.getOpenTasks()) {
			sb.append("  ");
			sb.append(workflowTask);
			sb.append("\n");
		}

		return sb.toString();
	}

	@Reference
	private DDMFormInstanceLocalService _ddmFormInstanceLocalService;

	@Reference
	private DDMFormInstanceRecordLocalService
		_ddmFormInstanceRecordLocalService;

	@Reference
	private SocialActivityLocalService _socialActivityLocalService;

	@Reference
	private WorkflowEngine _workflowEngine;

}
