/*
 * Maps a comparison legend string to the evaluator that performs that comparison.
 */
package com.liferay.gs.raylife.timespan.factory;

import com.liferay.gs.raylife.timespan.evaluator.PerformanceEvaluator;

public interface PerformanceEvaluatorFactory {

	public PerformanceEvaluator getEvaluator(String comparisonLegend);

}
