package it;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import org.apache.felix.framework.Felix;

/**
 * Starts the program once for all job tests, as the launcher does, and runs commands in it:
 * element 0 of what run returns is what the start printed, element i what the i-th command
 * printed.
 */
public class Jobs {

	public static synchronized List<String> run(String... commands)
		throws Exception {

		if (_felix == null) {
			_felix = Launcher.start(
				new File("../stubs/launcher/target/bundles"), true,
				_printStream);

			Launcher.execute(
				_felix.getBundleContext(), "portal:startup", _printStream);

			_start = _take();

			Runtime.getRuntime().addShutdownHook(
				new Thread(
					() -> {
						try {
							_felix.stop();
							_felix.waitForStop(30000);
						}
						catch (Exception exception) {
							exception.printStackTrace();
						}
					}));
		}

		List<String> outputs = new ArrayList<>();

		outputs.add(_start);

		for (String command : commands) {
			Launcher.execute(_felix.getBundleContext(), command, _printStream);

			outputs.add(_take());
		}

		return outputs;
	}

	private static String _take() throws Exception {
		String output = _byteArrayOutputStream.toString(
			StandardCharsets.UTF_8.name());

		_byteArrayOutputStream.reset();

		System.out.println(output);

		return output;
	}

	private static final ByteArrayOutputStream _byteArrayOutputStream =
		new ByteArrayOutputStream();
	private static Felix _felix;
	private static final PrintStream _printStream = new PrintStream(
		_byteArrayOutputStream, true);
	private static String _start;

}
