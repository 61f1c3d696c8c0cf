// Stand-in for the portal host: a logger.
package com.liferay.portal.kernel.log;

/**
 * Has no trace or fatal levels, unlike the portal's Log.
 */
public interface Log {

	public void debug(Object msg);

	public void debug(Object msg, Throwable throwable);

	public void error(Object msg);

	public void error(Object msg, Throwable throwable);

	public void error(Throwable throwable);

	public void info(Object msg);

	public void info(Object msg, Throwable throwable);

	public boolean isDebugEnabled();

	public boolean isErrorEnabled();

	public boolean isInfoEnabled();

	public boolean isWarnEnabled();

	public void warn(Object msg);

	public void warn(Object msg, Throwable throwable);

}
