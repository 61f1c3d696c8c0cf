// Stand-in for the portal host: runs the upgrade steps of every UpgradeStepRegistrator once.
package portalhost.upgrade;

import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.upgrade.UpgradeStep;
import com.liferay.portal.upgrade.registry.UpgradeStepRegistrator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(immediate = true, service = UpgradeRunner.class)
public class UpgradeRunner {

	/**
	 * Returns the lines of the run, or a note that it has not run yet.
	 */
	public synchronized String getReport() {
		if (!_ran) {
			return "The upgrade steps have not run yet";
		}

		return String.join("\n", _lines);
	}

	/**
	 * The first call takes the registrators in order of bundle id, then service id, collects
	 * their steps and runs each step's upgrade() in the order registered. It records one line
	 * per step and, for a step that fails, the message and the first stack lines, then goes on
	 * with the next step. It returns the recorded lines; later calls only return them again.
	 */
	public synchronized String runAll() {
		if (_ran) {
			return getReport();
		}

		_ran = true;

		List<Map.Entry<ServiceReference<?>, UpgradeStepRegistrator>> entries =
			new ArrayList<>(_upgradeStepRegistrators.entrySet());

		entries.sort(
			Comparator.comparingLong(
				(Map.Entry<ServiceReference<?>, UpgradeStepRegistrator> entry) ->
					_getBundleId(entry.getKey())
			).thenComparingLong(
				entry -> _getServiceId(entry.getKey())
			));

		List<UpgradeStep> upgradeSteps = new ArrayList<>();

		for (Map.Entry<ServiceReference<?>, UpgradeStepRegistrator> entry :
				entries) {

			UpgradeStepRegistrator upgradeStepRegistrator = entry.getValue();

			try {
				// The schema versions passed to register are ignored, and no release version is
				// read or stored, so every step runs on the first call, whereas the portal runs
				// only a module's steps from its stored schema version onward and then records the
				// new version.
				upgradeStepRegistrator.register(
					(fromSchemaVersionString, toSchemaVersionString,
					 curUpgradeSteps) -> {

						for (UpgradeStep upgradeStep : curUpgradeSteps) {
							upgradeSteps.add(upgradeStep);
						}
					});
			}
			catch (Throwable throwable) {
				_print(
					"Upgrade registrator " +
						upgradeStepRegistrator.getClass().getName() +
							" failed: " + throwable);
			}
		}

		if (upgradeSteps.isEmpty()) {
			_print("No upgrade steps to run");
		}

		for (UpgradeStep upgradeStep : upgradeSteps) {
			_run(upgradeStep);
		}

		return String.join("\n", _lines);
	}

	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC,
		unbind = "removeUpgradeStepRegistrator"
	)
	protected void addUpgradeStepRegistrator(
		ServiceReference<UpgradeStepRegistrator> serviceReference,
		UpgradeStepRegistrator upgradeStepRegistrator) {

		_upgradeStepRegistrators.put(serviceReference, upgradeStepRegistrator);
	}

	protected void removeUpgradeStepRegistrator(
		ServiceReference<UpgradeStepRegistrator> serviceReference) {

		_upgradeStepRegistrators.remove(serviceReference);
	}

	private long _getBundleId(ServiceReference<?> serviceReference) {
		Bundle bundle = serviceReference.getBundle();

		if (bundle == null) {
			return Long.MAX_VALUE;
		}

		return bundle.getBundleId();
	}

	private long _getServiceId(ServiceReference<?> serviceReference) {
		Object serviceId = serviceReference.getProperty(Constants.SERVICE_ID);

		if (serviceId instanceof Long) {
			return (Long)serviceId;
		}

		return Long.MAX_VALUE;
	}

	private void _print(String line) {
		_lines.add(line);
	}

	private void _run(UpgradeStep upgradeStep) {
		Class<?> clazz = upgradeStep.getClass();

		_print("Upgrade step " + clazz.getName());

		Thread thread = Thread.currentThread();

		ClassLoader contextClassLoader = thread.getContextClassLoader();

		thread.setContextClassLoader(clazz.getClassLoader());

		try {
			upgradeStep.upgrade();
		}
		catch (Throwable throwable) {
			Throwable rootThrowable = throwable;

			while ((rootThrowable.getCause() != null) &&
				   (rootThrowable.getCause() != rootThrowable)) {

				rootThrowable = rootThrowable.getCause();
			}

			_print(
				"Upgrade step " + clazz.getName() + " failed: " +
					rootThrowable);

			StackTraceElement[] stackTraceElements =
				rootThrowable.getStackTrace();

			for (int i = 0;
				 i < Math.min(_STACK_LINES, stackTraceElements.length); i++) {

				String className = stackTraceElements[i].getClassName();

				if (className.equals(UpgradeProcess.class.getName()) ||
					className.equals(UpgradeRunner.class.getName())) {

					break;
				}

				_print("    at " + stackTraceElements[i]);
			}
		}
		finally {
			thread.setContextClassLoader(contextClassLoader);
		}
	}

	private static final int _STACK_LINES = 5;

	private final List<String> _lines = new ArrayList<>();
	private boolean _ran;
	private final Map<ServiceReference<?>, UpgradeStepRegistrator>
		_upgradeStepRegistrators = new ConcurrentHashMap<>();

}
