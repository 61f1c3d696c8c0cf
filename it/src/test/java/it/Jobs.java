package it;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.Launcher;

/**
 * Starts the launcher in-process with a file of commands and returns what each command printed:
 * element 0 is the start, element i what the i-th command printed.
 */
public class Jobs {

	public static List<String> run(String... commands) throws Exception {
		File file = File.createTempFile("commands", ".txt");

		Files.write(file.toPath(), Arrays.asList(commands));

		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream();

		PrintStream printStream = new PrintStream(
			byteArrayOutputStream, true, "UTF-8");

		Launcher.run(
			new File("../stubs/launcher/target/bundles"), file, printStream);

		String output = byteArrayOutputStream.toString(
			StandardCharsets.UTF_8.name());

		System.out.println(output);

		List<String> outputs = new ArrayList<>();

		for (String part : ("\n" + output).split("\ng! ")) {
			outputs.add(part);
		}

		return outputs;
	}

}
