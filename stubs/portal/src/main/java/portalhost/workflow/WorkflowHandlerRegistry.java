// Stand-in for the portal host: tracks the workflow handlers by the class name they handle.
package portalhost.workflow;

import com.liferay.portal.kernel.workflow.WorkflowHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(service = WorkflowHandlerRegistry.class)
public class WorkflowHandlerRegistry {

	@SuppressWarnings("unchecked")
	public <T> WorkflowHandler<T> getWorkflowHandler(String className) {
		return (WorkflowHandler<T>)_workflowHandlers.get(className);
	}

	/**
	 * A handler is keyed by its model.class.name property, else by its getClassName().
	 */
	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC
	)
	protected void addWorkflowHandler(
		WorkflowHandler<?> workflowHandler, Map<String, Object> properties) {

		_workflowHandlers.put(
			_getClassName(workflowHandler, properties), workflowHandler);
	}

	protected void removeWorkflowHandler(
		WorkflowHandler<?> workflowHandler, Map<String, Object> properties) {

		_workflowHandlers.remove(
			_getClassName(workflowHandler, properties), workflowHandler);
	}

	private String _getClassName(
		WorkflowHandler<?> workflowHandler, Map<String, Object> properties) {

		Object className = properties.get("model.class.name");

		if (className != null) {
			return String.valueOf(className);
		}

		return workflowHandler.getClassName();
	}

	private final Map<String, WorkflowHandler<?>> _workflowHandlers =
		new ConcurrentHashMap<>();

}
