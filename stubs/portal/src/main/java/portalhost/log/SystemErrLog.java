// Stand-in for the portal host: a logger that prints WARN and ERROR to System.err; debug and
// info are off.
package portalhost.log;

import com.liferay.portal.kernel.log.Log;

public class SystemErrLog implements Log {

	public SystemErrLog(String name) {
		int index = name.lastIndexOf('.');

		_name = name.substring(index + 1);
	}

	@Override
	public void debug(Object msg) {
	}

	@Override
	public void debug(Object msg, Throwable throwable) {
	}

	@Override
	public void error(Object msg) {
		_print("ERROR", msg, null);
	}

	@Override
	public void error(Object msg, Throwable throwable) {
		_print("ERROR", msg, throwable);
	}

	@Override
	public void error(Throwable throwable) {
		_print("ERROR", null, throwable);
	}

	@Override
	public void info(Object msg) {
	}

	@Override
	public void info(Object msg, Throwable throwable) {
	}

	@Override
	public boolean isDebugEnabled() {
		return false;
	}

	@Override
	public boolean isErrorEnabled() {
		return true;
	}

	@Override
	public boolean isInfoEnabled() {
		return false;
	}

	@Override
	public boolean isWarnEnabled() {
		return true;
	}

	@Override
	public void warn(Object msg) {
		_print("WARN", msg, null);
	}

	@Override
	public void warn(Object msg, Throwable throwable) {
		_print("WARN", msg, throwable);
	}

	/**
	 * Prints one line with the level, the logger's class name and the message, then the
	 * exception with its first stack lines and causes.
	 */
	private void _print(String level, Object msg, Throwable throwable) {
		StringBuilder sb = new StringBuilder();

		sb.append(level);
		sb.append(" [");
		sb.append(_name);
		sb.append("] ");

		if (msg != null) {
			sb.append(msg);
		}
		else if (throwable != null) {
			sb.append(throwable.getMessage());
		}

		while (throwable != null) {
			sb.append(System.lineSeparator());
			sb.append("  ");
			sb.append(throwable);

			StackTraceElement[] stackTraceElements = throwable.getStackTrace();

			for (int i = 0; i < Math.min(_STACK_LINES, stackTraceElements.length);
				 i++) {

				sb.append(System.lineSeparator());
				sb.append("    at ");
				sb.append(stackTraceElements[i]);
			}

			if (throwable.getCause() == throwable) {
				break;
			}

			throwable = throwable.getCause();
		}

		System.err.println(sb);
	}

	private static final int _STACK_LINES = 5;

	private final String _name;

}
