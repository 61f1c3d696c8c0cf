/*
 * Builds a link into the workflow task screen of the producer portal site that belongs to an
 * application's company. It resolves that site, strips the port from its host, and looks up the
 * newest uncompleted workflow task in the company. When a task is found, query parameters are
 * added so the link opens that task's edit page. Without a task, the link opens the task list on
 * the tab for tasks assigned to the user's roles.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.InsuranceCompanyServiceUtil;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.PortalHostUtil;
import com.liferay.gs.raylife.core.util.URLBuilderUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowTask;
import com.liferay.portal.kernel.workflow.WorkflowTaskManagerUtil;
import com.liferay.portal.kernel.workflow.comparator.WorkflowComparatorFactoryUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaylifeWorkflowContextVariablesUtil {

	public static String getWorkflowTasksURL(Application application)
		throws PortalException {

		long companyId = application.getCompanyId();

		long producerPortalGroupId =
			InsuranceCompanyServiceUtil.getProducerPortalGroupId(companyId);

		Group group = GroupLocalServiceUtil.getGroup(producerPortalGroupId);

		String portletName =
			"com_liferay_portal_workflow_task_web_portlet_" +
				"MyWorkflowTaskPortlet";

		String host = PortalHostUtil.getHost(producerPortalGroupId);

		host = URLBuilderUtil.trimPortNumber(host);

		// Descending create-date order with the range 0 to 1 fetches at most one task. That task
		// is the most recently created uncompleted one in the whole company, not one linked to
		// this application.
		boolean ascending = false;
		boolean completed = false;
		int start = 0;
		int end = 1;

		OrderByComparator<WorkflowTask> orderByComparator =
			WorkflowComparatorFactoryUtil.getTaskCreateDateComparator(
				ascending);

		List<WorkflowTask> workflowTasks =
			WorkflowTaskManagerUtil.getWorkflowTasks(
				companyId, completed, start, end, orderByComparator);

		WorkflowTask workflowTask = CollectionsUtil.getFirst(workflowTasks);

		String baseURL = host + "/group" + group.getFriendlyURL() + "/manage";

		Map<String, String> params = new HashMap<>();

		params.put("p_p_id", portletName);

		// Each parameter key starts with "_" followed by the portlet name, so the key is
		// namespaced to the portlet selected by p_p_id.
		params.put("_" + portletName + "_tabs1", "assigned-to-my-roles");

		// Validator.isNotNull only tests for null here, so the task parameters are added only when
		// CollectionsUtil.getFirst returns a task.
		if (Validator.isNotNull(workflowTask)) {
			long currentWorkflowTaskId = workflowTask.getWorkflowTaskId();

			String mvcPathKey = "_" + portletName + "_mvcPath";
			String workflowTaskIdKey = "_" + portletName + "_workflowTaskId";

			params.put(mvcPathKey, "%2Fedit_workflow_task.jsp");
			params.put(
				workflowTaskIdKey, String.valueOf(currentWorkflowTaskId));
		}

		return URLBuilderUtil.buildURL(baseURL, params);
	}

}
