/*
 * Computes a comparison value by running a caller's period function over start and end dates,
 * optionally with a group id, and reports its label.
 */
package com.liferay.gs.raylife.timespan.evaluator;

import java.util.Date;
import java.util.function.BiFunction;

public interface PerformanceEvaluator {

	public long evaluate(BiFunction<Date, Date, Long> periodFunction, Date periodStartDate, Date periodEndDate);

	public long evaluate(
		BiFunction<Long, Date[], Long> periodFunction, long groupId, Date periodStartDate, Date periodEndDate);

	public String getLabel();

}
