// Stand-in for the portal host: a deployed workflow definition version kept in memory.
package portalhost.workflow;

import com.liferay.portal.kernel.workflow.WorkflowDefinition;

import java.util.Date;

public class WorkflowDefinitionImpl implements WorkflowDefinition {

	public WorkflowDefinitionImpl(
		long companyId, String name, int version, String title,
		String content) {

		_companyId = companyId;
		_name = name;
		_version = version;
		_title = title;
		_content = content;
		// Content that does not parse, or that names no task, falls back to the default graph, so
		// no content is rejected; Liferay refuses invalid definitions when they are deployed.
		_definitionGraph = DefinitionGraph.parse(content);
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public String getContent() {
		return _content;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	public DefinitionGraph getDefinitionGraph() {
		return _definitionGraph;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getTitle() {
		return _title;
	}

	@Override
	public int getVersion() {
		return _version;
	}

	@Override
	public boolean isActive() {
		return _active;
	}

	public void setActive(boolean active) {
		_active = active;
	}

	private boolean _active = true;
	private final long _companyId;
	private final String _content;
	private final Date _createDate = new Date();
	private final DefinitionGraph _definitionGraph;
	private final String _name;
	private final String _title;
	private final int _version;

}
