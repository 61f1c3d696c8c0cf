// Stand-in for the portal host: a workflow task (also its stored record), kept in memory.
package portalhost.workflow;

import com.liferay.portal.kernel.workflow.WorkflowTask;
import com.liferay.portal.workflow.kaleo.model.KaleoTaskInstanceToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkflowTaskImpl implements KaleoTaskInstanceToken, WorkflowTask {

	public WorkflowTaskImpl(
		long workflowTaskId, WorkflowInstanceImpl workflowInstance,
		DefinitionGraph.DefinitionNode node, long assigneeUserId) {

		_workflowTaskId = workflowTaskId;
		_workflowInstance = workflowInstance;
		_node = node;
		_assigneeUserId = assigneeUserId;
	}

	@Override
	public long getAssigneeUserId() {
		return _assigneeUserId;
	}

	@Override
	public String getClassName() {
		return _workflowInstance.getClassName();
	}

	@Override
	public long getClassPK() {
		return _workflowInstance.getClassPK();
	}

	@Override
	public long getCompanyId() {
		return _workflowInstance.getCompanyId();
	}

	@Override
	public Date getCompletionDate() {
		return _completionDate;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public long getGroupId() {
		return _workflowInstance.getGroupId();
	}

	@Override
	public long getKaleoInstanceId() {
		return _workflowInstance.getWorkflowInstanceId();
	}

	@Override
	public long getKaleoTaskInstanceTokenId() {
		return _workflowTaskId;
	}

	@Override
	public String getKaleoTaskName() {
		return _node.getName();
	}

	@Override
	public String getName() {
		return _node.getName();
	}

	public DefinitionGraph.DefinitionNode getNode() {
		return _node;
	}

	@Override
	public List<String> getRoleNames() {
		return new ArrayList<>(_node.getRoleNames());
	}

	@Override
	public List<String> getTransitionNames() {
		return _node.getTransitionNames();
	}

	public WorkflowInstanceImpl getWorkflowInstance() {
		return _workflowInstance;
	}

	@Override
	public long getWorkflowInstanceId() {
		return _workflowInstance.getWorkflowInstanceId();
	}

	@Override
	public long getWorkflowTaskId() {
		return _workflowTaskId;
	}

	@Override
	public boolean isCompleted() {
		return _completionDate != null;
	}

	public void setAssigneeUserId(long assigneeUserId) {
		_assigneeUserId = assigneeUserId;
	}

	public void setCompletionDate(Date completionDate) {
		_completionDate = completionDate;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("WorkflowTask ");
		sb.append(_workflowTaskId);
		sb.append(" ");
		sb.append(getName());
		sb.append(" for ");
		sb.append(getClassName());
		sb.append("#");
		sb.append(getClassPK());
		sb.append(" (instance ");
		sb.append(getWorkflowInstanceId());
		sb.append(", roles ");
		sb.append(getRoleNames());
		sb.append(", assignee ");
		sb.append(_assigneeUserId);
		sb.append(", transitions ");
		sb.append(getTransitionNames());

		if (isCompleted()) {
			sb.append(", completed");
		}

		sb.append(")");

		return sb.toString();
	}

	private long _assigneeUserId;
	private Date _completionDate;
	private final Date _createDate = new Date();
	private final DefinitionGraph.DefinitionNode _node;
	private final WorkflowInstanceImpl _workflowInstance;
	private final long _workflowTaskId;

}
