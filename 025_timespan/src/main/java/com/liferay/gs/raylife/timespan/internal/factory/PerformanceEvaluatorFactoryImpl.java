/*
 * Maps each comparison legend to a PeriodOverPeriodPerformanceEvaluator built once, when the class
 * loads. The month-over-month one steps its period back by Calendar.MONTH and the year-over-year
 * one by Calendar.YEAR. getEvaluator hands out these shared instances, so every caller asking for
 * a legend gets the same evaluator object.
 */
package com.liferay.gs.raylife.timespan.internal.factory;

import com.liferay.gs.raylife.timespan.TimeSpanConstants;
import com.liferay.gs.raylife.timespan.evaluator.PerformanceEvaluator;
import com.liferay.gs.raylife.timespan.factory.PerformanceEvaluatorFactory;
import com.liferay.gs.raylife.timespan.internal.evaluator.PeriodOverPeriodPerformanceEvaluator;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Knows the two comparison legends of TimeSpanConstants: month over month and year over year.
 */
@Component(service = PerformanceEvaluatorFactory.class)
public class PerformanceEvaluatorFactoryImpl
	implements PerformanceEvaluatorFactory {

	/**
	 * Throws IllegalArgumentException for a legend it does not know.
	 */
	@Override
	public PerformanceEvaluator getEvaluator(String comparisonLegend) {
		PerformanceEvaluator performanceEvaluator = _performanceEvaluators.get(
			comparisonLegend);

		// A null from the map means the legend is unknown, a null legend included, since no null
		// key is stored; the tests expect "WoW" to fail here.
		if (performanceEvaluator == null) {
			throw new IllegalArgumentException(
				"No performance evaluator for " + comparisonLegend);
		}

		return performanceEvaluator;
	}

	private static final Map<String, PerformanceEvaluator>
		_performanceEvaluators = new HashMap<>();

	static {
		_performanceEvaluators.put(
			TimeSpanConstants.COMPARISON_MONTH_OVER_MONTH,
			new PeriodOverPeriodPerformanceEvaluator(
				TimeSpanConstants.COMPARISON_MONTH_OVER_MONTH, Calendar.MONTH));
		_performanceEvaluators.put(
			TimeSpanConstants.COMPARISON_YEAR_OVER_YEAR,
			new PeriodOverPeriodPerformanceEvaluator(
				TimeSpanConstants.COMPARISON_YEAR_OVER_YEAR, Calendar.YEAR));
	}

}
