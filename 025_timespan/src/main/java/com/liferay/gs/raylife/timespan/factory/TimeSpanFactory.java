/*
 * Builds a TimeSpan for a chosen option, with an optional type string to select among variants.
 */
package com.liferay.gs.raylife.timespan.factory;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.timespan.TimeSpan;

public interface TimeSpanFactory {

	public TimeSpan getTimeSpan(TimeSpanOption timeSpanOption);

	public TimeSpan getTimeSpan(TimeSpanOption timeSpanOption, String type);

}
