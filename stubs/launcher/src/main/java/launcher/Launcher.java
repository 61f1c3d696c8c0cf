// Stand-in for the portal host: the start. Embeds Apache Felix, installs and starts every bundle
// beside it, lets the stand-in run the upgrade steps, then runs a file of Gogo commands or opens
// the Gogo shell.
package launcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import org.apache.felix.framework.Felix;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.namespace.PackageNamespace;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;
import org.osgi.framework.wiring.FrameworkWiring;

public class Launcher {

	public static void main(String[] args) throws Exception {
		File jar = new File(
			Launcher.class.getProtectionDomain().getCodeSource().getLocation(
			).toURI());

		File bundlesDir = new File(jar.getParentFile(), "bundles");

		if (args.length > 0) {
			int status = run(bundlesDir, new File(args[0]), System.out);

			System.exit(status);
		}

		// The Gogo runtime replaces System.out with a stream that writes through the current
		// session, so the start writes to the stream the process began with.

		PrintStream out = System.out;

		Felix felix = start(bundlesDir, false, out);

		execute(felix.getBundleContext(), "portal:startup", out);

		felix.waitForStop(0);
		System.exit(0);
	}

	/**
	 * Starts the framework, runs each line of the command file through Gogo, prints what each
	 * returns and stops the framework. Returns 0 when the framework came up.
	 */
	public static int run(File bundlesDir, File commands, PrintStream out)
		throws Exception {

		List<String> lines = Files.readAllLines(
			commands.toPath(), StandardCharsets.UTF_8);

		Felix felix = start(bundlesDir, true, out);

		try {
			BundleContext bundleContext = felix.getBundleContext();

			execute(bundleContext, "portal:startup", out);

			for (String line : lines) {
				String command = line.trim();

				if (command.isEmpty() || command.startsWith("#")) {
					continue;
				}

				out.println("g! " + command);

				execute(bundleContext, command, out);
			}
		}
		finally {
			felix.stop();
			felix.waitForStop(30000);
		}

		return 0;
	}

	public static Felix start(File bundlesDir, boolean batch, PrintStream out)
		throws Exception {

		// The portal settings the start sets unless the command line sets them: the sample data
		// is added by its upgrade step at start, and the sites' virtual hosts get no subdomain
		// postfix.

		System.getProperties().putIfAbsent(_AUTOCREATE_SAMPLE_DATA, "true");
		System.getProperties().putIfAbsent(_SUBDOMAIN_POSTFIX, "");

		Path storage = Files.createTempDirectory("felix-cache");

		Map<String, Object> config = new HashMap<>();

		config.put(Constants.FRAMEWORK_STORAGE, storage.toString());
		config.put(
			Constants.FRAMEWORK_STORAGE_CLEAN,
			Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put("felix.log.level", "1");

		// Points the project's geocoding requests at the stand-in geocoding service on this
		// machine (stubs/geocode) instead of the outside server.

		config.put(
			"geocode.url", "http://localhost:8096/maps/api/geocode/json");

		if (batch) {
			System.setProperty("gosh.args", "--nointeractive");
		}

		Felix felix = new Felix(config);

		felix.start();

		BundleContext bundleContext = felix.getBundleContext();

		File[] files = bundlesDir.listFiles(
			(dir, name) -> name.endsWith(".jar"));

		// The project's bundles (named NNN_*) come after the host's, so they get higher bundle
		// ids and the framework stops them before the host services they use.

		Arrays.sort(
			files,
			Comparator.comparing(
				(File file) -> _isProject(file.getName())
			).thenComparing(File::getName));

		List<Bundle> bundles = new ArrayList<>();

		for (File file : files) {
			if (!_isBundle(file)) {
				continue;
			}

			try {
				bundles.add(
					bundleContext.installBundle(file.toURI().toString()));
			}
			catch (BundleException be) {
				out.println(
					"Bundle " + file.getName() + " failed to install: " +
						be.getMessage());
			}
		}

		// A project bundle starts after the project bundles whose packages it imports, so the
		// services they register are there when its classes look them up as they load.

		felix.adapt(FrameworkWiring.class).resolveBundles(bundles);

		List<Bundle> startOrder = new ArrayList<>();
		Set<Bundle> visited = new HashSet<>();

		for (Bundle bundle : bundles) {
			_addAfterProviders(bundle, visited, startOrder);
		}

		for (Bundle bundle : startOrder) {
			if (bundle.getHeaders().get(Constants.FRAGMENT_HOST) != null) {
				continue;
			}

			try {
				bundle.start();
			}
			catch (BundleException be) {
				out.println(
					"Bundle " + bundle.getSymbolicName() +
						" failed to start: " + be.getMessage());
			}
		}

		return felix;
	}

	/**
	 * Runs one command through the Gogo command processor and prints its result. The processor
	 * is reached by reflection because its classes live in the Gogo runtime bundle, not on the
	 * launcher's class path.
	 */
	public static void execute(
		BundleContext bundleContext, String command, PrintStream out) {

		ServiceReference<?>[] serviceReferences;

		try {

			// getAllServiceReferences also finds the processor when the caller's class path
			// holds another copy of its class, as it does in the job tests.

			serviceReferences = bundleContext.getAllServiceReferences(
				"org.apache.felix.service.command.CommandProcessor", null);
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}

		if (serviceReferences == null) {
			out.println("The Gogo runtime is not running");

			return;
		}

		ServiceReference<?> serviceReference = serviceReferences[0];

		Object commandProcessor = bundleContext.getService(serviceReference);

		try {
			Method createSession = _findMethod(
				commandProcessor.getClass(), "createSession", 3);

			Object session = createSession.invoke(
				commandProcessor, new ByteArrayInputStream(new byte[0]), out,
				out);

			Method executeMethod = _findMethod(
				session.getClass(), "execute", 1);
			Method formatMethod = _findMethod(
				session.getClass(), "format", 2);

			Object result = executeMethod.invoke(session, command);

			if (result != null) {
				out.println(formatMethod.invoke(session, result, 0));
			}

			out.flush();
		}
		catch (Exception e) {
			Throwable cause = e;

			while ((cause.getCause() != null) &&
				   (cause instanceof java.lang.reflect.InvocationTargetException ||
					(cause.getMessage() == null))) {

				cause = cause.getCause();
			}

			out.println("ERROR: " + cause);
		}
		finally {
			bundleContext.ungetService(serviceReference);
		}
	}

	private static final String _AUTOCREATE_SAMPLE_DATA =
		"autocreate.sample.data";

	private static final String _SUBDOMAIN_POSTFIX = "subdomain.postfix";

	private static void _addAfterProviders(
		Bundle bundle, Set<Bundle> visited, List<Bundle> startOrder) {

		if (!visited.add(bundle)) {
			return;
		}

		BundleWiring bundleWiring = bundle.adapt(BundleWiring.class);

		if (bundleWiring != null) {
			for (BundleWire bundleWire :
					bundleWiring.getRequiredWires(
						PackageNamespace.PACKAGE_NAMESPACE)) {

				Bundle provider = bundleWire.getProvider().getBundle();

				if (_isProject(new File(provider.getLocation()).getName())) {
					_addAfterProviders(provider, visited, startOrder);
				}
			}
		}

		startOrder.add(bundle);
	}

	private static Method _findMethod(
		Class<?> clazz, String name, int parameterCount) {

		for (Method method : clazz.getMethods()) {
			if (method.getName().equals(name) &&
				(method.getParameterCount() == parameterCount) &&
				((parameterCount != 1) ||
				 (method.getParameterTypes()[0] == CharSequence.class)) &&
				((parameterCount != 2) ||
				 (method.getParameterTypes()[1] == int.class)) &&
				((parameterCount != 3) ||
				 (method.getParameterTypes()[1] != PrintStream.class))) {

				method.setAccessible(true);

				return method;
			}
		}

		throw new IllegalStateException("No method " + name);
	}

	private static boolean _isBundle(File file) {
		try (JarFile jarFile = new JarFile(file)) {
			String symbolicName = jarFile.getManifest().getMainAttributes(
			).getValue(Constants.BUNDLE_SYMBOLICNAME);

			return (symbolicName != null) &&
				   !symbolicName.equals("org.apache.felix.framework");
		}
		catch (IOException | NullPointerException e) {
			return false;
		}
	}

	private static boolean _isProject(String fileName) {
		return fileName.matches("\\d{3}_.*");
	}

}
