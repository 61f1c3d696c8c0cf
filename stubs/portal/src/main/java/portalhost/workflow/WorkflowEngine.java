// Stand-in for the portal host: a small workflow engine (definitions, links, instances, tasks).
package portalhost.workflow;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.WorkflowDefinitionLinkLocalService;
import com.liferay.portal.kernel.service.WorkflowInstanceLinkLocalService;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.kernel.workflow.WorkflowDefinition;
import com.liferay.portal.kernel.workflow.WorkflowDefinitionManager;
import com.liferay.portal.kernel.workflow.WorkflowHandler;
import com.liferay.portal.kernel.workflow.WorkflowInstance;
import com.liferay.portal.kernel.workflow.WorkflowInstanceManager;
import com.liferay.portal.kernel.workflow.WorkflowTask;
import com.liferay.portal.kernel.workflow.WorkflowTaskManager;
import com.liferay.portal.workflow.kaleo.model.KaleoLog;
import com.liferay.portal.workflow.kaleo.service.KaleoLogLocalService;
import com.liferay.portal.workflow.kaleo.service.KaleoTaskInstanceTokenLocalService;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Predicate;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.component.annotations.Component;

import portalhost.ServiceLookup;
import portalhost.content.ContentHelper;
import portalhost.db.DynamicQueries;

/**
 * Starting a workflow puts the entry in pending status and enters the definition's initial state.
 * Entering a state whose name says approved or rejected/denied updates the entry's status; a state
 * then follows its first transition, and a state without one ends the workflow. Entering a state
 * or a task first runs its onEntry Groovy scripts, which see the project's classes; a script that
 * throws fails the start or the task completion. Entering a condition runs its script and follows
 * the transition that the script's returnValue names. Entering a task opens it for the task's
 * roles (or for the starting user when it names none). Completing a task follows the chosen
 * transition; when its target state names no status, an "approve" transition approves the entry
 * and a "reject" one denies it.
 */
@Component(
	service = {
		KaleoLogLocalService.class, KaleoTaskInstanceTokenLocalService.class,
		WorkflowDefinitionLinkLocalService.class,
		WorkflowDefinitionManager.class, WorkflowEngine.class,
		WorkflowInstanceLinkLocalService.class, WorkflowInstanceManager.class,
		WorkflowTaskManager.class
	}
)
public class WorkflowEngine
	implements KaleoLogLocalService, KaleoTaskInstanceTokenLocalService,
			   WorkflowDefinitionLinkLocalService, WorkflowDefinitionManager,
			   WorkflowInstanceLinkLocalService, WorkflowInstanceManager,
			   WorkflowTaskManager {

	@Override
	public synchronized WorkflowTask assignWorkflowTaskToUser(
			long companyId, long userId, long workflowTaskId,
			long assigneeUserId, String comment, Date dueDate,
			Map<String, Serializable> workflowContext)
		throws PortalException {

		// The due date and the workflow context are ignored; Liferay saves the due date on the
		// task.
		WorkflowTaskImpl workflowTask = _getOpenTask(workflowTaskId);

		workflowTask.setAssigneeUserId(assigneeUserId);

		_addLog(workflowTaskId, KaleoLogImpl.TASK_ASSIGNMENT, userId, comment);

		return workflowTask;
	}

	@Override
	public synchronized WorkflowTask completeWorkflowTask(
			long companyId, long userId, long workflowTaskId,
			String transitionName, String comment,
			Map<String, Serializable> workflowContext)
		throws PortalException {

		// Errors here are plain PortalExceptions; Liferay's workflow managers throw
		// WorkflowException.
		WorkflowTaskImpl workflowTask = _getOpenTask(workflowTaskId);

		List<String> transitionNames = workflowTask.getTransitionNames();

		// A blank transition name is accepted only when the task has exactly one transition;
		// otherwise the check below fails. For example, the default review task has approve and
		// reject, so a null name throws. Liferay's engine would follow the task's default
		// transition instead.
		if (((transitionName == null) || transitionName.isEmpty()) &&
			(transitionNames.size() == 1)) {

			transitionName = transitionNames.get(0);
		}

		if (!transitionNames.contains(transitionName)) {
			throw new PortalException(
				"The task " + workflowTaskId + " has no transition " +
					transitionName + "; it has " + transitionNames);
		}

		if ((workflowTask.getAssigneeUserId() > 0) &&
			(workflowTask.getAssigneeUserId() != userId)) {

			throw new PortalException(
				"The task " + workflowTaskId + " is assigned to the user " +
					workflowTask.getAssigneeUserId());
		}

		workflowTask.setAssigneeUserId(userId);
		workflowTask.setCompletionDate(new Date());

		_addLog(workflowTaskId, KaleoLogImpl.TASK_COMPLETION, userId, comment);

		WorkflowInstanceImpl workflowInstance =
			workflowTask.getWorkflowInstance();

		Map<String, Serializable> instanceWorkflowContext =
			workflowInstance.getWorkflowContext();

		if (workflowContext != null) {
			for (Map.Entry<String, Serializable> entry :
					workflowContext.entrySet()) {

				if ((entry.getKey() != null) && (entry.getValue() != null)) {
					instanceWorkflowContext.put(
						entry.getKey(), entry.getValue());
				}
			}
		}

		instanceWorkflowContext.put(
			WorkflowConstants.CONTEXT_TRANSITION_NAME, transitionName);
		instanceWorkflowContext.put(
			WorkflowConstants.CONTEXT_TASK_COMMENTS,
			(comment == null) ? "" : comment);

		try {
			_enter(
				workflowInstance,
				workflowTask.getNode(
				).getTarget(
					transitionName
				),
				transitionName, 0);
		}
		catch (PortalException portalException) {
			// The stub has no transaction, so a failed onward step is undone by hand: the task is
			// reopened, the instance goes back to the task's node, and the completion log is
			// removed. Liferay rolls back its database transaction instead.
			workflowTask.setCompletionDate(null);
			workflowInstance.setState(workflowTask.getName());

			_logs.removeIf(
				kaleoLog ->
					(kaleoLog.getKaleoTaskInstanceTokenId() == workflowTaskId) &&
					KaleoLogImpl.TASK_COMPLETION.equals(kaleoLog.getType()));

			throw portalException;
		}

		return workflowTask;
	}

	@Override
	public synchronized void deleteWorkflowDefinitionLink(
		long companyId, long groupId, String className, long classPK,
		long typePK) {

		_links.remove(_linkKey(companyId, groupId, className, classPK, typePK));
	}

	@Override
	public synchronized void deleteWorkflowInstanceLinks(
		long companyId, long groupId, String className, long classPK) {

		List<Long> workflowInstanceIds = new ArrayList<>();

		for (WorkflowInstanceImpl workflowInstance : _instances.values()) {
			if ((workflowInstance.getCompanyId() == companyId) &&
				Objects.equals(workflowInstance.getClassName(), className) &&
				(workflowInstance.getClassPK() == classPK)) {

				workflowInstanceIds.add(
					workflowInstance.getWorkflowInstanceId());
			}
		}

		for (long workflowInstanceId : workflowInstanceIds) {
			_instances.remove(workflowInstanceId);

			_tasks.values(
			).removeIf(
				task -> task.getWorkflowInstanceId() == workflowInstanceId
			);
		}
	}

	@Override
	public synchronized WorkflowDefinition deployWorkflowDefinition(
			long companyId, long userId, String title, String name,
			byte[] bytes)
		throws PortalException {

		if ((name == null) || name.trim().isEmpty()) {
			throw new PortalException("A workflow definition needs a name");
		}

		List<WorkflowDefinitionImpl> versions = _definitions.computeIfAbsent(
			companyId + "#" + name, key -> new CopyOnWriteArrayList<>());

		// The bytes are not validated, so any content deploys. The version number is one more than
		// the stored count, so the first deploy of a name is 1 and the second is 2.
		WorkflowDefinitionImpl workflowDefinition = new WorkflowDefinitionImpl(
			companyId, name, versions.size() + 1, title,
			new String(bytes, StandardCharsets.UTF_8));

		versions.add(workflowDefinition);

		return workflowDefinition;
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(WorkflowTaskImpl.class);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		// Dynamic queries on task instance tokens run against the tasks held in memory, not
		// against a database.
		return DynamicQueries.list(dynamicQuery, _tasks.values());
	}

	/**
	 * Returns the definition linked to the class name in the group, else in the company (group
	 * 0), or null.
	 */
	public synchronized WorkflowDefinitionImpl fetchLinkedWorkflowDefinition(
		long companyId, long groupId, String className) {

		String workflowDefinition = _links.get(
			_linkKey(companyId, groupId, className, 0, 0));

		if (workflowDefinition == null) {
			workflowDefinition = _links.get(
				_linkKey(companyId, 0, className, 0, 0));
		}

		if (workflowDefinition == null) {
			return null;
		}

		String name = workflowDefinition;
		int version = 0;

		int index = workflowDefinition.lastIndexOf('@');

		if (index > 0) {
			name = workflowDefinition.substring(0, index);
			version = Integer.parseInt(
				workflowDefinition.substring(index + 1));
		}

		List<WorkflowDefinitionImpl> versions = _definitions.get(
			companyId + "#" + name);

		if ((versions == null) || versions.isEmpty()) {
			return null;
		}

		for (WorkflowDefinitionImpl curWorkflowDefinition : versions) {
			if (curWorkflowDefinition.getVersion() == version) {
				return curWorkflowDefinition;
			}
		}

		return versions.get(versions.size() - 1);
	}

	@Override
	public List<KaleoLog> getKaleoTaskInstanceTokenKaleoLogs(
		long kaleoTaskInstanceTokenId, List<Integer> logTypes, int start,
		int end, OrderByComparator<KaleoLog> orderByComparator) {

		List<KaleoLog> kaleoLogs = new ArrayList<>();

		for (KaleoLogImpl kaleoLog : _logs) {
			if ((kaleoLog.getKaleoTaskInstanceTokenId() ==
					kaleoTaskInstanceTokenId) &&
				((logTypes == null) || logTypes.isEmpty() ||
				 logTypes.contains(_getLogTypeCode(kaleoLog.getType())))) {

				kaleoLogs.add(kaleoLog);
			}
		}

		return _range(kaleoLogs, start, end, orderByComparator);
	}

	@Override
	public synchronized WorkflowDefinition getLatestWorkflowDefinition(
			long companyId, String name)
		throws PortalException {

		List<WorkflowDefinitionImpl> versions = _definitions.get(
			companyId + "#" + name);

		if ((versions == null) || versions.isEmpty()) {
			throw new PortalException(
				"No workflow definition is named " + name);
		}

		return versions.get(versions.size() - 1);
	}

	/**
	 * Returns the links, each "companyId#groupId#className#classPK#typePK" to "name@version".
	 */
	public Map<String, String> getLinks() {
		return new LinkedHashMap<>(_links);
	}

	/**
	 * Returns the open tasks of every company.
	 */
	public List<WorkflowTask> getOpenTasks() {
		List<WorkflowTask> workflowTasks = new ArrayList<>();

		for (WorkflowTaskImpl workflowTask : _tasks.values()) {
			if (!workflowTask.isCompleted()) {
				workflowTasks.add(workflowTask);
			}
		}

		return workflowTasks;
	}

	@Override
	public synchronized WorkflowDefinition getWorkflowDefinition(
			long companyId, String name, int version)
		throws PortalException {

		List<WorkflowDefinitionImpl> versions = _definitions.get(
			companyId + "#" + name);

		if (versions != null) {
			for (WorkflowDefinitionImpl workflowDefinition : versions) {
				if (workflowDefinition.getVersion() == version) {
					return workflowDefinition;
				}
			}
		}

		throw new PortalException(
			"No workflow definition is named " + name + " at version " +
				version);
	}

	/**
	 * Returns the definitions of the company (of every company for 0).
	 */
	@Override
	public List<WorkflowDefinition> getWorkflowDefinitions(long companyId) {
		List<WorkflowDefinition> workflowDefinitions = new ArrayList<>();

		for (List<WorkflowDefinitionImpl> versions : _definitions.values()) {
			for (WorkflowDefinitionImpl workflowDefinition : versions) {
				if ((companyId == 0) ||
					(workflowDefinition.getCompanyId() == companyId)) {

					workflowDefinitions.add(workflowDefinition);
				}
			}
		}

		return workflowDefinitions;
	}

	@Override
	public WorkflowInstance getWorkflowInstance(
			long companyId, long workflowInstanceId)
		throws PortalException {

		WorkflowInstance workflowInstance = _instances.get(workflowInstanceId);

		if (workflowInstance == null) {
			throw new PortalException(
				"No workflow instance exists with the id " +
					workflowInstanceId);
		}

		return workflowInstance;
	}

	/**
	 * Returns the workflows of the entry (of every entry for a null class name).
	 */
	@Override
	public List<WorkflowInstance> getWorkflowInstances(
		long companyId, String className, long classPK) {

		List<WorkflowInstance> workflowInstances = new ArrayList<>();

		for (WorkflowInstanceImpl workflowInstance : _instances.values()) {
			if (((companyId == 0) ||
				 (workflowInstance.getCompanyId() == companyId)) &&
				((className == null) ||
				 (Objects.equals(workflowInstance.getClassName(), className) &&
				  (workflowInstance.getClassPK() == classPK)))) {

				workflowInstances.add(workflowInstance);
			}
		}

		return workflowInstances;
	}

	@Override
	public WorkflowTask getWorkflowTask(long companyId, long workflowTaskId)
		throws PortalException {

		WorkflowTask workflowTask = _tasks.get(workflowTaskId);

		if (workflowTask == null) {
			throw new PortalException(
				"No workflow task exists with the id " + workflowTaskId);
		}

		return workflowTask;
	}

	@Override
	public int getWorkflowTaskCount(long companyId, Boolean completed) {
		return _findTasks(
			companyId, completed, task -> true
		).size();
	}

	@Override
	public int getWorkflowTaskCountByUser(
		long companyId, long userId, Boolean completed) {

		return _findTasks(
			companyId, completed, task -> task.getAssigneeUserId() == userId
		).size();
	}

	@Override
	public int getWorkflowTaskCountByUserRoles(
		long companyId, long userId, Boolean completed) {

		return _findTasks(
			companyId, completed, task -> _hasTaskRole(userId, task)
		).size();
	}

	@Override
	public List<WorkflowTask> getWorkflowTasks(
		long companyId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator) {

		return _range(
			_findTasks(companyId, completed, task -> true), start, end,
			orderByComparator);
	}

	@Override
	public List<WorkflowTask> getWorkflowTasksByUser(
		long companyId, long userId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator) {

		return _range(
			_findTasks(
				companyId, completed,
				task -> task.getAssigneeUserId() == userId),
			start, end, orderByComparator);
	}

	@Override
	public List<WorkflowTask> getWorkflowTasksByUserRoles(
		long companyId, long userId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator) {

		return _range(
			_findTasks(
				companyId, completed, task -> _hasTaskRole(userId, task)),
			start, end, orderByComparator);
	}

	/**
	 * Starts the linked workflow of the entry; with none, approves the entry at once. Returns
	 * what the handler returns (the model when it returns null).
	 */
	public synchronized <T> T startWorkflowInstance(
			long companyId, long groupId, long userId, String className,
			long classPK, WorkflowHandler<T> workflowHandler,
			ServiceContext serviceContext,
			Map<String, Serializable> workflowContext, T model)
		throws PortalException {

		Map<String, Serializable> context = new HashMap<>();

		if (workflowContext != null) {
			context.putAll(workflowContext);
		}

		context.put(
			WorkflowConstants.CONTEXT_COMPANY_ID, String.valueOf(companyId));
		context.put(WorkflowConstants.CONTEXT_ENTRY_CLASS_NAME, className);
		context.put(
			WorkflowConstants.CONTEXT_ENTRY_CLASS_PK, String.valueOf(classPK));
		context.put(
			WorkflowConstants.CONTEXT_ENTRY_TYPE,
			workflowHandler.getType(Locale.getDefault()));
		context.put(
			WorkflowConstants.CONTEXT_GROUP_ID, String.valueOf(groupId));
		context.put(WorkflowConstants.CONTEXT_USER_ID, String.valueOf(userId));

		if (serviceContext != null) {
			context.put(
				WorkflowConstants.CONTEXT_SERVICE_CONTEXT, serviceContext);
		}

		WorkflowDefinitionImpl workflowDefinition =
			fetchLinkedWorkflowDefinition(companyId, groupId, className);

		if ((workflowDefinition == null) || !workflowDefinition.isActive()) {
			return _orModel(
				workflowHandler.updateStatus(
					WorkflowConstants.STATUS_APPROVED, context),
				model);
		}

		WorkflowInstanceImpl workflowInstance = new WorkflowInstanceImpl(
			ContentHelper.increment(), companyId, groupId, userId, className,
			classPK, workflowDefinition, context);

		_instances.put(
			workflowInstance.getWorkflowInstanceId(), workflowInstance);

		T result = workflowHandler.updateStatus(
			WorkflowConstants.STATUS_PENDING,
			workflowInstance.getWorkflowContext());

		DefinitionGraph definitionGraph =
			workflowDefinition.getDefinitionGraph();

		_enter(
			workflowInstance,
			definitionGraph.getInitialNode(
			).getName(),
			null, 0);

		return _orModel(result, model);
	}

	@Override
	public synchronized void undeployWorkflowDefinition(
			long companyId, long userId, String name, int version)
		throws PortalException {

		WorkflowDefinitionImpl workflowDefinition =
			(WorkflowDefinitionImpl)getWorkflowDefinition(
				companyId, name, version);

		if (workflowDefinition.isActive()) {
			throw new PortalException(
				"The workflow definition " + name + "@" + version +
					" is active");
		}

		_definitions.get(
			companyId + "#" + name
		).remove(
			workflowDefinition
		);
	}

	@Override
	public synchronized WorkflowDefinition updateActive(
			long companyId, long userId, String name, int version,
			boolean active)
		throws PortalException {

		WorkflowDefinitionImpl workflowDefinition =
			(WorkflowDefinitionImpl)getWorkflowDefinition(
				companyId, name, version);

		workflowDefinition.setActive(active);

		return workflowDefinition;
	}

	@Override
	public synchronized void updateWorkflowDefinitionLink(
		long userId, long companyId, long groupId, String className,
		long classPK, long typePK, String workflowDefinition) {

		String key = _linkKey(companyId, groupId, className, classPK, typePK);

		if ((workflowDefinition == null) ||
			workflowDefinition.trim().isEmpty()) {

			_links.remove(key);
		}
		else {
			_links.put(key, workflowDefinition);
		}
	}

	private static int _getLogTypeCode(String type) {
		if (KaleoLogImpl.TASK_ASSIGNMENT.equals(type)) {
			return 1;
		}

		return 2;
	}

	private static String _linkKey(
		long companyId, long groupId, String className, long classPK,
		long typePK) {

		return companyId + "#" + groupId + "#" + className + "#" + classPK +
			"#" + typePK;
	}

	private static <T> T _orModel(T result, T model) {
		if (result != null) {
			return result;
		}

		return model;
	}

	private static <T> List<T> _range(
		List<T> list, int start, int end,
		OrderByComparator<? super T> orderByComparator) {

		if (orderByComparator != null) {
			list.sort(orderByComparator);
		}

		if ((start < 0) || (end < 0)) {
			return list;
		}

		return new ArrayList<>(
			list.subList(
				Math.min(start, list.size()), Math.min(end, list.size())));
	}

	/**
	 * Moves the workflow to the node; depth guards against states that loop on each other.
	 */
	private void _enter(
			WorkflowInstanceImpl workflowInstance, String nodeName,
			String transitionName, int depth)
		throws PortalException {

		WorkflowDefinitionImpl workflowDefinition =
			workflowInstance.getWorkflowDefinition();

		DefinitionGraph definitionGraph =
			workflowDefinition.getDefinitionGraph();

		DefinitionGraph.DefinitionNode node = definitionGraph.getNode(
			nodeName);

		if ((node == null) || (depth > 50)) {
			_log.warn(
				"The workflow " + workflowInstance.getWorkflowInstanceId() +
					" ends: it can not go to " + nodeName);

			workflowInstance.setState(nodeName);
			workflowInstance.setEndDate(new Date());

			return;
		}

		workflowInstance.setState(node.getName());

		for (String script : node.getOnEntryScripts()) {
			_evaluate(workflowInstance, node, script);
		}

		if (node.getConditionScript() != null) {
			String returnValue = String.valueOf(
				_evaluate(workflowInstance, node, node.getConditionScript()));

			_enter(
				workflowInstance, node.getTarget(returnValue), returnValue,
				depth + 1);

			return;
		}

		if (node.isTask()) {
			long assigneeUserId = 0;

			// Only role assignments are read from the definition, and a task that names no role
			// goes to the user who started the workflow; Kaleo also supports user, scripted and
			// other assignments.
			if (node.getRoleNames().isEmpty()) {
				assigneeUserId = workflowInstance.getUserId();
			}

			WorkflowTaskImpl workflowTask = new WorkflowTaskImpl(
				ContentHelper.increment(), workflowInstance, node,
				assigneeUserId);

			_tasks.put(workflowTask.getWorkflowTaskId(), workflowTask);

			return;
		}

		// Kaleo changes an entry's status only through the definition's own actions; the stub also
		// derives it from names. A state named "approved" gives approved, and "Denied" gives
		// denied. A state named "done" reached by transition "reject" also gives denied.
		Integer status = _getStatus(node.getName());

		if ((status == null) && (transitionName != null)) {
			status = _getStatus(transitionName);
		}

		if (status != null) {
			WorkflowHandlerRegistry workflowHandlerRegistry =
				ServiceLookup.get(WorkflowHandlerRegistry.class);

			WorkflowHandler<?> workflowHandler =
				workflowHandlerRegistry.getWorkflowHandler(
					workflowInstance.getClassName());

			if (workflowHandler != null) {
				workflowHandler.updateStatus(
					status, workflowInstance.getWorkflowContext());
			}
		}

		List<String> transitionNames = node.getTransitionNames();

		if (transitionNames.isEmpty()) {
			workflowInstance.setEndDate(new Date());

			return;
		}

		_enter(
			workflowInstance, node.getTarget(transitionNames.get(0)),
			transitionNames.get(0), depth + 1);
	}

	/**
	 * Runs a script of the node with the variables host scripts get: workflowContext,
	 * entryClassPK, companyId, userId (of the user who started the workflow) and serviceContext.
	 * Returns what the script left in returnValue.
	 */
	private Object _evaluate(
			WorkflowInstanceImpl workflowInstance,
			DefinitionGraph.DefinitionNode node, String script)
		throws PortalException {

		Map<String, Serializable> workflowContext =
			workflowInstance.getWorkflowContext();

		Binding binding = new Binding();

		// Only these five variables are bound, fewer than Kaleo gives its scripts (for instance,
		// there is no kaleoInstanceToken), and each script runs in a new GroovyShell.
		binding.setVariable(
			"companyId",
			GetterUtil.getLong(
				workflowContext.get(WorkflowConstants.CONTEXT_COMPANY_ID)));
		binding.setVariable(
			"entryClassPK",
			GetterUtil.getLong(
				workflowContext.get(WorkflowConstants.CONTEXT_ENTRY_CLASS_PK)));
		binding.setVariable(
			"serviceContext",
			workflowContext.get(WorkflowConstants.CONTEXT_SERVICE_CONTEXT));
		binding.setVariable(
			"userId",
			GetterUtil.getLong(
				workflowContext.get(WorkflowConstants.CONTEXT_USER_ID)));
		binding.setVariable("workflowContext", workflowContext);

		try {
			GroovyShell groovyShell = new GroovyShell(
				_scriptClassLoader, binding);

			groovyShell.evaluate(script);
		}
		catch (Exception exception) {
			throw new PortalException(
				"The action of " + node.getName() + " failed: " +
					exception.getMessage(),
				exception);
		}

		if (binding.hasVariable("returnValue")) {
			return binding.getVariable("returnValue");
		}

		return null;
	}

	private List<WorkflowTask> _findTasks(
		long companyId, Boolean completed,
		Predicate<WorkflowTaskImpl> predicate) {

		List<WorkflowTask> workflowTasks = new ArrayList<>();

		for (WorkflowTaskImpl workflowTask : _tasks.values()) {
			if ((workflowTask.getCompanyId() == companyId) &&
				((completed == null) ||
				 (workflowTask.isCompleted() == completed)) &&
				predicate.test(workflowTask)) {

				workflowTasks.add(workflowTask);
			}
		}

		return workflowTasks;
	}

	private WorkflowTaskImpl _getOpenTask(long workflowTaskId)
		throws PortalException {

		WorkflowTaskImpl workflowTask = _tasks.get(workflowTaskId);

		if (workflowTask == null) {
			throw new PortalException(
				"No workflow task exists with the id " + workflowTaskId);
		}

		if (workflowTask.isCompleted()) {
			throw new PortalException(
				"The workflow task " + workflowTaskId + " is completed");
		}

		return workflowTask;
	}

	/**
	 * Returns the status a node or transition name stands for, or null.
	 */
	private Integer _getStatus(String name) {
		String lowerCaseName = name.toLowerCase();

		if (lowerCaseName.startsWith("approve")) {
			return WorkflowConstants.STATUS_APPROVED;
		}

		if (lowerCaseName.startsWith("reject") ||
			lowerCaseName.startsWith("den")) {

			return WorkflowConstants.STATUS_DENIED;
		}

		return null;
	}

	private boolean _hasTaskRole(long userId, WorkflowTaskImpl workflowTask) {
		UserGroupRoleLocalService userGroupRoleLocalService =
			ServiceLookup.get(UserGroupRoleLocalService.class);

		for (String roleName : workflowTask.getRoleNames()) {
			try {
				if (RoleLocalServiceUtil.hasUserRole(
						userId, workflowTask.getCompanyId(), roleName, true) ||
					((userGroupRoleLocalService != null) &&
					 userGroupRoleLocalService.hasUserGroupRole(
						 userId, workflowTask.getGroupId(), roleName))) {

					return true;
				}
			}
			catch (PortalException portalException) {
				_log.debug(portalException, portalException);
			}
		}

		return false;
	}

	private void _addLog(
		long workflowTaskId, String type, long userId, String comment) {

		_logs.add(
			new KaleoLogImpl(
				ContentHelper.increment(), workflowTaskId, type, userId,
				(comment == null) ? "" : comment));
	}

	private static final Log _log = LogFactoryUtil.getLog(
		WorkflowEngine.class);

	private final Map<String, List<WorkflowDefinitionImpl>> _definitions =
		new ConcurrentSkipListMap<>();
	private final Map<Long, WorkflowInstanceImpl> _instances =
		new ConcurrentSkipListMap<>();
	private final Map<String, String> _links = new ConcurrentSkipListMap<>();
	private final List<KaleoLogImpl> _logs = new CopyOnWriteArrayList<>();

	/**
	 * Finds a class of a script in the stand-in, then in every bundle but the system bundle,
	 * whose class path may hold another copy of the Groovy runtime.
	 */
	private final ClassLoader _scriptClassLoader = new ClassLoader(
		WorkflowEngine.class.getClassLoader()) {

		@Override
		protected Class<?> findClass(String name)
			throws ClassNotFoundException {

			Bundle stubBundle = FrameworkUtil.getBundle(WorkflowEngine.class);

			for (Bundle bundle :
					stubBundle.getBundleContext(
					).getBundles()) {

				if (bundle.getBundleId() == 0) {
					continue;
				}

				try {
					return bundle.loadClass(name);
				}
				catch (ClassNotFoundException | IllegalStateException
							exception) {
				}
			}

			throw new ClassNotFoundException(name);
		}

	};

	private final Map<Long, WorkflowTaskImpl> _tasks =
		new ConcurrentSkipListMap<>();

}
