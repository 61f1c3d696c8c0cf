// Stand-in for the portal host: a workflow of one entry, kept in memory.
package portalhost.workflow;

import com.liferay.portal.kernel.workflow.WorkflowInstance;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkflowInstanceImpl implements WorkflowInstance {

	public WorkflowInstanceImpl(
		long workflowInstanceId, long companyId, long groupId, long userId,
		String className, long classPK,
		WorkflowDefinitionImpl workflowDefinition,
		Map<String, Serializable> workflowContext) {

		_workflowInstanceId = workflowInstanceId;
		_companyId = companyId;
		_groupId = groupId;
		_userId = userId;
		_className = className;
		_classPK = classPK;
		_workflowDefinition = workflowDefinition;

		for (Map.Entry<String, Serializable> entry :
				workflowContext.entrySet()) {

			if ((entry.getKey() != null) && (entry.getValue() != null)) {
				_workflowContext.put(entry.getKey(), entry.getValue());
			}
		}
	}

	public String getClassName() {
		return _className;
	}

	public long getClassPK() {
		return _classPK;
	}

	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public Date getEndDate() {
		return _endDate;
	}

	public long getGroupId() {
		return _groupId;
	}

	@Override
	public Date getStartDate() {
		return _startDate;
	}

	@Override
	public String getState() {
		return _state;
	}

	public long getUserId() {
		return _userId;
	}

	@Override
	public Map<String, Serializable> getWorkflowContext() {
		return _workflowContext;
	}

	public WorkflowDefinitionImpl getWorkflowDefinition() {
		return _workflowDefinition;
	}

	@Override
	public String getWorkflowDefinitionName() {
		return _workflowDefinition.getName();
	}

	@Override
	public int getWorkflowDefinitionVersion() {
		return _workflowDefinition.getVersion();
	}

	@Override
	public long getWorkflowInstanceId() {
		return _workflowInstanceId;
	}

	@Override
	public boolean isComplete() {
		return _endDate != null;
	}

	public void setEndDate(Date endDate) {
		_endDate = endDate;
	}

	public void setState(String state) {
		_state = state;
	}

	@Override
	public String toString() {
		return "WorkflowInstance " + _workflowInstanceId + " " + _className +
			"#" + _classPK + " " + getWorkflowDefinitionName() + "@" +
				getWorkflowDefinitionVersion() + " at " + _state +
					(isComplete() ? " (complete)" : "");
	}

	private final String _className;
	private final long _classPK;
	private final long _companyId;
	private Date _endDate;
	private final long _groupId;
	private final Date _startDate = new Date();
	private String _state;
	private final long _userId;
	private final Map<String, Serializable> _workflowContext =
		new ConcurrentHashMap<>();
	private final WorkflowDefinitionImpl _workflowDefinition;
	private final long _workflowInstanceId;

}
